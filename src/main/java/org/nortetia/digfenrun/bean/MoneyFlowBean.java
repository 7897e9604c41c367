/*
 * Response model for a page of entries under three summary strings: value, freezeValue and
 * totalUSD. Each entry has a value string, a creatTime string and an int capitalType.
 */
package org.nortetia.digfenrun.bean;

public class MoneyFlowBean extends BaseBean<MoneyFlowBean.DataBean> {
    /**
     * The summary strings sit beside the inherited list and listSize, so one response fills both.
     */
    public static class DataBean extends PageBean<DataBean.ListBean> {
        private String value;
        private String freezeValue;
        private String totalUSD;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getFreezeValue() {
            return freezeValue;
        }

        public void setFreezeValue(String freezeValue) {
            this.freezeValue = freezeValue;
        }

        public String getTotalUSD() {
            return totalUSD;
        }

        public void setTotalUSD(String totalUSD) {
            this.totalUSD = totalUSD;
        }

        public static class ListBean {
            private String value;
            private String creatTime;
            /**
             * An int whose codes are not defined in this class; it reads as 0 when absent.
             */
            private int capitalType;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public void setCreatTime(String creatTime) {
                this.creatTime = creatTime;
            }

            public int getCapitalType() {
                return capitalType;
            }

            public void setCapitalType(int capitalType) {
                this.capitalType = capitalType;
            }
        }
    }
}
