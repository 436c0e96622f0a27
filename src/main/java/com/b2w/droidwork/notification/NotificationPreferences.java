/*
 * Reads and writes push notification switches kept as booleans in shared preferences, each under a
 * fixed key and falling back to true when unset. getPusherOptIns turns three of those switches
 * into the opt-in list for a pusher registration. The tracking methods send a snapshot of five
 * switches to StreamsCollectorAnalytics, and trackPushOptInIfNeeded limits this to once in 24
 * hours.
 */
package com.b2w.droidwork.notification;

import com.b2w.droidwork.analytics.StreamsCollectorAnalytics;
import com.b2w.droidwork.util.DateUtil;
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest;

import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.koin.java.KoinJavaComponent;

public class NotificationPreferences {

    /**
     * Resolved from Koin once, when the class loads, and shared by every method here.
     */
    private static ICoreSharedPreferences coreSharedPreferences =
            KoinJavaComponent.<ICoreSharedPreferences>get(ICoreSharedPreferences.class);

    /**
     * The global switch is stored under "deactivateSetting" and reads as true until something is
     * saved.
     */
    public static Boolean getGlobalNotificationSettings() {
        return coreSharedPreferences.getBoolean("deactivateSetting", true);
    }

    public static void setGlobalNotificationSettings(Boolean allowDiscountNotification) {
        coreSharedPreferences.saveBoolean("deactivateSetting", allowDiscountNotification);
    }

    public static Boolean getDiscountNotificationSettings() {
        return coreSharedPreferences.getBoolean("favoriteDiscountSetting", true);
    }

    public static void setDiscountNotificationSettings(Boolean allowDiscountNotification) {
        coreSharedPreferences.saveBoolean("favoriteDiscountSetting", allowDiscountNotification);
    }

    public static Boolean getStockNotificationSettings() {
        return coreSharedPreferences.getBoolean("favoriteStockSetting", true);
    }

    public static void setStockNotificationSettings(Boolean allowStockNotification) {
        coreSharedPreferences.saveBoolean("favoriteStockSetting", allowStockNotification);
    }

    public static Boolean getEventNotificationSettings() {
        return coreSharedPreferences.getBoolean("eventSetting", true);
    }

    public static void setEventNotificationSettings(Boolean allowEventNotification) {
        coreSharedPreferences.saveBoolean("eventSetting", allowEventNotification);
    }

    public static Boolean getOrderStatusNotificationSettings() {
        return coreSharedPreferences.getBoolean("orderStatusSetting", true);
    }

    public static void setOrderStatusNotificationSettings(Boolean allowOrderNotification) {
        coreSharedPreferences.saveBoolean("orderStatusSetting", allowOrderNotification);
    }

    public static Boolean getQuestionsAndAnswersNotificationSettings() {
        return coreSharedPreferences.getBoolean("questionsAndAnswers", true);
    }

    public static void setQuestionsAndAnswersNotificationSettings(Boolean allowOrderNotification) {
        coreSharedPreferences.saveBoolean("questionsAndAnswers", allowOrderNotification);
    }

    /**
     * Only the discount, order status and questions-and-answers switches are read. For example,
     * with discount on, order status off and Q&A on, the list is PRODUCT_NOTIFICATION then
     * QNA_NOTIFICATION. Each call builds a new list.
     */
    public static List<PusherRegisterRequest.OptIn> getPusherOptIns() {
        List<PusherRegisterRequest.OptIn> optInList = new ArrayList<>();

        if (getDiscountNotificationSettings()) {
            optInList.add(PusherRegisterRequest.OptIn.PRODUCT_NOTIFICATION);
        }
        if (getOrderStatusNotificationSettings()) {
            optInList.add(PusherRegisterRequest.OptIn.ORDER_TRACKING);
        }
        if (getQuestionsAndAnswersNotificationSettings()) {
            optInList.add(PusherRegisterRequest.OptIn.QNA_NOTIFICATION);
        }

        return optInList;
    }

    // Track

    private static HashMap<String, Boolean> getAllNotificationPreferences() {
        // Each map key is the same preference key its getter reads. The stock switch is left out.
        HashMap<String, Boolean> tracksPush = new HashMap<>();

        tracksPush.put("orderStatusSetting", getOrderStatusNotificationSettings());
        tracksPush.put("favoriteDiscountSetting", getDiscountNotificationSettings());
        tracksPush.put("eventSetting", getEventNotificationSettings());
        tracksPush.put("questionsAndAnswers", getQuestionsAndAnswersNotificationSettings());
        tracksPush.put("deactivateSetting", getGlobalNotificationSettings());

        return tracksPush;
    }

    public static void trackPushOptInToggle() {
        // Sends the event on every call and does not touch the saved timestamp. Only
        // trackPushOptInIfNeeded throttles it.
        StreamsCollectorAnalytics.getInstance().trackPushOptInToggle(getAllNotificationPreferences());

    }

    public static void trackPushOptInIfNeeded() {
        // The stored value is the millisecond timestamp written below.
        Date lastPushOptInTrack = new Date(coreSharedPreferences.getLong("LAST_PUSH_OPT_IN_TRACK"));

        // If the last push opt in track was not sent in last 24 hours
        if (!DateUtil.INSTANCE.isDateRecent(lastPushOptInTrack, 24L, DateUtil.TimeUnit.HOUR)) {
            // The timestamp is saved before the event is sent. A second call within 24 hours
            // therefore does nothing, even if this call's tracking throws.
            coreSharedPreferences.saveLong("LAST_PUSH_OPT_IN_TRACK", new Date().getTime());
            trackPushOptInToggle();
        }
    }

}
