/*
 * Activity whose only job is the blocked-request dialog. showDenialDialog starts it with the error
 * code as an extra, but only while the dialog config is enabled. onCreate builds the dialog from
 * that config, with the code filled into the message. Dismissing the dialog finishes the activity.
 */
package com.b2w.droidwork.security

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.b2w.utils.extensions.copyToClipboard
import io.galvidor.red.REDDialogBuilder
import io.galvidor.red.utils.showREDToast
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AntiBotDialog : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // showDenialDialog always sets this extra; starting the activity any other way without it
    // throws.
    val code = requireNotNull(intent.getStringExtra(EXTRA_ERROR_CODE))

    REDDialogBuilder(this)
      .setIcon(config.icon)
      .setTitle(config.title)
      .setMessage(config.message?.let { String.format(it, code) })
      .setPositiveButton(config.positiveButtonText) { _, _ ->
        copyToClipboard(code)
        config.positiveActionToastText?.let { showREDToast(it) }
      }
      .setNegativeButton(config.negativeButtonText, null)
      .setOnDismissListener {
        // The activity has no other content, so it ends once the dialog is dismissed, FINISH_DELAY
        // (250 ms) later.
        window.decorView.postDelayed({ finish() }, FINISH_DELAY)
      }
      .show()

    AntiBotAnalytics.trackDialog()
  }

  companion object {
    private const val EXTRA_ERROR_CODE = "error_code"
    private const val FINISH_DELAY = 250L

    // Resolved eagerly from Koin when the class is loaded
    private val config: AkamaiDialogConfig = object : KoinComponent {
      val value: AkamaiDialogConfig by inject()
    }.value

    fun showDenialDialog(context: Context, errorCode: String) {
      if (!config.isEnabled) {
        return
      }

      val intent = Intent(context, AntiBotDialog::class.java).apply {
        // NEW_TASK is needed because the context may be the Application, as AntiBotImpl passes,
        // rather than an activity.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra(EXTRA_ERROR_CODE, errorCode)
      }
      context.startActivity(intent)
    }
  }
}
