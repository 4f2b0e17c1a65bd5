/*
 * Shows event banners in a load-more RecyclerView adapter whose data list the base class holds as
 * mDataBean. Each row inflates event_list_item and loads the item's image into its one ImageView
 * with rounded corners. Tapping the image records the item's tag for analysis, navigates by its
 * click type and value, and logs a tracking event for the first two positions. Every row shares
 * one view type.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.manager.AnalysisManager;
import com.rennevan.gogoal.model.EventModel;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EventListAdapter extends BaseLoadMoreRecyclerAdapter<EventModel.DataBean, EventListAdapter.ViewHolder> {
    public EventListAdapter(Context context, List<EventModel.DataBean> dataBean) {
        super(context, dataBean);
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup mContent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView without adding it; the RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.event_list_item, mContent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getItemType(int position) {
        // One view type for all positions means any holder can be reused for any row.
        return 0;
    }

    @Override
    protected void bindItemView(final ViewHolder holder, final int position) {
        String imageUrl = mDataBean.get(position).getImageUrl();
        // With a null URL no load starts and the view keeps whatever drawable it already had.
        if (imageUrl != null) {
            // The 5dp corner radius is converted to pixels for the current screen density.
            GlideUtil.setImageWithCenterCropCorners(mContext, holder.ivEventIcon, imageUrl, AutoSizeUtils.dp2px(mContext,5));
        }
        holder.ivEventIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On tap, the order is: send the item's tag, jump by its click type and value,
                // then log a banner event for position 0 or 1 only; other positions log nothing.
                AnalysisManager.instanceAnalysisManager().addAnalysis(mDataBean.get(position).getGotag());
                ActivityJumpUtils.jumpOther(mContext, mDataBean.get(position).getClickType(), mDataBean.get(position).getClickValue());
                //appsflyer数据埋点  点击一次活动页上banner
                if (position == 0) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "event_banner_1");
                } else if (position == 1) {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "event_banner_2");
                }
            }
        });
    }

    /**
     * Its single field is filled by ButterKnife.bind from the iv_event_icon id when the holder is
     * created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_event_icon)
        ImageView ivEventIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
