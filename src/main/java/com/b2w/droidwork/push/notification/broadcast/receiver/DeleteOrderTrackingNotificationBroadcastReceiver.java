/*
 * Handles the delete intent of a dismissed order-tracking push notification. It records a
 * dismissal analytics event from the intent, then clears the notification info the intent carries
 * through OrderTrackingNotification.clearNotificationInfo.
 */
package com.b2w.droidwork.push.notification.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.analytics.StreamsCollectorAnalytics;
import com.b2w.droidwork.push.notification.OrderTrackingNotification;

public class DeleteOrderTrackingNotificationBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		StreamsCollectorAnalytics.getInstance().trackPushNotificationFromIntent(StreamsCollectorAnalytics.PushStatus.PUSH_DISMISSED, intent);
		OrderTrackingNotification.clearNotificationInfo(intent);
	}
}
