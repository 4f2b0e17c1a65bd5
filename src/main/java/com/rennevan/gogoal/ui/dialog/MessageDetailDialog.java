/*
 * Shows one message in a dialog with its title, description, send time and content. The content
 * can carry a highlighted code and a tappable link, both described by a JSON string in the
 * message's click value. initData builds a SpannableString from that JSON and picks the confirm
 * button's look from the prize, status and click-type fields. onViewClicked repeats the same prize
 * test. An unclaimed prize is claimed over the network, with the loading layout both showing
 * progress and blocking repeat taps. Other messages jump to a screen or simply close.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MessageDetailModel;
import com.rennevan.gogoal.model.MessageRewardModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import org.json.JSONObject;

public class MessageDetailDialog extends TransparentDialog {

    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_confirm)
    TextView ivConfirm;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.include_progress_loading)
    RelativeLayout mLayoutLoading;



    /**
     * Message shown by this dialog; when it is null, initData leaves every view as laid out.
     */
    MessageDetailModel.DataBean mBean;

    private OnReceiveListener onReceiveListener;

    /**
     * Styled copy of the content. It stays null when there is no click value or the JSON fails to
     * parse before it is built, and initData then shows the plain content.
     */
    private SpannableString spLink ;

    public void setOnReceiveListener(OnReceiveListener onReceiveListener) {
        this.onReceiveListener = onReceiveListener;
    }

    public MessageDetailDialog(Context context , MessageDetailModel.DataBean dataBean) {
        super(context);
        this.mBean = dataBean ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_message_detail;
    }

    @Override
    protected void initData() {
        if (mBean != null){
            if (mBean.getClickValue() != null){
                String clickValue = mBean.getClickValue();
                try {
                    JSONObject job = new JSONObject(clickValue);


                    // Each key is read only when its name appears somewhere in the raw JSON text;
                    // an absent key yields an empty string, which turns off the matching styling
                    // below.
                    String url = clickValue.contains("url")?job.getString("url"):"";
                    String jumpStr = clickValue.contains("jumpStr")?job.getString("jumpStr"):"";
                    String boldStr = clickValue.contains("boldStr") ? job.getString("boldStr") : "";
                    if (clickValue.contains("boldStr")){
                        // Long-pressing the content copies the bold code. Returning false leaves
                        // the event unconsumed, so the text view's own long-press handling, such
                        // as selection, still runs.
                        tvContent.setOnLongClickListener(view -> {
                            StringUtils.copyCode(mContext , boldStr, ResourceUtils.hcString(R.string.code_copy));
                            return false;
                        });
                    }
                    spLink = new SpannableString(mBean.getContent());
                    if (!StringUtils.isEmpty(boldStr)) {
                        if (spLink.toString().contains(boldStr)){
                            // Only the first occurrence is styled: for content "Your code is
                            // ABC12" and boldStr "ABC12", indexOf gives 13 and the span covers 13
                            // to 18. Exclusive flags keep text inserted at the edges out of the
                            // span.
                            spLink.setSpan(new StyleSpan(Typeface.BOLD), spLink.toString().indexOf(boldStr), spLink.toString().indexOf(boldStr)+boldStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spLink.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.color_15b95e)), spLink.toString().indexOf(boldStr), spLink.toString().indexOf(boldStr)+boldStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                    if (!StringUtils.isEmpty(jumpStr)) {
                        if (spLink.toString().contains(jumpStr)){
                            // Tapping the link text copies the bold code, then opens the
                            // destination for the message's click type, passing the JSON url in a
                            // bundle.
                            ClickableSpan clickSpan = new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setUnderlineText(true);
                                }

                                @Override
                                public void onClick(View widget) {
                                    StringUtils.copyCode(mContext , boldStr, ResourceUtils.hcString(R.string.code_copy));
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", url);
                                    ActivityJumpUtils.jump(mContext, mBean.getClickType(), bundle);
                                }
                            };
                            // Underline, click handler and link colour all cover the same first
                            // match of jumpStr, so the tappable area is exactly the styled text.
                            spLink.setSpan(new UnderlineSpan(), spLink.toString().indexOf(jumpStr), spLink.toString().indexOf(jumpStr) + jumpStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            spLink.setSpan(clickSpan, spLink.toString().indexOf(jumpStr), spLink.toString().indexOf(jumpStr) + jumpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spLink.setSpan(new ForegroundColorSpan(ResourceUtils.hcColor(R.color.font_color_0194ff)), spLink.toString().indexOf(jumpStr), spLink.toString().indexOf(jumpStr) + jumpStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                } catch (Exception e) {
                    // A click value that fails to parse is only logged, and the dialog is still
                    // filled below.
                    e.printStackTrace();
                }
            }

            tvTitle.setText(mBean.getTitle());
            tvDescription.setText(mBean.getDescription());
            // Falls back to the raw content when no spans were built or the content is empty.
            if (spLink!=null && spLink.toString().length()>0){
                tvContent.setText(spLink);
            }else {
                tvContent.setText(mBean.getContent());
            }
            // Creation time is treated as seconds and scaled to milliseconds; the 1000L makes the
            // product a long, so 1700000000 becomes 1700000000000 without int overflow.
            tvTime.setText(DateUtil.getTime(mBean.getCreatedAt() * 1000L));
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            // LinkMovementMethod replaces the scrolling method set just before, and it is what
            // delivers taps to the ClickableSpan; selectable text keeps long-press copy available.
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            tvContent.setTextIsSelectable(true);
            // An unclaimed prize (hasPrize 1 and receiveTime 0) shows collect. Otherwise status 2
            // shows received, and any other message shows go when it has a click type, else
            // confirm. onViewClicked uses the same prize test, so the label matches the action.
            if (mBean.getHasPrize() == 1 && mBean.getReceiveTime() == 0) {
                ivConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_big_green));
                ivConfirm.setText(ResourceUtils.hcString(R.string.btn_collect));
            } else {
                if (mBean.getStatus() == 2){
                    ivConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_black));
                    ivConfirm.setText(ResourceUtils.hcString(R.string.btn_received));
                }
                else {
                    ivConfirm.setBackground(ResourceUtils.hcMipmap(R.mipmap.btn_bg_medium_yellow));
                    if (mBean.getClickType() != 0) {
                        ivConfirm.setText(ResourceUtils.hcString(R.string.btn_go));
                    } else {
                        ivConfirm.setText(ResourceUtils.hcString(R.string.btn_confirm));
                    }
                }
            }
        }
    }



    @OnClick({R.id.iv_close, R.id.iv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_confirm:
                // A visible loading layout means a claim is in flight, so repeat taps are ignored.
                if (mLayoutLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                mLayoutLoading.setVisibility(View.VISIBLE);
                if (mBean.getHasPrize() == 1 && mBean.getReceiveTime() == 0) {
                    MessageRewardModel.messageReceive(mBean.getId(), new BaseHttpCallBack() {

                        @Override
                        public void onComplete(BaseModel baseBean) {
                            // The listener is told of the claim before the finishing check, so the
                            // caller hears of it even if the activity is going away.
                            if (onReceiveListener != null) {
                                onReceiveListener.onReceive();
                            }
                            // When the hosting BaseActivity is finishing, the views are left alone
                            // and the dialog is not dismissed.
                            if (mContext != null) {
                                if (mContext instanceof BaseActivity) {
                                    if (((BaseActivity) mContext).isFinishing())return;
                                }
                            }
                            mLayoutLoading.setVisibility(View.GONE);
                            if (baseBean != null) {
                                // Response data is cast to the reward bean; a reward dialog
                                // listing the granted items appears only when that list is
                                // non-empty.
                                MessageRewardModel.DataBean mInfo = (MessageRewardModel.DataBean) baseBean.getData();
                                if (mInfo != null && mInfo.getMemberInfo() != null
                                        && mInfo.getMemberInfo().getItems() != null && mInfo.getMemberInfo().getItems().size() > 0) {
                                    new RewardSuccessDialog(mContext, mInfo.getMemberInfo().getItems(), "", ResourceUtils.hcString(R.string.btn_confirm)).show();
                                }
                            }
                            dialogDismiss();
                        }

                        @Override
                        public void onException(int code, String message) {
                            if (mContext != null) {
                                if (mContext instanceof BaseActivity) {
                                    if (((BaseActivity) mContext).isFinishing())return;
                                }
                            }
                            // On failure the server message is shown as a toast and the loading
                            // layout is hidden, leaving the dialog open so the claim can be tried
                            // again.
                            ToastUtil.showToastByIOS(mContext, message);
                            mLayoutLoading.setVisibility(View.GONE);
                        }
                    });

                } else {
                    // Messages without a pending prize open the screen for their click type,
                    // passing the raw click value, when the type is non-zero; either way the
                    // dialog closes.
                    if (mBean.getClickType() != 0) {
                        ActivityJumpUtils.jumpOther(mContext, mBean.getClickType(), mBean.getClickValue());
                        dialogDismiss();
                    } else {
                        dialogDismiss();
                    }
                }
                break;
            case R.id.iv_close:
                dialogDismiss();
                break;
        }
    }

    /**
     * Callback run after a prize claim succeeds.
     */
    public interface OnReceiveListener {
        void onReceive();
    }
}
