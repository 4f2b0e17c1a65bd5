// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a one-column option picker.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/** A wheel of options with Cancel and Confirm; Confirm reports the chosen index to the listener. */
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean dialog;
    private final List<T> options = new ArrayList<>();
    private int selected;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean dialog) {
        this.context = context;
        this.listener = listener;
        this.dialog = dialog;
    }

    public void setPicker(List<T> options) {
        this.options.clear();
        this.options.addAll(options);
    }

    public void setSelectOptions(int option1) {
        selected = option1;
    }

    public void show() {
        if (options.isEmpty()) {
            return;
        }
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            // Labels come from toString only; the library uses getPickerViewText for
            // IPickerViewData items.
            labels[i] = String.valueOf(options.get(i));
        }
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        // Always a Dialog here; the library, when isDialog is false, attaches its panel to the
        // activity's decor view instead.
        Dialog window = new Dialog(context);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> window.dismiss());
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            selected = wheel.getValue();
            window.dismiss();
            listener.onOptionsSelect(selected, 0, 0, v);
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xffffffff);
        content.addView(buttons);
        content.addView(wheel);
        window.setContentView(content);
        if (window.getWindow() != null) {
            window.getWindow().setGravity(dialog ? Gravity.CENTER : Gravity.BOTTOM);
        }
        window.show();
    }
}
