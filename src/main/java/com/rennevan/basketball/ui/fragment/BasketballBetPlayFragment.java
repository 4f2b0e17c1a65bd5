/*
 * Builds the betting grids for a basketball match. Each builder fills a LinearLayout with rows of
 * clickable odds cells taken from a PlaysBean, or with a single suspended placeholder when the
 * play is missing or not open. The row builders call the cell factories createPlayView and
 * createEmptyView, and initOverUnderInfo supplies option order and labels for play type 121.
 * Clicking an open cell highlights it and opens a BasketballBetDialog. The fragment tracks that
 * dialog and the highlighted cell, so a later rebuild can re-highlight the matching selection and
 * push fresh data into the open dialog. setMatchBetInfo must be called before cells are clicked,
 * since the stored model is passed to every dialog.
 */
package com.rennevan.basketball.ui.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.rennevan.basketball.ui.activity.BasketballBetActivity;
import com.rennevan.basketball.ui.dialog.BasketballBetDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.constants.FootballOption;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;

import java.text.DecimalFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

import static com.rennevan.gogoal.base.ResourceUtils.hcDrawable;
import static com.rennevan.gogoal.base.ResourceUtils.hcString;

public class BasketballBetPlayFragment extends Fragment {

    /**
     * Match data handed to every bet dialog. It stays null until setMatchBetInfo is called.
     */
    protected MatchBetInfoModel mMatchBetInfoModel;
    /**
     * Tracked only so a second insufficient-coins dialog is not stacked while one is showing.
     */
    private Dialog mInsufficientCoinsDialog;
    /**
     * The most recently opened bet dialog. createPlayView reads it on each rebuild to find the
     * cell matching its selection.
     */
    private BasketballBetDialog mBetDialog;
    /**
     * The cell highlighted for the open bet dialog. The dismiss listener reads this field rather
     * than the clicked view, so after a rebuild it resets the replacement cell.
     */
    private RelativeLayout mShowBetDialogLayout;

    /**
     * Always clears layoutMain first. When the play type has no option names, only the suspended
     * placeholder is shown. Selections are indexed by selection id.
     */
    protected void createOneLineView(int playType, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        String[] playOptionNames = FootballOption.getPlayTypeOptionNames(playType);
        SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans = null;
        if (playsBean != null) {
            selectionsBeans = new SparseArray<>();
            for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : playsBean.getSelections()) {
                selectionsBeans.put(selectionsBean.getSelectionId(), selectionsBean);
            }
        }

