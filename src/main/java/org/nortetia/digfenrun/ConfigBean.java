/*
 * A BaseBean parameterized with a list of DataBean entries. Each entry pairs a dicNo string with a
 * dicValue string, with plain getters and setters.
 */
package org.nortetia.digfenrun;

import org.nortetia.digfenrun.bean.BaseBean;

import java.util.List;

public class ConfigBean extends BaseBean<List<ConfigBean.DataBean>> {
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
