/*
 * Turns incoming Firebase data messages into Android system notifications and records that they
 * were received. handleNotification checks the user's preferences and routes the payload by its
 * keys. Some payloads are first saved to an inbox, either remotely through InboxAPIService or
 * locally through InboxProvider; showNotification then builds the notification and posts it. The
 * kind of notification comes from the payload: a non-empty "image" wins, otherwise the opt-in of
 * the JSON under "notificationData" picks order tracking, product, QnA or the default promo kind,
 * and each kind gets its own channel, tap PendingIntent and delete PendingIntent. Building runs
 * through RxJava Observables, and an empty Observable means nothing is shown. After posting,
 * onPushReceived reports the push to the Facebook SDK, AnalyticsHelper and
 * StreamsCollectorAnalytics.
 */
package com.b2w.droidwork.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.R
import com.b2w.droidwork.analytics.AnalyticsHelper
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.notification.NotificationData
import com.b2w.droidwork.notification.NotificationPreferences
import com.b2w.droidwork.providers.InboxProvider
import com.b2w.droidwork.push.notification.BaseNotification
import com.b2w.droidwork.push.notification.DefaultNotification
import com.b2w.droidwork.push.notification.FavoriteNotification
import com.b2w.droidwork.push.notification.ImageNotification
import com.b2w.droidwork.push.notification.OrderTrackingNotification
import com.b2w.droidwork.push.notification.broadcast.receiver.DeleteOrderTrackingNotificationBroadcastReceiver
import com.b2w.droidwork.push.notification.broadcast.receiver.DeleteRegularNotificationBroadcastReceiver
import com.b2w.droidwork.service.InboxAPIService
import com.b2w.droidwork.service.SkuService
import com.b2w.dto.model.b2wapi.customer.ExuSaveNotificationRequest
import com.b2w.dto.model.b2wapi.pusher.NotificationDataJson
import com.b2w.dto.model.b2wapi.pusher.PusherRegisterRequest
import com.b2w.utils.extensions.networkSubscribe
import com.b2w.utils.logging.CrashlyticsUtils
import com.facebook.FacebookSdk
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import io.galvidor.core.config.IConfigProvider
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlin.jvm.JvmStatic

import org.apache.commons.lang3.RandomUtils
import org.apache.commons.lang3.StringUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * A Koin component, so the `by inject()` properties are resolved from the Koin container on first
 * access rather than when the object is created.
 */
object PushUtils : KoinComponent {

    /**
     * Read only by shouldUseInboxLocal to choose between the local and remote inbox.
     */
    private val configProvider: IConfigProvider by inject()

    private val accountSessionManager: AccountSessionManager by inject()
    /**
     * Source of the main, product and my-orders activity intents that the tap PendingIntents
     * start.
     */
    private val intentProvider: IIntentProvider by inject()

    private const val BASE_NOTIFICATION_INDEX = "BaseNotificationHandler"
    /**
     * Log tag for the save-result message and for Crashlytics reports from showNotification.
     */
    private const val TAG = "BaseNotificationHandler"
    /**
     * Extra key that carries NotificationData.trackingId in both tap intents and delete intents.
     */
    private const val PUSH_TRACKING_ID = "PUSH_TRACKING_ID"
    private const val PUSH_TYPE = "PUSH_TYPE"
    /**
     * Payload key where saveAndShowNotification stores the id returned by the remote save. It is
     * also the extra key for the JSON's exuId on order and product tap intents.
     */
    const val EXU_PUSH_ID = "exuId"
    /**
     * Payload key of the JSON document. Its presence sends a message straight to showNotification,
     * and it drives every opt-in check. It is also the Bundle key under which the whole payload
     * map is serialized.
     */
    const val NOTIFICATION_DATA = "notificationData"

    /**
     * Created on first use by getExuAPIService and reused for the object's lifetime.
     */
    private var inboxAPIService: InboxAPIService? = null
    /**
     * Created on first use by getSkuService; only product notifications need it, for the SKU image
     * lookup.
     */
    private var skuService: SkuService? = null

    /**
     * Boolean extra set on every tap intent so the opened activity can tell it was launched from a
     * notification.
     */
    const val CAME_FROM_PUSH_NOTIFICATION = "CAME_FROM_PUSH_NOTIFICATION"