        if (playOptionNames != null) {
            for (int i = 0; i < playOptionNames.length; i++) {
                if (selectionsBeans != null) {
                    int option = FootballOption.getPlayTypeOptions(playType)[i];
                    MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeans.get(option);

                }
            }
        } else {
            createSuspendedView(layoutMain);
        }
    }

    /**
     * Pairs selections into rows in list order: row i takes selections i*2 up to i*2+lineSize-1,
     * and the row count is the selection count divided by two. With lineSize 2 and five
     * selections, rows hold selections 0-1 and 2-3, and the fifth is not shown. A play that is
     * missing, not in state 1, or has no selections gets the suspended placeholder instead.
     */
    protected void createPlayTypeOptionView(int lineSize, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        if (playsBean == null || playsBean.getState() != 1 || playsBean.getSelections().isEmpty()) {
            createSuspendedView(layoutMain);
            return;
        }
        for (int i = 0; i < (playsBean.getSelections().size() / 2); i++) {
            LinearLayout linearLayout = new LinearLayout(layoutMain.getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55f));
            // Rows are 55dp high with 10dp side margins, and every row after the first gets a 7dp
            // top gap.
            layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 10), (i == 0) ? 0 : AutoSizeUtils.dp2px(getContext(), 7), AutoSizeUtils.dp2px(getContext(), 10), 0);
            linearLayout.setLayoutParams(layoutParams);
            for (int j = 0; j < lineSize; j++) {
                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = playsBean.getSelections().get(i * 2 + j);
                // Play type 121 takes its labels from the over/under name table; other play types
                // use the generic selection name table. Both tables are keyed by selection id.
                if (playsBean.getPlayType() == 121) {
                    createPlayView(linearLayout, FootballOption.getOverUnderSelectionsOptionsNames(selectionsBean.getSelectionId()), selectionsBean.getBackOdds(), playsBean, selectionsBean);
                } else {
                    createPlayView(linearLayout, FootballOption.getSelectionsOptionNames(selectionsBean.getSelectionId()), selectionsBean.getBackOdds(), playsBean, selectionsBean);
                }
            }
            layoutMain.addView(linearLayout);
        }
    }

    /**
     * Lays out lineSize rows of at most rowSize cells, walking FootballOption's option list for
     * the play type so that grid position k = i*rowSize + j shows option k. Example: with rowSize
     * 3, row 1, column 2 reads option and name index 5. Options are matched to selections by id,
     * so the server's list order does not matter here, unlike the overload above.
     */
    protected void createPlayTypeOptionView(int lineSize, int rowSize, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        if (playsBean == null || playsBean.getState() != 1) {
            createSuspendedView(layoutMain);
            return;
        }

        // Names are indexed by the same grid position as options, so the two tables must line up
        // entry for entry.
        String[] playOptionNames = FootballOption.getPlayTypeOptionNames(playsBean.getPlayType());
        SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans = new SparseArray<>();
        for (MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean : playsBean.getSelections()) {
            selectionsBeans.put(selectionsBean.getSelectionId(), selectionsBean);
        }

        int[] options0515 = null;
        // For play type 121, both the option ids and their labels are replaced by the over/under
        // window chosen from the current selection states.
        if (playsBean.getPlayType() == 121) {
            Object[] objects = initOverUnderInfo(options0515, playOptionNames, selectionsBeans);
            options0515 = (int[]) objects[0];
            playOptionNames = (String[]) objects[1];
        }

        if (playOptionNames != null) {
            for (int i = 0; i < lineSize; i++) {
                LinearLayout linearLayout = new LinearLayout(layoutMain.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55f));
                layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 10), (i == 0) ? 0 : AutoSizeUtils.dp2px(getContext(), 7), AutoSizeUtils.dp2px(getContext(), 10), 0);
                linearLayout.setLayoutParams(layoutParams);
                for (int j = 0; j < playOptionNames.length; j++) {
                    // The test reduces to j >= rowSize, so columns past the row width are skipped
                    // even though j runs over every name.
                    if (i * rowSize + j >= (i * rowSize + rowSize)) {
                        continue;
                    }

                    int option = -1;

                    int[] playTypeOptions = FootballOption.getPlayTypeOptions(playsBean.getPlayType());
                    // Without an option table for the play type, the cell is skipped.
                    if (playTypeOptions == null) {
                        continue;
                    }
                    option = playTypeOptions[i * rowSize + j];
                    // For over/under, the generic table is still used for the next-option
                    // look-ahead below, while the cell itself uses the window's ids.
                    if (options0515 != null) {
                        option = options0515[i * rowSize + j];
                    }

                    // -1024 marks a blank cell
                    if (option != -1024) {
                        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeans.get(option);
                        // An option with no matching selection adds no cell, so the row has fewer
                        // weighted children and the remaining cells widen.
                        if (selectionsBean != null) {
                            createPlayView(linearLayout, playOptionNames[i * rowSize + j], selectionsBean.getBackOdds(), playsBean, selectionsBean);
                        }
                    } else {
                        createEmptyView(linearLayout);
                    }

                    // After these specific options, the look-ahead checks the next id in the
                    // generic table. If that id is one of the listed ones and the match has no
                    // selection for it, an empty cell is added so that slot still takes its share
                    // of the row width.
                    if (option == 10002 || option == 10003 || option == 20003
                            || option == 10004 || option == 20004 || option == 30004
                            || option == 10005 || option == 20005) {
                        // Stops the look-ahead at the end of the option table instead of reading
                        // past it.
                        if (playTypeOptions.length <= j + 1 + i * rowSize) {
                            continue;
                        }

                        int optionIdNext = playTypeOptions[j + 1 + i * rowSize];

                        if (optionIdNext == 10001 || optionIdNext == 20002 || optionIdNext == 30003
                                || optionIdNext == 40004 || optionIdNext == 50005 || optionIdNext == 60006
                                || optionIdNext == 70007 || optionIdNext == 3) {
                            MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeans.get(optionIdNext);
                            if (selectionsBean == null) {
                                createEmptyView(linearLayout);
                            }
                        }
                    }
                }
                layoutMain.addView(linearLayout);
            }
        }
    }

    /**
     * Chooses which three over/under lines to show and returns a two-element array: index 0 holds
     * the option id table and index 1 the labels, which the caller casts back. The incoming
     * options0515 is not read; it is only overwritten.
     */
    private Object[] initOverUnderInfo(int[] options0515, String[] playOptionNames, SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeans) {
        //对于大小球这个玩法 这里要单独处理
        //多设置一层判断 如果没得下注的就不设置到数组中
        MatchBetInfoModel.PlaysBean.SelectionsBean over15 = selectionsBeans.get(10513);
        MatchBetInfoModel.PlaysBean.SelectionsBean under15 = selectionsBeans.get(10511);
        MatchBetInfoModel.PlaysBean.SelectionsBean over25 = selectionsBeans.get(20513);
        MatchBetInfoModel.PlaysBean.SelectionsBean under25 = selectionsBeans.get(20511);
        MatchBetInfoModel.PlaysBean.SelectionsBean over35 = selectionsBeans.get(30513);
        MatchBetInfoModel.PlaysBean.SelectionsBean under35 = selectionsBeans.get(30511);
        MatchBetInfoModel.PlaysBean.SelectionsBean over45 = selectionsBeans.get(40513);
        MatchBetInfoModel.PlaysBean.SelectionsBean under45 = selectionsBeans.get(40511);
        MatchBetInfoModel.PlaysBean.SelectionsBean over55 = selectionsBeans.get(50513);
        MatchBetInfoModel.PlaysBean.SelectionsBean under55 = selectionsBeans.get(50511);

        // Branches are tried from the lowest line upward. A branch matches when both sides of its
        // first line are present and in state 2 or 7, the next line's over selection is present,
        // and the next line does not have both sides in those states. The window starts at that
        // first line. Example: over and under 1.5 both in state 2 with 2.5 open gives labels for
        // 1.5, 2.5 and 3.5 and the mOptionsOverUnder15 ids.
        if (under15 != null && over25 != null && (under15.getState() == 2 || under15.getState() == 7) && over15 != null && (over15.getState() == 2 || over15.getState() == 7)
                && !((over25.getState() == 2 || over25.getState() == 7) && under25 != null && (under25.getState() == 2 || under25.getState() == 7))) {
            options0515 = FootballOption.mOptionsOverUnder15;
            playOptionNames = new String[]{String.format("%s 1.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 1.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (over25 != null && over35 != null && (over25.getState() == 2 || over25.getState() == 7) && under25 != null && (under25.getState() == 2 || under25.getState() == 7)
                && !((over35.getState() == 2 || over35.getState() == 7) && under35 != null && (under35.getState() == 2 || under35.getState() == 7))) {
            options0515 = FootballOption.mOptionsOverUnder25;
            playOptionNames = new String[]{String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (over45 != null && over35 != null && (over35.getState() == 2 || over35.getState() == 7) && under35 != null && (under35.getState() == 2 || under35.getState() == 7)
                && !((over45.getState() == 2 || over45.getState() == 7) && under45 != null && (under45.getState() == 2 || under45.getState() == 7))) {
            options0515 = FootballOption.mOptionsOverUnder35;
            playOptionNames = new String[]{String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (over45 != null && over55 != null && under45 != null && (under45.getState() == 2 || under45.getState() == 7) && (over45.getState() == 2 || over45.getState() == 7)
                && !((over55.getState() == 2 || over55.getState() == 7) && under55 != null && (under55.getState() == 2 || under55.getState() == 7))) {
            options0515 = FootballOption.mOptionsOverUnder45;
            playOptionNames = new String[]{String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 6.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 6.5", hcString(R.string.match_bet_play_over_under_under))};
        } else {
            // When no branch matches, the 0.5-based id table is used, and the labels stay the ones
            // passed in from the play type's name table.
            options0515 = FootballOption.mOptionsOverUnder05;
        }
        return new Object[]{options0515, playOptionNames};
    }

    /**
     * Clears the container itself, so callers get one full-width 55dp placeholder whatever was
     * there before. Sizes are converted from dp to pixels with AutoSizeUtils and applied in pixel
     * units.
     */
    protected void createSuspendedView(LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        TextView suspendedView = new TextView(getContext());
        suspendedView.setBackground(hcDrawable(R.drawable.shape_424763_radius_5dp));
        suspendedView.setTextColor(Color.parseColor("#646a87"));
        suspendedView.setGravity(Gravity.CENTER);
        suspendedView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 18f));
        suspendedView.setText(hcString(R.string.match_bet_play_suspended));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55f));
        layoutParams.setMarginStart(AutoSizeUtils.dp2px(getContext(), 10));
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 10));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutMain.addView(suspendedView, layoutParams);
    }

    /**
     * Builds one weighted cell: a title and its odds side by side, centred in a RelativeLayout
     * that carries the border background and the click handler. Cells whose selection state is 2
     * or 7 are drawn grey and ignore clicks.
     */
    protected void createPlayView(LinearLayout layoutMain, String title, double odds,
                                  MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean) {
        LinearLayout linearLayout = new LinearLayout(getContext());

        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor((selectionsBean.getState() == 2 || selectionsBean.getState() == 7) ? Color.GRAY : Color.WHITE);
        // Selections 2 and 4 of play type 140 get 9dp text instead of 14dp.
        if (playsBean.getPlayType() == 140 && (selectionsBean.getSelectionId() == 2 || selectionsBean.getSelectionId() == 4)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 9));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 14));
        }
        textView.setText(title);
        LinearLayout.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textLayoutParams.weight = 1.0f;
        textLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        linearLayout.addView(textView, textLayoutParams);

        TextView textOddView = new TextView(getContext());
        textOddView.setGravity(Gravity.CENTER);
        textOddView.setTextColor((selectionsBean.getState() == 2 || selectionsBean.getState() == 7) ? Color.GRAY : Color.parseColor("#e03f1c"));
        textOddView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 18));
        textOddView.setTypeface(Typeface.DEFAULT_BOLD);
        // Odds always show two decimals, so 1.5 becomes "1.50" and 2 becomes "2.00".
        textOddView.setText(new DecimalFormat("0.00").format(odds));
        LinearLayout.LayoutParams textOddLayoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        textOddLayoutParams.weight = 1.0f;
        textOddLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        textOddLayoutParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 10);
        linearLayout.addView(textOddView, textOddLayoutParams);

        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(linearLayout, relativeLayoutParams);

        relativeLayout.setBackground(hcDrawable(R.drawable.shape_width_30354f_1dp));

        // Zero width with weight 1 splits the row evenly among its cells, empty cells included.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 1), 0, AutoSizeUtils.dp2px(getContext(), 0.5f), 0);
        layoutMain.addView(relativeLayout, layoutParams);

        //更新当前选中状态的view
        if (mBetDialog != null && mBetDialog.isShowing() && mBetDialog.getPlayBean() != null && mBetDialog.getSelectionsBean() != null) {
            if (mBetDialog.getPlayBean().getPlayType() == playsBean.getPlayType()
                    && mBetDialog.getSelectionsBean().getSelectionId() == selectionsBean.getSelectionId()) {
                mBetDialog.updatePlayModel(playsBean, selectionsBean, mMatchBetInfoModel);
                relativeLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_center_sel);
                //更新当前选中的view
                mShowBetDialogLayout = relativeLayout;
            }
        }

        relativeLayout.setOnClickListener(v -> {
            // State is read from the bean captured when the cell was built, so a state change
            // affects clicks only after a rebuild.
            if (selectionsBean.getState() == 2 || selectionsBean.getState() == 7)
                return;

            // With no stored user info, the coin check is skipped and the bet dialog opens.
            if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                    mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(getContext(), 1);
                }
                return;
            }

            // Each valid click opens a new dialog. The highlight is set before showing and undone
            // by the dismiss listener below.
            mShowBetDialogLayout = relativeLayout;
            relativeLayout.setBackgroundResource(R.drawable.shape_e03f1c_match_list_center_sel);
            mBetDialog = new BasketballBetDialog(getActivity(), playsBean, selectionsBean, mMatchBetInfoModel, BasketballBetActivity.mBetLevels);
            mBetDialog.show();
            // The listener reads mShowBetDialogLayout when the dialog closes, so it resets
            // whichever cell is tracked at that moment, which a rebuild may have replaced.
            mBetDialog.setOnDismissListener(dialog -> mShowBetDialogLayout.setBackground(hcDrawable(R.drawable.shape_width_30354f_1dp)));
        });
    }

    /**
     * Adds a blank cell with the same weight as a play cell, keeping later cells in their columns
     * when a selection is missing or an option is marked blank.
     */
    protected void createEmptyView(LinearLayout layoutMain) {
        RelativeLayout relativeLayout = new RelativeLayout(getContext());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1.0f;
        layoutParams.setMargins(AutoSizeUtils.dp2px(getContext(), 0.5f), 0, AutoSizeUtils.dp2px(getContext(), 0.5f), 0);
        layoutMain.addView(relativeLayout, layoutParams);
    }

    /**
     * Only stores the reference; cells already built are not rebuilt.
     */
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        this.mMatchBetInfoModel = matchBetInfoModel;
    }
}
