/*
 * Binds the views of a TaskFragment's layout to that fragment's fields and wires its click
 * handlers, in the manner of ButterKnife. The constructor looks up each view by id in the inflated
 * source view, casts it where a type is given, and stores it in a field of the target. Five of
 * these views also get a debouncing click listener that forwards to the fragment's onViewClicked;
 * the binding keeps its own reference to those five. unbind() must run at most once after
 * construction: it nulls every bound field on the fragment and then detaches the five listeners.
 */
package com.rennevan.task.ui.fragment;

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
import com.rennevan.gogoal.ui.views.BarrageView;
import com.rennevan.gogoal.ui.views.MyScrollView;

public class TaskFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(); null afterwards, which is how a second unbind() is
   * detected.
   */
  private TaskFragment target;

  /**
   * These five fields keep the clickable views so unbind() can remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View signInRemindView;
  private View signInCheckView;
  private View cashView;
  private View coinsView;
  private View signView;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error message.
    target.mTvCash = Utils.findRequiredViewAsType(source, R.id.task_tv_cash, "field 'mTvCash'", TextView.class);
    target.mTvCoins = Utils.findRequiredViewAsType(source, R.id.task_tv_coins, "field 'mTvCoins'", TextView.class);
    target.mTvSignInTips = Utils.findRequiredViewAsType(source, R.id.task_tv_sign_in_tips, "field 'mTvSignInTips'", TextView.class);
    // Lookup and cast are split here because the same view object is needed for the field, the
    // retained reference and the listener.
    View view = Utils.findRequiredView(source, R.id.task_btn_sign_in_remind, "field 'mBtnSignInRemind' and method 'onViewClicked'");
    target.mBtnSignInRemind = Utils.castView(view, R.id.task_btn_sign_in_remind, "field 'mBtnSignInRemind'", TextView.class);
    signInRemindView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap yields
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views route to this one method with the clicked view as argument, so
        // it must tell them apart by that view or its id.
        target.onViewClicked(p0);
      }
    });
    target.mLayoutSignInPrize = Utils.findRequiredViewAsType(source, R.id.task_layout_sign_in_prize, "field 'mLayoutSignInPrize'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.task_layout_sign_in_check, "field 'mLayoutSignInCheck' and method 'onViewClicked'");
    target.mLayoutSignInCheck = Utils.castView(view, R.id.task_layout_sign_in_check, "field 'mLayoutSignInCheck'", LinearLayout.class);
    signInCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarrageView = Utils.findRequiredViewAsType(source, R.id.task_barrage, "field 'mBarrageView'", BarrageView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.task_layout_cash, "field 'mLayoutCash' and method 'onViewClicked'");
    target.mLayoutCash = Utils.castView(view, R.id.task_layout_cash, "field 'mLayoutCash'", RelativeLayout.class);
    cashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_layout_coins, "field 'mLayoutCoins' and method 'onViewClicked'");
    target.mLayoutCoins = Utils.castView(view, R.id.task_layout_coins, "field 'mLayoutCoins'", RelativeLayout.class);
    coinsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.task_layout_sign, "field 'mLayoutSign' and method 'onViewClicked'");
    target.mLayoutSign = Utils.castView(view, R.id.task_layout_sign, "field 'mLayoutSign'", RelativeLayout.class);
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, as is mSignBgView below.
    target.mLineView = Utils.findRequiredView(source, R.id.task_line, "field 'mLineView'");
    target.mLayoutNotice = Utils.findRequiredViewAsType(source, R.id.task_layout_notice, "field 'mLayoutNotice'", LinearLayout.class);
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
    target.mIvTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'mIvTopBg'", ImageView.class);
    target.mShareTvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title_1, "field 'mShareTvTitle'", TextView.class);
    target.mShareTvEarn = Utils.findRequiredViewAsType(source, R.id.share_tv_earn, "field 'mShareTvEarn'", TextView.class);
    target.mShareTvTips = Utils.findRequiredViewAsType(source, R.id.share_tv_tips_1, "field 'mShareTvTips'", TextView.class);
    target.mShareTvCode = Utils.findRequiredViewAsType(source, R.id.share_tv_code, "field 'mShareTvCode'", TextView.class);
    target.mShareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'mShareLayout'", RelativeLayout.class);
    target.mShareLayout1 = Utils.findRequiredViewAsType(source, R.id.share_layout_1, "field 'mShareLayout1'", RelativeLayout.class);
    target.mIvAppStore = Utils.findRequiredViewAsType(source, R.id.iv_share_app_store, "field 'mIvAppStore'", ImageView.class);
    target.mIvGooglePlay = Utils.findRequiredViewAsType(source, R.id.iv_share_google_play, "field 'mIvGooglePlay'", ImageView.class);
    target.mSignBgView = Utils.findRequiredView(source, R.id.sign_bg_view, "field 'mSignBgView'");
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.layout_banner2, "field 'mLayoutBanner'", LinearLayout.class);
    target.myScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'myScrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared first, so any later unbind() hits the
    // exception instead of re-clearing.
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCash = null;
    target.mTvCoins = null;
    target.mTvSignInTips = null;
    target.mBtnSignInRemind = null;
    target.mLayoutSignInPrize = null;
    target.mLayoutSignInCheck = null;
    target.mBarrageView = null;
    target.mRv = null;
    target.mLayoutCash = null;
    target.mLayoutCoins = null;
    target.mLayoutSign = null;
    target.mLineView = null;
    target.mLayoutNotice = null;
    target.mLayoutMain = null;
    target.mIvTopBg = null;
    target.mShareTvTitle = null;
    target.mShareTvEarn = null;
    target.mShareTvTips = null;
    target.mShareTvCode = null;
    target.mShareLayout = null;
    target.mShareLayout1 = null;
    target.mIvAppStore = null;
    target.mIvGooglePlay = null;
    target.mSignBgView = null;
    target.mLayoutBanner = null;
    target.myScrollView = null;

    // Each anonymous listener captures the fragment, so leaving it on the view would keep the
    // fragment reachable through the view after unbinding.
    signInRemindView.setOnClickListener(null);
    signInRemindView = null;
    signInCheckView.setOnClickListener(null);
    signInCheckView = null;
    cashView.setOnClickListener(null);
    cashView = null;
    coinsView.setOnClickListener(null);
    coinsView = null;
    signView.setOnClickListener(null);
    signView = null;
  }
}
