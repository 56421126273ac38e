/*
 * Stand-in for the platform's UESPagingCriteria, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.commons.lang;

/**
 * Paging of a search: a page index and a page size.
 */
public class UESPagingCriteria {

    private int pageIndex = 0;
    private int pageSize = 20;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

}
