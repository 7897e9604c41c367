/*
 * Response model whose data is a list of entries, each holding only a content string, inside the
 * BaseBean envelope.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class AboutBean extends BaseBean<List<AboutBean.DataBean>> {
    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
