/*
 * Shows a dialog where the user enters up to ten lines of lottery numbers, picks a past draw date
 * and sends the numbers to be checked against that draw. onCreate binds the views, seeds one empty
 * entry in the list backing the input rows, then loads the draw history. That history fills two
 * parallel lists: dates for the picker and entries that carry issue numbers. mSelectOptions and
 * mIssue track the chosen draw. On submit, checkInput validates every line, the numbers and mIssue
 * go to LottoCheckModel.checkNums, and the reply opens SuperLottoCheckResultDialog.
 */
package com.rennevan.SuperLotto.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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
import com.rennevan.SuperLotto.adapter.LottoDialogCheckAdapter;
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

public class SuperLottoCheckDialog extends BaseDialog {

    @BindView(R.id.dialog_lotto_close)
    ImageView dialogLottoClose;
    @BindView(R.id.dialog_rv_lotto_check)
    RecyclerView dialogRvLottoCheck;
    @BindView(R.id.dialog_ll_lotto_check_date)
    LinearLayout dialogLlLottoCheckDate;
    @BindView(R.id.item_ll_lotto_add_line)
    public LinearLayout itemLlLottoAddLine;
    @BindView(R.id.dialog_tv_lotto_check_date)
    TextView dialogTvLottoCheckDate;
    @BindView(R.id.dialog_lotto_check_btn)
    TextView dialogLottoCheckBtn;
    /**
     * Given to the adapter at construction. Its size decides where a new line is added, which row
     * to scroll to, and when the add row is hidden.
     */
    List mList=new ArrayList<>();
    /**
     * Holds one formatted date per entry of mDataList, in the same order, so one picker index
     * selects from both lists.
     */
    List<String> mDateStringList=new ArrayList<>();
    //日期弹框
    List<LottoResultHistoryModel.DataBean> mDataList=new ArrayList<>();
    /**
     * Index of the chosen draw in both mDateStringList and mDataList. It starts at 0, which is the
     * first history entry.
     */
    private int mSelectOptions=0;
    LottoDialogCheckAdapter mAdapter;

