package com.rennevan.SuperLotto.views;

import android.content.Context;
import android.widget.TextView;

/**
 * A digit key of the stake keypad; its user sets the typeface, colour and size.
 */
public class TextViewFont extends TextView {

    public TextViewFont(Context context) {
        super(context);
    }
}
