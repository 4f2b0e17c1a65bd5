/*
 * Reformats the text after each edit so the digits show in groups of four. The watcher rewrites
 * the whole text, and the mFormatting flag stops that rewrite from being handled a second time.
 */
package com.rennevan.gogoal.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A card number field that shows the digits in groups of four ("1234 5678 9012");
 * getTextWithoutSpace() gives the number without the spaces.
 */
public class BankCardNumEditText extends AppCompatEditText {

    /**
     * True only while afterTextChanged replaces the text; the replace calls the watcher again, and
     * that call returns at once.
     */
    private boolean mFormatting;

    public BankCardNumEditText(Context context) {
        this(context, null);
    }

    public BankCardNumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                // Every space is dropped, including any the user typed, and the groups are built
                // anew, so "12 345" becomes "1234 5".
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    if (i > 0 && i % 4 == 0) {
                        grouped.append(' ');
                    }
                    grouped.append(digits.charAt(i));
                }
                // Replacing only when the text differs ends the cycle once the text is already
                // grouped.
                if (!grouped.toString().equals(s.toString())) {
                    mFormatting = true;
                    s.replace(0, s.length(), grouped);
                    mFormatting = false;
                }
            }
        });
    }

    public String getTextWithoutSpace() {
        // Returns "" when there is no text, so callers always get the digits alone.
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
