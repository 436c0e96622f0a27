package com.b2w.droidwork.security

import com.b2w.droidwork.analytics.GoogleAnalytics

internal object AntiBotAnalytics {

  /**
   * Sends the matched request and the denial reference code with the block event.
   */
  fun trackBotDetected(request: String, errorCode: String) {
    GoogleAnalytics.trackEvent(
      kind = "akamai_bloqueio",
      dynamicFields = mapOf(
        "akamaiErrorCode" to errorCode,
        "url" to request
      )
    )
  }

  fun trackDialog() {
    GoogleAnalytics.trackEvent(
      eventCategory = "erro-bloqueio-seguranca",
      eventAction = "modal-open"
    )
  }
}
