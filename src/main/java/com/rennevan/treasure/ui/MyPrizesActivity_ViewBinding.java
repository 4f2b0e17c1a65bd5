/*
 * Binds MyPrizesActivity's fields to views looked up by id under a root view; the one-argument
 * constructor uses the window's decor view as that root. Each lookup throws if its view is
 * missing, and the description string names the field in the error. The back button also gets a
 * debounced click listener that calls onViewClicked. unbind nulls every bound field and removes
 * that listener; it throws on a second call because target has already been cleared.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class MyPrizesActivity_ViewBinding implements Unbinder {
    private MyPrizesActivity target;

    /**
     * Kept only so unbind can detach the click listener from the back button.
     */
    private View view2131297084;

    @UiThread
    public MyPrizesActivity_ViewBinding(MyPrizesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrizesActivity_ViewBinding(final MyPrizesActivity target, View source) {
        this.target = target;

        View view;
        // A plain findRequiredView (not the typed variant) is used because the same view is needed
        // twice: cast into the field, and given the click listener.
        view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'onViewClicked'");
        target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
        view2131297084 = view;
        // DebouncingOnClickListener drops clicks that come too close after one it has accepted, so
        // a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.shareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title, "field 'shareTvTitle'", TextView.class);
        target.shareIvContent = Utils.findRequiredViewAsType(source, R.id.share_iv_content, "field 'shareIvContent'", ImageView.class);
        target.shareTvContent = Utils.findRequiredViewAsType(source, R.id.share_tv_content, "field 'shareTvContent'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.shareIvAvatar = Utils.findRequiredViewAsType(source, R.id.share_iv_avatar, "field 'shareIvAvatar'", ImageView.class);
        target.shareTvUser = Utils.findRequiredViewAsType(source, R.id.share_tv_user, "field 'shareTvUser'", TextView.class);
        target.shareUserLayout = Utils.findRequiredViewAsType(source, R.id.share_user_layout, "field 'shareUserLayout'", RelativeLayout.class);
        target.treasureWinLayoutShare = Utils.findRequiredViewAsType(source, R.id.treasure_win_layout_share, "field 'treasureWinLayoutShare'", RelativeLayout.class);
        target.transactionDialogMain = Utils.findRequiredViewAsType(source, R.id.transaction_dialog_main, "field 'transactionDialogMain'", RelativeLayout.class);
        target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
        target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPrizesActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exchangeRecordBtnBack = null;
        target.tvTitle = null;
        target.shareTvTitle = null;
        target.shareIvContent = null;
        target.shareTvContent = null;
        target.ivLogo = null;
        target.shareIvAvatar = null;
        target.shareTvUser = null;
        target.shareUserLayout = null;
        target.treasureWinLayoutShare = null;
        target.transactionDialogMain = null;
        target.mIvAppStore = null;
        target.mIvGooglePlay = null;

        // Removing the listener stops the anonymous class from holding on to the activity after
        // unbinding.
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
    }
}
