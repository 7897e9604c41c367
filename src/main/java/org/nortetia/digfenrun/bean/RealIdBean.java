/*
 * Response model for one identity record: name, idCard, two image strings img1 and img2, and an
 * int status.
 */
package org.nortetia.digfenrun.bean;

public class RealIdBean extends BaseBean<RealIdBean.DataBean> {
    public static class DataBean {
        private String name;
        private String idCard;
        /**
         * img1 and img2 are plain strings; this class does no uploading or loading.
         */
        private String img1;
        private String img2;
        /**
         * A primitive int, so a record without a status reads as 0.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getImg1() {
            return img1;
        }

        public void setImg1(String img1) {
            this.img1 = img1;
        }

        public String getImg2() {
            return img2;
        }

        public void setImg2(String img2) {
            this.img2 = img2;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
