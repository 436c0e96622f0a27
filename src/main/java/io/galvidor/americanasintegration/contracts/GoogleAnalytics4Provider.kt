/*
 * Contract for reporting GA4 events and screen views. Each call is tagged with a content group,
 * screen name and screen class.
 */
package io.galvidor.americanasintegration.contracts

interface GoogleAnalytics4Provider {
    fun registerEvent(
        contentGroup: String,
        screenName: String,
        screenClass: String,
        eventName: String,
        params: Map<String, String> = emptyMap()
    )

    fun registerScreenView(
        contentGroup: String,
        screenName: String,
        screenClass: String
    )
}
