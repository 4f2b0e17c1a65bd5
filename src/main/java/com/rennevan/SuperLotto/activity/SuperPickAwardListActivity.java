/*
 * Shows the prize table for the pick game. onCreate inflates the layout, binds the views with
 * ButterKnife and fills the fixed labels and icons from resource arrays in initView. initData then
 * hands a callback to LottoAwardListModel.getPickAwardList, and that callback writes each returned
 * amount into one of three prize TextViews, chosen by the item's count string. The share button is
 * hidden while VersionCheckModel reports audit mode. The back button and the bottom button close
 * the screen, and the share button shares a URL taken from string resources.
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

import java.util.List;

public class SuperPickAwardListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.pick_tv_award_list_straight_prize)
    TextView pickTvAwardListStraightPrize;
    @BindView(R.id.pick_tv_award_list_box_prize_1)
    TextView pickTvAwardListBoxPrize1;
    @BindView(R.id.pick_tv_award_list_box_prize_2)
    TextView pickTvAwardListBoxPrize2;
    @BindView(R.id.super_pick_award_list_btn)
    TextView superPickAwardListBtn;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_pick_award_list);
        // Binding has to come after setContentView, so that the views looked up by id are already
        // in the hierarchy; tvTitle is used on the next lines.
        ButterKnife.bind(this);
        fullScreen(this, false);
        tvTitle.setText(ResourceUtils.hcString(R.string.super_lotto_jackpot_rule_btn));
        initView();
        initData();
        // In audit mode the share button is removed from layout with GONE; otherwise it is made
        // visible explicitly.
        if(VersionCheckModel.isAudit()){
            mBtnShare.setVisibility(View.GONE);
        }else{
            mBtnShare.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        LottoAwardListModel.getPickAwardList(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                LottoAwardListModel model = (LottoAwardListModel) baseBean;
                // An empty list changes nothing, so the prize views keep whatever text the layout
                // gives them.
                if(model.getData().size()!=0){
                    // The cast through a raw List turns the model's data into DataBean elements
                    // without a compile-time check; an element of another type throws
                    // ClassCastException when it is assigned to item.
                    for(LottoAwardListModel.DataBean item: (List<LottoAwardListModel.DataBean>) (List) model.getData()){
                        // Count "1" fills the straight prize, "2" the first box prize and "3" the
                        // second box prize; any other value is ignored. If two items share a
                        // count, the later one's text wins.
                        if(item.getNumCount().equals("1")){
                            pickTvAwardListStraightPrize.setText(StringUtils.formatNum(item.getItemNum()));
                        }else if(item.getNumCount().equals("2")){
                            pickTvAwardListBoxPrize1.setText(StringUtils.formatNum(item.getItemNum()));
                        }else if(item.getNumCount().equals("3")){
                            pickTvAwardListBoxPrize2.setText(StringUtils.formatNum(item.getItemNum()));
                        }
                    }
                }
            }
        });
    }

    private void initView() {
        // Each image view id at index i receives the icon at the same index in res, and each text
        // view id in strId pairs with the string at the same index in resId. Both pairs must stay
        // the same length and order; for example, strId has 18 entries and entry 17, the bottom
        // button, takes home_game_btn_play.
        int drawableId[] = {
                R.id.pick_iv_award_list_straight, R.id.pick_iv_award_list_box
        };
        int res[] = {
                R.mipmap.straight_icon, R.mipmap.box_icon
        };
        int strId[] = {
                R.id.pick_tv_award_list_straight, R.id.pick_tv_award_list_straight_tip,
                R.id.pick_tv_award_list_straight_option1,
                R.id.pick_tv_award_list_straight_option2,
                R.id.pick_tv_award_list_straight_option3,

                R.id.pick_tv_award_list_box, R.id.pick_tv_award_list_box_tip,
                R.id.pick_tv_award_list_box_way_title_1, R.id.pick_tv_award_list_box_way_tip_1,
                R.id.pick_tv_award_list_box_option1_1,
                R.id.pick_tv_award_list_box_option2_1,
                R.id.pick_tv_award_list_box_option3_1,

                R.id.pick_tv_award_list_box_way_title_2, R.id.pick_tv_award_list_box_way_tip_2,
                R.id.pick_tv_award_list_box_option1_2,
                R.id.pick_tv_award_list_box_option2_2,
                R.id.pick_tv_award_list_box_option3_2,

                R.id.super_pick_award_list_btn
        };

        int resId[] = {
                R.string.super_pick_type_straight, R.string.pick_award_list_straight_tip,
                R.string.pick_award_list_option1, R.string.pick_award_list_option2, R.string.pick_award_list_option3,
                R.string.super_pick_type_box, R.string.pick_award_list_box_tip,
                R.string.super_pick_type_box_1,R.string.pick_award_list_box_type_tip_1,
                R.string.pick_award_list_option1, R.string.pick_award_list_option2, R.string.pick_award_list_option3,
                R.string.super_pick_type_box_2,R.string.pick_award_list_box_type_tip_2,
                R.string.pick_award_list_option1, R.string.pick_award_list_option2, R.string.pick_award_list_option3,

                R.string.home_game_btn_play
        };

        ResourceUtils.batchSetImage(this, drawableId, res);
        ResourceUtils.batchSetString(this, strId, resId);
    }

    /**
     * tv_title is wired to this handler but has no case in the switch, so tapping the title does
     * nothing.
     */
    @OnClick({R.id.exchange_record_btn_back,R.id.tv_title,R.id.super_pick_award_list_btn,R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button falls through to the bottom button's case, so both simply finish the
            // activity.
            case R.id.exchange_record_btn_back:
            case R.id.super_pick_award_list_btn:
                finish();
                break;
            case R.id.btn_share:
                // mContext comes from BaseActivity. The link text is read from string resources at
                // click time.
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }
}
