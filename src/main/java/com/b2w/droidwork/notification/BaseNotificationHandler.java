/*
 * Turns incoming push messages into Android notifications, or schedules them for later. Each
 * message is checked against the user's notification settings and then routed by the shape of its
 * payload: a Hermes JSON payload, a Responsys "alert" payload, or a plain campaign. When the
 * push_spreading feature is on, some pushes are not shown at once; they are stored as extras on an
 * AlarmManager broadcast and fed back in later through handleNotification(Intent, Boolean).
 * Showing a push means building a BaseNotification in an Rx chain, posting it through
 * NotificationManager and then recording it with the analytics helpers. Subclasses supply
 * brand-specific routing, the builder, the alarm receiver and the target activity intents, which
 * the tap and delete PendingIntents built here point at.
 */
package com.b2w.droidwork.notification;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.b2w.droidwork.CrashlyticsUtils;
import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.activity.react.ProductRNActivity;
import com.b2w.droidwork.analytics.AnalyticsHelper;
import com.b2w.droidwork.analytics.StuartAnalytics;
import com.b2w.droidwork.application.B2WApplication;
import com.b2w.droidwork.model.config.Feature;
import com.b2w.droidwork.push.PushUtils;
import com.b2w.droidwork.push.notification.BaseNotification;
import com.b2w.droidwork.push.notification.DefaultNotification;
import com.b2w.droidwork.push.notification.FavoriteNotification;
import com.b2w.droidwork.push.notification.ImageNotification;
import com.b2w.droidwork.push.notification.OrderTrackingNotification;
import com.b2w.droidwork.push.notification.broadcast.receiver.DeleteOrderTrackingNotificationBroadcastReceiver;
import com.b2w.droidwork.push.notification.broadcast.receiver.DeleteRegularNotificationBroadcastReceiver;
import com.b2w.droidwork.service.ExuAPIService;
import com.b2w.droidwork.service.SkuService;
import com.b2w.droidwork.util.NewRelicUtil;
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest;
import com.b2w.dto.model.b2wapi.hermes.HermesRegisterRequest;
import com.b2w.dto.model.b2wapi.hermes.NotificationDataJson;
import com.b2w.dto.model.sku.SkuImage;
import com.facebook.FacebookSdk;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.RandomUtils;
import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Base for brand handlers. The subclass must supply the hooks for brand routing, the notification
 * builder, the scheduled-push receiver and the main, orders and product activity intents;
 * everything else is shared here.
 */
public abstract class BaseNotificationHandler {

    protected static final String TAG = "BaseNotificationHandler";
    /**
     * Passed to Crashlytics as the index when showing a notification fails.
     */
    private static final String BASE_NOTIFICATION_INDEX = "BaseNotificationHandler";

    /**
     * Every scheduled push uses this request code with an intent that differs only in its extras.
     * Android therefore treats them as the same PendingIntent: a newer schedule updates the extras
     * and replaces any alarm still pending, so at most one delayed push waits at a time.
     */
    private static final int SCHEDULED_PUSH_REQUEST_CODE = 999111999;

    /**
     * Extra key holding the value of getPushTypeFromData, written by
     * getNotificationExtrasFromData.
     */
    private static final String PUSH_TYPE = "PUSH_TYPE";

    /**
     * Extra key for NotificationData.getTrackingId(). It is put on scheduled, tap and delete
     * intents, but getPushDataFromIntent does not copy it back.
     */
    private static final String PUSH_TRACKING_ID = "PUSH_TRACKING_ID";

    /**
     * Key under which the id returned by the save call is stored, both in the content map and on
     * tap intents.
     */
    public static final String EXU_PUSH_ID = "exuId";

    public static final String CAME_FROM_PUSH_NOTIFICATION = "CAME_FROM_PUSH_NOTIFICATION";

    /**
     * Payload key whose presence marks a Hermes push; its value is a JSON string parsed into
     * NotificationDataJson. The same key is reused in extras for the whole content map as a
     * serialized HashMap.
     */
    public static final String NOTIFICATION_DATA = "notificationData";

    protected Context mContext;

    /**
     * Read once per handler instance. It gates delayed delivery and supplies the spread period and
     * product offset extras used below.
     */
    private Feature pushSpreadingFeature = B2WApplication.getFeatureByService("push_spreading");

    private SkuService mSkuService;
    private ExuAPIService mExuApiService;

    public BaseNotificationHandler(Context context) {
        mContext = context;
        mSkuService = new SkuService();
        mExuApiService = new ExuAPIService();
    }

