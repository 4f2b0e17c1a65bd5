/*
 * Shows a match's attack, dangerous-attack, on-target and off-target counts for the home and guest
 * sides, each as a number and as a weighted bar. onCreate inflates the layout, binds the views and
 * sets the four row labels. It then asks DistributionModel.getDistribution for the match id, and
 * the callback writes the counts into the text views and turns them into layout weights. Team
 * names come from the constructor and can be replaced later through setMatchInfo while the dialog
 * is showing.
 */
package com.rennevan.scoreGame.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.DistributionModel;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.utils.StringUtils;

public class DistributionDIalog extends BaseDialog {

    @BindView(R.id.dialog_distribution_attacks_text)
    TextView mAttacksText;
    @BindView(R.id.dialog_distribution_attacks_tv_home)
    TextView mAttacksTvHome;
    @BindView(R.id.dialog_distribution_attacks_pro_home)
    View mAttacksProHome;
    @BindView(R.id.dialog_distribution_attacks_pro_guest)
    View mAttacksProGuest;
    @BindView(R.id.dialog_distribution_attacks_tv_guest)
    TextView mAttacksTvGuest;
    @BindView(R.id.dialog_distribution_D_attacks_text)
    TextView mDAttacksText;
    @BindView(R.id.dialog_distribution_D_attacks_tv_home)
    TextView mDAttacksTvHome;
    @BindView(R.id.dialog_distribution_D_attacks_pro_home)
    View mDAttacksProHome;
    @BindView(R.id.dialog_distribution_D_attacks_pro_guest)
    View mDAttacksProGuest;
    @BindView(R.id.dialog_distribution_D_attacks_tv_guest)
    TextView mDAttacksTvGuest;
    @BindView(R.id.dialog_distribution_on_target_text)
    TextView mOnTargetText;
    @BindView(R.id.dialog_distribution_on_target_tv_home)
    TextView mOnTargetTvHome;
    @BindView(R.id.dialog_distribution_on_target_pro_home)
    View mOnTargetProHome;
    @BindView(R.id.dialog_distribution_on_target_pro_guest)
    View mOnTargetProGuest;
    @BindView(R.id.dialog_distribution_on_target_tv_guest)
    TextView mOnTargetTvGuest;
    @BindView(R.id.dialog_distribution_off_target_tv_home)
    TextView mOffTargetTvHome;
    @BindView(R.id.dialog_distribution_off_target_text)
    TextView mOffTargetText;
    @BindView(R.id.dialog_distribution_off_target_pro_home)
    View mOffTargetProHome;
    @BindView(R.id.dialog_distribution_off_target_pro_guest)
    View mOffTargetProGuest;
    @BindView(R.id.dialog_distribution_off_target_tv_guest)
    TextView mOffTargetTvGuest;

