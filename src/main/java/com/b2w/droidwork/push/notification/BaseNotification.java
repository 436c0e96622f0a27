/*
 * Shared base for push notifications. It holds the builder, its own copy of the push data, a
 * random id and the pusher feature config, and gives subclasses a title fallback. Each subclass
 * must override build.
 */
package com.b2w.droidwork.push.notification;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class BaseNotification {
    int mId;
    NotificationCompat.Builder mBuilder;
    Map<String, String> mData = new HashMap<>();
    Feature mPusherFeature = B2WApplication.getFeatureByService("pusher_service");

    BaseNotification(NotificationCompat.Builder builder, Map<String, String> data) {
        mBuilder = builder;
        // Entries are copied into this object's own map, so later changes to the caller's map do
        // not reach it.
        mData.putAll(data);
        mId = new Random().nextInt();
    }

    public int getId() {
        return mId;
    }

    protected String getTitle(String messageTitle) {
        // A null or blank title such as "  " falls back to the pusher feature's
        // "order_tracking_push_title" extra, or to "" if that extra is absent.
        return StringUtils.isNotBlank(messageTitle) ? messageTitle : mPusherFeature.getExtra("order_tracking_push_title","");
    }


        public Notification build() {
            throw new UnsupportedOperationException();
        }


}
