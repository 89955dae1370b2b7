/*
 * Holds the status code, the message and a list of activities, plus a heading used when the bean
 * is shown as a list block. Each activity is itself an adapter item with string fields and one int
 * flag, exposed through getters only.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * Answer of activity/activityList for the activities open for enrolment. The workbench places the
 * bean itself in its list (as the "activities" block), so it is also an adapter item.
 */
public class ActivityListResultBean extends BaseAdapterItem {
    private int code;
    private String message;
    /**
     * Has a setter, unlike the activity fields, so the heading can be given after the bean is
     * built.
     */
    private String functionName;
    /**
     * Null when the answer carries no list; to a caller, an empty list and a missing one are
     * different states.
     */
    private List<ActivitysBean> activitys;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public void setActivitys(List<ActivitysBean> activitys) {
        this.activitys = activitys;
    }

    /**
     * One activity. The times are "yyyy-MM-dd HH:mm:ss"; isAlwaysValid 1 means it has no time
     * bounds.
     */
    public static class ActivitysBean extends BaseAdapterItem {
        /**
         * These fields have no setters in this class, so they hold only what is written into them
         * directly and otherwise stay null or 0.
         */
        private String activityCode;
        private String activityNameEn;
        private String coverUrlEn;
        private String addressEn;
        /**
         * A primitive int: an absent value reads 0, so such an activity is not marked as always
         * valid.
         */
        private int isAlwaysValid;
        private String enrollStartTime;
        private String enrollEndTime;
        private String activityStartTime;
        private String activityEndTime;

        public String getActivityCode() {
            return activityCode;
        }

        public String getActivityNameEn() {
            return activityNameEn;
        }

        public String getCoverUrlEn() {
            return coverUrlEn;
        }

        public String getAddressEn() {
            return addressEn;
        }

        public int getIsAlwaysValid() {
            return isAlwaysValid;
        }

        public String getEnrollStartTime() {
            return enrollStartTime;
        }

        public String getEnrollEndTime() {
            return enrollEndTime;
        }

        public String getActivityStartTime() {
            return activityStartTime;
        }

        public String getActivityEndTime() {
            return activityEndTime;
        }
    }
}
