package org.nortetia.digfenrun.bean;

import java.util.List;

public class MoneyFlowBean {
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
        private String value;
        private String freezeValue;
        private String totalUSD;
        private List<ListBean> list;

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String value;
            private String creatTime;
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
