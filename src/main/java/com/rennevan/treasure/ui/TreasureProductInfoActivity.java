/*
 * Shows the details of one treasure product. The product id comes from the launching intent, and
 * the presenter loads the content into a scrolling layout. updateData rebuilds the page from an
 * ordered list of content blocks: type 2 becomes a styled TextView, type 1 becomes a Glide-loaded
 * image sized to the block's aspect ratio, and other types are skipped. Tapping anywhere on the
 * built content opens the destination given by the response's click type and value.
 */
package com.rennevan.treasure.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.treasure.model.TreasureProductInfoModel;
import com.rennevan.treasure.presenter.TreasureProductInfoPresenter;

import me.jessyan.autosize.utils.AutoSizeUtils;
import me.jessyan.autosize.utils.ScreenUtils;

/**
 * 宝箱商品信息详情activity
 */

public class TreasureProductInfoActivity extends BaseActivity implements BaseView {

    /**
     * Intent extra key for the product id; starters must put an int under it.
     */
    public static final String ACTION_PRODUCT_ID = "ACTION_PRODUCT_ID";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.treasure_product_info_layout_success)
    ScrollView mLayoutSuccess;
    @BindView(R.id.include_state_layout)
    RelativeLayout mLayoutState;
    @BindView(R.id.treasure_product_info_layout)
    LinearLayout mLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_treasure_product_info);
        ButterKnife.bind(this);
        // A missing extra gives id 0, which is still sent to the presenter.
        int productId = getIntent().getIntExtra(ACTION_PRODUCT_ID, 0);
        // The presenter gets the state and success layouts so it can switch between loading or
        // error and content itself. It is only held as a local variable.
        TreasureProductInfoPresenter presenter = new TreasureProductInfoPresenter(TreasureProductInfoActivity.this, mLayoutState, mLayoutSuccess);
        presenter.getTreasureProductInfo(productId);
        tvTitle.setText(ResourceUtils.hcString(R.string.treasure_product_info));
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void updateData(BaseModel baseBean) {

        // The same default image covers loading, a failed load and a null URL.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.treasure_product_defa)
                .error(R.mipmap.treasure_product_defa)
                .fallback(R.mipmap.treasure_product_defa);

        // Assumes the presenter always delivers a TreasureProductInfoModel; any other BaseModel
        // would throw ClassCastException here.
        TreasureProductInfoModel bean = (TreasureProductInfoModel) baseBean;
        // Clears earlier blocks so a second response replaces the page instead of adding to it.
        mLayout.removeAllViews();
        for (int i = 0; i < bean.getData().getContents().size(); i++) {
            TreasureProductInfoModel.DataBean.ContentsBean contentsBean = bean.getData().getContents().get(i);
            if (contentsBean.getType() == 2) {
                TextView tv = new TextView(mContext);
                // The font size is scaled by 1.5 before the dp to px conversion, for example 12
                // becomes 18 dp.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(mContext, contentsBean.getFontSize() * 3f / 2f));//dp转px
                // One value is used for red, green and blue, so it sets a fully opaque grey level:
                // 0 is black and 255 is white.
                tv.setTextColor(Color.argb(255, contentsBean.getFontColor(), contentsBean.getFontColor(), contentsBean.getFontColor()));
                tv.setText(contentsBean.getContent());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topMargin = AutoSizeUtils.dp2px(mContext, 10);
                mLayout.addView(tv, params);
            } else if (contentsBean.getType() == 1) {
                ImageView imageView = new ImageView(mContext);
                imageView.setBackgroundColor(Color.parseColor("#90000000"));
                int[] screenSize = ScreenUtils.getRawScreenSize(mContext);
                // Image width is the raw screen width minus 20 dp. For example, with 1080 px and
                // 20 dp equal to 60 px, the width is 1020 px.
                int imgWidth = screenSize[0] - AutoSizeUtils.dp2px(mContext, 20);
                float scale = contentsBean.getHeight() / contentsBean.getWidth();
                // Keeps the block's aspect ratio: with width 1020 and scale 0.5, the height is 510
                // px.
                float imgHeight = imgWidth * scale;//按原比例缩放后的高度
                LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) imgHeight);
                Glide.with(mContext)
                        .load(contentsBean.getContent())
                        .apply(options)
                        .transform(new CenterCrop())
                        .into(imageView);
                mLayout.addView(imageView, imgParams);
            }
        }
        // One listener on the whole container, not on each block, so any tap inside it goes to the
        // same destination.
        mLayout.setOnClickListener(v -> ActivityJumpUtils.jumpOther(mContext, bean.getData().getClickType(), bean.getData().getClickValue()));
    }
}
