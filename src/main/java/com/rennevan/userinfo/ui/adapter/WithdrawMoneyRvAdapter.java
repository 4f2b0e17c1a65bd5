/*
 * Shows a list of withdraw options whose selection state lives in each bean's own selector flag,
 * which drives binding, clicks and getCurrentSelector. A click clears every flag, sets the clicked
 * one and redraws the old and new rows. In normal mode it then reports the chosen cash to the
 * subclass through onSwitchWithdrawOption; in double mode it only redraws, and rows show the
 * doubled amount with the original cash and ratio.
 */
package com.rennevan.userinfo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.WithdrawInfoModel;

import java.util.List;

public abstract class WithdrawMoneyRvAdapter extends RecyclerView.Adapter<WithdrawMoneyRvAdapter.ViewHolder> {
  private final Context mContext;
  private final boolean mIsDouble;
  private List<WithdrawInfoModel.DataBean.WithdrawOptionBean> mList;
  private int mCurrentSelector = 0;

  public WithdrawMoneyRvAdapter(Context context, List<WithdrawInfoModel.DataBean.WithdrawOptionBean> list, boolean isDouble) {
    mContext = context;
    mList = list;
    mIsDouble = isDouble;
  }

  // 获取提现金额
  public Double getCurrentSelector(){
    // Returns the cash of the first flagged bean in list order; with an empty list or nothing
    // flagged it falls back to 0.0.
    for (WithdrawInfoModel.DataBean.WithdrawOptionBean data : mList) {
      if(data.isSelector()){
        return data.getCash();
      }
    }
    return 0.0;
  }

  // 清除选中态
  public void clearSelector() {
    for (WithdrawInfoModel.DataBean.WithdrawOptionBean bean : mList) {
      bean.setSelector(false);
    }
    // A full refresh is needed because any row may have held the selection.
    notifyDataSetChanged();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_option, parent, false);
    return new ViewHolder(itemView);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    final WithdrawInfoModel.DataBean.WithdrawOptionBean bean = mList.get(position);
    if(bean.isSelector()){
      holder.mLayoutRoot.setBackgroundResource(R.drawable.shape_5130be_radius_5dp_width_ffd900_4dp);
      holder.mIvSelTip.setVisibility(View.VISIBLE);
    }else{
      holder.mLayoutRoot.setBackgroundResource(R.drawable.shape_5130be_radius_5dp);
      holder.mIvSelTip.setVisibility(View.GONE);
    }

    if(mIsDouble){
      holder.mLayoutDouble.setVisibility(View.VISIBLE);
      holder.mTvCash.setVisibility(View.GONE);
      holder.mTvDoubleCash.setText(String.format("%s", StringUtils.formatDouble(bean.getDoubleCash())));
      holder.mTvDoubleOriginalCash.setText(String.format("%s", StringUtils.formatDouble(bean.getCash())));
      // The ratio is printed as given, followed by a percent sign, so a ratio of 200 reads x200%.
      holder.mTvDoubleRatio.setText(String.format("x%s%s", bean.getRatio(), "%"));
    }else{
      holder.mTvCash.setVisibility(View.VISIBLE);
      holder.mLayoutDouble.setVisibility(View.GONE);
      holder.mTvCash.setText(String.format("$%s", StringUtils.formatDouble(bean.getCash())));
    }

    holder.itemView.setOnClickListener(v -> {
      // 选中切换后清除上一个选中状态
      int lastPosition = 0;
      for (int k = 0; k < mList.size(); k++) {
        WithdrawInfoModel.DataBean.WithdrawOptionBean data = mList.get(k);
        if(data.isSelector()){
          data.setSelector(false);
          lastPosition = k;
        }
      }
      // The clicked bean is flagged after the loop so the loop's clearing cannot undo it; both
      // rows are then rebound, turning the old border and tick off and the new ones on.
      bean.setSelector(true);
      notifyItemChanged(lastPosition);
      notifyItemChanged(position);
      // 非翻倍模式才通知切换提现选项
      if(!mIsDouble){
        onSwitchWithdrawOption(bean.getCash());
      }
    });
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }

  // 用户切换提现选项
  public abstract void onSwitchWithdrawOption(double money);

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_withdraw_iv_sele)
    ImageView mIvSelTip;
    @BindView(R.id.item_withdraw_tv_cash)
    TextView mTvCash;
    @BindView(R.id.item_layout_root)
    RelativeLayout mLayoutRoot;
    @BindView(R.id.item_withdraw_layout_double)
    RelativeLayout mLayoutDouble;
    @BindView(R.id.item_withdraw_doubled_tv_original)
    TextView mTvDoubleOriginalCash;
    @BindView(R.id.item_withdraw_doubled_tv_ratio)
    TextView mTvDoubleRatio;
    @BindView(R.id.item_withdraw_doubled_iv_cash)
    ImageView mIvCash;
    @BindView(R.id.item_withdraw_doubled_tv_cash)
    TextView mTvDoubleCash;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The icons are set once per holder here, since binding never changes them.
      mIvSelTip.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.withdraw_money_sel_tip));
      mIvCash.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.withdraw_icon_double_cash));
    }
  }
}
