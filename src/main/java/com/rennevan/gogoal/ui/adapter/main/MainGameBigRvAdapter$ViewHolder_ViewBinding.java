/*
 * Looks up the holder's three image views by resource ID as soon as it is constructed, and unbind
 * clears them again. Each lookup throws if the view is absent or is not an ImageView, naming the
 * field in the message.
 */
package com.rennevan.gogoal.ui.adapter.main;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MainGameBigRvAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MainGameBigRvAdapter.ViewHolder target;

    public MainGameBigRvAdapter$ViewHolder_ViewBinding(MainGameBigRvAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIv = Utils.findRequiredViewAsType(source, R.id.item_home_game_big_iv, "field 'mIv'", ImageView.class);
        target.mIvLock = Utils.findRequiredViewAsType(source, R.id.item_home_game_iv_lock, "field 'mIvLock'", ImageView.class);
        target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        MainGameBigRvAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIv = null;
        target.mIvLock = null;
        target.mIvStatus = null;
    }
}
