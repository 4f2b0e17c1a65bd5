/*
 * Each row's download record is looked up through DownloadAppManager on its first bind and then
 * kept on the bean, so later binds and the subclass's tap handler read the same record. The
 * record's state chooses the button text, and every tap on the row, button or not, is handed to
 * onClickDownload with the row's bean. The manager lookup casts mContext, so the adapter must be
 * made with an Activity.
 */
package com.rennevan.gogoal.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.manager.DownloadAppManager;
import com.rennevan.gogoal.model.RecommendedModel;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

/**
 * Recommended apps: the app's icon and a button whose word follows the app's download state
 * (from DownloadAppManager when the row has none yet). The owner decides what a tap does.
 */
public abstract class RecommendedListRvAdapter extends BaseRvAdapter<RecommendedListRvAdapter.ViewHolder, RecommendedModel.DataBean> {

    public RecommendedListRvAdapter(Context context, List<RecommendedModel.DataBean> list) {
        super(context, list);
    }

    /**
     * Called with the row's bean for a tap on the button and also for a tap anywhere else on the
     * row, so both act the same.
     */
    public abstract void onClickDownload(RecommendedModel.DataBean dataBean);

    @Override
    protected int getLayoutId() {
        return R.layout.item_recommended_app;
    }

    @Override
    protected ViewHolder newViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendedModel.DataBean bean = mDataList.get(position);
        // Only the first bind of a bean asks the manager; the record then stays on the bean. The
        // cast throws ClassCastException unless mContext is an Activity. The code below reads
        // info.state directly, so this lookup has to give a non-null record.
        if (bean.getDownloadInfoBean() == null) {
            bean.setDownloadInfoBean(DownloadAppManager.getInstance((Activity) mContext).getDownloadInfo(bean.getId()));
        }
        GlideUtil.setImage(mContext, holder.mIvIcon, bean.getAppIcon());
        DownloadAppManager.DownloadInfoBean info = bean.getDownloadInfoBean();
        switch (info.state) {
            case DownloadAppManager.DownloadInfoBean.STATE_LOADING:
                // Percentage from progress and size: progress 512 of size 2048 shows "25%". A size
                // of 0 or less shows "..." and so never divides by zero.
                holder.mBtn.setText(info.size > 0 ? (info.progress * 100 / info.size) + "%" : "...");
                break;
            case DownloadAppManager.DownloadInfoBean.STATE_LOADSUCCEED:
                holder.mBtn.setText(ResourceUtils.hcString(R.string.recommend_install));
                break;
            case DownloadAppManager.DownloadInfoBean.STATE_ISINSTALL:
                holder.mBtn.setText(ResourceUtils.hcString(R.string.recommend_open));
                break;
            // Any state not matched above shows the download word.
            default:
                holder.mBtn.setText(ResourceUtils.hcString(R.string.recommend_download));
                break;
        }
        // Listeners are set again on every bind so a recycled holder calls back with the bean it
        // now shows, not the one it first showed.
        holder.mBtn.setOnClickListener(v -> onClickDownload(bean));
        holder.itemView.setOnClickListener(v -> onClickDownload(bean));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView mIvIcon;
        final TextView mBtn;

        ViewHolder(View itemView) {
            super(itemView);
            mIvIcon = itemView.findViewById(R.id.item_recommended_iv_icon);
            mBtn = itemView.findViewById(R.id.item_recommended_btn);
        }
    }
}
