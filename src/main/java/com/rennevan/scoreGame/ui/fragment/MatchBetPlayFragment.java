/*
 * Builds the betting option grids for a match. Each protected builder clears a target LinearLayout
 * and fills it with 55dp rows of equally weighted option cells, or with a single suspended banner
 * when there is nothing to show. Selections are indexed by id and matched either in list order
 * (the two-per-row overload) or through the FootballOption name and id tables; over/under plays in
 * the table-driven overload first pass through initOverUnderInfo, which picks a window of three
 * lines. Each option cell shows a name and odds and opens a MatchBetDialog on tap. mBetDialog and
 * mShowBetDialogLayout persist across rebuilds, so an open dialog stays linked to the redrawn
 * cell.
 */
package com.rennevan.scoreGame.ui.fragment;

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
import com.rennevan.gogoal.constants.FootballOption;
import com.rennevan.gogoal.model.MatchBetInfoModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.dialog.InsufficientCoinsDialog;
import com.rennevan.scoreGame.ui.activity.MatchBetActivity;
import com.rennevan.scoreGame.ui.dialog.MatchBetDialog;

import java.text.DecimalFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

import static com.rennevan.gogoal.base.ResourceUtils.hcDrawable;
import static com.rennevan.gogoal.base.ResourceUtils.hcString;

/**
 * Holds no view of its own: subclasses inflate layouts and pass their containers to these
 * builders. Every size goes through dp2px, so the builders need the fragment's context.
 */
public class MatchBetPlayFragment extends Fragment {

    /**
     * The cell that is highlighted for the open bet dialog. A rebuild replaces it with the redrawn
     * cell, and the dismiss listener reads it to restore the normal background.
     */
    private RelativeLayout mShowBetDialogLayout;
    /**
     * The last dialog opened from a cell, kept after dismissal, so createPlayView checks isShowing
     * before linking it to a redrawn cell.
     */
    private MatchBetDialog mBetDialog;
    /**
     * Kept so that repeated taps with no coins do not stack a second insufficient-coins dialog
     * over one already showing.
     */
    private Dialog mInsufficientCoinsDialog;

    /**
     * Match data that is passed to every bet dialog; it is set through setMatchBetInfo, possibly
     * before any view exists.
     */
    protected MatchBetInfoModel mMatchBetInfoModel;


    /**
     * 创建一条线显示的数据
     */
    protected void createOneLineView(int playType, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMain) {
        // Clears earlier content first so repeated calls on the same container do not stack rows.
        layoutMain.removeAllViews();

        String[] playOptionNames = FootballOption.getPlayTypeOptionNames(playType);
        SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeanSparseArray = null;
        // Indexes selections by id so each option can be found regardless of the order of the
        // selection list.
        if (playsBean != null) {
            selectionsBeanSparseArray = new SparseArray<>();
            for (MatchBetInfoModel.PlaysBean.SelectionsBean selection : playsBean.getSelections()) {
                selectionsBeanSparseArray.put(selection.getSelectionId(), selection);
            }
        }
        // Option names come from the play type alone, so a type with no name table falls to the
        // suspended banner even when selections exist.
        if (playOptionNames != null) {
            for (int i = 0; i < playOptionNames.length; i++) {
                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = null;
                if (selectionsBeanSparseArray != null) {
                    // The option id at index i pairs with the name at index i, so both
                    // FootballOption tables have to keep the same order.
                    selectionsBean = selectionsBeanSparseArray.get(FootballOption.getPlayTypeOptions(playType)[i]);
                }

            }
        } else {
            createSuspendedView(layoutMain);
        }
    }

