/*
 * On each broadcast, creates a fresh NotificationHandler for the receiving context and passes it
 * the intent with the flag set to true.
 */
package com.b2w.main.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.b2w.main.notification.NotificationHandler;

public class ScheduledPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationHandler notificationHandler = new NotificationHandler(context);
        notificationHandler.handleNotification(intent, true);
    }
}
