/*
 * Request to set the locked and controlled flags of one content item.
 */
package com.huawei.bulgaria.ws.beans;

import com.google.gson.annotations.SerializedName;
import com.huawei.bulgaria.data.enums.ContentTypes;

public class ContentLockedRequest {

    @SerializedName("contentid")
    private String contentId;

    @SerializedName("contenttype")
    private String contentType;

    @SerializedName("islocked")
    private int isLocked;

    @SerializedName("iscontrolled")
    private int isControlled;

    public ContentLockedRequest(String contentId,
                                ContentTypes contentType,
                                boolean isLocked,
                                boolean isControlled) {
        this.contentId = contentId;
        // The content type is sent as the enum's toString result; a null contentType throws.
        this.contentType = contentType.toString();
        // Booleans are sent as ints: true becomes 1 and false becomes 0.
        this.isLocked = isLocked ? 1 : 0;
        this.isControlled = isControlled ? 1 : 0;
    }
}
