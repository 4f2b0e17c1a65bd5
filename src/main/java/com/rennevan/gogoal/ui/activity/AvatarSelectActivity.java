/*
 * Lets the user pick an avatar frame from a grid loaded by FramesPresenter, and replace the avatar
 * photo through the system image picker, a crop screen and an upload. Tapping a frame in
 * getPosition only changes the cached user's avatarFrameId and the preview. The confirm button
 * sends that id through setFrame, which posts "update_frame_event"; this activity observes that
 * event and finishes. The photo path runs selectPhoto, then onActivityResult with
 * SELECT_PHOTO_REQUEST, then ClipImageActivity with CROP_PHOTO, then a multipart upload. The
 * upload saves the new URL under "AVATAR_URL" and posts "update_head_image_event", whose observer
 * reloads the head image.
 */
package com.rennevan.gogoal.ui.activity;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.impl.BaseView;
import com.rennevan.gogoal.manager.advertise.RewardVideoManager;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.model.FramesModel;
import com.rennevan.gogoal.model.SetAvatarModel;
import com.rennevan.gogoal.model.SetFramesModel;
import com.rennevan.gogoal.model.UserInfoModel;
import com.rennevan.gogoal.model.VersionCheckModel;
import com.rennevan.gogoal.presenter.FramesPresenter;
import com.rennevan.gogoal.ui.adapter.FramesRvAdapter;
import com.rennevan.gogoal.ui.dialog.BuyNowDialog;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.ui.dialog.WatchAdvertRewardDialog;
import com.rennevan.gogoal.utils.ActivityJumpUtils;
import com.rennevan.gogoal.utils.FileUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.StringUtils;
import com.rennevan.gogoal.utils.ToastUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AvatarSelectActivity extends BaseActivity implements BaseView, FramesRvAdapter.OnItemClickListener{
    /**
     * Request code for the image picker. CROP_PHOTO (2) is the code for the crop step, and
     * onActivityResult tells the two steps apart by these codes.
     */
    private static final int SELECT_PHOTO_REQUEST = 200;
    @BindView(R.id.iv_head_image)
    ImageView ivHeadImage;

    @BindView(R.id.iv_frame)
    ImageView ivFrame;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_waring)
    TextView tvWaring;

    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;

    private FramesRvAdapter mAdapter;

    @BindView(R.id.avatar_selector_rv)
    RecyclerView mRv;

    @BindView(R.id.include_state_layout)
    RelativeLayout mStateLayout;
    private FramesPresenter mPresenter;
    /**
     * Frames from the last updateData. Grid positions 0 and 1 are fixed actions, so position p
     * from 2 upward maps to mList.get(p - 2).
     */
    private List<FramesModel.DataBean> mList;
    /**
     * Uri of the picked image, later replaced by the Uri the crop screen returns.
     */
    private Uri mResultImg;

    private final int CROP_PHOTO = 2;
    private BuyNowDialog mBuyNowDialog;
    /**
     * Frame most recently passed to buyAvatar.
     */
    private FramesModel.DataBean mCurrentItemBean;
    /**
     * Created at the end of onCreate. buyAvatar offers the reward dialog only when this is
     * non-null and isFill() is true.
     */
    private RewardVideoManager mRewardVideoManager;
    private FramesModel.DataBean mDataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avatar_select);
        ButterKnife.bind(this);
        fullScreen(this,false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        StringUtils.setUnderline(tvBuyNow,ResourceUtils.hcString(R.string.buy_head_image_buy_now_tips));
        // The presenter gets this activity as its BaseView, plus the state layout and list, so it
        // can show loading and empty states; the getFrames result arrives in updateData.
        mPresenter = new FramesPresenter(this, mStateLayout,mRv);
        mPresenter.getFrames();
        //RecyclerView
        mRv.setLayoutManager(new GridLayoutManager(mContext,4));


        // Resets the cached selected frame id to 0 on every open. Confirming without tapping a
        // frame therefore sends 0, the same value that position 1 uses to clear the frame.
        if(UserInfoModel.getUserInfo()!=null){
            UserInfoModel.getUserInfo().getData().setAvatarFrameId(0);
        }

        initData();
        initView();

        mRewardVideoManager = new RewardVideoManager(this, null);
    }

    private void initView(){
        ResourceUtils.batchSetBackground(this,
                new int[]{R.id.avatar_select_i_bg,R.id.avatar_select_b_tips,R.id.iv_avatar_photo},
                new int[]{R.drawable.shape_784fff_radius_12dp_width_672fe9,R.drawable.shape_edit_address_waring_bg,R.drawable.shape_circle_672fe9_ring_width_2dp});

        ResourceUtils.batchSetImage(this,
                new int[]{R.id.iv_close,R.id.avatar_select_i_tips_icon,R.id.iv_avatar_photo},
                new int[]{R.mipmap.dialog_verify_email_close,R.mipmap.my_exchange_middle_list_icon, R.mipmap.img_avatar_phote});

        ResourceUtils.batchSetString(this,
                new int[]{R.id.tv_waring,R.id.iv_confirm},
                new int[]{R.string.buy_head_image_tips,R.string.btn_confirm});
    }

    /**
     * Registers both event observers, tied to this activity's lifecycle, then draws the current
     * avatar and frame from the cached user info.
     */
    private void initData(){
        // setFrame posts this event on failure as well as on success, so the screen closes after
        // confirm either way.
        LiveEventBus.<String>get("update_frame_event", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                finish();
            }
        });

        if(UserInfoModel.getUserInfo()!=null) {
            String avatar = UserInfoModel.getUserInfo().getData().getAvatar();
            // An empty avatar URL falls back to the default user icon.
            if (StringUtils.isEmpty(avatar)) {
                Glide.with(mContext)
                        .load(ResourceUtils.hcMipmap(R.mipmap.user_icon_normal))
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeadImage);
            }else {
                Glide.with(mContext)
                        .load(avatar)
                        .apply(GlideUtil.getIconOptions())
                        .into(ivHeadImage);
            }

        }

        LiveEventBus.<String>get("update_head_image_event", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // Reads the URL that the upload callback stored. The event payload is
                        // ignored, and an empty stored value leaves the current image in place.
                        String string = BaseApplication.getSpUtil().getString("AVATAR_URL", "");
                        if(!TextUtils.isEmpty(string)){
                            GlideUtil.setCircleImage(mContext,ivHeadImage,string);
                        }
                    }
                });

        // With no cached user this passes null, so updateFrame shows the default frame.
        updateFrame(UserInfoModel.getUserInfo() != null ? UserInfoModel.getUserInfo().getData().getAvatarFrame() : null);
    }

    /**
     * A null or empty string loads the default big frame, and anything else is loaded as a URL.
     * Used both for the initial state and for previews from getPosition.
     */
    public void updateFrame(String avatarFrame) {
        if(TextUtils.isEmpty(avatarFrame)){
            Glide.with(mContext)
                    .load(ResourceUtils.hcMipmap(R.mipmap.head_image_img_1_big))
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(ivFrame);
        }else{
            Glide.with(mContext)
                    .load(avatarFrame)
                    .apply(GlideUtil.getIconFrameOptions())
                    .into(ivFrame);
        }

    }

    @OnClick({R.id.iv_close,R.id.iv_confirm,R.id.tv_buy_now,R.id.iv_avatar_photo,R.id.iv_head_image})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_head_image://相册
            case R.id.iv_avatar_photo://相册
                selectPhoto();
                break;
            case R.id.iv_confirm:
                setFrame();
                break;
            case R.id.tv_buy_now:
                // Same jump, with target 111, as tapping grid position 0.
                ActivityJumpUtils.jump(mContext,111,null);
                break;
            default:
                break;
        }
    }

    /**
     * Called for a frame whose expireTime is 0. If switch 262144 is not closed, one BuyNowDialog
     * is created and reused. Otherwise, a frame with needWatchCount > 0 outside audit mode gets
     * the reward-ad dialog, but only when an ad is filled; if none is filled nothing is shown.
     * Every other case shows a "not online yet" prompt.
     */
    private void buyAvatar(FramesModel.DataBean bean) {
        mCurrentItemBean = bean;
        if(!VersionCheckModel.isSwitchClose(262144L)){
            if(mBuyNowDialog == null) mBuyNowDialog = new BuyNowDialog(mContext);
            mBuyNowDialog.dialogShow();
        }else{
            if (bean.getNeedWatchCount() > 0 && !VersionCheckModel.isAudit()) {
                if(mRewardVideoManager != null && mRewardVideoManager.isFill()){
                    WatchAdvertRewardDialog dialog = new WatchAdvertRewardDialog(this, bean, mRewardVideoManager);
                    dialog.show();
                    // When the dialog reports back, onResume runs again and refetches the frames,
                    // so the grid reflects any change to the frame.
                    dialog.setListener(this::onResume);
                }
            } else {
                new WarmPromptDialog(mContext,
                        ResourceUtils.hcString(R.string.not_online_yet),
                        ResourceUtils.hcString(R.string.btn_confirm), "")
                        .show();
            }
        }
    }

    @Override
    public void updateData(BaseModel baseBean) {
        if (baseBean != null) {
            // Unchecked cast: the presenter's data must be a List of FramesModel.DataBean. Each
            // load builds a new adapter and replaces the old one.
            mList = (List<FramesModel.DataBean>) baseBean.getData();
            mAdapter = new FramesRvAdapter(mContext, mList);
            mAdapter.setOnItemClickListener(this);
            mRv.setAdapter(mAdapter);
        }
    }

    /**
     * Ignored while a request is in flight. It sends the id that getPosition last stored, which is
     * 0 if nothing was picked or the frame was cleared.
     */
    private void setFrame(){
        if(mPresenter.isLoading()){
            return;
        }

        int id = UserInfoModel.getUserInfo().getData().getAvatarFrameId();
        mPresenter.setFrame(id, new BaseHttpCallBack() {
            @Override
            public void onException(int code, String message) {
                mPresenter.hideLoading();
                ToastUtil.showToastByIOS(mContext,message);
                LiveEventBus.get("update_frame_event").post("");
            }

            @Override
            public void onComplete(BaseModel baseBean) {
                mPresenter.hideLoading();
                if (baseBean != null) {
                    // Only code 200 updates the cached frame picture and id. Any other code leaves
                    // the screen open with no message.
                    if (baseBean.getCode() == 200){
                        if(UserInfoModel.getUserInfo() !=null){
                            SetFramesModel.DataBean dataBean = (SetFramesModel.DataBean)baseBean.getData();
                            UserInfoModel.getUserInfo().getData().setAvatarFrame(dataBean.getItemPic());
                            UserInfoModel.getUserInfo().getData().setAvatarFrameId(dataBean.getItemId());
                            LiveEventBus.get("update_frame_event").post("");
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getPosition(int position) {

        if(UserInfoModel.getUserInfo() ==null) return;
        // Taps are dropped while the presenter is loading, so the selection cannot change under a
        // pending setFrame.
        if(mPresenter.isLoading()) return;

        if(position == 0){
            ActivityJumpUtils.jump(mContext,111,null);
        }else if(position == 1){
            UserInfoModel.getUserInfo().getData().setAvatarFrameId(0);
            updateFrame("");
        }else{
            FramesModel.DataBean bean = mList.get(position-2);
            if(bean.getExpireTime() == 0){
                buyAvatar(bean);
            }else{
                UserInfoModel.getUserInfo().getData().setAvatarFrameId(bean.getItemId());
                updateFrame(bean.getItemPic());
            }
        }
    }


    private void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTO_REQUEST);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request 333 is handled here; any other code goes to the superclass. A first result of 0
        // (PackageManager.PERMISSION_GRANTED) reopens the picker.
        if (requestCode != 333) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults[0] == 0) {
            selectPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO_REQUEST) {
            // A cancelled pick or a result with no Uri ends processing quietly.
            Uri uri = data != null && resultCode == RESULT_OK ?
                    data.getData() : null;
            if (uri == null) return;
            mResultImg = uri;

            // Hands the picked Uri to ClipImageActivity with "type" 1; the cropped result comes
            // back under CROP_PHOTO.
            Intent intent = new Intent();
            intent.setClass(this, ClipImageActivity.class);
            intent.putExtra("type", 1);//头像1
            intent.setData(mResultImg);
            startActivityForResult(intent,CROP_PHOTO);
        }else if(requestCode == CROP_PHOTO){
            // When no picked Uri is held, the crop result's Uri is taken instead, and a missing
            // one ends processing.
            if(mResultImg == null) {
                Uri uri = data != null && resultCode == RESULT_OK ?
                        data.getData() : null;
                mResultImg = uri;
                if (uri == null) return;
            }

            if (resultCode == RESULT_OK) {
                mResultImg = data.getData();
                if (mResultImg == null) return;
                String filePath = FileUtils.getRealFilePathFromUri(getApplicationContext(), mResultImg);
                File file = new File(filePath);
                MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
                mPresenter.setAvatar(body, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        // hideLoading is called only when loading is shown, on both the error and
                        // success paths.
                        if (mPresenter.isLoading()) {
                            mPresenter.hideLoading();
                        }
                        ToastUtil.showToastByIOS(mContext, message);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        if (mPresenter.isLoading()) {
                            mPresenter.hideLoading();
                        }
                        if (baseBean != null) {
                            if (baseBean.getCode() == 200) {
                                SetAvatarModel.DataBean datas = (SetAvatarModel.DataBean) baseBean.getData();
                                // Stores the returned URL before posting the event, because the
                                // observer in initData reads it back from preferences.
                                BaseApplication.getSpUtil().putString("AVATAR_URL", datas.getUrl());
                                LiveEventBus.get("update_head_image_event").post("");
                            }
                        }
                    }
                });


            }
        }
    }


    /**
     * Turns a Uri into a file path. If the Uri has no scheme or the file scheme, its path is
     * returned. For the content scheme, the MediaStore DATA column of the first row is queried. It
     * returns null for a null Uri, another scheme, a null or empty cursor, or a missing column,
     * and it closes the cursor once it has queried.
     */
    public String getFilePath(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        String scheme = uri.getScheme();
        if (scheme == null) path = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) path = uri.getPath();
        else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) path = cursor.getString(index);
                }
                cursor.close();
            }
        }
        return path;
    }




    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the frame grid each time the activity resumes, but not while a request is still
        // loading.
        if(mPresenter!=null && !mPresenter.isLoading()){
            mPresenter.getFrames();
        }
    }

    @Override
    public View getRootView() {
        // The layout_root view serves as the root view for the BaseView contract.
        return findViewById(R.id.layout_root);
    }
}
