package com.b2w.uicomponents.sortbottomsheet

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.b2w.uicomponents.R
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
class SortSelectorBottomSheetDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun `lists the sort options with the current one checked and reports the one chosen before closing`() {
        val chosen = mutableListOf<SortSelector>()
        val dialog = SortSelectorBottomSheetDialog(ContextThemeWrapper(activity, R.style.AppTheme)).apply {
            onItemSelected = { chosen += it }
            items = listOf(
                SortSelector(title = "Menor preço", value = "lowerPrice", link = "", selected = true),
                SortSelector(title = "Relevância", value = "relevance", link = "")
            )
        }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val rows = dialog.findViewById<RecyclerView>(R.id.items_recycle_view)!!
        assertEquals(2, rows.adapter!!.itemCount)
        val first = rows.getChildAt(0) as CheckedTextView
        assertEquals("Menor preço", first.text.toString())
        assertTrue(first.isChecked)

        first.performClick()
        assertEquals(listOf("lowerPrice"), chosen.map { it.value })
        assertFalse(dialog.isShowing)
    }
}
