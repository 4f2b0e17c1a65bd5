/*
 * Listener for the first guide that records the shown controller in the fragment and, once
 * removed, makes the fragment start the second guide.
 */
package com.rennevan.gogoal.ui.fragment.main

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener

class InitGuideChangedListener(private val fragment: BaseMainFragment) : OnGuideChangedListener {
    override fun onShowed(controller: Controller) {
        fragment.mController = controller
    }

    override fun onRemoved(controller: Controller) {
        fragment.initSecondGuide()
    }
}
