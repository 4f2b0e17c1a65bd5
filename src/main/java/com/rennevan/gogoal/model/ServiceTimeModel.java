package com.rennevan.gogoal.model;

/**
 * Server time in seconds (GET common/time).
 */
public class ServiceTimeModel extends BaseModel<ServiceTimeModel.DataBean> {

    public static class DataBean {
        private long time;

        public long getTime() {
            return time;
        }
    }
}
