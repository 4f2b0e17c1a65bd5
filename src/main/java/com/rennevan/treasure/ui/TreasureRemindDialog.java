/*
 * Dialog that lets a user switch a reminder on, either for every round or for one round only, or
 * switch an existing reminder off. onCreate inflates the layout, binds the views and fills in
 * localized texts. It then shows one of two panels, depending on whether a reminder is already
 * set. Taps arrive in onViewClicked, which updates the choice held in mType, logs an AppsFlyer
 * event and reports the outcome through the optional onClickListener before dismissing. The status
 * and open time given to the constructor decide, through updateOnlyRound, which label the second
 * choice shows and which flag goes out with openRemind.
 */
package com.rennevan.treasure.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

public class TreasureRemindDialog extends BaseDialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.iv_sel_every_round)
    ImageView ivSelEveryRound;
    @BindView(R.id.tv_sel_every_round)
    TextView tvSelEveryRound;
    @BindView(R.id.ll_sel_every_round)
    LinearLayout llSelEveryRound;
    @BindView(R.id.iv_sel_only_round)
    ImageView ivSelOnlyRound;
    @BindView(R.id.tv_sel_only_round)
    TextView tvSelOnlyRound;
    @BindView(R.id.ll_sel_only_round)
    LinearLayout llSelOnlyRound;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;
    @BindView(R.id.ll_open_remind)
    RelativeLayout llOpenRemind;
    @BindView(R.id.dialog_close_content)
    TextView dialogCloseContent;
    @BindView(R.id.btn_close)
    TextView btnClose;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.ll_close_remind)
    RelativeLayout llCloseRemind;

    /**
     * When true, the dialog opens on the switch-off panel; it is set by the constructor and read
     * once in onCreate.
     */
    public boolean mIsRemind = false;
    //1:每期提醒  2:仅提醒下一期
    public int mType = 1;

    /**
     * Passed to openRemind as isRemindNext; only updateOnlyRound changes it, so it follows the
     * last status and open time handed to that method.
     */
    public boolean mIsRemindNext = false;

    private onClickListener onClickListener;

    private final int mStatus;
    private final long mOpenTime;

    public TreasureRemindDialog(Context context, boolean isRemind, int status, long openTime) {
        super(context);
        this.mIsRemind = isRemind;
        this.mStatus = status;
        this.mOpenTime = openTime;
    }

    /**
     * Picks the second option's label from the round's state and records the matching flag. Status
     * 1, or an open time already passed, gives the next-round text and true; otherwise it gives
     * the current-round text and false. openTime is multiplied by 1000 before it is compared with
     * getCurrentTime: openTime 50 becomes 50000, so a current time of 60000 counts as passed. It
     * writes to tvSelOnlyRound, so the views must first be bound in onCreate.
     */
    public void updateOnlyRound(int status, long openTime) {
        if (status == 1 || openTime * 1000L < BaseApplication.getCurrentTime()) {
            tvSelOnlyRound.setText(ResourceUtils.hcString(R.string.treasure_remind_only_next_round));
            mIsRemindNext = true;
        } else {
            tvSelOnlyRound.setText(ResourceUtils.hcString(R.string.treasure_remind_only_round));
            mIsRemindNext = false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_treasure_remind);
        ButterKnife.bind(this);

        // initView must run before updateOnlyRound below, because it sets tv_sel_only_round to the
        // current-round text, which the later call may replace.
        initView();
        if (mIsRemind) {
            llCloseRemind.setVisibility(View.VISIBLE);
            llOpenRemind.setVisibility(View.GONE);
        } else {
            llCloseRemind.setVisibility(View.GONE);
            llOpenRemind.setVisibility(View.VISIBLE);
        }
        //根据当前期状态设置仅提醒下一期文字

        updateOnlyRound(mStatus, mOpenTime);

    }

    private void initView() {
        // The cast requires the dialog's context to be an Activity. Ids and strings are paired by
        // index, so the two arrays must keep the same length and order.
        ResourceUtils.batchSetString((Activity) mContext,
                new int[]{
                        R.id.tv_dialog_title,
                        R.id.tv_sel_every_round,
                        R.id.tv_sel_only_round,
                        R.id.btn_confirm,
                        R.id.dialog_close_content,
                        R.id.btn_close,
                        R.id.btn_cancel},

                new int[]{
                        R.string.treasure_remind_open_title,
                        R.string.treasure_remind_every_round,
                        R.string.treasure_remind_only_round,
                        R.string.btn_confirm,
                        R.string.treasure_remind_close_title,
                        R.string.btn_close,
                        R.string.btn_cancel});

        ivClose.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_number_close));
    }

    @OnClick({R.id.iv_close, R.id.ll_sel_every_round, R.id.ll_sel_only_round, R.id.btn_confirm, R.id.btn_close, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_reminder_settings_window");
                dismiss();
                break;
            // Works like a radio group: setSelDefault clears both markers, then only the tapped
            // one is marked and mType records it. Nothing is sent to the listener until confirm.
            case R.id.ll_sel_only_round:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Next_Issue_Reminder_Only");
                setSelDefault();
                ivSelOnlyRound.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.circle_select));
                mType = 2;
                break;
            case R.id.ll_sel_every_round:
                setSelDefault();
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_Reminder_per_issue");
                ivSelEveryRound.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.circle_select));
                mType = 1;
                break;
            // Only this button calls closeRemind; iv_close and btn_cancel dismiss without
            // notifying the listener.
            case R.id.btn_close:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_reminder_settings_window");
                if (onClickListener != null) {
                    onClickListener.closeRemind();
                }
                dismiss();
                break;
            case R.id.btn_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Reminder_Click_on_the_OK_button");
                if (onClickListener != null) {
                    // Sends the last chosen type, which stays 1 if the user never tapped an
                    // option, together with the flag computed in updateOnlyRound.
                    onClickListener.openRemind(mType, mIsRemindNext);
                }
                dismiss();
                break;
        }
    }


    /**
     * Optional; when it is unset, confirm and close still dismiss the dialog but report nothing.
     */
    public void setOnClickListener(TreasureRemindDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setSelDefault() {
        ivSelEveryRound.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.circle_unselect));
        ivSelOnlyRound.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.circle_unselect));
    }

    /**
     * Callback implemented by the dialog's owner: openRemind receives the chosen type and the
     * next-round flag on confirm, and closeRemind fires from the switch-off button.
     */
    public interface onClickListener {
        void openRemind(int type, boolean isRemindNext);

        void closeRemind();
    }
}