    //比赛球队名字
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_guest_name)
    TextView tvGuestName;

    /**
     * Match id passed to getDistribution; it is fixed for the dialog's life.
     */
    private final int mMatchId;

    /**
     * Team names kept so onCreate can show them; setMatchInfo overwrites both.
     */
    private String mHomeName;
    private String mGuestName;


    public DistributionDIalog(Context context, int matchId, String homeTeamName, String guestTeamName) {
        super(context);
        this.mMatchId = matchId;
        mHomeName = homeTeamName;
        mGuestName = guestTeamName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks the views up in
        // the window's decor view and fails on any missing id.
        setContentView(R.layout.dialog_match_bet_distribution);
        ButterKnife.bind(this);

        mAttacksText.setText(ResourceUtils.hcString(R.string.match_bet_distribution_tv_attacks));
        mDAttacksText.setText(ResourceUtils.hcString(R.string.match_bet_distribution_tv_d_attacks));
        mOnTargetText.setText(ResourceUtils.hcString(R.string.match_bet_distribution_tv_on_target));
        mOffTargetText.setText(ResourceUtils.hcString(R.string.match_bet_distribution_tv_off_target));

        // Every view write in the callback relies on the binding done above. The result is cast to
        // DistributionModel, and a null result leaves the counts and bars as the layout defines
        // them.
        DistributionModel.getDistribution(mMatchId, new BaseHttpCallBack() {
            @Override
            public void onComplete(BaseModel baseBean) {
                DistributionModel model = (DistributionModel) baseBean;
                if (model != null) {

                    // Formatting with %s turns each count into its text form before it reaches
                    // setText.
                    mAttacksTvHome.setText(String.format("%s", model.getData().getHome().getAttacks()));
                    mDAttacksTvHome.setText(String.format("%s", model.getData().getHome().getDangerAttacks()));
                    mOnTargetTvHome.setText(String.format("%s", model.getData().getHome().getOnTarget()));
                    mOffTargetTvHome.setText(String.format("%s", model.getData().getHome().getOffTarget()));

                    mAttacksTvGuest.setText(String.format("%s", model.getData().getGuest().getAttacks()));
                    mDAttacksTvGuest.setText(String.format("%s", model.getData().getGuest().getDangerAttacks()));
                    mOnTargetTvGuest.setText(String.format("%s", model.getData().getGuest().getOnTarget()));
                    mOffTargetTvGuest.setText(String.format("%s", model.getData().getGuest().getOffTarget()));

                    ((LinearLayout.LayoutParams) mAttacksProHome.getLayoutParams()).weight = model.getData().getHome().getAttacks() + 0.5f;
                    ((LinearLayout.LayoutParams) mDAttacksProHome.getLayoutParams()).weight = model.getData().getHome().getDangerAttacks() + 0.5f;
                    ((LinearLayout.LayoutParams) mOnTargetProHome.getLayoutParams()).weight = model.getData().getHome().getOnTarget() + 0.5f;
                    ((LinearLayout.LayoutParams) mOffTargetProHome.getLayoutParams()).weight = model.getData().getHome().getOffTarget() + 0.5f;

                    ((LinearLayout.LayoutParams) mAttacksProGuest.getLayoutParams()).weight = model.getData().getGuest().getAttacks() + 0.5f;
                    ((LinearLayout.LayoutParams) mDAttacksProGuest.getLayoutParams()).weight = model.getData().getGuest().getDangerAttacks() + 0.5f;
                    ((LinearLayout.LayoutParams) mOnTargetProGuest.getLayoutParams()).weight = model.getData().getGuest().getOnTarget() + 0.5f;
                    ((LinearLayout.LayoutParams) mOffTargetProGuest.getLayoutParams()).weight = model.getData().getGuest().getOffTarget() + 0.5f;

                    // The weights above are each count plus 0.5, so a zero count still gets a
                    // positive share: home 3 and guest 0 give 3.5 and 0.5, a 7:1 ratio between the
                    // two bars. Changing a weight in place does not re-measure the view, so each
                    // bar asks for a new layout pass here.
                    mAttacksProHome.requestLayout();
                    mDAttacksProHome.requestLayout();
                    mOnTargetProHome.requestLayout();
                    mOffTargetProHome.requestLayout();

                    mAttacksProGuest.requestLayout();
                    mDAttacksProGuest.requestLayout();
                    mOnTargetProGuest.requestLayout();
                    mOffTargetProGuest.requestLayout();
                }
            }
        });
        // Both names are written only when the home name is non-empty per StringUtils.isEmpty.
        // Otherwise both labels keep the layout's text, even if a guest name was given.
        if (!StringUtils.isEmpty(mHomeName)) {
            tvHostName.setText(mHomeName);
            tvGuestName.setText(mGuestName);
        }
    }

    /**
     * Bound to the close icon; the binding class routes clicks here through a debouncing listener.
     */
    @OnClick(R.id.dialog_match_bet_distribution_iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public void setMatchInfo(MatchBetInfoModel matchBetInfoModel) {
        // Calls made before onCreate has bound the views, or while the dialog is hidden, return
        // early and leave the stored names unchanged. In that case the constructor's names are
        // still the ones onCreate shows.
        if (tvHostName == null || !isShowing()) return;
        mHomeName = matchBetInfoModel.getHomeTeamName();
        mGuestName = matchBetInfoModel.getGuestTeamName();
        tvHostName.setText(mHomeName);
        tvGuestName.setText(mGuestName);
    }


}
