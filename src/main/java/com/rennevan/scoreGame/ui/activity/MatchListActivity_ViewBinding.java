/*
 * Binds the match list screen's views to fields on a MatchListActivity, and routes clicks from ten
 * views to the activity's single onViewClicked handler. The constructor looks up every view first,
 * so it can only run once the activity's layout is in the window; a missing id or wrong view type
 * throws at once. Ten click views are kept here, so unbind can later detach their listeners.
 * unbind then clears the activity's fields and listeners, and it may be called only once per
 * binding.
 */
package com.rennevan.scoreGame.ui.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * Holds the activity until unbind; a null target marks the binding as already cleared.
 */
public class MatchListActivity_ViewBinding implements Unbinder {
  private MatchListActivity target;

  /**
   * Each click view is kept so unbind can remove its listener; only four of them (screen button,
   * confirm, share, coin layout) also have a field on the activity, and the other six exist only
   * here.
   */
  private View btnScreenClick;

  private View screenConfirmClick;

  private View btnShareClick;

  private View topCoinClick;

  private View backClick;

  private View diamondClick;

  private View reverseClick;

  private View allClick;

  private View topFiveClick;

  private View consumeEventClick;

  /**
   * Searches the whole window from its decor view, so the activity's content must already be set,
   * or the lookups throw.
   */
  public MatchListActivity_ViewBinding(MatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Field lookups and listener setup run in layout order; each findRequiredView call throws naming
   * the field or method in its description string if the id is absent, and each typed lookup
   * throws if the view is not of the given class.
   */
  public MatchListActivity_ViewBinding(final MatchListActivity target, View source) {
    this.target = target;

    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_list_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_list_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.match_list_sliding_tab, "field 'mSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    View view;
    // This view is both stored on the activity and given a click handler, so it is found once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.match_list_btn_screen, "field 'mBtnScreen' and method 'onViewClicked'");
    target.mBtnScreen = Utils.castView(view, R.id.match_list_btn_screen, "field 'mBtnScreen'", ImageView.class);
    btnScreenClick = view;
    // The debouncing listener ignores a repeat click until the re-enable it posts to the main
    // thread after the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked, which must tell the ten views apart by the
        // id of the view it is passed.
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.match_list_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mEdtScreen = Utils.findRequiredViewAsType(source, R.id.match_list_edt_screen, "field 'mEdtScreen'", EditText.class);
    target.mLayoutScreen = Utils.findRequiredViewAsType(source, R.id.match_list_layout_screen, "field 'mLayoutScreen'", LinearLayout.class);
    target.mRvFilter = Utils.findRequiredViewAsType(source, R.id.match_list_screen_rv, "field 'mRvFilter'", RecyclerView.class);
    target.mScreenCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.match_list_screen_check_all, "field 'mScreenCheckBoxAll'", CheckBox.class);
    target.mScreenCheckBoxRevese = Utils.findRequiredViewAsType(source, R.id.match_list_screen_check_reverse, "field 'mScreenCheckBoxRevese'", CheckBox.class);
    target.mScreenCheckBoxTopFive = Utils.findRequiredViewAsType(source, R.id.match_list_screen_check_top_five, "field 'mScreenCheckBoxTopFive'", CheckBox.class);
    target.mScreenTvAll = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_all, "field 'mScreenTvAll'", TextView.class);
    target.mScreenTvReverse = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_reverse, "field 'mScreenTvReverse'", TextView.class);
    target.mScreenTvTopFive = Utils.findRequiredViewAsType(source, R.id.match_list_screen_tv_top_five, "field 'mScreenTvTopFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm' and method 'onViewClicked'");
    target.mScreenTvConfirm = Utils.castView(view, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm'", TextView.class);
    screenConfirmClick = view;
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
    btnShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_list_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    topCoinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field on the activity; only its click is wired.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_diamond, "method 'onViewClicked'");
    diamondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_reverse, "method 'onViewClicked'");
    reverseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_all, "method 'onViewClicked'");
    allClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_top_five, "method 'onViewClicked'");
    topFiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Setting a click listener makes this layout clickable, so touches on it reach onViewClicked
    // instead of falling through to the views beneath it.
    view = Utils.findRequiredView(source, R.id.match_list_layout_screen_consume_event, "method 'onViewClicked'");
    consumeEventClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MatchListActivity target = this.target;
    // A second unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so the binding is marked done even if a later
    // step throws.
    this.target = null;

    target.mTvCoin = null;
    target.mTvDiamond = null;
    target.mSlidingTab = null;
    target.mBtnScreen = null;
    target.mViewPager = null;
    target.mEdtScreen = null;
    target.mLayoutScreen = null;
    target.mRvFilter = null;
    target.mScreenCheckBoxAll = null;
    target.mScreenCheckBoxRevese = null;
    target.mScreenCheckBoxTopFive = null;
    target.mScreenTvAll = null;
    target.mScreenTvReverse = null;
    target.mScreenTvTopFive = null;
    target.mScreenTvConfirm = null;
    target.mLayoutScreenOption = null;
    target.mIvCoinsAdd = null;
    target.mBtnShare = null;
    target.mTopCoinLayout = null;

    // Listeners are removed so the views no longer hold references back into the activity after
    // unbind; the stored view fields are then nulled.
    btnScreenClick.setOnClickListener(null);
    btnScreenClick = null;
    screenConfirmClick.setOnClickListener(null);
    screenConfirmClick = null;
    btnShareClick.setOnClickListener(null);
    btnShareClick = null;
    topCoinClick.setOnClickListener(null);
    topCoinClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    diamondClick.setOnClickListener(null);
    diamondClick = null;
    reverseClick.setOnClickListener(null);
    reverseClick = null;
    allClick.setOnClickListener(null);
    allClick = null;
    topFiveClick.setOnClickListener(null);
    topFiveClick = null;
    consumeEventClick.setOnClickListener(null);
    consumeEventClick = null;
  }
}
