/*
 * Models a mission-receive response as plain data holders with no logic of their own.
 * MissionReceiveModel sets BaseModel's type argument to DataBean. DataBean carries an int energy
 * count, a MemberInfoBean and three lists whose element classes, TopBean, DayBean and GrowBean,
 * each declare the same fourteen fields. Every method only reads or overwrites one field, so
 * nothing here checks, copies or sorts the data; whatever fills these objects decides their
 * content. A field that is never set keeps its Java default: 0 for ints, and null for strings,
 * MemberInfoBean and the lists.
 */
package com.rennevan.gogoal.model;

import java.util.List;

//领取任务模型类
public class MissionReceiveModel extends BaseModel<MissionReceiveModel.DataBean> {

    /**
     * Payload type that BaseModel is bound to for this response. Reading it is all field access,
     * so the caller decides what an unset member means.
     */
    public static class DataBean {

        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int todayEnergy;
        /**
         * Stays null until set, so callers reading member details through it must check for null
         * first.
         */
        private MemberInfoBean memberInfo;
        /**
         * The three lists are stored and returned as the same reference, with no defensive copy.
         * Changing a list obtained from a getter changes what every other holder of this DataBean
         * sees.
         */
        private List<TopBean> top;
        private List<DayBean> day;
        private List<GrowBean> grow;

        /**
         * Returns the stored int directly, with no range check; a negative value set earlier comes
         * back unchanged.
         */
        public int getTodayEnergy() {
            return todayEnergy;
        }

        public void setTodayEnergy(int todayEnergy) {
            this.todayEnergy = todayEnergy;
        }

        public MemberInfoBean getMemberInfo() {
            return memberInfo;
        }

        public void setMemberInfo(MemberInfoBean memberInfo) {
            this.memberInfo = memberInfo;
        }

        /**
         * Can return null when top was never set, so any loop over the result needs a null check;
         * an empty list and a missing list are different cases here.
         */
        public List<TopBean> getTop() {
            return top;
        }

        /**
         * Replaces the whole list reference rather than merging, so any list passed earlier is
         * dropped from this object.
         */
        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        /**
         * Same null-or-reference behaviour as getTop, for the day list.
         */
        public List<DayBean> getDay() {
            return day;
        }

        public void setDay(List<DayBean> day) {
            this.day = day;
        }

        /**
         * Same null-or-reference behaviour as getTop, for the grow list.
         */
        public List<GrowBean> getGrow() {
            return grow;
        }

        public void setGrow(List<GrowBean> grow) {
            this.grow = grow;
        }

        /**
         * Element type of the top list. Its fields match DayBean and GrowBean one for one, but the
         * three are distinct classes, so a List<TopBean> cannot be assigned to a List<DayBean>.
         * Code that treats all three alike must handle each type separately or convert between
         * them.
         */
        public static class TopBean {

            /**
             * recordId and id are separate ints, so code must not use one in place of the other;
             * both default to 0.
             */
            private int recordId;
            private int id;
            private String title;
            private int targetType;
            /**
             * Kept under the name tragetValue, and its accessors use that spelling too, so
             * anything matching by field or accessor name must spell it this way.
             */
            private int tragetValue;
            /**
             * The prize count is an int, while prizeItemName, prizeItemPic and prizeText are
             * strings that stay null when unset; code that shows a prize should check each one.
             */
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;
            private String prizeText;
            /**
             * Plain int with no constants or checks here, so any value set is kept as it is.
             */
            private int status;
            /**
             * clickType is an int and clickValue a string stored next to it; neither is checked
             * against the other when set.
             */
            private int clickType;
            private String clickValue;
            private String gotag;
            /**
             * arrange is only stored, and no method here sorts by it, so list order is whatever
             * order the list was filled in.
             */
            private int arrange;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTargetType() {
                return targetType;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public int getTragetValue() {
                return tragetValue;
            }

            public void setTragetValue(int tragetValue) {
                this.tragetValue = tragetValue;
            }

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
                this.prizeItemNum = prizeItemNum;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }

            public void setPrizeItemPic(String prizeItemPic) {
                this.prizeItemPic = prizeItemPic;
            }

