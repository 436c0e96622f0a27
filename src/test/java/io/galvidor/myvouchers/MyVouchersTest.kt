/*
 * Walks Ana's vouchers from the `vouchers` link after logging in. The test opens the history of
 * the first card, then switches the status tabs with the options menu, unblocks the blocked
 * voucher and checks each list's names. names reads a card only while it is bound, so it scrolls
 * to every position and waits before collecting names. The order of steps matters: the history
 * dialog is cancelled before the menu is used, and the available tab is checked only after the
 * unblock dialog is confirmed.
 */
package io.galvidor.myvouchers

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.myvouchers.R
import com.b2w.productpage.AndroidKeyStoreStandIn
import io.galvidor.myvouchers.myvouchers.ui.MyVouchersActivity
import io.galvidor.reviews.ReviewFormTest.Companion.all
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** My vouchers from the link `vouchers`, after the login screen: the list, its status tabs, unblocking and the history. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class MyVouchersTest {

    /**
     * Runs once for the class, before the test, starting the key store setup and the backend that
     * serves Ana's vouchers.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /** The names on the cards, as a user reads them scrolling down the list. */
    private fun names(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { position ->
        list.scrollToPosition(position)
        // Lets the main looper run 50 ms of queued work after the scroll, so the cards for this
        // position are bound before they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // all only sees attached views, so each position yields the cards on screen at that
        // moment, and distinct drops names seen from more than one position.
        all(list, TextView::class.java).filter { it.id == R.id.voucher_name_tv }.map { it.text.toString() }
    }.distinct()

    @Test
    fun `ana's vouchers by status, the blocked one unblocked, and a voucher's history`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        // The link opens the login screen first, and logIn returns whichever screen follows it.
        val login = AppLauncher.launch(app, Intent(Intent.ACTION_VIEW, Uri.parse("shop://vouchers")))
        val screen = AppLauncher.logIn(app, "ana@example.com", "secret1", login)
        // The message is the screen's toString, so a failure names the activity actually shown.
        assertTrue(screen.toString(), screen is MyVouchersActivity)
        val list = screen.findViewById<RecyclerView>(R.id.my_vouchers_erv)

        assertEquals(listOf("VALE50", "VALE20OLD", "VALE30"), names(list))
        // The last card, the blocked voucher of R$ 30: its balance still counts.
        assertTrue(all(list, TextView::class.java).any { it.id == R.id.voucher_balance_tv && it.text.toString() == "Saldo: R$ 30,00" })

        // Back at the top, findViewById finds the history link on a card bound at the list's
        // start.
        list.scrollToPosition(0)
        AppLauncher.settle(500)
        list.findViewById<View>(R.id.voucher_history).performClick()
        AppLauncher.settle(1000)
        // requireView fails the test if the history fragment exists but has no view.
        val history = (screen as AppCompatActivity).supportFragmentManager.findFragmentByTag("voucher_history_tag")!!.requireView()
        assertTrue(all(history, TextView::class.java).any { it.text.toString() == "Exchange of order 01-5000001" })
        // The history is shown in a dialog. It is cancelled so the later menu clicks act on the
        // activity.
        ShadowDialog.getLatestDialog().cancel()

        shadowOf(screen).clickMenuItem(R.id.options_blocked)
        AppLauncher.settle(1000)
        // The blocked tab holds only VALE30, so its unlock view is the one findViewById returns
        // next.
        assertEquals(listOf("VALE30"), names(list))
        list.findViewById<View>(R.id.voucher_unlock_tv).performClick()
        AppLauncher.settle(1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_unlocked_ok_tv).performClick()
        shadowOf(screen).clickMenuItem(R.id.options_available)
        AppLauncher.settle(1000)
        // After the unblock, VALE30 joins VALE50 in the available tab, while VALE20OLD stays out
        // of it.
        assertEquals(listOf("VALE50", "VALE30"), names(list))
    }
}
