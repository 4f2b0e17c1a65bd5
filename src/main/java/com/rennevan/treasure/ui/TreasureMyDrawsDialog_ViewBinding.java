/*
 * Looks up the dialog's title, issue, items, list and confirm views in the source view and stores
 * them in the dialog's fields. Clicks on the close and confirm buttons both go to one
 * onViewClicked(View), which tells them apart by the view it receives. Every lookup is required
 * and throws on a missing id, so the source must already hold the dialog's layout. unbind undoes
 * all of this and may run only once.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of TreasureMyDrawsDialog (the code ButterKnife's processor writes).
 */
public class TreasureMyDrawsDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a second unbind is detected.
     */
    private TreasureMyDrawsDialog target;
    /**
     * The close and confirm buttons are kept so unbind can detach their listeners.
     */
    private View view0;
    private View view1;

    public TreasureMyDrawsDialog_ViewBinding(final TreasureMyDrawsDialog target, View source) {
        this.target = target;
        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvIssue = Utils.findRequiredViewAsType(source, R.id.treasure_tv_issue, "field 'mTvIssue'", TextView.class);
        target.mTvItems = Utils.findRequiredViewAsType(source, R.id.treasure_tv_items, "field 'mTvItems'", TextView.class);
        target.mTvMyDraws = Utils.findRequiredViewAsType(source, R.id.treasure_my_draws_rv, "field 'mTvMyDraws'", RecyclerView.class);
        // The confirm button is both a field and a click target, so the same id is looked up again
        // below.
        target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.treasure_btn_confirm, "field 'mBtnConfirm'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        view0 = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.treasure_btn_confirm, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TreasureMyDrawsDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvIssue = null;
        target.mTvItems = null;
        target.mTvMyDraws = null;
        target.mBtnConfirm = null;
        // Removing the listeners drops the anonymous classes' hold on the dialog.
        view0.setOnClickListener(null);
        view0 = null;
        view1.setOnClickListener(null);
        view1 = null;
    }
}
