/*
 * Shows one or more won treasure prizes in a dialog, with a normal panel and a hidden share panel
 * that is captured as an image. onCreate binds the views, fills the user header, then sets up
 * either the single-prize layout (its icon and issue text) or the multi-prize layout (a shared
 * gift image and a list of short names). Share reveals the share panel, captures it after layout
 * and then closes the dialog; View opens jump target 79 and closes the dialog.
 */
package com.rennevan.treasure.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.model.NoticeAwardModel;
import com.rennevan.gogoal.model.ShareQRCodeModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.ui.activity.ScreenShotShareActivity;
import com.rennevan.gogoal.ui.dialog.BaseDialog;
import com.rennevan.gogoal.ui.views.StrokeTextView;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.GlideUtil;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TreasureAwardDialog extends BaseDialog {
    @BindView(R.id.nor_iv_close)
    ImageView norIvClose;
    @BindView(R.id.nor_h_title)
    StrokeTextView norHTitle;
    @BindView(R.id.nor_iv_content)
    ImageView norIvContent;
    @BindView(R.id.nor_tv_title)
    TextView norTvTitle;
    @BindView(R.id.nor_tv_gifts)
    TextView norTvGifts;
    @BindView(R.id.nor_btn_share)
    TextView norBtnShare;
    @BindView(R.id.nor_btn_view)
    TextView norBtnView;
    @BindView(R.id.share_tv_title)
    TextView shareTvTitle;
    @BindView(R.id.share_iv_avatar)
    ImageView shareIvAvatar;
    @BindView(R.id.share_tv_user)
    TextView shareTvUser;
    @BindView(R.id.share_iv_content)
    ImageView shareIvContent;
    @BindView(R.id.share_tv_content)
    TextView shareTvContent;
    @BindView(R.id.share_user_layout)
    RelativeLayout shareUserLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_share_google_play)
    ImageView mIvGooglePlay;
    @BindView(R.id.iv_share_app_store)
    ImageView mIvAppStore;
    @BindView(R.id.treasure_win_layout_nor)
    RelativeLayout treasureWinLayoutNor;
    @BindView(R.id.treasure_win_layout_share)
    RelativeLayout treasureWinLayoutShare;
    @BindView(R.id.transaction_dialog_main)
    RelativeLayout treasureDialogMain;

    /**
     * Supplied by the caller; a null or empty list leaves the default texts and images in place.
     */
    private List<NoticeAwardModel.DataBean.TreasureAwardBean> mList;

    public TreasureAwardDialog(Context mContext, List<NoticeAwardModel.DataBean.TreasureAwardBean> list) {
        super(mContext);
        this.mList = list;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_award_treasure);
        ButterKnife.bind(this);
        // Fills the app store and Google Play QR images on the share panel.
        ShareQRCodeModel.setQrCode(mContext, mIvAppStore, mIvGooglePlay);

        treasureWinLayoutNor.setVisibility(View.VISIBLE);
        initView();

        // The avatar and username are set before the empty-list check, so they show even when
        // there are no prizes.
        UserInfoModel.DataBean data = UserInfoModel.getUserInfo().getData();
        if (data != null) {
            GlideUtil.setCircleImage(mContext, shareIvAvatar, data.getAvatar());
            shareTvUser.setText(data.getUsername());
        }

        if (mList == null || mList.size() == 0) {
            return;
        }
        // These casts require both content images to sit directly inside a LinearLayout.
        LinearLayout.LayoutParams norLayoutParams = (LinearLayout.LayoutParams) norIvContent.getLayoutParams();
        LinearLayout.LayoutParams shareLayoutParams = (LinearLayout.LayoutParams) shareIvContent.getLayoutParams();

        if (mList.size() == 1) {
            shareTvTitle.setText(ResourceUtils.hcString(R.string.treasure_win_share_title));
            GlideUtil.setImage(mContext, norIvContent, mList.get(0).getIcon(), R.mipmap.img_default_product);
            GlideUtil.setImage(mContext, shareIvContent, mList.get(0).getIcon(), R.mipmap.img_default_product);
            norTvTitle.setText(ResourceUtils.hcString(R.string.treasure_win_title, mList.get(0).getIssue()));
            shareTvContent.setText(ResourceUtils.hcString(R.string.treasure_win_share_content, mList.get(0).getShortName()));

            // The single-prize image is a 110 by 110 dp square on both panels, converted to pixels
            // for the current screen.
            norLayoutParams.width = AutoSizeUtils.dp2px(mContext, 110);
            norLayoutParams.height = AutoSizeUtils.dp2px(mContext, 110);

            shareLayoutParams.width = AutoSizeUtils.dp2px(mContext, 110);
            shareLayoutParams.height = AutoSizeUtils.dp2px(mContext, 110);
        } else {
            shareTvTitle.setText(ResourceUtils.hcString(R.string.treasure_win_share_title2));

            norLayoutParams.width = AutoSizeUtils.dp2px(mContext, 240);
            norLayoutParams.height = AutoSizeUtils.dp2px(mContext, 167);

            shareLayoutParams.width = AutoSizeUtils.dp2px(mContext, 240);
            shareLayoutParams.height = AutoSizeUtils.dp2px(mContext, 167);

            norIvContent.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_multi_gift));
            shareIvContent.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_multi_gift));

            norTvTitle.setText(ResourceUtils.hcString(R.string.treasure_win_title2));
            shareTvContent.setText(ResourceUtils.hcString(R.string.treasure_win_share_content2));

            // Each short name is followed by "、", so names A and B build "A、B、"; the substring
            // drops the last character and leaves "A、B".
            StringBuilder value = new StringBuilder("");
            for (NoticeAwardModel.DataBean.TreasureAwardBean content : mList) {
                value.append(content.getShortName()).append("、");
            }
            String gifts = value.substring(0, value.length() - 1);
            norTvGifts.setVisibility(View.VISIBLE);
            norTvGifts.setText(gifts);
        }
    }

    private void initView() {
        // Sets the four texts by id in pairs: the first id gets the first string, and so on.
        ResourceUtils.batchSetString(this,
                new int[]{R.id.share_tv_title, R.id.nor_btn_view, R.id.nor_btn_share, R.id.nor_h_title},
                new int[]{R.string.treasure_win_share_title, R.string.btn_won_view, R.string.btn_won_share, R.string.treasure_win_h_title});
    }

    @OnClick({R.id.nor_btn_view, R.id.nor_btn_share, R.id.nor_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nor_btn_share:
                treasureWinLayoutShare.setVisibility(View.VISIBLE);
                // Posting waits until the share panel has been laid out, so the capture has a real
                // size; the dialog closes only after the capture call.
                treasureWinLayoutShare.post(() -> {
                    ScreenShotShareActivity.shareView(mContext, treasureWinLayoutShare, true);
                    TreasureAwardDialog.this.dismiss();
                });
                break;
            case R.id.nor_btn_view:
                ActivityJumpUtils.jump(mContext, 79, null);
                TreasureAwardDialog.this.dismiss();
                break;
            case R.id.nor_iv_close:
                TreasureAwardDialog.this.dismiss();
                break;
        }

    }
}
