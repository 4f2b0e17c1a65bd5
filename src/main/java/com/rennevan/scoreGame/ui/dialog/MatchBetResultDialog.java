/*
 * Shows a modal result dialog with an optional icon, a result line, a tips line and one action
 * button, and offers static helpers that build it for success, failure and not-enough-resource
 * cases. Each helper creates an anonymous subclass whose onClickBtn decides what the button does,
 * then shows it. Once the views are bound, onCreate fills them from the values captured by the
 * constructor. A guide flag turns the dialog into a step that can only be left through the button:
 * the close icon and back key do nothing, and a hint arrow and text appear. Coin shortages are
 * handed off to WatchAdvertRewardDialog rather than this class.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.dialog.WatchAdvertRewardDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.StringUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Abstract so that every instance supplies onClickBtn; the button always dismisses first and then
 * runs it.
 */
public abstract class MatchBetResultDialog extends BaseDialog {

    @BindView(R.id.dialog_bet_result_iv_icon)
    ImageView dialogBetResultIvIcon;
    @BindView(R.id.dialog_bet_result_tv_result)
    TextView dialogBetResultTvResult;
    @BindView(R.id.dialog_bet_result_tv_tips)
    TextView dialogBetResultTvTips;
    @BindView(R.id.dialog_bet_result_btn)
    TextView dialogBetResultBtn;
    /**
     * Fixed at construction and applied to views only in onCreate; an icon id below 1 means no
     * icon.
     */
    private final int mIconId;
    private final int mBtnId;
    private final String mResultStr;
    private final String mTipsStr;
    @BindView(R.id.dialog_result_layout)
    LinearLayout mLayout;
    @BindView(R.id.dialog_iv_close)
    ImageView mIvClose;
    @BindView(R.id.guide_text)
    TextView guideText;
    @BindView(R.id.guide_icon_arrow)
    ImageView guideIconArrow;
    /**
     * When true, the close icon and back key are ignored and the guide arrow and text are shown;
     * it stays false unless the guide constructor passes true.
     */
    private boolean mGuide;


    /**
     * Notified only when the close icon dismisses the dialog; button clicks and the back key do
     * not call it.
     */
    OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Plain mode: mGuide stays false, so the dialog can be closed by the icon or the back key.
     */
    public MatchBetResultDialog(Context context, int iconId, String result, String tips, int btnId) {
        super(context);
        mIconId = iconId;
        mBtnId = btnId;
        mResultStr = result;
        mTipsStr = tips;
    }

    public MatchBetResultDialog(Context context, int iconId, String result, String tips, int btnId, String btnRight) {
        super(context);
        mIconId = iconId;
        mBtnId = btnId;
        mResultStr = result;
        mTipsStr = tips;
    }

    /**
     * Guide mode when guide is true; otherwise it behaves like the five-argument constructor.
     */
    public MatchBetResultDialog(Context context, int iconId, String result, String tips, int btnId, boolean guide) {
        super(context);
        mIconId = iconId;
        mBtnId = btnId;
        mResultStr = result;
        mTipsStr = tips;
        mGuide = guide;
    }

