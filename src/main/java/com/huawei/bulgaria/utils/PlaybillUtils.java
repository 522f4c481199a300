package com.huawei.bulgaria.utils;

import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlaybillUtils {

    /**
     * Gets current running playbill from a list of playbills.
     *
     * @param playbills List of playbills
     * @return Playbill
     */
    public static Playbill getCurrentPlaybill(List<Playbill> playbills) {
        if (playbills != null && !playbills.isEmpty()) {
            // The first running playbill in list order wins. Returns null for a null or empty
            // list, or when none is running.
            for (Playbill playbill : playbills) {
                if (isPlaybillCurrentlyRunning(playbill)) {
                    return playbill;
                }
            }
        }
        return null;
    }

    /**
     * Checks if certain playbill is currently running.
     *
     * @param playbill Playbill
     * @return boolean
     */
    public static boolean isPlaybillCurrentlyRunning(Playbill playbill) {
        Date startDate = DateUtils.getDateFromVivacomDate(playbill.getStartTime());
        Date endDate = DateUtils.getDateFromVivacomDate(playbill.getEndTime());
        Date currentTime = Calendar.getInstance().getTime();

        // Comparisons are strict, so at exactly the start or end instant the playbill is not
        // running. An unparseable start or end time also gives false.
        return startDate != null && currentTime.after(startDate) && endDate != null && currentTime.before(endDate);
    }
}
