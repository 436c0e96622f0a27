/*
 * Drives shared view components through Robolectric on a plain activity and checks what a user
 * would see after each step: visibility, alpha, rotation, constraints, drawn dot colours, span
 * ranges, grouped card digits and MotionLayout states. Time moves only by hand through idle, which
 * advances the main looper's clock so fades, timers and pending layouts finish before each
 * assertion. Several tests look in the decor or root view for views that a component adds outside
 * its own hierarchy.
 */
package com.b2w.uicomponents

import android.app.Activity
import android.app.DownloadManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.uicomponents.badges.Badge
import com.b2w.uicomponents.badges.BadgeView
import com.b2w.uicomponents.badges.TYPE_DELIVERY
import com.b2w.uicomponents.badges.TYPE_DISCOUNT
import com.b2w.uicomponents.basic.CardBrand
import com.b2w.uicomponents.basic.CreditCardView
import com.b2w.uicomponents.basic.FlippableCreditCardView
import com.b2w.uicomponents.mediaviewer.MediaItem
import com.b2w.uicomponents.mediaviewer.MediaViewerActivity
import com.b2w.uicomponents.pageindicator.PageChangeListener
import com.b2w.uicomponents.pageindicator.PageIndicator
import com.b2w.uicomponents.richtext.RichText
import com.b2w.uicomponents.richtext.models.Block
import com.b2w.uicomponents.richtext.models.EntityRange
import com.b2w.uicomponents.richtext.models.InlineStyleRange
import com.b2w.uicomponents.richtext.spans.ImprovedBulletSpan
import com.b2w.uicomponents.summarypreview.LabeledProgressBar
import com.b2w.uicomponents.tooltip.B2WTooltip
import com.b2w.uicomponents.zoomhelper.PlaceHolderView
import com.b2w.uicomponents.zoomhelper.ZoomHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The states of the app's view components, each on a screen of the started app. */
@RunWith(RobolectricTestRunner::class)
class UiComponentsTest {

