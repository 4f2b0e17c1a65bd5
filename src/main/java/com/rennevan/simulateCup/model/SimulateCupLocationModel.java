/*
 * Holds two LinearLayout references labelled host and guest together with a host-win flag; the
 * fields are public and mutable, and the constructor only stores its arguments.
 */
package com.rennevan.simulateCup.model;

import android.widget.LinearLayout;

/**
 * 用来记录模拟世界杯各位置
 */
public class SimulateCupLocationModel {

    public boolean isHostWin;

    public LinearLayout hostLayout;
    public LinearLayout guestLayout;


    public SimulateCupLocationModel(boolean isHostWin, LinearLayout hostLayout, LinearLayout guestLayout) {
        this.isHostWin = isHostWin;
        this.hostLayout = hostLayout;
        this.guestLayout = guestLayout;
    }
}
