/*
 * Shows the prize list returned by LottoAwardListModel in a RecyclerView under a fixed title. It
 * logs AppsFlyer events when the page opens and when its bottom button is pressed. The layout
 * manager is set in onCreate before initData starts the request, and the adapter is created only
 * when the callback delivers data. Back and the bottom button both close the screen, while share
 * sends a link.
 */
package com.rennevan.SuperLotto.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.SuperLotto.adapter.LottoAwardListAdapter;
import com.rennevan.SuperLotto.model.LottoAwardListModel;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.AppsFlyerEventUtil;
import com.rennevan.gogoal.utils.ShareUtils;

import java.util.List;

public class SuperLottoAwardListActivity extends BaseActivity {
    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.super_lotto_award_list_btn)
    TextView superLottoAwardListBtn;
    @BindView(R.id.super_lotto_rv_award_list)
    RecyclerView superLottoRvAwardList;
    @BindView(R.id.btn_share)
    ImageView mBtnShare;

    /**
     * Null until the callback completes; each initData call replaces it with a new adapter.
     */
    LottoAwardListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_lotto_award_list);
        ButterKnife.bind(this);

        fullScreen(this, false);
        AppsFlyerEventUtil.eventAppsFlyer(mContext, "Open_the_How_to_win_page");
        tvTitle.setText(ResourceUtils.hcString(R.string.super_lotto_jackpot_rule_btn));

        superLottoRvAwardList.setLayoutManager(new LinearLayoutManager(mContext));

        initData();

        if (VersionCheckModel.isAudit()) {
            mBtnShare.setVisibility(View.GONE);
        } else {
            mBtnShare.setVisibility(View.VISIBLE);
        }
    }

    public void initData() {
        // The list is filled from onComplete, not on return from getAwardList, so the RecyclerView
        // stays empty until then.
        LottoAwardListModel.getAwardList(new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // Any BaseModel other than LottoAwardListModel makes this cast throw
                // ClassCastException.
                LottoAwardListModel model = (LottoAwardListModel) baseBean;
                // getData() is passed as a raw List, so its element type is not checked here.
                adapter = new LottoAwardListAdapter(mContext, (List) model.getData());
                superLottoRvAwardList.setAdapter(adapter);
            }
        });
    }


    @OnClick({R.id.exchange_record_btn_back, R.id.super_lotto_award_list_btn, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.exchange_record_btn_back:
                finish();
                break;
            // Logs the button event, then leaves the screen just as back does.
            case R.id.super_lotto_award_list_btn:
                AppsFlyerEventUtil.eventAppsFlyer(mContext, "Click_on_the_How_to_win_page_to_enter_the_button");
                finish();
                break;
            case R.id.btn_share:
                ShareUtils.shareUrl(mContext, ResourceUtils.hcString(R.string.treasuer_list_share_url));
                break;
        }
    }


}
