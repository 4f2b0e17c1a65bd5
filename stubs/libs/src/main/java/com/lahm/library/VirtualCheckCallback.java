// Stand-in for EasyProtector (com.lahm.library, not served here): emulator and app-cloner checks from the device's own properties.
package com.lahm.library;

public interface VirtualCheckCallback {
    /** Called when the app looks to run inside an app cloner. */
    void findSuspect();
}
