/*
 * A feedback form screen: the user types a message and an email and can attach up to three images,
 * each picked with the system picker and shown as a thumbnail in llPicture ahead of a trailing
 * "add" tile. On submit, each picked image is compressed to a JPEG in the cache directory, and the
 * text, email and files go to FeedbackPresenter. A progress overlay both shows the request and
 * blocks a second submit until the callback hides it. A response with code 200 opens a dialog
 * whose confirm and close buttons pass through the host's ad trigger before dismissing, and any
 * dismissal finishes the host activity.
 */
package com.rennevan.gogoal.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.nanchen.compresshelper.CompressHelper;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.BaseApplication;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.FeedbackPresenter;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.rennevan.gogoal.ui.dialog.WarmPromptDialog;
import com.rennevan.gogoal.utils.BtnTriggerAdManager;
import com.rennevan.gogoal.utils.FileUtils;
import com.rennevan.gogoal.utils.GlideUtil;
import com.rennevan.gogoal.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 反馈界面：意见反馈
 */

public class FeedbackChildFragment extends Fragment {

    /**
     * Picture thumbnails followed by the add tile, which is always kept as the last child, so the
     * child count also serves as the picture limit check.
     */
    @BindView(R.id.ll_picture)
    LinearLayout llPicture;

    /**
     * Taken from the host in onAttach; stays null when the host is not a BaseActivity, and
     * triggerAd then runs its callback directly.
     */
    private BtnTriggerAdManager mBtnTriggerAdManager;

