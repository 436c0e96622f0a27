package com.b2w.utils.layoutmanager

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickyHeaderStaggeredGridLayoutManagerTest {

    class Row(position: Int) : EpoxyModel<View>(position.toLong()) {
        override fun getDefaultLayout() = 0

        override fun buildView(parent: ViewGroup) = View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW_HEIGHT)
        }
    }

    /** 30 rows of 100 px; every tenth is a section header, as the catalog's filter bar is. */
    class Sections : EpoxyController() {
        override fun buildModels() {
            repeat(30) { Row(it).addTo(this) }
        }

        override fun isStickyHeader(position: Int) = position % 10 == 0
    }

    private val list = RecyclerView(RuntimeEnvironment.getApplication())
    private val layoutManager = StickyHeaderStaggeredGridLayoutManager(1)

    /** The copies pinned over the list: children the layout manager laid out at the top but ignores. */
    private fun pinned(): List<Pair<Int, Float>> =
        (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).let { holder -> holder.adapterPosition != RecyclerView.NO_POSITION } }
            .filter { it.top == 0 && layoutManager.findViewByPosition(list.getChildAdapterPosition(it)) !== it }
            .map { list.getChildAdapterPosition(it) to it.translationY }


    @Test
    fun `the section header stays pinned while its rows scroll and the next header pushes it out`() {
        val controller = Sections()
        list.layoutManager = layoutManager
        list.adapter = controller.adapter
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1000, 1000)
        assertTrue(pinned().isEmpty())

        list.scrollBy(0, 250)
        assertEquals(listOf(0 to 0f), pinned())

        list.scrollBy(0, 700)
        assertEquals(listOf(0 to -50f), pinned())

        list.scrollBy(0, 100)
        assertEquals(listOf(10 to 0f), pinned())

        list.scrollBy(0, -1050)
        assertTrue(pinned().isEmpty())
    }

    private companion object {
        const val ROW_HEIGHT = 100
    }
}
