// Stand-in for the MoPub SDK (com.mopub:mopub-sdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.mopub.mobileads;

public enum MoPubErrorCode { NO_FILL, NETWORK_NO_FILL, VIDEO_PLAYBACK_ERROR, UNSPECIFIED }
