package com.huawei.bulgaria.data;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation for {@link MediaContent} all allowable types.
 * <p>
 * Restricts the range of acceptable values to
 * what is provided in class {@link MediaContent}.
 */

@IntDef(value = {MediaContent.LIVE_TV, MediaContent.CATCH_UP, MediaContent.TSTV,
        MediaContent.VOD, MediaContent.TRAILER, MediaContent.SEASON})
@Retention(RetentionPolicy.SOURCE)
public @interface MediaContentTypeDef {
}