    FeedbackPresenter feedbackPresenter;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_email)
    EditText etEmail;
    /**
     * Its visibility is both the loading indicator and the in-flight flag that viewClick checks
     * before submitting.
     */
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;

    private View mView;

    /**
     * The add-picture tile, created in onViewCreated; updateAddPictureView checks it for null
     * because it does not exist before then.
     */
    private View addView;

    private static final int SELECT_PHOTO_REQUEST = 200;

    /**
     * Picked image URIs in the order they were added, kept in step with the thumbnails: close
     * removes both, and submit reads only this list.
     */
    private List<Uri> pictures = new ArrayList<>();

    public static Fragment getInstance() {
        return new FeedbackChildFragment();
    }

    /**
     * The host is read through getActivity() rather than the context argument; any exception is
     * printed and swallowed, which leaves the ad manager null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            Activity act = getActivity();
            if (act instanceof BaseActivity) {
                mBtnTriggerAdManager = ((BaseActivity) act).getBtnTriggerAdManager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets every ad-gated action run the same way whether or not a manager exists, so callers need
     * no null check of their own.
     */
    protected void triggerAd(String eventKey, BtnTriggerAdManager.Callback callback) {
        if (mBtnTriggerAdManager == null) {
            callback.callback();
        } else {
            mBtnTriggerAdManager.triggerAd(eventKey, callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_feed_back, container, false);
        // Binding must come before initView, which sets hints on the bound EditTexts.
        ButterKnife.bind(this, mView);
        feedbackPresenter = new FeedbackPresenter();
        initView();
        return mView;
    }

    private void initView() {
        // The two id and string arrays are matched by index, so the title gets pop_title_feedback
        // and the submit button gets btn_submit.
        ResourceUtils.batchSetString(
                mView,
                new int[]{R.id.dialog_base_bg_tv_title, R.id.iv_submit},
                new int[]{R.string.pop_title_feedback, R.string.btn_submit}
        );
        etContent.setHint(ResourceUtils.hcString(R.string.feed_back_tip));
        etEmail.setHint(ResourceUtils.hcString(R.string.email_tip));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add tile is created here, after onCreateView has bound llPicture.
        initAddPictureView();
    }


    private void initAddPictureView() {
        // Inflated without a parent; its size comes from the addView call below instead of the
        // layout's own params.
        addView = getLayoutInflater().inflate(R.layout.layout_add_picture, null);
        addView.setOnClickListener(v -> {
            // With the add tile plus three thumbnails the count is 4, so a fourth pick is refused.
            if (llPicture.getChildCount() > 3) {
                ToastUtil.showToastByIOS(requireContext(), ResourceUtils.hcString(R.string.feedback_choose_max_3_picture));
            } else {
                selectPhoto();
            }
        });
        int size = AutoSizeUtils.dp2px(requireContext(), 49);
        llPicture.addView(addView, size, size);
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, SELECT_PHOTO_REQUEST);
    }

    /**
     * Records the URI, adds a 56dp rounded thumbnail with its own close button, then refreshes the
     * add tile's visibility.
     */
    private void addPictureView(Uri imageUri) {
        pictures.add(imageUri);
        View view = getLayoutInflater().inflate(R.layout.layout_picture, null);
        ImageView imageView = view.findViewById(R.id.ivPicture);
        ImageView close = view.findViewById(R.id.ivClose);
        GlideUtil.setImageWithTrans(getContext(), imageView, imageUri, new RoundedCorners(AutoSizeUtils.dp2px(requireContext(), 5)));
        close.setOnClickListener(v -> {
            pictures.remove(imageUri);
            llPicture.removeView(view);
            updateAddPictureView();
        });
        int size = AutoSizeUtils.dp2px(requireContext(), 56);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMarginEnd(AutoSizeUtils.dp2px(requireContext(), 4));
        // Index childCount - 1 inserts just before the add tile; for example, with only the tile
        // present (count 1) the thumbnail goes to index 0 and the tile moves to index 1.
        llPicture.addView(view, llPicture.getChildCount() - 1, params);

        updateAddPictureView();
    }

    /**
     * Hides the add tile once there are more than three children (three thumbnails plus the tile)
     * and shows it again after a close drops the count.
     */
    private void updateAddPictureView() {
        if (addView != null) {
            if (llPicture.getChildCount() > 3) {
                addView.setVisibility(View.GONE);
            } else {
                addView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_PHOTO_REQUEST) {
            // A cancelled pick or an intent without data gives a null URI, which is ignored.
            Uri uri = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (uri != null) {
                addPictureView(uri);
            }
        }
    }

    @OnClick({R.id.iv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_submit:
                String content = etContent.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                // Stops a second tap from sending a duplicate request while the first is still in
                // flight.
                if (includeProgressLoading.getVisibility() == View.VISIBLE) {
                    return;
                }
                includeProgressLoading.setVisibility(View.VISIBLE);

                // Each URI is resolved to a file path and compressed to at most 720x960 at quality
                // 80, named after the current time; any failure is printed and that image is
                // skipped, so pictureFile can hold fewer files than pictures.
                List<File> pictureFile = new ArrayList<>();
                for (Uri uri : pictures){
                    try {
                        File file = new File(FileUtils.getPathByUri4kitkat(requireContext(), uri));
                        CompressHelper compressHelper = new CompressHelper.Builder(requireContext())
                                .setMaxWidth(720)  // 最大宽度为720
                                .setMaxHeight(960) // 最大高度为960
                                .setQuality(80)    // 压缩质量为80
                                .setFileName(BaseApplication.getCurrentTime() + "")
                                .setCompressFormat(Bitmap.CompressFormat.JPEG) // 压缩为jpg格式
                                .setDestinationDirectoryPath(BaseApplication.getContext().getCacheDir().getPath())
                                .build();
                        File compressedImageFile = compressHelper.compressToFile(file);
                        pictureFile.add(compressedImageFile);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }


                // Both callback paths hide the overlay, which enables submit again.
                feedbackPresenter.feedback(email, content, pictureFile, new BaseHttpCallBack() {
                    @Override
                    public void onException(int code, String message) {
                        ToastUtil.showToast(getContext(), message);
                        includeProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        includeProgressLoading.setVisibility(View.GONE);
                        // Only code 200 opens the success dialog; any other code just hides the
                        // overlay without a message.
                        if (baseBean.getCode() == 200) {
                            WarmPromptDialog dialog = new WarmPromptDialog(getActivity(),
                                    ResourceUtils.hcString(R.string.feedback_success_tips),
                                    ResourceUtils.hcString(R.string.btn_confirm), "");
                            dialog.setIsCustomClickEvent(true);
                            dialog.setOnClickListener(new WarmPromptDialog.onClickListener() {
                                @Override
                                public void onClickSure() {
                                    // Confirm and close go through triggerAd with separate event
                                    // keys before dismissing, while cancel dismisses at once.
                                    triggerAd("feed_back_tip_confirm", () -> {
                                        dialog.dismiss();
                                    });
                                }

                                @Override
                                public void onClickBack() {
                                    triggerAd("feed_back_tip_close", () -> {
                                        dialog.dismiss();
                                    });
                                }

                                @Override
                                public void onClickCancel() {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            // Set after show, so every way of dismissing, including cancel,
                            // finishes the host activity.
                            dialog.setOnDismissListener(dialogInterface -> getActivity().finish());
                        }
                    }
                });
                break;
            default:
                break;
        }
    }
}
