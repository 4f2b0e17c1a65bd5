// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): per-screen adaptation settings.
package me.jessyan.autosize.internal;

/** A screen that states the design size it is laid out for: by width or height, in dp. */
public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
