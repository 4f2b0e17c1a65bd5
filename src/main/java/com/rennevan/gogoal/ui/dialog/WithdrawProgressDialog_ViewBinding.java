/*
 * Stores seven views of a WithdrawProgressDialog and routes clicks on the close icon, the progress
 * button and the share button to its onViewClicked. Those three views are kept in view0 to view2
 * for unbind. Every id must be present in the source view, and unbind may run only once and leaves
 * all seven fields null.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of WithdrawProgressDialog (the code ButterKnife's processor writes).
 */
public class WithdrawProgressDialog_ViewBinding implements Unbinder {
    private WithdrawProgressDialog target;
    private View view0;
    private View view1;
    private View view2;

    public WithdrawProgressDialog_ViewBinding(final WithdrawProgressDialog target, View source) {
        this.target = target;
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.withdraw_progress_tv_num, "field 'mTvNum'", TextView.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.withdraw_progress_btn, "field 'mBtn'", TextView.class);
        // mLoadingView is found without a class check, so any view at include_progress_loading is
        // accepted.
        target.mLoadingView = Utils.findRequiredView(source, R.id.include_progress_loading, "field 'mLoadingView'");
        target.mTvWaitNum = Utils.findRequiredViewAsType(source, R.id.withdraw_progress_tv_wait_num, "field 'mTvWaitNum'", TextView.class);
        target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", TextView.class);
        // iv_close, withdraw_progress_btn and btn_share are looked up again. Each returns the view
        // already in ivClose, mBtn or mBtnShare.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view, which is how one method handles all
                // three buttons.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_progress_btn, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WithdrawProgressDialog target = this.target;
        // this.target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivClose = null;
        target.mTvNum = null;
        target.mBtn = null;
        target.mLoadingView = null;
        target.mTvWaitNum = null;
        target.mBtnShare = null;
        // view0 to view2 are non-null here because the constructor set all three. Clearing their
        // listeners releases the dialog they captured.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
