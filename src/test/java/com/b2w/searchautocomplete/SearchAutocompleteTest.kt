/*
 * Starts the app, opens the search screen from the home toolbar, types into its only visible field
 * and checks the texts on screen. It checks the backend's suggestions for the typed text, runs a
 * search that opens the results, then opens search again from the results to find the term among
 * the recent searches. openSearch taps the toolbar's search box and returns the new activity
 * together with its visible text field.
 */
package com.b2w.searchautocomplete

import android.app.Activity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import backend.Backend
import com.b2w.catalog.Steps
import com.b2w.catalog.views
import com.b2w.main.AppLauncher
import com.b2w.main.ShadowDeferredReceivers
import com.b2w.productpage.AndroidKeyStoreStandIn
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Search autocomplete from the toolbar search of the started app: the server's suggestions and the recent searches. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowDeferredReceivers::class])
class SearchAutocompleteTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun openSearch(from: Activity): Pair<Activity, EditText> {
        Steps.tap(from.findViewById(R.id.search_fake_edittext_container))
        val search = Steps.next(app)
        // single fails unless exactly one shown EditText is found.
        return search to views(search.window.decorView).filterIsInstance<EditText>().single { it.isShown }
    }

    @Test
    fun `typed text brings the matching terms, and a search made shows as recent the next time`() {
        AppLauncher.device(app)
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val (search, field) = openSearch(home)

        field.setText("Air")
        // Waits until the last expected suggestion has appeared before reading the texts.
        Steps.idle { Steps.texts(search).contains("air fryer brisa 4l") }
        assertTrue(Steps.texts(search).toString(), Steps.texts(search).containsAll(listOf("air fryer", "air fryer brisa 4l")))

        field.setText("coffee maker")
        // The editor's search action starts the results screen for the typed term.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = Steps.next(app)
        assertTrue(Steps.texts(results).contains("Coffee Maker Aroma 30 cups"))

        val (again, _) = openSearch(results)
        // The term just searched shows when search is opened again.
        Steps.idle { Steps.texts(again).contains("coffee maker") }
        assertTrue(Steps.texts(again).toString(), Steps.texts(again).contains("coffee maker"))
    }
}
