/*
 * Gson target carrying spareNum, which is 0 if the key is absent.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;

public class QuerySpareSlotResponse extends BaseResponse {

    @SerializedName("spareNum")
    private int spareNum;

    public int getSpareNum() {
        return spareNum;
    }

}
