/*
 * Response holding the user's bookmarks, which Gson reads from the bookmarkList key.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriberBookmarkListResponse extends BaseResponse
{
    /**
     * There is no initializer, so the getter returns null when the key is absent.
     */
    @SerializedName( value = "bookmarkList" )
    @Expose
    private List< UserBookmark > userBookmarks;

    public List< UserBookmark > getUserBookmarks()
    {
        return userBookmarks;
    }
}
