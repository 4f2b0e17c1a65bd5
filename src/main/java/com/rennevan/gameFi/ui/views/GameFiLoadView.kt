/*
 * Wraps an inflated data-binding layout in a FrameLayout that switches between three states:
 * loading, error and success. Each show method sets the outer container and both inner containers,
 * so at most one inner container is visible at a time. Success hides the outer container as well.
 * The reload text forwards its clicks to whatever callback was last registered.
 */
package com.rennevan.gameFi.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.rennevan.gogoal.R
import com.rennevan.gogoal.databinding.LayoutGameFiLoadBinding

typealias ActionCallback = () -> Unit

class GameFiLoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var binding: LayoutGameFiLoadBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_game_fi_load, this, true)

    /**
     * Each call replaces the earlier click listener, so only the most recent callback runs.
     */
    fun setReloadCallback(callback: ActionCallback) {
        binding.tvReload.setOnClickListener {
            callback()
        }
    }

    fun showLoading() {
        binding.container.isVisible = true
        binding.loadingContainer.isVisible = true
        binding.errorContainer.isVisible = false
    }

    fun showError() {
        binding.container.isVisible = true
        binding.errorContainer.isVisible = true
        binding.loadingContainer.isVisible = false
    }

    fun showSuccess() {
        binding.container.isVisible = false
        binding.loadingContainer.isVisible = false
        binding.errorContainer.isVisible = false
    }

}
