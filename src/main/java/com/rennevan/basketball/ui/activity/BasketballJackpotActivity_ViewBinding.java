/*
 * Connects BasketballJackpotActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id, casts it and stores it on the activity, then gives the
 * rocker and close views click listeners that call onViewClicked. ButterKnife.bind(this) in the
 * activity creates this object with the window's decor view as the root, and unbind undoes every
 * field assignment and listener.
 */
package com.rennevan.basketball.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BasketballJackpotActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private BasketballJackpotActivity target;

    /**
     * Views that hold click listeners, kept so unbind can detach them.
     */
    private View jackpotIvRockerView;
    private View closeView;

    public BasketballJackpotActivity_ViewBinding(BasketballJackpotActivity target) {
        // Searches from the decor view, so any view in the activity's window can be found.
        this(target, target.getWindow().getDecorView());
    }

    public BasketballJackpotActivity_ViewBinding(final BasketballJackpotActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is of another type; the
        // quoted text names the field in that error.
        target.jackpotTvPool = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_pool, "field 'jackpotTvPool'", TextView.class);
        target.jackpotTvYouWon = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_you_won, "field 'jackpotTvYouWon'", TextView.class);
        target.jackpotLv1 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_1, "field 'jackpotLv1'", ListView.class);
        target.jackpotLv2 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_2, "field 'jackpotLv2'", ListView.class);
        target.jackpotLv3 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_3, "field 'jackpotLv3'", ListView.class);
        target.jackpotLv4 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_4, "field 'jackpotLv4'", ListView.class);
        target.jackpotLv5 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_5, "field 'jackpotLv5'", ListView.class);
        target.jackpotLv6 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_6, "field 'jackpotLv6'", ListView.class);
        target.jackpotLv7 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_7, "field 'jackpotLv7'", ListView.class);
        target.jackpotLv8 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_8, "field 'jackpotLv8'", ListView.class);
        target.jackpotLv9 = Utils.findRequiredViewAsType(source, R.id.jackpot_lv_9, "field 'jackpotLv9'", ListView.class);
        target.jackpotIvArrow = Utils.findRequiredViewAsType(source, R.id.jackpot_iv_arrow, "field 'jackpotIvArrow'", ImageView.class);
        // The rocker is both a field and a click target, so it is found once, cast for the field
        // and kept for the listener.
        View jackpot_iv_rocker = Utils.findRequiredView(source, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker' and method 'onViewClicked'");
        target.jackpotIvRocker = Utils.castView(jackpot_iv_rocker, R.id.jackpot_iv_rocker, "field 'jackpotIvRocker'", ImageView.class);
        jackpotIvRockerView = jackpot_iv_rocker;
        // The debouncing listener ignores any click, on this or another debouncing view, that
        // comes before its posted re-enable runs, so a double tap does not reach onViewClicked
        // twice in one frame.
        jackpot_iv_rocker.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.jackpotTvSpinNum = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_spin_num, "field 'jackpotTvSpinNum'", TextView.class);
        target.jackpotTvEndsIn = Utils.findRequiredViewAsType(source, R.id.jackpot_tv_ends_in, "field 'jackpotTvEndsIn'", TextView.class);
        target.jackpotLayoutMain = Utils.findRequiredViewAsType(source, R.id.jackpot_layout_main, "field 'jackpotLayoutMain'", LinearLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.jackpotTvTips = Utils.findRequiredViewAsType(source, R.id.jackpot_h_tips, "field 'jackpotTvTips'", TextView.class);
        target.mCoinView = Utils.findRequiredView(source, R.id.coin_view, "field 'mCoinView'");
        // The close view has no field, only a click handler, so just the listener reference is
        // kept.
        closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        BasketballJackpotActivity target = this.target;
        // A second call throws, because target was already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jackpotTvPool = null;
        target.jackpotTvYouWon = null;
        target.jackpotLv1 = null;
        target.jackpotLv2 = null;
        target.jackpotLv3 = null;
        target.jackpotLv4 = null;
        target.jackpotLv5 = null;
        target.jackpotLv6 = null;
        target.jackpotLv7 = null;
        target.jackpotLv8 = null;
        target.jackpotLv9 = null;
        target.jackpotIvArrow = null;
        target.jackpotIvRocker = null;
        target.jackpotTvSpinNum = null;
        target.jackpotTvEndsIn = null;
        target.jackpotLayoutMain = null;
        target.includeStateLayout = null;
        target.jackpotTvTips = null;
        target.mCoinView = null;

        // Detaching the listeners drops their references back to the activity.
        jackpotIvRockerView.setOnClickListener(null);
        jackpotIvRockerView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
