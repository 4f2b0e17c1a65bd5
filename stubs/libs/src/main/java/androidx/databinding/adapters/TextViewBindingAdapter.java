// Stand-in for the AndroidX data binding adapters (androidx.databinding:databinding-adapters, not served here).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** android:text as a binding sets it: only when the text really changes, so the cursor and spans stay. */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText)
                : text != null && oldText != null && text.toString().contentEquals(oldText)) {
            return;
        }
        view.setText(text);
    }
}
