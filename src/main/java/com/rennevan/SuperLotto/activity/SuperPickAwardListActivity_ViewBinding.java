/*
 * Wires the award-list activity's fields and click handlers by looking up ids under a root view,
 * and releases them again in unbind. The one-argument constructor uses the window's decor view as
 * that root. The two-argument constructor finds each required view, casts it into the target's
 * field where a field exists, and gives the four clickable ids a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind clears every field and listener and can run only once.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperPickAwardListActivity_ViewBinding implements Unbinder {
    /**
     * This reference is set to null by unbind, which is how a second unbind is detected.
     */
    private SuperPickAwardListActivity target;
    /**
     * The clickable views are kept here so that unbind can detach their listeners; the back button
     * has no field on the activity, so this is its only reference.
     */
    private View tvTitleView;
    private View superPickAwardListBtnView;
    private View btnShareView;
    private View exchangeRecordBtnBackView;

    public SuperPickAwardListActivity_ViewBinding(SuperPickAwardListActivity target) {
        // The decor view holds the content only after setContentView, so this constructor must run
        // after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public SuperPickAwardListActivity_ViewBinding(final SuperPickAwardListActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing, ButterKnife fails and the message includes this description,
        // naming the field and method that needed the view.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        tvTitleView = view;
        // The debouncing listener suppresses rapid repeat clicks before it forwards the view to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These prize views have no click handler, so each is looked up and cast in a single call.
        target.pickTvAwardListStraightPrize = Utils.findRequiredViewAsType(source, R.id.pick_tv_award_list_straight_prize, "field 'pickTvAwardListStraightPrize'", TextView.class);
        target.pickTvAwardListBoxPrize1 = Utils.findRequiredViewAsType(source, R.id.pick_tv_award_list_box_prize_1, "field 'pickTvAwardListBoxPrize1'", TextView.class);
        target.pickTvAwardListBoxPrize2 = Utils.findRequiredViewAsType(source, R.id.pick_tv_award_list_box_prize_2, "field 'pickTvAwardListBoxPrize2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.super_pick_award_list_btn, "field 'superPickAwardListBtn' and method 'onViewClicked'");
        target.superPickAwardListBtn = Utils.castView(view, R.id.super_pick_award_list_btn, "field 'superPickAwardListBtn'", TextView.class);
        superPickAwardListBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
        btnShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This id only carries a click handler, so nothing is assigned on the target.
        view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "method 'onViewClicked'");
        exchangeRecordBtnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuperPickAwardListActivity target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pickTvAwardListStraightPrize = null;
        target.pickTvAwardListBoxPrize1 = null;
        target.pickTvAwardListBoxPrize2 = null;
        target.superPickAwardListBtn = null;
        target.mBtnShare = null;

        // Removing the listeners drops the anonymous classes that capture the activity, so the
        // views no longer hold a reference to it.
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        superPickAwardListBtnView.setOnClickListener(null);
        superPickAwardListBtnView = null;
        btnShareView.setOnClickListener(null);
        btnShareView = null;
        exchangeRecordBtnBackView.setOnClickListener(null);
        exchangeRecordBtnBackView = null;
    }
}
