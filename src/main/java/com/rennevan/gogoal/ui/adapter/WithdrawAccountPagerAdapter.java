/*
 * Shows a list of withdrawal accounts as swipeable pages, one inflated view per account with a
 * masked card number, holder name and bank name. The ViewPager calls instantiateItem to build and
 * attach a page and destroyItem to detach it. Pages are matched by identity because the page view
 * itself serves as the key object. The list is held by reference, so addData appends to the
 * caller's own list and refreshes the count.
 */
package com.rennevan.gogoal.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.model.WithdrawAccountModel;

import java.util.List;

public class WithdrawAccountPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<WithdrawAccountModel.DataBean> mDataList;

    public WithdrawAccountPagerAdapter(Context context, List<WithdrawAccountModel.DataBean> dataBeanList) {
        mContext = context;
        mDataList = dataBeanList;
    }

    /**
     * Only the new page count takes effect, because getItemPosition is not overridden and existing
     * pages keep their views.
     */
    public void addData(WithdrawAccountModel.DataBean dataBean){
        mDataList.add(dataBean);
        notifyDataSetChanged();
    }

    public List<WithdrawAccountModel.DataBean> getDataList() {
        return mDataList;
    }

    /**
     * Returns null only when no list was given; an out-of-range position still throws from
     * List.get.
     */
    public WithdrawAccountModel.DataBean getDataList(int position) {
        return (mDataList == null) ? null : mDataList.get(position);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View contentView = View.inflate(mContext, R.layout.item_withdraw_account_pager, null);
        ImageView ivSel = contentView.findViewById(R.id.item_withdraw_account_iv_sel);
        TextView tvCardNum = contentView.findViewById(R.id.item_withdraw_account_tv_card_num);
        TextView tvCardName = contentView.findViewById(R.id.item_withdraw_account_tv_card_name);
        TextView tvBankName = contentView.findViewById(R.id.item_withdraw_account_tv_bank_name);
        String account = mDataList.get(position).getAccount();
        String showCardNum = "";
        // Accounts longer than five characters show only their last four, so "6222001234567890"
        // becomes "****   ****   ****   7890". An account of five characters or fewer, such as
        // "12345", is shown whole after the fixed mask.
        int length = account.length();
        if (length > 5){
            showCardNum = account.substring(length-4);
        }else {
            showCardNum = account;
        }
        tvCardNum.setText(String.format("****   ****   ****   %s",showCardNum));
        tvCardName.setText(mDataList.get(position).getRealName());
        tvBankName.setText(mDataList.get(position).getBankName());
        // The page must be added to the container here, and returning it makes the view the key
        // that isViewFromObject and destroyItem receive.
        container.addView(contentView);
        return contentView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
