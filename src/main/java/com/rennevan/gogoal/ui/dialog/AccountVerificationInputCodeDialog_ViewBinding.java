/*
 * Binds the annotated fields of AccountVerificationInputCodeDialog to views looked up by id under
 * a root view, and routes resend button clicks to the dialog's onViewClicked. unbind later nulls
 * those fields and detaches the listener.
 */
package com.rennevan.gogoal.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.views.VerifyCodeView;

public class AccountVerificationInputCodeDialog_ViewBinding implements Unbinder {
  private AccountVerificationInputCodeDialog target;

  /**
   * Holds the resend button so unbind can remove its listener after the target's field is nulled.
   */
  private View view2131296495;

  public AccountVerificationInputCodeDialog_ViewBinding(
      AccountVerificationInputCodeDialog target) {
    // Uses the window's decor view as the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountVerificationInputCodeDialog_ViewBinding(final AccountVerificationInputCodeDialog target,
                                                        View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description goes into that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'mVerifyCodeView'", VerifyCodeView.class);
    target.mTvTips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips_2, "field 'mTvTips2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_re_send, "field 'mBtnReSend' and method 'onViewClicked'");
    target.mBtnReSend = Utils.castView(view, R.id.btn_re_send, "field 'mBtnReSend'", TextView.class);
    view2131296495 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'mLayoutMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AccountVerificationInputCodeDialog target = this.target;
    // The target is cleared first, so a second unbind throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTips = null;
    target.mVerifyCodeView = null;
    target.mTvTips2 = null;
    target.mBtnReSend = null;
    target.mLayoutMain = null;

    // Removing the listener releases the anonymous listener's hold on the dialog.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
  }
}
