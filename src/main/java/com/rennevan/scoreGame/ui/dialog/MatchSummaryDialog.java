/*
 * Shows a match summary in a dialog: per-side statistics for home and guest, a list of match
 * events, and a progress view that places those events on a timeline. onCreate binds the views and
 * requests the case data for the match id. The callback fills the statistics, flags cancelled
 * events, drops event types that are not displayed, and hands the remaining list to both the list
 * adapter and the progress view. setMatchInfo may come before or after that response: it always
 * stores the info, but redraws the timeline only once case data is present.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchCasePrimaryModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.DateUtil;
import com.rennevan.scoreGame.ui.adapter.MatchSummaryRvAdapter;
import com.rennevan.scoreGame.ui.view.MatchSummaryPogressView;

import java.util.ArrayList;
import java.util.List;

public class MatchSummaryDialog extends BaseDialog implements BaseView{
    @BindView(R.id.match_summary_host_corner)
    TextView matchSummaryHostCorner;
    @BindView(R.id.match_summary_host_yellow)
    TextView matchSummaryHostYellow;
    @BindView(R.id.match_summary_host_red)
    TextView matchSummaryHostRed;
    @BindView(R.id.match_summary_host_sub)
    TextView matchSummaryHostSub;
    @BindView(R.id.match_summary_host_goal)
    TextView matchSummaryHostGoal;
    @BindView(R.id.match_summary_host_pen)
    TextView matchSummaryHostPen;
    @BindView(R.id.match_summary_guest_corner)
    TextView matchSummaryGuestCorner;
    @BindView(R.id.match_summary_guest_yellow)
    TextView matchSummaryGuestYellow;
    @BindView(R.id.match_summary_guest_red)
    TextView matchSummaryGuestRed;
    @BindView(R.id.match_summary_guest_sub)
    TextView matchSummaryGuestSub;
    @BindView(R.id.match_summary_guest_goal)
    TextView matchSummaryGuestGoal;
    @BindView(R.id.match_summary_guest_pen)
    TextView matchSummaryGuestPen;
    @BindView(R.id.match_summary_rv)
    RecyclerView matchSummaryRv;
    @BindView(R.id.dialog_case_primary_layout_success)
    LinearLayout dialogCasePrimaryLayoutSuccess;
    @BindView(R.id.match_summary_time)
    TextView mTvTime;
    @BindView(R.id.match_summary_progress)
    MatchSummaryPogressView matchSummaryProgress;

    /**
     * Match whose cases are requested in onCreate.
     */
    private final int mMatchId;
    /**
     * Timeline length handed to the progress view. It is 0 before the first response, then 90, or
     * 120 when an event lies past minute 90 outside stage 8.
     */
    private int matchTime;
    /**
     * Last response, null until it arrives. setMatchInfo uses it to tell whether there is anything
     * to draw yet.
     */
    private MatchCasePrimaryModel model;
    private MatchBetInfoModel matchBetInfoModel;

    public MatchSummaryDialog(Context context, int matchId, MatchBetInfoModel matchBetInfoModel){
        super(context);
        this.mMatchId = matchId;
        this.matchBetInfoModel = matchBetInfoModel;
    }

    public void setMatchInfo(MatchBetInfoModel matchBetInfoModel) {
        this.matchBetInfoModel = matchBetInfoModel;
        // Called before the response, model is null and only the info is stored.
        // matchSummaryProgress is bound in onCreate and model is set only after that, so this
        // guard also keeps the unbound view from being touched.
        if (model!=null&&model.getData()!=null&&
                model.getData().getCases()!=null&&
                matchBetInfoModel!=null){
            // Each redraw calls clearBallInfo first, with the length in matchTime and the time
            // DateUtil.getMatchTime works out from start time, match time and stage, then
            // setBallInfo with the cases.
            matchSummaryProgress.clearBallInfo(matchTime, DateUtil.getMatchTime(matchBetInfoModel.getStartTime(),
                    matchBetInfoModel.getMatchTime(),
                    matchBetInfoModel.getStage()));
            matchSummaryProgress.setBallInfo(model.getData().getCases());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it. initView
        // and the layout manager setup then rely on the bound views.
        setContentView(R.layout.dialog_match_case_primary);
        ButterKnife.bind(this);
        initView();
        // The layout manager is in place before the callback attaches the adapter.
        matchSummaryRv.setLayoutManager(new LinearLayoutManager(mContext));
        MatchCasePrimaryModel.getCasePrimaryModel(mMatchId, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                // The cast assumes the callback delivers a MatchCasePrimaryModel. A null result or
                // null data skips every update below.
                model = (MatchCasePrimaryModel) baseBean;
                if (model!=null&&model.getData()!=null) {
                    // Home and guest blocks are independent, so a missing side just leaves its
                    // labels unchanged.
                    if (model.getData().getHome()!=null){
                        // Formatting with %s always hands setText a String, so a numeric count is
                        // shown as text rather than taken as a string resource id.
                        matchSummaryHostCorner.setText(String.format("%s",model.getData().getHome().getCorner()));
                        matchSummaryHostYellow.setText(String.format("%s",model.getData().getHome().getYellow()));
                        matchSummaryHostRed.setText(String.format("%s",model.getData().getHome().getRed()));
                        matchSummaryHostSub.setText(String.format("%s",model.getData().getHome().getSubstitution()));
                        matchSummaryHostGoal.setText(String.format("%s",model.getData().getHome().getGoal()));
                        matchSummaryHostPen.setText(String.format("%s",model.getData().getHome().getPenalty()));
                    }
                    if (model.getData().getGuest()!=null){
                        matchSummaryGuestCorner.setText(String.format("%s",model.getData().getGuest().getCorner()));
                        matchSummaryGuestYellow.setText(String.format("%s",model.getData().getGuest().getYellow()));
                        matchSummaryGuestRed.setText(String.format("%s",model.getData().getGuest().getRed()));
                        matchSummaryGuestSub.setText(String.format("%s",model.getData().getGuest().getSubstitution()));
                        matchSummaryGuestGoal.setText(String.format("%s",model.getData().getGuest().getGoal()));
                        matchSummaryGuestPen.setText(String.format("%s",model.getData().getGuest().getPenalty()));
                    }

                    List<MatchCasePrimaryModel.DataBean.CasesBean> cancellingCases = new ArrayList<>();
                    List<MatchCasePrimaryModel.DataBean.CasesBean> remove = new ArrayList<>();
                    // Reset on each response, then raised to 120 by any case past minute 90 whose
                    // stage is not 8. For example, a case at minute 95 in stage 8 leaves it at 90.
                    matchTime = 90;
                    for (int i = 0; model.getData().getCases() != null && i < model.getData().getCases().size(); i++) {
                        MatchCasePrimaryModel.DataBean.CasesBean casesBean = model.getData().getCases().get(i);
                        if (casesBean.getCaseMinutes()>90&&casesBean.getStage()!=8){
                            matchTime = 120;
                        }
                        // A case whose related type is one of these two codes cancels another
                        // case. It is collected here and matched against the list after the scan.
                        if (casesBean.getRelatedCaseType() == 101029|| casesBean.getRelatedCaseType() == 102053){
                            int caseType = casesBean.getCaseType();
                            int relatedCaseId = casesBean.getRelatedCaseId();
                            cancellingCases.add(casesBean);
                        }
                        // Because && binds tighter than ||, a case is removed when its type is
                        // 100012 or 100013, or is none of the eleven codes that follow. For
                        // example, 101025 is kept and 100050 is removed.
                        if (casesBean.getCaseType()==100012||casesBean.getCaseType()==100013||casesBean.getCaseType()!=101032&&
                                casesBean.getCaseType()!=101034&& casesBean.getCaseType()!=102056&& casesBean.getCaseType()!=102058&&
                                casesBean.getCaseType()!=101055&& casesBean.getCaseType()!=102079&&casesBean.getCaseType()!=101025&&
                                casesBean.getCaseType()!=102049&&casesBean.getCaseType()!=101029&&casesBean.getCaseType()!=102053&&
                                casesBean.getCaseType()!=100001){
                            // Collected rather than removed in place, so the indexes in the loop
                            // above stay valid.
                            remove.add(casesBean);
                        }
                    }

                    // Flags every case whose id and type equal a cancelling case's related id and
                    // related type. It runs on the full list, before filtering.
                    for (MatchCasePrimaryModel.DataBean.CasesBean cancellingCase : cancellingCases) {
                        for (MatchCasePrimaryModel.DataBean.CasesBean casesBean : model.getData().getCases()) {
                            if (cancellingCase.getRelatedCaseId() == casesBean.getCaseId()&& cancellingCase.getRelatedCaseType()== casesBean.getCaseType()){
                                casesBean.setCancel(true);
                            }
                        }
                    }
                    //删除不展示的事件数据
                    for (MatchCasePrimaryModel.DataBean.CasesBean casesBean : remove) {
                        model.getData().getCases().remove(casesBean);
                    }
                    // The adapter and the progress view are given the same filtered list object.
                    MatchSummaryRvAdapter adapter = new MatchSummaryRvAdapter(mContext,model.getData().getCases());
                    matchSummaryRv.setAdapter(adapter);

                    // Draws here only if the constructor or an earlier setMatchInfo supplied match
                    // info. Otherwise a later setMatchInfo draws the timeline.
                    if (model.getData().getCases()!=null&&matchBetInfoModel!=null) {
                        matchSummaryProgress.clearBallInfo(matchTime, DateUtil.getMatchTime(matchBetInfoModel.getStartTime(),
                                matchBetInfoModel.getMatchTime(),
                                matchBetInfoModel.getStage()));
                        matchSummaryProgress.setBallInfo(model.getData().getCases());
                    }
                }
            }

            @Override
            public void onException(int type, String desc) {

            }
        });
    }

    /**
     * Fills the title and the column labels. Each id in the first array gets the string at the
     * same position in the second, so the two arrays must stay in step.
     */
    private void initView() {
        ResourceUtils.batchSetString(this,
                new int[]{R.id.dialog_base_bg_tv_title, R.id.match_summary_h_ye,R.id.match_summary_h_red,R.id.match_summary_h_sub,
                        R.id.match_summary_h_pen,R.id.match_summary_h_goal},
                new int[]{R.string.pop_title_summary, R.string.match_yellow_red,R.string.match_card_red,R.string.match_substitution,
                        R.string.match_pen,R.string.match_goal});
    }


    /**
     * Ignored before onCreate binds the views, since mTvTime is still null then.
     */
    public void setMatchTime(String time){
        if (mTvTime != null) {
            mTvTime.setText(time);
        }
    }

    @Override
    public void updateData(BaseModel baseModel) {

    }

    @Override
    public void onRefreshFailure(String errorCode) {

    }

    @Override
    public void onHttpException(String exceptionMsg) {

    }
    /**
     * Wired to the close button by the binding class, and only dismisses the dialog.
     */
    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
