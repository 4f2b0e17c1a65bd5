package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rennevan.gogoal.R;

/**
 * Binds ten views of a ReserveDialog and routes clicks on the confirm button, the close icon and
 * the reserve button to its onViewClicked. Each of those three is found once with
 * findRequiredView, cast into its field with castView, and kept in a view_ field named after its
 * id so unbind can remove its listener. Every id must be present in the source view, and unbind
 * may run only once.
 */
public class ReserveDialog_ViewBinding implements Unbinder {
  private ReserveDialog target;

  /**
   * Non-null between construction and unbind. unbind calls setOnClickListener(null) on each of
   * them.
   */
  private View view_btn_confirm;
  private View view_btn_reserve;
  private View view_dialog_iv_close;

  public ReserveDialog_ViewBinding(final ReserveDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    // One lookup serves both the field and the click. Its description names both, so a missing
    // btn_confirm reports them together.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // castView throws if the view at btn_confirm is not a TextView, before any listener is set on
    // it.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReserveIcon = Utils.findRequiredViewAsType(source, R.id.iv_reserve_icon, "field 'ivReserveIcon'", ImageView.class);
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_reserve, "field 'tvReserve'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "field 'dialogIvClose' and method 'onViewClicked'");
    target.dialogIvClose = Utils.castView(view, R.id.dialog_iv_close, "field 'dialogIvClose'", ImageView.class);
    view_dialog_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.dialog_layout_main, "field 'mLayoutMain'", RelativeLayout.class);
    target.includeProgressLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'includeProgressLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reserve, "field 'btnReserve' and method 'onViewClicked'");
    // btnReserve is a RelativeLayout, so a whole layout, not a single text view, receives this
    // click.
    target.btnReserve = Utils.castView(view, R.id.btn_reserve, "field 'btnReserve'", RelativeLayout.class);
    view_btn_reserve = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReserveDialog target = this.target;
    // this.target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvTitle = null;
    target.tvReward = null;
    target.btnConfirm = null;
    target.ivReserveIcon = null;
    target.tvReserve = null;
    target.dialogIvClose = null;
    target.mLayoutMain = null;
    target.includeProgressLoading = null;
    target.btnReserve = null;

    // Listener removal runs after the fields are nulled. It uses the view_ references, which do
    // not depend on the target.
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_btn_reserve.setOnClickListener(null);
    view_btn_reserve = null;
    view_dialog_iv_close.setOnClickListener(null);
    view_dialog_iv_close = null;
  }
}
