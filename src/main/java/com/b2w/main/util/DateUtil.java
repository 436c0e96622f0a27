/*
 * Static helpers that parse timestamp strings in two fixed patterns into Date values, format dates
 * as day/month display text, and count whole days between two dates, all through formatter
 * instances shared for the class's lifetime.
 */
package com.b2w.main.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    private static SimpleDateFormat mInDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat mOutDate = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
    private static SimpleDateFormat mOutDateCalendar = new SimpleDateFormat("dd/MM");

    private static SimpleDateFormat mInDateStore = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

    public static Date fromString(String date) throws Exception {
        return mInDate.parse(date);
    }

    public static String formatDate(Date date) {
        return mOutDate.format(date);
    }

    public static String formatDateCalendar(Date date){
        return mOutDateCalendar.format(date);
    }

    public static Date fromOpeningStoreDate(String date) throws Exception {
        return mInDateStore.parse(date);
    }

    public static int daysBetween(Date startDate, Date endDate) {
        long diff = endDate.getTime() - startDate.getTime();
        // Integer division truncates toward zero: 36 hours gives 1, and an end before the start
        // gives a negative count.
        long result = diff / (24 * 60 * 60 * 1000);
        return (int)result;
    }

}