    /**
     * The empty onClickBtn means the button only dismisses. Any exception thrown while building or
     * showing is printed and swallowed, so the caller gets no sign that nothing appeared.
     */
    public static void showSuccess(Context context, String title, String tips) {
        try {
            new MatchBetResultDialog(context, R.mipmap.match_bet_result_icon_success, title, tips, R.string.btn_ok) {
                @Override
                public void onClickBtn() {
                }
            }.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showFail(Context context, String title, String tips) {
        try {
            new MatchBetResultDialog(context, R.mipmap.match_bet_result_icon_failed, title, tips, R.string.btn_confirm) {
                @Override
                public void onClickBtn() {
                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in the default insufficient-coins title and hands off to the other overload.
     */
    public static WatchAdvertRewardDialog showGetCoinsDialog(Context context, int type) {
        return showGetCoinsDialog(context, ResourceUtils.hcString(R.string.result_Insufficient_coins), type);
    }

    /**
     * Returns a WatchAdvertRewardDialog, not an instance of this class; type is passed through
     * unchanged.
     */
    public static WatchAdvertRewardDialog showGetCoinsDialog(Context context, String title, int type) {

        return WatchAdvertRewardDialog.showInsufficientCoinsDialog(context, title, type);
    }


    /**
     * The dialog is assigned before show, so if show throws, the unshown instance is still
     * returned; only a failure in the constructor leaves the result null. The empty tips string
     * makes onCreate hide the tips line.
     */
    private static MatchBetResultDialog showGetCoinsDialogReturn(Context context, String title) {
        MatchBetResultDialog betResultDialog = null;
        try {
            betResultDialog = new MatchBetResultDialog(context, R.mipmap.match_bet_result_icon_failed, title, "", R.string.btn_get_coins) {
                @Override
                public void onClickBtn() {
                    // Passes code 7 with no extra data, the same jump showGetDianmondDialog makes
                    // outside audit.
                    ActivityJumpUtils.jump(mContext, 7, null);
                }
            };

            betResultDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return betResultDialog;
    }

    /**
     * Shows the same dialog but drops the returned reference, so callers cannot restyle or dismiss
     * it.
     */
    public static void showGetCoinsDialogNoPromotion(Context context, String title) {
        showGetCoinsDialogReturn(context, title);
    }

    /**
     * Same shape as the no-promotion coin dialog, but with the ticket title and button label, and
     * it jumps with code 8 instead of 7.
     */
    public static void showGetTicketDialog(Context context) {
        try {
            new MatchBetResultDialog(context, R.mipmap.match_bet_result_icon_failed, ResourceUtils.hcString(R.string.ticket_is_not_enough),
                                     "", R.string.btn_get_ticket) {
                @Override
                public void onClickBtn() {
                    ActivityJumpUtils.jump(mContext, 8, null);
                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showGetDianmondDialog(Context context) {
        try {
            // The audit state picks the label here, and the click handler checks it again when the
            // button is pressed. While isAudit is true, the button reads as a plain confirm and
            // only closes the dialog.
            int btn = VersionCheckModel.isAudit() ? R.string.btn_confirm : R.string.btn_get_diamond;
            new MatchBetResultDialog(context, R.mipmap.match_bet_result_icon_failed, ResourceUtils.hcString(R.string.diamond_is_not_enough), "", btn) {
                @Override
                public void onClickBtn() {
                    if (!VersionCheckModel.isAudit()) {
                        ActivityJumpUtils.jump(mContext, 7, null);
                    }
                }
            }.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view and throws on any missing id.
        setContentView(R.layout.dialog_bet_result);

        ButterKnife.bind(this);
        // With the icon gone, the tips get 40dp top and 20dp bottom padding to keep their spacing.
        if (mIconId < 1) {
            dialogBetResultIvIcon.setVisibility(View.GONE);
            dialogBetResultTvTips.setPadding(0, AutoSizeUtils.dp2px(mContext, 40), 0, AutoSizeUtils.dp2px(mContext, 20));

        }
        dialogBetResultIvIcon.setImageDrawable(ResourceUtils.hcMipmap(mIconId));
        dialogBetResultBtn.setText(ResourceUtils.hcString(mBtnId));


        // Empty text hides a line entirely; for example, showGetTicketDialog passes an empty tips
        // string, so only the result line remains above the button.
        if (StringUtils.isEmpty(mResultStr)) {
            dialogBetResultTvResult.setVisibility(View.GONE);
        } else {
            dialogBetResultTvResult.setText(mResultStr);
        }

        if (StringUtils.isEmpty(mTipsStr)) {
            dialogBetResultTvTips.setVisibility(View.GONE);
        } else {
            dialogBetResultTvTips.setText(mTipsStr);
        }
        // Guide views are only ever made visible here; without the flag, they keep the visibility
        // the layout gives them.
        if (mGuide) {
            guideIconArrow.setVisibility(View.VISIBLE);
            guideText.setVisibility(View.VISIBLE);
            StringUtils.setGuideTips(ResourceUtils.hcString(R.string.guide_click_processed), ResourceUtils.hcString(R.string.guide_click_continue), guideText);
        }
    }

    /**
     * One handler for both bound views, told apart by view id.
     */
    @OnClick({R.id.dialog_iv_close, R.id.dialog_bet_result_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_iv_close:
                // In guide mode the dialog cannot be closed
                if (!mGuide) {
                    dismiss();
                    if (onClickListener != null) {
                        onClickListener.clickClose();
                    }
                }
                break;
            case R.id.dialog_bet_result_btn:
                // Dismissed before onClickBtn, so the dialog is already closing when the subclass
                // action, such as a screen jump, runs; in guide mode this button is the only way
                // out.
                dismiss();
                onClickBtn();
                break;
        }


    }

    /**
     * In guide mode the back key is swallowed, matching the close icon.
     */
    @Override
    public void onBackPressed() {
        if (!mGuide) {
            super.onBackPressed();
        }
    }

    /**
     * Has an effect only once the dialog is bound and showing: before onCreate mLayout is still
     * null, and while the dialog is hidden the call returns without change. It switches to a light
     * background with dark text and a blue button.
     */
    public void setWhiteStyle() {
        if (mLayout == null) {
            return;
        }
        if (!isShowing()) {
            return;
        }
        mLayout.setBackground(ResourceUtils.hcDrawable(R.mipmap.img_lucky_5_bg));
        mIvClose.setImageDrawable(ResourceUtils.hcDrawable(R.mipmap.img_pop_number_close));
        dialogBetResultTvResult.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));
        dialogBetResultTvTips.setTextColor(getContext().getResources().getColor(R.color.font_color_2c2c2e));


        dialogBetResultBtn.setBackgroundResource(R.mipmap.img_btn_blue_95_selected_bg);
        dialogBetResultBtn.setPadding(0, 0, 0, AutoSizeUtils.dp2px(mContext, 10));

        // Edits the existing LinearLayout params in place to 115dp wide by 50dp high; the cast
        // requires these params to be LinearLayout params.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogBetResultBtn.getLayoutParams();
        layoutParams.height = AutoSizeUtils.dp2px(mContext, 50);
        layoutParams.width = AutoSizeUtils.dp2px(mContext, 115);
    }

    /**
     * Runs after dismiss on each button click; each static helper defines it inline.
     */
    public abstract void onClickBtn();

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickBtnRight();
    }

    /**
     * Close-icon callback, set through setOnClickListener.
     */
    public interface OnClickListener {
        public void clickClose();
    }
}
