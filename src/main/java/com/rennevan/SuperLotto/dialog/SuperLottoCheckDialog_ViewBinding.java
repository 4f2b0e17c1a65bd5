/*
 * Connects SuperLottoCheckDialog's annotated fields to views found in its layout, and sends clicks
 * on four of them to onViewClicked. The constructor does all the binding; unbind undoes it and may
 * be called only once.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class SuperLottoCheckDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private SuperLottoCheckDialog target;

  /**
   * Holds the close button so unbind can remove its click listener. The next three fields do the
   * same for the date row, the add-line row and the check button.
   */
  private View view7f09022f;

  private View view7f090225;

  private View view7f090529;

  private View view7f09022d;

  public SuperLottoCheckDialog_ViewBinding(SuperLottoCheckDialog target) {
    // Without an explicit source, views are looked up under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SuperLottoCheckDialog_ViewBinding(final SuperLottoCheckDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field and method names if the id is missing from
    // the layout. The view is then cast to the field's declared type.
    view = Utils.findRequiredView(source, R.id.dialog_lotto_close, "field 'dialogLottoClose' and method 'onViewClicked'");
    target.dialogLottoClose = Utils.castView(view, R.id.dialog_lotto_close, "field 'dialogLottoClose'", ImageView.class);
    view7f09022f = view;
    // The debouncing listener passes the clicked view through, and onViewClicked picks its action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the date text only get fields, not click handling, so no reference to them is
    // kept for unbind.
    target.dialogRvLottoCheck = Utils.findRequiredViewAsType(source, R.id.dialog_rv_lotto_check, "field 'dialogRvLottoCheck'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ll_lotto_check_date, "field 'dialogLlLottoCheckDate' and method 'onViewClicked'");
    target.dialogLlLottoCheckDate = Utils.castView(view, R.id.dialog_ll_lotto_check_date, "field 'dialogLlLottoCheckDate'", LinearLayout.class);
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_ll_lotto_add_line, "field 'itemLlLottoAddLine' and method 'onViewClicked'");
    target.itemLlLottoAddLine = Utils.castView(view, R.id.item_ll_lotto_add_line, "field 'itemLlLottoAddLine'", LinearLayout.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogTvLottoCheckDate = Utils.findRequiredViewAsType(source, R.id.dialog_tv_lotto_check_date, "field 'dialogTvLottoCheckDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_lotto_check_btn, "field 'dialogLottoCheckBtn' and method 'onViewClicked'");
    target.dialogLottoCheckBtn = Utils.castView(view, R.id.dialog_lotto_check_btn, "field 'dialogLottoCheckBtn'", TextView.class);
    view7f09022d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperLottoCheckDialog target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogLottoClose = null;
    target.dialogRvLottoCheck = null;
    target.dialogLlLottoCheckDate = null;
    target.itemLlLottoAddLine = null;
    target.dialogTvLottoCheckDate = null;
    target.dialogLottoCheckBtn = null;

    // Listeners are removed before the stored views are dropped, so the views no longer hold onto
    // the dialog's click handler.
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f09022d.setOnClickListener(null);
    view7f09022d = null;
  }
}
