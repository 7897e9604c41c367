/*
 * Response model whose data is a single object with the strings suanLi, relSuanLi, diYaBi and
 * beginTime, plus a list of Integer days. Unlike the paged beans it has no listSize, so the list
 * length is the only count.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class HomeNewInfo extends BaseBean<HomeNewInfo.DataBean> {
    public static class DataBean {
        private String suanLi;
        private String relSuanLi;
        /**
         * Elements are boxed Integer, so the list may hold nulls, and the list itself is null when
         * the field is absent.
         */
        private List<Integer> dayList;
        private String diYaBi;
        private String beginTime;

        public String getSuanLi() {
            return suanLi;
        }

        public void setSuanLi(String suanLi) {
            this.suanLi = suanLi;
        }

        public String getRelSuanLi() {
            return relSuanLi;
        }

        public void setRelSuanLi(String relSuanLi) {
            this.relSuanLi = relSuanLi;
        }

        public List<Integer> getDayList() {
            return dayList;
        }

        public void setDayList(List<Integer> dayList) {
            this.dayList = dayList;
        }

        public String getDiYaBi() {
            return diYaBi;
        }

        public void setDiYaBi(String diYaBi) {
            this.diYaBi = diYaBi;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }
    }
}
