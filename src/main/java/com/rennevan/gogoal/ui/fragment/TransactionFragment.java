/*
 * Transaction screen: a sliding tab strip over a ViewPager of order tabs. The pager adapter is
 * built with the child fragment manager and this fragment's tag, and every page is kept alive.
 * Each tab selection calls triggerAd with a key for that tab. An optional ACTION_SELECT_INDEX
 * argument opens a given tab, and the ButterKnife binding is released in onDestroyView.
 */
package com.rennevan.gogoal.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.adapter.TransactionScorePagerAdapter;
import com.rennevan.gogoal.ui.views.TransactionPagerSlidingTabStripExtends;

/***
 * 交易
 */
public class TransactionFragment extends BaseFragment {

    /**
     * Argument key for the tab index to open; a missing key gives 0.
     */
    public static final String ACTION_SELECT_INDEX = "ACTION_SELECT_INDEX";

    private Unbinder unbinder;
    @BindView(R.id.fragment_transaction_sliding_tab_view)
    TransactionPagerSlidingTabStripExtends mSlidingTabView;
    @BindView(R.id.fragment_transaction_view_pager)
    ViewPager mViewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction, container, false);
        // The Unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        TransactionScorePagerAdapter scorePagerAdapter = new TransactionScorePagerAdapter(getChildFragmentManager(), getTag());
        mViewPager.setAdapter(scorePagerAdapter);
        // The offscreen limit equals the page count, so tab fragments are not torn down when the
        // user swipes between them.
        mViewPager.setOffscreenPageLimit(scorePagerAdapter.getCount());
        mSlidingTabView.setViewPager(mViewPager);
        mSlidingTabView.invalidate();

        mSlidingTabView.setTabClickListener(new TransactionPagerSlidingTabStripExtends.TabClickListener() {
            @Override
            public void onTabSelectorListener(int index) {
                // Index 0, and any index above 3, leave the key empty.
                String sensors_key = "";
                switch (index) {
                    case 1:
                        sensors_key = "transactions_un_settle";
                        break;
                    case 2:
                        sensors_key = "transactions_settled";
                        break;
                    case 3:
                        sensors_key = "transactions_auto_subscr";
                        break;
                }
                // triggerAd gets an empty callback, so nothing further runs after it here.
                triggerAd(sensors_key, () -> {

                });
            }

            @Override
            public void onTabClickCurrentListener(int index) {

            }
        });

        // Any exception from reading the arguments or selecting the page is printed and swallowed,
        // and the pager stays on its current tab.
        try {
            if (getArguments() != null) {
                int select_index = getArguments().getInt(ACTION_SELECT_INDEX);
                mViewPager.setCurrentItem(select_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views when the view is destroyed, since the fragment itself may outlive
        // its view.
        unbinder.unbind();
    }

}
