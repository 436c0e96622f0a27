/*
 * Sends the inbox screen's analytics events through GoogleAnalytics, each tagged with the same
 * screen name and page type constants. Marking a message as read sends one such event and then
 * reports a push-opened status to StreamsCollectorAnalytics, built from that message's fields. The
 * object holds no mutable state, so its methods can be called in any order.
 */
package io.galvidor.notification.common.utils

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.StreamsCollectorAnalytics
import com.b2w.droidwork.application.B2WApplication
import io.galvidor.notification.data.models.Message

internal object InboxAnalyticsHelper {

    private const val screenName = "Caixa-de-mensagem"
    private const val pageType = "caixa-de-mensagem"

    fun trackOpenPage() {
        GoogleAnalytics.trackEvent(
            "abrir-caixa-de-mensagem",
            null,
            null,
            null,
            pageType,
            screenName = screenName
        )
    }

    /**
     * The label is the only value that changes between clicks; the other arguments match every
     * other event from this screen.
     */
    fun trackMessageClick(label: String) {
        GoogleAnalytics.trackEvent(
            "clique",
            pageType,
            null,
            label,
            pageType,
            screenName = screenName
        )
    }

    fun trackMarkAsRead(message: Message) {
        GoogleAnalytics.trackEvent(
            "marcar-como-lida",
            pageType,
            null,
            null,
            pageType,
            screenName = screenName
        )

        // The push status is always PUSH_OPENED here. The device token is read from the
        // application each time a message is marked as read.
        val dataToEvent = mapOf(
            "id" to message.trackingId,
            "push-status" to StreamsCollectorAnalytics.PushStatus.PUSH_OPENED.value,
            "title" to message.title,
            "image" to message.image,
            "adb_deeplink" to message.deepLink,
            "type" to message.type,
            "identifier" to message.name,
            "ads_click_tracker" to message.url,
            "platform" to "Android",
            "devicetoken" to B2WApplication.getPushToken()
        )

        // The tracking id is sent twice: once as the call's key and once inside the payload under
        // "id".
        StreamsCollectorAnalytics.instance.trackPushNotificationStatus(
            message.trackingId,
            dataToEvent
        )
    }
}
