/*
 * Binds PraiseDialog's seven view fields from a root view and routes clicks on the praise,
 * feedback and close buttons to onViewClicked(View). unbind clears the fields and listeners and
 * may run only once.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class PraiseDialog_ViewBinding implements Unbinder {
  private PraiseDialog target;

  /**
   * The three button views are held here only so unbind can remove their listeners.
   */
  private View praiseButtonView;

  private View feedbackButtonView;
  private View closeButtonView;

  public PraiseDialog_ViewBinding(PraiseDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PraiseDialog_ViewBinding(final PraiseDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or its view is of another class; the quoted text
    // names the field or method in that error.
    target.mIvPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'mIvPraise'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_praise, "field 'mBtnPraise' and method 'onViewClicked'");
    // The praise button is found once and stored as a TextView field, and the same view then gets
    // the listener.
    target.mBtnPraise = Utils.castView(view, R.id.btn_praise, "field 'mBtnPraise'", TextView.class);
    praiseButtonView = view;
    // Every listener forwards the clicked view, which onViewClicked switches on by id; repeat taps
    // inside the debounce window are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'mBtnFeedback' and method 'onViewClicked'");
    target.mBtnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'mBtnFeedback'", TextView.class);
    feedbackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.btn_close, "field 'mBtnClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PraiseDialog target = this.target;
    // Fails on a second call instead of dereferencing listener views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPraise = null;
    target.mTvTitle = null;
    target.mTvTips = null;
    target.mBtnPraise = null;
    target.mBtnFeedback = null;
    target.mLayoutMain = null;
    target.mBtnClose = null;

    // Listeners are detached so late clicks no longer reach a dialog whose fields are now null.
    praiseButtonView.setOnClickListener(null);
    praiseButtonView = null;
    feedbackButtonView.setOnClickListener(null);
    feedbackButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
