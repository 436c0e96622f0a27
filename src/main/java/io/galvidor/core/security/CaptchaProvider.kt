/*
 * Runs a reCAPTCHA check through the SafetyNet client, using a site key taken from remote feature
 * configuration. On success the token response goes straight to the caller. On failure the error
 * is logged, the caller's failure callback runs, and a default error toast may follow. Both
 * logging and the toast are wrapped so that their own exceptions are logged rather than thrown.
 */
package io.galvidor.core.security

import android.app.Activity
import android.util.Log
import android.widget.Toast
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import io.galvidor.core.config.IConfigProvider

class CaptchaProvider(configProvider: IConfigProvider) {

    /**
     * The key is read once, when the provider is constructed, so this instance does not see later
     * config changes.
     */
    private val SITE_KEY = configProvider.getFeatureByKey("recaptchaV2").getStringExtraValue("siteKey", "")

    fun secureWithCaptcha(
        activity: Activity,
        onSuccessCallback: (SafetyNetApi.RecaptchaTokenResponse) -> Unit,
        onFailureCallback: (exception: Exception) -> Unit,
        showDefaultToastError: Boolean = true
    ) {
        val client = SafetyNet.getClient(activity)
        val task = client.verifyWithRecaptcha(SITE_KEY)

        // Both listeners are scoped to the activity, so the Tasks API drops them when that
        // activity stops and neither callback then fires.
        task.addOnSuccessListener(activity) { response ->
            onSuccessCallback(response)
        }.addOnFailureListener(activity) { ex ->
            logDefaultCaptchaError(ex)
            // The caller's callback runs before the toast, so it still runs even if showing the
            // toast throws.
            onFailureCallback(ex)
            safeShowToast(activity, showDefaultToastError)
        }
    }

    private fun logDefaultCaptchaError(exception: Exception) {
        // Failures while logging are swallowed so the failure path can continue to the caller's
        // callback.
        try {
            // For ApiException, the numeric status code is turned into its readable
            // CommonStatusCodes name in the log line.
            if (exception is ApiException)
                Log.d(
                    CAPTCHA_TAG,
                    "Error: " + CommonStatusCodes
                        .getStatusCodeString(exception.statusCode) + " Message: " + exception.message
                )
            else
                Log.d(CAPTCHA_TAG, "Error: " + exception.message)

            exception.printStackTrace()
        } catch (e: Exception) {
            Log.e(CAPTCHA_TAG, "Error handling captcha failure", e)
        }
    }

    private fun safeShowToast(activity: Activity, showDefaultToastError: Boolean) {
        if (showDefaultToastError) {
            try {
                Toast.makeText(
                    activity,
                    "Ops! Ocorreu um erro... Por favor, tente novamente!",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Log.e(CAPTCHA_TAG, "Error trying to show default toast", e)
            }
        }
    }

    companion object {
        private const val CAPTCHA_TAG = "RECAPTCHA"
    }
}
