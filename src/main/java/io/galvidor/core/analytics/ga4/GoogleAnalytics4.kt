/*
 * Contract for sending screen views and named events to Google Analytics 4. params defaults to an
 * empty map, so an event needs only its screen context.
 */
package io.galvidor.core.analytics.ga4

interface GoogleAnalytics4 {
    fun registerEvent(
        contentGroup: String,
        screenName: String,
        screenClass: String,
        eventName: String,
        params: Map<String, String> = mapOf()
    )

    fun registerScreenView(
        contentGroup: String,
        screenName: String,
        screenClass: String,
    )
}
