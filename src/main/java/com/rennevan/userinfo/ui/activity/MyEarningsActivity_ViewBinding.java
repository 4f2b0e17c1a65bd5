/*
 * Connects a MyEarningsActivity to the views of its layout: the constructor looks up each required
 * id under a root view, casts it to the type of the matching activity field and stores it there.
 * Every clickable view also gets a listener that forwards to the activity's single onViewClicked.
 * Those six clickable views are kept in this object's own fields so unbind can detach their
 * listeners later. The object is built once, and unbind is called at most once afterwards; it
 * nulls every activity field set here and removes every listener, and a second call throws.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.VerticalTextView;

public class MyEarningsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; set to null by unbind, and that null is how a repeated
     * unbind is detected.
     */
    private MyEarningsActivity target;

    /**
     * These view fields are kept only so unbind can remove the listeners set in the constructor,
     * even after the activity's own fields have been cleared.
     */
    private View view7f0900d7;
    private View view7f090307;
    private View view7f090306;
    private View view7f090305;
    private View view7f090304;
    private View view7f0900f5;

    /**
     * Searches the whole window through its decor view, so the activity's content must already be
     * set; otherwise the required lookups find nothing and fail.
     */
    public MyEarningsActivity_ViewBinding(MyEarningsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any id below that is missing from source makes the lookup throw, and the quoted description
     * only feeds that error message, so the layout must contain every id used here.
     */
    public MyEarningsActivity_ViewBinding(final MyEarningsActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once and then cast, so the same
        // instance gets the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        view7f0900d7 = view;
        // The debouncing listener suppresses rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each clickable view calls the same onViewClicked with itself as the argument, so
                // the activity has to tell the views apart, for example by id.
                target.onViewClicked(p0);
            }
        });
        // Read-only views use the combined find-and-cast call; a layout element of another type
        // fails here, not later in the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.earning_btn_noble_intro, "field 'earningBtnNobleIntro' and method 'onViewClicked'");
        target.earningBtnNobleIntro = Utils.castView(view, R.id.earning_btn_noble_intro, "field 'earningBtnNobleIntro'", ImageView.class);
        view7f090307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The layout element for this id must be the app's VerticalTextView, or the cast fails.
        target.stvNobleTip = Utils.findRequiredViewAsType(source, R.id.stv_noble_tip, "field 'stvNobleTip'", VerticalTextView.class);
        target.earningTvYesterdayTip = Utils.findRequiredViewAsType(source, R.id.earning_tv_yesterday_tip, "field 'earningTvYesterdayTip'", TextView.class);
        target.earningTvYesterday = Utils.findRequiredViewAsType(source, R.id.earning_tv_yesterday, "field 'earningTvYesterday'", TextView.class);
        target.earningTvNobleTimeTip = Utils.findRequiredViewAsType(source, R.id.earning_tv_noble_time_tip, "field 'earningTvNobleTimeTip'", TextView.class);
        target.earningNobleTime = Utils.findRequiredViewAsType(source, R.id.earning_noble_time, "field 'earningNobleTime'", LinearLayout.class);
        target.earningNobleTimeLayout = Utils.findRequiredViewAsType(source, R.id.earning_noble_time_layout, "field 'earningNobleTimeLayout'", LinearLayout.class);
        target.earningTvNobleTip = Utils.findRequiredViewAsType(source, R.id.earning_tv_noble_tip, "field 'earningTvNobleTip'", TextView.class);
        target.earningTvNobleConditions = Utils.findRequiredViewAsType(source, R.id.earning_tv_noble_conditions, "field 'earningTvNobleConditions'", TextView.class);
        target.earningRefreshLayout = Utils.findRequiredViewAsType(source, R.id.earning_refresh_layout, "field 'earningRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.earning_btn_login, "field 'earningBtnLogin' and method 'onViewClicked'");
        target.earningBtnLogin = Utils.castView(view, R.id.earning_btn_login, "field 'earningBtnLogin'", TextView.class);
        view7f090306 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.earningTvLoginTip = Utils.findRequiredViewAsType(source, R.id.earning_tv_login_tip, "field 'earningTvLoginTip'", TextView.class);
        target.earningNoLoginBottomLayout = Utils.findRequiredViewAsType(source, R.id.earning_no_login_bottom_layout, "field 'earningNoLoginBottomLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.earning_btn_level, "field 'earningBtnLevel' and method 'onViewClicked'");
        target.earningBtnLevel = Utils.castView(view, R.id.earning_btn_level, "field 'earningBtnLevel'", TextView.class);
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.earning_btn_invite, "field 'earningBtnInvite' and method 'onViewClicked'");
        target.earningBtnInvite = Utils.castView(view, R.id.earning_btn_invite, "field 'earningBtnInvite'", TextView.class);
        view7f090304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.earningLoginBottomLayout = Utils.findRequiredViewAsType(source, R.id.earning_login_bottom_layout, "field 'earningLoginBottomLayout'", RelativeLayout.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.earningNobleTitle = Utils.findRequiredViewAsType(source, R.id.earning_noble_title, "field 'earningNobleTitle'", TextView.class);
        target.earningNobleTip = Utils.findRequiredViewAsType(source, R.id.earning_noble_tip, "field 'earningNobleTip'", TextView.class);
        target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
        // These share views are looked up by ids ending in _3 while the field names drop the
        // suffix, so renaming an id means editing the id and the string here, not the field.
        target.mShareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title_3, "field 'mShareTvTitle'", TextView.class);
        target.mShareNobleTvTitle = Utils.findRequiredViewAsType(source, R.id.share_noble_tv_title_3, "field 'mShareNobleTvTitle'", TextView.class);
        target.mShareTvTips = Utils.findRequiredViewAsType(source, R.id.share_tv_tips_3, "field 'mShareTvTips'", TextView.class);
        target.mShareIvAvatar = Utils.findRequiredViewAsType(source, R.id.share_noble_iv_avatar, "field 'mShareIvAvatar'", ImageView.class);
        target.mShareIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.share_noble_iv_avatar_frame, "field 'mShareIvAvatarFrame'", ImageView.class);
        target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
        target.mShareLayout3 = Utils.findRequiredViewAsType(source, R.id.share_layout_3, "field 'mShareLayout3'", RelativeLayout.class);
        target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
        target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
        // This button is wired to onViewClicked but not stored on the activity, so the description
        // names only the method and view7f0900f5 is its only reference.
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Undoes the constructor: clears the activity's view fields, then detaches the listeners.
     */
    @Override
    public void unbind() {
        MyEarningsActivity target = this.target;
        // A second call, or any call after a failed clear, finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its references to the views.
        target.btnBack = null;
        target.tvTitle = null;
        target.earningBtnNobleIntro = null;
        target.stvNobleTip = null;
        target.earningTvYesterdayTip = null;
        target.earningTvYesterday = null;
        target.earningTvNobleTimeTip = null;
        target.earningNobleTime = null;
        target.earningNobleTimeLayout = null;
        target.earningTvNobleTip = null;
        target.earningTvNobleConditions = null;
        target.earningRefreshLayout = null;
        target.earningBtnLogin = null;
        target.earningTvLoginTip = null;
        target.earningNoLoginBottomLayout = null;
        target.earningBtnLevel = null;
        target.earningBtnInvite = null;
        target.earningLoginBottomLayout = null;
        target.includeStateLayout = null;
        target.earningNobleTitle = null;
        target.earningNobleTip = null;
        target.mIvTopBg = null;
        target.mShareTvTitle = null;
        target.mShareNobleTvTitle = null;
        target.mShareTvTips = null;
        target.mShareIvAvatar = null;
        target.mShareIvAvatarFrame = null;
        target.mShareLayout = null;
        target.mShareLayout3 = null;
        target.mIvAppStore = null;
        target.mIvGooglePlay = null;

        // Each listener's anonymous class holds the activity through the captured target, so
        // removing the listeners breaks the link from the views back to the activity.
        view7f0900d7.setOnClickListener(null);
        view7f0900d7 = null;
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f090306.setOnClickListener(null);
        view7f090306 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f090304.setOnClickListener(null);
        view7f090304 = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
