/*
 * Presents a feedback form in a window with a transparent background: the user enters content and
 * an email, and submit sends both through FeedbackPresenter while a loading overlay is shown. Both
 * the error and the completion callback hide the overlay again. The activity closes when the close
 * button is pressed or when the server answers with code 200.
 */
package com.rennevan.gogoal.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.impl.BaseHttpCallBack;
import com.rennevan.gogoal.model.BaseModel;
import com.rennevan.gogoal.presenter.FeedbackPresenter;
import com.rennevan.gogoal.utils.ToastUtil;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.include_empty_tv_title)
    TextView includeEmptyTvHint;
    @BindView(R.id.include_empty_layout)
    LinearLayout includeEmptyLayout;
    @BindView(R.id.include_error_tv_hint)
    TextView includeErrorTvHint;
    @BindView(R.id.include_error_layout_error)
    LinearLayout includeErrorLayoutError;
    @BindView(R.id.include_error_btn_retry_two)
    TextView includeErrorBtnRetryTwo;
    @BindView(R.id.include_error_layout_no_network)
    RelativeLayout includeErrorLayoutNoNetwork;
    @BindView(R.id.include_error_layout)
    RelativeLayout includeErrorLayout;
    @BindView(R.id.include_progress_loading)
    RelativeLayout includeProgressLoading;
    @BindView(R.id.include_state_layout)
    RelativeLayout includeStateLayout;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_email)
    EditText etEmail;

    /**
     * Created in onCreate after binding, before any click on submit can reach viewClick.
     */
    FeedbackPresenter feedbackPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fullScreen(this, false);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // Clears the window background, so outside the form's own background the window draws
        // nothing.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        feedbackPresenter = new FeedbackPresenter();

        initView();
    }

    private void initView() {
        ResourceUtils.batchSetBackground(
                this,
                new int[]{R.id.feed_back_b_bg},
                new int[]{R.drawable.shape_dialog_base_bg}
        );
        ResourceUtils.batchSetString(
                this,
                new int[]{R.id.dialog_base_bg_tv_title, R.id.iv_submit},
                new int[]{R.string.pop_title_feedback, R.string.btn_submit}
        );
        ResourceUtils.batchSetImage(
                this,
                new int[]{R.id.iv_close},
                new int[]{R.mipmap.pop_icon_close}
        );
        // Hints come from ResourceUtils.hcString in code, like the other texts set in this method,
        // rather than from the layout.
        etContent.setHint(ResourceUtils.hcString(R.string.feed_back_tip));
        etEmail.setHint(ResourceUtils.hcString(R.string.email_tip));
    }

    @OnClick({R.id.iv_close, R.id.iv_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_submit:
                // Both inputs are trimmed, so surrounding spaces are not sent and input of only
                // spaces becomes an empty string.
                String content = etContent.getText().toString().trim();
                String email = etEmail.getText().toString().trim();
                // The overlay is shown before the request and both callbacks hide it, so it does
                // not stay up after either outcome.
                includeProgressLoading.setVisibility(View.VISIBLE);
                // feedback takes the email first and the content second, the reverse of the order
                // they are read above.
                feedbackPresenter.feedback(email, content, new BaseHttpCallBack() {
                    @Override
                    public void onException(int errorCode, String errorMsg) {
                        ToastUtil.showToast(mContext, errorMsg);
                        includeProgressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete(BaseModel baseBean) {
                        includeProgressLoading.setVisibility(View.GONE);

                        // Any other code leaves the form open with its text intact so it can be
                        // submitted again; FeedbackActivity.this is needed because a bare this
                        // here would be the callback object.
                        if (baseBean.getCode() == 200) {
                            FeedbackActivity.this.finish();
                        }
                    }
                });
                break;
        }
    }
}
