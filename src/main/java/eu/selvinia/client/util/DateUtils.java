package eu.selvinia.client.util;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Provides easy access to Date manipulation API.
 */
public class DateUtils {

    /**
     * Formats the current date <br><br/>
     * Example :
     * <ul>
     *     <li>dd/MM/yyyy has the results of 21/10/2020</li>
     *     <li>MM/dd/yyyy has the results of 10/21/2020</li>
     * </ul>
     *
     * @param pattern The pattern to format.
     * @return The formatted date.
     * @see SimpleDateFormat for the documentation on the pattern.
     */
    public static String formatCurrentDate(String pattern) {
        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        return dateFormat.format(new Date());
    }

    /**
     * Formats the supplied date.
     *
     * @param day   The day of month argument.
     * @param month The month of the year.
     * @param year  The year of the date.
     * @return A String representing the parts of a date. i.e <code>20/10/2020</code> is a combined
     * String value of the given date.
     */
    public static String formatDate(int day,
                                    int month,
                                    int year) {
        return formatDateWithPattern(day, month, year, "dd/MM/yyyy");
    }


    /**
     * Formats the supplied date with the pattern given.
     *
     * @param day     The day of month argument.
     * @param month   The month of the year.
     * @param year    The year of the date.
     * @param pattern The pattern to use to format the given date.
     * @return A String representing the parts of a date. i.e <code>20/10/2020</code> is a combined
     * String value of the given date, or null when the parts cannot be parsed as a date.
     * @see SimpleDateFormat for the documentation on the pattern.
     */
    public static String formatDateWithPattern(int day,
                                               int month,
                                               int year,
                                               String pattern) {
        // Build the date as day/month/year (month is zero based) and parse it in that order.
        String dateFormat = day + "/" + (month + 1) + "/" + year;
        SimpleDateFormat sdf = new SimpleDateFormat("d/M/yyyy");

        Date date;
        String simpleDate;
        try {
            // Attempt to read the date above and if it's a success,
            // We would format the date into the desired format.
            date = sdf.parse(dateFormat);
            simpleDate = new SimpleDateFormat(pattern).format(date);

        } catch (ParseException e) {
            Log.e("DATE", "Exception in #getSimpleDate()");
            simpleDate = null;
        }

        return simpleDate;
    }

    /**
     * Manipulate a date (pattern = date) by an integer value of calendar field.
     *
     * @param date     The date to manipulate.
     * @param pattern  The pattern to format.
     * @param field    The int constant value representing a calendar field.
     * @param increase The int representing the value to increase or decrease the calendar field by.
     * @return A new updated date of the manipulated date value.
     */
    public static String addToDate(String date,
                                   String pattern,
                                   int field,
                                   int increase) {
        String formattedDate;

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        Date retrievedDate;
        try {
            retrievedDate = sdf.parse(date);

            // Calendar instance to enable manipulation of the calendar.
            Calendar calendar = Calendar.getInstance();

            // We use the retrievedDate value as the current date.
            calendar.setTime(retrievedDate);

            // Increase retrievedDate by supplied field.
            calendar.add(field, increase);

            formattedDate = sdf.format(calendar.getTime());

        } catch (ParseException e) {
            Log.e("Error", "Exception in #updateDate()");
            formattedDate = date;//Give it the same date back.
        }

        return formattedDate;
    }
}

// END OF FILE
