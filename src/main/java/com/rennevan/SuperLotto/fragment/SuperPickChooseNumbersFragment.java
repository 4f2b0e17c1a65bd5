/*
 * Lets the user pick the digits of one lotto line by building digit grids at runtime and
 * preselecting digits passed in the arguments. onCreateView reads the play-type tag and the
 * starting digits, then fills the line counter, the title texts and the grids, in that order. Each
 * grid's adapter goes into mAdapterList. The clear button, the lucky-dip button, the clear-button
 * visibility check and getChooseNums all walk that list in the order it was filled. The line
 * counter follows the ViewPager of the host activity when the host is a
 * SuperPickChooseNumbersActivity.
 */
package com.rennevan.SuperLotto.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.activity.SuperPickChooseNumbersActivity;
import com.rennevan.SuperLotto.adapter.SuperPickChooseNumbersRvAdapter;
import com.rennevan.SuperLotto.model.LottoNumberModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Fragment for choosing the numbers of one lotto line.
 */
public class SuperPickChooseNumbersFragment extends BaseFragment {
    @BindView(R.id.fragment_pick_choose_nums_tv_lines)
    TextView mTvLines;
    @BindView(R.id.fragment_pick_choose_nums_btn_lucky_dip)
    RelativeLayout mBtnLuckyDip;
    @BindView(R.id.fragment_pick_choose_nums_h_tips)
    TextView mTvTips;
    @BindView(R.id.fragment_pick_choose_nums_h_title)
    TextView mTvTitle;
    @BindView(R.id.fragment_pick_choose_nums_layout)
    LinearLayout mLayout;
    @BindView(R.id.fragment_pick_choose_nums_btn_clear)
    ImageView mBtnClear;
    private View mView;
    /**
     * Play-type tag. "FRAGMENT_TAG_STRAIGHT" selects three one-digit rows, and any other value
     * selects a single shared grid. It keeps this default when the fragment has no arguments.
     */
    private String mTag="FRAGMENT_TAG_STRAIGHT";
    /**
     * Argument keys: ACTION_TAG holds the tag string and ACTION_NUMBERS_LIST holds a serialized
     * list of digits to preselect.
     */
    public static final String ACTION_TAG = "ACTION_TAG",ACTION_NUMBERS_LIST="ACTION_NUMBERS_LIST";

