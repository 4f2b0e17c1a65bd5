/*
 * Connects TransactionActivity's @BindView fields and its onViewClicked handler to the views under
 * a given root. The constructor looks up each id, casts the view to the field's type and stores it
 * on the activity. For the ten clickable views it also keeps the view and sets a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses all of this and may be
 * called only once.
 */
package com.rennevan.gogoal.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Each kept click view exists only so unbind can remove the listener set on it.
   */
  private View tabScoreView;

  private View tabBaskView;

  private View tabRugbyView;

  private View tabBaseballView;

  private View tabLottoView;

  private View tabPickView;

  private View tabBall5View;

  private View tabTreasureView;

  private View shareView;

  private View backView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set;
   * TransactionActivity binds after setContentView.
   */
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is not under source, so every
    // id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.transaction_tab_score, "field 'mTabScore' and method 'onViewClicked'");
    target.mTabScore = Utils.castView(view, R.id.transaction_tab_score, "field 'mTabScore'", TextView.class);
    tabScoreView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_bask, "field 'mTabBask' and method 'onViewClicked'");
    target.mTabBask = Utils.castView(view, R.id.transaction_tab_bask, "field 'mTabBask'", TextView.class);
    tabBaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_rugby, "field 'mTabRugby' and method 'onViewClicked'");
    target.mTabRugby = Utils.castView(view, R.id.transaction_tab_rugby, "field 'mTabRugby'", TextView.class);
    tabRugbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_baseball, "field 'mTabBaseball' and method 'onViewClicked'");
    target.mTabBaseball = Utils.castView(view, R.id.transaction_tab_baseball, "field 'mTabBaseball'", TextView.class);
    tabBaseballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_lotto, "field 'mTabLotto' and method 'onViewClicked'");
    target.mTabLotto = Utils.castView(view, R.id.transaction_tab_lotto, "field 'mTabLotto'", TextView.class);
    tabLottoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_pick, "field 'mTabPick' and method 'onViewClicked'");
    target.mTabPick = Utils.castView(view, R.id.transaction_tab_pick, "field 'mTabPick'", TextView.class);
    tabPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_ball_5, "field 'mTabBall5' and method 'onViewClicked'");
    target.mTabBall5 = Utils.castView(view, R.id.transaction_tab_ball_5, "field 'mTabBall5'", TextView.class);
    tabBall5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transaction_tab_treasure, "field 'mTabTreasure' and method 'onViewClicked'");
    target.mTabTreasure = Utils.castView(view, R.id.transaction_tab_treasure, "field 'mTabTreasure'", TextView.class);
    tabTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click handler, so findRequiredViewAsType finds and casts in one
    // step and no view is kept.
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.transaction_tab_layout, "field 'mLayoutTab'", LinearLayout.class);
    target.mTabScrollView = Utils.findRequiredViewAsType(source, R.id.transacton_itab_hsv, "field 'mTabScrollView'", HorizontalScrollView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.transaction_layout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field; only its listener is set, and the view is kept just so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.transaction_btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer point at views after unbinding.
    target.mTabScore = null;
    target.mTabBask = null;
    target.mTabRugby = null;
    target.mTabBaseball = null;
    target.mTabLotto = null;
    target.mTabPick = null;
    target.mTabBall5 = null;
    target.mTabTreasure = null;
    target.mLayoutTab = null;
    target.mTabScrollView = null;
    target.mLayout = null;
    target.mBtnShare = null;

    // Removing each listener drops the anonymous listener's captured reference to the activity, so
    // the views stop holding it.
    tabScoreView.setOnClickListener(null);
    tabScoreView = null;
    tabBaskView.setOnClickListener(null);
    tabBaskView = null;
    tabRugbyView.setOnClickListener(null);
    tabRugbyView = null;
    tabBaseballView.setOnClickListener(null);
    tabBaseballView = null;
    tabLottoView.setOnClickListener(null);
    tabLottoView = null;
    tabPickView.setOnClickListener(null);
    tabPickView = null;
    tabBall5View.setOnClickListener(null);
    tabBall5View = null;
    tabTreasureView.setOnClickListener(null);
    tabTreasureView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