    public SuperLottoCheckDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_super_lotto_check);
        ButterKnife.bind(this);
        // One empty entry goes in before the adapter is built, so the dialog starts with a single
        // input line.
        mList.add("");
        dialogRvLottoCheck.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new LottoDialogCheckAdapter(mContext, mList);
        dialogRvLottoCheck.setAdapter(mAdapter);
        dialogRvLottoCheck.setItemAnimator(new DefaultItemAnimator());
        initData();
    }

    private void initData() {
        //加载日期列表
        LottoResultHistoryModel.getResultHistory(20, 0,new BaseHttpCallBack(){
            @Override
            public void onComplete(BaseModel baseBean) {
                LottoResultHistoryModel mLottoResultHistoryModel= (LottoResultHistoryModel) baseBean;
                mDataList=mLottoResultHistoryModel.getData();

                for (int i = 0; mDataList != null && i < mDataList.size(); i++) {
                    // openTime is scaled by 1000L, which suggests seconds being turned into
                    // milliseconds for DateUtil. The long literal keeps the multiplication out of
                    // int range, where it could overflow.
                    mDateStringList.add(DateUtil.getTime(mDataList.get(i).getOpenTime()*1000L,"dd/MM/yyyy"));
                }
                // If the history is not empty, the first draw becomes the default: its issue goes
                // into mIssue and its date, at index mSelectOptions (0), is shown.
                if(mDataList!=null && mDataList.size()!=0){
                    mIssue=mDataList.get(0).getIssue();
                    dialogTvLottoCheckDate.setText(mDateStringList.get(mSelectOptions));
                }
            }
        });
    }

    /**
     * Scrolls so that adapter position n is visible. If n is above the first visible row or below
     * the last one, scrollToPosition brings it into view. If it is already on screen, the list
     * scrolls by that child's top so the row lands at the top edge.
     */
    public static void MoveToPosition(LinearLayoutManager manager, RecyclerView mRecyclerView, int n) {
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            mRecyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            // Child views are indexed from the first visible row. With first=2 and n=4, the child
            // at index 2 is item 4.
            int top = mRecyclerView.getChildAt(n - firstItem).getTop();
            mRecyclerView.scrollBy(0, top);
        } else {
            mRecyclerView.scrollToPosition(n);
        }
    }

    @OnClick({R.id.dialog_lotto_close, R.id.item_ll_lotto_add_line,R.id.dialog_ll_lotto_check_date,R.id.dialog_lotto_check_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_lotto_close:
                triggerAd("lotto_result_search_tip_close", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"super_lotto_Close_the_inquiry_window");
                    dismiss();
                });
                break;
            case R.id.item_ll_lotto_add_line:
                triggerAd("lotto_result_search_tip_add", () -> {
                    AppsFlyerEventUtil.eventAppsFlyer(mContext,"Super_lotto_Add_bet");
                    // The new line goes at index mList.size(), the end of the list. The scroll
                    // target, size - 1, is read after addLine returns.
                    mAdapter.addLine(mList.size());
                    MoveToPosition((LinearLayoutManager) dialogRvLottoCheck.getLayoutManager(), dialogRvLottoCheck, mList.size() - 1);
                    // The add row is hidden once the list holds ten or more entries, which caps
                    // input at ten lines. Below ten it stays visible.
                    if (mList.size() >= 10) {
                        itemLlLottoAddLine.setVisibility(View.GONE);
                    } else {
                        itemLlLottoAddLine.setVisibility(View.VISIBLE);
                    }
                });

                break;
            case R.id.dialog_ll_lotto_check_date: {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_lotto_Select_the_draw_date");
                OptionsPickerView pv = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The picker index selects the date text, the saved selection and the
                        // issue from the parallel lists, so all three stay consistent.
                        dialogTvLottoCheckDate.setText(mDateStringList.get(options1));
                        mSelectOptions = options1;
                        mIssue = mDataList.get(options1).getIssue();
                    }
                }).isDialog(true)
                        .build();
                // Reopening the picker starts at the draw chosen last time.
                pv.setSelectOptions(mSelectOptions);
                pv.setPicker(mDateStringList);
                pv.show();
            }
            break;
            case R.id.dialog_lotto_check_btn: {
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "super_lotto_Click_the_inquiry_button");
                if (checkInput()) {
                    // The issue sent is the one last set by initData or the picker.
                    LottoCheckModel.checkNums(mIssue, getAllCheckNum(), new BaseHttpCallBack() {
                        @Override
                        public void onComplete(BaseModel baseBean) {

                            LottoCheckModel mLottoCheckModel= (LottoCheckModel) baseBean;
                            SuperLottoCheckResultDialog mSuperLottoCheckResultDialog=new SuperLottoCheckResultDialog(mContext,mLottoCheckModel.getData());
                            mSuperLottoCheckResultDialog.show();

                        }
                    });
                    // This dialog closes as soon as the request starts. The result dialog is
                    // opened later from the callback, using the same context.
                    dismiss();
                }
            }
            break;
        }
    }

    /**
     * Copies the adapter's list of per-line number strings into an array, keeping their order, for
     * checkInput and the check request.
     */
    private String[] getAllCheckNum(){
        String[] strings = new String[mAdapter.getAllCheckNum().size()];
        for (int i = 0; i < mAdapter.getAllCheckNum().size(); i++) {
            strings[i]= mAdapter.getAllCheckNum().get(i);
        }
        Log.e("mytest", "getAllCheckNum: "+mAdapter.getAllCheckNum() );
        return strings;
    }

    /**
     * Issue number of the chosen draw. It is set from the history entry at the selected index.
     */
    private int mIssue;
    private boolean checkInput(){

        for (int i = 0; i < getAllCheckNum().length; i++) {
            String s=getAllCheckNum()[i];
            // A line must be exactly 20 characters, for example "01,02,03,04,05,06|07": six
            // two-digit reds with five commas (17 characters), then "|" and a two-digit blue.
            if(s.length()!=20){//一组数字不对
                ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.lotto_dialog_check_tip1));
                return false;
            }else{
                // The part before "|" is split on commas into the red numbers. The part after it
                // is the single blue number.
                String[]  checknums=s.split("\\|");//红|篮
                String[]  rednums=checknums[0].split(",");
                String     blacknum=checknums[1];
                List           mList=new ArrayList<>();
                for (String redNum : rednums) {
                    int num= Integer.parseInt(redNum) ;
                   if(num<1 ||num>33){
                       ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.lotto_dialog_check_tip3));
                       return false;
                   }else if(mList.contains(redNum)){
                       ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.lotto_dialog_check_tip2));
                       return false;
                   }else{
                       mList.add(redNum);
                   }
                }
                int num=Integer.parseInt(blacknum);
                // The blue number must be between 1 and 16. Red numbers were checked against 1 to
                // 33 above.
                if(num<1 || num>16){
                    ToastUtil.showToastByIOS(mContext,ResourceUtils.hcString(R.string.lotto_dialog_check_tip5));
                    return false;
                }
            }
        }
        return true;
    }
}
