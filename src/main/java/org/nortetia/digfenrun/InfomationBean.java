/*
 * Response model for a page of items, each with a title, a thumbnail, content and a creation time.
 * The items sit inside the shared success/errorMessage/data envelope of BaseBean. The data part
 * reuses PageBean for the list and its size, so JSON fields map by name onto these getters and
 * setters.
 */
package org.nortetia.digfenrun;

import org.nortetia.digfenrun.bean.BaseBean;
import org.nortetia.digfenrun.bean.PageBean;

public class InfomationBean extends BaseBean<InfomationBean.DataBean> {
    /**
     * Adds no fields to PageBean; it only binds the list element type to ListBean.
     */
    public static class DataBean extends PageBean<DataBean.ListBean> {
        public static class ListBean {
            private String title;
            private String thumbnail;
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

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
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
