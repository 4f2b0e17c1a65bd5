// Stand-in for the InMobi SDK (com.inmobi.monetization:inmobi-ads, not served here): no network; a requested ad loads at once and, shown, is watched to the end.
package com.inmobi.ads;

/** What a loaded ad tells about itself. */
public class AdMetaInfo {
    private final String creativeId;

    public AdMetaInfo(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getCreativeID() {
        return creativeId;
    }
}
