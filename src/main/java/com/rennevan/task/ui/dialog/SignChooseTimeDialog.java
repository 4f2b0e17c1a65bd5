/*
 * Lets the user pick a time and hands it to the subclass's onClickConfirm. onCreate sets up both
 * pickers and both buttons, and confirm passes the current picker values, zero-padded, to that
 * method. Close dismisses the dialog, while confirm leaves dismissing to the subclass.
 */
package com.rennevan.task.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.NumberPicker;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.ui.dialog.BaseDialog;

/**
 * Picks the daily check-in reminder time, hour 0-23 and minute 0-59; the caller decides what a
 * confirmed time does (two-digit strings such as "08", "30").
 */
public abstract class SignChooseTimeDialog extends BaseDialog {

    public SignChooseTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_choose_time);
        NumberPicker hourPicker = findViewById(R.id.sign_choose_time_hour);
        NumberPicker minutePicker = findViewById(R.id.sign_choose_time_minute);
        // One formatter serves both the picker display and the values sent on confirm, so hour 8
        // is shown and sent as "08".
        NumberPicker.Formatter twoDigits = value -> String.format("%02d", value);
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setFormatter(twoDigits);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setFormatter(twoDigits);

        findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        // The values are read when confirm is clicked, so the last scrolled positions are sent.
        findViewById(R.id.btn_confirm).setOnClickListener(v ->
                onClickConfirm(twoDigits.format(hourPicker.getValue()), twoDigits.format(minutePicker.getValue())));
    }

    public abstract void onClickConfirm(String hour, String minute);
}
