// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;

    /** Where in the app a rewarded video is shown. */
    public enum RitScenes { HOME_OPEN_BONUS, GAME_MORE_OPPORTUNITIES, CUSTOMIZE_SCENES }
}
