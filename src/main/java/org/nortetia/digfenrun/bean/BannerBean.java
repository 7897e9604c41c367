/*
 * Response model whose data is a list of banner entries, each carrying only the bannerUrl string.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class BannerBean extends BaseBean<List<BannerBean.DataDTO>> {
    public static class DataDTO {
        private String bannerUrl;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public void setBannerUrl(String bannerUrl) {
            this.bannerUrl = bannerUrl;
        }
    }
}
