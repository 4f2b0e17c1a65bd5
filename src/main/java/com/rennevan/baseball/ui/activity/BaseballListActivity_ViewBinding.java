/*
 * Binds the views of a baseball match-list screen into fields of its activity and routes clicks on
 * ten of those views to one handler, `target.onViewClicked`. The two-argument constructor looks up
 * each view by resource ID under a root view, stores it in the activity, and attaches a debouncing
 * click listener where needed. It also keeps its own reference to each clickable view. `unbind`
 * then clears the activity's fields, detaches those listeners and drops the references. It must be
 * called at most once.
 */
package com.rennevan.baseball.ui.activity;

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

/**
 * Implements ButterKnife's `Unbinder`, so the activity can hold the returned instance and call
 * `unbind` when its views are torn down.
 */
public class BaseballListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by `unbind`. Because it is null only after unbinding,
   * it also serves as the "already cleared" flag.
   */
  private BaseballListActivity target;

  /**
   * Each of these view fields holds a clickable view so that `unbind` can remove its listener.
   * Several of them, such as `backView`, are kept nowhere else, because the activity has no field
   * for them.
   */
  private View btnScreenView;

  private View screenTvConfirmView;

  private View btnShareView;

  private View topCoinLayoutView;

  private View matchListScreenLayoutAllView;

  private View matchListScreenLayoutReverseView;

  private View matchListScreenLayoutTopFiveView;

  private View backView;

  private View diamondLayoutView;

  private View consumeEventLayoutView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. The content view must therefore already be set, or the required lookups fail.
   */
  public BaseballListActivity_ViewBinding(BaseballListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view missing from `source` makes a `findRequired...` call throw. Binding stops partway,
   * and the activity is left with only the fields set before the failure.
   */
  public BaseballListActivity_ViewBinding(final BaseballListActivity target, View source) {
    this.target = target;

    // The string argument is used only in the error message if the lookup or type check fails. It
    // names the field so the failure is traceable.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_list_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_list_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.match_list_sliding_tab, "field 'mSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    // A single scratch variable is reused for each clickable view. Its value is copied into the
    // matching field right after each lookup, before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.match_list_btn_screen, "field 'mBtnScreen' and method 'onViewClicked'");
    // The view is looked up once and then cast, rather than found twice. This lets the same
    // instance back both the activity field and the listener below. The cast fails if the layout's
    // view is not an `ImageView`.
    target.mBtnScreen = Utils.castView(view, R.id.match_list_btn_screen, "field 'mBtnScreen'", ImageView.class);
    btnScreenView = view;
    // `DebouncingOnClickListener` drops clicks that arrive in quick succession. This keeps a
    // double tap from calling `onViewClicked` twice. The handler is shared by every view bound
    // here, so it must tell the views apart, for example by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures `target`. While this listener stays attached, the view
        // keeps the activity reachable.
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
    // The field is named after a confirm text view, but its resource ID says "determine". Both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm' and method 'onViewClicked'");
    target.mScreenTvConfirm = Utils.castView(view, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm'", TextView.class);
    screenTvConfirmView = view;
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
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_list_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    topCoinLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll' and method 'onViewClicked'");
    // These three layouts are bound only as `ViewGroup`, so the activity can use only methods
    // common to all containers on them without casting.
    target.mMatchListScreenLayoutAll = Utils.castView(view, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll'", ViewGroup.class);
    matchListScreenLayoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse' and method 'onViewClicked'");
    target.mMatchListScreenLayoutReverse = Utils.castView(view, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse'", ViewGroup.class);
    matchListScreenLayoutReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive' and method 'onViewClicked'");
    target.mMatchListScreenLayoutTopFive = Utils.castView(view, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive'", ViewGroup.class);
    matchListScreenLayoutTopFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view, and the two that follow, are bound only for clicks and are never stored in the
    // activity. Only this binding's own field references them.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_diamond, "method 'onViewClicked'");
    diamondLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_screen_consume_event, "method 'onViewClicked'");
    consumeEventLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears references in a fixed order: first the activity's fields, then the click listeners and
   * this binding's view references. Once it returns, neither the activity nor this object holds
   * any view bound here.
   */
  @Override
  public void unbind() {
    BaseballListActivity target = this.target;
    // A second call finds `target` already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before any other work. If a later step throws, a repeat call is still
    // rejected rather than running half the cleanup again.
    this.target = null;

    // Only the fields set in the constructor are cleared. Any other state the activity holds is
    // left unchanged.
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

    // Removing each listener breaks the view-to-activity link held through the captured `target`.
    // Nulling the field afterwards releases this binding's own reference to the view.
    btnScreenView.setOnClickListener(null);
    btnScreenView = null;
    screenTvConfirmView.setOnClickListener(null);
    screenTvConfirmView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    topCoinLayoutView.setOnClickListener(null);
    topCoinLayoutView = null;
    matchListScreenLayoutAllView.setOnClickListener(null);
    matchListScreenLayoutAllView = null;
    matchListScreenLayoutReverseView.setOnClickListener(null);
    matchListScreenLayoutReverseView = null;
    matchListScreenLayoutTopFiveView.setOnClickListener(null);
    matchListScreenLayoutTopFiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    diamondLayoutView.setOnClickListener(null);
    diamondLayoutView = null;
    // This is the last of the ten listeners attached in the constructor. Each listener set there
    // has a matching removal here.
    consumeEventLayoutView.setOnClickListener(null);
    consumeEventLayoutView = null;
  }
}
