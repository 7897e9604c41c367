package org.nortetia.digfenrun.bean;

import java.util.List;

public class CalculateBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int listSize;
        private String freezeValue;
        private String value;
        private String extractionYield;
        private List<ListBean> list;

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String percent;
            private String total;
            private String totalUSD;
            private String now;
            private String nowUSD;
            private String average;
            private String averageUSD;
            private String begin;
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
