/*
 * Binds views from a RugbyListActivity layout to the activity's fields and sends clicks on ten of
 * them to the activity's one onViewClicked handler. unbind reverses all of this. The two-argument
 * constructor finds each id under a root view through ButterKnife's Utils. Each clickable view is
 * also kept in one of this object's own fields, so unbind can later remove its listener. Create
 * one binding per view hierarchy and call unbind once when that hierarchy is discarded.
 */
package com.rennevan.rugby.ui.activity;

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

public class RugbyListActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity while bindings are live. unbind sets it to null, so a null here means the
   * bindings have already been cleared.
   */
  private RugbyListActivity target;
  /**
   * Each view field holds a clickable view found in the constructor, kept only so unbind can
   * detach its listener. The last three are stored nowhere on the activity.
   */
  private View view7f090823;
  private View view7f09082a;
  private View view7f0900f5;
  private View view7f090826;
  private View view7f09082e;
  private View view7f090830;
  private View view7f090831;
  private View view7f090b3a;
  private View view7f090827;
  private View view7f090829;

  /**
   * Searches the window's decor view, so this overload must run after the activity's content view
   * is set. Otherwise the required ids are missing and the lookup throws.
   */
  public RugbyListActivity_ViewBinding(RugbyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. The activity fields are written directly, so none of
   * them may be private in RugbyListActivity.
   */
  public RugbyListActivity_ViewBinding(final RugbyListActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable lookup before it is cast and stored.
    View view;
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.match_list_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mTvDiamond = Utils.findRequiredViewAsType(source, R.id.match_list_tv_diamond, "field 'mTvDiamond'", TextView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.match_list_sliding_tab, "field 'mSlidingTab'", TransactionPagerSlidingTabStripExtends.class);
    // Clickable views are found untyped first, so the same reference can be cast into the activity
    // field and also kept here. The description string names both the field and the method for the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.match_list_btn_screen, "field 'mBtnScreen' and method 'onViewClicked'");
    target.mBtnScreen = Utils.castView(view, R.id.match_list_btn_screen, "field 'mBtnScreen'", ImageView.class);
    view7f090823 = view;
    // A debouncing listener ignores a click that arrives while an earlier one from these listeners
    // is still pending, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same handler with the clicked view.
        // onViewClicked therefore has to tell the views apart, for example by p0.getId().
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
    view = Utils.findRequiredView(source, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm' and method 'onViewClicked'");
    target.mScreenTvConfirm = Utils.castView(view, R.id.match_list_screen_btn_determine, "field 'mScreenTvConfirm'", TextView.class);
    view7f09082a = view;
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
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_coin, "field 'mTopCoinLayout' and method 'onViewClicked'");
    target.mTopCoinLayout = Utils.castView(view, R.id.match_list_layout_coin, "field 'mTopCoinLayout'", LinearLayout.class);
    view7f090826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll' and method 'onViewClicked'");
    // Cast only to ViewGroup, so any container type in the layout satisfies this field.
    target.mMatchListScreenLayoutAll = Utils.castView(view, R.id.match_list_screen_layout_all, "field 'mMatchListScreenLayoutAll'", ViewGroup.class);
    view7f09082e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse' and method 'onViewClicked'");
    target.mMatchListScreenLayoutReverse = Utils.castView(view, R.id.match_list_screen_layout_reverse, "field 'mMatchListScreenLayoutReverse'", ViewGroup.class);
    view7f090830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive' and method 'onViewClicked'");
    target.mMatchListScreenLayoutTopFive = Utils.castView(view, R.id.match_list_screen_layout_top_five, "field 'mMatchListScreenLayoutTopFive'", ViewGroup.class);
    view7f090831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the next two get a click handler but no activity field. Only this binding
    // refers to them.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    view7f090b3a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_diamond, "method 'onViewClicked'");
    view7f090827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_list_layout_screen_consume_event, "method 'onViewClicked'");
    view7f090829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding.
   */
  @Override
  public void unbind() {
    RugbyListActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released. The remaining writes go through the
    // local copy.
    this.target = null;

    // After this point, activity code that reads any of these fields gets null, so it must not
    // touch them once unbind has run.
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

    // Each anonymous listener captures target. Removing the listeners stops a view that outlives
    // the unbind from keeping the activity reachable. Nulling the fields then releases the views
    // from this binding.
    view7f090823.setOnClickListener(null);
    view7f090823 = null;
    view7f09082a.setOnClickListener(null);
    view7f09082a = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
    view7f090826.setOnClickListener(null);
    view7f090826 = null;
    view7f09082e.setOnClickListener(null);
    view7f09082e = null;
    view7f090830.setOnClickListener(null);
    view7f090830 = null;
    view7f090831.setOnClickListener(null);
    view7f090831 = null;
    view7f090b3a.setOnClickListener(null);
    view7f090b3a = null;
    view7f090827.setOnClickListener(null);
    view7f090827 = null;
    view7f090829.setOnClickListener(null);
    view7f090829 = null;
  }
}
