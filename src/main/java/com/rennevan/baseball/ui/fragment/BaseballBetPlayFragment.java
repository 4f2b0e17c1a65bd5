/*
 * Builds the rows of odds cells for a baseball betting screen from a match's plays, and opens a
 * bet dialog when a cell is tapped. Subclasses store the model with setMatchBetInfo, then call one
 * of the create methods for each play. Each create method clears its target LinearLayout and
 * refills it, so calling it again rebuilds that section from scratch. A play that is missing, or
 * whose state is not 1, gets a single suspended placeholder instead of cells. createPlayView ties
 * each cell to its selection. mBetDialog and mShowBetDialogLayout carry the open dialog and its
 * highlighted cell across rebuilds, so the dialog receives fresh odds.
 */
package com.rennevan.baseball.ui.fragment;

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

import com.rennevan.baseball.ui.activity.BaseballBetActivity;
import com.rennevan.baseball.ui.dialog.BaseballBetDialog;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.constants.FootballOption;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.MatchBetInfoModel.PlaysBean;
import com.rennevan.gogoal.model.MatchBetInfoModel.PlaysBean.SelectionsBean;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;

import java.text.DecimalFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Base for the baseball play fragments; it holds no layout of its own and only draws into
 * LinearLayouts that subclasses pass in.
 */
public class BaseballBetPlayFragment extends Fragment {

    /**
     * Set through setMatchBetInfo and handed to every bet dialog opened or refreshed from a cell.
     */
    protected MatchBetInfoModel mMatchBetInfoModel;
    /**
     * The cell currently highlighted for the open bet dialog; it is reassigned whenever a rebuild
     * recreates that cell, so the dismiss listener resets the cell that is on screen.
     */
    private RelativeLayout mShowBetDialogLayout;
    /**
     * Last bet dialog created by a tap; checked during rebuilds to push new data into it while it
     * is showing.
     */
    private BaseballBetDialog mBetDialog;
    /**
     * Kept so a second coins dialog is not opened while one is still showing.
     */
    private Dialog mInsufficientCoinsDialog;

    /**
     * 创建只有一行的玩法
     *
     * @param layoutMain 所有的子布局的父控件
     */
    protected void createOneLineView(int optionGroupId, PlaysBean playsBean,
                                     LinearLayout layoutMain) {
        // Clearing first makes repeated calls replace the row instead of appending to it.
        layoutMain.removeAllViews();

        String[] selectionsName = FootballOption.getPlayTypeOptionNames(optionGroupId);
        // Indexing selections by id lets each configured option find its live selection; the map
        // stays null when no play is given, so lookups are skipped.
        SparseArray<PlaysBean.SelectionsBean> mSelectionMap = null;
        if (playsBean != null) {
            mSelectionMap = new SparseArray<>();
            for (SelectionsBean selection : playsBean.getSelections()) {
                mSelectionMap.put(selection.getSelectionId(), selection);
            }
        }
        if (selectionsName != null) {
            for (int i = 0; i < selectionsName.length; i++) {
                SelectionsBean selectionsBean = null;
                if (mSelectionMap != null) {
                    selectionsBean = mSelectionMap.get(FootballOption.getPlayTypeOptions(optionGroupId)[i]);
                }
            }
        } else {
            // No option names for this group id means there is nothing to lay out, so the
            // suspended placeholder is shown instead.
            createSuspendedView(layoutMain);
        }
    }

