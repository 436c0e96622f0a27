/*
 * Shows a swipeable full-screen pager of MediaItem pages and can download the page on screen
 * through the system DownloadManager. Callers build the launching Intent with newIntent. Extras
 * reads those extras back on first use, and setupViews wires the ViewPager2 and the indicator list
 * so that choosing a page in either one moves the other. Tapping a page toggles immersive mode,
 * and back leaves that mode before closing. Each download registers a completion receiver, which
 * is kept in downloadReceivers until onDestroy unregisters it.
 */
package com.b2w.uicomponents.mediaviewer

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ActivityMediaViewerBinding
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.showToast
import com.b2w.utils.logging.CrashlyticsUtils
import io.galvidor.util.DownloadManagerUtils
import kotlin.collections.listOf
import kotlin.text.startsWith

class MediaViewerActivity : AppCompatActivity() {

    companion object {

        /**
        ## Instantiate
        For single media

        To enable the download, you need to pass the [downloadButtonEnabled] parameter as `true`.
        Note that the download only works if you provide the file name in the [MediaItem.fileName] field
        and the uri protocol is http or https (checkout: [android.net.Uri.getScheme]).
        */
        fun newIntent(
            context: Context,
            item: MediaItem,
            downloadButtonEnabled: Boolean = false
        ) : Intent {
            // Wraps the single item in a one-element list at selection 0, with the indicator and
            // over-scroll both turned off.
            return newIntent(
                context = context,
                items = listOf(item),
                selection = 0,
                mediaIndicatorEnabled = false,
                overScrollEnabled = false,
                downloadButtonEnabled = downloadButtonEnabled
            )
        }

        /**
        ## Instantiate
        For a sequence of media

        To enable the download, you need to pass the [downloadButtonEnabled] parameter as `true`.
        Note that the download only works if you provide the file name in the [MediaItem.fileName] field
        and the uri protocol is http or https (checkout: [android.net.Uri.getScheme]).
        */
        fun newIntent(
            context: Context,
            items: List<MediaItem>,
            selection: Int = 0,
            mediaIndicatorEnabled: Boolean = true,
            overScrollEnabled: Boolean = true,
            downloadButtonEnabled: Boolean = false
        ) : Intent {
            return Intent(context, MediaViewerActivity::class.java).apply {
                // These keys must match the ones Extras reads, or the values fall back to the
                // defaults there.
                putExtras(
                    bundleOf(
                        EXTRA_ITEMS to items,
                        EXTRA_SELECTION to selection,
                        EXTRA_PAGER_INDICATOR_ENABLED to mediaIndicatorEnabled,
                        EXTRA_OVER_SCROLL_ENABLED to overScrollEnabled,
                        EXTRA_DOWNLOAD_BUTTON_ENABLED to downloadButtonEnabled
                    )
                )
            }
        }

        /**
         * Gap between neighbouring pages, applied through MarginPageTransformer in setupViews.
         */
        private val MARGIN_PAGE = 16.dp

        private const val EXTRA_ITEMS = "items"
        private const val EXTRA_SELECTION = "selection"
        private const val EXTRA_PAGER_INDICATOR_ENABLED = "pager_indicator_enabled"
        private const val EXTRA_OVER_SCROLL_ENABLED = "over_scroll_enabled"
        private const val EXTRA_DOWNLOAD_BUTTON_ENABLED = "download_button_enabled"
    }

    private val binding: ActivityMediaViewerBinding by viewBinding(ActivityMediaViewerBinding::inflate)

    /**
     * Lazy, so the intent is read on first use; a missing items extra throws at that point, not at
     * launch.
     */
    private val extras by lazy { Extras(intent) }

    /**
     * While the bars are hidden, a swipe shows them only for a moment, without leaving immersive
     * mode.
     */
    private val windowInsetsController: WindowInsetsControllerCompat by lazy {
        WindowCompat.getInsetsController(window, window.decorView)
            .apply { systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE }
    }

    /**
     * The receivers of the downloads started here, unregistered when the activity is destroyed.
     */
    private val downloadReceivers = mutableListOf<BroadcastReceiver>()

    /**
     * The setter drives all of the mode's UI. True hides the toolbar, footer and system bars;
     * false restores them. The footer returns only if the indicator is enabled, so with the
     * indicator disabled it stays hidden either way.
     */
    private var isImmersiveFullscreen = false
        private set(value) {
            field = value
            binding.toolbar.isGone = value
            binding.footer.isVisible = !value && extras.pagerIndicatorEnabled
            windowInsetsController.apply {
                val insets = WindowInsetsCompat.Type.systemBars()
                if (value) hide(insets) else show(insets)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.toolbar, showTitle = false)
        setupViews()
    }

