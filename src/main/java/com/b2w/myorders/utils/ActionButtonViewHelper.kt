/*
 * Turns an order action's href into navigation. PDF links are downloaded through the system
 * download manager and opened when done. Web links first ask for confirmation in a dialog, and any
 * other link opens directly with an ACTION_VIEW intent. navigateToActionHref is the single public
 * entry and picks among these paths, while the dialog texts come from the my_orders feature
 * config.
 */
package com.b2w.myorders.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.webkit.URLUtil
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.dto.model.my_orders.Action
import com.b2w.dto.model.my_orders.Order
import com.b2w.myorders.R
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.util.DownloadManagerUtils

class ActionButtonViewHelper(val context: Context, val order: Order?) {

    /**
     * Looked up when the helper is built; each alert text read from it falls back to an empty
     * string when its extra is missing.
     */
    private val mFeature: Feature = B2WApplication.getFeatureByService("my_orders")

    private fun openHref(href: String) {
        val it = Intent(Intent.ACTION_VIEW, Uri.parse(href))
        context.startActivity(it)
    }

    private fun downloadAndOpenPDF(url: String) {
        try {
            val downloadId = DownloadManagerUtils.startDownload(url, URLUtil.guessFileName(url, null, "application/pdf"))
            val toast = Toast.makeText(context, "Iniciando download", Toast.LENGTH_LONG)
            toast.show()
            // Opens the downloaded file when done, or falls back to opening the link
            val receiver = DownloadManagerUtils.getDownloadBroadcastReceiver(downloadId, toast,
                {
                    val intent = Intent(Intent.ACTION_VIEW, it)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(intent)
                }, {
                    openHref(url)
                })
            // Registers for download-complete broadcasts, accepting only senders that hold the
            // given permission, so one of the two callbacks above runs.
            context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), DownloadManagerUtils.PERMISSION_STRING_BROADCASTER, null)

        } catch (e: Exception) {
            // A failure while starting the download or registering is only logged, and the link is
            // not opened in that case.
            CrashlyticsUtils.logException(e)
        }
    }

    fun navigateToActionHref(action: Action) {
        action.href?.let {
            val uriParsed = Uri.parse(it)

            val schema = uriParsed.scheme

            // Checked before the scheme, so an https href carrying mediaType=pdf is downloaded
            // instead of going through the confirmation dialog.
            if (it.contains("mediaType=pdf")) {
                downloadAndOpenPDF(it)
            } else {
                if (schema == "http" || schema == "https") {
                    showGettingOutOfAppAlert(action)
                } else {
                    openHref(it)
                }
            }
        }
    }

    private fun showGettingOutOfAppAlert(action: Action) {
        // See-DANFE actions use a fixed string resource as the title; all other actions use the
        // configured title.
        val title: String = if (action.isTypeSeeDanfe()) context.getString(R.string.see_danfe) else mFeature.getExtra("gettingOutOfAppAlertTitle", "")

        val message = mFeature.getExtra("gettingOutOfAppAlertText", "")
        val yes = mFeature.getExtra("gettingOutOfAppAlertAccept", "")
        val no = mFeature.getExtra("gettingOutOfAppAlertDecline", "")

        // The positive button opens the href in an external viewer and the negative one only
        // dismisses. The href!! holds because the only caller runs inside its non-null check.
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(yes) { _, _ ->
                    val uriParsed = Uri.parse(action.href!!)
                    val it = Intent(Intent.ACTION_VIEW, uriParsed)
                    context.startActivity(it)
                }
                .setNegativeButton(no) { _, _ -> }
                .show()

    }

}
