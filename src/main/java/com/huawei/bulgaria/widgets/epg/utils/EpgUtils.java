/*
 * Converts between EPG time and pixels using a per-minute width from resources. It also finds the
 * list entry covering a given moment by binary search over lists sorted by time.
 * getInitialPositionInList and getInitialProgramOffsetPx together give the item and the pixel
 * offset that ObservableRecyclerView.reset scrolls to.
 */
package com.huawei.bulgaria.widgets.epg.utils;

import android.content.Context;
import android.util.TypedValue;

import com.huawei.bulgaria.R;
import com.huawei.bulgaria.widgets.epg.adapter.TimelineModel;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EpgUtils {
    /**
     * A single probe shared by all calls as the binary-search key; each search overwrites its
     * start date.
     */
    private static Playbill programModel = new Playbill();
    private static TimelineModel timelineModel = new TimelineModel();

    /**
     * Orders playbills by start time using the difference in milliseconds.
     */
    private static Comparator<Playbill> comparatorProgram = (p1, p2)
            -> (int) (p1.getStartDate().getTime() - p2.getStartDate().getTime());

    private static Comparator<TimelineModel> comparatorTime = (p1, p2)
            -> (int) (p1.getTime() - p2.getTime());

    /**
     * Pixels per minute of EPG time: the epg_width_one_min dimension passed through
     * convertDpToPixel.
     */
    private static float pxPerMinConstant(Context context) {
        return convertDpToPixel(context.getResources().getDimension(R.dimen.epg_width_one_min), context);
    }

    public static float convertDpToPixel(float dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * For example, 90,000 ms at 4 px per minute gives 90000 * 4 / 60000 = 6 px.
     */
    public static float convertMillisecondsToPx(float time, Context context) {
        return time * pxPerMinConstant(context) / TimeUnit.MINUTES.toMillis(1);
    }

    public static long convertPxToMilliseconds(float px, Context context) {
        return (long) (TimeUnit.MINUTES.toMillis(1) * px / pxPerMinConstant(context));
    }

    // Index of the item starting at or before the given time
    public static int getInitialPositionInList(long d, List<Playbill> playbillList) {
        if (playbillList != null) {
            programModel.setStartDate(new Date(d));
            int i = Collections.binarySearch(playbillList, programModel, comparatorProgram);
            // A miss returns -(insertion point) - 1, so insertion point 3 gives -4, and 4 - 2 = 2,
            // the entry before. A null list gives 0.
            return i < 0 ? Math.abs(i) - 2 : i;
        } else {
            return 0;
        }
    }

    public static int getInitialPositionInTimelineList(double timeMillis, ArrayList<TimelineModel> programList) {
        timelineModel.setTime((long) timeMillis);
        int i = Collections.binarySearch(programList, timelineModel, comparatorTime);
        // Same mapping as for playbills: an exact hit keeps its index and a miss yields the
        // preceding index.
        return i < 0 ? Math.abs(i) - 2 : i;
    }

    public static int getInitialProgramOffsetPx(double startTime, double systemTime, Context context) {
        // Positive when systemTime is after startTime.
        return (int) convertMillisecondsToPx((float) (systemTime - startTime), context);
    }

}
