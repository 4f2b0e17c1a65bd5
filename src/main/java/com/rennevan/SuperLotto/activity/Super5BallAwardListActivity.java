/*
 * Shows the prize table for three five-ball game types. onCreate inflates the layout, binds the
 * views, fills static images and texts in initView, and then requests prize amounts in initData.
 * The callback in initData writes each amount into the matching prize TextView. The share button
 * is hidden while VersionCheckModel reports audit mode. onViewClicked handles the back, share and
 * play buttons, and two of the three simply close the screen.
 */
package com.rennevan.SuperLotto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.model.LottoAwardListModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ShareUtils;
import com.rennevan.gogoal.utils.StringUtils;

public class Super5BallAwardListActivity extends BaseActivity {

    @BindView(R.id.btn_share)
    ImageView mBtnShare;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_award_list_1_prize)
    TextView mTvAwardList1Prize;
    @BindView(R.id.tv_award_list_2_prize)
    TextView mTvAwardList2Prize;
    @BindView(R.id.tv_award_list_3_prize)
    TextView mTvAwardList3Prize;
    @BindView(R.id.tv_award_list_btn)
    TextView mTvPlayNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_5_ball_award_list);
        // bind must come after setContentView because it looks up the annotated fields in the
        // inflated layout.
        ButterKnife.bind(this);
        fullScreen(this, false);

        tvTitle.setText(ResourceUtils.hcString(R.string.ball_5_award_list_title));
        initView();
        initData();

        // Visibility is set in both branches, so the button's state depends only on the audit flag
        // at creation.
        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        // The callback may run after this method returns; until it does, the prize views keep
        // their layout text.
        LottoAwardListModel.get5BallAwardList(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                final LottoAwardListModel lottoAwardListModel = (LottoAwardListModel) baseBean;
                // An empty list leaves all three prize views unchanged.
                if (lottoAwardListModel.getData().size() == 0) {
                    return;
                }

                // Entries are matched to the three prize views by numCount "1", "2" or "3". Any
                // other value is ignored, and a repeated value overwrites the earlier text. For
                // example, an entry with numCount "2" and itemNum 5000 sets the second prize view
                // to StringUtils.formatNum of 5000.
                for (LottoAwardListModel.DataBean data : lottoAwardListModel.getData()) {
                    if (data.getNumCount().equals("1")) {
                        mTvAwardList1Prize.setText(StringUtils.formatNum(data.getItemNum()));
                    } else if (data.getNumCount().equals("2")) {
                        mTvAwardList2Prize.setText(StringUtils.formatNum(data.getItemNum()));
                    } else if (data.getNumCount().equals("3")) {
                        mTvAwardList3Prize.setText(StringUtils.formatNum(data.getItemNum()));
                    }
                }
            }
        });
    }

    private void initView() {
        // The id and resource arrays pair up by position, three images here and seventeen strings
        // below, so an added view needs an entry at the same index in both arrays.
        ResourceUtils.batchSetImage(this,
                new int[]{
                        R.id.ball_5_iv_award_list_1,
                        R.id.ball_5_iv_award_list_2,
                        R.id.ball_5_iv_award_list_3},
                new int[]{
                        R.mipmap.img_how_list_lucky5,
                        R.mipmap.img_how_list_straight2,
                        R.mipmap.img_how_list_straight3
                });

        // The second and third tips share one string, and the three option rows reuse the same
        // three strings for every game.
        ResourceUtils.batchSetString(this,
                new int[]{
                        R.id.ball_5_tv_award_list_title_1,
                        R.id.ball_5_tv_award_list_title_2,
                        R.id.ball_5_tv_award_list_title_3,
                        R.id.tv_award_list_1_tip,
                        R.id.tv_award_list_2_tip,
                        R.id.tv_award_list_3_tip,
                        R.id.tv_award_list_1_option1,
                        R.id.tv_award_list_2_option1,
                        R.id.tv_award_list_3_option1,
                        R.id.tv_award_list_1_option2,
                        R.id.tv_award_list_2_option2,
                        R.id.tv_award_list_3_option2,
                        R.id.tv_award_list_1_option3,
                        R.id.tv_award_list_2_option3,
                        R.id.tv_award_list_3_option3,
                        R.id.tv_award_list_option2_extra,
                        R.id.tv_award_list_btn},
                new int[]{
                        R.string.ball_5_lucky_5,
                        R.string.ball_5_straight_2,
                        R.string.ball_5_straight_3,
                        R.string.ball_5_award_list_tip_1,
                        R.string.ball_5_award_list_tip_2,
                        R.string.ball_5_award_list_tip_2,
                        R.string.pick_award_list_option1,
                        R.string.pick_award_list_option1,
                        R.string.pick_award_list_option1,
                        R.string.pick_award_list_option2,
                        R.string.pick_award_list_option2,
                        R.string.pick_award_list_option2,
                        R.string.pick_award_list_option3,
                        R.string.pick_award_list_option3,
                        R.string.pick_award_list_option3,
                        R.string.ball_5_award_list_option2_extra,
                        R.string.home_game_btn_play
                });
    }

    /**
     * The back and play buttons both call finish and close this screen; share sends a URL read
     * from a string resource.
     */
    @OnClick({R.id.exchange_record_btn_back, R.id.btn_share, R.id.tv_award_list_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                finish();
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
            case R.id.tv_award_list_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
