/*
 * Keeps one screenshot Bitmap in a singleton. captureScreenshot stores it, getLastTakenScreenshot
 * returns it, and freeResources recycles it and forgets it.
 */
package com.huawei.bulgaria.utils;

import android.graphics.Bitmap;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineFactory;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MediaScreenshotsManager {


    private Bitmap lastTakenScreenshot;

    @Inject
    public MediaScreenshotsManager() {
    }

    public void captureScreenshot(Bitmap bitmap) {
        ImagePipelineFactory imagePipelineFactory = Fresco.getImagePipelineFactory();
        // The predicate matches every key, so Fresco's whole bitmap memory cache is emptied and a
        // garbage collection is requested before the new bitmap is kept.
        imagePipelineFactory.getBitmapMemoryCache().removeAll(cacheKey -> true);
        System.gc();
        this.lastTakenScreenshot = bitmap;
    }

    public Bitmap getLastTakenScreenshot() {
        return lastTakenScreenshot;
    }

    public void freeResources() {
        if (lastTakenScreenshot != null) {
            // A recycled bitmap must not be drawn again, so callers still holding a reference from
            // getLastTakenScreenshot must drop it.
            lastTakenScreenshot.recycle();
            lastTakenScreenshot = null;
        }
    }

}
