/*
 * Runs the search-autocomplete screen. A debounced text field sends each settled query both to the
 * Epoxy controller and to the view model, and the view model's suggestions LiveData flows back
 * into the controller for display. Searches can start from the keyboard action, the search icon or
 * a suggestion callback, and each one goes through performSearch. performSearch saves the query as
 * a suggestion, builds the search intent and launches it with a shared-element transition on the
 * search layout. An optional context-filter checkbox decides whether the catalog context and its
 * hint apply. The Rx subscription and controller references created with the view are released in
 * onDestroyView.
 */
package com.b2w.searchautocomplete.fragment

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isVisible
import com.b2w.searchautocomplete.R
import com.b2w.searchautocomplete.controller.SearchAutocompleteEpoxyController
import com.b2w.searchautocomplete.databinding.FragmentSearchAutocompleteBinding
import com.b2w.searchautocomplete.models.CategoriesModel
import com.b2w.searchautocomplete.models.SuggestionModel
import com.b2w.searchautocomplete.utils.SearchAutocompleteAnalyticsHelper
import com.b2w.searchautocomplete.utils.SearchAutocompleteConfigHelper
import com.b2w.searchautocomplete.viewmodel.SearchAutocompleteViewModel
import com.b2w.uicomponents.fragment.BindingFragment
import com.b2w.uicomponents.utils.dispatchBackPress
import com.b2w.utils.extensions.setSafeOnClickListener
import com.jakewharton.rxbinding.widget.RxTextView
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.core.manager.SearchParams
import io.galvidor.red.REDDialogBuilder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import rx.Subscription

