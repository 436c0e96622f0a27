/*
 * Supplies the brand-specific pieces that BaseNotificationHandler needs to show and route push
 * notifications: the receiver class for scheduled pushes, the builder style, and intents for the
 * main screen, an order's details and a product page. getBaseBuilder wires in the content and
 * delete intents that the base class builds from the same notificationData.
 * handleBrandSpecificNotification answers false for every message.
 */
package com.b2w.main.notification;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.b2w.droidwork.activity.react.ProductRNActivity;
import com.b2w.droidwork.notification.BaseNotificationHandler;
import com.b2w.droidwork.notification.NotificationData;
import com.b2w.main.activity.MainActivity;
import com.b2w.main.receivers.ScheduledPushReceiver;
import com.b2w.myorders.activities.MyOrdersActivity;
import com.google.firebase.messaging.RemoteMessage;

public class NotificationHandler extends BaseNotificationHandler {

    public NotificationHandler(Context context) {
        super(context);
    }

    @Override
    protected Class<?> getScheduledPushReceiverClass() {
        // ScheduledPushReceiver in turn creates a new NotificationHandler and calls
        // handleNotification with true, so scheduled pushes come back through this handler.
        return ScheduledPushReceiver.class;
    }

    @Override
    protected NotificationCompat.Builder getBaseBuilder(final String channelId, final NotificationData notificationData) {
        // Auto-cancel removes the notification once tapped, and the notification plays the
        // device's default notification sound.
        return new NotificationCompat.Builder(mContext, channelId)
                .setSmallIcon(com.b2w.main.R.drawable.ic_stat_heart)
                .setAutoCancel(true)
                .setContentIntent(createIntent(notificationData))
                .setCategory(NotificationCompat.CATEGORY_PROMO)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setDeleteIntent(createDeleteIntent(notificationData));
    }

    @Override
    protected Intent getMainActivityIntent() {
        return new Intent(mContext, MainActivity.class);
    }

    @Override
    protected Intent getMyOrdersActivityIntent(final String orderCode) {
        return MyOrdersActivity.Companion.newIntent(mContext, orderCode);
    }

    @Override
    protected Intent getProductActivityIntent(final String id) {
        return ProductRNActivity.newActivity(mContext, id);
    }

    @Override
    protected Boolean handleBrandSpecificNotification(final RemoteMessage message) {
        return false;
    }
}
