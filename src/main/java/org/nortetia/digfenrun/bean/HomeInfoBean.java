/*
 * Response model whose data is one value string with its unit string, kept separate so the caller
 * decides how to join them.
 */
package org.nortetia.digfenrun.bean;

public class HomeInfoBean extends BaseBean<HomeInfoBean.DataBean> {
    public static class DataBean {
        private String value;
        private String unit;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
