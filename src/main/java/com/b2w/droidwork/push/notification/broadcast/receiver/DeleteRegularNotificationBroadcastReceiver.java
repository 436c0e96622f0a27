/*
 * Handles the delete intent of an ordinary push notification by recording only a dismissal
 * analytics event from that intent; unlike the order-tracking receiver, nothing is cleared.
 */
package com.b2w.droidwork.push.notification.broadcast.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.analytics.StreamsCollectorAnalytics;

public class DeleteRegularNotificationBroadcastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		StreamsCollectorAnalytics.getInstance().trackPushNotificationFromIntent(StreamsCollectorAnalytics.PushStatus.PUSH_DISMISSED, intent);
	}
}
