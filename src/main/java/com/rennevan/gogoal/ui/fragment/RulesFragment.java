/*
 * Shows a list of rule entries whose source depends on the fragment's tag. The invite tag requests
 * rules text, splits it on "||" into entries and each entry on "&&" into title and content. The
 * two rank tags request a prize description and show each line as one entry. Any other tag, or
 * none, builds entries from two string resource arrays. Every path ends by setting a new
 * RulesRvAdpater on the list, and pull refresh is off, so refresh does nothing.
 */
package com.rennevan.gogoal.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.adapter.RulesRvAdpater;
import com.rennevan.invite.presenter.RulesPresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RulesFragment extends BaseListFragment {

    private RulesRvAdpater mAdpater;
    /**
     * No code here compares against FRAGMENT_TAG_WORLD_CUP; that tag, like a null or unknown tag,
     * takes the resource-array branch.
     */
    public static final String FRAGMENT_TAG_WORLD_CUP = "FRAGMENT_TAG_WORLD_CUP";
    public static final String FRAGMENT_TAG_INVITE = "FRAGMENT_TAG_INVITE";
    public static final String FRAGMENT_TAG_RANK = "FRAGMENT_TAG_RANK";
    public static final String FRAGMENT_TAG_RANK_PROFIT = "FRAGMENT_TAG_RANK_PROFIT";


    /**
     * Parses rules text the same way as the invite branch: "A&&B||C" gives the entries (A, B) and
     * (C, "").
     */
    public BaseView callBack = new BaseView() {
        @Override
        public void updateData(BaseModel baseModel) {

            List<RulesModel> mData = new ArrayList<>();

            com.rennevan.invite.model.RulesModel rulesModel = (com.rennevan.invite.model.RulesModel) baseModel;

            // split takes a regular expression, so the pipes are escaped.
            String[] rules = rulesModel.getData().getRules().split("\\|\\|");

            for (String rule : rules) {
                if (rule.contains("&&")) {
                    String[] s = rule.split("&&");
                    // split drops trailing empty strings, so "A&&" yields only ["A"] and gets an
                    // empty content, while "&&B" yields ["", "B"].
                    if (s.length > 1) {
                        mData.add(new RulesModel(true, s[0], s[1]));
                    } else {
                        mData.add(new RulesModel(true, s[0], ""));
                    }
                } else {
                    mData.add(new RulesModel(true, rule, ""));
                }
            }

            mAdpater = new RulesRvAdpater(mContext, mData);

            mRv.setAdapter(mAdpater);

        }


    };

    @Override
    protected void refresh() {

    }

    @Override
    protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // The background is applied to every branch.
        mRv.setBackgroundResource(R.drawable.shape_9987ff_radius_8dp);

        // Filled only by the resource-array branch; the network callbacks build their own lists.
        List<RulesModel> mData = new ArrayList<>();

        if (getTag() != null && getTag().equals(FRAGMENT_TAG_INVITE)) {
            // A left padding of 10 dp, converted to pixels by AutoSizeUtils.
            mRv.setPadding(AutoSizeUtils.dp2px(mContext, 10), 0, 0, 0);

            // The inline view builds the rows; the presenter also gets the state view and the
            // list.
            RulesPresenter presenter = new RulesPresenter(new BaseView() {
                @Override
                public void updateData(BaseModel baseModel) {
                    List<RulesModel> mData = new ArrayList<>();


                    com.rennevan.invite.model.RulesModel rulesModel = (com.rennevan.invite.model.RulesModel) baseModel;

                    String[] rules = rulesModel.getData().getRules().split("\\|\\|");


                    for (String rule : rules) {
                        if (rule.contains("&&")) {
                            String[] s = rule.split("&&");
                            if (s.length > 1) {
                                mData.add(new RulesModel(true, s[0], s[1]));
                            } else {
                                mData.add(new RulesModel(true, s[0], ""));
                            }
                        } else {
                            mData.add(new RulesModel(true, rule, ""));
                        }
                    }

                    mAdpater = new RulesRvAdpater(mContext, mData);

                    mRv.setAdapter(mAdpater);

                }

            }, mStateView, mRv);

            // The list has no adapter until updateData runs with the result.
            presenter.getInviteFriendsRules();

        } else if (getTag() != null && (getTag().equals(FRAGMENT_TAG_RANK) || getTag().equals(FRAGMENT_TAG_RANK_PROFIT))) {
            // 排行榜
            mRv.setPadding(AutoSizeUtils.dp2px(mContext, 10), 0, 0, 0);

            RulesPresenter presenter = new RulesPresenter(new BaseView() {
                @Override
                public void updateData(BaseModel baseModel) {
                    List<RulesModel> mData = new ArrayList<>();


                    com.rennevan.invite.model.RulesModel rulesModel = (com.rennevan.invite.model.RulesModel) baseModel;

                    String[] rules = null;

                    // The tag is read again when the result arrives to choose between the profit
                    // and the plain prize description.
                    if (getTag() != null && getTag().equals(FRAGMENT_TAG_RANK_PROFIT)) {
                        // Each line becomes one row with its text as content; interior blank lines
                        // become empty rows, while trailing ones are dropped by split.
                        rules = rulesModel.getData().getRankPrizeProfitDescription().split("\n");
                    } else {
                        rules = rulesModel.getData().getRankPrizeDescription().split("\n");
                    }

                    for (String rule : rules) {
                        mData.add(new RulesModel(false, "", rule));
                    }

                    mAdpater = new RulesRvAdpater(mContext, mData);

                    mRv.setAdapter(mAdpater);

                }

            }, mStateView, mRv);

            presenter.getRankRules();

        } else {

            String[] title = ResourceUtils.hcStringArray(R.array.rules_world_cup_title);
            // content must hold at least as many entries as title, or content[i] throws; extra
            // content entries are ignored.
            String[] content = ResourceUtils.hcStringArray(R.array.rules_world_cup_content);

            for (int i = 0; i < title.length; i++) {
                mData.add(new RulesModel(false, title[i], content[i]));
            }

            mAdpater = new RulesRvAdpater(mContext, mData);

            mRv.setAdapter(mAdpater);

        }


    }

    @Override
    protected boolean isPullRefresh() {
        // Disables pull refresh, which is why refresh can stay empty.
        return false;
    }

    /**
     * Row data for RulesRvAdpater: isShowIndex is true for rows parsed from the invite text and
     * false for rank and resource rows.
     */
    public class RulesModel {
        public boolean isShowIndex;
        public String title;
        public String content;

        public RulesModel(boolean isShowIndex, String title, String content) {
            this.isShowIndex = isShowIndex;
            this.title = title;
            this.content = content;
        }
    }
}
