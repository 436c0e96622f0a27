/*
 * Checks the autocomplete's recent searches through the repository and view model taken from
 * Koin's GlobalContext, alongside the suggestions the backend serves, and through the started
 * app's search screen. Each test instance clears every saved suggestion when it is created, so a
 * test starts with no recent searches. search saves terms a few milliseconds apart so that their
 * newest-first order is fixed, and recent reads the saved terms back in that order. The swipe test
 * sends raw touch events to a suggestion row and then clicks the delete button that the swipe
 * uncovers.
 */
package com.b2w.searchautocomplete

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import backend.Backend
import com.b2w.main.AppLauncher
import com.b2w.productpage.AndroidKeyStoreStandIn
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.RECENT_SEARCH
import com.b2w.searchautocomplete.models.SuggestionModel.SuggestionType.REMOTE
import com.b2w.searchautocomplete.repository.ISearchAutocompleteRepository
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The recent searches of the started app's autocomplete (its repository and view model), with the backend's suggestions. */
@RunWith(RobolectricTestRunner::class)
class SearchAutocompleteHistoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun host() {
            AndroidKeyStoreStandIn.install()
            Backend.start()
        }
    }

    /**
     * Property initialisers run for every test instance, so this wipe happens before each test.
     */
    private val repository = GlobalContext.get().get<ISearchAutocompleteRepository>().apply { runBlocking { deleteAllSuggestions() } }

    private val phones = CategoriesModel("Electronics > Phones", "phones", "/categoria/phones", "Phones")

    /**
     * Saves each term in the order given, all with the same category, or none.
     */
    private fun search(vararg terms: String, categories: CategoriesModel? = null) = runBlocking {
        terms.forEach {
            repository.insertSuggestion(it, categories)
            Thread.sleep(5) // each search gets its own time, newest first
        }
    }

    private fun recent() = runBlocking { repository.getAllRecentSearches() }.map { it.term }

    @Test
    fun `recent searches that contain the text come newest first and once each, before the server's, and leave one by one`() {
        // "air conditioner" is searched twice, once first and once last.
        search("air conditioner", "fogao", "mini air cooler", "air conditioner")

        // The recent searches that contain "air" come newest first, with the repeated term only
        // once and "fogao" left out, ahead of the backend's two REMOTE suggestions.
        assertEquals(listOf(RECENT_SEARCH to "air conditioner", RECENT_SEARCH to "mini air cooler", REMOTE to "air fryer", REMOTE to "air fryer brisa 4l"),
            runBlocking { repository.getSuggestions("air") }.map { it.type to it.term })

        search("fone")
        search("celular", categories = phones)
        // The newest saved search is "celular", the only one saved with a category.
        val saved = runBlocking { repository.getAllRecentSearches() }.first()
        // The category's "/categoria/phones" link comes back as "/search/phones".
        assertEquals("/search/phones", saved.categories.single().parseLink())
        runBlocking {
            repository.deleteSuggestion(saved)
            // A new model with only the term is enough to delete "fone".
            repository.deleteSuggestion(SuggestionModel(RECENT_SEARCH, "fone", emptyList()))
        }
        // The searches left, newest first, are the repeated "air conditioner" at the time of its
        // second search, then "mini air cooler", then "fogao".
        assertEquals(listOf("air conditioner", "mini air cooler", "fogao"), recent())
    }

    /**
     * Lists the view and all its descendants depth first, with each parent before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The row of the suggestion [term] that [screen] shows (the innermost container that holds it). */
    private fun row(screen: Activity, term: String): View = views(screen.window.decorView)
        .last { it.id == R.id.container && it.isShown && views(it).any { label -> (label as? TextView)?.text?.toString() == term } }

    @Test
    fun `a search typed in the started app comes back as a recent search, whose row swiped left shows its delete, which removes it`() {
        val app = RuntimeEnvironment.getApplication()
        AppLauncher.device(app)
        val home = AppLauncher.launch(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Clicks the home screen's search field and launches the activity that the click started.
        fun openSearch(): Activity {
            home.findViewById<View>(R.id.search_fake_edittext_container).performClick()
            AppLauncher.settle(1000)
            return AppLauncher.launch(app, shadowOf(app).nextStartedActivity)
        }
        val field = views(openSearch().window.decorView).filterIsInstance<EditText>().single { it.isShown }
        field.setText("fogao")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppLauncher.settle(1000)
        // Takes the results screen off the queue of started activities, so that the next
        // openSearch launches the search screen again.
        shadowOf(app).nextStartedActivity // the results

        val search = openSearch()
        val start = SystemClock.uptimeMillis()
        // A swipe to the left over the row's text
        listOf(MotionEvent.ACTION_DOWN to 200f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f)
            .forEachIndexed { i, (action, x) -> row(search, "fogao").dispatchTouchEvent(MotionEvent.obtain(start, start + i * 20L, action, x, 5f, 0)) }
        // The swipe ran from x 200 to x 50 in 20 ms steps.
        AppLauncher.settle(1000)
        // The delete button sits beside the row, under the row's parent.
        val delete = (row(search, "fogao").parent as View).findViewById<TextView>(R.id.delete_btn)
        assertEquals(search.getString(R.string.search_autocomplete_delete_label), delete.text.toString())
        // The button must be at least 48 dp wide, converted to pixels by the screen density.
        assertTrue("the delete button is ${delete.width} px wide", delete.width >= 48 * delete.resources.displayMetrics.density)
        // The row moves left by exactly the button's width.
        assertEquals(-delete.width.toFloat(), row(search, "fogao").translationX)

        delete.performClick()
        AppLauncher.settle(1000)
        assertEquals(emptyList<String>(), recent())
    }

    @Test
    fun `server suggestions cannot be deleted, and with categories off those with a category are hidden`() {
        search("air conditioner")
        val viewModel = GlobalContext.get().get<SearchAutocompleteViewModel>()
        val shown = mutableListOf<List<SuggestionModel>>()
        viewModel.suggestions.observeForever { shown += it }
        viewModel.updateSearchText("air")
        // Idles the main looper for up to five seconds, until the first suggestion list has been
        // posted.
        val deadline = System.currentTimeMillis() + 5_000
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        // The last item is one of the backend's suggestions, because the recent searches come
        // first.
        viewModel.deleteSuggestion(shown.last().last())
        viewModel.setCategoryEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("air conditioner"), shown.last().map { it.term })

        viewModel.setCategoryEnabled(true)
        // Both server suggestions come back, so the earlier delete did not remove either of them.
        assertEquals(listOf("air conditioner", "air fryer", "air fryer brisa 4l"), shown.last().map { it.term })
    }
}
