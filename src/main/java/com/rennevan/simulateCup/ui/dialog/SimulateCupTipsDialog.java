/*
 * Shows a tip text in a dialog that closes itself two seconds after it is created. The constructor
 * keeps the text. onCreate inflates the layout, binds the view, shows the text and starts an
 * RxJava timer that is observed on the main thread. setOnDismissListener disposes that timer.
 */
package com.rennevan.simulateCup.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.BaseDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SimulateCupTipsDialog extends BaseDialog {

    @BindView(R.id.dialog_world_cup_tips_tv)
    TextView dialogWorldCupTipsTv;

    private final String mTips;

    private Disposable mDisposable;

    public SimulateCupTipsDialog(Context context, String tips) {
        super(context);
        mTips = tips;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_world_cup_tips);
        ButterKnife.bind(this);
        // The guard is needed because getWindow can return null. When a window exists, it is given
        // the base application window type.
        if (null != getWindow()) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);
        }

        dialogWorldCupTipsTv.setText(mTips);

        // Dismiss automatically after two seconds
        mDisposable = Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    try {
                        // The isShowing check means dismiss is skipped if the dialog was already
                        // closed before the timer fired.
                        if (isShowing()) {
                            dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // If this runs before the dialog is shown, onCreate has not run yet and mDisposable is
        // null, so nothing is disposed. If it runs after onCreate, the pending two-second
        // auto-dismiss is cancelled.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
