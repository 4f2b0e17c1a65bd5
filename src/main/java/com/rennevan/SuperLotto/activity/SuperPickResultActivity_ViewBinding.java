/*
 * Binds the result screen's seven views into its activity and routes the back, search and share
 * clicks to the activity's onViewClicked through debounced listeners. Those three clickable views
 * are also stored here, so that unbind, after nulling the activity's fields, can remove their
 * listeners. unbind may only be called once.
 */
package com.rennevan.SuperLotto.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennevan.gogoal.R;

public class SuperPickResultActivity_ViewBinding implements Unbinder {
  private SuperPickResultActivity target;

  /**
   * Each of these three fields keeps one clickable view only so that unbind can detach its
   * listener later.
   */
  private View exchangeRecordBackView;

  private View resultButtonView;

  private View shareButtonView;

  /**
   * Searches the window's decor view, so it must run after setContentView, or the required lookups
   * throw.
   */
  public SuperPickResultActivity_ViewBinding(SuperPickResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuperPickResultActivity_ViewBinding(final SuperPickResultActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first, because it is both cast into the activity's field and
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'onViewClicked'");
    target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
    exchangeRecordBackView = view;
    // Every listener captures the final target and forwards to the same onViewClicked, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.superLottoRvResult = Utils.findRequiredViewAsType(source, R.id.super_lotto_rv_result, "field 'superLottoRvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_result_btn, "field 'superLottoResultBtn' and method 'onViewClicked'");
    target.superLottoResultBtn = Utils.castView(view, R.id.super_lotto_result_btn, "field 'superLottoResultBtn'", TextView.class);
    resultButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.includeStateLayout = Utils.findRequiredViewAsType(source, R.id.include_state_layout, "field 'includeStateLayout'", RelativeLayout.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.super_lotto_refresh_layout, "field 'mLayoutRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
    target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", ImageView.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperPickResultActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRecordBtnBack = null;
    target.tvTitle = null;
    target.superLottoRvResult = null;
    target.superLottoResultBtn = null;
    target.includeStateLayout = null;
    target.mLayoutRefresh = null;
    target.mBtnShare = null;

    // The listeners still reference the captured activity, so each is removed before the stored
    // view reference is dropped.
    exchangeRecordBackView.setOnClickListener(null);
    exchangeRecordBackView = null;
    resultButtonView.setOnClickListener(null);
    resultButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
