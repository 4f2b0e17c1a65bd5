/*
 * Reuses the basketball bet ranking screen for baseball and changes only the presenter and the
 * layout. getInstance attaches the given bundle as the fragment's arguments.
 */
package com.rennevan.baseball.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.rennevan.baseball.presenter.BaseballBetRankPresenter;
import com.rennevan.basketball.presenter.BasketballBetRankPresenter;
import com.rennevan.basketball.ui.fragment.BasketballBetRankFragment;
import com.rennevan.gogoal.R;

public class BaseballBetRankFragment extends BasketballBetRankFragment {


  public static Fragment getInstance(Bundle bundle){
    BaseballBetRankFragment baseballBetRankFragment = new BaseballBetRankFragment();
    baseballBetRankFragment.setArguments(bundle);
    return baseballBetRankFragment;
  }

  @Override protected BasketballBetRankPresenter getPresenter() {
    // The presenter is built from the inherited state layout, list and adapter fields, so those
    // must already be set when this is called.
    return new BaseballBetRankPresenter(this,includeStateLayout,mRv, adapter);
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_baseball_betting_rank;
  }
}
