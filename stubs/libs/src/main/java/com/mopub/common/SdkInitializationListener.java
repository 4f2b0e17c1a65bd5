// Stand-in for the MoPub SDK (com.mopub:mopub-sdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
