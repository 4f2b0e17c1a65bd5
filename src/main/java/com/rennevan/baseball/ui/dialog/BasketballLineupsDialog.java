/*
 * Shows a dialog with the starting and substitute lineups of both teams in one match. The
 * constructor stores the match id and team names. onCreate binds the views, asks a
 * BasketballLineupsPresenter to load the lineups for that id and fills in the headers. The
 * presenter calls back into updateData as the BaseView, which splits each team's players by their
 * substitute flag and gives one BaseballLineupsRvAdapter to each RecyclerView. setMatchInfo can
 * replace the team names later.
 */
package com.rennevan.baseball.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.baseball.ui.adapter.BaseballLineupsRvAdapter;
import com.rennevan.basketball.presenter.BasketballLineupsPresenter;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchLineupModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BasketballLineupsDialog extends BaseDialog implements BaseView {


    @BindView(R.id.dialog_lineups_tv_host_name)
    TextView mTvHostName;
    @BindView(R.id.dialog_lineups_tv_guest_name)
    TextView mTvGuestName;
    @BindView(R.id.dialog_lineups_layout_success)
    LinearLayout dialogLineupsLayoutSuccess;

    private String mGuestName;
    private String mHomeName;
    private final int mMatchId;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;

    @BindView(R.id.dialog_lineups_rv)
    RecyclerView mLineupsRv;
    @BindView(R.id.dialog_substitute_rv)
    RecyclerView mSubstituteRv;

    public BasketballLineupsDialog(Context context, int matchId, String homeName, String guestName) {
        super(context);
        mMatchId = matchId;
        mHomeName = homeName;
        mGuestName = guestName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bask_lineups);
        // ButterKnife.bind has to follow setContentView so the ids can be found; every @BindView
        // field stays null until this line runs.
        ButterKnife.bind(this);

        // The presenter gets this dialog as its BaseView plus the state and success containers,
        // and its result arrives through updateData, which needs both RecyclerViews already bound.
        BasketballLineupsPresenter presenter = new BasketballLineupsPresenter(this, includeStateLayout, dialogLineupsLayoutSuccess);
        presenter.getBasketballLineups(mMatchId);

        mLineupsRv.setLayoutManager(new LinearLayoutManager(mContext));
        mSubstituteRv.setLayoutManager(new LinearLayoutManager(mContext));

        // Names are set only when a home name was passed, and the guest name is not checked on its
        // own; otherwise the views keep the layout's text.
        if(!StringUtils.isEmpty(mHomeName)){
            mTvHostName.setText(mHomeName);
            mTvGuestName.setText(mGuestName);

            // Shrink team names that wrap onto two lines
            mTvHostName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    // Line count is only known after layout, so the check waits for the first
                    // pre-draw; exactly two lines shrinks the text to 10dp, converted to pixels
                    // because the unit is PX.
                    if (mTvHostName.getLineCount() == 2) {
                        mTvHostName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                    }
                    // Removing the listener makes this a one-time check; returning false cancels
                    // this draw so the view is redrawn at the new size.
                    mTvHostName.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
            mTvGuestName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {
                    if (mTvGuestName.getLineCount() == 2) {
                        mTvGuestName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                    }
                    mTvGuestName.getViewTreeObserver().removeOnPreDrawListener(this);
                    return false;
                }
            });
        }

        // Each view id is paired with the string resource at the same index, so both arrays must
        // keep the same length and order.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.dialog_base_bg_tv_title,
                        R.id.dialog_lineups_h_start,
                        R.id.betting_lineups_h_sub
                },
                new int[]{R.string.pop_title_lineups,
                        R.string.betting_lineups_tv_start_line,
                        R.string.substitute
                });

    }

    @OnClick(R.id.dialog_lineups_btn_close)
    public void onViewClicked() {
        dismiss();
    }


    @Override
    public void updateData(BaseModel baseBean) {
        // The cast throws ClassCastException for any other BaseModel, and a null home or guest
        // list would fail the loops below.
        MatchLineupModel mMatchLineupModel = (MatchLineupModel) baseBean;
        List<MatchLineupModel.DataBean.ChildBean> homeBeanList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> homeSubtituteList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> guestBeanList = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> guestSubstituteList = new ArrayList<>();


        for(MatchLineupModel.DataBean.ChildBean home:mMatchLineupModel.getData().getHome()){
            if (home.getIsSubstitute() == 1){
                homeSubtituteList.add(home);
            }else{
                homeBeanList.add(home);
            }
        }
        for(MatchLineupModel.DataBean.ChildBean guest:mMatchLineupModel.getData().getGuest()){
            if (guest.getIsSubstitute() == 1){
                guestSubstituteList.add(guest);
            }else{
                guestBeanList.add(guest);
            }
        }

        // Each DataBean holds both teams: homeStarts takes players whose flag is not 1, and
        // homeSubstitute takes those whose flag is 1. For example, home flags 0, 0, 1 give two
        // home starters and one home substitute.
        MatchLineupModel.DataBean homeStarts = new MatchLineupModel.DataBean();
        MatchLineupModel.DataBean homeSubstitute = new MatchLineupModel.DataBean();

        homeStarts.setHome(new ArrayList<>());
        homeStarts.setGuest(new ArrayList<>());

        homeSubstitute.setHome(new ArrayList<>());
        homeSubstitute.setGuest(new ArrayList<>());

        for (MatchLineupModel.DataBean.ChildBean home : mMatchLineupModel.getData().getHome()) {
            if (home.getIsSubstitute() == 1) {
                homeSubstitute.getHome().add(home);
                continue;
            }
            homeStarts.getHome().add(home);
        }

        for (MatchLineupModel.DataBean.ChildBean home : mMatchLineupModel.getData().getGuest()) {
            if (home.getIsSubstitute() == 1) {
                homeSubstitute.getGuest().add(home);
                continue;
            }
            homeStarts.getGuest().add(home);
        }


        // Fresh adapters replace any earlier ones, so a repeated updateData redraws both lists
        // from the latest model.
        mLineupsRv.setAdapter(new BaseballLineupsRvAdapter(mContext, homeStarts));
        mSubstituteRv.setAdapter(new BaseballLineupsRvAdapter(mContext, homeSubstitute));

    }

    public void setMatchInfo(MatchBetInfoModel mMatchBetInfoModel) {
        // Before onCreate binds the views, or while the dialog is hidden, this returns early
        // without storing the new names either.
        if (mTvGuestName == null) return;
        if (!isShowing()) return;

        mHomeName = mMatchBetInfoModel.getHomeTeamName();
        mGuestName = mMatchBetInfoModel.getGuestTeamName();
        mTvHostName.setText(mHomeName);
        mTvGuestName.setText(mGuestName);
    }

    /**
     * Both failure callbacks are empty, so the dialog itself does nothing on errors.
     */
    @Override
    public void onHttpException(String exception) {

    }

    @Override
    public void onRefreshFailure(String failure) {

    }
}
