/*
 * Sends anti-bot events to Google Analytics: a block with its error code and matched request, and
 * the opening of the blocked-request dialog.
 */
package com.b2w.droidwork.security

import com.b2w.droidwork.analytics.GoogleAnalytics

internal object AntiBotAnalytics {

  fun trackBotDetected(request: String, errorCode: String) {
    GoogleAnalytics.trackEvent(
      action = "akamai_bloqueio",
      custom = mapOf(
        "akamaiErrorCode" to errorCode,
        "url" to request
      )
    )
  }

  fun trackDialog() {
    GoogleAnalytics.trackEvent(
      category = "erro-bloqueio-seguranca",
      action = "modal-open"
    )
  }
}
