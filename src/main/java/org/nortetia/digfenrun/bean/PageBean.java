/*
 * Generic page holder: a list of rows of type T and an int listSize that arrives alongside it.
 */
package org.nortetia.digfenrun.bean;

import java.util.List;

public class PageBean<T> {
    /**
     * Mapped on its own and not derived from list.size(), so the two values may differ.
     */
    private int listSize;
    private List<T> list;

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
