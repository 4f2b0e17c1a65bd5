// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served here): a one-column option picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each column (this picker has one; the others are 0) and the button pressed. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
