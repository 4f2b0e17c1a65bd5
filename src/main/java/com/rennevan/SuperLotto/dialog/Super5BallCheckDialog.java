/*
 * Dialog where the user enters one or more lines of numbers, picks a type and a draw, and submits
 * them for checking against that draw. On creation it binds views, loads the three type labels,
 * asks CheckDialogPresenter for recent issues and attaches a Super5BallDialogCheckAdapter over
 * mList, which starts with one empty row. The issues come back through updateData, which fills the
 * date picker and prefills the first issue. Submitting validates every row, parses the draw number
 * and sends the rows, each tagged with the type, through LottoCheckModel.ball5CheckNums. On
 * success it opens Super5BallCheckResultDialog and closes itself.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.rennevan.SuperLotto.adapter.Super5BallDialogCheckAdapter;
import com.rennevan.SuperLotto.model.LastIssueModel;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.SuperLotto.presenter.CheckDialogPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.views.MaxHeightRecyclerView;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class Super5BallCheckDialog extends BaseDialog implements BaseView{

    @BindView(R.id.dialog_check_rl_main)
    RelativeLayout mLayout;
    @BindView(R.id.dialog_check_close)
    ImageView dialogCheckClose;
    @BindView(R.id.dialog_check_tv_type)
    TextView dialogCheckTvType;
    @BindView(R.id.dialog_check_ll_type)
    LinearLayout dialogCheckLlType;
    @BindView(R.id.dialog_tv_add_lines)
    public TextView dialogTvAddLines;
    @BindView(R.id.dialog_check_rv)
    MaxHeightRecyclerView dialogCheckRv;
    @BindView(R.id.dialog_check_tv_date)
    TextView dialogCheckTvDate;
    @BindView(R.id.dialog_check_ll_date)
    LinearLayout dialogCheckLlDate;
    @BindView(R.id.dialog_check_et_draw)
    EditText dialogCheckEtDraw;
    @BindView(R.id.dialog_check_btn)
    TextView dialogCheckBtn;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    /**
     * Rows handed to the adapter; the empty string seeds the first row, and the list's size is
     * read after addLine to scroll to the last row and to cap rows at 10.
     */
    List mList = new ArrayList();
    /**
     * Built in the same order as mDataList in updateData, so one picker index picks both a date
     * label and its issue.
     */
    List<String> mDateStringList = new ArrayList<>();
    List<String> mTypeStringList = new ArrayList<>();
    List<LastIssueModel.DataBean> mDataList = new ArrayList<>();

    Super5BallDialogCheckAdapter mAdapter;
    /**
     * One-based pick type, set as picker index + 1 (index 0 gives 1, the first label in
     * mTypeStringList); it is passed to the adapter, appended to each submitted row and handed to
     * the result dialog.
     */
    private int mType;
    CheckDialogPresenter mPresenter;

    /**
     * Both indices are passed to setSelectOptions so each picker reopens on the last choice.
     */
    private int mDateSelectOptions = 0;//日期的位置
    private int mTypeSelectOptions = 0;//类型的位置

    public Super5BallCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_5_ball_check);
        ButterKnife.bind(this);
        // Seeded before the adapter is built so the list opens with one row to fill in.
        mList.add("");
        initData();
        // The presenter gets this BaseView plus the state and main layouts; the issue request
        // started here answers through updateData.
        mPresenter = new CheckDialogPresenter(this,includeStateLayout,mLayout);
        mPresenter.getLastIssues(false);

        dialogCheckRv.setLayoutManager(new LinearLayoutManager(mContext));
        // mType is already 1 here because initData ran above; a later change of type replaces this
        // adapter.
        mAdapter = new Super5BallDialogCheckAdapter(mContext, mList,mType);
        dialogCheckRv.setAdapter(mAdapter);
        dialogCheckRv.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Starts on the first type; the label order must match mType - 1 because the type picker maps
     * its index straight to the type.
     */
    private void initData() {
        mType = 1;
        mTypeStringList.add(ResourceUtils.hcString(R.string.ball_5_lucky_5));
        mTypeStringList.add(ResourceUtils.hcString(R.string.ball_5_straight_2));
        mTypeStringList.add(ResourceUtils.hcString(R.string.ball_5_straight_3));
    }

    @OnClick({R.id.dialog_check_ll_type, R.id.dialog_check_ll_date,R.id.dialog_tv_add_lines, R.id.dialog_check_btn, R.id.dialog_check_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_check_ll_type:
                // Captured before the picker opens so the listener can tell whether the choice
                // actually changed.
                final int oldType = mType;
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        dialogCheckTvType.setText(mTypeStringList.get(options1));
                        mTypeSelectOptions = options1;
                        mType = options1 + 1;
                        // A new type discards entered rows: a fresh one-row list and adapter are
                        // built, and the add-line button is shown again because the count is back
                        // to one. Choosing the same type keeps the rows.
                        if (mType != oldType) {
                            mList = new ArrayList<>();
                            mList.add("");
                            dialogTvAddLines.setVisibility(View.VISIBLE);
                            mAdapter = new Super5BallDialogCheckAdapter(mContext, mList, mType);
                            dialogCheckRv.setAdapter(mAdapter);
                        }
                    }
                }).isDialog(true).build();
                pvOptions.setSelectOptions(mTypeSelectOptions);
                pvOptions.setPicker(mTypeStringList);
                pvOptions.show();
                break;
            case R.id.dialog_check_ll_date:
                //条件选择器
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        dialogCheckTvDate.setText(mDateStringList.get(options1));
                        mDateSelectOptions = options1;
                        // Picking a date also fills the draw field with the issue at the same
                        // index, which works only because both lists were filled in the same loop
                        // order.
                        dialogCheckEtDraw.setText(String.valueOf(mDataList.get(options1).getIssue()));
                    }
                }).isDialog(true).build();
                pvOptions2.setSelectOptions(mDateSelectOptions);
                pvOptions2.setPicker(mDateStringList);
                pvOptions2.show();
                break;
            case R.id.dialog_tv_add_lines:
                // The row is added only inside the triggerAd callback; the list then scrolls to
                // the last row, and the button hides once there are 10 or more rows, e.g. going
                // from 9 rows to 10 hides it.
                triggerAd("ball5_result_search_tip_add", () -> {
                    mAdapter.addLine(mList.size());
                    SuperLottoCheckDialog.MoveToPosition((LinearLayoutManager) dialogCheckRv.getLayoutManager(), dialogCheckRv, mList.size() - 1);
                    if (mList.size() >= 10) {
                        dialogTvAddLines.setVisibility(View.GONE);
                    } else {
                        dialogTvAddLines.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.dialog_check_btn:
                // Rows are validated before the draw field is read; an empty or non-numeric draw
                // shows the first tip toast and stops without a request.
                if (checkInput()) {
                    int draw;
                    try {
                        draw = Integer.parseInt(dialogCheckEtDraw.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.lotto_dialog_check_tip1));
                        break;
                    }
                    // On success the result dialog is shown with the response data and the current
                    // type, then this dialog closes; on failure only the server message is toasted
                    // and the rows stay as entered.
                    LottoCheckModel.ball5CheckNums(draw, getAllCheckNum(), new BaseHttpCallBack() {
                        @Override
                        public void onException(int code, String strMsg) {
                            ToastUtil.showToastByIOS(mContext, strMsg);
                        }

                        @Override
                        public void onComplete(BaseModel mBaseModel) {
                            LottoCheckModel model = (LottoCheckModel) mBaseModel;
                            new Super5BallCheckResultDialog(mContext, model.getData(), mType).show();
                            dismiss();
                        }
                    });
                }
                break;
            case R.id.dialog_check_close:
                triggerAd("ball5_result_search_tip_close", () -> dismiss());
                break;
        }
    }

    /**
     * Builds the request rows by appending a pipe and the type to each adapter row, e.g. a row
     * "1,5,7,9,11" with mType 2 becomes "1,5,7,9,11|2". The adapter's list is read again on every
     * access.
     */
    private String[] getAllCheckNum() {
        String[] strings = new String[mAdapter.getAllCheckNum().size()];
        for (int i = 0; i < mAdapter.getAllCheckNum().size(); i++) {
            strings[i] = mAdapter.getAllCheckNum().get(i) + "|" + mType;
        }
        return strings;
    }

    /**
     * Takes the part before the pipe of each row and splits it on commas with limit -1, so
     * trailing empty fields are kept and caught as blanks. A row fails on the first empty entry,
     * repeated entry or value outside 1 to 11, each with its own toast; e.g. "3,3" fails as a
     * duplicate at the second 3, "4,12" fails on range. With no rows it returns true.
     */
    private boolean checkInput() {
        for (int i = 0; i < getAllCheckNum().length; i++) {
            String nums = getAllCheckNum()[i].split("\\|")[0];
            String[] strings = nums.split(",", -1);
            List<String> usedNumber = new ArrayList<>();
            for (String number : strings) {
                Log.e("mytest", "number: " + number);
                if (number.isEmpty() || ("").equals(strings)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.lotto_dialog_check_tip1));
                    return false;
                } else if (usedNumber.contains(number)) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.lotto_dialog_check_tip2));
                    return false;
                } else {
                    usedNumber.add(number);
                }
                int num = Integer.parseInt(number);
                if (num < 1 || num > 11) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.ball_5_check_tip3));
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Fills the date labels from the issue list, converting each open time from seconds to
     * milliseconds and formatting it as dd/MM/yyyy. When any issue exists, the draw field gets the
     * first issue and the date label shows the entry at mDateSelectOptions, which is 0 unless a
     * date was already picked.
     */
    @Override
    public void updateData(BaseModel mData) {
        mDataList = ((LastIssueModel) mData).getData();
        for (int i = 0; mDataList != null && i < mDataList.size(); i++) {
            mDateStringList.add(DateUtil.getTime(mDataList.get(i).getOpenTime() * 1000L,"dd/MM/yyyy"));
        }
        if (mDataList != null && mDataList.size() != 0) {
            dialogCheckEtDraw.setText(String.valueOf(mDataList.get(0).getIssue()));
            dialogCheckTvDate.setText(mDateStringList.get(mDateSelectOptions));
        }
    }

    @Override
    public void onHttpException(String e) {
        mPresenter.updateState(-1);
    }
}
