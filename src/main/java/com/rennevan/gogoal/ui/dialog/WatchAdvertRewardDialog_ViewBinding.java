/*
 * Binds the dialog's views by id into its fields and sends clicks on the coin layout, the main
 * button and the close icon to onViewClicked. unbind clears the fields and listeners again.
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

public class WatchAdvertRewardDialog_ViewBinding implements Unbinder {
  /**
   * This is the bound dialog. It is set to null by unbind, which marks the bindings as cleared.
   */
  private WatchAdvertRewardDialog target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View layoutCoinView;

  private View btnView;

  private View closeView;

  /**
   * The window's decor view is used as the search root, so the content view must already be set.
   * onCreate binds only after setContentView.
   */
  public WatchAdvertRewardDialog_ViewBinding(WatchAdvertRewardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WatchAdvertRewardDialog_ViewBinding(final WatchAdvertRewardDialog target, View source) {
    this.target = target;

    // A missing view or one of the wrong type throws, and the quoted description names the field
    // in the error.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.dialog_watch_ad_iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.dialog_watch_ad_tv_title, "field 'mTvTitle'", TextView.class);
    target.mCoinH = Utils.findRequiredViewAsType(source, R.id.dialog_watch_ad_coin_h, "field 'mCoinH'", TextView.class);
    target.mCoinIIcon = Utils.findRequiredViewAsType(source, R.id.dialog_watch_ad_coin_i_icon, "field 'mCoinIIcon'", ImageView.class);
    target.mCoinTvReward = Utils.findRequiredViewAsType(source, R.id.dialog_watch_ad_coin_tv_reward, "field 'mCoinTvReward'", TextView.class);
    View view;
    // The coin layout is needed both as a field and as a click source, so it is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.dialog_watch_ad_layout_coin, "field 'mLayoutCoin' and method 'onViewClicked'");
    target.mLayoutCoin = Utils.castView(view, R.id.dialog_watch_ad_layout_coin, "field 'mLayoutCoin'", RelativeLayout.class);
    layoutCoinView = view;
    // The debouncing listener guards against rapid repeated clicks before passing the view to the
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_watch_ad_btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.dialog_watch_ad_btn, "field 'mBtn'", TextView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close icon has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.dialog_iv_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WatchAdvertRewardDialog target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mCoinH = null;
    target.mCoinIIcon = null;
    target.mCoinTvReward = null;
    target.mLayoutCoin = null;
    target.mBtn = null;

    // Removing the listeners drops the references these views hold back to the dialog.
    layoutCoinView.setOnClickListener(null);
    layoutCoinView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
