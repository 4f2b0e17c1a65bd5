package com.rennevan.treasure.model;

import java.util.List;

/**
 * The detail screen's barrage of recent orders and wins: cmd 114 sends the list, cmd 115 one more
 * TipsBean. Type 1 is a win, any other an order.
 */
public class TreasureDrawBarrageModel {

    private List<TipsBean> tips;

    public List<TipsBean> getTips() {
        return tips;
    }

    public static class TipsBean {
        private int type;
        private String username;
        private String avatar;
        private String avatarFrame;
        private int level;
        private int userIdentity;
        private String tip;

        public int getType() {
            return type;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatarFrame() {
            return avatarFrame;
        }

        public int getLevel() {
            return level;
        }

        public int getUserIdentity() {
            return userIdentity;
        }

        public String getTip() {
            return tip;
        }
    }
}
