package org.nortetia.digfenrun.bean;

import java.util.List;

public class DiYaDetalInfo {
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
        private List<ListBean> list;

        public int getListSize() {
            return listSize;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String diYaCurrencyCodeString;
            private String produceCurrencyCodeString;
            private String suanLi;
            private String diYaValue;
            private String endTime;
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
