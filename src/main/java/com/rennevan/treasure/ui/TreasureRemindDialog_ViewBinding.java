/*
 * Wires TreasureRemindDialog's view fields and click handling to its inflated layout. The
 * constructor finds each required view by id under a root view, casts it to the field's type and
 * stores it on the dialog. The six clickable views also get a debouncing listener that forwards
 * the view to onViewClicked, and each of them is remembered here. unbind reverses all of this: it
 * nulls the dialog's fields and detaches and drops those listeners, and it can do so only once.
 */
package com.rennevan.treasure.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

/**
 * Holds the dialog only until unbind; a null target marks the binding as cleared.
 */
public class TreasureRemindDialog_ViewBinding implements Unbinder {
  private TreasureRemindDialog target;

  /**
   * These views are kept only so that unbind can remove the listeners attached to them.
   */
  private View ivCloseClickView;
  private View llSelEveryRoundClickView;
  private View llSelOnlyRoundClickView;
  private View btnConfirmClickView;
  private View btnCloseClickView;
  private View btnCancelClickView;

  /**
   * Uses the dialog window's decor view as the search root, so the content view must already be
   * set or the required lookups fail.
   */
  public TreasureRemindDialog_ViewBinding(TreasureRemindDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another type, and the description
   * string names the field and method in that error. Clickable views go through findRequiredView
   * plus castView, so the same View object can be kept for unbind.
   */
  public TreasureRemindDialog_ViewBinding(final TreasureRemindDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap on confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.ivSelEveryRound = Utils.findRequiredViewAsType(source, R.id.iv_sel_every_round, "field 'ivSelEveryRound'", ImageView.class);
    target.tvSelEveryRound = Utils.findRequiredViewAsType(source, R.id.tv_sel_every_round, "field 'tvSelEveryRound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_every_round, "field 'llSelEveryRound' and method 'onViewClicked'");
    target.llSelEveryRound = Utils.castView(view, R.id.ll_sel_every_round, "field 'llSelEveryRound'", LinearLayout.class);
    llSelEveryRoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelOnlyRound = Utils.findRequiredViewAsType(source, R.id.iv_sel_only_round, "field 'ivSelOnlyRound'", ImageView.class);
    target.tvSelOnlyRound = Utils.findRequiredViewAsType(source, R.id.tv_sel_only_round, "field 'tvSelOnlyRound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sel_only_round, "field 'llSelOnlyRound' and method 'onViewClicked'");
    target.llSelOnlyRound = Utils.castView(view, R.id.ll_sel_only_round, "field 'llSelOnlyRound'", LinearLayout.class);
    llSelOnlyRoundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llOpenRemind = Utils.findRequiredViewAsType(source, R.id.ll_open_remind, "field 'llOpenRemind'", RelativeLayout.class);
    target.dialogCloseContent = Utils.findRequiredViewAsType(source, R.id.dialog_close_content, "field 'dialogCloseContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", TextView.class);
    btnCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCloseRemind = Utils.findRequiredViewAsType(source, R.id.ll_close_remind, "field 'llCloseRemind'", RelativeLayout.class);
  }

  /**
   * Can run only once: the target is cleared first, and a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    TreasureRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvDialogTitle = null;
    target.ivSelEveryRound = null;
    target.tvSelEveryRound = null;
    target.llSelEveryRound = null;
    target.ivSelOnlyRound = null;
    target.tvSelOnlyRound = null;
    target.llSelOnlyRound = null;
    target.btnConfirm = null;
    target.llOpenRemind = null;
    target.dialogCloseContent = null;
    target.btnClose = null;
    target.btnCancel = null;
    target.llCloseRemind = null;

    // Listeners are removed from the stored views rather than through the dialog's fields, which
    // were nulled just above.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    llSelEveryRoundClickView.setOnClickListener(null);
    llSelEveryRoundClickView = null;
    llSelOnlyRoundClickView.setOnClickListener(null);
    llSelOnlyRoundClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    btnCloseClickView.setOnClickListener(null);
    btnCloseClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
  }
}
