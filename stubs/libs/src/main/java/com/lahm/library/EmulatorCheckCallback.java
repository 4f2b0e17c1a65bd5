// Stand-in for EasyProtector (com.lahm.library, not served here): emulator and app-cloner checks from the device's own properties.
package com.lahm.library;

public interface EmulatorCheckCallback {
    /** emulatorInfo: the build properties that were looked at. */
    void findEmulator(String emulatorInfo);
}
