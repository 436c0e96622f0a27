/*
 * Shows a product's reviews as a paged list that can be filtered by star rating and badge type and
 * sorted. On view creation it sets the default sort, reads the product id and filter selections,
 * attaches the Epoxy controller, requests the first page and observes the result. The controller
 * calls back through the contract methods, which change the fragment's query fields and either
 * reload from offset zero or fetch the next page. The view model holds the filter selections, and
 * the fragment copies them into its own strings before each request. Each successful result is
 * merged by id into the controller's paged list.
 */
package com.b2w.productpage.fragment.reviews

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.controller.ReviewsController
import com.b2w.productpage.databinding.FragmentAllReviewsV2Binding
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter
import com.b2w.productpage.utils.FeedbackHandler
import com.b2w.productpage.viewmodel.ReviewsViewModel
import com.b2w.uicomponents.sortbottomsheet.SortSelector
import com.b2w.uicomponents.sortbottomsheet.SortSelectorBottomSheetDialog
import com.b2w.uicomponents.tooltip.B2WTooltip
import com.b2w.utils.StateLoading
import com.b2w.utils.StateSuccess
import com.b2w.utils.data
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.updateItem
import io.galvidor.red.REDButton
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the controller's callback contract and the like or dislike handler, so the controller
 * and FeedbackHandler both report back to this fragment.
 */
