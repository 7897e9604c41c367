/*
 * Response model for a page of rows, each pairing a value string with an int day count.
 */
package org.nortetia.digfenrun.bean;

public class HeyueTimeBean extends BaseBean<HeyueTimeBean.DataBean> {
    public static class DataBean extends PageBean<DataBean.ListBean> {
        public static class ListBean {
            private String value;
            /**
             * A primitive int, so a row without day reads as 0.
             */
            private int day;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getDay() {
                return day;
            }

            public void setDay(int day) {
                this.day = day;
            }
        }
    }
}
