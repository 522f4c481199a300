package com.huawei.bulgaria.listeners;

/**
 * Asks the implementer to add a bookmark for the given media id.
 */
public interface OnManageBookmarksListener {
    void onAddBookmark(long mediaId);
}
