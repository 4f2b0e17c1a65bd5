/*
 * Shows the game's how-to-play page. onCreate fills fixed texts and images from resources in bulk,
 * and clicks either open the draw-calculation dialog or close the page. The per-attempt lines take
 * the counts 1, 2 and 3, and each gets the same odds text. The only state kept is the dialog
 * reference, which is used to avoid opening a second copy.
 */
package com.rennevan.treasure.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.StringUtils;

/**
 * @describe ：游戏规则说明界面
 */
public class TreasureHowToPlayActivity extends BaseActivity {

    @BindView(R.id.treasure_how_tv_times_1)
    TextView mTvTimes1;
    @BindView(R.id.treasure_how_tv_times_odd_1)
    TextView mTvTimesOdd1;
    @BindView(R.id.treasure_how_tv_times_2)
    TextView mTvTimes2;
    @BindView(R.id.treasure_how_tv_times_odd_2)
    TextView mTvTimesOdd2;
    @BindView(R.id.treasure_how_tv_times_3)
    TextView mTvTimes3;
    @BindView(R.id.treasure_how_tv_times_odd_3)
    TextView mTvTimesOdd3;
    @BindView(R.id.treasure_btn_calculation_draw)
    TextView mBtnCalculationDraw;
    /**
     * Holds the last dialog created and is checked before each new one so taps while it is showing
     * don't open another.
     */
    private TreasureCalculationDialog mCalculationDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_treasure_how_to_play);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);
        // 设置次数文案
        mTvTimes1.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_times, 1));
        mTvTimes2.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_times, 2));
        mTvTimes3.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_times, 3));
        // 设置对应抽中的概率
        mTvTimesOdd1.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_odd,"1/5"));
        mTvTimesOdd2.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_odd,"1/5"));
        mTvTimesOdd3.setText(ResourceUtils.hcString(R.string.treasure_how_to_play_odd,"1/5"));

        // " >" is appended to the rules text before StringUtils.setUnderline applies it to the
        // calculation button.
        StringUtils.setUnderline(mBtnCalculationDraw, ResourceUtils.hcString(R.string.rules) + " >");
        // ids and stringIds are parallel arrays of 19 entries each, and entry i of one goes with
        // entry i of the other. For example, treasure_how_h_process_6 at index 4 gets
        // treasure_how_to_play_process_6. Adding, removing or reordering an entry in only one
        // array shifts every later pairing.
        int[] ids = new int[]{
                R.id.tv_title, R.id.treasure_how_h_process_1, R.id.treasure_how_h_process_2,
                R.id.treasure_how_h_process_3, R.id.treasure_how_h_process_6, R.id.treasure_how_h_process_5,
                R.id.treasure_how_h_process_4, R.id.treasure_h_step_1, R.id.treasure_h_step_1_tips,
                R.id.treasure_h_step_2, R.id.treasure_h_step_2_tips, R.id.treasure_how_h_example,
                R.id.treasure_how_h_times_tips, R.id.treasure_h_step_3, R.id.treasure_h_step_3_tips,
                R.id.treasure_h_winning_number, R.id.treasure_h_winner, R.id.treasure_tv_winner_name,
                R.id.treasure_how_btn_go
        };
        int[] stringIds = new int[]{
                R.string.treasure_how_to_play, R.string.treasure_how_to_play_process_1, R.string.treasure_how_to_play_process_2,
                R.string.treasure_how_to_play_process_3, R.string.treasure_how_to_play_process_6, R.string.treasure_how_to_play_process_5,
                R.string.treasure_how_to_play_process_4, R.string.step1, R.string.treasure_how_to_play_step1_tips,
                R.string.step2, R.string.treasure_how_to_play_step2_tips, R.string.treasure_how_to_play_example,
                R.string.treasure_how_to_play_tips, R.string.step3, R.string.treasure_how_to_play_step3_tips,
                R.string.treasure_winning_number, R.string.treasure_winner, R.string.treasure_how_to_play_win_name,
                R.string.treasure_how_to_play_play_now
        };
        ResourceUtils.batchSetString(this, ids, stringIds);
        // The same pairing rule holds for the 10 image views. treasure_how_process_icon_1 appears
        // twice, and the boy image is used for both the first and the third times rows.
        int[] imgIds = new int[]{
                R.id.treasure_how_i_process_1, R.id.treasure_how_i_process_2, R.id.treasure_how_i_process_3,
                R.id.treasure_how_i_process_6, R.id.treasure_how_i_process_5, R.id.treasure_how_i_process_4,
                R.id.treasure_i_step_1, R.id.treasure_how_i_times_1, R.id.treasure_how_i_times_2,
                R.id.treasure_how_i_times_3
        };
        int[] imgStringIds = new int[]{
                R.mipmap.treasure_how_process_icon_1, R.mipmap.treasure_play_process_2, R.mipmap.treasure_play_process_3,
                R.mipmap.treasure_play_process_6, R.mipmap.treasure_play_process_5, R.mipmap.treasure_play_process_4,
                R.mipmap.treasure_how_process_icon_1, R.mipmap.treasure_play_times_boy, R.mipmap.treasure_play_times_girl,
                R.mipmap.treasure_play_times_boy
        };
        ResourceUtils.batchSetImage(this, imgIds, imgStringIds);
    }

    @OnClick({R.id.exchange_record_btn_back, R.id.treasure_btn_calculation_draw, R.id.treasure_how_btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.treasure_btn_calculation_draw:
                // A new dialog is created only when none exists yet or the previous one is no
                // longer showing, so a second tap while it is open does nothing.
                if (mCalculationDialog == null || !mCalculationDialog.isShowing()) {
                    mCalculationDialog = new TreasureCalculationDialog(mContext);
                    mCalculationDialog.show();
                }
                break;
            // The play-now button and the back control both just close the page.
            case R.id.treasure_how_btn_go:
            case R.id.exchange_record_btn_back:
                finish();
                break;
        }
    }
}
