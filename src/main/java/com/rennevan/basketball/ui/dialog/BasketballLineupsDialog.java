/*
 * Shows a match's basketball lineups in a dialog. The constructor stores the match id and team
 * names. onCreate binds the views, starts a lineup request through BasketballLineupsPresenter and
 * prepares two vertical lists. The presenter's result arrives in updateData, which splits each
 * team's players into starters and substitutes and hands each group to its own
 * BasketballLineupsRvAdapter. setMatchInfo can replace the team names once the dialog is showing,
 * and the close button dismisses the dialog.
 */
package com.rennevan.basketball.ui.dialog;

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

import com.rennevan.basketball.presenter.BasketballLineupsPresenter;
import com.rennevan.basketball.ui.adapter.BasketballLineupsRvAdapter;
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
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.dialog_lineups_rv)
    RecyclerView mLineupsRv;
    @BindView(R.id.dialog_substitute_rv)
    RecyclerView mSubstituteRv;

    /**
     * Match id passed to the presenter's lineup request; it stays fixed for the life of the
     * dialog.
     */
    private final int mMatchId;
    /**
     * Team names shown in the header; only setMatchInfo replaces them, and only while the dialog
     * is showing.
     */
    private String mHomeName;
    private String mGuestName;

    public BasketballLineupsDialog(Context context, int id, String homeName, String guestName) {
        super(context);
        mMatchId = id;
        mHomeName = homeName;
        mGuestName = guestName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bask_lineups);
        // Binding must come before everything below, because every field annotated with BindView
        // stays null until this call.
        ButterKnife.bind(this);

        // The presenter receives this dialog as its view plus the state and success layouts, so
        // lineup data comes back through updateData.
        BasketballLineupsPresenter presenter = new BasketballLineupsPresenter(this, includeStateLayout, dialogLineupsLayoutSuccess);
        presenter.getBasketballLineups(mMatchId);

        mLineupsRv.setLayoutManager(new LinearLayoutManager(
                mContext));
        mSubstituteRv.setLayoutManager(new LinearLayoutManager(
                mContext));
        // Both names are written only when the home name is non-empty; with an empty home name the
        // header keeps whatever text the layout defines.
        if (!StringUtils.isEmpty(mHomeName)) {
            mTvHostName.setText(mHomeName);
            mTvGuestName.setText(mGuestName);
            // Runs before the first draw after layout, when the line count is known. A name that
            // wraps onto exactly two lines is shrunk to 10dp, while one line or three or more
            // lines keep their size.
            mTvHostName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                @Override
                public boolean onPreDraw() {

                    if (mTvHostName.getLineCount() == 2) {
                        // dp2px already converts to pixels, so the unit must be COMPLEX_UNIT_PX;
                        // passing this pixel value with a dp unit would scale it twice.
                        mTvHostName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, 10));
                    }

                    // Removing the listener makes the check a one-off. Returning false cancels
                    // this draw pass, so the next pass draws the text at its final size.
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
        // Sets three texts from resources, with the view ids and the string ids given in two
        // arrays of three.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.dialog_base_bg_tv_title, R.id.dialog_lineups_h_start, R.id.betting_lineups_h_sub},
                new int[]{R.string.pop_title_lineups, R.string.betting_lineups_tv_start_line, R.string.substitute});

    }

    @OnClick(R.id.dialog_lineups_btn_close)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Left empty, so a reported error changes nothing in the dialog itself.
     */
    @Override
    public void onHttpException(String error) {

    }

    @Override
    public void onRefreshFailure(String msg) {

    }

    @Override
    public void updateData(BaseModel baseBean) {
        // The cast throws ClassCastException if the presenter sends any other model type.
        MatchLineupModel lineupModel = (MatchLineupModel) baseBean;
        List<MatchLineupModel.DataBean.ChildBean> mChildHomes = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> mChildHomeSub = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> mChildGuest = new ArrayList<>();
        List<MatchLineupModel.DataBean.ChildBean> mChildGuestSub = new ArrayList<>();
        for (MatchLineupModel.DataBean.ChildBean childBean : lineupModel.getData().getHome()) {
            if (childBean.getIsSubstitute() == 1) {
                mChildHomeSub.add(childBean);
            } else {
                mChildHomes.add(childBean);
            }
        }
        for (MatchLineupModel.DataBean.ChildBean childBean : lineupModel.getData().getGuest()) {
            if (childBean.getIsSubstitute() == 1) {
                mChildGuestSub.add(childBean);
            } else {
                mChildGuest.add(childBean);
            }
        }

        // Fresh DataBean holders with empty lists keep starters and substitutes apart; each
        // adapter gets one holder that carries both teams.
        MatchLineupModel.DataBean start = new MatchLineupModel.DataBean();
        MatchLineupModel.DataBean substitute = new MatchLineupModel.DataBean();
        start.setHome(new ArrayList<>());
        start.setGuest(new ArrayList<>());
        substitute.setHome(new ArrayList<>());
        substitute.setGuest(new ArrayList<>());

        // A player whose isSubstitute is 1 goes to the substitute holder and any other value
        // counts as a starter. For example, home flags 0, 1, 0 give two home starters and one home
        // substitute.
        for (MatchLineupModel.DataBean.ChildBean childBean : lineupModel.getData().getHome()) {
            if (childBean.getIsSubstitute() == 1) {
                substitute.getHome().add(childBean);
            } else {
                start.getHome().add(childBean);
            }
        }
        for (MatchLineupModel.DataBean.ChildBean childBean : lineupModel.getData().getGuest()) {
            if (childBean.getIsSubstitute() == 1) {
                substitute.getGuest().add(childBean);
            } else {
                start.getGuest().add(childBean);
            }
        }

        // New adapters are set on every call, so a repeat update redraws both lists from scratch
        // rather than appending to them.
        mLineupsRv.setAdapter(new BasketballLineupsRvAdapter(mContext, start));
        mSubstituteRv.setAdapter(new BasketballLineupsRvAdapter(mContext, substitute));
    }

    public void setMatchInfo(MatchBetInfoModel mMatchBetInfoModel) {
        // Unless the views are bound and the dialog is showing, the call is dropped entirely,
        // including the stored names.
        if (mTvGuestName != null && isShowing()) {
            mHomeName = mMatchBetInfoModel.getHomeTeamName();
            mGuestName = mMatchBetInfoModel.getGuestTeamName();
            mTvHostName.setText(mHomeName);
            mTvGuestName.setText(mGuestName);
        }
    }
}
