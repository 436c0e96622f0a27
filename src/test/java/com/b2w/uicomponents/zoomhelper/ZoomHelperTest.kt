package com.b2w.uicomponents.zoomhelper

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ZoomHelperTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val image = ImageView(activity)
    private val other = View(activity)
    private val helper = ZoomHelper()

    init {
        activity.setContentView(FrameLayout(activity).apply {
            addView(image, FrameLayout.LayoutParams(200, 200))
            addView(other, FrameLayout.LayoutParams(200, 200).apply { topMargin = 250 })
        })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a pinch on a zoomable view scales a copy of it with the fingers and puts it back on release`() {
        ZoomHelper.addZoomableView(image)
        val (x, y) = screenLocation(image)

        assertFalse(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 50f, y + 50f), activity))
        assertTrue(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, x + 50f, y + 50f, x + 100f, y + 100f), activity))
        assertEquals(View.INVISIBLE, image.visibility)
        val copy = placeHolders().single()

        // The fingers spread to three times their distance.
        assertTrue(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 25f, y + 25f, x + 175f, y + 175f), activity))
        assertEquals(3f, copy.scaleX, 0.05f)
        assertEquals(3f, copy.scaleY, 0.05f)

        assertTrue(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP, x + 25f, y + 25f, x + 175f, y + 175f), activity))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 25f, y + 25f), activity))

        assertEquals(View.VISIBLE, image.visibility)
        assertTrue(placeHolders().isEmpty())
        assertFalse(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 50f, y + 50f), activity))
    }

    @Test
    fun `a pinch on a view that is not zoomable is left to the screen`() {
        ZoomHelper.addZoomableView(image)
        val (x, y) = screenLocation(other)

        helper.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x + 50f, y + 50f), activity)
        assertFalse(helper.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN, x + 50f, y + 50f, x + 100f, y + 100f), activity))
        assertTrue(placeHolders().isEmpty())
        assertEquals(View.VISIBLE, image.visibility)
    }

    private fun placeHolders() =
        (activity.window.decorView as ViewGroup).children.filterIsInstance<PlaceHolderView>().toList()

    private fun screenLocation(view: View): Pair<Int, Int> {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0] to location[1]
    }

    /**
     * A touch event with one pointer per (x, y) pair.
     */
    private fun touch(action: Int, vararg xy: Float): MotionEvent {
        val count = xy.size / 2
        val properties = Array(count) { i -> MotionEvent.PointerProperties().apply { id = i } }
        val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { x = xy[2 * i]; y = xy[2 * i + 1] } }
        val fullAction = if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
            action or ((count - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT)
        } else {
            action
        }
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, fullAction, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }
}