    /**
     * Nothing happens when the global setting is off. The brand hook gets the first chance and
     * consumes the message by returning true. After that, Hermes is checked before Responsys and
     * Responsys before campaign, so a payload carrying both notificationData and alert is treated
     * as Hermes. Only the campaign branch also requires the event setting. handledByExponea must
     * be non-null because it is unboxed further down.
     */
    public void handleNotification(RemoteMessage message, Boolean handledByExponea) {
        Map<String, String> data = message.getData();
        if (NotificationPreferences.getGlobalNotificationSettings()) {
            // A single NotificationData flows through the whole path. Later steps read and write
            // its content map (message, title, SEND_FROM, exuId).
            NotificationData notificationData = new NotificationData(data);
            if (!handleBrandSpecificNotification(message)) {
                if (data.containsKey(NOTIFICATION_DATA)) {
                    handleHermesPush(notificationData, handledByExponea);
                } else if (data.containsKey("alert")) {
                    handleResponsysNotificationData(notificationData, handledByExponea);
                } else if (NotificationPreferences.getEventNotificationSettings()) {
                    handleCampaignPush(notificationData, handledByExponea);
                }
            }
        }
    }

    /**
     * Return true to stop the shared routing for this message. The result is unboxed with !, so
     * null would throw.
     */
    protected abstract Boolean handleBrandSpecificNotification(RemoteMessage message);

    /**
     * Normalizes Responsys keys to the ones the rest of the class reads. For example, {alert:
     * "Hi", push_title: "Sale"} becomes {message: "Hi", title: "Sale", SEND_FROM: "Responsys"}, so
     * showNotification's non-blank message check can pass. These edits reach later steps only
     * through the map getContent returns.
     */
    private void handleResponsysNotificationData(NotificationData notificationData, Boolean handledByExponea) {
        Map<String,String> data = notificationData.getContent();
        data.put("message", data.get("alert"));
        data.put("title", data.get("push_title"));
        data.remove("alert");
        data.remove("push_title");
        notificationData.getContent().put("SEND_FROM", "Responsys");
        // Unlike the Hermes and campaign branches, this one does not consult skipAirbag. Only the
        // feature flag and the Exponea flag decide between delaying and showing now.
        if (pushSpreadingFeature.isEnabled() && !handledByExponea) {
            delayCampaignNotification(notificationData);
        } else {
            showNotification(notificationData);
        }
    }

    private void handleHermesPush(NotificationData notificationData, Boolean handledByExponea) {
        // Only product (favorite) pushes can be delayed. Order tracking and QnA pushes, and
        // product pushes that have skipAirbag set, are shown at once. The opt-in is compared
        // ignoring case.
        if (isNotificationOf(notificationData.getContent(), HermesRegisterRequest.OptIn.PRODUCT_NOTIFICATION) &&
            pushSpreadingFeature.isEnabled() && !handledByExponea && !notificationData.skipAirbag()) {
            delayProductNotification(notificationData);
        } else {
            showNotification(notificationData);
        }
    }

    /**
     * The notification is shown whether or not the save returned an id. A blank id only skips
     * storing exuId. If the save call errors, the stack trace is printed and the notification is
     * still shown.
     */
    private void saveAndShowNotification(NotificationData notificationData) {
        // Only campaign pushes shown without delay pass through here. The request is sent on the
        // io scheduler, and showNotification then runs on the main thread whichever callback
        // fires.
        mExuApiService.saveNotification(retrieveNotificationFromData(notificationData))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(notificationId -> {
                if (StringUtils.isNotBlank(notificationId)) {
                    Log.i("saveNotification", "Id: " + notificationId);
                    // Stored in the content so that getNotificationExtrasFromData, which
                    // serializes the whole map, carries the id into the tap and delete intents.
                    notificationData.getContent().put(EXU_PUSH_ID, notificationId);
                } else {
                    Log.i("saveNotification", "Failed to save notification!!");
                }
                showNotification(notificationData);
            }, throwable -> {
                throwable.printStackTrace();
                showNotification(notificationData);
            });
    }

    /**
     * Copies six payload keys into the save request; a key that is absent leaves its field null.
     * The deep link is read from adb_deeplink only, not from deeplink.
     */
    private ExuSaveNotificationRequest retrieveNotificationFromData(NotificationData notificationData) {
        Map<String, String> data = notificationData.getContent();
        ExuSaveNotificationRequest notification = new ExuSaveNotificationRequest();
        notification.setName(data.get("name"));
        notification.setTitle(data.get("title"));
        notification.setMessage(data.get("message"));
        notification.setDeepLink(data.get("adb_deeplink"));
        notification.setImage(data.get("image"));
        notification.setHeaderImage(data.get("header_image"));
        return notification;
    }

    /**
     * A delayed campaign push is scheduled without being saved now. Only the immediate path calls
     * the save endpoint before showing.
     */
    private void handleCampaignPush(NotificationData notificationData, Boolean handledByExponea) {
        if (pushSpreadingFeature.isEnabled() && !handledByExponea && !notificationData.skipAirbag()) {
            delayCampaignNotification(notificationData);
        }else {
            saveAndShowNotification(notificationData);
        }
    }

