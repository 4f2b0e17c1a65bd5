// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): marks a screen left at the system density.
package me.jessyan.autosize.internal;

/** A screen that keeps the system's own density. */
public interface CancelAdapt {
}
