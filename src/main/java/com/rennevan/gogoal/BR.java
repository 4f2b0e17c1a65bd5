/*
 * Integer ids for data-binding properties: _all is 0, click is 1 and item is 2.
 */
package com.rennevan.gogoal;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int item = 2;
}
