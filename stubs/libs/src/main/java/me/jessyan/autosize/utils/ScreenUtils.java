// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): screen sizes.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/** The screen's size in pixels, {width, height}. */
public class ScreenUtils {
    /** The size that apps draw in (without system decorations the display reserves). */
    public static int[] getScreenSize(Context context) {
        Point size = new Point();
        windowManager(context).getDefaultDisplay().getSize(size);
        return new int[]{size.x, size.y};
    }

    /** The display's full physical size. */
    public static int[] getRawScreenSize(Context context) {
        Point size = new Point();
        windowManager(context).getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
