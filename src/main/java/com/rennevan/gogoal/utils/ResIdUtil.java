package com.rennevan.gogoal.utils;

import android.content.Context;

/**
 * Resource ids looked up by name.
 */
public class ResIdUtil {

    /**
     * The id of R.mipmap.name, or 0 when there is none.
     */
    public static int mipmap(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
