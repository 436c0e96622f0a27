/*
 * Builds a plain text notification. The "message" entry is both the content text and the expanded
 * big text, and the title comes from "title" or getTitle's fallback.
 */
package com.b2w.droidwork.push.notification;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import java.util.Map;

public class DefaultNotification extends BaseNotification {
    public DefaultNotification(NotificationCompat.Builder builder, Map<String, String> data) {
        super(builder, data);
    }

    @Override
    public Notification build() {
        mBuilder.setContentText(mData.get("message"))
                .setContentTitle(getTitle(mData.get("title")));


        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(mData.get("message")));
        return mBuilder.build();
    }
}
