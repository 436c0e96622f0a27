/*
 * Builds order-status notifications that gather every message received for one order. Each order's
 * message history and notification id are kept in shared preferences: the constructor reuses the
 * stored id, build appends the new message, picks a style and saves both back, and
 * clearNotificationInfo deletes them. One message gives big text, and two or more give an inbox
 * listing the history newest first.
 */
package com.b2w.droidwork.push.notification;

import android.app.Notification;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.b2w.dto.model.b2wapi.pusher.NotificationDataJson;
import com.google.gson.Gson;

import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.koin.java.KoinJavaComponent;

public class OrderTrackingNotification extends BaseNotification {
    private static final int HISTORY_LINE_THRESHOLD = 1; // Above this many messages, the history is shown as an inbox with a summary line.
    /**
     * Key format for an order's stored notification id, filled in with the order id.
     */
    public static final String NOTIFICATION_ID_KEY = "notificationIdKey_%s";

    private static ICoreSharedPreferences coreSharedPreferences =
            KoinJavaComponent.<ICoreSharedPreferences>get(ICoreSharedPreferences.class);

    private Gson mGson = new Gson();
    private NotificationDataJson mNotificationDataJson;

    public OrderTrackingNotification(NotificationDataJson notificationDataJson, NotificationCompat.Builder builder, Map<String, String> data) {
        super(builder, data);
        this.mNotificationDataJson = notificationDataJson;
        // Replaces the base class's random id with the id stored for this order. A fresh random
        // value is kept only when none was saved.
        this.mId = coreSharedPreferences.getInt(getNotificationIdKey(notificationDataJson.getOrderTracking().getId()), new Random().nextInt());
    }

    private String getNotificationIdKey(String orderId) {
        return String.format(NOTIFICATION_ID_KEY, orderId);
    }

    @Override
    public Notification build() {
        String orderId = mNotificationDataJson.getOrderTracking().getId();

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        List<String> orderHistory = getOrderHistory(orderId);
        // The new message is added before counting, so the first push for an order gives a size of
        // 1.
        orderHistory.add(mData.get("message"));
        int historySize = orderHistory.size();

        String title = mPusherFeature.getExtra("order_tracking_push_title", "");

         if (historySize > HISTORY_LINE_THRESHOLD) {
            // The format takes the message count and then the order id. With the default "%s %s",
            // three messages for order 123 give "3 123".
            String umberLines = String.format(mPusherFeature.getExtra("order_tracking_push_summary", "%s %s"), historySize, orderId);

            inboxStyle.setBigContentTitle(title)
                    .setSummaryText(umberLines);

            mBuilder.setContentText(umberLines)
                    .setContentTitle(title)
                    .setStyle(inboxStyle);

            // Lines are added newest first. Adding them after setStyle still works, because the
            // builder keeps this same style object until build.
            for (int i = orderHistory.size() - 1; i >= 0; i--) {
                inboxStyle.addLine(orderHistory.get(i));
            }
        } else {
            mBuilder.setContentText(mData.get("message"))
                    .setContentTitle(getTitle(mData.get("title")));

            mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(mData.get("message")));
        }

        saveNotificationInfo(orderId, orderHistory);

        return mBuilder.build();
    }

    private List<String> getOrderHistory(String orderId) {
        String pastMessages = coreSharedPreferences.getString(orderId);
        // History is kept as a JSON array under the bare order id. When parsing gives null, an
        // empty list is used instead.
        List<String> orderHistory = mGson.fromJson(pastMessages, ArrayList.class);

        if (orderHistory == null) {
            orderHistory = new LinkedList<>();
        }

        return orderHistory;
    }

    private void saveNotificationInfo(String orderId, List<String> orderHistory) {
        String updatedMessages = mGson.toJson(orderHistory);
        coreSharedPreferences.saveString(orderId, updatedMessages);
        // Saving the id here lets the next push for this order reuse it.
        coreSharedPreferences.saveInt(getNotificationIdKey(orderId), this.mId);
    }

    public static void clearNotificationInfo(Intent data) {
        // Nothing is removed unless the intent has an "orderId" extra.
        if (data.hasExtra("orderId")) {
            String notificationIdKey = String.format(NOTIFICATION_ID_KEY, data.getStringExtra("orderId"));

            coreSharedPreferences.removeKey(data.getStringExtra("orderId"));
            coreSharedPreferences.removeKey(notificationIdKey);
        }
    }
}
