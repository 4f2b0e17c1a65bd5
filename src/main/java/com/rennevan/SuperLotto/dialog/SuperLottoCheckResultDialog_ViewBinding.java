/*
 * Binds the views of SuperLottoCheckResultDialog's layout onto the dialog's fields and sends
 * clicks on three of them to its onViewClicked. The constructor looks up each required view by id
 * in the source view and fails if a view is missing or has the wrong type. It also keeps its own
 * reference to each clickable view, so unbind can remove their listeners later. unbind may run
 * only once, and after it the dialog's view fields are null.
 */
package com.rennevan.SuperLotto.dialog;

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

public class SuperLottoCheckResultDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SuperLottoCheckResultDialog target;

  /**
   * The clickable views are held here, apart from the dialog's fields, so unbind can still detach
   * their listeners after it has cleared those fields.
   */
  private View dialogLottoCloseView;

  private View dialogTvLottoCheckChangeView;

  private View dialogLottoCheckBtnView;

  public SuperLottoCheckResultDialog_ViewBinding(SuperLottoCheckResultDialog target) {
    // Uses the dialog window's decor view as the root, so every id is searched for in the whole
    // window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SuperLottoCheckResultDialog_ViewBinding(final SuperLottoCheckResultDialog target,
      View source) {
    this.target = target;

    target.dialogTvLottoCheckTitle = Utils.findRequiredViewAsType(source, R.id.dialog_tv_lotto_check_title, "field 'dialogTvLottoCheckTitle'", TextView.class);
    target.dialogTvLottoCheckTip = Utils.findRequiredViewAsType(source, R.id.dialog_tv_lotto_check_tip, "field 'dialogTvLottoCheckTip'", TextView.class);
    View view;
    // findRequiredView followed by castView splits the lookup from the type check, so the same
    // View can also receive a click listener. The debouncing listener drops rapid repeat clicks
    // before forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.dialog_lotto_close, "field 'dialogLottoClose' and method 'onViewClicked'");
    target.dialogLottoClose = Utils.castView(view, R.id.dialog_lotto_close, "field 'dialogLottoClose'", ImageView.class);
    dialogLottoCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogLottoDate = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_date, "field 'dialogLottoDate'", TextView.class);
    target.dialogLottoCheckDate = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_check_date, "field 'dialogLottoCheckDate'", TextView.class);
    // The id dialog_ll_lotto_check_result is bound and type-checked as a LinearLayout.
    target.dialogRvLottoCheckResult = Utils.findRequiredViewAsType(source, R.id.dialog_ll_lotto_check_result, "field 'dialogRvLottoCheckResult'", LinearLayout.class);
    target.dialogTvLottoYourNum = Utils.findRequiredViewAsType(source, R.id.dialog_tv_lotto_your_num, "field 'dialogTvLottoYourNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_tv_lotto_check_change, "field 'dialogTvLottoCheckChange' and method 'onViewClicked'");
    target.dialogTvLottoCheckChange = Utils.castView(view, R.id.dialog_tv_lotto_check_change, "field 'dialogTvLottoCheckChange'", TextView.class);
    dialogTvLottoCheckChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogRvLottoCheckNum = Utils.findRequiredViewAsType(source, R.id.dialog_rv_lotto_check_num, "field 'dialogRvLottoCheckNum'", RecyclerView.class);
    target.dialogLlLottoCheckNum = Utils.findRequiredViewAsType(source, R.id.dialog_ll_lotto_check_num, "field 'dialogLlLottoCheckNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_lotto_check_btn, "field 'dialogLottoCheckBtn' and method 'onViewClicked'");
    target.dialogLottoCheckBtn = Utils.castView(view, R.id.dialog_lotto_check_btn, "field 'dialogLottoCheckBtn'", TextView.class);
    dialogLottoCheckBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogRlLottoCheck = Utils.findRequiredViewAsType(source, R.id.dialog_rl_lotto_check, "field 'dialogRlLottoCheck'", RelativeLayout.class);
    target.dialogIvLottoCheckResult = Utils.findRequiredViewAsType(source, R.id.dialog_iv_lotto_check_result, "field 'dialogIvLottoCheckResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    SuperLottoCheckResultDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTvLottoCheckTitle = null;
    target.dialogTvLottoCheckTip = null;
    target.dialogLottoClose = null;
    target.dialogLottoDate = null;
    target.dialogLottoCheckDate = null;
    target.dialogRvLottoCheckResult = null;
    target.dialogTvLottoYourNum = null;
    target.dialogTvLottoCheckChange = null;
    target.dialogRvLottoCheckNum = null;
    target.dialogLlLottoCheckNum = null;
    target.dialogLottoCheckBtn = null;
    target.dialogRlLottoCheck = null;
    target.dialogIvLottoCheckResult = null;

    // Removing the listeners means the views no longer reach the dialog through the anonymous
    // listeners, which captured target.
    dialogLottoCloseView.setOnClickListener(null);
    dialogLottoCloseView = null;
    dialogTvLottoCheckChangeView.setOnClickListener(null);
    dialogTvLottoCheckChangeView = null;
    dialogLottoCheckBtnView.setOnClickListener(null);
    dialogLottoCheckBtnView = null;
  }
}
