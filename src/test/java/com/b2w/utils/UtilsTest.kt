/*
 * Checks the utils helpers in the started app: text masks applied as the user types and applied to
 * whole strings, the seller line, a sticky-header grid layout manager and RED's error view and
 * download receiver. The masks are driven one character at a time through a TextWatcher so that
 * each change reaches the watcher separately. The sticky-header test lays out a fixed 1000 by 1000
 * list of 100 px rows and reads the pinned header's position and translation after each scroll.
 */
package com.b2w.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.utils.layoutmanager.StickyHeaderStaggeredGridLayoutManager
import com.b2w.utils.mask.IMaskCallback
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.mask.MaskFormat
import com.b2w.utils.mask.MaskUtil
import io.galvidor.red.REDButton
import io.galvidor.red.REDErrorView
import io.galvidor.util.DownloadManagerUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the utils part in the started app: masks, the seller line, the catalog's sticky header, RED's error view. */
@RunWith(RobolectricTestRunner::class)
class UtilsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * The application context shared by every view these tests create.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Appends one character at a time, so the mask watcher sees each keystroke as its own change.
     */
    private fun EditText.type(text: String) = text.forEach { append(it.toString()) }

    @Test
    fun `a masked field gets its separators as digits are typed, and a backspace over one closes the digits up`() {
        val expiry = EditText(context)
        val masked = mutableListOf<String>()
        expiry.addTextChangedListener(MaskEditUtil.mask(expiry, "##/##", object : IMaskCallback {
            override fun runAfterMask(s: CharSequence) {
                masked += s.toString()
            }
        }))
        expiry.type("0725")
        // The separator is added as soon as the digits before it are complete, so typing 7 already
        // gives "07/".
        assertEquals(listOf("0", "07/", "07/2", "07/25"), masked)
        expiry.text.delete(4, 5)
        // Deleting the last digit of "07/25" is expected to leave "072", with the slash gone.
        assertEquals("072", expiry.text.toString())

        // The register form's zip code field.
        val zip = EditText(context)
        zip.addTextChangedListener(MaskUtil.insert(zip, "#####-###", null))
        zip.type("01310")
        assertEquals("01310-", zip.text.toString())
        zip.text.delete(5, 6)
        // Deleting the hyphen of "01310-" also removes the digit before it, leaving "0131".
        assertEquals("0131", zip.text.toString())
    }

    @Test
    fun `a text is masked once, past the mask's end its digits are dropped, and unmasked back`() {
        assertEquals("01310-100", MaskEditUtil.mask("013101009", MaskFormat.ZIPCODE))
        // Input that already carries the mask is returned unchanged, not masked a second time.
        assertEquals("01310-100", MaskEditUtil.mask("01310-100", MaskFormat.ZIPCODE))
        // Unmasking keeps only the digits.
        assertEquals("11987654321", MaskEditUtil.unmask("(11) 98765-4321"))
    }

    @Test
    fun `one seller that also delivers is named once, two are both named`() {
        // The two names are compared without regard to case, so "Loja A" and "loja a" count as one
        // seller and the name appears once.
        assertEquals("Vendido e entregue por Loja A", SellerUtils.getSellerInfo(context, "Loja A", "loja a"))
        assertEquals("Vendido por Loja A e entregue por Loja B", SellerUtils.getSellerInfo(context, "Loja A", "Loja B"))
    }

    /**
     * Each row's id is its position, and buildView makes a 100 px tall view in code.
     */
    class Row(position: Int) : EpoxyModel<View>(position.toLong()) {
        override fun getDefaultLayout() = 0

        override fun buildView(parent: ViewGroup) = View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }
    }

    /** 30 rows of 100 px; every tenth is a section header, as the catalog's filter bar is. */
    class Sections : EpoxyController() {
        override fun buildModels() = repeat(30) { Row(it).addTo(this) }

        /**
         * Positions 0, 10 and 20 are headers.
         */
        override fun isStickyHeader(position: Int) = position % 10 == 0
    }

    @Test
    fun `the section header stays pinned while its rows scroll and the next header pushes it out`() {
        val list = RecyclerView(context)
        val layoutManager = StickyHeaderStaggeredGridLayoutManager(1)
        /** The copies pinned over the list: children the layout manager laid out at the top but ignores. */
        fun pinned() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).adapterPosition != RecyclerView.NO_POSITION }
            .filter { it.top == 0 && layoutManager.findViewByPosition(list.getChildAdapterPosition(it)) !== it }
            .map { list.getChildAdapterPosition(it) to it.translationY }
        val controller = Sections()
        list.layoutManager = layoutManager
        list.adapter = controller.adapter
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        // A 1000 px list holds ten 100 px rows, so before any scroll header 0 is in its own place
        // and nothing is pinned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1000)
        assertTrue(pinned().isEmpty())

        list.scrollBy(0, 250)
        // At 250 px, header 0 has scrolled off and is pinned at translation 0.
        assertEquals(listOf(0 to 0f), pinned())
        list.scrollBy(0, 700)
        // At 950 px, header 10's top is 1000 - 950 = 50 px from the top, so the 100 px pinned
        // header 0 is pushed up to -50.
        assertEquals(listOf(0 to -50f), pinned())
        list.scrollBy(0, 100)
        // At 1050 px, header 10 has passed the top and is the one pinned, at 0.
        assertEquals(listOf(10 to 0f), pinned())
        list.scrollBy(0, -1050)
        assertTrue(pinned().isEmpty())
    }

    @Test
    fun `an error shown again keeps only its own texts and buttons`() {
        val errorView = REDErrorView(Robolectric.buildActivity(Activity::class.java).setup().get())
        var retries = 0
        errorView.show {
            title = "Sem conexão"
            message = "Verifique sua internet"
            setPrimaryButton("Tentar de novo") { retries++ }
            setSecondaryButton("Voltar", null)
        }
        // The second show sets no title, secondary button or icon; these views must be GONE rather
        // than keep the first call's values.
        errorView.show {
            message = "Algo deu errado"
            setPrimaryButton("Tentar de novo") { retries++ }
        }

        assertEquals("Algo deu errado", errorView.message.toString())
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(io.galvidor.red.R.id.error_view_title,
            io.galvidor.red.R.id.error_view_secondary_button, io.galvidor.red.R.id.error_view_icon).map { errorView.findViewById<View>(it).visibility })
        // RED buttons drop a click that comes within 350 ms of the device's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        errorView.findViewById<REDButton>(io.galvidor.red.R.id.error_view_primary_button).performClick()
        // One click counts once, so the first call's primary action is no longer attached.
        assertEquals(1, retries)
    }

    @Test
    fun `a download's receiver stays for its own download when another download of the app completes first`() {
        // The receiver waits for download 7; a completion broadcast for download 8 must leave it
        // registered.
        val receiver = DownloadManagerUtils.getDownloadBroadcastReceiver(7L)
        context.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 8L))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(context).registeredReceivers.any { it.broadcastReceiver === receiver })
        // Unregistering here keeps the receiver from staying on the shared application in later
        // tests.
        context.unregisterReceiver(receiver)
    }
}
