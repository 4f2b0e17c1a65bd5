/*
 * Holds the views of R.layout.sim_bb_layout_ws in two mirrored sides, guest and host, plus a
 * shared background, a vs image, a center Space and a SimBBScoreLinesView. Each side has the same
 * set of views: a ConstraintLayout, an info LinearLayout, a my-amount ConstraintLayout, a
 * FrameLayout score container, two plain bet Views, an avatar, and labels for name, odds, my
 * amount, score and total. Swapping the guest prefix for host maps each field of one side onto its
 * counterpart. Views are looked up once through ViewDataBinding when inflate or bind runs and stay
 * fixed in the final fields.
 */
package com.rennevan.gogoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.StrokeTextView2;
import com.rennevan.simulateBaseball.ui.view.SimBBScoreLinesView;

public abstract class SimBbLayoutWsBinding extends ViewDataBinding {

    /**
     * This is androidx.legacy.widget.Space, not android.widget.Space. The field type must match
     * the class the layout creates, because each view is cast to its field type during binding.
     */
    public final Space centerSpace;

    /**
     * Plain View fields with no subtype. Only general View calls such as visibility, background or
     * click listeners are available on them without a cast.
     */
    public final View guestBetView1;

    public final View guestBetView2;

    /**
     * Outer container of the guest side. The guest info, my-amount and score containers that
     * follow have host counterparts starting at hostContainer.
     */
    public final ConstraintLayout guestContainer;

    public final LinearLayout guestInfoContainer;

    public final ConstraintLayout guestMyAmountContainer;

    public final FrameLayout guestScoreContainer;

    public final View hostBetView1;

    public final View hostBetView2;

    public final ConstraintLayout hostContainer;

    public final LinearLayout hostInfoContainer;

    public final ConstraintLayout hostMyAmountContainer;

    public final FrameLayout hostScoreContainer;

    /**
     * ivBg, ivVs, centerSpace and scoreLinesView belong to neither side.
     */
    public final ImageView ivBg;

    public final ImageView ivGuestAvatar;

    public final ImageView ivHostAvatar;

    public final ImageView ivVs;

    /**
     * scoreLinesView is a SimBBScoreLinesView from com.rennevan.simulateBaseball. Here it is a view,
     * not a nested binding.
     */
    public final SimBBScoreLinesView scoreLinesView;

    /**
     * The guest name, odds and my-amount labels are plain TextViews.
     */
    public final TextView tvGuestMyAmount;

    public final TextView tvGuestName;

    public final TextView tvGuestOdds;

    /**
     * The guest score and total use the app's StrokeTextView2 type, unlike the guest name, odds
     * and amount labels, so code typed for one group does not take the other without checking the
     * type.
     */
    public final StrokeTextView2 tvGuestScore;

    public final StrokeTextView2 tvGuestTotal;

    public final TextView tvHostMyAmount;

    public final TextView tvHostName;

    public final TextView tvHostOdds;

    public final StrokeTextView2 tvHostScore;

    public final StrokeTextView2 tvHostTotal;

    /**
     * After the three base arguments, it takes the 28 views in alphabetical field order. Many
     * share a type, so a misplaced argument still compiles but wires the wrong view.
     */
    protected SimBbLayoutWsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Space centerSpace,  View guestBetView1, View guestBetView2, ConstraintLayout guestContainer,
        LinearLayout guestInfoContainer, ConstraintLayout guestMyAmountContainer, FrameLayout guestScoreContainer,
        View hostBetView1, View hostBetView2, ConstraintLayout hostContainer, LinearLayout hostInfoContainer,
        ConstraintLayout hostMyAmountContainer, FrameLayout hostScoreContainer, ImageView ivBg,
        ImageView ivGuestAvatar, ImageView ivHostAvatar, ImageView ivVs, SimBBScoreLinesView scoreLinesView,
        TextView tvGuestMyAmount, TextView tvGuestName, TextView tvGuestOdds,
        StrokeTextView2 tvGuestScore, StrokeTextView2 tvGuestTotal, TextView tvHostMyAmount, TextView tvHostName,
        TextView tvHostOdds, StrokeTextView2 tvHostScore, StrokeTextView2 tvHostTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerSpace = centerSpace;
        this.guestBetView1 = guestBetView1;
        this.guestBetView2 = guestBetView2;
        this.guestContainer = guestContainer;
        this.guestInfoContainer = guestInfoContainer;
        this.guestMyAmountContainer = guestMyAmountContainer;
        this.guestScoreContainer = guestScoreContainer;
        this.hostBetView1 = hostBetView1;
        this.hostBetView2 = hostBetView2;
        this.hostContainer = hostContainer;
        this.hostInfoContainer = hostInfoContainer;
        this.hostMyAmountContainer = hostMyAmountContainer;
        this.hostScoreContainer = hostScoreContainer;
        this.ivBg = ivBg;
        this.ivGuestAvatar = ivGuestAvatar;
        this.ivHostAvatar = ivHostAvatar;
        this.ivVs = ivVs;
        this.scoreLinesView = scoreLinesView;
        this.tvGuestMyAmount = tvGuestMyAmount;
        this.tvGuestName = tvGuestName;
        this.tvGuestOdds = tvGuestOdds;
        this.tvGuestScore = tvGuestScore;
        this.tvGuestTotal = tvGuestTotal;
        this.tvHostMyAmount = tvHostMyAmount;
        this.tvHostName = tvHostName;
        this.tvHostOdds = tvHostOdds;
        this.tvHostScore = tvHostScore;
        this.tvHostTotal = tvHostTotal;
    }

    /**
     * attachToRoot true adds the new tree to root at once; false only uses root for layout
     * parameters.
     */
    public static SimBbLayoutWsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutWsBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<SimBbLayoutWsBinding>inflateInternal(inflater, R.layout.sim_bb_layout_ws, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach getRoot() itself.
     */
    public static SimBbLayoutWsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimBbLayoutWsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SimBbLayoutWsBinding>inflateInternal(inflater, R.layout.sim_bb_layout_ws, null, false, component);
    }

    public static SimBbLayoutWsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload. The cast expects view to be the root of a sim_bb_layout_ws tree.
     */
    @Deprecated
    public static SimBbLayoutWsBinding bind(View view, Object component) {
        return (SimBbLayoutWsBinding)bind(component, view, R.layout.sim_bb_layout_ws);
    }
}
