/*
 * Keeps one process-wide record of the goods the user has picked: name, price, link, and a cover
 * image held as either a bitmap or a URI. Callers read or replace that record through
 * getInstance().getGoodsBean() and setGoodsBean(); reset() recycles the current bitmap and
 * installs an empty record. GoodsSelectTools reads the record to pre-fill its form, replaces it
 * when the user confirms, and resets it on delete.
 */
package com.minelio;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * @Description 商品信息管理类
 */
public class GoodsManager {

    /**
     * Created when the class is initialised, so getInstance needs no lock or null check and every
     * caller shares this one object.
     */
    private volatile static GoodsManager ourInstance = new GoodsManager();

    /**
     * This initial bean is replaced at once, because the constructor's reset() always installs a
     * fresh one.
     */
    private GoodsInfoBean goodsBean = new GoodsInfoBean();

    public GoodsInfoBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsInfoBean goodsBean) {
        // Replaces the record without recycling the old one's bitmap; a null here makes
        // getGoodsBean return null until reset() runs, and reset() copes with null.
        this.goodsBean = goodsBean;
    }

    public static GoodsManager getInstance() {


        return ourInstance;
    }

    /**
     * A recycled bitmap can no longer be drawn, so any view still showing it must drop it before
     * this is called.
     */
    public void reset() {
        if (goodsBean != null) {
            if (goodsBean.getGoodsBitmap() != null) {
                goodsBean.getGoodsBitmap().recycle();
                goodsBean.setGoodsBitmap(null);
            }
        }
        // Runs whether or not the old bean was null, so the record is never null after a reset.
        goodsBean = new GoodsInfoBean();
    }

    private GoodsManager() {
        reset();
    }

    //商品信息
    public static class GoodsInfoBean {
        /**
         * Name and path start empty while price and link start null; TextUtils.isEmpty treats both
         * the same, so the form pre-fill skips either.
         */
        private String GoodsName = "";
        private String GoodsPath = "";
        private String GoodsPrice;
        private String GoodsChain;
        private Bitmap GoodsBitmap;
        private Uri GoodsUri;
        /**
         * Chooses which image to show: true means GoodsBitmap, false means GoodsUri.
         */
        private boolean ivIsBitmap;
        private String ivPath;

        private boolean bindGoods = false;

        public boolean isBindGoods() {
            return bindGoods;
        }

        public void setBindGoods(boolean bindGoods) {
            this.bindGoods = bindGoods;
        }

        public Bitmap getGoodsBitmap() {
            return GoodsBitmap;
        }

        public void setGoodsBitmap(Bitmap goodsBitmap) {
            GoodsBitmap = goodsBitmap;
        }

        public boolean isIvIsBitmap() {
            return ivIsBitmap;
        }

        public void setIvIsBitmap(boolean ivIsBitmap) {
            this.ivIsBitmap = ivIsBitmap;
        }

        public String getIvPath() {
            return ivPath;
        }

        public void setIvPath(String ivPath) {
            this.ivPath = ivPath;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String goodsName) {
            GoodsName = goodsName;
        }

        public String getGoodsPath() {
            return GoodsPath;
        }

        public void setGoodsPath(String goodsPath) {
            GoodsPath = goodsPath;
        }

        public Uri getGoodsUri() {
            return GoodsUri;
        }

        public void setGoodsUri(Uri goodsUri) {
            GoodsUri = goodsUri;
        }

        public String getGoodsPrice() {
            return GoodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            GoodsPrice = goodsPrice;
        }

        public String getGoodsChain() {
            return GoodsChain;
        }

        public void setGoodsChain(String goodsChain) {
            GoodsChain = goodsChain;
        }
    }
}
