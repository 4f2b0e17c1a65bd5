// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): no network; a requested rewarded video loads at once and, shown, is watched to the end.
package com.bytedance.sdk.openadsdk;

/** What is asked for: the code (placement) id, the video's orientation and the user it rewards. */
public class AdSlot {
    final String codeId;
    final int orientation;
    final String userId;

    AdSlot(String codeId, int orientation, String userId) {
        this.codeId = codeId;
        this.orientation = orientation;
        this.userId = userId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId;
        private int orientation = TTAdConstant.VERTICAL;
        private String userId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, orientation, userId);
        }
    }
}
