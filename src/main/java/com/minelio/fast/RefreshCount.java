package com.minelio.fast;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Paging state for a list in a SmartRefreshLayout: pages start at 1, and all items are loaded once
 * currentPage * pageSize reaches the server's total (maxCount).
 */
public class RefreshCount {
    private final int pageSize;
    private int currentPage = 1;
    private int maxCount;

    public RefreshCount(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setMaxCount(int listSize, SmartRefreshLayout layout) {
        maxCount = listSize;
        layout.setNoMoreData(isAllLoaded());
    }

    /**
     * Ends refresh and load-more; with everything loaded the footer shows no more data.
     */
    public void loadOver(boolean success, SmartRefreshLayout layout) {
        layout.finishRefresh(success);
        if (isAllLoaded()) {
            layout.finishLoadMoreWithNoMoreData();
        } else {
            layout.finishLoadMore(success);
            layout.setNoMoreData(false);
        }
    }

    private boolean isAllLoaded() {
        return currentPage * pageSize >= maxCount;
    }
}