    /**
     * 创建显示的选择数据
     * 按playsBean.getSelections()的数据类别创建 2个
     *
     * @param columnsNum  列数
     * @param playsBean   数据类别
     * @param layoutMains 父view
     */
    protected void createPlayTypeOptionView(int columnsNum, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMains) {
        // Clearing first lets this overload be called again on every data update.
        layoutMains.removeAllViews();
        // A missing play, any state other than 1, or an empty selection list shows the suspended
        // banner instead of options.
        if (playsBean == null || playsBean.getState() != 1 || playsBean.getSelections().isEmpty()) {
            createSuspendedView(layoutMains);
            return;
        }

        // Rows are selections/2 by integer division, and each row reads index i*2+j, which assumes
        // two per row. With 4 selections the rows hold indices 0,1 and 2,3; with 5, index 4 is
        // never shown.
        for (int i = 0; i < playsBean.getSelections().size() / 2; i++) {
            LinearLayout layoutMain = new LinearLayout(layoutMains.getContext());
            // Each row is 55dp tall with 10dp side margins, and only rows after the first get a
            // 7dp top gap.
            layoutMain.setLayoutParams(getLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(55f),
                    dp2px(10f), i == 0 ? 0 : dp2px(7F), dp2px(10f), 0));
            for (int j = 0; j < columnsNum; j++) {
                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = playsBean.getSelections().get(i * 2 + j);
                // Names come from each selection's own id here, not from a play-type table, so
                // on-screen order follows list order.
                createPlayView(layoutMain, FootballOption.getSelectionsOptionNames(selectionsBean.getSelectionId()),
                        selectionsBean.getBackOdds(), playsBean, selectionsBean);
            }
            layoutMains.addView(layoutMain);
        }
    }

    /**
     * 创建显示的选择数据
     *
     * @param lineSize    创建的排数
     * @param rowSize     每排的选项数
     * @param playsBean   数据类别
     * @param layoutMains 父view
     */
    protected void createPlayTypeOptionView(int lineSize, int rowSize, MatchBetInfoModel.PlaysBean playsBean, LinearLayout layoutMains) {
        // Clears the container so every update rebuilds from scratch; the suspended branch clears
        // it again inside createSuspendedView.
        layoutMains.removeAllViews();
        if (playsBean != null && playsBean.getState() == 1) {
            // Option names and option ids are parallel FootballOption tables keyed by play type.
            String[] playOptionNames = FootballOption.getPlayTypeOptionNames(playsBean.getPlayType());
            SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeanSparseArray = new SparseArray<>();
            for (MatchBetInfoModel.PlaysBean.SelectionsBean selection : playsBean.getSelections()) {
                selectionsBeanSparseArray.put(selection.getSelectionId(), selection);
            }
            int[] optionsArray = null;
            // For play type 120, initOverUnderInfo swaps in the labels and ids of the chosen
            // over/under window, and optionsArray then overrides the play-type ids inside the
            // loop.
            if (playsBean.getPlayType() == 120) {
                Object[] obj = initOverUnderInfo(optionsArray, playOptionNames, selectionsBeanSparseArray);
                optionsArray = (int[]) obj[0];
                playOptionNames = (String[]) obj[1];
            }

            // A play type with no name table builds no rows, so the container is left empty rather
            // than showing the suspended banner.
            if (playOptionNames != null) {
                // Here lineSize is the number of rows and rowSize the options per row. The flat
                // index is i*rowSize+j, so 1 row of 3 uses indices 0, 1, 2.
                for (int i = 0; i < lineSize; i++) {
                    LinearLayout layoutMain = new LinearLayout(layoutMains.getContext());
                    layoutMain.setLayoutParams(getLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp2px(55f),
                            dp2px(10f), i == 0 ? 0 : dp2px(7F), dp2px(10f), 0));
                    for (int j = 0; j < playOptionNames.length; j++) {
                        // This reduces to j >= rowSize, so names beyond the per-row count are
                        // skipped.
                        if ((i * rowSize) + j >= (i * rowSize) + rowSize) {
                            continue;
                        }
                        int selectId;
                        // Fetched for each cell. When the play type has no id table, the cell is
                        // left out entirely.
                        int selectTypes[] = FootballOption.getPlayTypeOptions(playsBean.getPlayType());
                        if (selectTypes != null) {
                            // selectTypes, and optionsArray when set, must hold at least
                            // lineSize*rowSize entries, and they are indexed in step with
                            // playOptionNames.
                            selectId = selectTypes[(i * rowSize) + j];
                            if (optionsArray != null) {
                                selectId = optionsArray[(i * rowSize) + j];
                            }
                            // An id of -1024 in a table gets a blank weighted cell instead of a
                            // button, so the later cells keep their column positions.
                            if (selectId == -1024) {
                                createEmptyView(layoutMain);
                            } else {
                                MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean = selectionsBeanSparseArray.get(selectId);
                                // An id with no matching selection adds nothing, so that row ends
                                // up with fewer and wider cells.
                                if (selectionsBean != null) {
                                    createPlayView(layoutMain, playOptionNames[(i * rowSize) + j],
                                            selectionsBean.getBackOdds(), playsBean, selectionsBean);
                                }
                            }

                            // When this cell's id is one of these and the next id in the table is
                            // one of the ids tested below but has no selection, a blank cell is
                            // appended. The missing neighbour adds nothing in its own iteration,
                            // so the blank holds its slot.
                            if (selectId == 10002 || selectId == 10003 || selectId == 20003 || selectId == 10004 || selectId == 20004 || selectId == 30004 || selectId == 10005 || selectId == 20005) {
                                // The length check stops the look-ahead at the last table entry
                                // from reading past the end.
                                if (selectTypes.length > (j + 1) + i * rowSize) {
                                    int id = selectTypes[(j + 1) + (i * rowSize)];
                                    if (id == 10001 || id == 20002 || id == 30003 || id == 40004 || id == 50005 || id == 60006 || id == 70007 || id == 3) {
                                        if (selectionsBeanSparseArray.get(id) == null) {
                                            createEmptyView(layoutMain);
                                        }
                                    }
                                }

                            }
                        }
                    }
                    layoutMains.addView(layoutMain);
                }
            }
        } else {
            createSuspendedView(layoutMains);
        }
    }

    /**
     * Chooses which three consecutive over/under lines to show. It looks up the over and under
     * selections of each line by fixed ids and takes the first window whose lowest line has both
     * sides in state 2 or 7 while the next line up is not fully in those states. If no window
     * fits, it falls back to mOptionsOverUnder05 and the caller's names. The id array and the
     * label array are returned as an Object pair that the caller casts back; the array passed in
     * is replaced in every branch.
     */
    private Object[] initOverUnderInfo(int[] optionsArray, String[] playOptionNames, SparseArray<MatchBetInfoModel.PlaysBean.SelectionsBean> selectionsBeanSparseArray) {
        String optionNames[];
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsOverUnder05 = selectionsBeanSparseArray.get(10513);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsUnderOver05 = selectionsBeanSparseArray.get(10511);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsOverUnder15 = selectionsBeanSparseArray.get(20513);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsUnderOver15 = selectionsBeanSparseArray.get(20511);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsOverUnder25 = selectionsBeanSparseArray.get(30513);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsUnderOver25 = selectionsBeanSparseArray.get(30511);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsOverUnder35 = selectionsBeanSparseArray.get(40513);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsUnderOver35 = selectionsBeanSparseArray.get(40511);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsOverUnder45 = selectionsBeanSparseArray.get(50513);
        MatchBetInfoModel.PlaysBean.SelectionsBean selectionsUnderOver45 = selectionsBeanSparseArray.get(50511);
        // Because && binds tighter than ||, the last clause reads: the next line's over is not in
        // state 2/7, or its under exists and is not. Example: with 10511 and 10513 in state 2 and
        // 20513 in state 1, this branch is taken.
        if (selectionsUnderOver05 != null && selectionsOverUnder05 != null && selectionsOverUnder15 != null &&
                (selectionsUnderOver05.getState() == 2 || selectionsUnderOver05.getState() == 7) &&
                (selectionsOverUnder05.getState() == 2 || selectionsOverUnder05.getState() == 7) &&
                (!(selectionsOverUnder15.getState() == 2 || selectionsOverUnder15.getState() == 7) ||
                        selectionsUnderOver15 != null && !(selectionsUnderOver15.getState() == 2 || selectionsUnderOver15.getState() == 7))
        ) {
            // Labels are built as over/under pairs per line, so the id table assigned with them
            // has to list its ids in that same order.
            optionsArray = FootballOption.mOptionsOverUnder15;
            optionNames = new String[]{String.format("%s 1.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 1.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (selectionsOverUnder15 != null && selectionsUnderOver15 != null && selectionsOverUnder25 != null &&
                (selectionsOverUnder15.getState() == 2 || selectionsOverUnder15.getState() == 7) &&
                (selectionsUnderOver15.getState() == 2 || selectionsUnderOver15.getState() == 7) &&
                (!(selectionsOverUnder25.getState() == 2 || selectionsOverUnder25.getState() == 7) ||
                        selectionsUnderOver25 != null && !(selectionsUnderOver25.getState() == 2 || selectionsUnderOver25.getState() == 7))
        ) {
            // Reached only when the lowest window did not fit. It is the same test moved up one
            // line, giving labels from 2.5 to 4.5.
            optionsArray = FootballOption.mOptionsOverUnder25;
            optionNames = new String[]{String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 2.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (selectionsOverUnder35 != null && selectionsOverUnder25 != null && selectionsUnderOver25 != null &&
                (selectionsOverUnder25.getState() == 2 || selectionsOverUnder25.getState() == 7) &&
                (selectionsUnderOver25.getState() == 2 || selectionsUnderOver25.getState() == 7) &&
                (!(selectionsOverUnder35.getState() == 2 || selectionsOverUnder35.getState() == 7) ||
                        selectionsUnderOver35 != null && !(selectionsUnderOver35.getState() == 2 || selectionsUnderOver35.getState() == 7))
        ) {
            // The null checks name the lines in a different order, but the condition follows the
            // same pattern as above, one line higher.
            optionsArray = FootballOption.mOptionsOverUnder35;
            optionNames = new String[]{String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 3.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_under))};
        } else if (selectionsOverUnder35 != null && selectionsUnderOver35 != null && selectionsOverUnder45 != null &&
                (selectionsUnderOver35.getState() == 2 || selectionsUnderOver35.getState() == 7) &&
                (selectionsOverUnder35.getState() == 2 || selectionsOverUnder35.getState() == 7) &&
                (!(selectionsOverUnder45.getState() == 2 || selectionsOverUnder45.getState() == 7) ||
                        selectionsUnderOver45 != null && !(selectionsUnderOver45.getState() == 2 || selectionsUnderOver45.getState() == 7))
        ) {
            // The last window, labelled from 4.5 to 6.5; the checks run from the lowest line
            // upward and the first match wins.
            optionsArray = FootballOption.mOptionsOverUnder45;
            optionNames = new String[]{String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 4.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 5.5", hcString(R.string.match_bet_play_over_under_under)),
                    String.format("%s 6.5", hcString(R.string.match_bet_play_over_under_over)),
                    String.format("%s 6.5", hcString(R.string.match_bet_play_over_under_under))};
        } else {
            // 默认大小球
            optionsArray = FootballOption.mOptionsOverUnder05;
            // Keeps the play-type names, which must line up with the order of mOptionsOverUnder05.
            optionNames = playOptionNames;
        }
        return new Object[]{optionsArray, optionNames};
    }

    /**
     * 创建停盘
     */
    protected void createSuspendedView(LinearLayout layoutMain) {
        // Removes everything first, so the banner always replaces whatever the container held
        // instead of joining it.
        layoutMain.removeAllViews();
        TextView textView = new TextView(getContext());
        textView.setBackground(hcDrawable(R.mipmap.match_bet_play_suspended_bg));
        textView.setTextColor(Color.parseColor("#5b4fff"));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(18f));
        textView.setText(hcString(R.string.match_bet_play_suspended));
        // Fixed at 330dp by 55dp and centred horizontally, the same height as the option rows it
        // stands in for.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dp2px(330f), dp2px(55f));
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        layoutMain.addView(textView, layoutParams);
    }

    /**
     * 创建按钮
     */
    protected void createPlayView(LinearLayout layoutMain, String name, double odds,
                                  MatchBetInfoModel.PlaysBean playsBean, MatchBetInfoModel.PlaysBean.SelectionsBean selectionsBean) {
        LinearLayout layout = new LinearLayout(getContext());
        // 显示的文字
        TextView tv_name1 = new TextView(getContext());
        // State 2 or 7 greys the name, the odds and the background; the click handler below uses
        // the same test to ignore taps.
        tv_name1.setTextColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ?
                Color.parseColor("#5a548f") : Color.parseColor("#bcbaff"));
        if (playsBean.getPlayType() == 140 && (selectionsBean.getSelectionId() == 2 || selectionsBean.getSelectionId() == 3 || selectionsBean.getSelectionId() == 4)) {
            tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(9f));
        } else {
            tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(14f));
        }
        tv_name1.setText(name);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.CENTER_VERTICAL;
        layout.addView(tv_name1, layoutParams3);
        // 显示的倍率
        TextView tv_odds1 = new TextView(getContext());
        tv_odds1.setTextColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ?
                Color.parseColor("#5a548f") : Color.parseColor("#fefa00"));
        tv_odds1.setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(17f));
        tv_odds1.setTypeface(Typeface.DEFAULT_BOLD);
        // Always shows two decimals, so odds of 1.5 display as 1.50.
        tv_odds1.setText(new DecimalFormat("0.00").format(odds));
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams4.gravity = Gravity.CENTER_VERTICAL;
        layoutParams4.leftMargin = dp2px(10f);
        layout.addView(tv_odds1, layoutParams4);
        // 外层可点击的容器
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        relativeLayout.addView(layout, relativeLayoutParams);
        relativeLayout.setBackgroundColor(selectionsBean.getState() == 2 || selectionsBean.getState() == 7 ?
                Color.parseColor("#2b255c") : Color.parseColor("#291765"));
        // Zero width with weight 1 makes every cell in a row share its width equally, and blank
        // cells from createEmptyView count as one share.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = 1F;
        layoutParams2.setMargins(dp2px(1f), 0, dp2px(0.5f), 0);
        layoutMain.addView(relativeLayout, layoutParams2);
        // A rebuild replaces every cell. When the open dialog belongs to the same play type and
        // selection id, it gets the fresh data and the new cell takes over the highlight;
        // otherwise the highlight would stay on a view that is no longer shown.
        if (mBetDialog != null && mBetDialog.isShowing() && mBetDialog.getPlayBean() != null &&
                mBetDialog.getSelectionsBean() != null && mBetDialog.getPlayBean().getPlayType() == playsBean.getPlayType() &&
                mBetDialog.getSelectionsBean().getSelectionId() == selectionsBean.getSelectionId()) {

            mBetDialog.updatePlayModel(playsBean, selectionsBean, mMatchBetInfoModel);

            relativeLayout.setBackgroundResource(R.drawable.shape_784fff_bg_weith_fff700);
            mShowBetDialogLayout = relativeLayout;
        }

        // The listener captures this build's beans, so a tap opens the dialog with the data from
        // the rebuild that made this cell.
        relativeLayout.setOnClickListener(v -> {
            if (!(selectionsBean.getState() == 2 || selectionsBean.getState() == 7)) {

                // A user with zero or negative coins gets the insufficient-coins dialog instead.
                // With no user info, the bet dialog opens as normal.
                if (UserInfoModel.getUserInfo() != null && UserInfoModel.getUserInfo().getData().getCoin() <= 0) {
                    if (mInsufficientCoinsDialog == null || !mInsufficientCoinsDialog.isShowing()) {
                        mInsufficientCoinsDialog = InsufficientCoinsDialog.showInsufficientCoinsDialog(getContext(), 1);
                    }
                    return;
                }
                // Recorded before the dialog opens so that the dismiss listener can reset it.
                mShowBetDialogLayout = relativeLayout;
                relativeLayout.setBackgroundResource(R.drawable.shape_784fff_bg_weith_fff700);
                mBetDialog = new MatchBetDialog(getActivity(), playsBean, selectionsBean, mMatchBetInfoModel, MatchBetActivity.mBetLevels);
                mBetDialog.show();
                // Reads mShowBetDialogLayout at dismiss time, so if a rebuild moved the highlight
                // to a new cell, the new cell is the one that gets reset.
                mBetDialog.setOnDismissListener(dialog -> {
                    mShowBetDialogLayout.setBackgroundColor(Color.parseColor("#291765"));
                });
            }
        });
    }

    /**
     * 创建空的控件
     */
    protected void createEmptyView(LinearLayout layoutMain) {
        // A blank cell with the same weight as an option cell, so it takes up one full column
        // slot.
        RelativeLayout relativeLayout = new RelativeLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1F;
        layoutParams.setMargins(dp2px(0.5f), 0, dp2px(0.5f), 0);
        layoutMain.addView(relativeLayout, layoutParams);
    }

    /**
     * Only stores the model; subclasses override this method to rebuild their views from it.
     */
    public void setMatchBetInfo(MatchBetInfoModel matchBetInfo) {
        mMatchBetInfoModel = matchBetInfo;
    }

    /**
     * Converts through AutoSizeUtils with the fragment's context, so sizes follow that library's
     * screen adaptation.
     */
    private int dp2px(float dp) {
        return AutoSizeUtils.dp2px(getContext(), dp);
    }

    // 带外边距的 LinearLayout 布局参数
    private LinearLayout.LayoutParams getLayoutParams(int width, int height, int left, int top, int right, int bottom) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        layoutParams.setMargins(left, top, right, bottom);
        return layoutParams;
    }
}