    /**
     * Entry point for intents such as the scheduled-push broadcast. The extras are rebuilt into a
     * RemoteMessage and routed exactly like an FCM message.
     */
    public void handleNotification(Intent intent, Boolean handledByExponea) {
        RemoteMessage push = getPushDataFromIntent(intent);
        handleNotification(push, handledByExponea);
    }

    /**
     * The same random value is applied twice: as seconds before adjustScheduledTime and as minutes
     * after it. For example, with max_spread_period_in_minutes = 30 and a draw of 12, 10:00:00
     * becomes 10:00:12, is adjusted, and then gains 12 minutes (10:12:12 if the adjustment left it
     * unchanged).
     */
    private void delayCampaignNotification(NotificationData notificationData) {
        Calendar timeToFire = Calendar.getInstance();

        // random offset bounded by the PushSpreading feature max spread period
        Integer secsOffset = RandomUtils.nextInt(0, Integer.parseInt(
            pushSpreadingFeature.getExtra("max_spread_period_in_minutes", "0")));

        // adds the offset to actual time, in seconds
        timeToFire.add(Calendar.SECOND, secsOffset);

        // adjust scheduled time according to PushSpreading feature
        PushUtils.adjustScheduledTime(timeToFire, pushSpreadingFeature);

        // adds the offset again, in minutes
        timeToFire.add(Calendar.MINUTE, secsOffset);

        scheduleNotification(notificationData, timeToFire);

        // The raw draw is reported as the offset, not the combined seconds-plus-minutes shift.
        trackCampaignPushScheduled(notificationData.getContent().get("name"), secsOffset, timeToFire);
        NewRelicUtil.INSTANCE.trackPushEvent(StuartAnalytics.PushStatus.PUSH_SCHEDULED,
            FacebookUtils.PushType.CAMPAIGN.getValue(), notificationData.getContent());
    }

    /**
     * The delay falls in [base, 2*base) minutes, where base is
     * product_push_schedule_offset_in_minutes. With base 60 and a random draw of 25, the push
     * moves 85 minutes ahead before adjustScheduledTime runs; with base 0 the delay before
     * adjustment is zero.
     */
    private void delayProductNotification(NotificationData notificationData) {
        Calendar timeToFire = Calendar.getInstance();

        //adds minimum offset defined by feature
        Integer totalOffset =
            Integer.parseInt(pushSpreadingFeature.getExtra("product_push_schedule_offset_in_minutes", "0"));

        // adds to minimum offset a random offset bounded by the same value
        totalOffset += RandomUtils.nextInt(0,
            Integer.parseInt(pushSpreadingFeature.getExtra("product_push_schedule_offset_in_minutes", "0")));

        // adds the offset to actual time, in minutes
        timeToFire.add(Calendar.MINUTE, totalOffset);

        // adjust scheduled time according to PushSpreading feature
        PushUtils.adjustScheduledTime(timeToFire, pushSpreadingFeature);

        scheduleNotification(notificationData, timeToFire);

        trackProductPushScheduled(totalOffset, timeToFire);
        NewRelicUtil.INSTANCE.trackPushEvent(StuartAnalytics.PushStatus.PUSH_SCHEDULED,
            FacebookUtils.PushType.FAVORITE.getValue(), notificationData.getContent());
    }

