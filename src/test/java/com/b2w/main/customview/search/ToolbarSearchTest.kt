package com.b2w.main.customview.search

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import backend.Backend
import com.b2w.catalog.Steps
import com.b2w.catalog.views
import com.b2w.main.AppLauncher
import com.b2w.main.R
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.fasterxml.jackson.databind.node.ObjectNode
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowListPopupWindow

/**
 * The toolbar's older search view (`ProductAutoCompleteSearchView`), shown with the `search_autocomplete` switch off
 * (in the edited config file the app reads first): a submitted term's products, then the term among the recent
 * searches (ShopAutoCompleteSuggestionProvider) the next time, and a tapped recent search.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowDeferredReceivers::class])
class ToolbarSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }

    /** Taps the toolbar's search icon; returns the field that opens. */
    private fun openSearch(from: Activity): AutoCompleteTextView {
        Steps.tap(views(from.window.decorView).filterIsInstance<ActionMenuItemView>().single { it.itemData.itemId == R.id.action_search })
        return from.findViewById<AutoCompleteTextView>(R.id.search_src_text).also { assertTrue(it.isShown) }
    }

    @Test
    fun `a searched term shows its products and comes back as a recent search, which a tap searches again`() {
        AppLauncher.editConfig { (it.at("/configs/features/search_autocomplete") as ObjectNode).put("enabled", false) }
        AppLauncher.device(app)
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        val field = openSearch(home)
        field.setText("headphones echo")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = Steps.next(app)
        assertTrue(Steps.texts(results).toString(), Steps.texts(results).contains("Bluetooth Headphones Echo"))

        val again = openSearch(results)
        again.setText("head")
        Steps.idle(3000) { (0 until again.adapter.count).any { again.adapter.getItem(it).toString() == "headphones echo" } }
        // The field opens its list as the suggestions come in only in a window with the focus, which the host gives none.
        again.showDropDown()
        Steps.idle(300)
        // The server suggests "headphones" for "head"; the whole term is the recent search.
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        val row = (0 until list.childCount).single { (list.getChildAt(it) as TextView).text.toString() == "headphones echo" }
        list.performItemClick(list.getChildAt(row), row, list.adapter.getItemId(row))
        assertTrue(Steps.texts(Steps.next(app)).contains("Bluetooth Headphones Echo"))
    }

    @Test
    fun `the suggestions stay open while the term is typed on`() {
        AppLauncher.editConfig { (it.at("/configs/features/search_autocomplete") as ObjectNode).put("enabled", false) }
        AppLauncher.device(app)
        val field = openSearch(AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        field.setText("head")
        Steps.idle(3000) { field.adapter.count > 0 }
        field.showDropDown()
        Steps.idle(300)

        field.append("p")
        Steps.idle(1000)
        assertTrue(field.isPopupShowing)
    }
}
