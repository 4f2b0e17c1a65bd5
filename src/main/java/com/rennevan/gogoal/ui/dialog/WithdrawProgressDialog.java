/*
 * Shows a withdrawal's queue position and waiting count, each number highlighted, and lets the
 * user cancel the withdrawal through a confirmation prompt and a network call. The constructor
 * only stores the values; onCreate binds the views and renders them; clicks go through
 * onViewClicked. The loading view serves as a busy flag: while it is visible, the close icon, back
 * and opening the confirm prompt are all ignored. Subclasses supply onCancelWithdrawSuccess, which
 * runs after a successful cancel and before this dialog closes.
 */
package com.rennevan.gogoal.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseParentSubscriber;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.BaseRetrofit;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提现进度弹窗
 */
public abstract class WithdrawProgressDialog extends BaseDialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.withdraw_progress_tv_num)
    TextView mTvNum;
    @BindView(R.id.withdraw_progress_btn)
    TextView mBtn;
    @BindView(R.id.include_progress_loading)
    View mLoadingView;
    @BindView(R.id.withdraw_progress_tv_wait_num)
    TextView mTvWaitNum;
    @BindView(R.id.btn_share)
    TextView mBtnShare;

    private String mTitleStr;
    /**
     * Withdrawal id sent to cancelWithdraw when the user confirms.
     */
    private int mId;
    private int mIndexNum;
    private int mWaitNum;
    /**
     * Status 0 or 1 makes the main button a cancel action; any other value makes it a plain
     * confirm that closes the dialog.
     */
    private int mStatus;

    /**
     * The one confirm prompt this dialog keeps; each showCancelDialog call dismisses the old one
     * before making a new one.
     */
    private WarmPromptDialog mCancelDialog;

    /**
     * Only stores values; views are not bound until onCreate, so nothing here touches the UI.
     */
    public WithdrawProgressDialog(Context context, int indexNum, int waitNum, String title, int status, int id) {
        super(context);
        mIndexNum = indexNum;
        mWaitNum = waitNum;
        mTitleStr = title;
        mStatus = status;
        mId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_progress);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        // An empty title hides the title view; setText still runs but shows nothing.
        if (StringUtils.isEmpty(mTitleStr)) tvTitle.setVisibility(View.GONE);
        tvTitle.setText(mTitleStr);


        // The number is formatted on its own so it can be found inside the full sentence. For
        // example, mIndexNum 12 gives "12"; if the formatted sentence holds it starting at index
        // 7, the span covers [7, 9). indexOf takes the first match, so the same digits earlier in
        // the sentence would take the highlight instead.
        String strNum = String.format("%s", mIndexNum);
        SpannableStringBuilder spannableStringBuilder = null;
        spannableStringBuilder = new SpannableStringBuilder(String.format(ResourceUtils.hcString(R.string.withdraw_progress_index), mIndexNum));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fff700"));
        spannableStringBuilder.setSpan(foregroundColorSpan,
                String.format(ResourceUtils.hcString(R.string.withdraw_progress_index), mIndexNum).indexOf(strNum),
                String.format(ResourceUtils.hcString(R.string.withdraw_progress_index), mIndexNum).indexOf(strNum) + strNum.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvNum.setText(spannableStringBuilder);


        // Same highlighting as above, applied to the waiting count.
        String strWaitNum = String.format("%s", mWaitNum);
        spannableStringBuilder = new SpannableStringBuilder(String.format(ResourceUtils.hcString(R.string.withdraw_progress_wait_num), mWaitNum));
        ForegroundColorSpan foregroundColorSpanWait = new ForegroundColorSpan(Color.parseColor("#fff700"));
        spannableStringBuilder.setSpan(foregroundColorSpanWait,
                String.format(ResourceUtils.hcString(R.string.withdraw_progress_wait_num), mWaitNum).indexOf(strWaitNum),
                String.format(ResourceUtils.hcString(R.string.withdraw_progress_wait_num), mWaitNum).indexOf(strWaitNum) + strWaitNum.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvWaitNum.setText(spannableStringBuilder);


        // The label must agree with onViewClicked, which branches on the same status test.
        if (mStatus == 0 || mStatus == 1) {
            mBtn.setText(ResourceUtils.hcString(R.string.withdraw_cancel_withdrawal));
        } else {
            mBtn.setText(ResourceUtils.hcString(R.string.btn_confirm));
        }
    }

    public void close() {
        dismiss();
    }

    @OnClick({R.id.iv_close, R.id.withdraw_progress_btn, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // The close icon does nothing while the loading view shows, that is, while a
                // cancel request is running.
                if (mLoadingView.getVisibility() == View.GONE) {
                    dismiss();
                }
                break;
            case R.id.withdraw_progress_btn:
                if (mStatus == 0 || mStatus == 1) {
                    showCancelDialog();
                } else {
                    dismiss();
                }
                break;
            case R.id.btn_share:
                // Shares a fixed URL read from string resources.
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            default:
                break;
        }
    }


    /**
     * 如果正在请求网络限制返回
     */
    @Override
    public void onBackPressed() {
        if (mLoadingView.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    /**
     * 未在请求网络时，弹窗提示确认取消提现
     */
    @SuppressLint("CheckResult")
    final void showCancelDialog() {
        // A second call, for example after a failed request, dismisses the earlier prompt first,
        // so only one stays open.
        if (mLoadingView.getVisibility() == View.GONE) {
            if (mCancelDialog != null) mCancelDialog.dismiss();
            mCancelDialog = new WarmPromptDialog(mContext,
                    ResourceUtils.hcString(R.string.withdraw_cancel_withdrawal_confirm_title),
                    ResourceUtils.hcString(R.string.withdraw_cancel_withdrawal_confirm_tips),
                    ResourceUtils.hcString(R.string.btn_confirm), "");
            mCancelDialog.show();
            mCancelDialog.setOnClickListener(() -> {
                // Showing the loading view first blocks close, back and new prompts until one of
                // the callbacks below hides it again.
                mLoadingView.setVisibility(View.VISIBLE);
                // The request runs on the io scheduler and its callbacks run on the main thread,
                // which the view changes inside them need.
                BaseRetrofit.getTradeRetrofit()
                        .cancelWithdraw(mId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseParentSubscriber<BaseModel>() {
                            @Override
                            public void onHttpException(int code, String message) {
                                // If the host is a destroyed Activity, the callback stops before
                                // touching any view; a context that is not an Activity skips this
                                // check.
                                if (mContext instanceof Activity) {
                                    if (((Activity) mContext).isDestroyed()) return;
                                }
                                mLoadingView.setVisibility(View.GONE);
                                ToastUtil.showToastByIOS(mContext, message);
                                // On failure the UI is restored and the confirm prompt reopens, so
                                // the user can try again.
                                showCancelDialog();
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (mContext instanceof Activity) {
                                    if (((Activity) mContext).isDestroyed()) return;
                                }
                                mLoadingView.setVisibility(View.GONE);
                                ToastUtil.showToastByIOS(mContext, e.getLocalizedMessage());
                                showCancelDialog();
                            }

                            @Override
                            public void onNext(BaseModel baseModel) {
                                // Posted before the destroyed check, so listeners hear of the
                                // change even when the host Activity is gone.
                                LiveEventBus.get("update_user_info_event").post("");
                                if (mContext instanceof Activity) {
                                    if (((Activity) mContext).isDestroyed()) return;
                                }
                                // The subclass hook runs first; then this dialog and the prompt
                                // close, and a success prompt opens on the same context.
                                onCancelWithdrawSuccess();
                                mLoadingView.setVisibility(View.GONE);
                                close();
                                mCancelDialog.dismiss();
                                new WarmPromptDialog(mContext,
                                        ResourceUtils.hcString(R.string.succeed),
                                        "",
                                        ResourceUtils.hcString(R.string.btn_confirm),
                                        ""
                                ).show();
                            }
                        });
            });
        }
    }

    /**
     * 取消提现成功
     */
    public abstract void onCancelWithdrawSuccess();
}
