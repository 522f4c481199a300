/*
 * Bookmark entry that Gson fills from JSON, holding ids, times, and details of the content and of
 * a sub-content. compareTo orders bookmarks by contentId, so a list of them can be sorted with
 * Collections.sort.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class UserBookmark implements Comparable<UserBookmark>
{
    @SerializedName( "bookmarkType" )
    private int bookmarkType;

    @SerializedName( "contentId" )
    private String contentId;

    /**
     * Gson fills this field only from the key spelled subContenId, exactly as written here.
     */
    @SerializedName( "subContenId" )
    private String subContentId;

    @SerializedName( "updateTime" )
    private String updateTime;

    @SerializedName( "rangeTime" )
    private String rangeTime;

    @SerializedName( "contentInfo" )
    private ContentInfo contentInfo;

    @SerializedName( "subContentInfo" )
    private ContentInfo subContentInfo;

    public int getBookmarkType()
    {
        return bookmarkType;
    }

    public void setBookmarkType( final int bookmarkType )
    {
        this.bookmarkType = bookmarkType;
    }

    public String getContentId()
    {
        return contentId;
    }

    public void setContentId( final String contentId )
    {
        this.contentId = contentId;
    }

    public String getRangeTime()
    {
        return rangeTime;
    }

    public void setRangeTime( final String rangeTime )
    {
        this.rangeTime = rangeTime;
    }

    public String getSubContentId()
    {
        return subContentId;
    }

    public void setSubContentId( final String subContentId )
    {
        this.subContentId = subContentId;
    }

    public String getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime( final String updateTime )
    {
        this.updateTime = updateTime;
    }

    public ContentInfo getContentInfo()
    {
        return contentInfo;
    }

    public void setContentInfo( final ContentInfo contentInfo )
    {
        this.contentInfo = contentInfo;
    }

    public ContentInfo getSubContentInfo()
    {
        return subContentInfo;
    }

    public void setSubContentInfo( final ContentInfo subContentInfo )
    {
        this.subContentInfo = subContentInfo;
    }

    @Override
    public int compareTo( final UserBookmark o )
    {
        // Orders by String.compareTo on contentId, so "A10" sorts before "A9". A null contentId on
        // either side throws NullPointerException. Two bookmarks with the same contentId compare
        // as 0 even when their other fields differ, so a sorted set keeps only one of them.
        return this.getContentId().compareTo( o.getContentId() );
    }
}
