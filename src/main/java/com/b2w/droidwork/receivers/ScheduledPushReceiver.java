/*
 * Forwards each broadcast it receives to PushUtils.handleNotification, passing true as the third
 * argument.
 */
package com.b2w.droidwork.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.b2w.droidwork.push.PushUtils;

public class ScheduledPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PushUtils.handleNotification(context, intent, true);
    }
}
