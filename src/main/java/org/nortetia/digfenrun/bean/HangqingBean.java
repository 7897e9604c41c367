/*
 * Response model whose data is a list of rows, each holding a symbol with its value and percent as
 * strings.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class HangqingBean extends BaseBean<List<HangqingBean.DataBean>> {
    public static class DataBean {
        private String symbol;
        private String value;
        /**
         * Kept as the received string, so any sign or percent mark is whatever the response
         * contains.
         */
        private String percent;

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }
    }
}
