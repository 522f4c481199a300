package com.huawei.bulgaria.data.enums;

import com.huawei.bulgaria.utils.DateUtils;
import com.huawei.bulgaria.ws.beans.Playbill;

import java.util.Calendar;
import java.util.Date;

/**
 * Represents Playbill parts.
 *
 */
public enum PlaybillTimeStatus {

    PAST,
    CURRENT,
    FUTURE;

    /**
     * Returns PlaybillTimeStatus based on Playbill Time attribute.
     *
     * @param playbill {@link com.huawei.bulgaria.ws.beans.Playbill} instance of Playbill to be checked for PlaybillTimeStatus.
     * @return {@link com.huawei.bulgaria.data.enums.PlaybillTimeStatus} result PlaybillTimeStatus
     */
    public static PlaybillTimeStatus getPlaybillTimeStatus(Playbill playbill) {
        // Compared against the device clock at call time. playbill must not be null.
        Date currentDate = Calendar.getInstance().getTime();
        Date startDate = DateUtils.getDateFromVivacomDate(playbill.getStartTime());
        Date endDate = DateUtils.getDateFromVivacomDate(playbill.getEndTime());
        // An unparsable start falls through to PAST. Both comparisons are strict, so a start
        // exactly equal to now yields PAST. A missing end, or an end not after now, also yields
        // PAST.
        if (startDate != null && currentDate.before(startDate)) return FUTURE;
        else if (startDate != null && endDate != null && startDate.before(currentDate) && endDate.after(currentDate))
            return CURRENT;
        else {
            return PAST;
        }
    }
}
