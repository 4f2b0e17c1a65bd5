/*
 * Connects CashEarningStrategyActivity to its views by filling the rules text field and routing
 * back-button clicks to the activity's click method. unbind undoes both, so the activity is no
 * longer referenced.
 */
package com.rennevan.integral.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class CashEarningStrategyActivity_ViewBinding implements Unbinder {
  private CashEarningStrategyActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0900d7;

  public CashEarningStrategyActivity_ViewBinding(CashEarningStrategyActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CashEarningStrategyActivity_ViewBinding(final CashEarningStrategyActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'click'");
    view7f0900d7 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashEarningStrategyActivity target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRules = null;

    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
