/*
 * A small stand-in for the horizontal calendar library (in.akshit.horizontalcalendar), which the
 * package registry does not serve. It holds only the member the app calls:
 * getFormattedDateToday().
 */
package in.akshit.horizontalcalendar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date helpers of the calendar. */
public final class Tools {

    /** The format of every date the calendar hands out and accepts. */
    static final String DATE_FORMAT = "dd-MM-yyyy";

    private Tools() {
    }

    /** Today's date as "dd-MM-yyyy". */
    public static String getFormattedDateToday() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }
}
