package com.b2w.uicomponents.pageindicator

import android.app.Activity
import android.app.Application
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageIndicatorTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val indicator = PageIndicator(activity)
    private val list = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        adapter = PagesAdapter(3)
    }

    init {
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(indicator, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, 100)
        })
    }

    @Test
    fun `shows one dot per item and highlights the item in view`() {
        indicator.attachTo(list)
        idle()
        assertEquals(3, dotColors().size)
        assertEquals(0, highlightedDot())

        list.scrollToPosition(2)
        idle()
        assertEquals(2, highlightedDot())
    }

    @Test
    fun `pager page changes move the highlight one dot at a time, within the dots`() {
        indicator.attachTo(list)
        idle()
        val listener = PageChangeListener(indicator)

        listener.onPageSelected(1)
        assertEquals(1, highlightedDot())
        listener.onPageSelected(2)
        listener.onPageSelected(3)
        assertEquals(2, highlightedDot())
        listener.onPageSelected(0)
        assertEquals(1, highlightedDot())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun highlightedDot(): Int {
        idle()
        return dotColors().indexOf(ContextCompat.getColor(activity, R.color.color_primary))
    }

    /**
     * The colour of each dot the indicator draws, in order.
     */
    private fun dotColors(): List<Int> {
        val colors = mutableListOf<Int>()
        indicator.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                colors += paint.color
            }
        })
        return colors
    }

    private class PagesAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit

        override fun getItemCount() = count
    }
}
