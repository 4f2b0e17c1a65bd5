/*
 * Shows a static page of level rules as five questions and five answers. onCreateView inflates the
 * layout and keeps it in mView, then initView fills the text views from string resources.
 */
package com.rennevan.userinfo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;

public class LevelRuleFragment extends BaseFragment {

      /**
       * Set in onCreateView and read by initView, so initView only works after inflation.
       */
      private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_level_rule, container, false);
        initView();

        return mView;
    }

    public void initView() {

        // The two arrays are parallel, with the nth view id taking the nth string id: answers a1
        // to a5 first, then questions q1 to q5, in the same order in both.
        ResourceUtils.batchSetString(mView, new int[]{R.id.level_rule_a1, R.id.level_rule_a2, R.id.level_rule_a3, R.id.level_rule_a4, R.id.level_rule_a5,
                        R.id.level_rule_q1, R.id.level_rule_q2, R.id.level_rule_q3, R.id.level_rule_q4, R.id.level_rule_q5},
                new int[]{R.string.my_level_rule_a1, R.string.my_level_rule_a2, R.string.my_level_rule_a3, R.string.my_level_rule_a4, R.string.my_level_rule_a5,
                        R.string.my_level_rule_q1, R.string.my_level_rule_q2, R.string.my_level_rule_q3, R.string.my_level_rule_q4, R.string.my_level_rule_q5});
    }



}
