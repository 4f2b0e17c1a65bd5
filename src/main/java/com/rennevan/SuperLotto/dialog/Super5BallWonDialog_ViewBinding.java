/*
 * Attaches the won dialog's eight view fields and sends taps on its button and close icon to
 * onViewClicked. The constructor looks up and casts each required view under the given root. It
 * keeps the two clickable views so unbind can detach their listeners. unbind then nulls every
 * field and rejects a second call.
 */
package com.rennevan.SuperLotto.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennevan.gogoal.R;

public class Super5BallWonDialog_ViewBinding implements Unbinder {
  private Super5BallWonDialog target;

  /**
   * The two clickable views, kept only so unbind can clear their listeners.
   */
  private View view2131296992;

  private View view2131296993;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  public Super5BallWonDialog_ViewBinding(Super5BallWonDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public Super5BallWonDialog_ViewBinding(final Super5BallWonDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type.
    target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.dialog_win_tv_coin, "field 'mTvCoin'", TextView.class);
    target.mHCoin = Utils.findRequiredViewAsType(source, R.id.dialog_win_h_coin, "field 'mHCoin'", TextView.class);
    target.mHTips = Utils.findRequiredViewAsType(source, R.id.dialog_win_h_tips, "field 'mHTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.dialog_win_btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.dialog_win_btn, "field 'mBtn'", TextView.class);
    view2131296992 = view;
    // Forwards to onViewClicked, which closes the dialog. The debouncing listener drops rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleBg = Utils.findRequiredViewAsType(source, R.id.dialog_win_title_bg, "field 'mTitleBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dialog_win_btn_close, "field 'mBtnClose' and method 'onViewClicked'");
    target.mBtnClose = Utils.castView(view, R.id.dialog_win_btn_close, "field 'mBtnClose'", ImageView.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mContainerAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.container_advert_up_to, "field 'mContainerAdvertUpTo'", ViewGroup.class);
    target.mTvAdvertUpTo = Utils.findRequiredViewAsType(source, R.id.tv_advert_up_to, "field 'mTvAdvertUpTo'", TextView.class);
  }

  @Override
  public void unbind() {
    Super5BallWonDialog target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCoin = null;
    target.mHCoin = null;
    target.mHTips = null;
    target.mBtn = null;
    target.mTitleBg = null;
    target.mBtnClose = null;
    target.mContainerAdvertUpTo = null;
    target.mTvAdvertUpTo = null;

    // Clearing the listeners stops these views from keeping the dialog reachable through them.
    view2131296992.setOnClickListener(null);
    view2131296992 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
  }
}
