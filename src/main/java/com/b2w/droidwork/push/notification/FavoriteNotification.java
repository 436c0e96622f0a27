/*
 * Builds a notification for a favorite-product push. It combines the message and title from the
 * push data with a large icon bitmap and the opt-in from the parsed notification data.
 */
package com.b2w.droidwork.push.notification;

import android.app.Notification;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.b2w.dto.model.b2wapi.pusher.NotificationDataJson;

import java.util.Map;

public class FavoriteNotification extends BaseNotification {

    private NotificationDataJson mNotificationData;
    private final Bitmap mBitmap;

    public FavoriteNotification(NotificationCompat.Builder builder, Map<String, String> data, NotificationDataJson notificationData, Bitmap image) {
        super(builder, data);

        this.mNotificationData = notificationData;
        this.mBitmap = image;
    }

    @Override
    public Notification build() {
        // Notifications are grouped by their opt-in value, so pushes that share an opt-in fall
        // into one group.
        mBuilder.setContentText(mData.get("message"))
                .setGroup(mNotificationData.getOptIn())
                .setContentTitle(getTitle(mData.get("title")))
                .setLargeIcon(mBitmap)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mData.get("message")));

        return mBuilder.build();
    }
}