class ReviewsFragment :
    BaseFragment(),
    ReviewsController.AllReviewsContract,
    IOnLikeDislikeClick {
    private val reviewsViewModel: ReviewsViewModel by viewModel()
    /**
     * Built on first use and given this fragment as its callback target.
     */
    private val mEpoxyController: ReviewsController by lazy {
        ReviewsController(this)
    }
    private var _binding: FragmentAllReviewsV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Offset of the next page request: loadMore adds 10 and resetPaginatedList sets it back to 0.
     */
    private var mOffset = 0
    private lateinit var mProductId: String
    /**
     * Set in getSortByDefault before the first fetch; fetchAllReviews would throw if it ran first.
     */
    private lateinit var sortType: String
    /**
     * Filter strings sent unchanged to getReviews and refreshed from the view model after every
     * filter change.
     */
    private var selectedRatings = ""
    private var selectedBadges = ""
    /**
     * Last review shown, possibly with a filtered rate distribution; its distribution is what the
     * filter screen receives.
     */
    private var reviewUpdated: Review = Review()
    /**
     * Name of the opening fragment, read from the "fragment_name" argument; it decides whether the
     * star filter is cleared when the view goes away.
     */
    private var previousFragment = ""

    private lateinit var typeBadgesListSelected: List<TypeBadgeFilter>

    private lateinit var listSortSelector: List<SortSelector>
    private lateinit var sortButtonText: String
    override var toolbarTitle = ""
    private val configHelper: PDPConfigHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Set before inflation so the title is ready when the base fragment shows the toolbar.
        toolbarTitle = requireContext().getString(R.string.all_reviews_title)
        _binding = FragmentAllReviewsV2Binding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: sortType and mProductId are lateinit, so getSortByDefault and getData
        // must run before fetchAllReviews.
        getSortByDefault()
        sortButtonText = getString(R.string.sort_by_relevance)
        mEpoxyController.setReviewSortText(sortButtonText)
        getData()
        binding.epoxyAllReviews.setController(mEpoxyController)
        fetchAllReviews()
        // Attached after the request. LiveData delivers its current value to a new active
        // observer, so a state set before this call is still shown.
        attachObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Controller references and views are cleared before the binding is nulled, because the
        // binding getter throws once _binding is null.
        mEpoxyController.clearReferences()
        binding.epoxyAllReviews.removeAllViews()
        _binding = null
        // The star filter is kept when another screen opened this one, but badge filters are
        // always reset.
        if (previousFragment == "ProductFragment") {
            reviewsViewModel.resetStarCountFilter()
        }
        reviewsViewModel.resetTypeBadgesFilter()
    }

    override fun onReviewClick() {
        baseFragmentViewModel.openReviewForm(requireActivity())
    }

    override fun onFilterReviewsClick() {
        val bundle = Bundle()

        // Passes the current rate distribution, product id and this fragment's name to the filter
        // screen, under the same keys that getData reads.
        bundle.putParcelableArrayList(
            "rate_distribution",
            reviewUpdated.rateDistribution?.let { ArrayList(it) },
        )

        bundle.putString("prod_id_key", baseFragmentViewModel.productId)
        bundle.putString(
            "fragment_name",
            "ReviewsFragment",
        )
        requireActivity().supportFragmentManager.startFragment(
            FilterReviewsFragment(),
            bundle,
        )
    }

    override fun onRemoveRatingFilterItemClick(rating: StarsCount) {
        // Toggles that star value in the view model, rebuilds the rating string and reloads from
        // the first page.
        reviewsViewModel.updateStarCountSelected(rating.ratingValue)
        selectedRatings = reviewsViewModel.getSelectedRatingValuesString()
        resetPaginatedList()
    }

    override fun onRemoveBadgeFilterItemClick(typeBadgeFilter: TypeBadgeFilter) {
        // Flips the badge's selected flag on a copy so the view model receives the changed item.
        val itemUpdate = typeBadgeFilter.copy(selected = !typeBadgeFilter.selected)
        reviewsViewModel.updateTypeBadgesList(itemUpdate)
        typeBadgesListSelected = reviewsViewModel.getTypeBadgesFilterSelected()
        selectedBadges = reviewsViewModel.getSelectedBadgesFilterValuesString()
        resetPaginatedList()
    }

    override fun onRemoveRatingFilterItemClickOld() {
        selectedRatings = ""
        if (previousFragment == "ProductFragment") {
            // The whole view model is cleared only when this screen was opened from the product
            // page.
            reviewsViewModel.clear()
        }
        reviewsViewModel.resetStarCountFilter()
        resetPaginatedList()
    }

    override fun onBoundReviews() {
        fetchAllReviews()
    }

    override fun onClearAllSelectedFilters() {
        reviewsViewModel.resetStarCountFilter()
        reviewsViewModel.resetTypeBadgesFilter()
        selectedRatings = reviewsViewModel.getSelectedRatingValuesString()
        selectedBadges = reviewsViewModel.getSelectedBadgesFilterValuesString()
        typeBadgesListSelected = reviewsViewModel.getTypeBadgesFilterSelected()
        resetPaginatedList()
    }

    override fun onFilterReviewItemClick(starsCountValue: Int) {
        // Updates the star list and stores it back, so the rating string reflects the click before
        // the reload.
        val updatedStarsCountList = reviewsViewModel.updateRatingInListWhileClickingFilterScreen(starsCountValue)
        reviewsViewModel.setStarsCountList(updatedStarsCountList)
        selectedRatings = reviewsViewModel.getSelectedRatingValuesString()
        resetPaginatedList()

        // starsCountValue is both the plural count and the format argument, so 4 selects the
        // plural form for 4 and fills in 4.
        val text =
            resources.getQuantityString(
                R.plurals.reviews_track_filter_rating,
                starsCountValue,
                starsCountValue,
            )
        ReviewsAnalyticsHelper.trackReviewFilterRatingSelectedClick(
            text,
            "ACOM:MoreReviews",
        )
    }

    override fun onFeedbackClick(
        contentId: String,
        vote: String,
        callback: ((Boolean) -> Unit),
    ) {
        // Gets the commentaries from the latest successful state so the handler can update the
        // matching item.
        FeedbackHandler.handleClick(
            contentId,
            vote,
            mProductId,
            reviewsViewModel.productReview.value?.data()?.commentaries,
            baseFragmentViewModel::sendFeedBack,
            this,
            requireActivity(),
        )
        // Tracked as a like only when vote equals "Positive"; any other value counts as a dislike.
        ReviewsAnalyticsHelper.trackLikeDislikeClick(
            vote == "Positive",
            "ACOM:MoreReviews",
        )
    }

    override fun onSortReviewClick() {
        // A new dialog is built on each click from the current listSortSelector, so it shows the
        // last choice.
        val sortReviewsBottomSheetDialog = SortSelectorBottomSheetDialog(requireContext())
        sortReviewsBottomSheetDialog.items = listSortSelector
        sortReviewsBottomSheetDialog.onItemSelected = { onChangeSortBy(it) }
        sortReviewsBottomSheetDialog.show()
    }

    private fun onChangeSortBy(sortBy: SortSelector) {
        // Replaced with the view model's updated list so the chosen option stays marked the next
        // time the dialog opens.
        listSortSelector = reviewsViewModel.updateListSortSelection(sortBy, listSortSelector)
        sortType = sortBy.value
        sortButtonText = sortBy.title
        mEpoxyController.setReviewSortText(sortButtonText)
        resetPaginatedList()
        ReviewsAnalyticsHelper.trackSortReviewClick(sortBy.value)
    }

    override fun loadMore() {
        // Pages advance by 10: the first call requests offset 10 and the second 20. The loading
        // flag is cleared in the observer.
        mOffset += 10
        mEpoxyController.setLoading(true)
        fetchAllReviews()
    }

    override fun onPaginatedListRetryButtonClick() {
        // Retries with the offset unchanged, so the same page is requested again.
        fetchAllReviews()
    }

    override fun setCommentaries(commentaries: List<Commentary>) {
        reviewsViewModel.setCommentaries(commentaries)
    }

    override fun onTooltipReviewCommentary(tooltip: REDButton) {
        B2WTooltip
            .on(requireActivity(), tooltip.rootView, tooltip)
            .autoHide(true, configHelper.ameTooltipDuration)
            .clickToHide(true)
            .position(B2WTooltip.Position.TOP)
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(32.dp, 0, 32.dp, 0)
            .text(requireContext().getString(R.string.tooltip_message_commentary))
            .textSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            .show()
    }

    private fun getSortByDefault() {
        // Default sort value; onViewCreated sets the matching relevance button text.
        sortType = "score:desc,createdAt:desc"
        listSortSelector = reviewsViewModel.getSortSelectionList(requireContext())
    }

    private fun getData() {
        // Uses the view model's product id when it is non-empty, otherwise the "prod_id_key"
        // argument, otherwise an empty id.
        mProductId =
            reviewsViewModel.getProductIdLiveData().value.takeIf { !it.isNullOrEmpty() }
                ?: (arguments?.getString("prod_id_key", "") ?: "")
        selectedRatings = reviewsViewModel.getSelectedRatingValuesString()
        selectedBadges = reviewsViewModel.getSelectedBadgesFilterValuesString()
        typeBadgesListSelected = reviewsViewModel.getTypeBadgesFilterSelected()
        // Defaults to "ProductFragment" when the key is missing and becomes empty only when there
        // are no arguments.
        previousFragment =
            arguments?.getString("fragment_name", "ProductFragment") ?: ""
    }

    private fun fetchAllReviews() {
        reviewsViewModel.getReviews(
            mProductId,
            sortType,
            mOffset,
            selectedRatings,
            selectedBadges,
        )
    }

    private fun attachObservers() {
        reviewsViewModel.productReview.observe(viewLifecycleOwner) { state ->
            mEpoxyController.setLoading(false)
            when (state) {
                is StateSuccess -> {
                    mEpoxyController.setProductId(mProductId)
                    val sumReviews = reviewsViewModel.getSumReviewsSelected()
                    mEpoxyController.setTotalCountRatingsSelected(sumReviews)
                    mEpoxyController.setStringRatingStarFiltered(selectedRatings)
                    // When ratings are selected, the view model derives a filtered rate
                    // distribution; otherwise the raw review is used.
                    reviewUpdated = if (selectedRatings.isNotBlank()) {
                        reviewsViewModel.setRateDistributionFiltered(state.data)
                    } else {
                        state.data
                    }
                    mEpoxyController.setReview(reviewUpdated)
                    // The star list is filled only once, from the first distribution received. The
                    // !! throws if that distribution is null.
                    if (reviewsViewModel.getListStarsCount().isEmpty()) {
                        reviewsViewModel.setStarsCountList(reviewUpdated.rateDistribution!!)
                    }
                    mEpoxyController.setIsLastPage(reviewUpdated.isLastPage)
                    mEpoxyController.setTypeBadgesFilterSelected(typeBadgesListSelected)
                    updateCommentariesList(reviewUpdated.commentaries)
                    binding.pbLoadReviews.root.setVisible(false)
                }

                is StateLoading -> {
                    binding.pbLoadReviews.root.setVisible(true)
                }

                else -> {
                    mEpoxyController.setError()
                    binding.pbLoadReviews.root.setVisible(false)
                }
            }
        }
    }

    /**
     * Merges by id: matching items are replaced and new ones appended, so a refetched page does
     * not duplicate entries.
     */
    private fun updateCommentariesList(commentaries: List<Commentary>?) {
        if (commentaries == null) {
            return
        }
        val paginatedList = mEpoxyController.getPaginatedList()
        commentaries.forEach { newItem ->
            val existingItem = paginatedList.find { it.id == newItem.id }
            if (existingItem != null) {
                paginatedList.updateItem(existingItem, newItem)
            } else {
                paginatedList.add(newItem)
            }
        }
        mEpoxyController.updatePaginatedList(paginatedList)
    }

    /**
     * Every filter or sort change comes here: it resets to offset 0, empties the list and requests
     * the first page.
     */
    private fun resetPaginatedList() {
        mOffset = 0
        mEpoxyController.clearPaginatedList()
        fetchAllReviews()
    }

    /**
     * Public entry point that copies all filter selections from the view model and reloads, for
     * use after the filter screen submits.
     */
    fun onSubmitReviewRatingFilter() {
        selectedRatings = reviewsViewModel.getSelectedRatingValuesString()
        selectedBadges = reviewsViewModel.getSelectedBadgesFilterValuesString()
        typeBadgesListSelected = reviewsViewModel.getTypeBadgesFilterSelected()
        resetPaginatedList()
    }

    override fun getPageviewName(): String = "MoreReviews"
}
