/*
 * Starts downloads through the system DownloadManager and builds a receiver that reports when a
 * given download finishes. startDownload enqueues a request into the public Downloads folder and
 * returns its id. The caller passes that id to getDownloadBroadcastReceiver and registers the
 * returned receiver itself. On a matching broadcast, the receiver asks the manager for the
 * media-provider URI, calls the success or failure callback, and then unregisters itself. The
 * application context comes from Koin injection.
 */
package io.galvidor.util

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.widget.Toast
import com.b2w.utils.extensions.isReallyNotBlank
import com.b2w.utils.logging.CrashlyticsUtils
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object DownloadManagerUtils : KoinComponent {
  private val applicationContext by inject<Context>()

  @JvmStatic
  private fun getDownloadManager() = applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

  @JvmStatic
  @JvmOverloads
  fun startDownload(url: String, fileName: String? = null): Long {
    // Without an explicit name, one is guessed from the URL alone; for example, a URL ending in
    // report.pdf gives report.pdf.
    val name = fileName ?: URLUtil.guessFileName(url, null, null)
    val request = DownloadManager.Request(Uri.parse(url))
      .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
    // The returned id is the value the receiver later matches against.
    return getDownloadManager().enqueue(request)
  }

  /**
   * Get the [BroadcastReceiver] to define what will happen when the download is finished.
   */
  @JvmStatic
  @JvmOverloads
  fun getDownloadBroadcastReceiver(
    downloadId: Long,
    toast: Toast? = null,
    onSuccessCallback: ((Uri) -> Unit)? = null,
    onFailureCallback: (() -> Unit)? = null
  ): BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      try {
        // The !! throws if the intent has no extras, and the catch below only logs that.
        val id = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)

        // Broadcasts for other downloads are ignored and leave the receiver registered.
        if (id == downloadId) {
          toast?.cancel()
          val query = DownloadManager.Query()
          query.setFilterById(id)
          val cursor: Cursor = getDownloadManager().query(query)

          // An empty cursor calls neither callback, but the receiver still closes it and
          // unregisters.
          if (cursor.moveToFirst()) {
            val uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIAPROVIDER_URI))

            // A missing or blank URI counts as a failed download.
            if (uriString.isReallyNotBlank()) {
              val uri = Uri.parse(uriString)
              onSuccessCallback?.invoke(uri)
            } else {
              onFailureCallback?.invoke()
            }
          }
          cursor.close()

          // Unregisters once its own download completed. An exception thrown earlier skips this
          // and is only logged.
          context.unregisterReceiver(this)
        }
      } catch (e: Exception) {
        CrashlyticsUtils.logException(e)
      }
    }
  }

  @JvmStatic
  val PERMISSION_STRING_BROADCASTER = "PERMISSION_STRING_BROADCASTER"
}
