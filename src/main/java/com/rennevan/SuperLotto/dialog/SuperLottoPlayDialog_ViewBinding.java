/*
 * Binds views from a SuperLottoPlayDialog's layout into the dialog's fields and routes clicks on
 * four views to its onViewClicked method, then undoes both on unbind. The one-argument constructor
 * searches from the dialog window's decor view and hands off to the two-argument constructor,
 * which does all lookups and listener wiring. Each lookup throws if its id is absent or the view
 * has the wrong type. The target field and the four stored click views are the state shared with
 * unbind, which may run only once after construction.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperLottoPlayDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog until unbind sets it to null, which is how unbind detects a second call.
     */
    private SuperLottoPlayDialog target;

    /**
     * These four fields keep the views that received click listeners so unbind can detach them
     * later.
     */
    private View view7f090231;
    private View view7f090633;
    private View view7f090233;
    private View view7f090232;

    public SuperLottoPlayDialog_ViewBinding(SuperLottoPlayDialog target) {
        // The decor view is the search root, so the dialog's layout must already be in its window,
        // or every required lookup below throws.
        this(target, target.getWindow().getDecorView());
    }

    public SuperLottoPlayDialog_ViewBinding(final SuperLottoPlayDialog target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method so a failed lookup reports
        // everything that depends on this id.
        view = Utils.findRequiredView(source, R.id.dialog_lotto_play_btn, "field 'mBtnPlay' and method 'onViewClicked'");
        target.mBtnPlay = Utils.castView(view, R.id.dialog_lotto_play_btn, "field 'mBtnPlay'", TextView.class);
        view7f090231 = view;
        // The debouncing listener ignores a click that follows one it already handled until the
        // main thread re-enables it, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onViewClicked with the clicked view, so the
                // dialog has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // These lookups only assign fields and attach no listener; a missing or mistyped view
        // throws here instead of leaving a null field for later code.
        target.mTvLine = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_tv_line, "field 'mTvLine'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_tv_coin, "field 'mTvCoin'", TextView.class);
        target.mEdtStake = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_edt_stake, "field 'mEdtStake'", EditText.class);
        target.mTvTotalCoins = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_tv_total_coins, "field 'mTvTotalCoins'", TextView.class);
        target.mHStake = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_h_stake, "field 'mHStake'", TextView.class);
        target.includeProgressTvLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_tv_loading, "field 'includeProgressTvLoading'", TextView.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
        target.dialogLottoPlayGuideStakeLayout = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_guide_stake_layout, "field 'dialogLottoPlayGuideStakeLayout'", RelativeLayout.class);
        target.guideLayoutPlayBtn = Utils.findRequiredViewAsType(source, R.id.guide_layout_play_btn, "field 'guideLayoutPlayBtn'", RelativeLayout.class);
        target.guideTextStake = Utils.findRequiredViewAsType(source, R.id.guide_text_stake, "field 'guideTextStake'", TextView.class);
        target.guideLayoutStake = Utils.findRequiredViewAsType(source, R.id.guide_layout_stake, "field 'guideLayoutStake'", LinearLayout.class);
        target.guideTextPlay = Utils.findRequiredViewAsType(source, R.id.guide_text_play, "field 'guideTextPlay'", TextView.class);
        target.guideLayoutPlay = Utils.findRequiredViewAsType(source, R.id.guide_layout_play, "field 'guideLayoutPlay'", LinearLayout.class);
        target.dialogLottoPlayLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_layout_main, "field 'dialogLottoPlayLayoutMain'", RelativeLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_layout, "field 'mLayout'", RelativeLayout.class);
        // The close, less-stake and add-stake views are not kept on the dialog, only wired to the
        // click handler, so their descriptions name just the method.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_lotto_play_btn_less_stake, "method 'onViewClicked'");
        view7f090233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_lotto_play_btn_add_stake, "method 'onViewClicked'");
        view7f090232 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuperLottoPlayDialog target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields drops its references to the layout; dialog code that
        // reads them after unbind gets null.
        target.mBtnPlay = null;
        target.mTvLine = null;
        target.mTvCoin = null;
        target.mEdtStake = null;
        target.mTvTotalCoins = null;
        target.mHStake = null;
        target.includeProgressTvLoading = null;
        target.includeProgressLoading = null;
        target.guideLayoutBg = null;
        target.dialogLottoPlayGuideStakeLayout = null;
        target.guideLayoutPlayBtn = null;
        target.guideTextStake = null;
        target.guideLayoutStake = null;
        target.guideTextPlay = null;
        target.guideLayoutPlay = null;
        target.dialogLottoPlayLayoutMain = null;
        target.mLayout = null;

        // Each anonymous listener captured the dialog, so removing it breaks the path from the
        // view back to the dialog before the stored view is released.
        view7f090231.setOnClickListener(null);
        view7f090231 = null;
        view7f090633.setOnClickListener(null);
        view7f090633 = null;
        view7f090233.setOnClickListener(null);
        view7f090233 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
    }
}
