/*
 * Lists the saved addresses followed by one add row. Tapping an address posts its bean on the
 * LiveEventBus channel "change_address_event". The edit button and the add row first go through
 * BtnTriggerAdManager.triggerAd under their own keys, and only then reach the OnAddressListener.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.AddressListModel;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;

import java.util.List;

/**
 * The saved delivery addresses, then a row to add one. A tap on an address chooses it
 * ("change_address_event"); its edit button and the add row go to the listener.
 */
public class AddressListRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Address rows and the trailing add row are told apart only by position.
     */
    private static final int TYPE_ADDRESS = 0;
    private static final int TYPE_ADD = 1;

    private final Context mContext;
    /**
     * The caller's list object itself, not a copy. The caller must change it and then notify this
     * adapter.
     */
    private final List<AddressListModel.DataBean> mList;
    private final BtnTriggerAdManager mBtnTriggerAdManager;
    /**
     * Optional; if it is not set, edit and add taps do nothing once the ad step finishes.
     */
    private OnAddressListener mOnAddressListener;

    public AddressListRvAdapter(Context context, List<AddressListModel.DataBean> list, BtnTriggerAdManager btnTriggerAdManager) {
        mContext = context;
        mList = list;
        mBtnTriggerAdManager = btnTriggerAdManager;
    }

    public void setOnAddressListener(OnAddressListener listener) {
        mOnAddressListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // With two addresses, positions 0 and 1 are addresses and position 2 is the add row.
        return position < mList.size() ? TYPE_ADDRESS : TYPE_ADD;
    }

    @Override
    public int getItemCount() {
        // The extra row means the add row shows even when there are no addresses.
        return mList.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_add, parent, false);
            // The add row has no child views to hold, so a bare anonymous holder is enough.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // The listener is read when triggerAd's action runs, not at tap time, so one set later
            // still gets the call.
            holder.itemView.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd("my_address_add", () -> {
                if (mOnAddressListener != null) {
                    mOnAddressListener.addAddress();
                }
            }));
            return;
        }
        ViewHolder h = (ViewHolder) holder;
        // Captured for the click lambdas below, so the tap posts the bean bound to this row.
        AddressListModel.DataBean bean = mList.get(position);
        h.mTvName.setText(bean.getName());
        h.mTvMobile.setText(bean.getMobile());
        // Country, city and area are joined with single spaces into one line.
        h.mTvAddress.setText(bean.getCountry() + " " + bean.getCity() + " " + bean.getArea());
        h.mTvDefault.setText(ResourceUtils.hcString(R.string.default_address));
        // The label shows only when isDefault is exactly 1; any other value hides it and frees its
        // space.
        h.mTvDefault.setVisibility(bean.getIsDefault() == 1 ? View.VISIBLE : View.GONE);
        // Choosing an address goes through the event bus, not the listener, so any observer of
        // that channel receives the bean.
        h.itemView.setOnClickListener(v -> LiveEventBus.get("change_address_event").post(bean));
        h.mTvEdit.setOnClickListener(v -> mBtnTriggerAdManager.triggerAd("my_address_edit", () -> {
            if (mOnAddressListener != null) {
                // Passes the position given at bind time, which indexes into mList.
                mOnAddressListener.editAddress(position);
            }
        }));
    }

    /**
     * Looks up the five text views once per inflated row, so binding does no view searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvName;
        final TextView mTvMobile;
        final TextView mTvAddress;
        final TextView mTvDefault;
        final TextView mTvEdit;

        ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.item_address_tv_name);
            mTvMobile = itemView.findViewById(R.id.item_address_tv_mobile);
            mTvAddress = itemView.findViewById(R.id.item_address_tv_address);
            mTvDefault = itemView.findViewById(R.id.item_address_tv_default);
            mTvEdit = itemView.findViewById(R.id.item_address_tv_edit);
        }
    }

    /**
     * addAddress comes from the add row. editAddress receives an index into the list given to the
     * constructor.
     */
    public interface OnAddressListener {
        void addAddress();

        void editAddress(int position);
    }
}
