/*
 * Gson target for zone data that arrives as two parallel comma-separated strings, result and
 * idList, turned into Region objects on the first call to the getter.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QueryProduceZoneResponse extends BaseResponse {

    @SerializedName("result")
    private String result;

    @SerializedName("idList")
    private String idList;

    /**
     * Acts as a cache; regionNames and regionIds hold the split results.
     */
    private List<Region> regionsList=null;
    private String[] regionNames;
    private String[] regionIds;

    // Pairs the comma-separated names in result with the comma-separated ids in idList
    public List<Region> getRegionsList ()
    {
        // Built once, and later calls return the same list.
        if (regionsList==null)
            if( result!=null && idList!=null) {
                regionsList = new ArrayList<>();
                regionNames = result.split(",");
                regionIds = idList.split(",");

                // If the counts differ, e.g. three names and two ids, the list stays empty and
                // that empty list is kept.
                if(regionNames.length==regionIds.length){
                    for (int i=0; i<regionNames.length; i++){
                        // Pairs by position, passing id first: names Sofia,Varna with ids 1,2 give
                        // (1, Sofia) and (2, Varna).
                        regionsList.add(new Region(regionIds[i],regionNames[i]));

                    }
                }
            }
        // Null when either string is missing, and the next call tries again.
        return regionsList;
    }
}
