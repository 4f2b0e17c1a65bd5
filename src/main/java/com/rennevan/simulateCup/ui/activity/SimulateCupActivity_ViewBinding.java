/*
 * Connects the views of a SimulateCupActivity layout to the activity's fields and sends clicks on
 * eight views to the activity's single onViewClicked handler, then undoes all of it in unbind. The
 * constructor looks every view up under one root view and assigns the typed result to the
 * activity. For each clickable view it also keeps the raw view in a private field so its listener
 * can be removed later. unbind must run once, after binding; it clears the activity's fields
 * first, then detaches each listener and drops the private references.
 */
package com.rennevan.simulateCup.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.RibbonLayout;
import com.rennevan.simulateCup.ui.view.SimulateCupIconLayout;

public class SimulateCupActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SimulateCupActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view; the activity gets the
     * same view through mChartRoomBar.
     */
    private View chartRoomBarView;

    /**
     * Raw view behind mLayoutGuideMain, held so unbind can detach its listener.
     */
    private View guideLayoutMainView;

    /**
     * Raw views whose listeners unbind clears; the back, rule, open and chartRoomBar2 views are
     * held only here, because the activity has no field for them.
     */
    private View layoutCoinView, shareView, backView, ruleView, openView, chartRoomBar2View;

    public SimulateCupActivity_ViewBinding(SimulateCupActivity target) {
        // Uses the window's decor view as the search root, so every id below must be present in
        // the activity's current content; binding before the content view is set fails on the
        // first lookup.
        this(target, target.getWindow().getDecorView());
    }

    public SimulateCupActivity_ViewBinding(final SimulateCupActivity target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the quoted field if the id
        // is absent under source, and the typed form also throws if the view is not of the given
        // class, so a layout change that drops or retypes one of these views fails here at bind
        // time.
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_list_tv_coin, "field 'mTvCoin'", TextView.class);
        target.mTvBonus = Utils.findRequiredViewAsType(source, R.id.word_cup_tv_bonus, "field 'mTvBonus'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.world_cup_tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvPeriods = Utils.findRequiredViewAsType(source, R.id.world_cup_tv_periods, "field 'mTvPeriods'", TextView.class);
        target.mTvWait = Utils.findRequiredViewAsType(source, R.id.world_cup_tv_wait, "field 'mTvWait'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.world_cup_tv_time, "field 'mTvTime'", TextView.class);
        target.mLayoutime = Utils.findRequiredViewAsType(source, R.id.world_cup_layout_time, "field 'mLayoutime'", LinearLayout.class);
        target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.world_cup_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
        target.mIconLayout = Utils.findRequiredViewAsType(source, R.id.word_cup_icon_layout, "field 'mIconLayout'", SimulateCupIconLayout.class);
        target.mLayoutRibbon = Utils.findRequiredViewAsType(source, R.id.word_cup_layout_ribbon, "field 'mLayoutRibbon'", RibbonLayout.class);
        target.mBarrageView = Utils.findRequiredViewAsType(source, R.id.reward_barrage, "field 'mBarrageView'", RecyclerView.class);
        // Bound as a plain View, so any view class with this id is accepted.
        target.mChartRoomContainer = Utils.findRequiredView(source, R.id.chart_room_container, "field 'mChartRoomContainer'");
        // Looked up once and used in two roles: as the activity's field and as the click target
        // kept for unbind.
        View view = Utils.findRequiredView(source, R.id.chart_room_bar, "field 'mChartRoomBar' and method 'onViewClicked'");
        target.mChartRoomBar = view;
        chartRoomBarView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous click has
        // been handled, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same handler with the clicked view, so
                // onViewClicked has to tell the sources apart from the view it receives, for
                // example by its id.
                target.onViewClicked(p0);
            }
        });
        target.mRvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'mRvMsg'", RecyclerView.class);
        target.mLayoutFourMain = Utils.findRequiredViewAsType(source, R.id.world_cup_four_layout_main, "field 'mLayoutFourMain'", LinearLayout.class);
        target.mLayoutFourOne = Utils.findRequiredViewAsType(source, R.id.world_cup_four_layout_main_one, "field 'mLayoutFourOne'", RelativeLayout.class);
        target.mLayoutFourTwo = Utils.findRequiredViewAsType(source, R.id.world_cup_four_layout_main_two, "field 'mLayoutFourTwo'", RelativeLayout.class);
        target.mLayoutFourThree = Utils.findRequiredViewAsType(source, R.id.world_cup_four_layout_main_three, "field 'mLayoutFourThree'", RelativeLayout.class);
        target.mLayoutFourFour = Utils.findRequiredViewAsType(source, R.id.world_cup_four_layout_main_four, "field 'mLayoutFourFour'", RelativeLayout.class);
        target.mLayoutBigOnt = Utils.findRequiredViewAsType(source, R.id.world_cup_big_layout, "field 'mLayoutBigOnt'", RelativeLayout.class);
        target.mLayoutChampion = Utils.findRequiredViewAsType(source, R.id.word_cup_champion_layout, "field 'mLayoutChampion'", RelativeLayout.class);
        target.mTvChampionIssue = Utils.findRequiredViewAsType(source, R.id.word_cup_champion_tv_issue, "field 'mTvChampionIssue'", TextView.class);
        target.mIvChampionLogo = Utils.findRequiredViewAsType(source, R.id.word_cup_champion_iv_logo, "field 'mIvChampionLogo'", ImageView.class);
        target.mTvChampionName = Utils.findRequiredViewAsType(source, R.id.word_cup_champion_tv_name, "field 'mTvChampionName'", TextView.class);
        target.mTvChampionOdds = Utils.findRequiredViewAsType(source, R.id.word_cup_champion_tv_odds, "field 'mTvChampionOdds'", TextView.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.mLayoutChip = Utils.findRequiredViewAsType(source, R.id.word_cup_layout_chip, "field 'mLayoutChip'", LinearLayout.class);
        target.mIvCoin = Utils.findRequiredViewAsType(source, R.id.world_cup_iv_coin, "field 'mIvCoin'", ImageView.class);
        // Found untyped first so the raw view can be kept for its listener, then cast separately
        // to the field's type; the cast throws if the layout declares a different class.
        view = Utils.findRequiredView(source, R.id.word_cup_guide_layout_main, "field 'mLayoutGuideMain' and method 'onViewClicked'");
        target.mLayoutGuideMain = Utils.castView(view, R.id.word_cup_guide_layout_main, "field 'mLayoutGuideMain'", RelativeLayout.class);
        guideLayoutMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvGuide = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuide'", TextView.class);
        target.mLayoutSaleTime = Utils.findRequiredViewAsType(source, R.id.layout_sale_time, "field 'mLayoutSaleTime'", RelativeLayout.class);
        target.mIvCoinAdd = Utils.findRequiredViewAsType(source, R.id.world_cup_i_add, "field 'mIvCoinAdd'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.match_list_layout_coin, "field 'mLayoutCoin' and method 'onViewClicked'");
        target.mLayoutCoin = Utils.castView(view, R.id.match_list_layout_coin, "field 'mLayoutCoin'", LinearLayout.class);
        layoutCoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLlWorldCupWin = Utils.findRequiredViewAsType(source, R.id.ll_world_cup_win, "field 'mLlWorldCupWin'", LinearLayout.class);
        target.mGrayView = Utils.findRequiredView(source, R.id.gray_view, "field 'mGrayView'");
        // Back, rule, open and chartRoomBar2 only get a click listener and no activity field, but
        // a missing id still fails here at bind time.
        view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_cup_btn_rule, "method 'onViewClicked'");
        ruleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.world_cup_btn_open, "method 'onViewClicked'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.chart_room_bar2, "method 'onViewClicked'");
        chartRoomBar2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SimulateCupActivity target = this.target;
        // A second call finds target already null and throws instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so any later call to unbind fails fast at the
        // check above.
        this.target = null;

        // Nulling the fields lets the activity drop its view references; activity code that reads
        // any of these fields after unbind gets null.
        target.mTvCoin = null;
        target.mTvBonus = null;
        target.mTvTitle = null;
        target.mTvPeriods = null;
        target.mTvWait = null;
        target.mTvTime = null;
        target.mLayoutime = null;
        target.mLayoutMain = null;
        target.mIconLayout = null;
        target.mLayoutRibbon = null;
        target.mBarrageView = null;
        target.mChartRoomContainer = null;
        target.mChartRoomBar = null;
        target.mRvMsg = null;
        target.mLayoutFourMain = null;
        target.mLayoutFourOne = null;
        target.mLayoutFourTwo = null;
        target.mLayoutFourThree = null;
        target.mLayoutFourFour = null;
        target.mLayoutBigOnt = null;
        target.mLayoutChampion = null;
        target.mTvChampionIssue = null;
        target.mIvChampionLogo = null;
        target.mTvChampionName = null;
        target.mTvChampionOdds = null;
        target.includeProgressLoading = null;
        target.mLayoutChip = null;
        target.mIvCoin = null;
        target.mLayoutGuideMain = null;
        target.mTvGuide = null;
        target.mLayoutSaleTime = null;
        target.mIvCoinAdd = null;
        target.mLayoutCoin = null;
        target.mBtnShare = null;
        target.mLlWorldCupWin = null;
        target.mGrayView = null;

        // Each listener is an anonymous class that captures target, so removing it stops the views
        // from keeping the activity reachable.
        chartRoomBarView.setOnClickListener(null);
        chartRoomBarView = null;
        guideLayoutMainView.setOnClickListener(null);
        guideLayoutMainView = null;
        layoutCoinView.setOnClickListener(null);
        layoutCoinView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
        ruleView.setOnClickListener(null);
        ruleView = null;
        openView.setOnClickListener(null);
        openView = null;
        chartRoomBar2View.setOnClickListener(null);
        chartRoomBar2View = null;
    }
}
