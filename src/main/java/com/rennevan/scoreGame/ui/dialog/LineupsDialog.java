/*
 * Shows home and guest lineups for a match in four lists: starters and substitutes for each side.
 * onCreate binds the views, hands this dialog plus the state and success layouts to a
 * MatchLineupsPresenter, and starts the request for the match id. It then sets up the lists, team
 * names and static labels. updateData, the BaseView callback, receives the lineup model, splits
 * each side's players and gives each list a fresh adapter.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.presenter.MatchLineupsPresenter;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.scoreGame.ui.adapter.LineupsRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class LineupsDialog extends BaseDialog implements BaseView {

    @BindView(R.id.dialog_lineups_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.dialog_lineups_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.dialog_lineups_rv_host)
    RecyclerView mRvHost;
    @BindView(R.id.dialog_lineups_rv_guest)
    RecyclerView mRvGuest;
    @BindView(R.id.dialog_lineups_layout_success)
    LinearLayout dialogLineupsLayoutSuccess;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.dialog_lineups_rv_host_substitute)
    RecyclerView dialogLineupsRvHostSubstitute;
    @BindView(R.id.dialog_lineups_rv_guest_substitute)
    RecyclerView dialogLineupsRvGuestSubstitute;

    /**
     * Match id used for the lineup request.
     */
    private final int mMatchId;

    private String mHomeName;
    private String mGuestName;

    public LineupsDialog(Context context, int matchId, String homeTeamName, String guestTeamName) {
        super(context);
        this.mMatchId = matchId;
        mHomeName = homeTeamName;
        mGuestName = guestTeamName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lineups);
        ButterKnife.bind(this);
        // The presenter receives this dialog as its BaseView, along with the state layout and the
        // success layout.
        MatchLineupsPresenter matchLineupsPresenter = new MatchLineupsPresenter(this, includeStateLayout, dialogLineupsLayoutSuccess);
        matchLineupsPresenter.getMatchLineups(mMatchId);
        // Each of the four lists gets a vertical LinearLayoutManager, because a RecyclerView
        // without one lays out no items.
        mRvGuest.setLayoutManager(new LinearLayoutManager(mContext));
        mRvHost.setLayoutManager(new LinearLayoutManager(mContext));
        dialogLineupsRvHostSubstitute.setLayoutManager(new LinearLayoutManager(mContext));
        dialogLineupsRvGuestSubstitute.setLayoutManager(new LinearLayoutManager(mContext));
        // Both names are written only when the home name is non-empty per StringUtils.isEmpty.
        if (!StringUtils.isEmpty(mHomeName)) {
            mTvHostName.setText(mHomeName);
            mTvGuestName.setText(mGuestName);
        }

        // The arrays line up entry by entry: view id i receives string id i, so both must keep the
        // same length and order. The start-line and substitute strings are each used twice, once
        // per side.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.dialog_base_bg_tv_title, R.id.dialog_lineups_h_start, R.id.betting_lineups_h_sub, R.id.dialog_lineups_h_start2, R.id.betting_lineups_h_sub2},
                new int[]{R.string.pop_title_lineups, R.string.betting_lineups_tv_start_line, R.string.substitute, R.string.betting_lineups_tv_start_line, R.string.substitute});
    }

    @OnClick(R.id.dialog_lineups_btn_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void updateData(BaseModel baseBean) {
        MatchLineupModel model = (MatchLineupModel) baseBean;
        List<MatchLineupModel.DataBean.ChildBean> homeStartList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> homeSubList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> guestStartList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> guestSubList = new ArrayList<>();

        // A player whose getIsSubstitute() is 1 goes to the substitute list, and any other value
        // counts as a starter. For example, flags 0, 0, 1 give two starters and one substitute.
        // Input order is kept within each list.
        for (MatchLineupModel.DataBean.ChildBean bean : model.getData().getHome()) {
            if (bean.getIsSubstitute() == 1) {
                homeSubList.add(bean);
            } else {
                homeStartList.add(bean);
            }
        }

        for (MatchLineupModel.DataBean.ChildBean bean : model.getData().getGuest()) {
            if (bean.getIsSubstitute() == 1) {
                guestSubList.add(bean);
            } else {
                guestStartList.add(bean);
            }
        }

        // New adapters replace whatever the lists showed before, so a repeated update shows only
        // the latest model.
        mRvHost.setAdapter(new LineupsRvAdapter(mContext, homeStartList));
        mRvGuest.setAdapter(new LineupsRvAdapter(mContext, guestStartList));
        dialogLineupsRvHostSubstitute.setAdapter(new LineupsRvAdapter(mContext, homeSubList));
        dialogLineupsRvGuestSubstitute.setAdapter(new LineupsRvAdapter(mContext, guestSubList));
    }

    @Override
    public void onHttpException(String e) {
    }

    @Override
    public void onRefreshFailure(String code) {
    }

    public void setMatchInfo(MatchBetInfoModel matchBetInfoModel) {
        // Returns early before the views are bound or while the dialog is hidden, and in that case
        // the stored names stay as they were.
        if (mTvGuestName == null || !isShowing()) return;
        mHomeName = matchBetInfoModel.getHomeTeamName();
        mGuestName = matchBetInfoModel.getGuestTeamName();
        mTvHostName.setText(mHomeName);
        mTvGuestName.setText(mGuestName);
    }
}
