/*
 * Base for screens shown in a transparent, dialog-like window that hosts one fragment under a
 * title bar. Subclasses supply the layout, the title string id and a fragment factory keyed by
 * type. onCreate reads the image, fragment type and show type from the intent bundle, can restyle
 * the window for the white look, and then initFragment adds the fragment tagged with the title
 * text. The same bundle becomes the fragment's arguments. Closing plays a sound when the SOUND
 * preference is on.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.fragment.BaseFragment;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.SoundUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseTransparentWithActivity extends BaseActivity {

    @BindView(R.id.dialog_base_bg_iv_close)
    ImageView dialogBaseBgIvClose;
    @BindView(R.id.dialog_base_bg_tv_title)
    TextView dialogBaseBgTvTitle;
    @BindView(R.id.dialog_base_bg_subtitle_layout)
    LinearLayout dialogBaseBgSubtitleLayout;
    @BindView(R.id.dialog_base_bg_top)
    RelativeLayout dialogBaseBgTop;
    @BindView(R.id.dialog_base_bg_frame_layout)
    FrameLayout dialogBaseBgFrameLayout;

    @BindView(R.id.transparent_layout)
    LinearLayout mLayout;


    private int img;
    /**
     * Kept so the language-switch observer can resolve the title again.
     */
    private int titleId;
    private int fragmentType;
    private int showType;
    private Bundle data;

    /**
     * Values for the SHOW_TYPE extra; any value other than 1 keeps the layout's default styling.
     */
    public static final int SHOW_TYPE_DEFAULT = 0;
    public static final int SHOW_TYPE_WHITE = 1;

    /**
     * Bundle keys read in onCreate; a missing key reads as 0.
     */
    public static final String IMG_TITLE = "img_title";
    public static final String FRAGMENT_TYPE = "fragment_type";
    public static final String SHOW_TYPE = "show_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this,false);

        setContentView(getLayoutId());
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        data = ActivityJumpUtils.getData(getIntent());

        // Without a bundle, fragmentType and showType both stay 0, so the default style and
        // factory type 0 are used.
        if(data!=null){
            img = data.getInt(IMG_TITLE,0);
            fragmentType = data.getInt(FRAGMENT_TYPE,0);
            showType = data.getInt(SHOW_TYPE,0);
        }

        // White style: swaps the background, removes the top bar's background and sets its height
        // to 35dp, hides the subtitle, and makes the close button 35dp square with 7dp margins and
        // 8dp padding, with all dp values converted to pixels.
        if(showType == SHOW_TYPE_WHITE){
            mLayout.setBackground(ResourceUtils.hcMipmap(R.mipmap.img_lucky_5_bg));
            dialogBaseBgTop.setBackground(null);
            dialogBaseBgTop.getLayoutParams().height = AutoSizeUtils.dp2px(mContext,35);
            dialogBaseBgSubtitleLayout.setVisibility(View.GONE);

            dialogBaseBgIvClose.setImageDrawable(ResourceUtils.hcMipmap(R.mipmap.img_pop_number_close));

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialogBaseBgIvClose.getLayoutParams();
            params.width = AutoSizeUtils.dp2px(mContext,35);
            params.height = AutoSizeUtils.dp2px(mContext,35);
            params.rightMargin = AutoSizeUtils.dp2px(mContext,7);
            params.topMargin = AutoSizeUtils.dp2px(mContext,7);

            dialogBaseBgIvClose.setPadding(AutoSizeUtils.dp2px(mContext,8),
                    AutoSizeUtils.dp2px(mContext,8),
                    AutoSizeUtils.dp2px(mContext,8),
                    AutoSizeUtils.dp2px(mContext,8));
        }


        initFragment(savedInstanceState);
    }


    /**
     * Package-private abstract methods, so only subclasses in this package can implement them.
     */
    abstract int getLayoutId();
    abstract int getTitleId();
    abstract BaseFragment.CreateFragmentImpl getFragment(int type);

    protected void initFragment(Bundle savedInstanceState){
        //得到FragmentManager
        FragmentManager fragmentManager = getSupportFragmentManager();
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // titleId must be set before the observer and the title text below read it.
        titleId = getTitleId();

        BaseFragment.CreateFragmentImpl impl = getFragment(fragmentType);
        // Sets the title again whenever the language switch event is posted; the observer stops
        // with this activity's lifecycle.
        LiveEventBus.<String>get("SWITCH_LANGUAGE_EVENT", String.class)
                .observe(this, s -> dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId)));
        dialogBaseBgTvTitle.setText(ResourceUtils.hcString(titleId));

        Fragment fragment = null;
        //防止重叠
        String title = dialogBaseBgTvTitle.getText().toString();
        if(savedInstanceState!=null){
            fragment = fragmentManager.findFragmentByTag(title);
        }

        // If the factory returns null for this type, no fragment is added and an empty transaction
        // is committed.
        if(fragment==null && impl!=null){
            fragment = impl.createFragment();
        }

        //把Fragment添加到布局文件上
        if(fragment != null){
            // The whole intent bundle, including the three keys above, becomes the fragment's
            // arguments.
            if(data !=null) fragment.setArguments(data);
            if(fragment.isAdded()){
                transaction.show(fragment);
            }else{
                transaction.add(R.id.dialog_base_bg_frame_layout, fragment,title);
            }
        }

        // Commits even if the activity state has already been saved, accepting that this
        // transaction may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // SOUND defaults to true, so the sound plays unless the setting was turned off.
        if(BaseApplication.getSpUtil().getBoolean("SOUND",true)){
            SoundUtils.playSoundShort(mContext, R.raw.close_popup_page);
        }
    }

    /**
     * Only the close button is routed here; finishing the activity leads to the sound in
     * onDestroy.
     */
    @OnClick({R.id.dialog_base_bg_iv_close})
    public void viewClick(View view){
        switch (view.getId()){
            case R.id.dialog_base_bg_iv_close:
                finish();
                break;
        }
    }
}
