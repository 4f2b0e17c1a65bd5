/*
 * Shows a fixed grid of six perk tiles for one level: coins, experience cap, badge, cash, noble
 * status and withdrawal fee. Every tile reads its value from the same DataBean given to the
 * constructor. A tile whose value is set gets the selected background and a tip label. One whose
 * value is zero gets the normal background and a hidden tip. The cash, noble and withdrawal tiles
 * are hidden whenever VersionCheckModel.isAudit() returns true. Holders get their views through
 * ButterKnife, and the generated ViewHolder_ViewBinding class fills the fields.
 */
package com.rennevan.userinfo.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.userinfo.model.LevelListModel;

public class LevelInterestAdapter extends RecyclerView.Adapter<LevelInterestAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * This level record supplies every tile's numbers. It is only ever assigned in the
     * constructor, so a different level needs a new adapter.
     */
    private LevelListModel.DataBean mDataBean;

    public LevelInterestAdapter(Context context, LevelListModel.DataBean dataBean) {
        this.mContext = context;
        this.mDataBean = dataBean;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position alone picks which perk a holder shows. Each case sets the image,
        // background, tip visibility and detail text itself, so a reused holder does not keep
        // values from another tile.
        switch (position) {
            case 0:
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_coin));
                // Zero means the level gives no coins. The tile then shows the normal background
                // and no tip. Any other value, negative included, counts as granted.
                if (mDataBean.getGoldReward() != 0) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                    holder.mTvTip.setVisibility(View.VISIBLE);
                    // The "%s" format just turns the number into text, so a reward of 120 shows as
                    // "120".
                    holder.mTvTip.setText(String.format("%s", mDataBean.getGoldReward()));
                } else {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_nor_bg));
                    holder.mTvTip.setVisibility(View.GONE);
                }
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.coin));
                break;
            case 1:
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_exp));
                if (mDataBean.getTaskExperienceUpperLimit() != 0) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                    holder.mTvTip.setVisibility(View.VISIBLE);
                    holder.mTvTip.setText(String.format("%s", mDataBean.getTaskExperienceUpperLimit()));
                } else {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_nor_bg));
                    holder.mTvTip.setVisibility(View.GONE);
                }
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.level_max_exp));
                break;
            case 2:
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_badge));
                if (mDataBean.getLevel() != 0) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                    holder.mTvTip.setVisibility(View.VISIBLE);
                    // A level of 5 shows as "Lv5". A level of 0 takes the else branch and hides
                    // the tip.
                    holder.mTvTip.setText(String.format("Lv%s", mDataBean.getLevel()));
                } else {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_nor_bg));
                    holder.mTvTip.setVisibility(View.GONE);
                }
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.level_medal));
                break;
            case 3:
                // When isAudit() is true, the whole tile becomes GONE. The views below are still
                // bound, so the tile is ready if it is shown again later.
                if (VersionCheckModel.isAudit()) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_cash));
                if (mDataBean.getCashReward() != 0) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                    holder.mTvTip.setVisibility(View.VISIBLE);
                    // The tip reads "$" followed by the cash reward as
                    // StringUtils.formatNumPresent formats it.
                    holder.mTvTip.setText(String.format("$%s", StringUtils.formatNumPresent(mDataBean.getCashReward())));
                } else {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_nor_bg));
                    holder.mTvTip.setVisibility(View.GONE);
                }
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.cash));
                break;
            case 4:
                if (VersionCheckModel.isAudit()) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_noble));
                // The tip starts hidden, and only type 2 shows it. Type 0 gets the normal
                // background. Type 1 gets the selected background without a label. Type 2 gets the
                // selected background plus the permanent label. Any other value leaves the
                // background as last bound.
                holder.mTvTip.setVisibility(View.GONE);
                if (mDataBean.getLuckyManType() == 0) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_nor_bg));
                } else if (mDataBean.getLuckyManType() == 1) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                } else if (mDataBean.getLuckyManType() == 2) {
                    holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                    holder.mTvTip.setVisibility(View.VISIBLE);
                    holder.mTvTip.setText(ResourceUtils.hcString(R.string.earning_noble_permanent));
                }
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.earning_noble));
                // Only this tile reacts to taps. It passes code 70 and no extra data to
                // ActivityJumpUtils.jump.
                holder.itemView.setOnClickListener(view ->
                        ActivityJumpUtils.jump(mContext, 70, null));
                break;
            case 5:
                if (VersionCheckModel.isAudit()) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                holder.mIvImg.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.level_interest_withdraw));
                // This tile is always drawn as selected, with its tip shown, whatever the fee is.
                holder.mIvImg.setBackground(ResourceUtils.hcMipmap(R.mipmap.level_interest_sel_bg));
                holder.mTvTip.setVisibility(View.VISIBLE);
                // "%%" writes a literal percent sign, so a rate of 5 shows as "5%".
                holder.mTvTip.setText(String.format("%s%%", mDataBean.getWithdrawalChargeRate()));
                holder.mTvDetail.setText(ResourceUtils.hcString(R.string.level_withdrawal_fees));
                break;
            // This is never reached, because getItemCount limits positions to 0 through 5.
            default:
                break;
        }

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but the view is not attached to it. RecyclerView
        // attaches the returned view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_level_interest, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six to match the six cases in onBindViewHolder, whatever the data
        // holds.
        return 6;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.interest_iv_img)
        ImageView mIvImg;
        @BindView(R.id.interest_tv_tip)
        TextView mTvTip;
        @BindView(R.id.interest_tv_detail)
        TextView mTvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the three @BindView fields from itemView through the generated binding
            // class. The fields are non-private so that class can write to them.
            ButterKnife.bind(this, itemView);
        }
    }
}
