/*
 * Shows one paged list: notices when the TYPE argument is LEFT (also the default) and messages
 * otherwise. A header holding "read all" and "delete all" buttons sits above the RecyclerView.
 * Loading goes through MessagePresenter, whose anewLoad hook routes back into checkTag, so every
 * page request picks the endpoint for mType. updateData either appends a page or rebuilds the
 * adapter, and then re-derives both buttons' enabled state from mList. Bulk actions and item taps
 * show mLoadingLayout while in flight and end by reloading page 0, and a read-all response
 * carrying prize items chains reward dialogs.
 */
package com.rennevan.gogoal.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BadgeModel;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MemberInfoBean;
import com.rennevan.gogoal.model.MessageDeleteAllModel;
import com.rennevan.gogoal.model.MessageDetailModel;
import com.rennevan.gogoal.model.MessageModel;
import com.rennevan.gogoal.model.MessageReadAllModel;
import com.rennevan.gogoal.presenter.MessagePresenter;
import com.rennevan.gogoal.ui.adapter.MessageRvAdapter;
import com.rennevan.gogoal.ui.dialog.MessageDetailDialog;
import com.rennevan.gogoal.ui.dialog.RewardSuccessDialog;
import com.rennevan.gogoal.utils.ToastUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MessageFragment extends BaseListFragment implements BaseView, MessageRvAdapter.ReadMsgListener {

    /**
     * Bundle key under which getInstance(int) stores the list type that initView reads back.
     */
    private static String TYPE = "TYPE";
    /**
     * Values for mType: LEFT selects the notice endpoints and any other value selects the message
     * endpoints.
     */
    public static int LEFT = 0;
    public static int RIGHT = 1;
    private int mType = LEFT;

    private MessagePresenter mPresenter;
    private LinearLayout mLLRead;
    private ImageView mIvRead;
    private TextView mTvRead;
    private LinearLayout mLLDelete;
    private ImageView mIvDelete;
    private TextView mTvDelete;

    private MessageRvAdapter mAdapter;
    private MessageDetailDialog mDialog;
    /**
     * The list handed to the adapter on the last full load; the header-button scans and
     * getPosition read it.
     */
    private List<MessageModel.DataBean> mList;


    public static Fragment getInstance() {
        return new MessageFragment();
    }

    /**
     * Only this factory sets a type; getInstance() leaves the arguments empty, so initView keeps
     * LEFT.
     */
    public static Fragment getInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(TYPE, type);
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE, LEFT);
        }
        // 添加一个全部已读
        LinearLayout heardView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_read, null, false);
        mLLRead = heardView.findViewById(R.id.readContainer);
        mIvRead = heardView.findViewById(R.id.iv_read);
        mTvRead = heardView.findViewById(R.id.tv_read);
        // Both header buttons start disabled until updateData has a list to scan.
        mLLRead.setEnabled(false);
        mLLDelete = heardView.findViewById(R.id.deleteContainer);
        mIvDelete = heardView.findViewById(R.id.iv_delete);
        mTvDelete = heardView.findViewById(R.id.tv_delete);
        mLLDelete.setEnabled(false);
        // header view
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
        params.rightMargin = AutoSizeUtils.dp2px(mContext, 15);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_END);
        heardView.setLayoutParams(params);
        // A generated id is required so that the RecyclerView's BELOW rule further down can refer
        // to the header.
        heardView.setId(View.generateViewId());
        mLayout.addView(heardView);


        // rv
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params1.topMargin = AutoSizeUtils.dp2px(mContext, 10);
        params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params1.addRule(RelativeLayout.BELOW, heardView.getId());
        mRv.setLayoutParams(params1);

        // The listeners read mPresenter only when clicked, so assigning it later in initView works
        // for any click after initView returns. Both branches hide the loading layout on either
        // outcome; on success refresh reloads page 0 and handlePrize may show rewards.
        mLLRead.setOnClickListener(v -> {
            if (mType == LEFT) {
                mLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.readAllNotice(bindUntilEvent(FragmentEvent.DESTROY), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLoadingLayout.setVisibility(View.GONE);
                        refresh();
                        handlePrize(baseBean);
                    }

                    @Override
                    public void onException(int code, String message) {
                        mLoadingLayout.setVisibility(View.GONE);
                    }
                });
            } else {
                // 一键已读
                mLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.readAllMessage(bindUntilEvent(FragmentEvent.DESTROY), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        mLoadingLayout.setVisibility(View.GONE);
                        refresh();
                        handlePrize(baseBean);
                    }

                    @Override
                    public void onException(int code, String message) {
                        mLoadingLayout.setVisibility(View.GONE);
                    }
                });
            }

        });
        mLLDelete.setOnClickListener(v -> {
            // One callback serves both delete endpoints. A result of 1 shows the success string,
            // any other result shows the server's message, and a null body or null data shows
            // nothing; the list is reloaded in every completed case.
            BaseHttpCallBack callBack = new BaseHttpCallBack() {
                @Override
                public void onComplete(BaseModel baseBean) {
                    if (baseBean != null && baseBean.getData() != null) {
                        if (((MessageDeleteAllModel.DataBean) baseBean.getData()).getResult() == 1) {
                            ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.inbox_delete_success));
                        } else {
                            ToastUtil.showToastByIOS(mContext, baseBean.getMessage());
                        }
                    }
                    mLoadingLayout.setVisibility(View.GONE);
                    refresh();
                }

                @Override
                public void onException(int code, String message) {
                    mLoadingLayout.setVisibility(View.GONE);
                }
            };

            if (mType == LEFT) {
                mLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.deleteAllNotice(bindUntilEvent(FragmentEvent.DESTROY), callBack);
            } else {
                mLoadingLayout.setVisibility(View.VISIBLE);
                mPresenter.deleteAllMessage(bindUntilEvent(FragmentEvent.DESTROY), callBack);
            }

        });

        // mAdapter is still null at this point; updateData later hands the real adapter to the
        // presenter through setLoadMoreRvAdapter. Overriding anewLoad sends the presenter's own
        // reloads through checkTag as well.
        mPresenter = new MessagePresenter(this, mStateView, mRv, mAdapter) {
            @Override
            protected void anewLoad(boolean mIsRefresh, int page) {
                checkTag(false, page);
            }
        };
        // Initial load of page 0 with isRefresh false; updateData builds the adapter because
        // mAdapter is still null.
        checkTag(false, 0);

    }

    private void updateReadView() {
        // 有未读消息或已读但有奖励的消息时才激活已读按钮
        boolean canRead = false;
        // Read is enabled when any item has status 0, or status 1 together with hasPrize 1. For
        // example, items with status 2 and with status 1 plus hasPrize 0 leave it disabled. A null
        // or empty list also disables it.
        if (mList != null) {
            for (MessageModel.DataBean dataBean : mList) {
                if (dataBean.getStatus() == 0 || (dataBean.getStatus() == 1 && dataBean.getHasPrize() == 1)) {
                    canRead = true;
                }
            }
        }
        if (canRead) {
            mLLRead.setEnabled(true);
            mIvRead.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_read));
            mTvRead.setTextColor(Color.parseColor("#4cff9a"));
        } else {
            mLLRead.setEnabled(false);
            mIvRead.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_readed));
            mTvRead.setTextColor(Color.parseColor("#7361ff"));
        }

    }

    private void updateDeleteView() {
        // 有可删除的消息时才激活删除按钮
        boolean canDelete = false;
        // Delete is enabled as soon as one item has status 2, or status 1 with hasPrize 0. A
        // status-1 item therefore enables read or delete depending on whether hasPrize is 1 or 0,
        // while a list of only status-0 items enables read and disables delete.
        if (mList != null) {
            for (MessageModel.DataBean dataBean : mList) {
                if ((dataBean.getStatus() == 1 && dataBean.getHasPrize() == 0)
                        || dataBean.getStatus() == 2) {
                    canDelete = true;
                    break;
                }
            }
        }
        if (canDelete) {
            mLLDelete.setEnabled(true);
            mIvDelete.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_delete));
            mTvDelete.setTextColor(Color.parseColor("#4cff9a"));
        } else {
            mLLDelete.setEnabled(false);
            mIvDelete.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.ic_deleted));
            mTvDelete.setTextColor(Color.parseColor("#7361ff"));
        }
    }

    /**
     * Expects the response data to be a MessageReadAllModel.DataBean. Only a non-empty prize list
     * updates the stored member info and starts the dialog chain at index 0.
     */
    final void handlePrize(BaseModel baseBean) {
        if (baseBean != null) {
            MessageReadAllModel.DataBean data = (MessageReadAllModel.DataBean) baseBean.getData();
            if (data != null && data.getPrizeItems() != null) {
                if (data.getPrizeItems() != null && data.getPrizeItems().size() > 0) {
                    MemberInfoBean.updateUserInfo(data.getMemberInfo());
                    showPrizeDialog(data.getPrizeItems(), 0);
                }
            }
        }

    }

    /**
     * Shows one dialog per prize entry and opens the next when the current one is dismissed. With
     * 3 entries, dismissing index 0 opens 1, dismissing 1 opens 2, and dismissing 2 stops because
     * 2 equals size - 1. Callers must pass a non-empty list.
     */
    private void showPrizeDialog(List<MessageReadAllModel.DataBean.PrizeItem> prizeItems, int curIndex) {
        RewardSuccessDialog dialog = new RewardSuccessDialog(mContext, prizeItems.get(curIndex).getItems(),
                "", ResourceUtils.hcString(R.string.btn_confirm));
        dialog.setOnDismissListener(dialog1 -> {
            if (curIndex != prizeItems.size() - 1) {
                showPrizeDialog(prizeItems, curIndex + 1);
            }

        });
        dialog.show();
    }

    /**
     * The single place that maps mType to the notice or message list request; the initial load,
     * refresh and the presenter's reloads all go through it.
     */
    private void checkTag(boolean mIsRefresh, int page) {
        if (mType == LEFT) {
            mPresenter.getNoticeList(mIsRefresh, page);
        } else {
            mPresenter.getMessageList(mIsRefresh, page);
        }
    }

    /**
     * Used for pull-to-refresh and after actions. It requests page 0 in refresh mode and asks
     * BadgeModel to refetch badge counts, ignoring that callback's result here.
     */
    @Override
    protected void refresh() {
        checkTag(true, 0);
        BadgeModel.getBadge(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {

            }
        });
    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The pull-to-refresh indicator is stopped first, so it ends even when baseBean is null.
        mPullToRefreshView.finishRefresh();
        if (baseBean != null) {
            List<MessageModel.DataBean> dataBeans = (List<MessageModel.DataBean>) baseBean.getData();
            // An existing adapter with a non-refresh load means a later page, so its items are
            // appended. A refresh or a missing adapter replaces mList and builds a fresh adapter,
            // which is also passed to the presenter for load-more.
            if (mAdapter != null && !mPresenter.getIsRefresh()) {
                mAdapter.addLoadMoreData(dataBeans);
            } else {
                mList = dataBeans;
                mAdapter = new MessageRvAdapter(mContext, mList, mPresenter);
                mAdapter.setReadMsgListener(this);
                mRv.setAdapter(mAdapter);
                mPresenter.setLoadMoreRvAdapter(mAdapter);
            }
        }
        // 根据接口的结果显示 是否激活按钮
        updateView();
    }

    /**
     * Recomputes both header buttons from mList; it runs after every updateData call, including
     * one with a null body.
     */
    private void updateView() {
        updateReadView();
        updateDeleteView();
    }

    @Override
    public void onHttpException(String message) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public void onRefreshFailure(String message) {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    protected boolean isPullRefresh() {
        return true;
    }

    @Override
    public void getPosition(int position) {
        // A tap made while the loading layout is showing, whether for a bulk action or another
        // detail request, does nothing.
        if (mLoadingLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mType == LEFT) {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mPresenter.noticeDetail(mList.get(position).getId(), new BaseHttpCallBack() {
                @Override
                public void onException(int code, String message) {
                    // Skips the toast and UI updates when the hosting activity is already
                    // finishing.
                    if (getActivity() != null && getActivity().isFinishing()) {
                        return;
                    }
                    ToastUtil.showToastByIOS(mContext, message);
                    mLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    if (getActivity() != null && getActivity().isFinishing()) {
                        return;
                    }
                    mLoadingLayout.setVisibility(View.GONE);
                    if (baseBean != null) {
                        showDialog(baseBean);
                    }
                }
            });
        } else {
            mLoadingLayout.setVisibility(View.VISIBLE);
            mPresenter.messageDetail(mList.get(position).getId(), new BaseHttpCallBack() {
                @Override
                public void onException(int code, String message) {
                    if (getActivity() != null && getActivity().isFinishing()) {
                        return;
                    }
                    ToastUtil.showToastByIOS(mContext, message);
                    mLoadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onComplete(BaseModel baseBean) {
                    if (getActivity() != null && getActivity().isFinishing()) {
                        return;
                    }
                    // Only the message branch re-evaluates the header buttons before showing the
                    // detail.
                    updateView();
                    mLoadingLayout.setVisibility(View.GONE);
                    if (baseBean != null) {
                        showDialog(baseBean);
                    }
                }
            });
        }
    }


    /**
     * Expects MessageDetailModel.DataBean data; receiving from the dialog reloads through refresh.
     * After showing the dialog, it posts an empty string on mission_red_point_event and reloads
     * page 0.
     */
    private void showDialog(BaseModel baseBean) {
        MessageDetailModel.DataBean data = (MessageDetailModel.DataBean) baseBean.getData();
        mDialog = new MessageDetailDialog(getActivity(), data);
        mDialog.setOnReceiveListener(() -> {
            refresh();
        });
        mDialog.show();
        LiveEventBus.get("mission_red_point_event").post("");
        // Clearing the adapter sends the next updateData down its rebuild branch, even though
        // checkTag passes isRefresh false, so the list is replaced rather than appended.
        mAdapter = null;
        checkTag(false, 0);
    }
}
