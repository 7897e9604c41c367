/*
 * Response model for a page of items with title, content and createtime strings. It has the same
 * shape as the rows of InfomationBean except for the thumbnail field.
 */
package org.nortetia.digfenrun.bean;

public class NoticeBean extends BaseBean<NoticeBean.DataBean> {
    public static class DataBean extends PageBean<DataBean.ListBean> {
        public static class ListBean {
            private String title;
            private String content;
            /**
             * Kept as the raw string from the response; nothing here parses it.
             */
            private String createtime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }
        }
    }
}
