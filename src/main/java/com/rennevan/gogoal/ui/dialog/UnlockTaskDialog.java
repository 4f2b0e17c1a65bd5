/*
 * Dialog for a locked task, built with an optional day entry from the task model; onCreate only
 * sets the layout, and the close button dismisses it through onViewClicked.
 */
package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.task.model.TaskModel;

public class UnlockTaskDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.dialog_layout_main)
    RelativeLayout mLayoutMain;
    @BindView(R.id.include_progress_loading)
    RelativeLayout  includeProgressLoading;

    /**
     * Day entry passed by the two-argument constructor; stays null when the single-argument
     * constructor is used.
     */
    TaskModel.DataBean.DayBean mDayBean;

    public UnlockTaskDialog(Context context) {
        super(context);
    }

    public UnlockTaskDialog(Context context, TaskModel.DataBean.DayBean dayBean) {
        super(context);
        this.mDayBean = dayBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_task_unlock);
    }

    /**
     * Handles both the close and unlock ids, but only the close id has an action here.
     */
    @OnClick({R.id.dialog_iv_close, R.id.btn_unlock})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.dialog_iv_close:{
                dismiss();
            }
            break;
            case R.id.btn_unlock:{

            }
                break;
            default:break;
        }
    }
}
