/*
 * Shows paged notice or message rows, reading from mDataBean in BaseLoadMoreRecyclerAdapter. Each
 * row shows the title, the description and the formatted time. An unread dot depends on status and
 * a prize mark on hasPrize. A tap passes the row's current position to ReadMsgListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.MessageModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.DateUtil;

import java.util.List;

/**
 * Paged notices or messages of the inbox: title, summary and time, a dot while unread (status 0)
 * and a gift mark while a prize waits. A tap hands the row's position to the ReadMsgListener.
 */
public class MessageRvAdapter extends BaseLoadMoreRecyclerAdapter<MessageModel.DataBean, MessageRvAdapter.ViewHolder> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private ReadMsgListener mReadMsgListener;

    public MessageRvAdapter(Context context, List<MessageModel.DataBean> dataBean, BasePresenter presenter) {
        super(context, dataBean, presenter);
    }

    public void setReadMsgListener(ReadMsgListener readMsgListener) {
        mReadMsgListener = readMsgListener;
    }

    @Override
    protected int getItemType(int position) {
        // All data rows share one type and one layout.
        return ITEM_TYPE_NORMAL;
    }

    @Override
    protected RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message, parent, false));
    }

    @Override
    protected void bindItemView(ViewHolder holder, int position) {
        MessageModel.DataBean bean = mDataBean.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        holder.mTvContent.setText(bean.getDescription());
        // createdAt is in seconds; multiplying by 1000L gives milliseconds without int overflow,
        // so 60 becomes 60000.
        holder.mTvTime.setText(DateUtil.getTime(bean.getCreatedAt() * 1000L, "MM-dd-yyyy HH:mm"));
        // Only status 0 shows the dot. INVISIBLE keeps the dot's space, so the row's layout does
        // not shift when it hides.
        holder.mViewUnread.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);
        // The prize mark shows only for hasPrize 1; GONE removes its space entirely.
        holder.mTvPrize.setVisibility(bean.getHasPrize() == 1 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (mReadMsgListener != null) {
                // The position is read at tap time, so it matches the row's current index, or -1
                // while an update is pending.
                mReadMsgListener.getPosition(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Receives the index of the tapped message in the adapter's data list.
     */
    public interface ReadMsgListener {
        void getPosition(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvTitle;
        final TextView mTvContent;
        final TextView mTvTime;
        final TextView mTvPrize;
        /**
         * A plain View used as the unread dot.
         */
        final View mViewUnread;

        ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(R.id.item_message_tv_title);
            mTvContent = itemView.findViewById(R.id.item_message_tv_content);
            mTvTime = itemView.findViewById(R.id.item_message_tv_time);
            mTvPrize = itemView.findViewById(R.id.item_message_tv_prize);
            mViewUnread = itemView.findViewById(R.id.item_message_view_unread);
        }
    }
}
