/*
 * Response model for a page of rows. Each row has two code strings (diYaCurrencyCodeString and
 * produceCurrencyCodeString), the strings suanLi, diYaValue and endTime, and two int status
 * fields. It uses the same BaseBean and PageBean nesting as the other paged beans and adds no
 * fields to the page itself.
 */
package org.nortetia.digfenrun.bean;

public class DiYaDetalInfo extends BaseBean<DiYaDetalInfo.DataBean> {
    public static class DataBean extends PageBean<DataBean.ListBean> {
        public static class ListBean {
            private String diYaCurrencyCodeString;
            private String produceCurrencyCodeString;
            private String suanLi;
            private String diYaValue;
            /**
             * endTime stays a raw string; this class does no date parsing.
             */
            private String endTime;
            /**
             * status and suanLiStatus are separate ints whose values are not defined in this
             * class; because they are primitives, either one reads as 0 when absent.
             */
            private int status;
            private int suanLiStatus;

            public String getDiYaCurrencyCodeString() {
                return diYaCurrencyCodeString;
            }

            public void setDiYaCurrencyCodeString(String diYaCurrencyCodeString) {
                this.diYaCurrencyCodeString = diYaCurrencyCodeString;
            }

            public String getProduceCurrencyCodeString() {
                return produceCurrencyCodeString;
            }

            public void setProduceCurrencyCodeString(String produceCurrencyCodeString) {
                this.produceCurrencyCodeString = produceCurrencyCodeString;
            }

            public String getSuanLi() {
                return suanLi;
            }

            public void setSuanLi(String suanLi) {
                this.suanLi = suanLi;
            }

            public String getDiYaValue() {
                return diYaValue;
            }

            public void setDiYaValue(String diYaValue) {
                this.diYaValue = diYaValue;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSuanLiStatus() {
                return suanLiStatus;
            }

            public void setSuanLiStatus(int suanLiStatus) {
                this.suanLiStatus = suanLiStatus;
            }
        }
    }
}
