/*
 * Fills twelve view fields of BaseballBetSuccessDialog from the layout under its window and sends
 * clicks on four views, the confirm button, the advert container, the dialog background and the
 * close icon, to the dialog's onViewClicked. Each lookup is required and throws, quoting the field
 * description, when an id is missing or the view has the wrong type. unbind clears the fields and
 * listeners and may run only once.
 */
package com.rennevan.baseball.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class BaseballBetSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private BaseballBetSuccessDialog target;

  /**
   * These four fields exist only to detach the click listeners in unbind.
   */
  private View view7f0901c8;

  private View view7f090162;

  private View view7f090217;

  private View view7f090633;

  public BaseballBetSuccessDialog_ViewBinding(BaseballBetSuccessDialog target) {
    // The dialog's content must already be set, because every lookup searches the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseballBetSuccessDialog_ViewBinding(final BaseballBetSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.mIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_i_icon, "field 'mIIcon'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_tv_tips, "field 'mTvTips'", TextView.class);
    target.mLayoutBanner = Utils.findRequiredViewAsType(source, R.id.dialog_lotto_play_success_layout_banner, "field 'mLayoutBanner'", LinearLayout.class);
    target.guideLayoutBg = Utils.findRequiredViewAsType(source, R.id.guide_layout_bg, "field 'guideLayoutBg'", RelativeLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'mLayout'", RelativeLayout.class);
    // The confirm button is looked up once, then cast for the field and given the listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.dialog_bet_btn_confirm, "field 'mBtnConfirm'", TextView.class);
    view7f0901c8 = view;
    // The debounced listener lets a fast double tap reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvGuideArrow = Utils.findRequiredViewAsType(source, R.id.guide_icon_arrow, "field 'mIvGuideArrow'", ImageView.class);
    target.mTvGuideText = Utils.findRequiredViewAsType(source, R.id.guide_text, "field 'mTvGuideText'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.include_progress_loading, "field 'mLayoutLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo' and method 'onViewClicked'");
    // Cast to ViewGroup to match the type of the dialog's advert container field.
    target.mContainerAdvertUpTo = Utils.castView(view, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUpTo = Utils.findRequiredViewAsType(source, R.id.tv_up_to, "field 'mTvUpTo'", TextView.class);
    target.mTvFailedContent = Utils.findRequiredViewAsType(source, R.id.tv_failed_content, "field 'mTvFailedContent'", TextView.class);
    // The background and the close icon only take clicks and fill no field.
    view = Utils.findRequiredView(source, R.id.dialog_layout_main, "method 'onViewClicked'");
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy and the early null check make a second unbind throw instead of touching
    // listeners that are already gone.
    BaseballBetSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so code that runs later and reads them must
    // not assume views exist.
    target.mIIcon = null;
    target.mTvTips = null;
    target.mLayoutBanner = null;
    target.guideLayoutBg = null;
    target.mLayout = null;
    target.mBtnConfirm = null;
    target.mIvGuideArrow = null;
    target.mTvGuideText = null;
    target.mLayoutLoading = null;
    target.mContainerAdvertUpTo = null;
    target.mTvUpTo = null;
    target.mTvFailedContent = null;

    // Removing the listeners breaks each view's link back to the dialog before the stored view
    // references are dropped.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
