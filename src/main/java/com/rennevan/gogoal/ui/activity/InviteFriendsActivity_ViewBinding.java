/*
 * Binds an InviteFriendsActivity's view fields to views found under a root view, and sends clicks
 * on six of those views to the activity's viewClick method. The constructor looks up each required
 * view by id, casts it to the field's declared type and stores it in the activity. Clickable views
 * are also kept in this object's own fields so their listeners can be detached later. unbind
 * reverses the work: it nulls the activity's fields, then clears each stored view's click
 * listener, and a second call throws.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.VerticalTextView;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect a repeated call.
     */
    private InviteFriendsActivity target;

    /**
     * This and the five fields below keep the clickable views only so unbind can remove their
     * listeners.
     */
    private View view7f0906a3;

    private View view7f090df5;

    private View view7f09063f;

    private View view7f090dd0;

    private View view7f090781;

    private View view7f090671;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        // Searches the window's decor view, so every id must already be in the activity's content
        // when this runs, which means after its layout has been set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with a message naming the field if the id is absent or the view
     * has another type, so dropping or retyping one of these ids in the layout breaks binding
     * here.
     */
    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_shop_btn_back, "field 'ivShopBtnBack' and method 'viewClick'");
        target.ivShopBtnBack = Utils.castView(view, R.id.iv_shop_btn_back, "field 'ivShopBtnBack'", ImageView.class);
        view7f0906a3 = view;
        // All six listeners call the same viewClick, which must tell the views apart by the view
        // passed in; the debouncing listener drops further clicks until the current one has been
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'viewClick'");
        target.tvRules = Utils.castView(view, R.id.tv_rules, "field 'tvRules'", TextView.class);
        view7f090df5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_copy_code, "field 'ivCopyCode' and method 'viewClick'");
        target.ivCopyCode = Utils.castView(view, R.id.iv_copy_code, "field 'ivCopyCode'", ImageView.class);
        view7f09063f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_invitation, "field 'tvMyInvitation' and method 'viewClick'");
        target.tvMyInvitation = Utils.castView(view, R.id.tv_my_invitation, "field 'tvMyInvitation'", TextView.class);
        view7f090dd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_to_invite, "field 'loginToInvite' and method 'viewClick'");
        target.loginToInvite = Utils.castView(view, R.id.login_to_invite, "field 'loginToInvite'", TextView.class);
        view7f090781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Display-only views are found and cast in one step with no listener, so unbind needs no
        // stored reference to them.
        target.tvInvitationCode = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_login_btn, "field 'ivLoginBtn' and method 'viewClick'");
        // Cast to TextView, so the activity's ivLoginBtn field must be a TextView or a supertype
        // of it.
        target.ivLoginBtn = Utils.castView(view, R.id.iv_login_btn, "field 'ivLoginBtn'", TextView.class);
        view7f090671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Must be a VerticalTextView in the layout, or the typed lookup fails.
        target.stvWithdrawalTip = Utils.findRequiredViewAsType(source, R.id.stv_withdrawal_tip, "field 'stvWithdrawalTip'", VerticalTextView.class);
        target.tvGuestState = Utils.findRequiredViewAsType(source, R.id.tv_guest_state, "field 'tvGuestState'", TextView.class);
        target.mBtnLoginRewardTips = Utils.findRequiredViewAsType(source, R.id.invite_btn_login_reward_tips, "field 'mBtnLoginRewardTips'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.invite_tv_money, "field 'mTvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the activity's fields can
        // still be nulled afterwards.
        InviteFriendsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopBtnBack = null;
        target.tvRules = null;
        target.ivCopyCode = null;
        target.tvMyInvitation = null;
        target.loginToInvite = null;
        target.tvInvitationCode = null;
        target.ivLoginBtn = null;
        target.stvWithdrawalTip = null;
        target.tvGuestState = null;
        target.mBtnLoginRewardTips = null;
        target.mTvMoney = null;

        // Removing the listeners also drops the references they hold to the activity through the
        // captured target.
        view7f0906a3.setOnClickListener(null);
        view7f0906a3 = null;
        view7f090df5.setOnClickListener(null);
        view7f090df5 = null;
        view7f09063f.setOnClickListener(null);
        view7f09063f = null;
        view7f090dd0.setOnClickListener(null);
        view7f090dd0 = null;
        view7f090781.setOnClickListener(null);
        view7f090781 = null;
        view7f090671.setOnClickListener(null);
        view7f090671 = null;
    }
}
