/*
 * Response model whose data object holds a page of rows plus three summary strings: freezeValue,
 * value and extractionYield. Each row carries percent, total, now, average and begin strings, USD
 * twins for total, now and average, and an int day. Data sits in BaseBean's envelope and the rows
 * in PageBean's list and listSize, so JSON fields map onto the setters by name.
 */
package org.nortetia.digfenrun.bean;

public class CalculateBean extends BaseBean<CalculateBean.DataBean> {
    /**
     * The summary fields sit beside the inherited list and listSize, so one response fills both
     * the header values and the rows.
     */
    public static class DataBean extends PageBean<DataBean.ListBean> {
        private String freezeValue;
        private String value;
        private String extractionYield;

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

        public String getExtractionYield() {
            return extractionYield;
        }

        public void setExtractionYield(String extractionYield) {
            this.extractionYield = extractionYield;
        }

        /**
         * Values for one row. Every amount is a string as received; total, now and average have a
         * USD twin, while percent and begin do not.
         */
        public static class ListBean {
            private String percent;
            private String total;
            private String totalUSD;
            private String now;
            private String nowUSD;
            private String average;
            private String averageUSD;
            private String begin;
            /**
             * The only numeric field in a row; because it is a primitive int, a row without it
             * reads as 0.
             */
            private int day;

            public String getPercent() {
                return percent;
            }

            public void setPercent(String percent) {
                this.percent = percent;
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

            public String getNow() {
                return now;
            }

            public void setNow(String now) {
                this.now = now;
            }

            public String getNowUSD() {
                return nowUSD;
            }

            public void setNowUSD(String nowUSD) {
                this.nowUSD = nowUSD;
            }

            public String getAverage() {
                return average;
            }

            public void setAverage(String average) {
                this.average = average;
            }

            public String getAverageUSD() {
                return averageUSD;
            }

            public void setAverageUSD(String averageUSD) {
                this.averageUSD = averageUSD;
            }

            public String getBegin() {
                return begin;
            }

            public void setBegin(String begin) {
                this.begin = begin;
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