    private fun setupViews() = binding.apply {
        viewPager.adapter = MediaViewerAdapter().apply {
            submitList(extras.items)
            onClickListener = { isImmersiveFullscreen = !isImmersiveFullscreen }
        }
        viewPager.setPageTransformer(MarginPageTransformer(MARGIN_PAGE))
        viewPager.setCurrentItem(extras.selection, false)
        // Child 0 of a ViewPager2 is its inner RecyclerView, which draws the over-scroll effect;
        // if there is no child, nothing changes.
        viewPager.getChildAt(0)?.overScrollMode = when {
            extras.overScrollEnabled -> View.OVER_SCROLL_ALWAYS
            else -> View.OVER_SCROLL_NEVER
        }
        // Keeps the indicator in step with the pager: each selected page scrolls the indicator
        // list and marks that position.
        viewPager.registerOnPageChangeCallback(OnPageSelected { position ->
            pagerIndicator.smoothScrollToPosition(position)
            (pagerIndicator.adapter as MediaIndicatorAdapter).selectedPosition = position
        })
        pagerIndicator.apply {
            isVisible = extras.pagerIndicatorEnabled
            itemAnimator = null
            adapter = MediaIndicatorAdapter().apply {
                // This is the reverse direction. The pager's smooth scroll then fires
                // onPageSelected, which sets selectedPosition in the callback above.
                onItemSelectedListener = {
                    pagerIndicator.smoothScrollToPosition(it)
                    viewPager.setCurrentItem(it)
                }
                submitList(extras.items)
                // Uses the pager's current item, not extras.selection, so both views start on the
                // same position once the pager has applied the selection.
                selectedPosition = viewPager.currentItem
            }
            // Jumps without animation so the first selection is already in view when the screen
            // opens.
            pagerIndicator.scrollToPosition(viewPager.currentItem)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.media_viewer_menu, menu)
        // The download action shows only when the flag is set and there is at least one item; a
        // null menu is skipped.
        menu?.findItem(R.id.action_download)?.run {
            isVisible =
                extras.downloadButtonEnabled && extras.items.isNotEmpty()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_download) {
            // The pager position indexes extras.items directly, because the adapter was given that
            // same list.
            download(extras.items[binding.viewPager.currentItem])
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Every receiver that download registered is released here, whether or not its download
        // has finished.
        downloadReceivers.forEach { unregisterReceiver(it) }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // The first back press only leaves immersive mode; a second one runs the default back
        // handling.
        if (isImmersiveFullscreen) isImmersiveFullscreen = false
        else super.onBackPressed()
    }

    /**
     * Both checks run before anything is queued. A failure shows a toast, logs an exception and
     * returns. The scheme test accepts anything starting with "http", so "https" passes, while
     * "content" or a null scheme fails because != true treats null as false.
     */
    private fun download(item: MediaItem) {
        if (item.fileName == null) {
            showToast(R.string.media_viewer_download_request_message_fail)
            CrashlyticsUtils.logException(Exception("Missing required fileName to download media"))
            return
        }
        if (item.uri.scheme?.startsWith("http") != true) {
            showToast(R.string.media_viewer_download_request_message_fail)
            CrashlyticsUtils.logException(Exception("Can only download HTTP/HTTPS URIs"))
            return
        }

        // No roaming, a notification during and after the download, and the file saved under the
        // public Downloads folder with the item's fileName.
        val request = DownloadManager.Request(item.uri).apply {
            setAllowedOverRoaming(false)
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.fileName)
        }

        // The returned toast is kept so the receiver can cancel it when it shows the done message.
        val startToast = showToast(R.string.media_viewer_download_request_message_start)

        // Registered before enqueue so it is already listening when the completion broadcast
        // arrives. It filters only on the action, not on a download id, so any completion
        // broadcast from a sender holding the permission triggers it. The null scheduler runs
        // onReceive on the main thread.
        registerReceiver(
            object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    startToast.cancel()
                    showToast(R.string.media_viewer_download_request_message_done)
                }
            }.also { downloadReceivers += it },
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            DownloadManagerUtils.PERMISSION_STRING_BROADCASTER,
            null
        )

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * The defaults match those of the multi-item newIntent. A missing items list makes
     * requireNotNull throw IllegalArgumentException.
     */
    private class Extras(intent: Intent) {
        val items = requireNotNull(
            intent.getParcelableArrayListExtra<MediaItem>(EXTRA_ITEMS)
        )
        val selection = intent.getIntExtra(EXTRA_SELECTION, 0)
        val pagerIndicatorEnabled = intent.getBooleanExtra(EXTRA_PAGER_INDICATOR_ENABLED, true)
        val overScrollEnabled = intent.getBooleanExtra(EXTRA_OVER_SCROLL_ENABLED, true)
        val downloadButtonEnabled = intent.getBooleanExtra(EXTRA_DOWNLOAD_BUTTON_ENABLED, false)
    }

    /**
     * Adapts a lambda to ViewPager2's callback, forwarding only onPageSelected.
     */
    private class OnPageSelected(val listener: (position: Int) -> Unit) :
        ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            listener(position)
        }
    }
}
