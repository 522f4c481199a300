/*
 * Search parameters that Gson writes as a JSON body. Instances come only from the nested Builder,
 * because the constructor and all accessors are private. The Builder creates one instance up
 * front, each setter writes straight into it and returns the Builder for chaining, and build hands
 * back that same instance. It does not extend BaseRequest, so it has no service name or request
 * method.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class SearchRequest
{

    @SerializedName( "key" )
    private String key;

    /**
     * Unless the Builder sets a type, the search uses SEARCH_TYPE_ALL_FIELDS.
     */
    @SerializedName( "type" )
    private int type = SearchRequest.SEARCH_TYPE_ALL_FIELDS;

    /**
     * Unless the Builder sets a count, it is ALL_ITEMS (-1).
     */
    @SerializedName( "count" )
    private int count = SearchRequest.ALL_ITEMS;

    @SerializedName( "offset" )
    private int offset;

    @SerializedName( "contenttype" )
    private String contentType;

    @SerializedName( "detailedVODType" )
    private int detailedVodType;

    @SerializedName( "categoryid" )
    private String categoryId;

    /**
     * These are compile-time constants, so they already hold their values when the instance
     * defaults above read them.
     */
    public static final int SEARCH_TYPE_ALL_FIELDS = 1023;

    public static final int ALL_ITEMS = -1;

    /**
     * Private so that instances come only from Builder. As a nested class, Builder may call it and
     * the private setters.
     */
    private SearchRequest()
    {
        // Empty constructor
    }

    private String getKey()
    {
        return key;
    }

    private void setKey( String key )
    {
        this.key = key;
    }

    private int getType()
    {
        return type;
    }

    private void setType( int type )
    {
        this.type = type;
    }

    private int getCount()
    {
        return count;
    }

    private void setCount( int count )
    {
        this.count = count;
    }

    private int getOffset()
    {
        return offset;
    }

    private void setOffset( int offset )
    {
        this.offset = offset;
    }

    private String getContentType()
    {
        return contentType;
    }

    private void setContentType( String contentType )
    {
        this.contentType = contentType;
    }

    private int getDetailedVodType()
    {
        return detailedVodType;
    }

    private void setDetailedVodType( int detailedVodType )
    {
        this.detailedVodType = detailedVodType;
    }

    private String getCategoryId() {return categoryId;}

    private void setCategoryId( final String categoryId ) {this.categoryId = categoryId;}

    public static class Builder
    {
        /**
         * Created once per Builder, and build returns it without copying. A setter called after
         * build changes the object already returned, and two calls to build return the same
         * object.
         */
        private final SearchRequest instance;

        public Builder()
        {
            this.instance = new SearchRequest();
        }

        public SearchRequest.Builder setKey( final String key )
        {
            instance.setKey( key );
            return this;
        }

        public SearchRequest.Builder setType( final int type )
        {
            instance.setType( type );
            return this;
        }

        public SearchRequest.Builder setCount( final int count )
        {
            instance.setCount( count );
            return this;
        }

        public SearchRequest.Builder setOffset( final int offset )
        {
            instance.setOffset( offset );
            return this;
        }

        public SearchRequest.Builder setContentType( final String contentType )
        {
            instance.setContentType( contentType );
            return this;
        }

        public SearchRequest.Builder setDetailedVodType( final int detailedVodType )
        {
            instance.setDetailedVodType( detailedVodType );
            return this;
        }

        public SearchRequest.Builder setCategoryId( final String categoryId )
        {
            instance.setCategoryId( categoryId );
            return this;
        }

        public SearchRequest build()
        {
            return instance;
        }
    }

}
