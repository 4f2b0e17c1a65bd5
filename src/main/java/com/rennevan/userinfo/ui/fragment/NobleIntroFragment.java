/*
 * Shows a static intro page of three text blocks: onCreateView inflates the layout into mView,
 * then initView sets each block's text from string resources.
 */
package com.rennevan.userinfo.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;

public class NobleIntroFragment extends BaseFragment {

      /**
       * Held so initView can reach the inflated layout; it is null until onCreateView runs.
       */
      private View mView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_noble_intro, container, false);
        initView();

        return mView;
    }

    public void initView() {

        // View ids and string ids are paired by position, intro 1 to 3 in each array.
        ResourceUtils.batchSetString(mView, new int[]{R.id.earning_noble_intro_1, R.id.earning_noble_intro_2, R.id.earning_noble_intro_3}
                , new int[]{R.string.earning_noble_intro_1, R.string.earning_noble_intro_2, R.string.earning_noble_intro_3});
    }

}