    /**
     * Digits to preselect. For straight play, index i holds the digit of row i; otherwise every
     * listed digit is marked. onCreateView makes sure it is not null before the grids are built.
     */
    private List<Integer> mNumbersList=null;
    /**
     * One adapter per grid, in build order, so for straight play index 0 is the first digit row.
     */
    private List<SuperPickChooseNumbersRvAdapter> mAdapterList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_pick_choose_num, container, false);
        ButterKnife.bind(this, mView);
        // Without arguments, the field defaults above stay in force.
        if(getArguments()!=null){
            mTag=getArguments().getString(ACTION_TAG);
            mNumbersList=(List<Integer>) getArguments().getSerializable(ACTION_NUMBERS_LIST);
        }
        // A missing list becomes empty so the grid builders can iterate over it and call size()
        // without null checks.
        if(mNumbersList==null){
            mNumbersList=new ArrayList<>();
        }
        // initRecycleView must come after ButterKnife.bind and after mNumbersList is set, because
        // it writes to mBtnClear and reads the list.
        initLine();
        initView();
        initRecycleView();
        return mView;
    }

    private void initRecycleView(){
        // Non-straight tags get one grid of digits 0 to 9 in five columns, which makes two rows.
        // Every digit found anywhere in mNumbersList is marked, so [3, 3, 8] marks 3 and 8.
        if(!mTag.equals("FRAGMENT_TAG_STRAIGHT")){
            RecyclerView recyclerView=new RecyclerView(mContext);
            LinearLayout.LayoutParams recyclerViewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            recyclerViewParams.topMargin= AutoSizeUtils.dp2px(mContext,20);
            mLayout.addView(recyclerView,recyclerViewParams);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
            List<LottoNumberModel> modelList=new ArrayList<>();
            for (int j=0;j<10;j++){
                LottoNumberModel model=new LottoNumberModel();
                model.setNumber(j);
                for (int item:mNumbersList){
                    if(item==j){
                        model.setSelector(true);
                        // A preselected digit shows the clear button straight away, before any
                        // user change has triggered initClearBtn.
                        mBtnClear.setVisibility(View.VISIBLE);
                    }
                }
                modelList.add(model);
            }
            // The anonymous subclass sends each selection change back to initClearBtn, so the
            // clear button tracks the current selection.
            SuperPickChooseNumbersRvAdapter adapter=new SuperPickChooseNumbersRvAdapter(mContext,modelList,mTag) {
                @Override
                public void onNumbersChange() {
                    initClearBtn();
                }
            };
            recyclerView.setAdapter(adapter);
            mAdapterList.add(adapter);
        }else{
            // Straight play builds three labelled rows, one per digit position, and each row has
            // its own 0 to 9 grid and adapter.
            for (int i=0;i<3;i++){
                LinearLayout linearLayout=new LinearLayout(mContext);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams linearLayoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.topMargin= AutoSizeUtils.dp2px(mContext,i==0?7:17);
                mLayout.addView(linearLayout);
                TextView title=new TextView(mContext);
                LinearLayout.LayoutParams titleParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                titleParams.topMargin= AutoSizeUtils.dp2px(mContext,15);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext,15));
                title.setTextColor(Color.BLACK);
                // Labels the row by its position. i only takes the values 0 to 2, so the empty
                // default branch is never reached.
                switch (i){
                    case 0:
                        title.setText(ResourceUtils.hcString(R.string.pick_1st).toUpperCase());
                        break;
                    case 1:
                        title.setText(ResourceUtils.hcString(R.string.pick_2nd).toUpperCase());
                        break;
                    case 2:
                        title.setText(ResourceUtils.hcString(R.string.pick_3rd).toUpperCase());
                        break;
                    default:
                        title.setText("");
                        break;
                }
                linearLayout.addView(title,titleParams);
                RecyclerView recyclerView=new RecyclerView(mContext);
                LinearLayout.LayoutParams recyclerViewParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                recyclerViewParams.leftMargin= AutoSizeUtils.dp2px(mContext,13);
                linearLayout.addView(recyclerView,recyclerViewParams);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext,5));
                List<LottoNumberModel> modelList=new ArrayList<>();
                for (int j=0;j<10;j++){
                    LottoNumberModel model=new LottoNumberModel();
                    model.setNumber(j);
                    // Row i takes a preset only when the list has an entry at index i. For
                    // example, [4, 0] marks 4 in the first row and 0 in the second, and leaves the
                    // third row unselected.
                    if(mNumbersList.size()>i){
                        if(mNumbersList.get(i)==j){
                            model.setSelector(true);
                            mBtnClear.setVisibility(View.VISIBLE);
                        }
                    }
                    modelList.add(model);
                }
                SuperPickChooseNumbersRvAdapter adapter=new SuperPickChooseNumbersRvAdapter(mContext,modelList,mTag) {
                    @Override
                    public void onNumbersChange() {
                        initClearBtn();
                    }
                };
                recyclerView.setAdapter(adapter);
                mAdapterList.add(adapter);
            }
        }
    }

    /**
     * Shows the clear button when any model in any adapter is selected and hides it otherwise. The
     * break leaves only the inner loop, which does not change the result.
     */
    private void  initClearBtn(){
        boolean isClick=false;
        for (SuperPickChooseNumbersRvAdapter adapter:mAdapterList){
            List<LottoNumberModel> modelList=adapter.getDataList();
            for (LottoNumberModel model:modelList){
                if(model.isSelector()){
                    isClick=true;
                    break;
                }
            }
        }
        if(isClick){
            mBtnClear.setVisibility(View.VISIBLE);
        }else{
            mBtnClear.setVisibility(View.GONE);
        }
    }

    private void initView(){
        // Digit count put into the title: "2" for FRAGMENT_TAG_BOX_3WAY, "3" for any other
        // non-straight tag, and empty for straight play. The tips text is hidden for every
        // non-straight tag.
        String number="3";
        if(!mTag.equals("FRAGMENT_TAG_STRAIGHT")) {
            mTvTips.setVisibility(View.GONE);
            if (mTag.equals("FRAGMENT_TAG_BOX_3WAY")) {
                number = "2";
            }
        }else {
            number="";
        }
        // The count is inserted into the choose_s_nums text through String.format.
        mTvTitle.setText(String.format(ResourceUtils.hcString(R.string.choose_s_nums),number));
        ResourceUtils.batchSetString(mView,new int[]{R.id.fragment_pick_choose_nums_h_lucky_dip,R.id.fragment_pick_choose_nums_h_tips},new int[]{R.string.lucky_dip,R.string.pick_choose_nums_tips});
        ResourceUtils.batchSetImage(mView,new int[]{R.id.fragment_pick_choose_nums_btn_clear,R.id.fragment_pick_choose_nums_i_lucky_dip},new int[]{R.mipmap.super_pick_img_clear,R.mipmap.pop_img_random});
    }

    /**
     * Writes "<line label>:<page>/<page count>" using a one-based page, so the second of five
     * pages shows 2/5, and keeps it current as pages change. Does nothing unless the host is a
     * SuperPickChooseNumbersActivity with a non-null ViewPager.
     */
    private void initLine(){
        if(getActivity() instanceof  SuperPickChooseNumbersActivity) {
            if(((SuperPickChooseNumbersActivity) getActivity()).getViewPager()==null){
                return;
            }
            mTvLines.setText(String.format("%s:%s/%s",
                    ResourceUtils.hcString(R.string.line), ((SuperPickChooseNumbersActivity) getActivity()).getViewPager().getCurrentItem() + 1,
                    ((SuperPickChooseNumbersActivity) getActivity()).getViewPager().getAdapter().getCount()));
            ((SuperPickChooseNumbersActivity) getActivity()).getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Checks the activity and pager again before updating, since the listener
                    // lives on the pager and can be called when getActivity() returns null.
                    if(getActivity()!=null&&((SuperPickChooseNumbersActivity) getActivity()).getViewPager()!=null){
                        mTvLines.setText(String.format("%s:%s/%s",
                                ResourceUtils.hcString(R.string.line),position+1,
                                ((SuperPickChooseNumbersActivity) getActivity()).getViewPager().getAdapter().getCount()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Collects the selected digits by walking the adapters in build order and each adapter's data
     * list in its own order. For straight rows set to 4, 0 and 7 it returns [4, 0, 7]. It returns
     * an empty list when nothing is selected.
     */
    public List<Integer> getChooseNums(){
        List<Integer> numbersList=new ArrayList<>();
        for (SuperPickChooseNumbersRvAdapter adapter:mAdapterList){
            List<LottoNumberModel> modelList=adapter.getDataList();
            for (LottoNumberModel model:modelList){
                if(model.isSelector()){
                    numbersList.add(model.getNumber());
                }
            }
        }

        return numbersList;
    }

    @OnClick({R.id.fragment_pick_choose_nums_btn_clear, R.id.fragment_pick_choose_nums_btn_lucky_dip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clear asks every adapter to clear its grid.
            case R.id.fragment_pick_choose_nums_btn_clear:
                for (SuperPickChooseNumbersRvAdapter adapter:mAdapterList){
                    adapter.clear();
                }
                break;
            case R.id.fragment_pick_choose_nums_btn_lucky_dip:
                // Lucky dip logs an analytics event, has each adapter randomise its grid, then
                // moves the pager to the next line.
                AppsFlyerEventUtil.eventAppsFlyer(mContext,"Select_number_Use_lucky_machine_selection");
                for (SuperPickChooseNumbersRvAdapter adapter:mAdapterList){
                    adapter.random();
                }
                if(getActivity() instanceof SuperPickChooseNumbersActivity) {
                    ViewPager viewPager=((SuperPickChooseNumbersActivity) getActivity()).getViewPager();
                    // Advances only when a later page exists. With five pages and current item 4,
                    // the test 4 + 1 < 5 fails and the pager stays where it is.
                    if (viewPager != null && viewPager.getAdapter() != null &&
                            viewPager.getCurrentItem() + 1 < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
                break;
        }
    }
}
