/*
 * Builds the Epoxy model list for a search results screen. The header comes first: Spacey
 * components, a sticky filter bar, a divider, the result count, a spacer and an optional
 * auto-correct suggestion. Product cards follow, one per paginated item. setResult and
 * setSelectedFilterList only store values in fields, and renderTopItems and the holders read those
 * fields when the list is built. Clicks in any holder are forwarded to the
 * SearchControllerContract given to the constructor.
 */
package com.b2w.search.controller

import com.airbnb.epoxy.IdUtils
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.search.R
import com.b2w.search.holders.AutoCorrectHolder_
import com.b2w.search.holders.FilterBarHolder_
import com.b2w.search.holders.ProductHorizontalHolder_
import com.b2w.search.holders.QuantityItemsHolder_
import com.b2w.search.models.AutoCorrect
import com.b2w.search.models.FilterInfo
import com.b2w.search.models.Product
import com.b2w.search.models.SearchResponse
import com.b2w.search.models.Toggle
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.spaceyFactory
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.uicomponents.HorizontalDividerHolder_
import com.b2w.uicomponents.SpacingHolder_
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchController(
        private val mSearchListeners: SearchControllerContract,
        private val mSpaceyListener: SpaceyComponentsContract
) : EpoxyPaginatedControllerWithTopItems<Product>(mSearchListeners), KoinComponent {

    interface SearchControllerContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onToggleClickListener(link: String)
        fun onCleanAllFiltersClickListener()
        fun onRemoveFilterClickListener(filterInfo: FilterInfo)
        fun onFilterDialogClickListener()
        fun onAutoCorrectListener(link: String)
        fun onProductClickListener(product: Product, index: Int)
    }

    private var mAutoCorrect: AutoCorrect? = null
    private var mToggle: Toggle? = null
    private var mTotalResult: Long = 0L
    /**
     * Entries may be null. renderTopItems drops them with filterNotNull before passing them to
     * spaceyFactory.
     */
    private var mSpaceyItemList: List<SpaceyComponent?> = emptyList()
    /**
     * Starts empty. It is replaced only by a non-null list passed to setSelectedFilterList.
     */
    private var mSelectedFilterList: List<FilterInfo> = arrayListOf()
    private var mOriginalTerm: String = ""

    private val accountSessionManager: AccountSessionManager by inject()
    private val sharedConfigHelper: ISharedConfigHelper by inject()

    companion object {
        const val FILTER_BAR_ID = "filter_bar_holder_id"
    }

    /**
     * Models appear in the order they are added, so the filter bar sits directly below the Spacey
     * components and the auto-correct row comes last in the header.
     */
    override fun renderTopItems() {
        spaceyFactory(
                components = mSpaceyItemList.filterNotNull(),
                contract = mSpaceyListener,
                accountSessionManager = accountSessionManager,
                sharedConfigHelper = sharedConfigHelper
        )
        renderFilterBarHolder()
        HorizontalDividerHolder_()
                .id("horizontal_divider")
                .horizontalMargin(0)
                .addTo(this)
        renterTotal()
        renderSpacingHolder()
        renderAutoCorrect()
    }

    private fun renderFilterBarHolder() {
        FilterBarHolder_()
                .id(FILTER_BAR_ID)
                .toggle(mToggle)
                .mIsToggleSelected(mToggle?.selected ?: false)
                .onFilterClickListener {
                    mSearchListeners.onFilterDialogClickListener()
                }
                .onToggleClickListener { onToggleClickListener() }
                .onCleanAllFiltersClickListener {
                    mSearchListeners.onCleanAllFiltersClickListener()
                }
                .onRemoveFilterListener { selectedFilter ->
                    mSearchListeners.onRemoveFilterClickListener(selectedFilter)
                }
                .selectedFilters {
                    // The holder gets a function rather than a list, so it reads whatever the
                    // field holds when it calls it.
                    return@selectedFilters mSelectedFilterList
                }
                .addTo(this)
    }

    private fun renterTotal() {
        QuantityItemsHolder_()
                .id("quantity_holder")
                .quantityProducts(mTotalResult)
                .addTo(this)
    }

    private fun renderSpacingHolder() {
        SpacingHolder_()
                .id("product_margin_top")
                .height(8)
                .addTo(this)
    }

    private fun renderAutoCorrect() {
        if (shouldShowAutoCorrect()) {
            AutoCorrectHolder_()
                    .id("auto_correct")
                    .autoCorrect(mAutoCorrect)
                    .originalTerm(mOriginalTerm)
                    .onAutoCorrectClickListener(::onAutoCorrectListener)
                    .addTo(this)
        }
    }

    /**
     * All three checks must pass. For example, an auto-correct with searchedTerm "tv" but an empty
     * link renders nothing.
     */
    private fun shouldShowAutoCorrect() =
            mAutoCorrect != null && !mAutoCorrect?.searchedTerm.isNullOrEmpty() && !mAutoCorrect?.link.isNullOrEmpty()

    override fun renderPaginatedHolder(item: Product, index: Int) {
        ProductHorizontalHolder_()
                .id("${item.id}index $index")
                .index(index + 1)
                .product(item)
                .onProductCardClickListener(mSearchListeners::onProductClickListener)
                .addTo(this)
    }

    override fun getPagingErrorMessage() = R.string.error_default_message

    private fun onAutoCorrectListener() {
        mSearchListeners.onAutoCorrectListener(mAutoCorrect?.link.toString())
    }

    /**
     * Passing null keeps the previous filter list instead of clearing it.
     */
    fun setSelectedFilterList(selectedFilterList: List<FilterInfo>?) {
        selectedFilterList?.let {
            mSelectedFilterList = it
        }
    }

    private fun onToggleClickListener() {
        mSearchListeners.onToggleClickListener(mToggle?.link.toString())
    }

    // Only the filter bar model sticks to the top of the list
    override fun isStickyHeader(position: Int): Boolean {
        // Checks the bounds before getModelAtPosition. Epoxy stores string ids as 64-bit hashes,
        // so the constant is hashed the same way before it is compared.
        val numberOfModels = adapter.copyOfModels.size
        return position < numberOfModels && adapter.getModelAtPosition(position).id() == IdUtils.hashString64Bit(FILTER_BAR_ID)
    }

    /**
     * Loading more is blocked while a page request is still running, which prevents duplicate
     * requests, and it also stops after the last page.
     */
    override fun shouldLoadMore() = !isLastPage() && !isLoading()

    /**
     * Every field read by renderTopItems is updated here. mOriginalTerm is assigned last, after
     * updatePaginatedList.
     */
    fun setResult(response: SearchResponse) {
        setupToggle(response.toggle)
        setupSpacey(response.spacey)
        setupTotal(response.total)
        setAutoCorrect(response.autocorrect)
        updatePaginatedList(response.products)
        setIsLastPage(response.isLastPage)
        mOriginalTerm = response.originalTerm
    }

    private fun setupTotal(total: Long) {
        mTotalResult = total
    }

    private fun setupSpacey(spacey: List<SpaceyComponent?>?) {
        // The list is replaced only when the new one differs by equals. A null response becomes an
        // empty list, and an equal list leaves the current list object in place.
        mSpaceyItemList
                .takeUnless { it.equals(spacey) }
                ?.also { mSpaceyItemList = spacey ?: emptyList() }
    }

    /**
     * Unlike the toggle, a null value here clears the previous suggestion, which hides the
     * auto-correct row.
     */
    private fun setAutoCorrect(autoCorrect: AutoCorrect?) {
        mAutoCorrect = autoCorrect
    }

    private fun setupToggle(toggle: Toggle?) {
        // A null toggle keeps the one from the previous response.
        toggle?.let {  mToggle = it }
    }
}
