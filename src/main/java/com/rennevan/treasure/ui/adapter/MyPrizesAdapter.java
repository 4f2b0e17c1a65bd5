/*
 * Binds each prize of the paged list to a row showing the icon, name, status text, an optional
 * contact line and four buttons. Confirm and address clicks pass the row's position to the
 * listener the screen sets. Share clicks post the row's model on the event bus. Join-again clicks
 * hand a jump through ActivityJumpUtils to the ad manager as its callback.
 */
package com.rennevan.treasure.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.treasure.model.MyPrizesModel;

import java.util.List;

/**
 * 我的奖品: one row per prize. While a prize waits to be claimed (status 1, or 3 once an address is
 * chosen) it offers "confirm" and, when it needs a delivery address, "address"; the screen decides
 * what they do. Every row can be shown off (MY_PRIZES_SHARE, which MyPrizesActivity turns into a
 * shared picture) or lead back to the draws.
 */
public class MyPrizesAdapter extends BaseLoadMoreRecyclerAdapter<MyPrizesModel.DataBean, MyPrizesAdapter.ViewHolder> {

    /**
     * Given by the screen; triggerAd receives the join-again jump as the callback to run, under
     * the key my_prizes_join_again.
     */
    private final BtnTriggerAdManager mBtnTriggerAdManager;
    /**
     * May be null, in which case confirm and address clicks do nothing.
     */
    private OnClickListener mOnClickListener;

    public MyPrizesAdapter(Context context, List<MyPrizesModel.DataBean> list, BtnTriggerAdManager btnTriggerAdManager) {
        super(context, list);
        mBtnTriggerAdManager = btnTriggerAdManager;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_prizes, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        MyPrizesModel.DataBean model = mDataBean.get(position);
        GlideUtil.setImage(mContext, holder.mIvIcon, model.getGoodsIcon(), R.mipmap.img_default_product);
        holder.mTvName.setText(model.getShortName());
        holder.mTvStatus.setText(model.getStatusText());
        // For example, status 3 with requireInfo 2 shows both buttons, status 1 with any other
        // requireInfo shows only confirm, and status 2 shows neither.
        boolean unclaimed = model.getStatus() == 1 || model.getStatus() == 3;
        holder.mBtnConfirm.setVisibility(unclaimed ? View.VISIBLE : View.GONE);
        holder.mBtnAddress.setVisibility(unclaimed && model.getRequireInfo() == 2 ? View.VISIBLE : View.GONE);
        // Each branch sets the visibility, because a reused row may still show the previous
        // prize's line. The text puts the name and mobile on the first line and the address on the
        // second.
        if (StringUtils.isEmpty(model.getAddress())) {
            holder.mTvAddress.setVisibility(View.GONE);
        } else {
            holder.mTvAddress.setVisibility(View.VISIBLE);
            holder.mTvAddress.setText(String.format("%s %s\n%s", model.getName(), model.getMobile(), model.getAddress()));
        }
        // Listeners are set on every bind, replacing those of the prize the reused row showed
        // before. The position captured is the one at bind time.
        holder.mBtnConfirm.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClickConfirm(position);
            }
        });
        holder.mBtnAddress.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClickAddress(position);
            }
        });
        // The model itself is posted, so the receiver gets the prize without looking it up by
        // position.
        holder.mBtnShare.setOnClickListener(v -> LiveEventBus.get("MY_PRIZES_SHARE").post(model));
        holder.mBtnJoinAgain.setOnClickListener(v ->
                mBtnTriggerAdManager.triggerAd("my_prizes_join_again", () -> ActivityJumpUtils.jump(mContext, 38, null)));
    }

    /**
     * All rows use one layout, so every row has type 0.
     */
    @Override
    protected int getItemType(int position) {
        return 0;
    }

    /**
     * Implemented by the screen; each position indexes the adapter's list as it was when the row
     * was bound.
     */
    public interface OnClickListener {
        void onClickConfirm(int position);

        void onClickAddress(int position);
    }

    /**
     * Finds the row's views once per inflated row, so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvIcon;
        TextView mTvName;
        TextView mTvStatus;
        TextView mTvAddress;
        TextView mBtnConfirm;
        TextView mBtnAddress;
        TextView mBtnShare;
        TextView mBtnJoinAgain;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.item_my_prizes_iv_icon);
            mTvName = itemView.findViewById(R.id.item_my_prizes_tv_name);
            mTvStatus = itemView.findViewById(R.id.item_my_prizes_tv_status);
            mTvAddress = itemView.findViewById(R.id.item_my_prizes_tv_address);
            mBtnConfirm = itemView.findViewById(R.id.item_my_prizes_btn_confirm);
            mBtnAddress = itemView.findViewById(R.id.item_my_prizes_btn_address);
            mBtnShare = itemView.findViewById(R.id.item_my_prizes_btn_share);
            mBtnJoinAgain = itemView.findViewById(R.id.item_my_prizes_btn_join_again);
        }
    }
}
