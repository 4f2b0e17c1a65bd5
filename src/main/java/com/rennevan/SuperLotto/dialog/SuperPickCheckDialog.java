/*
 * Lets a user check several Pick number lines against one past draw. On creation it requests the
 * draw history asynchronously to fill the date picker and choose a default issue, sets the type to
 * the first of three options, and shows a list with one blank entry line. Clicks open option
 * pickers for type or date, add entry lines, or validate every line and send them with the chosen
 * issue. The response opens in a separate result dialog. The fields mType, mIssue and the two
 * picker indices are shared by the click handlers, the validation and the query.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.rennevan.SuperLotto.adapter.PickDialogCheckAdapter;
import com.rennevan.SuperLotto.model.LottoCheckModel;
import com.rennevan.SuperLotto.model.LottoResultHistoryModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.gogoal.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SuperPickCheckDialog extends BaseDialog {
    @BindView(R.id.dialog_pick_close)
    ImageView dialogPickClose;
    @BindView(R.id.dialog_rv_pick_check)
    RecyclerView dialogRvPickCheck;
    @BindView(R.id.dialog_ll_pick_check_type)
    LinearLayout dialogLlPickCheckType;
    @BindView(R.id.dialog_tv_pick_check_type)
    TextView dialogTvPickCheckType;
    @BindView(R.id.dialog_tv_pick_check_date)
    TextView dialogTvPickCheckDate;
    @BindView(R.id.item_ll_pick_add_line)
    public LinearLayout itemLlPickAddLine;
    @BindView(R.id.dialog_ll_pick_check_date)
    LinearLayout dialogLlPickCheckDate;

    /**
     * mList is handed to the adapter and holds one element per entry line. It starts with a single
     * "" so one blank line shows.
     */
    PickDialogCheckAdapter mAdapter;
    List mList = new ArrayList<>();
    List<String> mDateStringList = new ArrayList<>();
    List<String> mTypeStringList = new ArrayList<>();
    /**
     * mDateStringList and mDataList stay index-aligned: date string i is the formatted open time
     * of draw i, so a date picker index also selects the issue.
     */
    List<LottoResultHistoryModel.DataBean> mDataList = new ArrayList<>();

    /**
     * Stays 0 until the history loads or a date is picked.
     */
    private int mIssue;
    /**
     * mType is 1-based: type picker index 0 maps to 1, index 1 to 2 and index 2 to 3.
     */
    private int mType;
    private int mDateSelectOptions = 0;
    private int mTypeSelectOptions = 0;
    public SuperPickCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_pick_check);
        ButterKnife.bind(this);
        // The blank line is seeded before the adapter is built. initData sets mType to 1 before
        // the adapter reads it, because the history request only fills the date fields later.
        mList.add("");
        initData();


        dialogRvPickCheck.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PickDialogCheckAdapter(mContext, mList ,mType);
        dialogRvPickCheck.setAdapter(mAdapter);
        dialogRvPickCheck.setItemAnimator(new DefaultItemAnimator());


    }

    private void initData() {
        LottoResultHistoryModel.getPickResultHistory(20, 0, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                LottoResultHistoryModel lottoResultHistoryModel = (LottoResultHistoryModel) baseBean;
                mDataList = lottoResultHistoryModel.getData();
                for (int i = 0; mDataList != null && i < mDataList.size(); i++) {
                    // Open times are multiplied by 1000L as a long, which avoids int overflow,
                    // before formatting as dd/MM/yyyy. The loop guard also handles a null list.
                    mDateStringList.add(DateUtil.getTime(mDataList.get(i).getOpenTime() * 1000L, "dd/MM/yyyy"));
                }
                // On a null or empty result the date label stays unset and mIssue keeps 0.
                if (mDataList == null || mDataList.size() == 0)
                    return;
                // mDateSelectOptions is still 0 here, so the first draw in the response becomes
                // the default issue and date label.
                mIssue = mDataList.get(0).getIssue();
                dialogTvPickCheckDate.setText(mDateStringList.get(mDateSelectOptions));
            }
        });

        mType = 1;
        // The order of these three strings is the picker order, and each index plus one is the
        // mType used for that choice.
        mTypeStringList.add(ResourceUtils.hcString(R.string.super_pick_type_straight));
        mTypeStringList.add(ResourceUtils.hcString(R.string.super_pick_type_box_1));
        mTypeStringList.add(ResourceUtils.hcString(R.string.super_pick_type_box_2));
    }

    @OnClick({R.id.dialog_ll_pick_check_type, R.id.dialog_ll_pick_check_date, R.id.dialog_pick_close, R.id.item_ll_pick_add_line, R.id.dialog_pick_check_btn})
    public void onViewClicked(View view) {
        int oldType;
        OptionsPickerView pvCustomOptions;
        switch (view.getId()) {
            case R.id.dialog_ll_pick_check_type:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_the_game");
                // The current type is captured before the picker opens so the callback can tell
                // whether the choice changed.
                oldType = mType;
                pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        dialogTvPickCheckType.setText(mTypeStringList.get(options1));
                        mTypeSelectOptions = options1;
                        mType = options1 + 1;
                        // Picking the same type only refreshes the label. A different type
                        // discards every entered line, rebuilds the adapter with one blank line,
                        // and shows the add button again in case it was hidden at 10 lines.
                        if (mType == oldType)
                            return;
                        mList = new ArrayList();
                        mList.add("");
                        itemLlPickAddLine.setVisibility(View.VISIBLE);
                        mAdapter = new PickDialogCheckAdapter(mContext, mList, mType);
                        dialogRvPickCheck.setAdapter(mAdapter);
                    }
                })
                        .isDialog(true)
                        .build();
                // Preselects the last chosen index so the picker opens on the current type.
                pvCustomOptions.setSelectOptions(mTypeSelectOptions );
                pvCustomOptions.setPicker(mTypeStringList);//添加数据源
                pvCustomOptions.show();
                break;
            case R.id.dialog_ll_pick_check_date:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_the_draw_date");
                pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        dialogTvPickCheckDate.setText(mDateStringList.get(options1));
                        mDateSelectOptions = options1;
                        // The picked index reads the draw at the same position in mDataList; this
                        // relies on the two lists staying aligned.
                        mIssue = mDataList.get(options1).getIssue();
                    }
                })
                        .isDialog(true)
                        .build();
                pvCustomOptions.setSelectOptions(mDateSelectOptions);
                pvCustomOptions.setPicker(mDateStringList);//添加数据源

                pvCustomOptions.show();
                break;
            case R.id.item_ll_pick_add_line:
                // Adding a line happens only inside the callback passed to triggerAd with this
                // key.
                triggerAd("pick_result_search_tip_add", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Add_a_bet");
                    mAdapter.addLine(mList.size());
                    // Scrolls the list to its last index so the new line is visible.
                    SuperLottoCheckDialog.MoveToPosition((LinearLayoutManager) dialogRvPickCheck.getLayoutManager(), dialogRvPickCheck, mList.size() - 1);
                    // The add button is hidden once mList holds 10 or more lines, which caps the
                    // number of entries at 10.
                    if (mList.size() >= 10) {
                        itemLlPickAddLine.setVisibility(View.GONE);
                    } else {
                        itemLlPickAddLine.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.dialog_pick_check_btn:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_the_inquiry_button");
                // Invalid input shows a toast inside checkInput and leaves this dialog open.
                if (!checkInput())
                    break;
                // Sends mIssue and every line in "numbers|type" form. This dialog is dismissed
                // right away, and the result dialog is opened later from the callback with the
                // response data and mType.
                LottoCheckModel.pickCheckNums(mIssue, getAllCheckNum(), new BaseHttpCallBack() {
                    @Override
                    public void onComplete(BaseModel baseBean) {
                        LottoCheckModel lottoCheckModel = (LottoCheckModel) baseBean;
                        new SuperPickCheckResultDialog(mContext, lottoCheckModel.getData(), mType).show();
                    }
                });
                dismiss();
                break;
            case R.id.dialog_pick_close:
                // Closing runs only inside the callback passed to triggerAd.
                triggerAd("pick_result_search_tip_close", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext, "Close_the_inquiry_pop_up_window");
                    dismiss();
                });

                break;
        }
    }




    /**
     * Builds one string per adapter line by appending "|" and mType; for example line "1,2,3" with
     * type 1 gives "1,2,3|1". The adapter's list is requested again on each use.
     */
    private String[] getAllCheckNum() {
        String[] strs = new String[mAdapter.getAllCheckNum().size()];
        for (int i = 0; i < mAdapter.getAllCheckNum().size(); i++) {
            strs[i] = mAdapter.getAllCheckNum().get(i) + "|" + mType;
        }
        return strs;
    }

    /**
     * Strips the "|type" suffix and checks a minimum length. Type 2 needs 2*2-1 = 3 characters, as
     * in "1,2"; the other types need 3*2-1 = 5, as in "1,2,3". It stops at the first bad line, and
     * an empty list of lines passes.
     */
    private boolean checkInput() {
        for (int i = 0; i < getAllCheckNum().length; i++) {
            String str = getAllCheckNum()[i].split("\\|")[0];
            if (str.length() < (mType == 2 ? 2 : 3) * 2 - 1) {
                ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.lotto_dialog_check_tip1));
                return false;
            }
            List list = new ArrayList();

            // For types other than 1, a number that repeats within one line fails. For example,
            // "1,1,2" is rejected for type 3 but accepted for type 1.
            for (String str1 : str.split(",")) {
                if (list.contains(str1) && mType != 1) {
                    ToastUtil.showToastByIOS(mContext, ResourceUtils.hcString(R.string.lotto_dialog_check_tip2));
                    return false;
                }
                list.add(str1);
            }


        }
        return true;
    }

}
