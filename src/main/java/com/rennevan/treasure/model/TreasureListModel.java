/*
 * Holds two lists of ListBean, top and list, read through getters that return the stored lists
 * unchanged and null when absent. ListBean has no setters, so a changed entry is taken up by
 * replacing the bean, not by editing it.
 */
package com.rennevan.treasure.model;

import java.util.List;

/**
 * The open draws as the treasure socket sends them: cmd 110 gives the recommended draws (top) and
 * the rest (list); cmd 111 gives one changed ListBean.
 */
public class TreasureListModel {

    private List<ListBean> top;
    private List<ListBean> list;

    public List<ListBean> getTop() {
        return top;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Carries a subset of TreasureDetailModel's fields under the same names (ids, issue, title,
     * banner, status, price and unit counts), plus icon, which the detail model does not have.
     */
    public static class ListBean {
        private int pubId;
        private int issueId;
        private int issue;
        private int goodsId;
        private String title;
        private String specifications;
        private String icon;
        private List<String> banner;
        private int status;
        /**
         * A double, so a price with a fraction survives; round it for display.
         */
        private double unitPrice;
        private int totalUnit;
        private int leftUnit;

        public int getPubId() {
            return pubId;
        }

        public int getIssueId() {
            return issueId;
        }

        public int getIssue() {
            return issue;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public String getTitle() {
            return title;
        }

        public String getSpecifications() {
            return specifications;
        }

        public String getIcon() {
            return icon;
        }

        public List<String> getBanner() {
            return banner;
        }

        public int getStatus() {
            return status;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public int getTotalUnit() {
            return totalUnit;
        }

        public int getLeftUnit() {
            return leftUnit;
        }
    }
}
