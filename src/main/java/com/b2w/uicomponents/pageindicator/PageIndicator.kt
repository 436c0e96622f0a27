package com.b2w.uicomponents.pageindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.R

/**
 * A row of dots, one per page, with the current page's dot highlighted. It follows a horizontal
 * list through [attachTo], or a ViewPager through [PageChangeListener].
 */
class PageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotSize = DOT_SIZE.dp
    private val dotSpacing = DOT_SPACING.dp
    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_dark_gray)
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.color_primary)
    }

    private var count = 0
    private var selected = 0

    private var attachedRecyclerView: RecyclerView? = null
    private var attachedAdapter: RecyclerView.Adapter<*>? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Also called with 0, 0 after a layout moves the visible items, e.g. on scrollToPosition.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = selectPageOf(recyclerView)
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateCount()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateCount()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateCount()
    }

    /**
     * Follows [recyclerView]: one dot per item, the highlighted one being the item in view. Calling
     * it again, with the same list or another, replaces the previous attachment.
     */
    fun attachTo(recyclerView: RecyclerView) {
        attachedRecyclerView?.removeOnScrollListener(scrollListener)
        attachedAdapter?.unregisterAdapterDataObserver(dataObserver)
        attachedRecyclerView = recyclerView
        attachedAdapter = recyclerView.adapter?.also { it.registerAdapterDataObserver(dataObserver) }
        recyclerView.addOnScrollListener(scrollListener)
        selected = 0
        updateCount()
        selectPageOf(recyclerView)
    }

    fun swipeNext() = select(selected + 1)

    fun swipePrevious() = select(selected - 1)

    private fun updateCount() {
        count = attachedAdapter?.itemCount ?: 0
        select(selected)
        requestLayout()
    }

    private fun selectPageOf(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val page = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: layoutManager.findFirstVisibleItemPosition()
        if (page != RecyclerView.NO_POSITION) select(page)
    }

    /**
     * Out-of-range pages are clamped to the first or last dot.
     */
    private fun select(page: Int) {
        selected = page.coerceAtMost(count - 1).coerceAtLeast(0)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dotsWidth = count * dotSize + (count - 1).coerceAtLeast(0) * dotSpacing
        setMeasuredDimension(
            resolveSize(dotsWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dotSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (count <= 0) return
        val dotsWidth = count * dotSize + (count - 1) * dotSpacing
        val radius = dotSize / 2f
        // The dots are centred in the view.
        var cx = paddingLeft + (width - paddingLeft - paddingRight - dotsWidth) / 2f + radius
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (page in 0 until count) {
            canvas.drawCircle(cx, cy, radius, if (page == selected) selectedPaint else defaultPaint)
            cx += dotSize + dotSpacing
        }
    }

    private companion object {
        const val DOT_SIZE = 6
        const val DOT_SPACING = 6
    }
}
