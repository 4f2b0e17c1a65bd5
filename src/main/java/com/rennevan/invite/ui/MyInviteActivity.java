/*
 * Hosts the two tabs of the invite screen, total earnings and invited friends, each a
 * MyInviteFragment swapped into the same frame. onCreate binds the views, sets the labels,
 * restores or creates the fragments and selects the total tab. selFragment resets both tab styles,
 * highlights the chosen tab and shows its fragment while hiding the other. initData takes the
 * summary from a MyInviteModel response, passes the invited amount to both fragments as their
 * empty tip and fills the tab headers with the total money and the friend count. The getters
 * return the last values stored by initData.
 */
package com.rennevan.invite.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.invite.model.MyInviteModel;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MyInviteActivity extends BaseActivity {

    /**
     * Both tags name the fragments in the fragment manager here, and MyInvitePresenter compares
     * against them to choose which request to send.
     */
    public static final String FRAGMENT_TAG_TOTAL = "FRAGMENT_TAG_TOTAL";
    public static final String FRAGMENT_TAG_FRIENDS = "FRAGMENT_TAG_FRIENDS";
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.my_invite_h_total)
    TextView mHTotal;
    @BindView(R.id.my_invite_tv_total)
    TextView mTvTotal;
    @BindView(R.id.my_invite_layout_tab_total)
    RelativeLayout mLayoutTabTotal;
    @BindView(R.id.my_invite_h_friends)
    TextView mHFriends;
    @BindView(R.id.my_invite_tv_friends)
    TextView mTvFriends;
    @BindView(R.id.my_invite_layout_tab_friends)
    RelativeLayout mLayoutTabFriends;

    /**
     * The empty-tip amount used until initData replaces it with the invited money from a response.
     */
    private double mEmptyTipsMoney = 2;
    private double mTotalMoney;

    MyInviteFragment mTotalFragment;
    MyInviteFragment mFriendsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invitation);
        ButterKnife.bind(this);
        fullScreen(this, false);

        initView();
        initFragment(savedInstanceState);
        selFragment(FRAGMENT_TAG_TOTAL);
        AdAlertViewModel.showAd(this, 28);
    }

    private void initFragment(Bundle savedInstanceState) {
        // After recreation, the fragment manager has already restored the fragments. They are
        // therefore looked up by tag instead of being created a second time.
        if (savedInstanceState != null) {
            mTotalFragment = (MyInviteFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_TOTAL);
            mFriendsFragment = (MyInviteFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_FRIENDS);
        }
        // Null either on a first start or when no fragment with this tag was restored.
        if (mTotalFragment == null) {
            mTotalFragment = new MyInviteFragment();
        }
        if (mFriendsFragment == null) {
            mFriendsFragment = new MyInviteFragment();
        }
    }

    public void selFragment(String tag) {
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        // Both tabs are reset to the normal style first, so only the chosen tab ends up
        // highlighted.
        initTabStyle();
        switch (tag) {
            case FRAGMENT_TAG_TOTAL:
                mLayoutTabTotal.setBackground(ResourceUtils.hcMipmap(R.mipmap.my_invitation_table_sel));
                mHTotal.setTextColor(Color.WHITE);
                mTvTotal.setTextColor(Color.WHITE);
                showFragment(mTransaction, R.id.layout_frame, mTotalFragment, FRAGMENT_TAG_TOTAL);
                hideFragment(mTransaction, mFriendsFragment);
                break;
            case FRAGMENT_TAG_FRIENDS:
                mLayoutTabFriends.setBackground(ResourceUtils.hcMipmap(R.mipmap.my_invitation_table_sel));
                mHFriends.setTextColor(Color.WHITE);
                mTvFriends.setTextColor(Color.WHITE);
                showFragment(mTransaction, R.id.layout_frame, mFriendsFragment, FRAGMENT_TAG_FRIENDS);
                hideFragment(mTransaction, mTotalFragment);
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved.
        // The cost is that the change can be lost if the activity is later restored from that
        // state.
        mTransaction.commitAllowingStateLoss();
    }

    private void initTabStyle() {
        mLayoutTabTotal.setBackground(ResourceUtils.hcMipmap(R.mipmap.my_invitation_table_nor));
        mLayoutTabFriends.setBackground(ResourceUtils.hcMipmap(R.mipmap.my_invitation_table_nor));
        mHTotal.setTextColor(Color.parseColor("#b9b5ff"));
        mHFriends.setTextColor(Color.parseColor("#b9b5ff"));
        mTvTotal.setTextColor(Color.parseColor("#7361ff"));
        mTvFriends.setTextColor(Color.parseColor("#7361ff"));
    }

    private void initView() {
        ResourceUtils.batchSetString(this, new int[]{R.id.tv_title, R.id.my_invite_h_total, R.id.my_invite_h_friends},
                new int[]{R.string.my_invitation, R.string.my_invite_tab_total, R.string.my_invite_tab_friends});
    }

    @OnClick({R.id.btn_back, R.id.my_invite_layout_tab_total, R.id.my_invite_layout_tab_friends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.my_invite_layout_tab_total:
                selFragment(FRAGMENT_TAG_TOTAL);
                break;
            case R.id.my_invite_layout_tab_friends:
                selFragment(FRAGMENT_TAG_FRIENDS);
                break;
        }
    }

    public double getEmptyTipsMoney() {
        return mEmptyTipsMoney;
    }

    /**
     * Stores the invited amount and passes it to both fragments first. Then, if the header views
     * are still bound, it renders the total money and the friend count.
     */
    public void initData(MyInviteModel mModel) {
        mEmptyTipsMoney = mModel.getData().getInvitedMoney();
        if (mFriendsFragment != null) {
            mFriendsFragment.setEmptyTipsMoney(mEmptyTipsMoney);
        }
        if (mTotalFragment != null) {
            mTotalFragment.setEmptyTipsMoney(mEmptyTipsMoney);
        }
        // unbind sets mTvTotal to null, so a response that arrives after the bindings are cleared
        // skips the header update.
        if (mTvTotal != null) {
            mTotalMoney = mModel.getData().getTotalMoney();
            // For example, if the formatted total is 12.50, the text is "$ 12.50". The span over
            // index 0 to 1 draws the dollar sign at 14dp, and the rest, from the space onward, is
            // drawn at 21dp.
            SpannableString stringBuilder = new SpannableString(String.format("$ %s", StringUtils.formatNumPresent(mTotalMoney)));
            stringBuilder.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext,14f)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(mContext,21f)), 1, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvTotal.setText(stringBuilder);
            // The friend count is shown as plain text, with no span sizing.
            mTvFriends.setText(String.format("%s", mModel.getData().getCount()));
        }
    }

    public double getTotalMoney() {
        return mTotalMoney;
    }

}
