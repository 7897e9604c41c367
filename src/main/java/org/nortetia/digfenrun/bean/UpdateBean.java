/*
 * Holds an update record (a version number, text content and a download URL) in a nested DataBean
 * with plain getters and setters, and gives that DataBean to BaseBean as its type argument.
 */
package org.nortetia.digfenrun.bean;

public class UpdateBean extends BaseBean<UpdateBean.DataBean> {
    public static class DataBean {
        /**
         * Stored as a double, so 1.10 and 1.1 are the same value here.
         */
        private double version;
        private String content;
        private String downloadUrl;

        public double getVersion() {
            return version;
        }

        public void setVersion(double version) {
            this.version = version;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
