/*
 * Holds one reminder entry that Gson maps to and from JSON under the keys type, contentID,
 * contentType and reminderTime. The constructor fills type and contentType from two enums' ids,
 * and contentId and reminderTime are filled afterwards through setters. equals and hashCode both
 * use all four fields, so entries can be matched in lists or kept in hash collections, and
 * toString gives only the content id.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ReminderContentTypes;
import com.huawei.bulgaria.data.enums.ReminderTypes;

import java.util.Objects;

public class ReminderContent
{
    @SerializedName("type")
    private String type;

    @SerializedName("contentID")
    private String contentId;

    @SerializedName("contentType")
    private String contentType;

    @SerializedName("reminderTime")
    private String reminderTime;

    /**
     * Both enums must be non-null, since getId is called on each; contentId and reminderTime start
     * as null.
     */
    public ReminderContent( final ReminderTypes type, final ReminderContentTypes contentType )
    {
        this.type = type.getId();
        this.contentType = contentType.getId();
    }

    @Override
    public boolean equals( final Object o )
    {
        // The instanceof test already fails for null, so a null argument falls through to false.
        if ( o != null && o instanceof ReminderContent ) {
            // Compares all four fields; two null fields count as equal.
            final boolean requestAreEqual = Objects.equals( this.getType(), ( ( ReminderContent )o ).getType() ) && Objects.equals( getContentId(),
                    ( ( ReminderContent )o ).getContentId() ) && Objects.equals( getContentType(),
                    ( ( ReminderContent )o ).getContentType() ) && Objects.equals( getReminderTime(),
                    ( ( ReminderContent )o ).getReminderTime() );
            if ( requestAreEqual ) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // An unset field joins as the text "null", so objects that equals treats as equal always
        // get the same hash. With no separators, type "ab" plus contentId "c" hashes like "a" plus
        // "bc"; equals still tells such objects apart.
        final String uniqueCriteria = type + contentId + contentType + reminderTime;
        return uniqueCriteria.hashCode();
    }

    @Override
    public String toString()
    {
        // Returns null while contentId has not been set.
        return getContentId();
    }

    public String getType()
    {
        return type;
    }

    public void setType( final String type )
    {
        this.type = type;
    }

    public String getContentId()
    {
        return contentId;
    }

    public void setContentId( final String contentId )
    {
        this.contentId = contentId;
    }

    public String getContentType()
    {
        return contentType;
    }

    public void setContentType( final String contentType )
    {
        this.contentType = contentType;
    }

    public String getReminderTime()
    {
        return reminderTime;
    }

    public void setReminderTime( String reminderTime )
    {
        this.reminderTime = reminderTime;
    }
}
