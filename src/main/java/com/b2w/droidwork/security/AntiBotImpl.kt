/*
 * Akamai bot protection for OkHttp calls. initialize starts the CYFMonitor SDK once per process,
 * and the flag for that lives in the companion. needProtection checks requests against the
 * configured matchers, and protect adds the SDK sensor data as a header. checkResponse turns a 403
 * whose JSON body holds a DENY_MOBILE reference into an analytics event and the denial dialog.
 */
package com.b2w.droidwork.security

import android.app.Application
import com.akamai.botman.CYFMonitor
import com.b2w.utils.logging.CrashlyticsUtils
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import okhttp3.Request
import okhttp3.Response

internal class AntiBotImpl(
  private val application: Application,
  private val akamaiConfig: AkamaiConfig
) : AntiBot {

  private val requestMatcher = RequestMatcher(akamaiConfig.requests)

  override val isEnabled = akamaiConfig.isEnabled

  override fun initialize() {
    // If the SDK call fails, isInitialized stays false, so a later call tries again.
    if (isEnabled && !isInitialized) {
      runCatching {
        CYFMonitor.initializeSDK(application, akamaiConfig.endpoint)
        isInitialized = true
      }.onFailure { error ->
        CrashlyticsUtils.logException(error)
      }
    }
  }

  override fun needProtection(request: Request) =
    isEnabled && requestMatcher.match(request) != null

  override fun protect(request: Request.Builder) {
    request.addHeader(HEADER_SENSOR_DATA, sensorData)
  }

  override fun checkResponse(response: Response) {
    // Only 403 bodies are parsed; a body that is not JSON of this shape becomes null and the
    // response is left alone.
    val denialError: DenialError? = if (response.code == 403) {
      runCatching {
        // peekBody reads a copy without consuming the body, so the caller can still read the
        // response.
        val body = response.peekBody(Long.MAX_VALUE).string()
        ObjectMapper()
          .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
          .readValue(body, DenialError::class.java)
      }.getOrNull()
    } else {
      null
    }

    if (denialError != null) {
      // Reports the matched configured request, or the text "null" when none matched.
      val request = requestMatcher.match(response.request).toString()

      AntiBotAnalytics.trackBotDetected(request, denialError.data.ref)

      AntiBotDialog.showDenialDialog(
        context = application,
        errorCode = denialError.data.ref
      )
    }
  }

  private val sensorData: String
    get() {
      val sensorData: String = CYFMonitor.getSensorData()

      // Sensor strings under 20 characters are logged but still sent; the code tells whether the
      // SDK was never started or returned short data.
      if (sensorData.length < 20) {
        val code = if (isInitialized) {
          "$CODE_INVALID_SENSOR_DATA: $sensorData"
        } else {
          CODE_ANTIBOT_NOT_INITIALIZED
        }
        logError(code)
      }

      return sensorData
    }

  private fun logError(message: String, params: Map<String, String>? = null) {
    CrashlyticsUtils.logException(
      t = AntiBotException(message),
      params = params
    )
  }

  private class AntiBotException(message: String) : Exception(message)

  private data class DenialError(@JsonProperty("DENY_MOBILE") val data: Data) {
    data class Data(@JsonProperty("REF") val ref: String, @JsonProperty("IP") val ip: String)
  }

  companion object {
    private const val HEADER_SENSOR_DATA = "X-acf-sensor-data"
    private const val CODE_ANTIBOT_NOT_INITIALIZED = "ANI"
    private const val CODE_INVALID_SENSOR_DATA = "ISD"

    /**
     * Shared by all instances, so a second AntiBotImpl does not start the SDK again.
     */
    private var isInitialized = false
  }
}
