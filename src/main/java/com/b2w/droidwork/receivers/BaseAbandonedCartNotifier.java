/*
 * Broadcast receiver that posts an abandoned-cart reminder when the "abandoned_cart_alert" feature
 * is enabled and the app is in the background. Subclasses supply the two intents for the back
 * stack opened on tap: the main screen underneath and the cart on top. Each send is also logged to
 * Facebook and its time is stamped in shared preferences.
 */
package com.b2w.droidwork.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.utils.IdentifierUtils;
import com.facebook.FacebookSdk;

import java.util.Date;

public abstract class BaseAbandonedCartNotifier extends BroadcastReceiver {

    /**
     * A fixed ID, so a later reminder replaces the earlier notification instead of adding a second
     * one.
     */
    public static final int ABANDONED_NOTIFICATION_ID = 999555999;

    /**
     * Read when the receiver instance is created. Its "title" and "content" extras supply the
     * notification text.
     */
    Feature cartFeature = B2WApplication.getFeatureByService("abandoned_cart_alert");

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing happens while the app is in the foreground or the feature is off.
        if (cartFeature.isEnabled() && B2WApplication.isBackground()) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(ABANDONED_NOTIFICATION_ID, getAbandonedCartNotification(context));
            }
            // Tracking and the timestamp run even when no NotificationManager was returned, so
            // they happen even if nothing was shown.
            trackAbandonedCartPushSent(context);
            // Stored as epoch milliseconds under "LAST_ABANDONED_CART_NOTIFICATION". apply writes
            // asynchronously.
            B2WApplication.getSharedPreferences().edit().putLong("LAST_ABANDONED_CART_NOTIFICATION", new Date().getTime()).apply();

        }
    }

    private void trackAbandonedCartPushSent(Context context) {
        try {
            // The event is logged inside the initialization callback, so FacebookUtils runs only
            // after the SDK is initialized. An exception from initialization is printed and
            // otherwise ignored.
            FacebookSdk.sdkInitialize(context, new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                    FacebookUtils.getInstance().logAbandonedCartPushSent();
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private Notification getAbandonedCartNotification(Context context) {
        IdentifierUtils identifierUtils = IdentifierUtils.getInstance();

        Intent resultIntent = getCartIntent(context);
        // This extra lets the cart screen tell that it was opened from this push.
        resultIntent.putExtra("openFromAbandonedCartPush", true);

        // Create the TaskStackBuilder and add the intent, which inflates the back stack
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(getMainActivityIntent(context));
        stackBuilder.addNextIntent(resultIntent);

        // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for the same
        // stack, so a tap uses the freshly built intents and extras.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT);

        // Missing extras give an empty title and text rather than null.
        String contextText = cartFeature.getExtra("content", "");
        String title = cartFeature.getExtra("title", "");

        // Posted on the promo channel whose id comes from resources. setOnlyAlertOnce keeps a
        // replacement under the same ID from sounding again while it is still shown, and
        // setAutoCancel removes the notification on tap.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, context.getString(R.string.promo_notification_channel_id))
                        .setSmallIcon(identifierUtils.getDrawableIdByIdentifier("ic_stat_heart"))
                        .setCategory(NotificationCompat.CATEGORY_PROMO)
                        .setAutoCancel(true)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(contextText).setBigContentTitle(title))
                        .setContentTitle(title)
                        .setOnlyAlertOnce(true)
                        .setContentText(contextText)
                        .setContentIntent(resultPendingIntent)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        return mBuilder.build();

    }

    //Método debe retornar la activity principal de la app.
    //Esta activity será mostrada debajo del carrito en la pila al hacer clic en la notificación
    protected abstract Intent getMainActivityIntent(Context context);

    //Método debe retornar la activity que lleva al Carrito.
    //Esta activity se abre cuando el obj de config "abandoned_cart_alert" esté activo
    // y el usuario clique en la notificación
    protected abstract Intent getCartIntent(Context context);
}
