/*
 * Enumerates host environment codes: 0 for production, 1 for development, 2 for backup.
 */
package com.rennevan.gogoal.constants;

public interface HostType {
    //0-正式，1-开发环境，2-备机
    int HOST_DEFINE = 0;
    int HOST_DEV = 1;
    int HOST_TEST = 2;
}
