package org.nortetia.digfenrun;

import java.util.List;

public class ConfigBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String dicNo;
        private String dicValue;

        public String getDicNo() {
            return dicNo;
        }

        public void setDicNo(String dicNo) {
            this.dicNo = dicNo;
        }

        public String getDicValue() {
            return dicValue;
        }

        public void setDicValue(String dicValue) {
            this.dicValue = dicValue;
        }
    }
}
