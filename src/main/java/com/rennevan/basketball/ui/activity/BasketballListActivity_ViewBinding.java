/*
 * Connects a BasketballListActivity to the views of its layout through ButterKnife's Unbinder
 * contract. The constructor looks up each view by resource id inside a root view and stores it in
 * the activity's fields. It attaches a debounced click listener to ten of those views, and every
 * listener forwards the tapped view to the same onViewClicked method on the activity. The binding
 * keeps its own references to the clickable views so that unbind can later detach their listeners.
 * unbind then clears the activity's view fields, and it may run only once per binding.
 */
package com.rennevan.basketball.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

public class BasketballListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how a second unbind call
   * is detected.
   */
  private BasketballListActivity target;

  /**
   * Each of these View fields holds a view that got a click listener, so unbind can remove that
   * listener even when the activity has no field for the view.
   */
  private View mBtnScreenView;

  private View mScreenTvConfirmView;

  private View mBtnShareView;

  private View mTopCoinLayoutView;

  private View mMatchListScreenLayoutAllView;

  private View mMatchListScreenLayoutReverseView;

  private View mMatchListScreenLayoutTopFiveView;

  private View mBtnBackView;

  private View mLayoutDiamondView;

  private View mLayoutScreenConsumeEventView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set, or the required lookups below fail.
   */
  public BasketballListActivity_ViewBinding(BasketballListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields and listeners are bound in layout-id order; a missing id or wrong view type stops
   * construction with an exception, leaving later fields unassigned.
   */
  public BasketballListActivity_ViewBinding(final BasketballListActivity target, View source) {
    this.target = target;

    // Reused for every clickable view so the same object can be cast into the activity field,
    // saved for unbind and given a listener.
    View view;
    // The description string is only used in the exception message if the id is absent or the view
    // is not a TextView.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_list_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_list_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.match_list_sliding_tab, "field 'mSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    // Looked up as a plain View first because the same object is needed both for the typed field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.match_list_btn_screen, "field 'mBtnScreen' and method 'onViewClicked'");
    target.mBtnScreen = Utils.castView(view, R.id.match_list_btn_screen, "field 'mBtnScreen'", ImageView.class);
    mBtnScreenView = view;
    // Debounced so rapid repeat taps are dropped before doClick runs; the tapped view is passed
    // through so onViewClicked can tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.match_list_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mEdtScreen = Utils.findRequiredViewAsType(source, R.id.match_list_edt_screen, "field 'mEdtScreen'", EditText.class);
    target.mLayoutScreen = Utils.findRequiredViewAsType(source, R.id.match_list_layout_screen, "field 'mLayoutScreen'", LinearLayout.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.match_list_screen_rv, "field 'mRvFilter'", RecyclerView.class);
    target.mScreenTvAll = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_all, "field 'mScreenTvAll'", TextView.class);
    target.mScreenTvReverse = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_reverse, "field 'mScreenTvReverse'", TextView.class);
    target.mScreenTvTopFive = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_top_five, "field 'mScreenTvTopFive'", TextView.class);
    // The id names a button but the view is cast to TextView, so the layout must declare a
    // TextView or subclass there.
    view = Utils.findRequiredView(source, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm' and method 'onViewClicked'");
    target.mScreenTvConfirm = Utils.castView(view, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm'", TextView.class);
    mScreenTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutScreenOption = Utils.findRequiredViewAsType(source, R.id.match_list_screen_layout_option, "field 'mLayoutScreenOption'", LinearLayout.class);
    target.mIvCoinsAdd = Utils.findRequiredViewAsType(source, R.id.match_list_iv_coin_add, "field 'mIvCoinsAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    mBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_list_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    mTopCoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three option rows are cast only to ViewGroup, so any layout container type in the XML
    // satisfies the binding.
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll' and method 'onViewClicked'");
    target.mMatchListScreenLayoutAll = Utils.castView(view, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll'", ViewGroup.class);
    mMatchListScreenLayoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse' and method 'onViewClicked'");
    target.mMatchListScreenLayoutReverse = Utils.castView(view, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse'", ViewGroup.class);
    mMatchListScreenLayoutReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive' and method 'onViewClicked'");
    target.mMatchListScreenLayoutTopFive = Utils.castView(view, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive'", ViewGroup.class);
    mMatchListScreenLayoutTopFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button, the diamond layout and the consume-event layout get listeners only; the
    // activity has no fields for them, which is why the description names just the method.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_diamond, "method 'onViewClicked'");
    mLayoutDiamondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_screen_consume_event, "method 'onViewClicked'");
    mLayoutScreenConsumeEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    BasketballListActivity target = this.target;
    // Calling unbind twice fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's references to the view tree; any code that reads these
    // fields after unbind will see null.
    target.mTvCoin = null;
    target.mTvDiamond = null;
    target.mSlidingTab = null;
    target.mBtnScreen = null;
    target.mViewPager = null;
    target.mEdtScreen = null;
    target.mLayoutScreen = null;
    target.mRvFilter = null;
    target.mScreenTvAll = null;
    target.mScreenTvReverse = null;
    target.mScreenTvTopFive = null;
    target.mScreenTvConfirm = null;
    target.mLayoutScreenOption = null;
    target.mIvCoinsAdd = null;
    target.mBtnShare = null;
    target.mTopCoinLayout = null;
    target.mMatchListScreenLayoutAll = null;
    target.mMatchListScreenLayoutReverse = null;
    target.mMatchListScreenLayoutTopFive = null;

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable and from calling onViewClicked after unbind.
    mBtnScreenView.setOnClickListener(null);
    mBtnScreenView = null;
    mScreenTvConfirmView.setOnClickListener(null);
    mScreenTvConfirmView = null;
    mBtnShareView.setOnClickListener(null);
    mBtnShareView = null;
    mTopCoinLayoutView.setOnClickListener(null);
    mTopCoinLayoutView = null;
    mMatchListScreenLayoutAllView.setOnClickListener(null);
    mMatchListScreenLayoutAllView = null;
    mMatchListScreenLayoutReverseView.setOnClickListener(null);
    mMatchListScreenLayoutReverseView = null;
    mMatchListScreenLayoutTopFiveView.setOnClickListener(null);
    mMatchListScreenLayoutTopFiveView = null;
    // These three views have no activity field, so the saved references here are the only way to
    // reach their listeners.
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mLayoutDiamondView.setOnClickListener(null);
    mLayoutDiamondView = null;
    mLayoutScreenConsumeEventView.setOnClickListener(null);
    mLayoutScreenConsumeEventView = null;
  }
}
