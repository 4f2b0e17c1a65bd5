/*
 * Wires MyActivity's layout into the activity's view fields and sends clicks on eight of those
 * views to one handler, onViewClicked, which tells them apart by the view it receives. The
 * constructor looks up each view in the source view by id, casts it to the field's type and stores
 * it in the activity. It then keeps each clickable view in a field of its own, so that unbind can
 * later detach the listeners. unbind works once per binding: it clears the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.rennevan.userinfo.ui.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

/**
 * Binds the views and clicks of MyActivity (the code ButterKnife's processor writes).
 */
public class MyActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled; it becomes null in unbind, which is how a repeated unbind is
     * detected.
     */
    private MyActivity target;
    /**
     * view0 through view8 hold the views given click listeners, so unbind can remove exactly those
     * listeners; each is set once in the constructor.
     */
    private View view0;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;

    /**
     * source is the root searched by id; findRequiredViewAsType throws IllegalStateException if an
     * id is absent or the view has another type, and the quoted description names the failing
     * field in that message.
     */
    public MyActivity_ViewBinding(final MyActivity target, View source) {
        this.target = target;
        View view;
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        target.myIvAvatar = Utils.findRequiredViewAsType(source, R.id.my_iv_avatar, "field 'myIvAvatar'", ImageView.class);
        target.myIvAvatarFrame = Utils.findRequiredViewAsType(source, R.id.my_iv_avatar_frame, "field 'myIvAvatarFrame'", ImageView.class);
        target.myIvAvatarCrown = Utils.findRequiredViewAsType(source, R.id.my_iv_avatar_crown, "field 'myIvAvatarCrown'", ImageView.class);
        target.myIvLevel = Utils.findRequiredViewAsType(source, R.id.my_iv_level, "field 'myIvLevel'", ImageView.class);
        target.myTvName = Utils.findRequiredViewAsType(source, R.id.my_tv_name, "field 'myTvName'", TextView.class);
        target.myTvLevel = Utils.findRequiredViewAsType(source, R.id.my_tv_level, "field 'myTvLevel'", TextView.class);
        // The field name and the id differ here; the lookup goes by R.id.level_progress_bar and
        // casts to ProgressBar, whatever the field is called.
        target.myIvLevelProgress = Utils.findRequiredViewAsType(source, R.id.level_progress_bar, "field 'myIvLevelProgress'", ProgressBar.class);
        target.myBtnCheckLevel = Utils.findRequiredViewAsType(source, R.id.my_btn_check_level, "field 'myBtnCheckLevel'", TextView.class);
        target.myLlCash = Utils.findRequiredViewAsType(source, R.id.my_ll_cash, "field 'myLlCash'", LinearLayout.class);
        target.myLlCoins = Utils.findRequiredViewAsType(source, R.id.my_ll_coins, "field 'myLlCoins'", LinearLayout.class);
        target.myLlDiamonds = Utils.findRequiredViewAsType(source, R.id.my_ll_diamonds, "field 'myLlDiamonds'", LinearLayout.class);
        target.myTvLevelTip = Utils.findRequiredViewAsType(source, R.id.my_tv_level_tip, "field 'myTvLevelTip'", TextView.class);
        target.myBannerLayout = Utils.findRequiredViewAsType(source, R.id.my_banner_layout, "field 'myBannerLayout'", LinearLayout.class);
        target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refresh_layout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
        target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
        target.includeErrorBtn = Utils.findRequiredViewAsType(source, R.id.include_error_btn_retry, "field 'includeErrorBtn'", TextView.class);
        target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
        target.btnSetting = Utils.findRequiredViewAsType(source, R.id.btn_setting, "field 'btnSetting'", ImageView.class);
        target.mRvMenu = Utils.findRequiredViewAsType(source, R.id.my_rv_menu, "field 'mRvMenu'", RecyclerView.class);
        target.myTvCash = Utils.findRequiredViewAsType(source, R.id.my_tv_cash, "field 'myTvCash'", TextView.class);
        target.myTvCoins = Utils.findRequiredViewAsType(source, R.id.my_tv_coins, "field 'myTvCoins'", TextView.class);
        target.myTvDiamonds = Utils.findRequiredViewAsType(source, R.id.my_tv_diamonds, "field 'myTvDiamonds'", TextView.class);
        target.myTvCashTip = Utils.findRequiredViewAsType(source, R.id.my_tv_cash_tip, "field 'myTvCashTip'", TextView.class);
        target.myTvDiamondsTip = Utils.findRequiredViewAsType(source, R.id.my_tv_diamonds_tip, "field 'myTvDiamondsTip'", TextView.class);
        target.myTvCoinsTip = Utils.findRequiredViewAsType(source, R.id.my_tv_coins_tip, "field 'myTvCoinsTip'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", ImageView.class);
        target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", RelativeLayout.class);
        target.includeErrorLayout = Utils.findRequiredViewAsType(source, R.id.include_error_layout, "field 'includeErrorLayout'", RelativeLayout.class);
        // btn_back is looked up again, this time only for its click; view is reused as a temporary
        // and the result is kept in its own field.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view0 = view;
        // ButterKnife's DebouncingOnClickListener drops a click when another bound click was
        // handled in the same frame; the flag is shared by all such listeners and is reset by a
        // post to the main looper, so a second tap only counts after that post runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the clicked view, so the activity must
                // branch on the view's id; target is the final constructor parameter captured
                // here.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_iv_avatar, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_ll_cash, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_ll_coins, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_ll_diamonds, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_btn_check_level, "method 'onViewClicked'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_setting, "method 'onViewClicked'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Must not be called twice: the first call nulls target, and the next call finds it null and
     * throws.
     */
    @Override
    public void unbind() {
        MyActivity target = this.target;
        // Reading target into a local before nulling the field lets the rest of the method keep
        // clearing the activity after the binding itself is marked as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 29 view fields are set to null, so any code in the activity that reads them after
        // unbind gets a NullPointerException.
        target.btnBack = null;
        target.myIvAvatar = null;
        target.myIvAvatarFrame = null;
        target.myIvAvatarCrown = null;
        target.myIvLevel = null;
        target.myTvName = null;
        target.myTvLevel = null;
        target.myIvLevelProgress = null;
        target.myBtnCheckLevel = null;
        target.myLlCash = null;
        target.myLlCoins = null;
        target.myLlDiamonds = null;
        target.myTvLevelTip = null;
        target.myBannerLayout = null;
        target.myRefreshLayout = null;
        target.includeProgressLoading = null;
        target.includeErrorBtn = null;
        target.includeStateLayout = null;
        target.btnSetting = null;
        target.mRvMenu = null;
        target.myTvCash = null;
        target.myTvCoins = null;
        target.myTvDiamonds = null;
        target.myTvCashTip = null;
        target.myTvDiamondsTip = null;
        target.myTvCoinsTip = null;
        target.btnShare = null;
        target.mLayoutRoot = null;
        target.includeErrorLayout = null;
        // Removing the listeners drops their references to the captured activity; each stored view
        // field is then cleared too.
        view0.setOnClickListener(null);
        view0 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
    }
}
