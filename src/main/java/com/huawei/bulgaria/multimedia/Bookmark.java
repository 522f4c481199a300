package com.huawei.bulgaria.multimedia;

/**
 * A playback position to be saved for a VOD, an episode (with its series as father) or a
 * catch-up programme. DetailsViewModel fills it and sends it with BookmarkManagement.
 */
public class Bookmark {
    private String id;
    private String fatherVodId;
    private String seconds;
    private int bookmarkTypeId;
    private String profileId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFatherVodId() {
        return fatherVodId;
    }

    public void setFatherVodId(String fatherVodId) {
        this.fatherVodId = fatherVodId;
    }

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }

    /**
     * The id of a data.enums.BookmarkType.
     */
    public int getBookmarkTypeId() {
        return bookmarkTypeId;
    }

    public void setBookmarkTypeId(int bookmarkTypeId) {
        this.bookmarkTypeId = bookmarkTypeId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }
}
