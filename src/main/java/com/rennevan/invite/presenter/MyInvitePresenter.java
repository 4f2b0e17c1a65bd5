/*
 * Drives one tab of the invite screen, using the tag given at construction to pick between the
 * invite money records and the invited friends list. The constructor restyles the shared
 * empty-state layout, fills the empty tip with a default amount of 2 and sets the initial state.
 * After that, getInviteList starts a load, and onComplete feeds the returned list to updateState
 * and then the model to the view. A retry through anewLoad repeats the same request for the same
 * tag.
 */
package com.rennevan.invite.presenter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.BasePresenter;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.invite.model.InviteFriendsListModel;
import com.rennevan.invite.model.MyInviteModel;
import com.rennevan.invite.ui.MyInviteActivity;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyInvitePresenter extends BasePresenter {
    /**
     * Expected to be FRAGMENT_TAG_TOTAL or FRAGMENT_TAG_FRIENDS. With any other tag, getInviteList
     * shows loading but sends no request.
     */
    private final String mTag;
    private final TextView mTvEmptyTips;

    public MyInvitePresenter(BaseView mView, View mStateLayout, View mSucceedView, String tag) {
        super(mView, mStateLayout, mSucceedView);
        mTag = tag;

        ((LinearLayout) mStateLayout.findViewById(R.id.include_empty_layout))
                .setPadding(0, 0, 0, AutoSizeUtils.dp2px(mStateLayout.getContext(), 80f));

        ((ImageView) mStateLayout.findViewById(R.id.include_empty_iv_icon))
                .setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.my_invite_empty_icon));

        TextView emptyTipsTitle = mStateLayout.findViewById(R.id.include_empty_tv_title);
        emptyTipsTitle.setTextColor(Color.WHITE);
        emptyTipsTitle.setText(ResourceUtils.hcString(R.string.my_invite_empty_title));
        ((LinearLayout.LayoutParams) emptyTipsTitle.getLayoutParams()).topMargin = 0;

        mTvEmptyTips = mStateLayout.findViewById(R.id.include_empty_tv_tips);
        mTvEmptyTips.setVisibility(View.VISIBLE);
        // This matches MyInviteActivity's starting value of 2 for mEmptyTipsMoney. The tip shows
        // that amount until setEmptyTips is called with another one.
        setEmptyTips(2);

        updateState(0);
    }

    public void setEmptyTips(double emptyTipsMoney) {
        // The amount is formatted by StringUtils.formatNumPresent and inserted into the
        // my_invite_empty_tips format string.
        if (mTvEmptyTips != null) {
            mTvEmptyTips.setText(String.format(ResourceUtils.hcString(R.string.my_invite_empty_tips),
                    StringUtils.formatNumPresent(emptyTipsMoney)));
        }
    }

    public void getInviteList(boolean isRefresh, int requestPage) {
        // A call made while a load is in progress is dropped, not queued.
        if (!isLoading()) {
            showLoading(isRefresh);
            switch (mTag) {
                case MyInviteActivity.FRAGMENT_TAG_TOTAL:
                    MyInviteModel.getMyInviteList(requestPage, this);
                    break;
                case MyInviteActivity.FRAGMENT_TAG_FRIENDS:
                    InviteFriendsListModel.getInviteFriendsList(requestPage, this);
                    break;
            }
        }
    }

    @Override
    protected void anewLoad(boolean isRefresh, int requestPage) {
        getInviteList(isRefresh, requestPage);
    }

    @Override
    public void onComplete(BaseModel mBaseBean) {
        // Each branch casts the model to the type returned by the request its tag makes in
        // getInviteList. If the tag and the response type ever differ, the cast fails.
        if (mTag.equals(MyInviteActivity.FRAGMENT_TAG_TOTAL)) {
            updateState(((MyInviteModel) mBaseBean).getData().getMoneyRecords());
            mView.updateData(mBaseBean);
        } else {
            updateState(((InviteFriendsListModel) mBaseBean).getData().getList());
            mView.updateData(mBaseBean);
        }
    }
}
