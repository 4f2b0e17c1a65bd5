package com.rennevan.gogoal.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.LanguageType;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.adapter.LanguageSwitchRvAdapter;

/**
 * Lets the user pick an app language from a list and apply it on confirmation.
 */
public class SwitchLanguageDialog extends BaseDialog {

    @BindView(R.id.dialog_language_rv)
    RecyclerView mRv;

    private LanguageSwitchRvAdapter adapter;

    public SwitchLanguageDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_switch_langue);

        ButterKnife.bind(this);
        // The adapter owns the language list and tracks which entries are selected; the confirm
        // button reads that state.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LanguageSwitchRvAdapter(mContext, LanguageType.getLanguageList(mContext));
        mRv.setAdapter(adapter);
    }

    @OnClick({R.id.dialog_language_btn, R.id.dialog_iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_language_btn:
                // Every selected entry is applied in list order. Each one switches the locale,
                // reloads the cached resources, pushes the choice and broadcasts the
                // language-change event. With nothing selected the dialog simply closes.
                for (LanguageType.LanguageModel languageModel : adapter.getDataList()) {
                    if (languageModel.isSelector()) {
                        LanguageType.switchLanguage(languageModel.getCode(), mContext);
                        ResourceUtils.getInstance().loadResource();
                        LanguageType.pushLanguage();
                        LiveEventBus.get("SWITCH_LANGUAGE_EVENT").post("");
                    }
                }
                dismiss();
                break;
            case R.id.dialog_iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }
}
