/*
 * Paging callback asked to load the given page number; it returns a boolean.
 */
package com.huawei.bulgaria.listeners;

public interface EndlessScrollListener {
    boolean onLoadMore(int currentPage);
}
