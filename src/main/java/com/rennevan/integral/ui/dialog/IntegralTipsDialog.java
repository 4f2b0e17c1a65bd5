/*
 * Shows a one-button tips dialog for mission submission and enrollment failures. Each public
 * static method picks title, content and button strings and hands them, with an optional callback,
 * to showDialog. showDialog builds the dialog through the private constructor and shows it. The
 * confirm button runs the callback, if one was given, and then dismisses; the close button only
 * dismisses. Several variants use the callback to open IntegralActivity.
 */
package com.rennevan.integral.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.integral.ui.activity.IntegralActivity;

public class IntegralTipsDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    /**
     * May be null; onClick checks for null before calling it.
     */
    private OnClickListener mOnClickListener;

    /**
     * 任务提交失败提示弹窗
     */
    public static void showExamineFailedDialog1(Context context, OnClickListener onClickListener) {
        // The caller's listener runs on confirm; passing null makes confirm only dismiss.
        showDialog(context, ResourceUtils.hcString(R.string.integral_incomplete_steps)
                , ResourceUtils.hcString(R.string.integral_confirm_and_submit_again)
                , ResourceUtils.hcString(R.string.integral_verify_again)
                , onClickListener);
    }

    /**
     * 任务提交失败提示弹窗
     */
    public static void showExamineFailedDialog2(Context context, String appName) {
        // appName is passed along with the resource id to build the title, and confirm starts
        // IntegralActivity from the given context.
        showDialog(context, ResourceUtils.hcString(R.string.integral_this_promotion_ony_available, appName)
                , ResourceUtils.hcString(R.string.integral_please_try_another_one)
                , ResourceUtils.hcString(R.string.btn_confirm)
                , () -> context.startActivity(new Intent(context, IntegralActivity.class)));
    }

    /**
     * 任务报名失败提示弹窗
     */
    public static void showSignFailedDialog1(Context context) {
        showDialog(context, ResourceUtils.hcString(R.string.integral_this_mission_has_been_completed)
                , ResourceUtils.hcString(R.string.integral_please_try_another_one)
                , ResourceUtils.hcString(R.string.integral_go_to)
                , new OnClickListener() {
                    @Override
                    public void onClick() {
                        context.startActivity(new Intent(context, IntegralActivity.class));
                    }
                });
    }

    /**
     * 任务报名失败提示弹窗
     */
    public static void showSignFailedDialog3(Context context) {
        // The empty listener makes confirm behave like close: the dialog just dismisses.
        showDialog(context, ResourceUtils.hcString(R.string.integral_enrollment_failed)
                , ResourceUtils.hcString(R.string.integral_you_should_authorized)
                , ResourceUtils.hcString(R.string.btn_confirm)
                , new OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                });
    }

    /**
     * 任务报名失败提示弹窗
     */
    public static void showSignFailedDialog4(Context context) {
        // A null listener gives the same result as the empty one in showSignFailedDialog3.
        showDialog(context, ResourceUtils.hcString(R.string.integral_enrollment_failed)
                , ResourceUtils.hcString(R.string.integral_you_have_another_account_enrolled)
                , ResourceUtils.hcString(R.string.btn_confirm)
                , null);
    }

    /**
     * 任务报名失败提示弹窗
     */
    public static void showSignFailedDialog5(Context context, String appName) {
        showDialog(context, ResourceUtils.hcString(R.string.integral_this_promotion_ony_available, appName)
                , ResourceUtils.hcString(R.string.integral_please_try_another_one)
                , ResourceUtils.hcString(R.string.integral_go_to)
                , new OnClickListener() {
                    @Override
                    public void onClick() {
                        context.startActivity(new Intent(context, IntegralActivity.class));
                    }
                });
    }

    private static void showDialog(Context context, String title, String content, String btnText, OnClickListener onClickListener) {
        new IntegralTipsDialog(context, title, content, btnText, onClickListener).show();
    }

    private IntegralTipsDialog(Context context, String title, String content, String btnText, OnClickListener onClickListener) {
        super(context);

        // setContentView must come before ButterKnife.bind, and bind before the setText calls;
        // otherwise the @BindView fields are still null when written.
        setContentView(R.layout.dialog_integral_tips);
        ButterKnife.bind(this);
        mOnClickListener = onClickListener;
        mTvTitle.setText(title);
        mTvContent.setText(content);
        mBtnConfirm.setText(btnText);
    }

    /**
     * ButterKnife routes both ids to this method, and the switch separates them.
     */
    @OnClick({R.id.btn_close, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                dismiss();
                break;
            case R.id.btn_confirm:
                // The callback runs before dismiss(), so it executes while the dialog is still
                // showing; if it throws, dismiss() is not reached.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                }
                dismiss();
                break;
            default:
        }
    }

    /**
     * Takes no arguments and is invoked only from the confirm button.
     */
    public interface OnClickListener {
        void onClick();
    }
}
