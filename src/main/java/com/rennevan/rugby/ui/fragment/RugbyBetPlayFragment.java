/*
 * Turns a match's bet plays into rows of tappable odds cells and opens a bet dialog when a cell is
 * tapped. Subclasses pass in a MatchBetInfoModel through setMatchBetInfo and call a
 * createPlayTypeOptionView builder for each container. Each builder clears its container, then
 * either shows the suspended block or fills rows with cells from createPlayView and
 * createEmptyView. For play type 121, initOverUnderInfo picks which window of over/under lines to
 * show. The fields track the open bet dialog, the highlighted cell and the low-coin dialog, so
 * rebuilding rows while a dialog is open keeps its cell highlighted.
 */
package com.rennevan.rugby.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.FootballOption;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.rugby.ui.activity.RugbyBetActivity;
import com.rennevan.rugby.ui.dialog.RugbyBetDialog;

import java.text.DecimalFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RugbyBetPlayFragment extends Fragment {

    /**
     * The most recently opened bet dialog; createPlayView checks it on every rebuild to find the
     * cell that matches it.
     */
    private RugbyBetDialog mBetDialog;
    /**
     * Cell highlighted for the open dialog. The dismiss listener reads this field when it fires,
     * so it resets whichever cell was last stored here, including one built after the dialog
     * opened.
     */
    private RelativeLayout mShowBetDialogLayout;
    /**
     * Match data handed to every bet dialog and to updatePlayModel; set through setMatchBetInfo.
     */
    protected MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Kept so that a second tap while the low-coin dialog is still showing does not open another
     * one.
     */
    private Dialog mInsufficientCoinsDialog;

    protected void createOneLineView(int playType, MatchBetInfoModel.PlaysBean playBean, LinearLayout mLayoutMatchOdds){
        // Clears the container first; when FootballOption has no option names for playType, the
        // suspended block is shown instead.
        mLayoutMatchOdds.removeAllViews();
        String[] playTypeOptionNames = FootballOption.getPlayTypeOptionNames(playType);
        SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans = null;
        if(playBean != null) {
            // A null playBean leaves the map null, so the per-option lookups below are skipped.
            selectionsBeans = new SparseArray<>();
            for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : playBean.getSelections()) {
                // SparseArray.put replaces an existing key, so if two selections share an id the
                // last one wins.
                selectionsBeans.put(selectionsBean.getSelectionId(), selectionsBean);
            }
        }
        if(playTypeOptionNames != null) {
            for (int i = 0; i < playTypeOptionNames.length; i ++) {
                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = null;
                if (selectionsBeans != null) {
                    // Option ids and names are paired by position, so getPlayTypeOptions(playType)
                    // must be at least as long as the name array.
                    selectionsBean = selectionsBeans.get(FootballOption.getPlayTypeOptions(playType)[i]);
                }
            }
        }else {
            createSuspendedView(mLayoutMatchOdds);
        }
    }

    protected void createPlayTypeOptionView(int columnsNum,
                                            MatchBetInfoModel.PlaysBean playsBean,
                                            LinearLayout layout) {
        layout.removeAllViews();
        // No play, a play state other than 1, or an empty selection list each give the suspended
        // block instead of rows.
        if(playsBean == null || playsBean.getState() != 1 || playsBean.getSelections().isEmpty()){
            createSuspendedView(layout);
            return;
        }
        // Rows are always built from pairs of selections
        for(int i = 0; i < playsBean.getSelections().size() / 2; i ++){
            LinearLayout mLinearLayout = new LinearLayout(layout.getContext());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55));
            // The first row sits flush at the top and later rows get a 7dp gap; every row keeps
            // 10dp side margins and a 55dp height.
            linearLayoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 10), i == 0 ? 0 : AutoSizeUtils.dp2px(getContext(),7), AutoSizeUtils.dp2px(getContext(), 10), 0);
            mLinearLayout.setLayoutParams(linearLayoutParams);
            for(int j = 0; j < columnsNum; j ++){
                // Index i*2+j reads the pair for row i, so columnsNum must be at most 2. With an
                // odd count the last selection gets no row; for example, 5 selections give 2 rows
                // built from indices 0 to 3.
                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = playsBean.getSelections().get(i * 2 + j);
                // Play type 121 labels come from the over/under name table keyed by selection id;
                // every other type uses the general selection name table.
                if(playsBean.getPlayType() == 121){
                    createPlayView(mLinearLayout, FootballOption.getOverUnderSelectionsOptionsNames(selectionsBean.getSelectionId()), selectionsBean.getBackOdds(), playsBean, selectionsBean);
                }else {
                    createPlayView(mLinearLayout, FootballOption.getSelectionsOptionNames(selectionsBean.getSelectionId()), selectionsBean.getBackOdds(), playsBean, selectionsBean);
                }
            }
            layout.addView(mLinearLayout);
        }
    }

    /**
     * Builds lineSize rows of up to rowSize cells each. Options are taken in the order
     * FootballOption gives for the play type and matched to selections by id. The option-id and
     * name arrays must hold at least lineSize * rowSize entries.
     */
    protected void createPlayTypeOptionView(int lineSize, int rowSize, MatchBetInfoModel.PlaysBean playBean, LinearLayout layout) {
        layout.removeAllViews();
        // Unlike the pair builder, an empty selection list does not suspend; the rows are still
        // built but hold no matched cells.
        if(playBean == null || playBean.getState() != 1){
            createSuspendedView(layout);
            return;
        }

        String[] playTypeOptionNames = FootballOption.getPlayTypeOptionNames(playBean.getPlayType());
        // Selections are keyed by id so that each option position can find its selection; a
        // repeated id keeps the last one.
        SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans = new SparseArray<>();
        for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : playBean.getSelections()) {
            selectionsBeans.put(selectionsBean.getSelectionId(), selectionsBean);
        }

        // overUnderOptions stays null except for play type 121. In that case option ids come from
        // the over/under table chosen below, not from getPlayTypeOptions.
        int[] overUnderOptions = null;
        if(playBean.getPlayType() == 121) {
            // The id table and the labels are replaced together, so position k in each still
            // describes the same cell.
            Object[] objects = initOverUnderInfo(overUnderOptions, playTypeOptionNames, selectionsBeans);
            overUnderOptions = (int[]) objects[0];
            playTypeOptionNames = (String[]) objects[1];
        }

        // The container is already cleared at this point, so a missing name table leaves it blank
        // rather than suspended.
        if(playTypeOptionNames == null)
            return;

        for (int i = 0; i < lineSize; i ++) {
            LinearLayout mLinearLayout = new LinearLayout(layout.getContext());
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55));
            // Same height and spacing as the pair builder, so both kinds of rows line up in the
            // same screen.
            linearLayoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 10), i == 0 ? 0 : AutoSizeUtils.dp2px(getContext(),7), AutoSizeUtils.dp2px(getContext(), 10), 0);
            mLinearLayout.setLayoutParams(linearLayoutParams);

            for (int j = 0; j < playTypeOptionNames.length; j ++) {
                // Reduces to j >= rowSize, so each row only takes its first rowSize positions. For
                // example, lineSize 1 and rowSize 2 gives one row built from positions 0 and 1.
                if(j + i * rowSize >= i * rowSize + rowSize)
                    continue;
                int[] playTypeOptions = FootballOption.getPlayTypeOptions(playBean.getPlayType());
                if(playTypeOptions != null) {
                    // Position j + i*rowSize walks the option table row by row; with rowSize 2,
                    // row 1 reads positions 2 and 3.
                    int optionId = playTypeOptions[j + i * rowSize];
                    if(overUnderOptions != null) {
                        optionId = overUnderOptions[j + i * rowSize];
                    }

                    // -1024 marks a position with no option and is drawn as a blank cell. A real
                    // id with no matching selection adds nothing at all.
                    if(optionId != -1024) {
                        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeans.get(optionId);
                        if (selectionsBean != null) {
                            // Labels are read at the same position as the id, so the name array
                            // must cover every position that is reached.
                            createPlayView(mLinearLayout, playTypeOptionNames[j + i * rowSize], selectionsBean.getBackOdds(), playBean, selectionsBean);
                        }
                    }else {
                        createEmptyView(mLinearLayout);
                    }

                    // When this option is one of the first listed ids and the next position holds
                    // one of the second listed ids with no selection, a blank cell is added in its
                    // place, so the cells after it keep their columns.
                    if(optionId == 10002 ||
                            optionId == 10003 ||
                            optionId == 20003 ||
                            optionId == 10004 ||
                            optionId == 20004 ||
                            optionId == 30004 ||
                            optionId == 10005 ||
                            optionId == 20005){
                        // The bounds check keeps the look-ahead inside the option table when this
                        // is its last position.
                        if(playTypeOptions.length > j + 1 + i * rowSize) {
                            int optionIdNext = playTypeOptions[j + 1 + i * rowSize];
                            if (optionIdNext == 10001 ||
                                    optionIdNext == 20002 ||
                                    optionIdNext == 30003 ||
                                    optionIdNext == 40004 ||
                                    optionIdNext == 50005 ||
                                    optionIdNext == 60006 ||
                                    optionIdNext == 70007 ||
                                    optionIdNext == 3) {
                                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeans.get(optionIdNext);
                                if (selectionsBean == null) {
                                    createEmptyView(mLinearLayout);
                                }
                            }
                        }
                    }
                }
            }
            layout.addView(mLinearLayout);
        }
    }

    /**
     * Returns {option ids, labels} in one Object[]; the caller casts element 0 to int[] and
     * element 1 to String[]. The incoming overUnderOptions is never read, only overwritten.
     */
    private Object[] initOverUnderInfo(int[] overUnderOptions, String[] playTypeOptionNames, SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans) {
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean0511 = selectionsBeans.get(10511);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean0513= selectionsBeans.get(10513);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean1511 = selectionsBeans.get(20511);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean1513 = selectionsBeans.get(20513);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean2511 = selectionsBeans.get(30511);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean2513 = selectionsBeans.get(30513);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean3511 = selectionsBeans.get(40511);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean3513 = selectionsBeans.get(40513);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean4511 = selectionsBeans.get(50511);
        final MatchBetInfoModel.PlaysBean.SelectionsBean mSelectionsBean4513 = selectionsBeans.get(50513);
        // Each branch tests one step of a ladder. Both selections of one id pair must be in state
        // 2 or 7, and the next pair's 513 selection must exist with either it or the 511 selection
        // in another state. For example, 10511 and 10513 in state 7 with 20513 in state 1 picks
        // the 1.5 table, labelled at 1.5, 2.5 and 3.5.
        if(mSelectionsBean0511 != null && mSelectionsBean0513 != null && mSelectionsBean1513 != null
                && (mSelectionsBean0511.getState() == 2 || mSelectionsBean0511.getState() == 7)
                && (mSelectionsBean0513.getState() == 2 || mSelectionsBean0513.getState() == 7)
                && ((mSelectionsBean1513.getState() != 2 && mSelectionsBean1513.getState() != 7)
                        || (mSelectionsBean1511 != null && mSelectionsBean1511.getState() != 2 && mSelectionsBean1511.getState() != 7))) {
            overUnderOptions = FootballOption.mOptionsOverUnder15;
            playTypeOptionNames = new String[]{String.format("%s 1.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 1.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 2.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 2.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under))};
        }else if(mSelectionsBean1513 != null && mSelectionsBean1511 != null && mSelectionsBean2513 != null
                && (mSelectionsBean1513.getState() == 2 || mSelectionsBean1513.getState() == 7)
                && (mSelectionsBean1511.getState() == 2 || mSelectionsBean1511.getState() == 7)
                && ((mSelectionsBean2513.getState() != 2 && mSelectionsBean2513.getState() != 7)
                        || (mSelectionsBean2511 != null && mSelectionsBean2511.getState() != 2 && mSelectionsBean2511.getState() != 7))) {
            // Reached only when the first step fails, so the ladder settles on the lowest window
            // whose test passes.
            overUnderOptions = FootballOption.mOptionsOverUnder25;
            playTypeOptionNames = new String[]{String.format("%s 2.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 2.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under))};
        }else if(mSelectionsBean3513 != null && mSelectionsBean2513 != null && mSelectionsBean2511 != null
                && (mSelectionsBean2513.getState() == 2 || mSelectionsBean2513.getState() == 7)
                && (mSelectionsBean2511.getState() == 2 || mSelectionsBean2511.getState() == 7)
                && ((mSelectionsBean3513.getState() != 2 && mSelectionsBean3513.getState() != 7)
                        || (mSelectionsBean3511 != null && mSelectionsBean3511.getState() != 2 && mSelectionsBean3511.getState() != 7))) {
            overUnderOptions = FootballOption.mOptionsOverUnder35;
            playTypeOptionNames = new String[]{String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 3.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 5.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under))};
        }else if(mSelectionsBean3513 != null && mSelectionsBean3511 != null && mSelectionsBean4513 != null
                && (mSelectionsBean3511.getState() == 2 || mSelectionsBean3511.getState() == 7)
                && (mSelectionsBean3513.getState() == 2 || mSelectionsBean3513.getState() == 7)
                && ((mSelectionsBean4513.getState() != 2 && mSelectionsBean4513.getState() != 7)
                        || (mSelectionsBean4511 != null && mSelectionsBean4511.getState() != 2 && mSelectionsBean4511.getState() != 7))) {
            overUnderOptions = FootballOption.mOptionsOverUnder45;
            playTypeOptionNames = new String[]{String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 4.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 5.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 6.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_over)), String.format("%s 6.5",ResourceUtils.hcString(R.string.match_bet_play_over_under_under))};
        }else {
            // When no step matches, the 05 table is used and the names FootballOption gave for the
            // play type are kept unchanged.
            overUnderOptions = FootballOption.mOptionsOverUnder05;
        }
        return new Object[]{overUnderOptions, playTypeOptionNames};
    }

    protected void createSuspendedView(LinearLayout mLinearLayoutAll) {
        // Clearing first lets the block replace any earlier rows; its 55dp height matches a built
        // row.
        mLinearLayoutAll.removeAllViews();
        TextView mTextView = new TextView(getContext());
        mTextView.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_15466e_radius_5dp));
        mTextView.setTextColor(Color.parseColor("#3f749e"));
        mTextView.setGravity(Gravity.CENTER);
        // Sizes in this class are converted with AutoSizeUtils.dp2px and then set in pixel units.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(),18));
        mTextView.setText(ResourceUtils.hcString(R.string.match_bet_play_suspended));
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(),55));
        mLinearLayoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(),10));
        mLinearLayoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(),10));
        mLinearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mLinearLayoutAll.addView(mTextView, mLinearLayoutParams);
    }

    protected void createPlayView(LinearLayout mLinearLayout,
                                  String optionsNames,
                                  double backOdds,
                                  MatchBetInfoModel.PlaysBean playsBean,
                                  MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean) {
        LinearLayout mLinearLayoutOption = new LinearLayout(getContext());
        TextView mTextView = new TextView(getContext());
        mTextView.setGravity(Gravity.CENTER);
        // Selections in state 2 or 7 are drawn gray on both name and odds, and their clicks are
        // ignored below.
        mTextView.setTextColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ? Color.GRAY : Color.WHITE);
        // Play type 140 selections 2 and 4 get 9dp text instead of the usual 14dp.
        if(playsBean.getPlayType() == 140 && (selectionsBean.getSelectionId() == 2 || selectionsBean.getSelectionId() == 4)){
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(),9));
        }else {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(),14));
        }
        mTextView.setText(optionsNames);
        // Name and odds each take weight 1, so they split the cell width in half.
        LinearLayout.LayoutParams mLinearLayoutParamsName = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParamsName.weight = 1;
        mLinearLayoutParamsName.gravity = Gravity.CENTER_VERTICAL;
        mLinearLayoutOption.addView(mTextView, mLinearLayoutParamsName);

        TextView mTextViewOdds = new TextView(getContext());
        mTextViewOdds.setGravity(Gravity.CENTER);
        mTextViewOdds.setTextColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ? Color.GRAY : Color.parseColor("#56dc46"));
        mTextViewOdds.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(),18));
        mTextViewOdds.setTypeface(Typeface.DEFAULT_BOLD);
        // Odds always show two decimals; for example, 1.5 becomes 1.50 and 3 becomes 3.00.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mTextViewOdds.setText(decimalFormat.format(backOdds));
        LinearLayout.LayoutParams mLinearLayoutParamsOdds = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayoutParamsOdds.weight = 1;
        mLinearLayoutParamsOdds.gravity = Gravity.CENTER_VERTICAL;
        mLinearLayoutParamsOdds.leftMargin = AutoSizeUtils.dp2px(getContext(),10);
        mLinearLayoutOption.addView(mTextViewOdds, mLinearLayoutParamsOdds);

        RelativeLayout mRelativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams mRelativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        mRelativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRelativeLayout.addView(mLinearLayoutOption, mRelativeLayoutParams);
        mRelativeLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_width_3f749e_1dp));

        // Zero width with weight 1 makes every cell in a row equally wide, blank cells included.
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        mLinearLayoutParams.weight = 1;
        mLinearLayoutParams.setMargins(AutoSizeUtils.dp2px(getContext(),1), 0, AutoSizeUtils.dp2px(getContext(),0.5f), 0);
        mLinearLayout.addView(mRelativeLayout, mLinearLayoutParams);

        // On a rebuild while a dialog is open, the cell with the same play type and selection id
        // passes the fresh beans to the dialog and takes over the highlight, so the open bet keeps
        // its cell and shows current odds.
        if(mBetDialog != null && mBetDialog.isShowing() && mBetDialog.getPlayBean() != null && mBetDialog.getSelectionsBean() != null &&
                mBetDialog.getPlayBean().getPlayType() == playsBean.getPlayType() &&
                mBetDialog.getSelectionsBean().getSelectionId() == selectionsBean.getSelectionId()){
            mBetDialog.updatePlayModel(playsBean, selectionsBean, mMatchBetInfoModel);
            mRelativeLayout.setBackgroundResource(R.drawable.shape_56dc46_match_list_center_sel);
            mShowBetDialogLayout = mRelativeLayout;
        }
        mRelativeLayout.setOnClickListener((view) -> {
            if (selectionsBean.getState() == 2 || selectionsBean.getState() == 7) {
                return;
            }
            // With no user info the coin check is skipped and the bet dialog opens; a user with
            // zero or fewer coins gets the low-coin dialog instead.
            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                // 余额不足
                if(null == mInsufficientCoinsDialog || !mInsufficientCoinsDialog.isShowing()){
                    // The returned dialog is kept in the field so that the isShowing check above
                    // can see it.
                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(getContext(), 1);
                }
                return;
            }
            // The highlight is set before the dialog opens; the dismiss listener below restores
            // the plain border.
            mShowBetDialogLayout = mRelativeLayout;
            mRelativeLayout.setBackgroundResource(R.drawable.shape_56dc46_match_list_center_sel);
            // A new dialog is built on every accepted tap and replaces the stored one; bet levels
            // come from RugbyBetActivity's static field.
            mBetDialog = new RugbyBetDialog(getActivity(), playsBean, selectionsBean,
                    mMatchBetInfoModel, RugbyBetActivity.mBetLevels);
            mBetDialog.show();
            // The listener reads mShowBetDialogLayout at dismiss time, so it resets whichever cell
            // holds the highlight then, which may not be the one tapped.
            mBetDialog.setOnDismissListener((view1) ->
                    mShowBetDialogLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_width_3f749e_1dp)));
        });
    }

    /**
     * A blank weight-1 cell that holds a column's width when a position has nothing to show.
     */
    protected void createEmptyView(LinearLayout mLinearLayout) {
        RelativeLayout mRelativeLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams mLinearLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        mLinearLayoutParams.weight = 1;
        mLinearLayoutParams.setMargins(AutoSizeUtils.dp2px(getContext(),0.5f), 0, AutoSizeUtils.dp2px(getContext(),0.5f), 0);
        mLinearLayout.addView(mRelativeLayout, mLinearLayoutParams);
    }

    /**
     * Only stores the model; subclasses override this to rebuild their rows from it.
     */
    public void setMatchBetInfo(MatchBetInfoModel bean){
        mMatchBetInfoModel = bean;
    }
}