    /**
     * On API 26 and above, posts are placed in channels, so these five channels must exist before
     * showNotification posts into them. Ids, names and descriptions come from string resources,
     * and every channel uses IMPORTANCE_HIGH. Below Android O the method does nothing. Calling it
     * again with the same ids does not create duplicates; Android keeps the existing channels.
     */
    @JvmStatic
    fun createNotificationChannels(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val promoNotificationChannel = NotificationChannel(
                context.getString(R.string.promo_notification_channel_id),
                context.getString(R.string.promo_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            promoNotificationChannel.description =
                context.getString(R.string.promo_notification_channel_description)
            val orderNotificationChannel = NotificationChannel(
                context.getString(R.string.order_notification_channel_id),
                context.getString(R.string.order_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            orderNotificationChannel.description =
                context.getString(R.string.order_notification_channel_description)
            val productNotificationChannel = NotificationChannel(
                context.getString(R.string.product_notification_channel_id),
                context.getString(R.string.product_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            productNotificationChannel.description =
                context.getString(R.string.product_notification_channel_description)
            val qnaNotificationChannel = NotificationChannel(
                context.getString(R.string.qna_notification_channel_id),
                context.getString(R.string.qna_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            qnaNotificationChannel.description =
                context.getString(R.string.qna_notification_channel_description)

            val inAppUpdateChannel = NotificationChannel(
                context.getString(R.string.in_app_update_notification_channel_id),
                context.getString(R.string.in_app_update_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            inAppUpdateChannel.description =
                context.getString(R.string.in_app_update_notification_channel_description)

            // getSystemService can return null, and the safe-call run then skips channel
            // registration entirely instead of throwing.
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )
            notificationManager?.run {
                createNotificationChannel(promoNotificationChannel)
                createNotificationChannel(orderNotificationChannel)
                createNotificationChannel(productNotificationChannel)
                createNotificationChannel(qnaNotificationChannel)
                createNotificationChannel(inAppUpdateChannel)
            }
        }
    }

    /**
     * Does nothing when the global notification switch is off. Otherwise there are three routes,
     * checked in this order. A payload with "notificationData" is shown directly: it is not saved,
     * and the event setting is not checked. A payload with "alert" is converted, saved remotely
     * and shown. Any other payload is saved and shown only when event notifications are enabled. A
     * payload that has both "notificationData" and "alert" takes the first route.
     */
    fun handleNotification(context: Context, remoteMessage: RemoteMessage) {
        val data: Map<String, String> = remoteMessage.getData()
        if (NotificationPreferences.getGlobalNotificationSettings()) {
            val notification = NotificationData(data)
            if (data.containsKey(NOTIFICATION_DATA)) {
                showNotification(context, notification)
            } else if (data.containsKey("alert")) {
                handleResponsysNotificationData(context, notification)
            } else {
                val isPromotionalNotificationEnabled: Boolean =
                    NotificationPreferences.getEventNotificationSettings()
                if (isPromotionalNotificationEnabled) {
                    saveAndShowNotification(context, notification)
                }
            }
        }
    }

    /**
     * Renames this payload format into the keys the rest of the file reads. For example,
     * {"alert":"Hi","push_title":"Sale"} becomes {"message":"Hi","title":"Sale","SEND_FROM":…}. A
     * missing alert gives an empty message, so showNotification skips display, but the remote save
     * still goes out. This route always saves remotely and ignores shouldUseInboxLocal.
     */
    private fun handleResponsysNotificationData(context: Context, notificationData: NotificationData) {
        val convertedData = notificationData.content
        // toMutableMap makes a new map, so the renames and removals below do not change the map
        // held by the incoming NotificationData.
        val convertedMap = convertedData.toMutableMap()
        convertedMap["message"] = notificationData.content["alert"] ?: ""
        convertedMap["title"] = notificationData.content["push_title"] ?: ""
        convertedMap.remove("alert")
        convertedMap.remove("push_title")
        // getCampaignNotificationIntent copies this marker into the "SEND_FROM" extra of the tap
        // intent.
        convertedMap["SEND_FROM"] = "Responsys"
        val data = NotificationData(convertedMap)
        // The save is started and then the notification is shown at once; display does not wait
        // for the save or depend on its result.
        saveNotificationOnExu(data)
        showNotification(context, data)
    }

    /**
     * Fire-and-forget: a returned value is only logged, and an error is printed and otherwise
     * dropped.
     */
    private fun saveNotificationOnExu(convertedData: NotificationData) {
        val observable = getExuAPIService().saveNotification(retrieveExuNotificationFromData(convertedData))
            .networkSubscribe()
        observable.subscribe( { s ->
            Log.d(TAG, "Notification saved $s")
        }, { throwable ->
            throwable.printStackTrace()
        })
    }

    /**
     * Only requests that pass isValid are stored. Any storage exception goes to Crashlytics, so
     * the caller still goes on to show the notification.
     */
    private fun saveNotificationLocal(notificationRequest: ExuSaveNotificationRequest) {
        try {
            if (notificationRequest.isValid) {
                InboxProvider.transaction().save(notificationRequest)
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    /**
     * Reads the "inboxLocalEnabled" extra of the "inboxService" feature. It defaults to false,
     * which means the remote inbox is used.
     */
    private fun shouldUseInboxLocal(): Boolean {
        val inboxService = configProvider.getFeatureByKey("inboxService")
        return inboxService.getBooleanExtraValue("inboxLocalEnabled", false)
    }

    /**
     * A null or blank "message" means nothing is built, posted or tracked. The notify call uses
     * the BaseNotification's id, so a later post with the same id replaces the earlier one.
     * Tracking runs only after a successful post, so it counts only notifications that were
     * actually displayed. Any error from the build chain, such as a failed SKU lookup, goes to
     * Crashlytics and nothing is shown.
     */
    internal fun showNotification(context: Context, data: NotificationData) {
        if (StringUtils.isNotBlank(data.content["message"])) {
            getNotification(context, data)
                .filter { notification -> notification != null }
                .subscribe({ notification ->
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.notify(notification!!.id, notification.build())
                    onPushReceived(context, data)
                }) { throwable ->
                    CrashlyticsUtils.logException(throwable, TAG)
                }
        }
    }

    /**
     * Returns true only when the map holds "notificationData" JSON that parses and whose optIn
     * equals the requested opt-in, ignoring case. A null map, a missing key or unparsable JSON all
     * give false. The JSON is parsed again on every call.
     */
    private fun isNotificationOf(data: Map<String, String?>?, optIn: PusherRegisterRequest.OptIn): Boolean {
        var isTrue = false
        if (data != null) {
            if (data.containsKey(NOTIFICATION_DATA)) {
                val json = getPusherNotificationJson(data)
                if (json != null && optIn.optIn.equals(json.optIn, ignoreCase = true)) {
                    isTrue = true
                }
            }
        }

        return isTrue
    }

    /**
     * Makes a new Jackson ObjectMapper on each call. Any exception while reading the value is
     * printed, and the method returns null, which callers treat as "no JSON". A map without the
     * key also gives null.
     */
    private fun getPusherNotificationJson(data: Map<String, String?>): NotificationDataJson? {
        if (data.containsKey(NOTIFICATION_DATA)) {
            try {
                val objectMapper = ObjectMapper()
                return objectMapper.readValue(data[NOTIFICATION_DATA], NotificationDataJson::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * The inbox request is built before the branch, so both paths save the same content. In the
     * local path the save is synchronous and the payload is shown unchanged. In the remote path
     * display waits for the save. A non-blank id such as "42" is added as exuId="42" before
     * showing, and a blank id still shows the notification without it. If the save call errors,
     * the notification is not shown at all.
     */
    private fun saveAndShowNotification(context: Context, notificationData: NotificationData) {
        val data = notificationData.content
        val updatedData = data.toMutableMap()
        val notificationRequest: ExuSaveNotificationRequest = retrieveExuNotificationFromData(notificationData)

        if (shouldUseInboxLocal()) {
            saveNotificationLocal(notificationRequest)
            showNotification(context, NotificationData(updatedData))
        } else {
            // The save runs on the io scheduler, and the result is observed on the main thread, so
            // showNotification and notify run there.
            getExuAPIService().saveNotification(notificationRequest)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pushId: String? ->
                    if (StringUtils.isNotBlank(pushId)) {
                        Log.i("saveNotification", "Id: $pushId")
                        updatedData[EXU_PUSH_ID] = pushId ?: ""
                    } else {
                        Log.i("saveNotification", "Failed to save notification!!")
                    }
                    showNotification(context, NotificationData(updatedData))
                }) { throwable: Throwable -> throwable.printStackTrace() }
        }
    }

    /**
     * Copies payload values into the request. Missing keys become null fields. The deep link is
     * taken only from "adb_deeplink", not from "deeplink", and the url comes from
     * "ads_click_tracker". The type uses the same precedence as getBaseNotification, so the stored
     * type matches the kind that is shown.
     */
    private fun retrieveExuNotificationFromData(notificationData: NotificationData): ExuSaveNotificationRequest {
        val data = notificationData.content
        val notificationRequest = ExuSaveNotificationRequest()
        notificationRequest.name = data["name"]
        notificationRequest.title = data["title"]
        notificationRequest.message = data["message"]
        notificationRequest.deepLink = data["adb_deeplink"]
        notificationRequest.image = data["image"]
        notificationRequest.headerImage = data["header_image"]
        notificationRequest.url = data["ads_click_tracker"]
        notificationRequest.trackingId = notificationData.trackingId
        notificationRequest.type = getPushTypeFromData(data).value
        return notificationRequest
    }

    /**
     * defer delays JSON parsing, builder creation and PendingIntent creation until
     * showNotification subscribes, and repeats them for each subscription.
     */
    private fun getNotification(context: Context, data: NotificationData): Observable<BaseNotification?> {
        return Observable.defer { getBaseNotification(context, data) }
    }

    /**
     * Branch order sets precedence. A non-empty "image" wins even when the JSON opts in to order
     * tracking, so such a payload becomes an ImageNotification on the promo channel. The three
     * opt-in checks follow, and everything else falls through to a DefaultNotification on the
     * promo channel. Each branch builds the base builder with its own channel id before handing it
     * to the kind-specific builder.
     */
    private fun getBaseNotification(context: Context, data: NotificationData): Observable<BaseNotification?>? {
        val notificationData = data.content
        // Parsed once here and passed to the branch builders. isNotificationOf and the intent
        // builders still parse it again on their own.
        val notificationDataJson = getPusherNotificationJson(notificationData)
        return when {
            StringUtils.isNotEmpty(notificationData["image"]) -> {
                getImageNotification(context, data)
            }
            isNotificationOf(notificationData, PusherRegisterRequest.OptIn.ORDER_TRACKING) -> {
                val channelId = context.getString(R.string.order_notification_channel_id)
                val notificationBuilder = getBaseBuilder(context, channelId, data)
                getOrderTrackingNotification(notificationData, notificationBuilder, notificationDataJson)
            }
            isNotificationOf(notificationData, PusherRegisterRequest.OptIn.PRODUCT_NOTIFICATION) -> {
                val channelId = context.getString(R.string.product_notification_channel_id)
                val notificationBuilder = getBaseBuilder(context, channelId, data)
                getProductNotification(notificationData, notificationBuilder, notificationDataJson)
            }
            isNotificationOf(notificationData, PusherRegisterRequest.OptIn.QNA_NOTIFICATION) -> {
                val channelId = context.getString(R.string.qna_notification_channel_id)
                val notificationBuilder = getBaseBuilder(context, channelId, data)
                getQNANotification(notificationData, notificationBuilder, notificationDataJson)
            }
            else -> {
                val channelId = context.getString(R.string.promo_notification_channel_id)
                val notificationBuilder = getBaseBuilder(context, channelId, data)
                Observable.just(
                    DefaultNotification(
                        notificationBuilder,
                        notificationData
                    )
                )
            }
        }
    }

    /**
     * Emits nothing when discount notifications are disabled or when there is no JSON, so
     * showNotification posts nothing. Otherwise it looks up the SKU's images, downloads the "big"
     * image and wraps it in a FavoriteNotification. An error in the lookup propagates to
     * showNotification's error handler.
     */
    private fun getProductNotification(
        data: Map<String, String?>, notificationBuilder: NotificationCompat.Builder,
        notificationDataJson: NotificationDataJson?
    ): Observable<BaseNotification?> {
        var productNotificationObservable: Observable<BaseNotification?>?
        if (!NotificationPreferences.getDiscountNotificationSettings()) {
            productNotificationObservable = Observable.empty()
        } else {
            productNotificationObservable = if (notificationDataJson != null) {
                getSkuService().getSkuImage(
                    notificationDataJson.productNotification?.sku
                ).flatMap { imageUrl -> getBitmap(imageUrl.big) }
                    .map { bitmap ->
                        FavoriteNotification(
                            notificationBuilder,
                            data,
                            notificationDataJson,
                            bitmap
                        )
                    }
            } else {
                Observable.empty()
            }
        }
        return productNotificationObservable
    }

    /**
     * A null URL emits a null bitmap rather than completing empty, so image-based notifications
     * are still posted, just without a picture. defer keeps the download from starting until
     * subscription. The download runs on io, and the result is delivered on the main thread.
     */
    internal fun getBitmap(imageUrl: String?): Observable<Bitmap?> {
        return Observable.defer { Observable.just(imageUrl?.let { getBitmapFromUrl(it) }) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The connection is wrapped by Firebase Performance instrumentation. decodeStream returns null
     * when the bytes are not a decodable image. The stream is closed by use, and the connection is
     * closed in finally. An IOException is logged to Crashlytics and turns into a null bitmap.
     */
    private fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        return try {
            val connection =
                FirebasePerfUrlConnection.instrument(URL(imageUrl).openConnection()) as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            CrashlyticsUtils.logException(e)
            null
        }
    }

    /**
     * Lazily creates the shared SkuService.
     */
    private fun getSkuService(): SkuService {
        if (skuService == null) {
            skuService = SkuService()
        }
        return skuService!!
    }

    /**
     * Lazily creates the shared InboxAPIService that both remote save paths use.
     */
    private fun getExuAPIService(): InboxAPIService {
        if (inboxAPIService == null) {
            inboxAPIService = InboxAPIService()
        }
        return inboxAPIService!!
    }

    /**
     * Requires a logged-in session and the order-status setting. Without either, it returns an
     * empty Observable and nothing is posted. When both hold and the JSON is present, it emits a
     * single OrderTrackingNotification.
     */
    private fun getOrderTrackingNotification(
        data: Map<String, String?>,
        notificationBuilder: NotificationCompat.Builder, notificationDataJson: NotificationDataJson?
    ): Observable<BaseNotification?>? {
        var notificationObservable: Observable<BaseNotification?>? = null
        if (accountSessionManager.isLogged() && NotificationPreferences.getOrderStatusNotificationSettings()
        ) {
            notificationObservable = if (notificationDataJson != null) {
                Observable.just(
                    OrderTrackingNotification(
                        notificationDataJson,
                        notificationBuilder,
                        data
                    )
                )
            } else {
                null
            }
        } else {
            notificationObservable = Observable.empty()
        }
        return notificationObservable
    }

    /**
     * Always uses the promo channel and checks no per-type setting. The image is downloaded
     * through getBitmap, so a failed download still posts the notification with a null bitmap.
     */
    private fun getImageNotification(context: Context, data: NotificationData): Observable<BaseNotification?> {
        val channelId = context.getString(R.string.promo_notification_channel_id)
        val notificationBuilder = getBaseBuilder(context, channelId, data)
        return getBitmap(data.content["image"])
            .map { bitmap: Bitmap? -> ImageNotification(notificationBuilder, data.content, bitmap) }
    }

    /**
     * Emits nothing when the QnA setting is off or there is no JSON. Unlike products, no SKU
     * lookup is needed: the image URL comes straight from qnaNotification.productImage. The result
     * uses the same FavoriteNotification type as products.
     */
    private fun getQNANotification(
        data: Map<String, String?>, notificationBuilder: NotificationCompat.Builder,
        notificationDataJson: NotificationDataJson?
    ): Observable<BaseNotification?> {
        var productNotificationObservable: Observable<BaseNotification?>?
        productNotificationObservable = if (!NotificationPreferences.getQuestionsAndAnswersNotificationSettings()) {
            Observable.empty()
        } else {
            if (notificationDataJson != null) {
                getBitmap(
                    notificationDataJson.qnaNotification?.productImage
                ).map { bitmap: Bitmap? ->
                    FavoriteNotification(
                        notificationBuilder,
                        data,
                        notificationDataJson,
                        bitmap
                    )
                }
            } else {
                Observable.empty()
            }
        }
        return productNotificationObservable
    }

    /**
     * Shared settings for every kind: auto-cancel removes the notification when tapped, and the
     * promo category is set even for order tracking. The tap and dismiss PendingIntents are
     * created here, at build time, from the same payload.
     */
    private fun getBaseBuilder(
        context: Context,
        channelId: String,
        data: NotificationData
    ): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_stat_heart).setAutoCancel(true)
            .setContentIntent(createIntent(context, data))
            .setCategory(NotificationCompat.CATEGORY_PROMO)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setDeleteIntent(createDeleteIntent(context, data))
    }

    /**
     * Tries the opt-in-specific intent first. When that returns null (no JSON, no opt-in, an
     * unmatched opt-in or a missing productId), it falls back to the campaign intent that opens
     * the main activity.
     */
    private fun createIntent(context: Context, data: NotificationData): PendingIntent? {
        val no = getPusherNotificationIntent(context, data)
        return no ?: getCampaignNotificationIntent(context, data)
    }

    /**
     * Opens the main activity with the payload's deep link as its data URI. The full payload goes
     * in as the "data" extra and also through the shared extras bundle. A random request code with
     * FLAG_CANCEL_CURRENT makes this notification get its own PendingIntent instead of reusing one
     * whose intent compares equal. FLAG_IMMUTABLE sets the mutability that API 31 and above
     * require.
     */
    private fun getCampaignNotificationIntent(context: Context, data: NotificationData): PendingIntent {
        val mainIntent = getMainActivityIntent()
        val trackingId = data.trackingId
        val notificationData = data.content
        setIntentData(mainIntent, notificationData)
        // Copied into a HashMap because putExtra needs a Serializable value, and the Map interface
        // is not one.
        mainIntent.putExtra("data", HashMap(notificationData))
        mainIntent.putExtra("appStartFromPush", true)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.putExtra(PUSH_TRACKING_ID, trackingId)
        mainIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true)
        mainIntent.putExtras(getNotificationExtrasFromData(notificationData))
        mainIntent.putExtra("SEND_FROM", notificationData["SEND_FROM"])
        return PendingIntent.getActivity(
                context, RandomUtils.nextInt(0, 9999999), mainIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * "adb_deeplink" takes precedence over "deeplink", and keys with empty values are ignored. A
     * parse exception is logged, and the intent then opens the main activity without a data URI.
     */
    private fun setIntentData(mainIntent: Intent, notificationData: Map<String, String?>) {
        try {
            if (notificationData.containsKey("adb_deeplink")
                    && StringUtils.isNotEmpty(notificationData["adb_deeplink"])) {
                mainIntent.data = Uri.parse(notificationData["adb_deeplink"])
            } else if (notificationData.containsKey("deeplink")
                    && StringUtils.isNotEmpty(notificationData["deeplink"])) {
                mainIntent.data = Uri.parse(notificationData["deeplink"])
            }
        } catch (e: Exception) {
            CrashlyticsUtils.logException(e)
        }
    }

    private fun getMainActivityIntent(): Intent {
        return intentProvider.getMainActivityIntent()
    }

    /**
     * Any payload whose JSON parses, whatever its opt-in, goes to the order-tracking delete
     * receiver. There, orderId is added only when the JSON carries a non-blank order id. Payloads
     * without JSON go to the regular receiver. Both kinds get the tracking id and the shared
     * extras, with the same random request code scheme as the tap intent.
     */
    private fun createDeleteIntent(context: Context, data: NotificationData): PendingIntent? {
        val notificationData = data.content
        val trackingId = data.trackingId
        val notificationDataJson = getPusherNotificationJson(notificationData)
        val intent: Intent
        if (notificationDataJson != null) {
            intent =
                Intent(context, DeleteOrderTrackingNotificationBroadcastReceiver::class.java)
            if (StringUtils.isNotBlank(
                    notificationDataJson.orderTracking?.id
                )
            ) {
                intent.putExtra(
                    "orderId",
                    notificationDataJson.orderTracking?.id
                )
            }
        } else {
            intent = Intent(
                context,
                DeleteRegularNotificationBroadcastReceiver::class.java
            )
        }
        intent.putExtra(PUSH_TRACKING_ID, trackingId)
        intent.putExtras(getNotificationExtrasFromData(notificationData))
        return PendingIntent.getBroadcast(
                context, RandomUtils.nextInt(0, 9999999), intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Mirrors getBaseNotification's precedence so the reported type matches the kind that is
     * shown. For example, a payload with an image and QnA JSON is CAMPAIGN. Payloads that match no
     * opt-in also default to CAMPAIGN.
     */
    private fun getPushTypeFromData(data: Map<String, String?>): FacebookUtils.PushType {
        if (StringUtils.isNotEmpty(data["image"])) {
            return FacebookUtils.PushType.CAMPAIGN
        } else if (isNotificationOf(data, PusherRegisterRequest.OptIn.ORDER_TRACKING)) {
            return FacebookUtils.PushType.ORDER_TRACKING
        } else if (isNotificationOf(data, PusherRegisterRequest.OptIn.PRODUCT_NOTIFICATION)) {
            return FacebookUtils.PushType.FAVORITE
        } else if (isNotificationOf(data, PusherRegisterRequest.OptIn.QNA_NOTIFICATION)) {
            return FacebookUtils.PushType.QNA
        }
        return FacebookUtils.PushType.CAMPAIGN
    }

    /**
     * A missing "name" is reported as the literal identifier "Unknow".
     */
    internal fun onPushReceived(context: Context, data: NotificationData) {
        val notificationData = data.content
        val trackingId = data.trackingId
        trackPushReceived(
            context,
            notificationData["name"] ?: "Unknow",
            getPushTypeFromData(notificationData),
            notificationData,
            trackingId
        )
    }

    /**
     * The Facebook event is logged inside the sdkInitialize callback, so it runs only after SDK
     * initialization. The push identifier is sent to AnalyticsHelper only when it is not blank.
     * Any exception is printed and not rethrown, so a tracking failure cannot undo a post that has
     * already happened.
     */
    private fun trackPushReceived(
        context: Context,
        pushIdentifier: String,
        pushType: FacebookUtils.PushType,
        notificationContent: Map<String, String>,
        trackingId: String
    ) {
        try {
            FacebookSdk.sdkInitialize(context) {
                FacebookUtils.getInstance().logPushReceived(pushIdentifier, pushType)
            }
            if (StringUtils.isNotBlank(pushIdentifier)) {
                AnalyticsHelper.getInstance().trackADBMobilePush(pushIdentifier)
            }
            StreamsCollectorAnalytics.instance.trackPushStatus(
                StreamsCollectorAnalytics.PushStatus.PUSH_RECEIVED, pushIdentifier,
                pushType.value, notificationContent, trackingId
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the extras that every tap and delete intent carries: a serializable copy of the
     * payload, "PUSH_IDENTIFIER" from "name", the computed push type, and "ads_click_tracker" only
     * when it is present and non-empty.
     */
    private fun getNotificationExtrasFromData(data: Map<String, String?>): Bundle {
        val notificationExtras = Bundle()
        notificationExtras.putSerializable(NOTIFICATION_DATA, HashMap(data))
        notificationExtras.putString("PUSH_IDENTIFIER", data["name"])
        notificationExtras.putString(PUSH_TYPE, getPushTypeFromData(data).value)
        val adsClickTracker = data["ads_click_tracker"]
        if (!adsClickTracker.isNullOrEmpty()) {
            notificationExtras.putString(
                "ads_click_tracker",
                adsClickTracker
            )
        }
        return notificationExtras
    }

    /**
     * Returns null unless the JSON parses and has an opt-in. The order-tracking opt-in is compared
     * ignoring case, while the product and QnA opt-ins are compared exactly. An opt-in that
     * matches none of these, or a product or QnA payload without a productId, also yields null.
     */
    private fun getPusherNotificationIntent(context: Context, data: NotificationData): PendingIntent? {
        var pendingIntent: PendingIntent? = null
        val notificationData = data.content
        val trackingId = data.trackingId
        val notificationDataJson = getPusherNotificationJson(notificationData)
        if (notificationDataJson != null && notificationDataJson.hasOptIn()) {
            val mainIntent = getMainActivityIntent()
            if (PusherRegisterRequest.OptIn.ORDER_TRACKING.optIn
                    .equals(notificationDataJson.optIn, ignoreCase = true)
            ) {
                val orderId = notificationDataJson.orderTracking?.id
                // An order-tracking deep link becomes an ACTION_VIEW intent for that URI. Without
                // one, the my-orders screen is opened for the JSON's order id.
                val trackingIntent =
                    if (notificationDataJson.orderTracking != null
                        && notificationDataJson.orderTracking!!.hasDeepLink()
                    ) {
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(notificationDataJson.orderTracking?.deepLink)
                        )
                    } else {
                        getMyOrdersActivityIntent(context, orderId)
                    }
                // This extra only takes effect when mainIntent is added to the task stack below.
                mainIntent.putExtra("orderTrackingFromNotification", true)
                trackingIntent.putExtra("orderTrackingFromNotification", true)
                trackingIntent.putExtra("messageId", notificationDataJson.messageId)
                trackingIntent.putExtra("pushId", notificationDataJson.id)
                trackingIntent.putExtra(EXU_PUSH_ID, notificationDataJson.exuId)
                trackingIntent.putExtra("orderId", orderId)
                notificationDataJson.orderTracking?.let {
                    collectExternalParams(it, trackingIntent)
                }
                trackingIntent.putExtra(PUSH_TRACKING_ID, trackingId)
                trackingIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true)
                trackingIntent.putExtras(getNotificationExtrasFromData(notificationData))
                // The main activity is placed under my-orders only when an orderTracking block
                // exists without a deep link, so Back returns to it. A deep-link view is launched
                // alone, and so is my-orders when orderTracking is absent.
                val taskStack = TaskStackBuilder.create(context)
                if (notificationDataJson.orderTracking != null
                    && !notificationDataJson.orderTracking!!.hasDeepLink()
                ) {
                    taskStack.addNextIntent(mainIntent)
                }
                // Like the product and QnA branches, the request code here is random, so
                // order-tracking taps whose intents compare equal each keep their own
                // PendingIntent and extras.
                pendingIntent = taskStack.addNextIntent(trackingIntent)
                    .getPendingIntent(
                        RandomUtils.nextInt(0, 9999999),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
            } else if (PusherRegisterRequest.OptIn.PRODUCT_NOTIFICATION.optIn == notificationDataJson.optIn) {
                // A missing productNotification or productId skips this branch and falls through
                // to the final null, which sends createIntent to the campaign intent.
                if (notificationDataJson.productNotification != null) {
                    val productId = notificationDataJson.productNotification?.productId
                    if (productId != null) {
                        val productIntent: Intent = intentProvider.getProductActivityIntent(productId)
                        mainIntent.putExtra("favoriteProductNotification", true)
                        productIntent.putExtra("favoriteProductNotification", true)
                        productIntent.putExtra("messageId", notificationDataJson.messageId)
                        productIntent.putExtra("pushId", notificationDataJson.id)
                        productIntent.putExtra(EXU_PUSH_ID, notificationDataJson.exuId)
                        productIntent.putExtra(
                            "productId",
                            notificationDataJson.productNotification?.productId
                        )
                        if (notificationDataJson.productNotification != null) {
                            notificationDataJson.productNotification?.let {
                                collectExternalParams(
                                    it,
                                    productIntent
                                )
                            }
                        }
                        productIntent.putExtra(PUSH_TRACKING_ID, trackingId)
                        productIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true)
                        productIntent.putExtras(getNotificationExtrasFromData(notificationData))
                        // The stack puts the main activity under the product screen, so Back from
                        // the product returns to the main activity.
                        return TaskStackBuilder.create(context)
                            .addNextIntent(mainIntent)
                            .addNextIntent(productIntent)
                            .getPendingIntent(
                                RandomUtils.nextInt(0, 9999999),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                    }
                }

                //questions and answers intent
            } else if (PusherRegisterRequest.OptIn.QNA_NOTIFICATION.optIn == notificationDataJson.optIn) {
                // Same shape as the product branch, plus answerId and questionId extras. Unlike
                // the product branch, no exuId extra is added.
                if (notificationDataJson.qnaNotification != null) {
                    val productId = notificationDataJson.qnaNotification?.productId
                    if (productId != null){
                        val productIntent: Intent = intentProvider.getProductActivityIntent(productId)
                        mainIntent.putExtra("qnaNotification", true)
                        productIntent.putExtra("qnaNotification", true)
                        productIntent.putExtra("messageId", notificationDataJson.messageId)
                        productIntent.putExtra("pushId", notificationDataJson.id)
                        productIntent.putExtra(
                            "productId",
                            notificationDataJson.qnaNotification?.productId
                        )
                        productIntent.putExtra(
                            "answerId",
                            notificationDataJson.qnaNotification?.answerId
                        )
                        productIntent.putExtra(
                            "questionId",
                            notificationDataJson.qnaNotification?.questionId
                        )
                        notificationDataJson.qnaNotification?.let {
                            collectExternalParams(
                                it,
                                productIntent
                            )
                        }
                        productIntent.putExtra(PUSH_TRACKING_ID, trackingId)
                        productIntent.putExtra(CAME_FROM_PUSH_NOTIFICATION, true)
                        productIntent.putExtras(getNotificationExtrasFromData(notificationData))
                        return  TaskStackBuilder.create(context)
                            .addNextIntent(mainIntent)
                            .addNextIntent(productIntent)
                            .getPendingIntent(
                                RandomUtils.nextInt(0, 9999999),
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                    }
                }
            }
        }
        // Still null here only when no branch produced an intent; createIntent then uses the
        // campaign fallback.
        return pendingIntent
    }

    /**
     * Each of the four optional fields is copied only when its has-check passes, so absent values
     * add no extra. The crmKey value is stored under the extra key "chave".
     */
    private fun collectExternalParams(
            notificationDataJson: NotificationDataJson.BasePusherNotificationData,
            intent: Intent
    ) {
        if (notificationDataJson.hasEpar()) {
            intent.putExtra("epar", notificationDataJson.epar)
        }
        if (notificationDataJson.hasCrmKey()) {
            intent.putExtra("chave", notificationDataJson.crmKey)
        }
        if (notificationDataJson.hasFranq()) {
            intent.putExtra("franq", notificationDataJson.franq)
        }
        if (notificationDataJson.hasOpn()) {
            intent.putExtra("opn", notificationDataJson.opn)
        }
    }

    /**
     * orderId may be null when the JSON has no orderTracking block, and it is passed on unchanged.
     */
    private fun getMyOrdersActivityIntent(context: Context, orderId: String?): Intent {
        return intentProvider.getMyOrdersActivityIntent(orderId)
    }
}
