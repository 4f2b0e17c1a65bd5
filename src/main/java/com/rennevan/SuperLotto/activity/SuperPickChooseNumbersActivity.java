/*
 * A screen with a transparent window where the user picks numbers on the pages of a ViewPager.
 * onCreate reads a type, a list of number sets and a start position from the intent, builds a
 * pager adapter over SuperPickChooseNumbersFragment pages, and shrinks and fades pages as they
 * move away from the centre. Confirm gathers each fragment's chosen numbers in page order and
 * posts them, together with the type, on the "SUPER_PICK_CHOOSE_NUMS_EVENT" LiveEventBus channel
 * before finishing; close only finishes. For any type other than straight, the pager is given a
 * shorter fixed height.
 */
package com.rennevan.SuperLotto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.SuperLotto.adapter.SuperPickChooseNumbersPagerAdapter;
import com.rennevan.SuperLotto.fragment.SuperPickChooseNumbersFragment;
import com.rennevan.SuperLotto.model.ChooseNumbersEventModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SuperPickChooseNumbersActivity extends BaseActivity {
    /**
     * These are the intent extra keys a caller uses to pass the start page, the number lists and
     * the type.
     */
    public final static String ACTION_SEL_POSITION = "ACTION_SEL_POSITION";
    public final static String ACTION_NUMBERS_LIST = "ACTION_NUMBERS_LIST";
    public final static String ACTION_TYPE = "ACTION_TYPE";
    @BindView(R.id.super_pick_choose_nums_view_pager)
    ViewPager mViewPager;
    /**
     * This default applies when the intent carries no ACTION_TYPE; it is compared again below to
     * decide the pager height.
     */
    private String mType = "FRAGMENT_TAG_STRAIGHT";
    private SuperPickChooseNumbersPagerAdapter mAdapter;
    /**
     * This is the lowest scale and alpha a page takes once it leaves the centre.
     */
    private float MIN_SCALE = 0.95f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_pick_choose_numbers);
        ButterKnife.bind(this);
        fullScreen(this, false);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        int selPosition = 0;
        List numbersList = null;
        if (getIntent() != null) {
            String type = getIntent().getStringExtra(ACTION_TYPE);
            if (type != null) {
                mType = type;
            }
            // Callers must supply this extra, because its size sets the offscreen page limit
            // below.
            numbersList = (List) getIntent().getSerializableExtra(ACTION_NUMBERS_LIST);
            selPosition = getIntent().getIntExtra(ACTION_SEL_POSITION, 0);
        }

        mAdapter = new SuperPickChooseNumbersPagerAdapter(this, getSupportFragmentManager(), numbersList, mType);
        mViewPager.setAdapter(mAdapter);
        // A limit of twice the list size keeps every page retained on both sides; for example, 3
        // lists give a limit of 6.
        mViewPager.setOffscreenPageLimit(numbersList.size() * 2);

        mViewPager.setPageMargin(AutoSizeUtils.dp2px(mContext, 20));

        // Position 0 is the centred page and ±1 is one page away. The factor is max(0.95, 1 -
        // |position|): 0.02 gives 0.98, while 0.5 already gives 0.95, so the drop happens over the
        // first 5% of the offset.
        mViewPager.setPageTransformer(false, (page, position) -> {

            if (position < -1) {     // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setScaleY(MIN_SCALE);
                page.setAlpha(MIN_SCALE);
            } else if (position <= 1) { // [-1,1]
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                page.setScaleY(scaleFactor);
                page.setAlpha(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setScaleY(MIN_SCALE);
                page.setAlpha(MIN_SCALE);
            }
        });
        // Page 0 is the pager's default, so a jump is made only for a later start page.
        if (selPosition > 0) {
            mViewPager.setCurrentItem(selPosition);
        }

        // This cast requires the pager's parent to be a RelativeLayout; straight keeps the height
        // from the layout, and every other type gets 240dp.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        if (!mType.equals("FRAGMENT_TAG_STRAIGHT")) {
            layoutParams.height = AutoSizeUtils.dp2px(mContext, 240);
        }
    }

    @OnClick({R.id.super_pick_choose_nums_btn_close, R.id.super_pick_choose_nums_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.super_pick_choose_nums_btn_close:
                finish();
                break;
            case R.id.super_pick_choose_nums_btn_confirm:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Select_number_Click_on_the_OK_button");
                List<List<Integer>> chooseNumsList = new ArrayList<>();
                // This builds one list per fragment, in adapter order, so index i of the event
                // matches page i.
                for (int i = 0; i < mAdapter.getFragments().size(); i++) {
                    SuperPickChooseNumbersFragment fragment = mAdapter.getFragments().get(i);
                    List<Integer> chooseNums = fragment.getChooseNums();
                    chooseNumsList.add(chooseNums);
                }
                // The type travels with the lists so that the receiver can tell which play mode
                // the numbers belong to.
                LiveEventBus.get("SUPER_PICK_CHOOSE_NUMS_EVENT").post(new ChooseNumbersEventModel(chooseNumsList, mType));
                finish();
                break;
            default:
                break;
        }
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
