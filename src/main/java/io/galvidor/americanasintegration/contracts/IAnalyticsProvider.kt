/*
 * Contract for sending screen views and events to several analytics sinks. The two trackGAScreen
 * overloads differ only by an explicit pageType. trackFacebookEvent and trackFirebaseEvent carry
 * their payload in an Android Bundle.
 */
package io.galvidor.americanasintegration.contracts

import android.os.Bundle

interface IAnalyticsProvider {

    fun trackGAScreen(screen: String, contextMap: Map<String, Any?>)

    fun trackGAScreen(screen: String, pageType: String, contextMap: Map<String, Any?>)

    fun trackGAEvent(action: String, category: String, label: String, pageName: String, pageType: String, contextMap: Map<String, Any?>)

    fun trackFacebookEvent(eventName: String, eventBundle: Bundle)

    fun trackFirebaseEvent(eventName: String, eventBundle: Bundle)

    fun trackStuartContent(nameSpace: String, eventName: String, content: Map<String, Any?>)
}