    /**
     * Every content entry plus the tracking id travels as string extras on a broadcast to the
     * subclass receiver. RTC_WAKEUP uses wall-clock time and can wake the device; since API 19,
     * AlarmManager.set may deliver the alarm later than requested.
     */
    private void scheduleNotification(NotificationData notificationData, Calendar timeToFire) {
        Intent intent = new Intent(mContext, getScheduledPushReceiverClass());
        appendPushDataToIntent(notificationData, intent);

        // FLAG_UPDATE_CURRENT together with the fixed request code makes a new schedule overwrite
        // the extras of any pending one instead of adding a second alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext,
            SCHEDULED_PUSH_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = B2WApplication.getAlarmManager();
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeToFire.getTimeInMillis(), pendingIntent);
    }

    /**
     * Broadcast receiver that the scheduling alarm targets.
     */
    protected abstract Class<?> getScheduledPushReceiverClass();

    /**
     * Each content key becomes a string extra with the same name. On the way back,
     * getPushDataFromIntent keeps only its fixed list of keys.
     */
    private void appendPushDataToIntent(NotificationData notificationData, Intent intent) {
        Map<String, String> params = notificationData.getContent();
        for (String paramKey : params.keySet()) {
            intent.putExtra(paramKey, params.get(paramKey));
        }
        intent.putExtra(PUSH_TRACKING_ID, notificationData.getTrackingId());
    }

    /**
     * The value received as min is the raw random draw from delayCampaignNotification, which was
     * applied as both seconds and minutes.
     */
    private void trackCampaignPushScheduled(String name, Integer min, Calendar toFire) {
        FacebookUtils facebookUtils = FacebookUtils.getInstance();
        facebookUtils.logCampaignPushScheduled(name, min, toFire.getTimeInMillis());
    }

    private void trackProductPushScheduled(Integer min, Calendar toFire) {
        FacebookUtils facebookUtils = FacebookUtils.getInstance();
        facebookUtils.logProductPushScheduled(min, toFire.getTimeInMillis());
    }

    /**
     * defer postpones the download until subscription. It then runs on the io scheduler and the
     * result arrives on the main thread. A failed download emits null, which RxJava 1 allows,
     * rather than an error.
     */
    private Observable<Bitmap> getBitmap(final String url) {
        return Observable.defer(new Func0<Observable<Bitmap>>() {
            @Override
            public Observable<Bitmap> call() {
                return Observable.just(getBitmapFromUrl(url));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The connection is wrapped first by Firebase Performance and then by New Relic, so both
     * record the request. Any IOException, including a malformed or null URL, is logged to
     * Crashlytics and returns null. BitmapFactory also returns null for data it cannot decode.
     * Either way callers receive a null bitmap.
     */
    private Bitmap getBitmapFromUrl(String url) {
        Bitmap bitmap;
        HttpURLConnection connection = null;
        try {
            URL tempUrl = new URL(url);
            connection = (HttpURLConnection) URLConnectionInstrumentation
                .openConnection((URLConnection) FirebasePerfUrlConnection.instrument(tempUrl.openConnection()));
            connection.setDoInput(true);
            connection.connect();
            // try-with-resources closes the stream before the finally block disconnects.
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactoryInstrumentation.decodeStream(input);
            }
            return bitmap;
        } catch (IOException ex) {
            CrashlyticsUtils.logException(ex);
            ex.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }

    /**
     * The builder is created on the promo channel before the image is fetched. Its bitmap may be
     * null if the download failed.
     */
    private Observable<BaseNotification> getImageNotification(final NotificationData notificationData) {
        final NotificationCompat.Builder builder = getBaseBuilder(mContext.getString(R.string.promo_notification_channel_id),
            notificationData);
        return getBitmap(notificationData.getContent().get("image"))
            .map(new Func1<Bitmap, BaseNotification>() {
                @Override
                public BaseNotification call(Bitmap bitmap) {
                    return new ImageNotification(builder, notificationData.getContent(), bitmap);
                }
            });
    }

    /**
     * The checks run in a fixed priority, and any non-empty "image" wins first. A Hermes push that
     * carries an image is therefore shown as an ImageNotification on the promo channel, skipping
     * the order, discount and QnA setting checks. Each branch uses its own channel id. Anything
     * that matches no branch becomes a DefaultNotification on the promo channel.
     */
    private Observable<BaseNotification> getBaseNotification(final NotificationData notificationData) {

        final Map<String, String> data = notificationData.getContent();
        final NotificationDataJson notificationJson = getHermesNotificationJson(data);

        if (StringUtils.isNotEmpty(data.get("image"))) {
            return getImageNotification(notificationData);
        }

        if (isNotificationOf(data, HermesRegisterRequest.OptIn.ORDER_TRACKING)) {
            return getOrderTrackingNotification(data,
                getBaseBuilder(mContext.getString(R.string.order_notification_channel_id), notificationData),
                notificationJson);
        }

        if (isNotificationOf(data, HermesRegisterRequest.OptIn.PRODUCT_NOTIFICATION)) {
            return getProductNotification(data,
                getBaseBuilder(mContext.getString(R.string.product_notification_channel_id), notificationData),
                notificationJson);
        }

        if (isNotificationOf(data, HermesRegisterRequest.OptIn.QNA_NOTIFICATION)) {
            return getQNANotification(data,
                getBaseBuilder(mContext.getString(R.string.qna_notification_channel_id), notificationData),
                notificationJson);
        }

        return Observable.just(new DefaultNotification(getBaseBuilder(mContext.getString(R.string.promo_notification_channel_id),
            notificationData), data));
    }

    protected abstract NotificationCompat.Builder getBaseBuilder(String channelId, NotificationData notificationData);

    /**
     * Returns an empty stream, so nothing is posted, when the user is not logged in through SSO or
     * has turned off order status notifications.
     */
    private Observable<BaseNotification> getOrderTrackingNotification(final Map<String, String> data,
        final NotificationCompat.Builder builder, final NotificationDataJson notificationJson) {
        if (!B2WApplication.getSSOManager().isLogged() || !NotificationPreferences.getOrderStatusNotificationSettings()) {
             return Observable.empty();
        }

        if (notificationJson != null) {
            return Observable.just(new OrderTrackingNotification(notificationJson, builder, data));
        }

        return null;
    }

    /**
     * Two network steps run in sequence: the SKU image lookup, then the download of its "big" URL.
     * An error in either reaches the error callback in showNotification, so nothing is shown. The
     * discount setting is checked first.
     */
    private Observable<BaseNotification> getProductNotification(final Map<String, String> data,
        final NotificationCompat.Builder builder, final NotificationDataJson notificationJson) {
        if (!NotificationPreferences.getDiscountNotificationSettings()) {
            return Observable.empty();
        }

        if (notificationJson != null) {
            return mSkuService.getSkuImage(notificationJson.getProductNotification().getSku())
                .flatMap(new Func1<SkuImage, Observable<Bitmap>>() {
                    @Override
                    public Observable<Bitmap> call(SkuImage skuImage) {
                        return getBitmap(skuImage.getBig());
                    }
                })
                .map(new Func1<Bitmap, BaseNotification>() {
                    @Override
                    public BaseNotification call(Bitmap bitmap) {
                        return new FavoriteNotification(builder, data, notificationJson, bitmap);
                    }
                });
        }

        return Observable.empty();

    }

    /**
     * QnA pushes reuse FavoriteNotification with the product image from the payload. Turning off
     * the QnA setting yields an empty stream.
     */
    private Observable<BaseNotification> getQNANotification(final Map<String, String> data,
        final NotificationCompat.Builder builder, final NotificationDataJson notificationJson) {
        if (!NotificationPreferences.getQuestionsAndAnswersNotificationSettings()) {
            return Observable.empty();
        }

        if (notificationJson != null) {
            return getBitmap(notificationJson.getQNANotification().getProductImage())
                .map(new Func1<Bitmap, BaseNotification>() {
                    @Override
                    public BaseNotification call(Bitmap bitmap) {
                        return new FavoriteNotification(builder, data, notificationJson, bitmap);
                    }
                });
        }

        return Observable.empty();

    }

    /**
     * defer moves JSON parsing, builder creation and the setting checks to subscription time.
     * Exceptions thrown while choosing the notification then arrive at the error callback in
     * showNotification instead of escaping to the caller.
     */
    private Observable<BaseNotification> getNotification(final NotificationData notificationData) {
        return Observable.defer(new Func0<Observable<BaseNotification>>() {
            @Override
            public Observable<BaseNotification> call() {
                return getBaseNotification(notificationData);
            }
        });
    }

    /**
     * A blank or missing "message" drops the push silently, with no tracking. Emissions are
     * filtered for null before posting. Paths that download an image post from the main thread,
     * because getBitmap observes there; the default and order-tracking paths post on the calling
     * thread. Android replaces a notification already shown with the same id. onPushReceived runs
     * only after a successful notify.
     */
    private void showNotification(final NotificationData notificationData) {
        if (StringUtils.isNotBlank(notificationData.getContent().get("message"))) {
            getNotification(notificationData)
                .filter(new Func1<BaseNotification, Boolean>() {
                    @Override
                    public Boolean call(BaseNotification notification) {
                        return notification != null;
                    }
                })
                .subscribe(new Action1<BaseNotification>() {
                    @Override
                    public void call(BaseNotification baseNotification) {
                        NotificationManager notificationManager = (NotificationManager) mContext
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.notify(baseNotification.getId(), baseNotification.build());
                        onPushReceived(notificationData);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        CrashlyticsUtils.logException(throwable, BASE_NOTIFICATION_INDEX);
                    }

                });
        }
    }

    /**
     * Mirrors the priority in getBaseNotification. An image always means CAMPAIGN, and a payload
     * that matches no opt-in also falls back to CAMPAIGN.
     */
    private FacebookUtils.PushType getPushTypeFromData(Map<String, String> data) {
        if (StringUtils.isNotEmpty(data.get("image"))) {
            return FacebookUtils.PushType.CAMPAIGN;
        }

        if (isNotificationOf(data, HermesRegisterRequest.OptIn.ORDER_TRACKING)) {
            return FacebookUtils.PushType.ORDER_TRACKING;
        }

        if (isNotificationOf(data, HermesRegisterRequest.OptIn.PRODUCT_NOTIFICATION)) {
            return FacebookUtils.PushType.FAVORITE;
        }
        if (isNotificationOf(data, HermesRegisterRequest.OptIn.QNA_NOTIFICATION)) {
            return FacebookUtils.PushType.QNA;
        }

        return FacebookUtils.PushType.CAMPAIGN;
    }

    /**
     * The three trackers run independently. Facebook logs only once its SDK reports initialized,
     * Adobe is called only for a non-blank identifier, and Stuart is always called. Any exception
     * is printed and swallowed, so a tracking failure never undoes a notification already posted.
     */
    private void trackPushReceived(final Context context, final String pushIdentifier,
        final FacebookUtils.PushType pushType, final Map<String, String> data, final String trackingId) {
        try {
            // Ensure the Facebook SDK is initialized before logging the push.
            FacebookSdk.sdkInitialize(context, new FacebookSdk.InitializeCallback() {
                @Override
                public void onInitialized() {
                    FacebookUtils.getInstance().logPushReceived(pushIdentifier, pushType);
                }
            });

            if (StringUtils.isNotBlank(pushIdentifier)) {
                AnalyticsHelper.getInstance().trackADBMobilePush(pushIdentifier);
            }

            StuartAnalytics.getInstance()
                .trackPushStatus(StuartAnalytics.PushStatus.PUSH_RECEIVED, pushIdentifier, pushType.getValue(), data,
                    trackingId);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only these nine keys are copied. Any other extra, such as PUSH_TRACKING_ID or Responsys
     * fields not renamed here, is dropped. Bundle.getString yields null for a value that is not a
     * String. A null intent or missing extras give a message with no data, which routes to the
     * campaign branch.
     */
    public static RemoteMessage getPushDataFromIntent(Intent intent) {
        Bundle bundle = new Bundle();
        if (intent != null && intent.getExtras() != null) {
            addFieldIfExists("name", intent.getExtras(), bundle);
            addFieldIfExists("title", intent.getExtras(), bundle);
            addFieldIfExists("message", intent.getExtras(), bundle);
            addFieldIfExists("adb_deeplink", intent.getExtras(), bundle);
            addFieldIfExists("image", intent.getExtras(), bundle);
            addFieldIfExists("header_image", intent.getExtras(), bundle);
            addFieldIfExists(NOTIFICATION_DATA, intent.getExtras(), bundle);
            addFieldIfExists("SEND_FROM", intent.getExtras(), bundle);
            addFieldIfExists("ei", intent.getExtras(), bundle);
        }

        return new RemoteMessage(bundle);
    }

    protected static void addFieldIfExists(String key, Bundle extras, Bundle newBundle) {
        if (extras != null && extras.containsKey(key)) {
            newBundle.putString(key, extras.getString(key));
        }
    }

    /**
     * A recognized Hermes opt-in gets its dedicated back stack. Anything else, including
     * unparseable JSON, opens the main activity through the campaign intent.
     */
    protected PendingIntent createIntent(final NotificationData notificationData) {
        PendingIntent hermesNotificationIntent = getHermesNotificationIntent(notificationData);
        if (hermesNotificationIntent == null) {
            return getCampaignNotificationIntent(notificationData);
        }

        return hermesNotificationIntent;
    }


    protected abstract Intent getMainActivityIntent();

    /**
     * Opens the main activity with the deep link as data, the content map, the tracking id and the
     * push flags. CLEAR_TOP brings an existing main activity to the front instead of stacking a
     * new one.
     */
    private PendingIntent getCampaignNotificationIntent(NotificationData notificationData) {
        Intent intent = getMainActivityIntent();
        String trackingId = notificationData.getTrackingId();
        Map<String, String> data = notificationData.getContent();

        setIntentData(intent, data);

        // Copied into a HashMap so the Serializable putExtra overload can carry the map.
        intent.putExtra("data", new HashMap<>(data));
        intent.putExtra("appStartFromPush", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(PUSH_TRACKING_ID, trackingId);
        intent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true);
        intent.putExtras(getNotificationExtrasFromData(data));
        intent.putExtra("SEND_FROM", data.get("SEND_FROM"));

        // A random request code makes it unlikely that this PendingIntent matches another
        // notification's. FLAG_CANCEL_CURRENT then replaces only a matching earlier one.
        return PendingIntent.getActivity(mContext, RandomUtils.nextInt(0, 9999999),
            intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void setIntentData(Intent intent, Map<String, String> data) {
        try {
            if (data.containsKey("adb_deeplink") && StringUtils
                .isNotEmpty(data.get("adb_deeplink"))) {
                intent.setData(Uri.parse(data.get("adb_deeplink")));
            } else if (data.containsKey("deeplink") && StringUtils
                .isNotEmpty(data.get("deeplink"))) {
                intent.setData(Uri.parse(data.get("deeplink")));
            }
        } catch (Exception ex) {
            CrashlyticsUtils.logException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Any payload whose Hermes JSON parses goes to the order-tracking delete receiver, including
     * product and QnA pushes. orderId is added only when the order tracking block has a non-blank
     * id. Everything else goes to the regular receiver. Both receivers get the tracking id and the
     * shared extras bundle.
     */
    protected PendingIntent createDeleteIntent(final NotificationData notificationData) {
        final Map<String, String> data = notificationData.getContent();
        final String trackingId = notificationData.getTrackingId();

        NotificationDataJson notificationJson = getHermesNotificationJson(data);
        final Intent intent;
        if (notificationJson != null) {
            intent = new Intent(mContext, DeleteOrderTrackingNotificationBroadcastReceiver.class);
            final Boolean hasOrderTrackingData = Boolean
                .valueOf(notificationJson != null && notificationJson.getOrderTracking() != null
                    && StringUtils.isNotBlank(notificationJson.getOrderTracking().getId()));
            if (hasOrderTrackingData) {
                intent.putExtra("orderId", notificationJson.getOrderTracking().getId());
            }
        } else {
            intent = new Intent(mContext, DeleteRegularNotificationBroadcastReceiver.class);
        }

        intent.putExtra(PUSH_TRACKING_ID, trackingId);
        intent.putExtras(getNotificationExtrasFromData(data));

        return PendingIntent.getBroadcast(mContext, RandomUtils.nextInt(0, 9999999), intent,
            PendingIntent.FLAG_CANCEL_CURRENT);
    }

    protected abstract Intent getMyOrdersActivityIntent(String orderId);

    protected abstract Intent getProductActivityIntent(String productId);

    /**
     * Shared extras for tap and delete intents: the full content map, the push identifier taken
     * from "name", and the push type string.
     */
    private Bundle getNotificationExtrasFromData(Map<String, String> data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NOTIFICATION_DATA, new HashMap<>(data));
        bundle.putString("PUSH_IDENTIFIER", data.get("name"));
        bundle.putString(PUSH_TYPE, getPushTypeFromData(data).getValue());
        return bundle;
    }

    /**
     * Order tracking is matched ignoring case, while product and QnA must match exactly. A JSON
     * without an opt-in, or with one that matches none of the three, returns null, and
     * createIntent then falls back to the campaign intent.
     */
    protected PendingIntent getHermesNotificationIntent(final NotificationData notificationData) {
        final Map<String, String> data = notificationData.getContent();
        final String trackingId = notificationData.getTrackingId();
        NotificationDataJson notificationJson = getHermesNotificationJson(data);

        if (notificationJson != null && notificationJson.hasOptIn()) {
            Intent mainActivityIntent = getMainActivityIntent();

            if (HermesRegisterRequest.OptIn.ORDER_TRACKING.getOptIn()
                .equalsIgnoreCase(notificationJson.getOptIn())) {
                final String orderId = notificationJson.getOrderTracking().getId();

                Intent pushNotificationIntent;
                // With a deep link, the notification opens an ACTION_VIEW intent alone. Without
                // one, it opens the subclass orders screen on top of the main activity.
                if (notificationJson.getOrderTracking().hasDeepLink()) {
                    pushNotificationIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(notificationJson.getOrderTracking().getDeepLink()));
                } else {
                    pushNotificationIntent = getMyOrdersActivityIntent(orderId);
                }

                // The main activity receives this flag too, because it starts first in the stack
                // whenever there is no deep link.
                mainActivityIntent.putExtra("orderTrackingFromNotification", true);
                pushNotificationIntent.putExtra("orderTrackingFromNotification", true);
                pushNotificationIntent.putExtra("messageId", notificationJson.getMessageId());
                pushNotificationIntent.putExtra("pushId", notificationJson.getId());
                pushNotificationIntent.putExtra(EXU_PUSH_ID, notificationJson.getExuId());
                pushNotificationIntent.putExtra("orderId", orderId);

                collectExternalParams(notificationJson.getOrderTracking(), pushNotificationIntent);

                pushNotificationIntent.putExtra(PUSH_TRACKING_ID, trackingId);
                pushNotificationIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true);
                pushNotificationIntent.putExtras(getNotificationExtrasFromData(data));

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);

                if (!notificationJson.getOrderTracking().hasDeepLink()) {
                    stackBuilder.addNextIntent(mainActivityIntent);
                }
                stackBuilder.addNextIntent(pushNotificationIntent);

                // Unlike the other branches, this uses the fixed request code 0 with
                // FLAG_UPDATE_CURRENT. A later order notification whose intents match therefore
                // refreshes the extras of an earlier one instead of creating a separate
                // PendingIntent.
                return stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
            } else if (HermesRegisterRequest.OptIn.PRODUCT_NOTIFICATION.getOptIn()
                .equals(notificationJson.getOptIn())) {
                // The back stack is main activity, then the product page. Pressing back from the
                // product returns to the main activity.
                final String productId = notificationJson.getProductNotification().getProductId();
                Intent pushNotificationIntent = getProductActivityIntent(productId);

                mainActivityIntent.putExtra("favoriteProductNotification", true);
                pushNotificationIntent.putExtra("favoriteProductNotification", true);
                pushNotificationIntent.putExtra("messageId", notificationJson.getMessageId());
                pushNotificationIntent.putExtra("pushId", notificationJson.getId());
                pushNotificationIntent.putExtra(EXU_PUSH_ID, notificationJson.getExuId());
                pushNotificationIntent.putExtra("productId", productId);

                collectExternalParams(notificationJson.getProductNotification(), pushNotificationIntent);

                pushNotificationIntent.putExtra(PUSH_TRACKING_ID, trackingId);
                pushNotificationIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true);
                pushNotificationIntent.putExtras(getNotificationExtrasFromData(data));

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
                stackBuilder.addNextIntent(mainActivityIntent);
                stackBuilder.addNextIntent(pushNotificationIntent);

                return stackBuilder.getPendingIntent(RandomUtils.nextInt(0, 9999999),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            } else if (HermesRegisterRequest.OptIn.QNA_NOTIFICATION.getOptIn()
                .equals(notificationJson.getOptIn())) {
                // Builds a three-level stack: main activity, product page, then the React Native
                // QnA page on top.
                NotificationDataJson.QNANotification qnaNotfication = notificationJson
                    .getQNANotification();
                final String productId = qnaNotfication.getProductId();
                Intent productIntent = getProductActivityIntent(productId);

                mainActivityIntent.putExtra("qnaNotification", true);
                productIntent.putExtra("qnaNotification", true);
                productIntent.putExtra("messageId", notificationJson.getMessageId());
                productIntent.putExtra("pushId", notificationJson.getId());
                productIntent.putExtra("productId", productId);
                productIntent.putExtra("answerId", qnaNotfication.getAnswerId());
                productIntent.putExtra("questionId", qnaNotfication.getQuestionId());

                collectExternalParams(notificationJson.getQNANotification(), productIntent);

                productIntent.putExtra(PUSH_TRACKING_ID, trackingId);
                productIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true);
                productIntent.putExtras(getNotificationExtrasFromData(data));

                // The QnA page carries its own ids and push flags, but not the shared extras
                // bundle or the exu id that the product intent receives.
                Intent qnaPageIntent = ProductRNActivity
                    .newProductQnAPage(productId, qnaNotfication.getQuestionId(),
                        qnaNotfication.getAnswerId());

                qnaPageIntent.putExtra("answerId", qnaNotfication.getAnswerId());
                qnaPageIntent.putExtra("questionId", qnaNotfication.getQuestionId());
                qnaPageIntent.putExtra("qnaNotification", true);
                qnaPageIntent.putExtra("messageId", notificationJson.getMessageId());
                qnaPageIntent.putExtra("pushId", notificationJson.getId());
                qnaPageIntent.putExtra(PUSH_TRACKING_ID, trackingId);
                qnaPageIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true);

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
                stackBuilder.addNextIntent(mainActivityIntent);
                stackBuilder.addNextIntent(productIntent);
                stackBuilder.addNextIntent(qnaPageIntent);

                return stackBuilder.getPendingIntent(RandomUtils.nextInt(0, 9999999),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        return null;
    }

    /**
     * Each external tracking parameter is copied only when present. The CRM key is stored under
     * the extra name "chave".
     */
    private void collectExternalParams(
        NotificationDataJson.BaseHermesNotificationData notificationData, Intent intent) {
        if (notificationData.hasEpar()) {
            intent.putExtra("epar", notificationData.getEpar());
        }

        if (notificationData.hasCrmKey()) {
            intent.putExtra("chave", notificationData.getCrmKey());
        }

        if (notificationData.hasFranq()) {
            intent.putExtra("franq", notificationData.getFranq());
        }

        if (notificationData.hasOpn()) {
            intent.putExtra("opn", notificationData.getOpn());
        }
    }

    /**
     * True only when the payload has notificationData, the JSON parses, and its opt-in equals the
     * requested one ignoring case. The JSON is parsed again on every call.
     */
    protected Boolean isNotificationOf(Map<String, String> data,
        HermesRegisterRequest.OptIn optin) {
        if (data != null && data.containsKey(NOTIFICATION_DATA)) {
            NotificationDataJson notificationJson = getHermesNotificationJson(data);
            return notificationJson != null && optin.getOptIn()
                .equalsIgnoreCase(notificationJson.getOptIn());
        }

        return false;
    }

    /**
     * A new ObjectMapper is created on each call. Any parse or mapping failure prints the stack
     * trace and returns null, as does a payload without notificationData. data itself must not be
     * null.
     */
    public NotificationDataJson getHermesNotificationJson(Map<String, String> data) {
        if (data.containsKey(NOTIFICATION_DATA)) {
            try {

                ObjectMapper objectMapper = new ObjectMapper();
                String json = data.get(NOTIFICATION_DATA);
                return objectMapper.readValue(json, NotificationDataJson.class);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * Called after a notification is posted. It takes the push identifier from "name" and the type
     * from getPushTypeFromData, then hands both to the trackers.
     */
    protected void onPushReceived(final NotificationData notificationData) {
        Map<String, String> data = notificationData.getContent();
        String trackingId = notificationData.getTrackingId();

        Context context = mContext;
        String pushIdentifier = data.get("name");
        FacebookUtils.PushType pushType = getPushTypeFromData(data);

        trackPushReceived(context, pushIdentifier, pushType, data, trackingId);
    }
}
