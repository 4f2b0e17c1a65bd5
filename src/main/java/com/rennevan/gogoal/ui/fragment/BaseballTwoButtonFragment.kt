/*
 * Reuses the basketball two-button fragment and swaps in the baseball layout.
 */
package com.rennevan.gogoal.ui.fragment

import com.rennevan.gogoal.R

abstract class BaseballTwoButtonFragment : BasketballTwoButtonFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_baseball_two_button
    }
}
