/*
 * Shows a two-column grid of games together with the user's coin and diamond balances. onCreate
 * binds views, paints backgrounds and icons, and hands this activity, the state layout and the
 * list to HotGameListPresenter. The result comes back through the BaseView method updateData,
 * which turns it into the grid's adapter. Balances are read from UserInfoModel on create, on every
 * resume and whenever either of two LiveEventBus events fires.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.GameListModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.presenter.HotGameListPresenter;
import com.rennevan.gogoal.ui.adapter.HotGameRvAdapter;
import com.rennevan.gogoal.utils.ActivityJumpUtils;

public class HotGameListActivity extends BaseActivity implements BaseView {

    @BindView(R.id.hot_game_tv_coin)
    TextView hotGameTvCoin;
    @BindView(R.id.hot_game_tv_diamond)
    TextView hotGameTvDiamond;
    @BindView(R.id.hot_game_rv)
    RecyclerView hotGameRv;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    private boolean mRefreshInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_hot_game);
        // Binding must happen before any use of the annotated fields below, including the layout
        // manager call on the next line.
        ButterKnife.bind(this);
        hotGameRv.setLayoutManager(new GridLayoutManager(this, 2));

        initCoin();
        // Both subscriptions are tied to this activity's lifecycle, so they stop delivering once
        // it is destroyed; the string payload is ignored and each event just rereads the balances.
        LiveEventBus.get("update_user_info_success_event", String.class)
                .observe(this, str -> initCoin());
        LiveEventBus.get("UPDATE_MAIN_COINS_EVENT", String.class)
                .observe(this, str -> initCoin());

        new HotGameListPresenter(this, includeStateLayout, hotGameRv).getHotGames();
        initView();
    }

    private void initView() {
        // Each id pairs with the drawable at the same index; btn_back appears in both batches,
        // getting a background here and an image below.
        int[] ids = {R.id.btn_back, R.id.hot_game_layout_coin, R.id.hot_game_layout_diamond};
        int[] drawables = {R.mipmap.back_bg_blue, R.mipmap.top_coin_bg, R.mipmap.top_coin_bg};
        ResourceUtils.batchSetBackground(this, ids, drawables);

        int[] imageViewIds = {R.id.btn_back, R.id.hot_game_iv_coin, R.id.hot_game_i_add1, R.id.hot_game_i_diamond, R.id.hot_game_i_add2};
        int[] imageViewDrawables = {R.mipmap.icon_back, R.mipmap.match_top_icon_coin, R.mipmap.top_icon_add,
                R.mipmap.match_top_icon_diamond, R.mipmap.top_icon_add};
        ResourceUtils.batchSetImage(this, imageViewIds, imageViewDrawables);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initCoin();
    }

    public void initCoin() {
        // Only the coin view is checked because both text views are bound in the same pass, so
        // they are null or set together.
        if (hotGameTvCoin != null) {
            hotGameTvCoin.setText(UserInfoModel.getCoinStr());
            hotGameTvDiamond.setText(UserInfoModel.getDiamondStr());
        }
    }

    @OnClick({R.id.btn_back, R.id.hot_game_layout_coin, R.id.hot_game_layout_diamond})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.hot_game_layout_coin:
                // The coin and diamond panels open different jump targets, 15 and 7; onResume
                // refreshes the balances when the user comes back.
                ActivityJumpUtils.jump(mContext, 15, null);
                break;
            case R.id.hot_game_layout_diamond:
                ActivityJumpUtils.jump(mContext, 7, null);
                break;
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        if (hotGameRv != null) {
            // Assumes the delivered model is a GameListModel, so any other BaseModel subtype fails
            // the cast. Each call installs a new adapter that replaces the earlier one.
            hotGameRv.setAdapter(new HotGameRvAdapter(mContext, ((GameListModel) baseBean).getData().getGames()) {
                @Override
                public void onClickItemListener() {
                    mRefreshInfo = true;
                }
            });
        }
    }

}