    /**
     * 不需要显示全部选项
     */
    protected void createPlayTypeOptionView(int optionCount, PlaysBean playsBean,
                                            LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        // A null play, any state other than 1, or an empty selection list all fall back to the
        // suspended placeholder.
        if (null == playsBean || playsBean.getState() != 1 || playsBean.getSelections().isEmpty()) {
            createSuspendedView(layoutMain);
        } else {
            // Selections are taken in pairs, one row per pair; with 5 selections this builds 2
            // rows from indices 0 to 3, and the fifth selection is not shown.
            for (int i = 0; i < playsBean.getSelections().size() / 2; i++) {
                LinearLayout layoutHandicap = new LinearLayout(layoutMain.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55));
                // Only rows after the first get the 7dp top gap, so the first row sits flush with
                // the section heading.
                params.setMargins(AutoSizeUtils.dp2px(getContext(), 10), i == 0 ? 0 : AutoSizeUtils.dp2px(getContext(), 7),
                        AutoSizeUtils.dp2px(getContext(), 10), 0);
                layoutHandicap.setLayoutParams(params);
                for (int j = 0; j < optionCount; j++) {
                    // Index i*2+j reads the pair for row i: with optionCount 2, row 1 reads
                    // indices 2 and 3.
                    SelectionsBean selectionsBean = playsBean.getSelections().get(i * 2 + j);
                    // Play type 121 takes its label from the over/under name table; every other
                    // type uses the general selection name table, and both are keyed by selection
                    // id.
                    if (121 == playsBean.getPlayType()) {
                        createPlayView(layoutHandicap,
                                FootballOption.getOverUnderSelectionsOptionsNames(selectionsBean.getSelectionId()),
                                selectionsBean.getBackOdds(), playsBean, selectionsBean);
                    } else {
                        createPlayView(layoutHandicap,
                                FootballOption.getSelectionsOptionNames(selectionsBean.getSelectionId()),
                                selectionsBean.getBackOdds(), playsBean, selectionsBean);
                    }

                }
                layoutMain.addView(layoutHandicap);
            }

        }
    }

    /**
     * @param optionCount 行数
     * @param rowCount    每行放置的数量
     * @param playsBean   需要创建View的对象
     */
    protected void createPlayTypeOptionView(int optionCount, int rowCount,
                                            PlaysBean playsBean, LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        // Unlike the three-argument overload, an empty selection list is not treated as suspended
        // here; every lookup in the map simply misses and no cells are added.
        if (null == playsBean || playsBean.getState() != 1) {
            createSuspendedView(layoutMain);
        } else {
            // Names and ids come from FootballOption as parallel arrays: the name at index k
            // belongs to the id at index k of getPlayTypeOptions for the same play type.
            String[] selectionsName = FootballOption.getPlayTypeOptionNames(playsBean.getPlayType());
            SparseArray<SelectionsBean> mSelectionMap = new SparseArray<>();
            for (SelectionsBean selection : playsBean.getSelections()) {
                mSelectionMap.put(selection.getSelectionId(), selection);
            }
            int[] overUnderOptions = null;
            // For play type 121, initOverUnderInfo may move the displayed lines up; its id array
            // then overrides the table id at each index, and its names replace the labels.
            if (121 == playsBean.getPlayType()) {
                //此处处理水位动态调整大小球手术表
                Object[] results = initOverUnderInfo(null, selectionsName, mSelectionMap);
                overUnderOptions = (int[]) results[0];
                selectionsName = (String[]) results[1];
            }
            if (selectionsName != null) {
                // Builds optionCount rows, where row i is meant to cover flat indices i*rowCount
                // up to i*rowCount+rowCount-1 of the name and id arrays.
                for (int i = 0; i < optionCount; i++) {
                    LinearLayout layoutChoose = new LinearLayout(layoutMain.getContext());
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(getContext(), 55));
                    params.setMargins(AutoSizeUtils.dp2px(getContext(), 10), i == 0 ? 0 : AutoSizeUtils.dp2px(getContext(), 7),
                            AutoSizeUtils.dp2px(getContext(), 10), 0);
                    layoutChoose.setLayoutParams(params);
                    for (int j = 0; j < selectionsName.length; j++) {
                        // The test reduces to j >= rowCount, so each row uses only its first
                        // rowCount positions; with optionCount 1 and rowCount 2, row 0 uses
                        // indices 0 and 1.
                        if (j + i * rowCount >= i * rowCount + rowCount) {
                            continue;
                        }
                        int[] playTypeOptions = FootballOption.getPlayTypeOptions(playsBean.getPlayType());
                        if (null == playTypeOptions) {
                            continue;
                        }
                        int  selectionId= playTypeOptions[j + i * rowCount];
                        if (overUnderOptions != null) {
                            selectionId = overUnderOptions[j + i * rowCount];
                        }
                        // An id of -1024 in the table marks a blank slot, which is filled with an
                        // empty weighted view so later cells keep their column.
                        if (selectionId != -1024) {
                            SelectionsBean selectionsBean = mSelectionMap.get(selectionId);
                            // An id with no live selection adds nothing at all, so that row ends
                            // up with fewer, wider cells.
                            if (selectionsBean != null) {
                                createPlayView(layoutChoose, selectionsName[j + i * rowCount],
                                        selectionsBean.getBackOdds(), playsBean, selectionsBean);
                            }
                        } else {
                            createEmptyView(layoutChoose);
                        }
                        /**
                         * create empty view
                         * 如果选项为让球选项，并且下一项的数据为空，则插入一个空白View
                         */
                        if (( selectionId == 10002 || selectionId == 10003 || selectionId == 20003 ||
                                selectionId == 10004 || selectionId == 20004 || selectionId == 30004 ||
                                selectionId == 10005 || selectionId == 20005)
                                && playTypeOptions.length > j + 1 + i * rowCount) {
                            //获取的下一项View存在
                            if (( playTypeOptions[j + 1 + i * rowCount]  == 10001 || playTypeOptions[j + 1 + i * rowCount] == 20002 ||
                                    playTypeOptions[j + 1 + i * rowCount] == 30003 || playTypeOptions[j + 1 + i * rowCount] == 40004
                                    || playTypeOptions[j + 1 + i * rowCount] == 50005 || playTypeOptions[j + 1 + i * rowCount] == 60006||
                                    playTypeOptions[j + 1 + i * rowCount] == 70007 || playTypeOptions[j + 1 + i * rowCount] == 3)
                                    && mSelectionMap.get(playTypeOptions[j + 1 + i * rowCount]) == null) {
                                //下一项 0-1数据为空则插入一个空的View
                                createEmptyView(layoutChoose);
                            }
                        }
                    }
                    // The row is attached after all its cells, including any spacer inserted
                    // because the next table entry after one of the listed ids has no live
                    // selection.
                    layoutMain.addView(layoutChoose);
                }
            }
        }
    }

    /**
     * Picks the three over/under lines to show by checking each line from the lowest upward. A
     * line qualifies when both of its sides are in state 2 or 7 and the next line has a side
     * outside those states; the first line that qualifies moves the window to start at the next
     * line. For example, if 10511 and 10513 are both in state 2 and 20513 is in state 1, the ids
     * become mOptionsOverUnder15 and the labels run from over 1.5 to under 3.5. Returns the int[]
     * at index 0 and the String[] at index 1, and the caller casts both.
     */
    private Object[] initOverUnderInfo(int[] selectionsOption, String[] selectionsName, SparseArray<SelectionsBean> mSelectionMap) {
        //使用大于或者小于显示大小球，小于为10511，大于为10513，需要判断大小字符串拼接
        //大小球 两个都有值的话按照1.5、2.5、3.5依次进行动态对照，若新的有值且状态不等于2,7(停止或者封盘)，按照新的来
        SelectionsBean selectUnderBean = mSelectionMap.get(10511);
        SelectionsBean selectOverBean = mSelectionMap.get(10513);

        SelectionsBean selection15UnderBean = mSelectionMap.get(20511);
        SelectionsBean selection15OverBean = mSelectionMap.get(20513);

        SelectionsBean selection25UnderBean = mSelectionMap.get(30511);
        SelectionsBean selection25OverBean = mSelectionMap.get(30513);

        SelectionsBean selection35UnderBean = mSelectionMap.get(40511);
        SelectionsBean selection35OverBean = mSelectionMap.get(40513);

        SelectionsBean selection45UnderBean = mSelectionMap.get(50511);
        SelectionsBean selection45OverBean = mSelectionMap.get(50513);
        // Branches are tested in order, so an earlier window wins even when a later one would also
        // match. The next line's over entry must exist, while its under entry counts only when it
        // is present.
        if (selectUnderBean != null && selectOverBean != null && selection15OverBean != null
                && (selectUnderBean.getState() == 2 || selectUnderBean.getState() == 7)
                && (selectOverBean.getState() == 2 || selectOverBean.getState() == 7)
                && ((selection15OverBean.getState() != 2 && selection15OverBean.getState() != 7)
                || (selection15UnderBean != null && selection15UnderBean.getState() != 2 && selection15UnderBean.getState() != 7))) {
            //大球 小球为2（停止），后面有新的值则用新的
            selectionsOption = FootballOption.mOptionsOverUnder15;
            selectionsName = new String[]{ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 1.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 1.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 2.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 2.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 3.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 3.5"};
        } else if (selection15OverBean != null && selection15UnderBean != null && selection25OverBean != null
                && (selection15OverBean.getState() == 2 || selection15OverBean.getState() == 7)
                && (selection15UnderBean.getState() == 2 || selection15UnderBean.getState() == 7)
                && ((selection25OverBean.getState() != 2 && selection25OverBean.getState() != 7)
                || (selection25UnderBean != null && selection25UnderBean.getState() != 2 && selection25UnderBean.getState() != 7))) {
            selectionsOption = FootballOption.mOptionsOverUnder25;
            selectionsName = new String[]{ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 2.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 2.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 3.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 3.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 4.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 4.5"};
        } else if (selection35OverBean != null && selection25OverBean != null && selection25UnderBean != null
                && (selection25OverBean.getState() == 2 || selection25OverBean.getState() == 7)
                && (selection25UnderBean.getState() == 2 || selection25UnderBean.getState() == 7)
                && ((selection35OverBean.getState() != 2 && selection35OverBean.getState() != 7)
                || (selection35UnderBean != null && selection35UnderBean.getState() != 2 && selection35UnderBean.getState() != 7))) {
            selectionsOption = FootballOption.mOptionsOverUnder35;
            selectionsName = new String[]{ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 3.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 3.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 4.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 4.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 5.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 5.5"};
        } else if (selection35OverBean != null && selection35UnderBean != null && selection45OverBean != null
                && (selection35UnderBean.getState() == 2 || selection35UnderBean.getState() == 7)
                && (selection35OverBean.getState() == 2 || selection35OverBean.getState() == 7)
                && ((selection45OverBean.getState() != 2 && selection45OverBean.getState() != 7)
                || (selection45UnderBean != null && selection45UnderBean.getState() != 2 && selection45UnderBean.getState() != 7))) {
            selectionsOption = FootballOption.mOptionsOverUnder45;
            selectionsName = new String[]{ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 4.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 4.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 5.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 5.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_over) + " 6.5",
                    ResourceUtils.hcString(R.string.match_bet_play_over_under_under) + " 6.5"};
        } else {
            // When no window qualifies, the ids fall back to mOptionsOverUnder05 and the names
            // passed in are returned unchanged.
            selectionsOption = FootballOption.mOptionsOverUnder05;
            selectionsName = selectionsName;
        }
        return new Object[]{selectionsOption, selectionsName};
    }

    /**
     * Clears the layout first, so the placeholder replaces whatever the section showed before.
     */
    protected void createSuspendedView(LinearLayout layoutMain) {
        layoutMain.removeAllViews();
        TextView suspendedNameView = new TextView(getContext());
        /**
         * 设置为背景为20293a
         */
        suspendedNameView.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_20293a_radius_5dp));
        suspendedNameView.setTextColor(Color.parseColor("#7d838f"));
        suspendedNameView.setGravity(Gravity.CENTER);
        suspendedNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 18));
        suspendedNameView.setText(ResourceUtils.hcString(R.string.match_bet_play_suspended));

        // The 55dp height matches the option rows, so a suspended section keeps the same height as
        // a filled one.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(getContext(), 55));
        params.setMarginStart(AutoSizeUtils.dp2px(getContext(), 10));
        params.setMarginEnd(AutoSizeUtils.dp2px(getContext(), 10));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        layoutMain.addView(suspendedNameView, params);
    }

    /**
     * Builds one cell showing the label and the odds, and adds it to the given row. Cells and
     * empty views all use zero width with weight 1, so every slot in a row gets an equal share of
     * the width.
     */
    protected void createPlayView(LinearLayout layoutMain, String name,
                                  double odds, PlaysBean playsBean, SelectionsBean selectionsBean) {
        LinearLayout layoutChoose = new LinearLayout(getContext());
        TextView nameView = new TextView(getContext());
        nameView.setGravity(Gravity.CENTER);
        // Selections in state 2 or 7 are greyed here and in the odds text, and the click handler
        // below ignores taps on them.
        nameView.setTextColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ? Color.GRAY : Color.WHITE);
        // Play type 140 selections 2 and 4 get a smaller 9dp label; all other labels use 14dp.
        if (playsBean.getPlayType() == 140 && (selectionsBean.getSelectionId() == 2 || selectionsBean.getSelectionId() == 4)) {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 9));
        } else {
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 14));
        }
        nameView.setText(name);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        layoutChoose.addView(nameView, params);

        TextView oddsView = new TextView(getContext());
        oddsView.setGravity(Gravity.CENTER);
        oddsView.setTextColor((selectionsBean.getState() == 2 || selectionsBean.getState() == 7) ? Color.GRAY : Color.parseColor("#bb0120"));
        oddsView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getContext(), 18));
        oddsView.setTypeface(Typeface.DEFAULT_BOLD);
        // Odds always show two decimals: 1.5 becomes 1.50 and 2 becomes 2.00.
        oddsView.setText(new DecimalFormat("0.00").format(odds));

        LinearLayout.LayoutParams oddsParams = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        oddsParams.weight = 1;
        oddsParams.gravity = Gravity.CENTER_VERTICAL;
        oddsParams.leftMargin = AutoSizeUtils.dp2px(getContext(), 10);
        layoutChoose.addView(oddsView, oddsParams);
        // The RelativeLayout wrapper centres the name and odds pair vertically in the full-height
        // cell, and it carries the border and the click listener.
        final RelativeLayout layoutRelativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutRelativeLayout.addView(layoutChoose, layoutParams);
        layoutRelativeLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_width_3a4151_1dp));
        LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        paramsLayout.weight = 1;
        paramsLayout.setMargins(AutoSizeUtils.dp2px(getContext(), 1), 0,
                AutoSizeUtils.dp2px(getContext(), 0.5f), 0);
        layoutMain.addView(layoutRelativeLayout, paramsLayout);
        // Rows are rebuilt on each data update. If a dialog is still open for the same play type
        // and selection id, the dialog receives the new play and selection, and this new cell is
        // highlighted and remembered in its place.
        if (mBetDialog != null && mBetDialog.isShowing() && mBetDialog.getPlayBean() != null
                && mBetDialog.getSelectionsBean() != null && mBetDialog.getPlayBean().getPlayType() == playsBean.getPlayType()
                && mBetDialog.getSelectionsBean().getSelectionId() == selectionsBean.getSelectionId()) {
            mBetDialog.updatePlayModel(playsBean, selectionsBean, mMatchBetInfoModel);
            layoutRelativeLayout.setBackgroundResource(R.drawable.shape_810823_match_list_center_sel);
            mShowBetDialogLayout = layoutRelativeLayout;
        }
        layoutRelativeLayout.setOnClickListener(view -> {
            if (!(selectionsBean.getState() == 2 || selectionsBean.getState() == 7)) {
                // Missing user info is let through; when user info exists, the coin balance must
                // be above zero to open the bet dialog.
                if (UserInfoModel.getUserInfo() == null || UserInfoModel.getUserInfo().getData().getCoin() > 0) {
                    mShowBetDialogLayout = layoutRelativeLayout;
                    layoutRelativeLayout.setBackgroundResource(R.drawable.shape_810823_match_list_center_sel);
                    // Each tap creates a new dialog and replaces the stored reference; the bet
                    // levels are read from BaseballBetActivity's static field.
                    mBetDialog = new BaseballBetDialog(getActivity(), playsBean, selectionsBean, mMatchBetInfoModel, BaseballBetActivity.mBetLevels);
                    mBetDialog.show();
                    // The listener reads mShowBetDialogLayout when the dialog closes, not when it
                    // opens, so it resets whichever cell the latest rebuild highlighted.
                    mBetDialog.setOnDismissListener(dialog -> mShowBetDialogLayout.setBackground(ResourceUtils.hcDrawable(R.drawable.shape_width_30354f_1dp)));
                } else {

                    // Skips opening another coins dialog while one is still showing, so repeated
                    // taps do not stack them.
                    if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                        mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(
                                getContext(), 1);
                    }
                }
            }
        });
    }

    /**
     * Adds a spacer with weight 1 and no content; it fills one column's width so the neighbouring
     * cells stay aligned.
     */
    protected void createEmptyView(LinearLayout layoutMain) {
        RelativeLayout layout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        params.setMargins(AutoSizeUtils.dp2px(getContext(), 0.5f), 0, AutoSizeUtils.dp2px(getContext(), 0.5f), 0);
        layoutMain.addView(layout, params);
    }

    /**
     * Only stores the model, which is later passed to bet dialogs; subclasses override this to
     * redraw their sections.
     */
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfoModel) {
        this.mMatchBetInfoModel = matchBetInfoModel;
    }
}
