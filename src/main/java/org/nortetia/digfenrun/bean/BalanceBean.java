/*
 * Response model for one data object of five string amounts: freezeValue, value, total, totalUSD
 * and yesterdayValue. Each is kept exactly as received, so any arithmetic or formatting is left to
 * the caller.
 */
package org.nortetia.digfenrun.bean;

public class BalanceBean extends BaseBean<BalanceBean.DataBean> {
    public static class DataBean {
        /**
         * As strings, missing amounts stay null instead of defaulting to zero, so check for null
         * before parsing any of them.
         */
        private String freezeValue;
        private String value;
        private String total;
        private String totalUSD;
        private String yesterdayValue;

        public String getFreezeValue() {
            return freezeValue;
        }

        public void setFreezeValue(String freezeValue) {
            this.freezeValue = freezeValue;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getTotalUSD() {
            return totalUSD;
        }

        public void setTotalUSD(String totalUSD) {
            this.totalUSD = totalUSD;
        }

        public String getYesterdayValue() {
            return yesterdayValue;
        }

        public void setYesterdayValue(String yesterdayValue) {
            this.yesterdayValue = yesterdayValue;
        }
    }
}
