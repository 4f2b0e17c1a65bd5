/*
 * Listener for the second guide step. It records the shown controller. Once removed, it clears the
 * fragment's mIsGuide flag and opens TaskActivity with the "isGuide" extra set to true.
 */
package com.rennevan.gogoal.ui.fragment.main

import android.content.Intent
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.rennevan.task.ui.activity.TaskActivity

class SecondGuideChangedListener(private val fragment: BaseMainFragment) : OnGuideChangedListener {
    override fun onShowed(controller: Controller) {
        fragment.mController = controller
    }

    override fun onRemoved(controller: Controller) {
        fragment.mIsGuide = false
        // requireContext throws if the fragment is no longer attached when the guide is removed.
        val intent =
            Intent(fragment.requireContext(), TaskActivity::class.java)
        intent.putExtra("isGuide", true)
        fragment.startActivity(intent)
    }
}
