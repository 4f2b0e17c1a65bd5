/*
 * Shows the recommended list as a full-screen page. It reuses the address-list layout and replaces
 * its title with the recommended string. It then places RecommendedListFragment into the content
 * frame under the tag "recommended" in one committed transaction, and requests an ad.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.RecommendedListFragment;

public class RecommendedActivity extends BaseActivity {
    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        tvTitle.setText(ResourceUtils.hcString(R.string.recommended));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The transaction opened above is committed on the next line, so the fragment is attached
        // only after that commit.
        showFragment(transaction, R.id.fl_content, RecommendedListFragment.getInstance(), "recommended");
        transaction.commit();
        AdAlertViewModel.showAd(this,29);
    }

    @OnClick(R.id.exchange_record_btn_back)
    public void goBack(){
        finish();
    }
}
