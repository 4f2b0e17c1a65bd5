/*
 * Binds the result-history screen's views into SuperLottoResultActivity's fields and wires its
 * back, check and share buttons to the activity's onViewClicked, which dispatches on view id. The
 * constructor performs every lookup. unbind clears the activity's fields and detaches the three
 * listeners, which are kept in this object's View fields for that purpose.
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

public class SuperLottoResultActivity_ViewBinding implements Unbinder {
  private SuperLottoResultActivity target;

  private View exchangeRecordBtnBackView;

  private View superLottoResultBtnView;

  private View mBtnShareView;

  /**
   * Searches from the window's decor view, so it must run after the activity's setContentView.
   */
  public SuperLottoResultActivity_ViewBinding(SuperLottoResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws with the quoted description in the message,
   * and the remaining bindings are skipped.
   */
  public SuperLottoResultActivity_ViewBinding(final SuperLottoResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack' and method 'onViewClicked'");
    target.exchangeRecordBtnBack = Utils.castView(view, R.id.exchange_record_btn_back, "field 'exchangeRecordBtnBack'", ImageView.class);
    exchangeRecordBtnBackView = view;
    // Debounced so a fast double tap runs the back handling, with its ad trigger, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, list, state layout and refresh layout are fields only, with no listeners to
    // detach later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.superLottoRvResult = Utils.findRequiredViewAsType(source, R.id.super_lotto_rv_result, "field 'superLottoRvResult'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.super_lotto_result_btn, "field 'superLottoResultBtn' and method 'onViewClicked'");
    target.superLottoResultBtn = Utils.castView(view, R.id.super_lotto_result_btn, "field 'superLottoResultBtn'", TextView.class);
    superLottoResultBtnView = view;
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
    mBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuperLottoResultActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exchangeRecordBtnBack = null;
    target.tvTitle = null;
    target.superLottoRvResult = null;
    target.superLottoResultBtn = null;
    target.includeStateLayout = null;
    target.mLayoutRefresh = null;
    target.mBtnShare = null;

    // The listeners capture the activity, so removing them stops the views from holding it after
    // unbind.
    exchangeRecordBtnBackView.setOnClickListener(null);
    exchangeRecordBtnBackView = null;
    superLottoResultBtnView.setOnClickListener(null);
    superLottoResultBtnView = null;
    mBtnShareView.setOnClickListener(null);
    mBtnShareView = null;
  }
}