            public String getPrizeText() {
                return prizeText;
            }

            public void setPrizeText(String prizeText) {
                this.prizeText = prizeText;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * The recordId accessors sit after status even though the field is declared first;
             * their order has no effect.
             */
            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }

            public String getGotag() {
                return gotag;
            }

            public void setGotag(String gotag) {
                this.gotag = gotag;
            }

            public int getArrange() {
                return arrange;
            }

            public void setArrange(int arrange) {
                this.arrange = arrange;
            }
        }

        /**
         * Element type of the day list, with the same fourteen fields and defaults as TopBean. A
         * change to the field set here is not applied to TopBean or GrowBean automatically.
         */
        public static class DayBean {

            private int recordId;
            private int id;
            private String title;
            private int targetType;
            /**
             * Same tragetValue spelling as in TopBean, and its accessors match it.
             */
            private int tragetValue;
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;
            private String prizeText;
            /**
             * Defaults to 0 like every int in this class, so a missing status cannot be told apart
             * from an explicit 0.
             */
            private int status;
            private int clickType;
            private String clickValue;
            private String gotag;
            private int arrange;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTargetType() {
                return targetType;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public int getTragetValue() {
                return tragetValue;
            }

            public void setTragetValue(int tragetValue) {
                this.tragetValue = tragetValue;
            }

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
                this.prizeItemNum = prizeItemNum;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }

            public void setPrizeItemPic(String prizeItemPic) {
                this.prizeItemPic = prizeItemPic;
            }

            public String getPrizeText() {
                return prizeText;
            }

            public void setPrizeText(String prizeText) {
                this.prizeText = prizeText;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }

            public String getGotag() {
                return gotag;
            }

            public void setGotag(String gotag) {
                this.gotag = gotag;
            }

            public int getArrange() {
                return arrange;
            }

            public void setArrange(int arrange) {
                this.arrange = arrange;
            }
        }

        /**
         * Element type of the grow list, a third copy of the same fourteen fields. Keeping the
         * three classes in step is a manual job.
         */
        public static class GrowBean {

            private int recordId;
            private int id;
            private String title;
            private int targetType;
            /**
             * Same tragetValue spelling as in the other two element classes.
             */
            private int tragetValue;
            private int prizeItemNum;
            private String prizeItemName;
            private String prizeItemPic;
            private String prizeText;
            private int status;
            private int clickType;
            private String clickValue;
            /**
             * gotag is a plain string field kept under that name; its accessors are getGotag and
             * setGotag.
             */
            private String gotag;
            private int arrange;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTargetType() {
                return targetType;
            }

            public void setTargetType(int targetType) {
                this.targetType = targetType;
            }

            public int getTragetValue() {
                return tragetValue;
            }

            public void setTragetValue(int tragetValue) {
                this.tragetValue = tragetValue;
            }

            public int getPrizeItemNum() {
                return prizeItemNum;
            }

            public void setPrizeItemNum(int prizeItemNum) {
                this.prizeItemNum = prizeItemNum;
            }

            public String getPrizeItemName() {
                return prizeItemName;
            }

            public void setPrizeItemName(String prizeItemName) {
                this.prizeItemName = prizeItemName;
            }

            public String getPrizeItemPic() {
                return prizeItemPic;
            }

            public void setPrizeItemPic(String prizeItemPic) {
                this.prizeItemPic = prizeItemPic;
            }

            public String getPrizeText() {
                return prizeText;
            }

            public void setPrizeText(String prizeText) {
                this.prizeText = prizeText;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getRecordId() {
                return recordId;
            }

            public void setRecordId(int recordId) {
                this.recordId = recordId;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public String getClickValue() {
                return clickValue;
            }

            public void setClickValue(String clickValue) {
                this.clickValue = clickValue;
            }

            public String getGotag() {
                return gotag;
            }

            public void setGotag(String gotag) {
                this.gotag = gotag;
            }

            public int getArrange() {
                return arrange;
            }

            /**
             * Like every setter in this document, this overwrites the field directly, with no
             * validation and no notification to other objects.
             */
            public void setArrange(int arrange) {
                this.arrange = arrange;
            }
        }
    }
}