class SearchAutocompleteFragment :
    BindingFragment<FragmentSearchAutocompleteBinding>(FragmentSearchAutocompleteBinding::inflate) {

    private val intentProvider: IIntentProvider by inject()

    private val viewModel: SearchAutocompleteViewModel by viewModel()

    private val controller = SearchAutocompleteEpoxyController()

    private var searchSubscription: Subscription? = null

    /**
     * Read once, on first access. requireArguments throws if the fragment was built without
     * arguments, but newInstance always sets a bundle, so a null params value simply yields null
     * here. API 33 and above use the typed overload, and older versions fall back to the
     * deprecated one.
     */
    private val searchParams: SearchParams? by lazy {
        val bundle = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_SEARCH_PARAMS, SearchParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(ARG_SEARCH_PARAMS)
        }
    }

    companion object {
        private const val ARG_SEARCH_PARAMS = "search_params"
        private const val SEARCH_TRANSITION = "SEARCH_TRANSITION"
        private const val CATEGORIES_LINK_ORIGIN = "CATEGORIES_LINK_ORIGIN"
        private const val TECLADO_BUSCA = "teclado-busca"
        private const val LUPA_CAIXA_BUSCA = "lupa-caixa-busca"
        private const val BUSCA_ESCOPO_CATEGORIA = "busca-escopo-categoria"

        fun newInstance(params: SearchParams?): SearchAutocompleteFragment = SearchAutocompleteFragment().apply {
            arguments = bundleOf(ARG_SEARCH_PARAMS to params)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The transition name is assigned before the postponed enter transition resumes, so the
        // activity's shared-element animation can find this layout.
        startSharedTransition()
        setupViews()
        setupObservers()
    }

    private fun startSharedTransition() {
        // Must equal the name paired with searchViewLayout in performSearch so the same layout
        // animates into the search activity.
        binding.searchViewLayout.transitionName = SEARCH_TRANSITION
        activity?.startPostponedEnterTransition()
    }

    private fun setupViews() = with(binding) {
        toolbar.setNavigationOnClickListener {
            dispatchBackPress()
        }

        setupController()

        suggestions.setController(controller)

        // Subscribing before setText lets the debounce merge the initial emission and the
        // prefilled text into one update.
        searchView.debounceSearch()
        searchView.setText(searchParams?.searchText)
        searchView.requestFocus()
        // The listener returns true only for the IME search action or a hardware Enter key-down,
        // and other editor actions fall through to default handling.
        searchView.setOnEditorActionListener { _, actionId, event ->
            if (actionId == IME_ACTION_SEARCH || event!!.isEnterCommand()) {
                performSearch(searchView.text.toString(), origin = TECLADO_BUSCA)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        searchIcon.setSafeOnClickListener {
            performSearch(query = searchView.text.toString(), origin = LUPA_CAIXA_BUSCA)
        }

        filterByContext.text = searchParams?.contextParams?.filterText
        // The filter is shown only when the config flag allows it and the context supplies
        // non-empty filter text.
        filterByContext.visibility = if (
            SearchAutocompleteConfigHelper.contextFilterEnabled &&
            filterByContext.text.isNotEmpty()
        ) View.VISIBLE else View.GONE

        // The filter's checked state is passed to the view model inverted, so categories are
        // enabled only while the context filter is off.
        filterByContext.setOnCheckedChangeListener { _, _ ->
            invalidateSearchViewHint()
            viewModel.setCategoryEnabled(!filterByContext.isChecked)
        }
        // The listener is attached first, so checking a visible filter here already updates the
        // hint and the view model. A hidden filter stays unchecked.
        filterByContext.isChecked = filterByContext.isVisible

        // This explicit call covers the case where the checked state did not change and the
        // listener never fired.
        invalidateSearchViewHint()
    }

    private fun invalidateSearchViewHint() = with(binding) {
        // The context hint applies only while the filter is checked and the hint is non-null.
        // Otherwise, for example with the filter hidden, the default string resource is shown.
        searchView.hint = searchParams?.contextParams
            ?.searchHintWhenFilteringByContext
            ?.takeIf { filterByContext.isChecked }
            ?: getString(R.string.busque_aqui_seu_produto)
    }

    private fun setupObservers() = with(viewModel) {
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        suggestions.observe(viewLifecycleOwner) { controller.setSuggestions(it) }
    }

    private fun setupController() {
        controller.listener = object : SearchAutocompleteEpoxyController.SearchAutocompleteControllerListener {
            override fun onQuickCompleteClick(term: String) {
                with(binding.searchView) {
                    setText(term)
                    // Places the cursor after the filled-in term so the user can keep typing.
                    setSelection(length())
                }
                SearchAutocompleteAnalyticsHelper.trackQuickComplete()
            }

            override fun onPriceReaderClick() {
                startActivity(intentProvider.getBarCodeReaderActivity())
                SearchAutocompleteAnalyticsHelper.trackPriceReaderClick()
            }

            override fun onSuggestionClick(term: String, categories: CategoriesModel?, origin: String) {
                performSearch(query = term, categories = categories, origin = origin, isSuggestion = true)
            }

            override fun onSuggestionDeleted(model: SuggestionModel) {
                viewModel.deleteSuggestion(model)
                SearchAutocompleteAnalyticsHelper.trackDeleteSuggestion()
            }

            override fun onCleanSuggestions() {
                showDeleteSuggestionsDialog()
            }
        }
    }

    /**
     * A blank or whitespace-only query returns early, with no saved suggestion, no navigation and
     * no tracking. Otherwise the query is stored before the activity starts.
     */
    private fun performSearch(query: String, categories: CategoriesModel? = null, origin: String, isSuggestion: Boolean = false) = with(binding) {
        if (query.isBlank()) return@with

        viewModel.insertSuggestion(query, categories)

        // When the filter is unchecked, both the catalog link and the tracked route name become
        // null.
        val contextParams = searchParams?.contextParams.takeIf { filterByContext.isChecked }
        val link = contextParams?.catalogContext

        val intent = intentProvider.getSearchActivityIntent(query, link, origin).apply {
            // The extra is null when the search did not come from a categorised suggestion.
            putExtra(CATEGORIES_LINK_ORIGIN, categories?.parseLink())
        }

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            Pair<View, String>(searchViewLayout, SEARCH_TRANSITION)
        )

        startActivity(intent, options.toBundle())

        // Any non-empty category link overrides the caller's origin. For example, a keyboard
        // search with no categories is tracked as TECLADO_BUSCA.
        val originToTrack = if (categories?.link.isNullOrEmpty()) origin else BUSCA_ESCOPO_CATEGORIA
        SearchAutocompleteAnalyticsHelper.trackSearch(originToTrack, isSuggestion, contextParams?.routeName)
    }

    private fun TextView.debounceSearch() {
        // The subscription is kept so onDestroyView can end it. The debounce emits off the main
        // thread, so observeOn moves delivery back before the controller and view model are
        // touched.
        searchSubscription = RxTextView.textChanges(this)
            .debounce(SearchAutocompleteConfigHelper.DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it?.let {
                        controller.setSearchTerm(it.toString())
                        viewModel.updateSearchText(it.toString())
                    }
                },
                { Log.e("search view", "error", it) }
            )
    }

    override fun onResume() {
        super.onResume()
        SearchAutocompleteAnalyticsHelper.trackPageview()
    }

    /**
     * Cleanup runs before super so no debounced emission reaches the controller after the view is
     * gone.
     */
    override fun onDestroyView() {
        controller.clearReferences()
        searchSubscription?.unsubscribe()
        searchSubscription = null
        super.onDestroyView()
    }

    private fun showDeleteSuggestionsDialog() {
        // Confirming clears every stored suggestion, while cancel and back-dismissal are both
        // tracked as declined.
        REDDialogBuilder(requireContext())
            .setTitle(R.string.search_autocomplete_delete_suggestions_dialog_title)
            .setMessage(R.string.search_autocomplete_delete_suggestions_dialog_message)
            .setPositiveButton(R.string.search_autocomplete_delete_suggestions_dialog_confirm) { _, _ ->
                SearchAutocompleteAnalyticsHelper.trackSuggestionDeleteConfirmation(true)
                viewModel.deleteSuggestions()
            }
            .setNegativeButton(R.string.search_autocomplete_delete_suggestions_dialog_cancel) { _, _ ->
                SearchAutocompleteAnalyticsHelper.trackSuggestionDeleteConfirmation(false)
            }
            .setOnCancelListener {
                SearchAutocompleteAnalyticsHelper.trackSuggestionDeleteConfirmation(false)
            }
            .show()
        // This is tracked when the dialog is shown, whatever the user then chooses.
        SearchAutocompleteAnalyticsHelper.trackCleanSuggestions()
    }

    /**
     * Only the key-down half of an Enter press counts, so the matching key-up does not start a
     * second search.
     */
    private fun KeyEvent.isEnterCommand() = keyCode == KeyEvent.KEYCODE_ENTER &&
        action == KeyEvent.ACTION_DOWN
}
