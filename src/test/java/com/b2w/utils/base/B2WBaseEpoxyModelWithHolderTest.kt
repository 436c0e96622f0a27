package com.b2w.utils.base

import android.app.Application
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import org.robolectric.RuntimeEnvironment
import com.airbnb.epoxy.EpoxyController
import com.b2w.utils.BaseEpoxyHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class B2WBaseEpoxyModelWithHolderTest {

    class CardModel(private val title: String, private val fullSpan: Boolean) :
        B2WBaseEpoxyModelWithHolder<CardModel.Holder>() {

        init {
            id(title)
        }

        override fun getDefaultLayout() = 0

        override fun buildView(parent: ViewGroup): View = TextView(parent.context).apply {
            id = android.R.id.text1
            layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
        }

        override fun createNewHolder() = Holder(fullSpan)

        override fun bind(holder: Holder) {
            super.bind(holder)
            holder.title.text = title
        }

        class Holder(private val fullSpan: Boolean) : BaseEpoxyHolder() {
            val title by bind<TextView>(android.R.id.text1)

            override fun isFullSpanOnStaggeredGrid() = fullSpan
        }
    }

    @Test
    fun `bound cards get their views, margins in dp and the span their holder asks for`() {
        val context = RuntimeEnvironment.getApplication()
        val controller = object : EpoxyController() {
            override fun buildModels() {
                CardModel("Header", fullSpan = true).apply { verticalMargin = 8 }.addTo(this)
                CardModel("Card", fullSpan = false).apply {
                    bottomMargin = 4
                    overrideHorizontalMargin = true
                    horizontalMargin = 2
                }.addTo(this)
            }
        }
        val list = RecyclerView(context).apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            adapter = controller.adapter
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1000, 1000)

        val density = Resources.getSystem().displayMetrics.density
        val header = list.getChildAt(0) as TextView
        val card = list.getChildAt(1) as TextView
        val headerParams = header.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val cardParams = card.layoutParams as StaggeredGridLayoutManager.LayoutParams

        assertEquals("Header", header.text.toString())
        assertEquals("Card", card.text.toString())
        assertTrue(headerParams.isFullSpan)
        assertEquals((8 * density).toInt(), headerParams.topMargin)
        assertEquals((8 * density).toInt(), headerParams.bottomMargin)
        assertEquals(0, headerParams.marginStart)
        assertFalse(cardParams.isFullSpan)
        assertEquals(0, cardParams.topMargin)
        assertEquals((4 * density).toInt(), cardParams.bottomMargin)
        assertEquals((2 * density).toInt(), cardParams.marginStart)
        assertEquals(1000, header.width)
        assertTrue(card.width < 500)
    }
}
