/*
 * Response model for one object with directNumber and allNumber counts, a value string and a list
 * of rows, each holding disUserName and recommendNum. Unlike the paged beans it declares its own
 * list field instead of extending PageBean, so it carries no listSize.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class TeamBean extends BaseBean<TeamBean.DataBean> {
    public static class DataBean {
        private int directNumber;
        private int allNumber;
        private String value;
        /**
         * Declared here rather than inherited from PageBean, so the list comes without paging
         * metadata.
         */
        private List<ListBean> list;

        public int getDirectNumber() {
            return directNumber;
        }

        public void setDirectNumber(int directNumber) {
            this.directNumber = directNumber;
        }

        public int getAllNumber() {
            return allNumber;
        }

        public void setAllNumber(int allNumber) {
            this.allNumber = allNumber;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String disUserName;
            /**
             * A primitive int, so a row without it reads as 0.
             */
            private int recommendNum;

            public String getDisUserName() {
                return disUserName;
            }

            public void setDisUserName(String disUserName) {
                this.disUserName = disUserName;
            }

            public int getRecommendNum() {
                return recommendNum;
            }

            public void setRecommendNum(int recommendNum) {
                this.recommendNum = recommendNum;
            }
        }
    }
}
