/*
 * Lets the user filter product reviews by star rating and by two badge filters, "skoob" and
 * "verified_purchaser", and keeps the selections in FilterReviewsViewModel. Bundle arguments seed
 * the view model with the rating distribution and the product id. The view model's star list
 * LiveData then feeds the epoxy controller and decides whether the see-results bottom sheet is
 * shown. Badge taps send TypeBadgeFilter updates to the view model and recheck the sheet. The
 * see-reviews button and view teardown both branch on previousFragment: opened from
 * "ProductFragment", the button starts ReviewsFragment and the filters are reset on destroy;
 * otherwise the button pops back and notifies the activity.
 */
package com.b2w.productpage.fragment.reviews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.b2w.productpage.R
import com.b2w.productpage.controller.FilterReviewsController
import com.b2w.productpage.databinding.FragmentFilterReviewsBinding
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.interfaces.IOnSubmitReviewRatingFilter
import com.b2w.productpage.interfaces.PDPConfigHelper
import com.b2w.productpage.model.review.StarsCount
import com.b2w.productpage.model.review.TypeBadgeFilter
import com.b2w.productpage.viewmodel.FilterReviewsViewModel
import com.b2w.utils.extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterReviewsFragment : BaseFragment(), FilterReviewsController.FilterReviewsContract, View.OnClickListener {

    override val epoxyController by lazy { FilterReviewsController(this) }
    private var _binding: FragmentFilterReviewsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView and this getter throws a NullPointerException after that.
     */
    private val binding: FragmentFilterReviewsBinding get() = _binding!!
    private val viewModel: FilterReviewsViewModel by viewModel()
    private val configHelper: PDPConfigHelper by inject()
    private var productId: String? = ""
    private var starsCountList: List<StarsCount>? = null
    override var toolbarTitle: String? = null
    /**
     * Decides both where the see-reviews button navigates and whether filters are reset in
     * onDestroyView; it is only compared against "ProductFragment".
     */
    private var previousFragment: String? = ""

    /**
     * Read from the view model; when empty, the skoob container is hidden and gets no click
     * listener.
     */
    private var categoryProduct: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        toolbarTitle = context?.getString(R.string.filter_title_bar)
        _binding = FragmentFilterReviewsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Arguments must be read first, because setupView and setupListeners both branch on
     * categoryProduct, and the bottom sheet check reads starsCountList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getArgumentsFromBundle()
        setupView()
        setupObservables()
        setupListeners()
        setupOnBackPressed()
    }

    /**
     * The view model returns the updated list, and setting it emits through
     * starsCountListLiveData. The observer then refreshes the epoxy list and the bottom sheet.
     */
    override fun onSelectedStarsCountClickListener(rateValue: Int) {
        val starCountList = viewModel.updateStarCountRatingInList(rateValue)
        viewModel.setStarsCountList(starCountList)
    }

    private fun getArgumentsFromBundle() {
        categoryProduct = viewModel.getProductProprietyCategory()
        // Both starsCountList and productId are forced with !! below, so a missing
        // "rate_distribution" list or missing arguments throws here instead of showing an empty
        // screen.
        starsCountList = arguments?.getParcelableArrayList("rate_distribution")
        productId = arguments?.getString("prod_id_key", "")
        viewModel.setStarsCountList(starsCountList!!.toList())
        viewModel.setProductId(productId!!)
        // A missing "fragment_name" key defaults to "ProductFragment", so the screen then behaves
        // as if it was opened from the product page.
        previousFragment = arguments?.getString("fragment_name", "ProductFragment")
    }

    private fun setupView() {
        binding.reviewsRatingList.setController(epoxyController)
        binding.reviewsRatingList.setItemSpacingDp(0)
        // The reverse layout flag draws the first list item at the bottom of the list.
        binding.reviewsRatingList.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true))
        // With the old layout both badge sections stay hidden, and the bottom sheet is updated
        // only by the LiveData observer.
        if (configHelper.shouldShowNewReviewLayout) {
            binding.skoobContainer.setVisible(categoryProduct.isNotEmpty())
            updateBadgesSelectedAtView()
            showHideBottomSheetSeeResults()
        } else {
            binding.containerSkoobVerifiedPurchase.setVisible(false)
            binding.typeReviewsTitle.setVisible(false)
        }
    }

    private fun updateBadgesSelectedAtView() {
        binding.cbItemFilterSkoob.isChecked = viewModel.getTypeBadgeFiltersById("skoob").selected
        binding.cbItemFilterVerifiedPurchase.isChecked =
            viewModel.getTypeBadgeFiltersById("verified_purchaser").selected
    }

    private fun updateReviewsCountView() {
        showHideBottomSheetSeeResults()
    }

    /**
     * Reads the checkboxes' current state, not the view model's badges, so callers must set the
     * checkboxes before calling this.
     */
    private fun showHideBottomSheetSeeResults() {
        if (hasAnyBadgeOrRatingFilterSelected(
                binding.cbItemFilterSkoob.isChecked,
                binding.cbItemFilterVerifiedPurchase.isChecked,
            )
        ) {
            binding.motionLayout.transitionToEnd()
            binding.clearAll.setVisible(configHelper.shouldShowNewReviewLayout)
        } else {
            binding.motionLayout.transitionToStart()
            binding.clearAll.setVisible(false)
        }
    }

    private fun hasAnyBadgeOrRatingFilterSelected(
        cbFilterSkoob: Boolean,
        cbFilterVerifiedPurchase: Boolean,
    ): Boolean {
        // A null selected value counts as unselected. Example: items with selected false and null
        // give firstOrNull null, so the result is false; a single item with true makes it true.
        val anyRatingFilterSelected = starsCountList?.firstOrNull { it.selected == true }?.selected == true
        if (cbFilterSkoob ||
            cbFilterVerifiedPurchase ||
            anyRatingFilterSelected
        ) {
            return true
        }
        return false
    }

    private fun setupObservables() {
        // Keeps starsCountList in step with the view model, so hasAnyBadgeOrRatingFilterSelected
        // sees the latest rating selection.
        viewModel.starsCountListLiveData.observe(viewLifecycleOwner) { starsCount ->
            starsCountList = starsCount
            epoxyController.setRatingItemList(starsCount)
            updateReviewsCountView()
        }
    }

    private fun setupListeners() {
        binding.confirmBottomSheet.seeReviewsButton.setOnClickListener(this)
        if (categoryProduct.isNotEmpty()) {
            binding.skoobContainer.setOnClickListener(this)
        }
        binding.verifiedPurchaseContainer.setOnClickListener(this)
        binding.cbItemFilterSkoob.setOnClickListener(this)
        binding.cbItemFilterVerifiedPurchase.setOnClickListener(this)
        binding.clearAll.setOnClickListener(this)
    }

    private fun setupOnBackPressed() {
        // Registered with viewLifecycleOwner, so it is removed when the view is destroyed. It pops
        // the back stack and then re-syncs the checkboxes from the view model's badge state.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().supportFragmentManager.popBackStack()
                    updateBadgesSelectedAtView()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Filters opened from the product page are discarded when leaving this screen
        if (previousFragment == "ProductFragment") {
            viewModel.clear()
            viewModel.resetStarCountFilter()
            viewModel.resetTypeBadgesFilter()
        }
        // Nulled after super.onDestroyView(), so any later binding access throws.
        _binding = null
    }

    override fun getPageviewName() = "FilterReviews"

    override fun onClick(view: View) {
        when (view.id) {
            binding.confirmBottomSheet.seeReviewsButton.id -> {
                // Opened from the product page, this screen moves forward to the review list.
                // Otherwise it returns to the previous screen and, if the activity implements
                // IOnSubmitReviewRatingFilter, tells it to apply the filters.
                val isStartedFragment = previousFragment == "ProductFragment"
                if (isStartedFragment) {
                    requireActivity().supportFragmentManager.startFragment(ReviewsFragment())
                } else {
                    requireActivity().supportFragmentManager.popBackStackImmediate()
                    (requireActivity() as? IOnSubmitReviewRatingFilter)?.onSubmitReviewRatingFilter()
                }
            }

            // Tapping the container flips the checkbox in code. A programmatic flip fires no click
            // on the checkbox, so the view model and sheet are updated here by hand.
            binding.skoobContainer.id -> {
                binding.cbItemFilterSkoob.isChecked = !binding.cbItemFilterSkoob.isChecked
                viewModel.updateTypeBadgesList(
                    TypeBadgeFilter(
                        "skoob",
                        R.string.skoob_purchaser_badge,
                        binding.cbItemFilterSkoob.isChecked
                    )
                )
                showHideBottomSheetSeeResults()
            }

            binding.verifiedPurchaseContainer.id -> {
                binding.cbItemFilterVerifiedPurchase.isChecked = !binding.cbItemFilterVerifiedPurchase.isChecked
                viewModel.updateTypeBadgesList(
                    TypeBadgeFilter(
                        "verified_purchaser",
                        R.string.verified_purchaser_badge,
                        binding.cbItemFilterVerifiedPurchase.isChecked
                    )
                )
                showHideBottomSheetSeeResults()
            }
            // A direct tap on the checkbox has already toggled its state before onClick runs, so
            // isChecked holds the new value. The sheet can be updated before the view model
            // because it reads only the checkboxes and starsCountList.
            binding.cbItemFilterSkoob.id -> {
                showHideBottomSheetSeeResults()
                viewModel.updateTypeBadgesList(
                    TypeBadgeFilter(
                        "skoob",
                        R.string.skoob_purchaser_badge,
                        binding.cbItemFilterSkoob.isChecked
                    )
                )
            }
            binding.cbItemFilterVerifiedPurchase.id -> {
                showHideBottomSheetSeeResults()
                viewModel.updateTypeBadgesList(
                    TypeBadgeFilter(
                        "verified_purchaser",
                        R.string.verified_purchaser_badge,
                        binding.cbItemFilterVerifiedPurchase.isChecked
                    )
                )
            }
            // Resets both filter groups in the view model and unchecks both boxes. It rebinds the
            // epoxy list straight from getListStarsCount and hides the clear-all button.
            binding.clearAll.id -> {
                viewModel.resetStarCountFilter()
                viewModel.resetTypeBadgesFilter()
                binding.cbItemFilterSkoob.isChecked = false
                binding.cbItemFilterVerifiedPurchase.isChecked = false
                epoxyController.setRatingItemList(viewModel.getListStarsCount())
                binding.clearAll.setVisible(false)
            }
        }
    }
}
