/*
 * Hosts the prize list fragment together with a hidden share card. The card holds the app logo,
 * the QR codes and the user's avatar and name. When a MY_PRIZES_SHARE event brings a prize, the
 * card is filled, its icon is loaded, and the card is shown just long enough for
 * ScreenShotShareActivity to capture it, then hidden again. Pressing back shows a praise dialog
 * once, if the fragment has data; otherwise it goes through the ad trigger and then finishes.
 */
package com.rennevan.treasure.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.banner.AdAlertViewModel;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.PraiseDialog;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.treasure.model.MyPrizesModel;

public class MyPrizesActivity extends BaseActivity {

    @BindView(R.id.exchange_record_btn_back)
    ImageView exchangeRecordBtnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.share_tv_title)
    TextView shareTvTitle;
    @BindView(R.id.share_iv_content)
    ImageView shareIvContent;
    @BindView(R.id.share_tv_content)
    TextView shareTvContent;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.share_iv_avatar)
    ImageView shareIvAvatar;
    @BindView(R.id.share_tv_user)
    TextView shareTvUser;
    @BindView(R.id.share_user_layout)
    RelativeLayout shareUserLayout;
    @BindView(R.id.treasure_win_layout_share)
    RelativeLayout treasureWinLayoutShare;
    @BindView(R.id.transaction_dialog_main)
    RelativeLayout transactionDialogMain;
    /**
     * 苹果二维码.
     */
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;

    /**
     * 安卓二维码.
     */
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;

    /**
     * Assigned only inside the createFragment callback, so it stays null if initFragment never
     * calls that callback; the back handler checks for null.
     */
    private MyPrizesFragment mMyPrizesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.fullScreen(this, false);
        setContentView(R.layout.activity_my_prizes);
        ButterKnife.bind(this);

        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        tvTitle.setText(ResourceUtils.hcString(R.string.my_prizes_title));
        transactionDialogMain.setBackground(null);

        // The "my_prizes" tag and the saved state are both passed in, so initFragment can tell
        // whether a fragment already exists in R.id.fl_content.
        BaseFragment.initFragment(R.id.fl_content, savedInstanceState, getSupportFragmentManager(), "my_prizes", new BaseFragment.CreateFragmentImpl() {
            @Override
            public Fragment createFragment() {
                mMyPrizesFragment = new MyPrizesFragment();
                return mMyPrizesFragment;
            }
        });

        GlideUtil.setImageWithCorners(mContext, ivLogo, R.mipmap.ic_launcher, 24);
        //用户个人信息
        UserInfoModel.DataBean bean = UserInfoModel.getUserInfo().getData();
        // If no user data is cached, the avatar and name on the share card are left empty.
        if (bean != null) {
            GlideUtil.setCircleImage(mContext, shareIvAvatar, bean.getAvatar());
            shareTvUser.setText(bean.getUsername());
        }

        // The observer is tied to this activity's lifecycle, so events are delivered only while it
        // is active and observation ends when it is destroyed.
        LiveEventBus.get("MY_PRIZES_SHARE", MyPrizesModel.DataBean.class).observe(this, new Observer<MyPrizesModel.DataBean>() {
            @Override
            public void onChanged(MyPrizesModel.DataBean dataBean) {
                shareTvContent.setText(ResourceUtils.hcString(R.string.treasure_win_share_content, dataBean.getShortName()));
                // This fills the image view with a placeholder at once; the separate Glide load
                // below waits for the real drawable, so the capture never shows the placeholder.
                GlideUtil.setImage(mContext, shareIvContent, dataBean.getGoodsIcon(), R.mipmap.img_default_product);

                try {
                    Glide.with(mContext)
                            .load(dataBean.getGoodsIcon())
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    shareIvContent.setImageDrawable(resource);
                                    treasureWinLayoutShare.setVisibility(View.VISIBLE);
                                    // post defers the capture until after the now visible card has
                                    // been laid out; the card is hidden again right after
                                    // shareView returns.
                                    treasureWinLayoutShare.post(() -> {
                                        ScreenShotShareActivity.shareView(MyPrizesActivity.this, treasureWinLayoutShare, false);
                                        treasureWinLayoutShare.setVisibility(View.GONE);
                                    });
                                }
                            });

                } catch (Exception e) {
                    // Failures to start the load are only logged, so in that case no share is
                    // produced.
                    e.printStackTrace();
                }
            }
        });

        AdAlertViewModel.showAd(this, 37);
    }

    @OnClick(R.id.exchange_record_btn_back)
    public void onViewClicked() {
        // The stored PRAISE_VERSION marker is written before the dialog opens, so the dialog
        // appears only once per marker value. While it is shown, the activity does not finish.
        if (mMyPrizesFragment != null && mMyPrizesFragment.hasData() && !"4.13.1".equals(BaseApplication.getSpUtil().getString("PRAISE_VERSION", ""))) {
            BaseApplication.getSpUtil().putString("PRAISE_VERSION", "4.13.1");
            PraiseDialog dialog = new PraiseDialog(BaseApplication.getmCurrentActivity());
            dialog.show();
        }else {
            // finish is passed as the callback, so the screen closes only when the ad manager
            // calls it back.
            mBtnTriggerAdManager.triggerAd("my_prizes_back", this::finish);
        }
    }
}
