package com.minelio.bigPic;

/**
 * One picture: a local file (isLocal) shown from path, or a remote one downloaded from url to path.
 * canLoad shows the save button.
 */
public class PicInfoBean {
    public String path;
    public String url;
    public boolean canLoad;
    public boolean isLocal;

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCanLoad() {
        return canLoad;
    }
}
