package com.b2w.uicomponents.tooltip

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class B2WTooltipTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val anchor = View(activity)

    init {
        activity.setContentView(FrameLayout(activity).apply {
            addView(anchor, FrameLayout.LayoutParams(40, 40).apply { topMargin = 300 })
        })
        idle()
    }

    @Test
    fun `shows the text above the anchor inside the side margins and hides on tap`() {
        B2WTooltip.on(activity, anchor.rootView, anchor)
            .clickToHide(true)
            .position(B2WTooltip.Position.TOP)
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(32, 0, 32, 0)
            .text("Frete grátis")
            .textSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            .show()
        idle()

        val bubble = bubble()
        assertNotNull(bubble)
        assertEquals(Color.BLACK, bubble!!.currentTextColor)
        val bubbleLocation = IntArray(2).also { bubble.getLocationInWindow(it) }
        val anchorLocation = IntArray(2).also { anchor.getLocationInWindow(it) }
        assertTrue(bubbleLocation[1] + bubble.height <= anchorLocation[1])
        assertTrue(bubbleLocation[0] >= 32)

        bubble.performClick()
        assertNull(bubble())
    }

    @Test
    fun `auto hide removes the tooltip once its duration is over`() {
        B2WTooltip.on(activity, anchor.rootView, anchor)
            .autoHide(true, 2500)
            .text("Frete grátis")
            .show()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNotNull(bubble())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertNull(bubble())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun bubble() = (anchor.rootView as ViewGroup).children
        .filterIsInstance<TextView>()
        .firstOrNull { it.text == "Frete grátis" }
}
