/*
 * Starts the app, opens autocomplete from the home toolbar, types "Air" and clicks the "air fryer"
 * suggestion's row. It then checks that the search screen opened for that term and lists a
 * matching product. Each activity is launched from the intent that the previous click started, and
 * views lists a view with all its descendants for the lookups.
 */
package com.b2w.searchautocomplete

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.b2w.catalog.activity.SearchActivity
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search autocomplete from the home toolbar: a tapped suggestion opens the search for its term. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class SuggestionTapTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Depth first, with each parent before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `a tapped suggestion opens the search for its term`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

        home.findViewById<View>(R.id.search_fake_edittext_container).performClick()
        val autocomplete = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        autocomplete.findViewById<EditText>(R.id.search_view).setText("Air")
        // Gives the backend's suggestions time to arrive before the rows are searched.
        AppLauncher.settle(3000)

        // The row is the container whose suggestion text reads exactly "air fryer". single fails
        // if no row matches or if several do.
        val row = views(autocomplete.findViewById(R.id.suggestions)).single {
            it.id == R.id.container && views(it).any { text -> text.id == R.id.suggestion_text && (text as TextView).text.toString() == "air fryer" }
        }
        row.performClick()

        val search = AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        assertTrue(search is SearchActivity)
        // The term reaches the search screen as the "searchTerm" extra.
        assertEquals("air fryer", search.intent.getStringExtra("searchTerm"))
        assertTrue(views(search.window.decorView).any { (it as? TextView)?.text?.toString() == "Air Fryer Brisa 4L" })
    }
}