    /**
     * Runs once for the class, before any test instance exists; AndroidKeyStoreStandIn.install is
     * called before Backend.start.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own created, started and
     * resumed activity, and content set in one test never reaches another.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Advances the main looper's clock by millis and runs every task that is due by then; the
     * default 0 runs only what is already queued, such as a pending layout pass.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun `a collapsed card hides its text once it has faded out, expanding fades it back in`() {
        val card = CollapsibleCard(activity, Robolectric.buildAttributeSet().build())
        // The card is set as content so that it is attached to a window and its fades can run.
        activity.setContentView(card)
        card.setTextContent("Garantia estendida de 12 meses")
        val text: TextView = card.findViewById(R.id.text_content)
        // Starting expanded and without animation makes the later collapse the only fade in
        // progress.
        card.setExpanded(true, animate = false)
        idle(1000)

        card.isExpanded = false
        // Right after collapsing, the text is still visible because the fade has not run yet; one
        // second later it is expected to be GONE.
        assertEquals(View.VISIBLE, text.visibility)
        idle(1000)
        assertEquals(View.GONE, text.visibility)

        card.isExpanded = true
        idle(1000)
        // Expanding must undo both the GONE state and the faded alpha, so alpha is checked to be
        // exactly 1.
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(1f, text.alpha)
    }

    @Test
    fun `progress stops at 100 and past 80 the label moves to the left of its tip`() {
        val bar = LabeledProgressBar(activity)
        val label = bar.findViewById<TextView>(R.id.progress_label)
        val tip = bar.findViewById<View>(R.id.progress_label_tip)

        // 150 is out of range and is expected back as 100; because 100 is past 80, the tip is
        // mirrored with rotationY -180 and the label's end is tied to the tip's end.
        bar.progress = 150
        assertEquals(100, bar.progress)
        assertEquals(-180f, tip.rotationY)
        assertEquals(tip.id, (label.layoutParams as ConstraintLayout.LayoutParams).endToEnd)

        // At 50 the tip returns to rotationY 0 and the label is tied by its start to the tip's
        // start.
        bar.progress = 50
        assertEquals(0f, tip.rotationY)
        assertEquals(tip.id, (label.layoutParams as ConstraintLayout.LayoutParams).startToStart)
    }

    @Test
    fun `a pinch on a zoomable view scales a copy of it with the fingers, elsewhere it is left to the screen`() {
        val image = ImageView(activity)
        val other = View(activity)
        // Two 200 px squares, the second 250 px down, so a touch at (50, 50) inside either one
        // hits only that view.
        activity.setContentView(FrameLayout(activity).apply {
            addView(image, FrameLayout.LayoutParams(200, 200))
            addView(other, FrameLayout.LayoutParams(200, 200).apply { topMargin = 250 })
        })
        // The layout pass has to run first so that getLocationOnScreen returns real positions.
        idle()
        ZoomHelper.addZoomableView(image)
        val helper = ZoomHelper()
        // The zoomed copy is a PlaceHolderView added to the decor view, so it is looked up there
        // rather than in the content.
        fun placeHolders() = (activity.window.decorView as ViewGroup).children.filterIsInstance<PlaceHolderView>().toList()
        // Shifts coordinates given relative to view into screen space: even indices get the view's
        // screen x and odd indices its screen y.
        fun pinch(view: View, action: Int, vararg xy: Float): Boolean {
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            return helper.dispatchTouchEvent(touch(action, *FloatArray(xy.size) { xy[it] + at[it % 2] }), activity)
        }

        // A two-finger gesture over an unregistered view is expected to go unconsumed and to add
        // no copy.
        pinch(other, MotionEvent.ACTION_DOWN, 50f, 50f)
        assertFalse(pinch(other, MotionEvent.ACTION_POINTER_DOWN, 50f, 50f, 100f, 100f))
        assertTrue(placeHolders().isEmpty())

        // One finger alone is not consumed; the second finger starts the zoom and hides the
        // original while its copy is shown.
        assertFalse(pinch(image, MotionEvent.ACTION_DOWN, 50f, 50f))
        assertTrue(pinch(image, MotionEvent.ACTION_POINTER_DOWN, 50f, 50f, 100f, 100f))
        assertEquals(View.INVISIBLE, image.visibility)
        // The fingers spread to three times their distance.
        assertTrue(pinch(image, MotionEvent.ACTION_MOVE, 25f, 25f, 175f, 175f))
        // The fingers start about 70.7 px apart and move to about 212.1 px apart, a ratio of 3, so
        // the copy's scaleX must be 3 within 0.05.
        assertEquals(3f, placeHolders().single().scaleX, 0.05f)

        // After the second finger lifts, one second lets the copy settle back; ACTION_UP is still
        // consumed, then the original shows again and the copy is gone.
        assertTrue(pinch(image, MotionEvent.ACTION_POINTER_UP, 25f, 25f, 175f, 175f))
        idle(1000)
        assertTrue(pinch(image, MotionEvent.ACTION_UP, 25f, 25f))
        assertEquals(View.VISIBLE, image.visibility)
        assertTrue(placeHolders().isEmpty())
    }

    /** A touch event with one pointer per (x, y) pair. */
    private fun touch(action: Int, vararg xy: Float): MotionEvent {
        // Two values per pointer; integer division drops a trailing odd value.
        val count = xy.size / 2
        val properties = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i } }
        val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = xy[2 * i]; y = xy[2 * i + 1] } }
        // For pointer down and up, the index of the changing pointer goes into the high bits; with
        // two pointers, index 1 shifted by 8 turns ACTION_POINTER_DOWN (5) into 0x105, which names
        // the last pair.
        val pointer = if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            (count - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        } else 0
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, action or pointer, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun `the page indicator has a dot per item, highlights the item in view and moves one dot a page change`() {
        val indicator = PageIndicator(activity)
        // Three items, each as wide as the list, so every scroll position is one page.
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(activity).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 3
            }
        }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, 100)
        })
        /** The colour of each dot drawn, in order. */
        fun dots() = mutableListOf<Int>().also { colors ->
            idle()
            // This Canvas has no bitmap; its drawCircle only records the paint colour, so the dot
            // colours are read in drawing order.
            indicator.draw(object : Canvas() {
                override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                    colors += paint.color
                }
            })
        }
        // Index of the first dot in the primary colour, or -1 if no dot has it.
        fun highlighted() = dots().indexOf(ContextCompat.getColor(activity, R.color.color_primary))

        indicator.attachTo(list)
        // Attaching to the list gives one dot for each of the three adapter items.
        assertEquals(3, dots().size)
        assertEquals(0, highlighted())
        list.scrollToPosition(2)
        assertEquals(2, highlighted())

        list.scrollToPosition(0)
        assertEquals(0, highlighted())
        val pages = PageChangeListener(indicator)
        pages.onPageSelected(1)
        assertEquals(1, highlighted())
        // The highlight is expected to move at most one dot per call and to stop at the last dot:
        // pages 3 and 4 leave it on dot 2, and page 0 then brings it back only to dot 1.
        pages.onPageSelected(3)
        pages.onPageSelected(4)
        assertEquals(2, highlighted())
        pages.onPageSelected(0)
        assertEquals(1, highlighted())
    }

    @Test
    fun `a tooltip shows above its anchor inside the margins, hides on a tap or once its time is over`() {
        val anchor = View(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(anchor, FrameLayout.LayoutParams(40, 40).apply { topMargin = 300 }) })
        idle()
        // The bubble is the TextView with the tooltip's text directly under the root view; null
        // means it is not shown.
        fun bubble() = (anchor.rootView as ViewGroup).children.filterIsInstance<TextView>().firstOrNull { it.text == "Frete grátis" }

        B2WTooltip.on(activity, anchor.rootView, anchor).clickToHide(true).position(B2WTooltip.Position.TOP)
            .textColor(Color.BLACK).color(Color.WHITE).margin(32, 0, 32, 0).text("Frete grátis")
            .textSize(TypedValue.COMPLEX_UNIT_SP, 12f).show()
        idle()
        val bubble = bubble()!!
        assertEquals(Color.BLACK, bubble.currentTextColor)
        val at = IntArray(2).also { bubble.getLocationInWindow(it) }
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        // The bubble's bottom is at or above the anchor's top, and its left edge respects the 32
        // px side margin.
        assertTrue(at[1] + bubble.height <= anchorAt[1])
        assertTrue(at[0] >= 32)
        bubble.performClick()
        assertNull(bubble())

        // With a hide delay of 2500 ms the bubble is still there at 2000 ms and gone at 2600 ms.
        B2WTooltip.on(activity, anchor.rootView, anchor).autoHide(true, 2500).text("Frete grátis").show()
        idle(2000)
        assertNotNull(bubble())
        idle(600)
        assertNull(bubble())
    }

    @Test
    fun `rich text numbers and bullets its blocks, and keeps sizes, styles, links and alignment within their block`() {
        // Each block uses its text as key and has depth 0, so only type, styles, links and
        // alignment vary.
        fun block(text: String, type: String, styles: List<InlineStyleRange> = emptyList(), links: List<EntityRange> = emptyList(),
            align: String? = null) = Block(key = text, text = text, type = type, depth = 0, inlineStyleRanges = styles, entityRange = links, align = align)
        val text = RichText().formatText(listOf(
            block("Title", "header-one"), block("Item", "unordered-list-item"), block("First", "ordered-list-item"),
            block("Body", "unstyled"), block("Second", "ordered-list-item"),
            block("World", "unstyled", listOf(InlineStyleRange(0, 10, Typeface.BOLD)), listOf(EntityRange(2, 10, 0, "https://example.com")), "center")
        ))
        fun Spanned.range(span: Any) = subSequence(getSpanStart(span), getSpanEnd(span)).toString()

        // The header is followed by an empty line, and numbered items get a tab, a space and their
        // number; the count carries over the unstyled block between them, so the second item is 2.
        assertEquals("Title\n\nItem\n\t 1. First\nBody\n\t 2. Second\nWorld\n", text.toString())
        assertEquals(text.indexOf("Item"), text.getSpanStart(text.getSpans(0, text.length, ImprovedBulletSpan::class.java).single()))
        // Header text gets size 34 and the other blocks 14; the bulleted item has no size span of
        // its own.
        assertEquals(listOf("Title" to 34, "First" to 14, "Body" to 14, "Second" to 14, "World" to 14),
            text.getSpans(0, text.length, AbsoluteSizeSpan::class.java).map { text.range(it) to it.size })
        // The bold range 0 to 10 is cut down to its own five-character block.
        assertEquals("World", text.range(text.getSpans(0, text.length, StyleSpan::class.java).single()))
        val link = text.getSpans(0, text.length, URLSpan::class.java).single()
        // The link range 2 to 10 is also cut at the block's end, which leaves "rld".
        assertEquals("https://example.com" to "rld", link.url to text.range(link))
        val world = text.indexOf("World")
        // Of the alignment spans that touch World, only the one starting there belongs to that
        // block.
        assertEquals(Layout.Alignment.ALIGN_CENTER,
            text.getSpans(world, world + 5, AlignmentSpan.Standard::class.java).single { text.getSpanStart(it) == world }.alignment)
    }

    @Test
    fun `a card shows its number masked past the typed digits, and a flippable one turns over only while flipping is on`() {
        val card = CreditCardView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.cardNumber, "411111")
            .addAttribute(R.attr.holderName, "MARIA SILVA").addAttribute(R.attr.expirationDate, "122025")
            .addAttribute(R.attr.showExpirationDate, "false").build())
        fun groups() = listOf(R.id.credit_card_number_1, R.id.credit_card_number_2, R.id.credit_card_number_3, R.id.credit_card_number_4)
            .map { card.findViewById<TextView>(it).text.toString() }
        // Digits are shown in groups of four, and every position past the six given digits is
        // filled with an asterisk.
        assertEquals(listOf("4111", "11**", "****", "****"), groups())
        assertEquals("12/25", card.expirationDate.toString())
        assertEquals(View.INVISIBLE, card.findViewById<View>(R.id.credit_card_expiration_date_group).visibility)
        card.brand = CardBrand.AMEX
        card.number = "378282246310005"
        // With the brand set first, the 15 digits are grouped as 4, 6 and 5, and the fourth group
        // is empty.
        assertEquals(listOf("3782", "822463", "10005", ""), groups())

        val flippable = FlippableCreditCardView(activity)
        activity.setContentView(flippable)
        // The card's first child is the MotionLayout; its currentState tells which face is shown.
        val motion = flippable.getChildAt(0) as MotionLayout
        flippable.cvvMaxLength = 4
        flippable.cvv = "12345"
        // With a maximum of 4, a five-digit CVV keeps its first four digits, and a shorter CVV is
        // shown padded with asterisks.
        assertEquals("1234", flippable.cvv)
        flippable.cvv = "12"
        assertEquals("12**", flippable.findViewById<TextView>(R.id.card_back_cvv).text.toString())
        flippable.flipBack()
        idle(1000)
        assertEquals(R.id.credit_card_flipped_state, motion.currentState)
        // Turning flipping off brings a flipped card back to the default state, and a later
        // flipBack leaves it there.
        flippable.isFlipEnabled = false
        idle(1000)
        assertEquals(R.id.credit_card_default_state, motion.currentState)
        flippable.flipBack()
        idle(1000)
        assertEquals(R.id.credit_card_default_state, motion.currentState)
    }

    @Test
    fun `a badge set again, as a list rebinds it, shows the new badge alone`() {
        val view = BadgeView(activity)
        view.setBadge(TYPE_DISCOUNT, "10%", null, null, null, null, null)
        // New text followed by onPropsSet, as a rebind would do, must leave one child showing the
        // new text.
        view.setText("20%")
        view.onPropsSet()
        val badge = Badge(activity)
        badge.setBadge(TYPE_DISCOUNT, "10%", null, null, null, null)
        badge.setText("20%")
        badge.onPropsSet()
        listOf(view, badge).forEach {
            assertEquals(1, it.childCount)
            assertEquals("20%", it.findViewById<TextView>(R.id.badge_text).text.toString())
        }
    }

    @Test
    fun `a delivery badge and badge view set through their setters show their text in the default black`() {
        val badge = Badge(activity).apply { setType(TYPE_DELIVERY); setText("Chega amanhã"); onPropsSet() }
        val view = BadgeView(activity).apply { setType(TYPE_DELIVERY); setText("Chega amanhã"); onPropsSet() }
        listOf(badge, view).forEach { assertEquals(Color.BLACK, it.findViewById<TextView>(R.id.badge_text).currentTextColor) }
    }

    @Test
    fun `the media viewer lets go of its download receivers when it closes`() {
        val intent = MediaViewerActivity.newIntent(activity, arrayListOf(MediaItem(Uri.parse("https://www.storefront.example/photo.jpg"), "photo.jpg")),
            downloadButtonEnabled = true)
        val viewer = Robolectric.buildActivity(MediaViewerActivity::class.java, intent).setup()
        // Counts the application's receivers for download-complete broadcasts, so that the
        // viewer's receivers are measured against any already registered.
        fun receivers() = shadowOf(activity.application).registeredReceivers.count { it.intentFilter.hasAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE) }
        val before = receivers()
        shadowOf(viewer.get()).clickMenuItem(R.id.action_download)
        shadowOf(viewer.get()).clickMenuItem(R.id.action_download)
        assertEquals(before + 2, receivers())
        // Two download taps add two receivers; pausing, stopping and destroying the viewer must
        // remove both.
        viewer.pause().stop().destroy()
        assertEquals(before, receivers())
    }
}
