/*
 * Builds the Epoxy model list for a catalog results screen. The top section holds spacing and
 * optional Spacey components. When products exist it adds an auto-correct banner, a sticky filter
 * bar, a sort and layout selector and an alert, followed by paginated product cards drawn vertical
 * in grid layout and horizontal in list layout. Callers push state through setResult,
 * setSpaceyComponents, setSelectedFilterList and the layout setters, which store fields and
 * request a build that renderTopItems and renderPaginatedHolder then read. Clicks in the holders
 * go out through CatalogControllerContract, and the selected filter list is normalized in place to
 * carry clear-all entries.
 */
package com.b2w.catalog.controller

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.b2w.catalog.R
import com.b2w.catalog.constants.CatalogConfigHelper
import com.b2w.catalog.holders.AlertLowerPriceAndRelevanceHolder_
import com.b2w.catalog.holders.AutoCorrectHolder_
import com.b2w.catalog.holders.FilterBarHolder_
import com.b2w.catalog.holders.SortAndVisualizationSelectorHolder_
import com.b2w.catalog.models.AutoCorrect
import com.b2w.catalog.models.CatalogAlert
import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.models.ClearAllFiltersInfo
import com.b2w.catalog.models.FilterInfo
import com.b2w.catalog.models.Toggle
import com.b2w.catalog.utils.LayoutType
import com.b2w.droidwork.epoxy.BaseEpoxyPaginatedController
import com.b2w.droidwork.epoxy.EpoxyPaginatedControllerWithTopItems
import com.b2w.dto.model.search.filter.SortFilter
import com.b2w.spacey.contract.ISpaceyController
import com.b2w.spacey.contract.SpaceyComponentsContract
import com.b2w.spacey.controller.spaceyFactory
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.uicomponents.ProgressIndicatorHolder
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.alert.AlertLevel
import com.b2w.uicomponents.productcard.HorizontalProductCard_
import com.b2w.uicomponents.productcard.VerticalProductCard_
import com.b2w.uicomponents.productcard.models.ProductCard

import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.accountsessionmanager.AccountSessionManager
import io.galvidor.core.sharedpreference.ICoreSharedPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.airbnb.epoxy.IdUtils

/**
 * mCatalogListeners is handed to the paginated base class and also used here for every holder
 * click callback.
 */
class CatalogController(
    private val mCatalogListeners: CatalogControllerContract,
    private val mSpaceyListener: SpaceyComponentsContract,
) : EpoxyPaginatedControllerWithTopItems<ProductCard>(mCatalogListeners), ISpaceyController, KoinComponent {

    private var contextTitle: String? = null
    private var mSortByList: List<SortFilter>? = null
    private var mAutoCorrect: AutoCorrect? = null
    private var mCatalogAlert: CatalogAlert? = null
    private var mSpaceyItemList: List<SpaceyComponent>? = emptyList()
    private var mToggle: Toggle? = null
    /**
     * Null means no decision yet; setAutoCorrect sets it once, and afterwards only
     * closeAutoCorrect changes it, to false.
     */
    private var shouldShowAutoCorrect: Boolean? = null
    /**
     * Stays null until setTallestProductView runs, and is passed as-is to spaceyFactory on each
     * build.
     */
    private var tallestProductView: Int? = null
    /**
     * Holds the caller's own list instance, which setSelectedFilterList has already mutated with
     * clear-all entries before storing it.
     */
    private var _selectedFilterList: List<FilterInfo> = ArrayList()
    private var totalResult: Long = 0
    private var mOriginalTerm: String = ""
    /**
     * Gates both the product-related top holders and every paginated card; recomputed on each
     * setResult.
     */
    private var hasProducts = false

    /**
     * Starts from the grid config flag; assigning it schedules a rebuild with zero delay so cards
     * switch between vertical and horizontal.
     */
    var layoutType: LayoutType = getDefaultLayoutType()
        set(value) {
            field = value
            requestDelayedModelBuild(0)
        }

    private val accountSessionManager: AccountSessionManager by inject()
    private val sharedConfigHelper: ISharedConfigHelper by inject()

    private val coreSharedPreferences: ICoreSharedPreferences by inject()
    private val constants: CoreConstants by inject()

    private fun getDefaultLayoutType() =
        if (CatalogConfigHelper.shouldShowGridLayoutEnabled) LayoutType.GRID
        else LayoutType.LIST

    /**
     * The 1-pixel spacing is always emitted first. The Spacey block, wrapped in 16-pixel spacers,
     * appears only for a non-empty list. The product holders follow in a fixed order:
     * auto-correct, filter bar, sort selector, alert.
     */
    override fun renderTopItems() {
        SpacingHolder_().apply {
            id("spacing_holder")
            height(1)
        }.addTo(this)

        if (hasSpaceyItems()) {
            SpacingHolder_().apply {
                id("spaceyFactoryTopSpacing")
                height(16)
            }.addTo(this)

            spaceyFactory(
                components = mSpaceyItemList,
                contract = mSpaceyListener,
                showPublicationConfigEnabled = showPublicationConfigEnabled(),
                accountSessionManager = accountSessionManager,
                sharedConfigHelper = sharedConfigHelper,
                tallestProductView = tallestProductView
            )

            SpacingHolder_().apply {
                id("spaceyFactoryBottomSpacing")
                height(16)
            }.addTo(this)
        }

        if(hasProducts) {

            renderAutoCorrect()
            renderFilterBarHolder()
            renderSortAndVisualizationSelector()
            renderAlertInfo()
        }
    }

    /**
     * False for both null and empty, though setupSpacey always replaces null with an empty list.
     */
    fun hasSpaceyItems() = !mSpaceyItemList.isNullOrEmpty()

    private fun renderFilterBarHolder() {
        // Its id is FILTER_BAR_ID, which isStickyHeader matches by hash. The toggle state falls
        // back to unselected when getToggle yields null, and the remove callback asserts that
        // filterInfo is non-null.
        FilterBarHolder_()
            .id(FILTER_BAR_ID)
            .toggle(getToggle())
            .mIsToggleSelected(getToggle()?.selected ?: false)
            .onFilterClickListener { mCatalogListeners.onFilterDialogClickListener() }
            .onToggleClickListener { onToggleClickListener() }
            .onCleanAllFiltersClickListener { mCatalogListeners.onCleanAllFiltersClickListener() }
            .onRemoveFilterListener { filterInfo -> mCatalogListeners.onRemoveFilterClickListener(filterInfo!!) }
            .selectedFilters { _selectedFilterList }
            .quantityProducts(totalResult)
            .addTo(this)
    }

    private fun getToggle(): Toggle? {
        // A toggle with id ONE_DAY_DELIVERY is hidden while fast delivery is disabled in config;
        // any other toggle, or null, passes through unchanged.
        return when (mToggle?.id) {
            "ONE_DAY_DELIVERY" -> if(CatalogConfigHelper.isFastDeliveryEnabled) mToggle else null
            else -> mToggle
        }
    }

    private fun renderSortAndVisualizationSelector() {
        SortAndVisualizationSelectorHolder_()
            .id("sort_and_visualization")
            .sortByList(mSortByList)
            .onSortByClickListener { mCatalogListeners.onSortByClickListener(mSortByList) }
            .onGridClickListener { mCatalogListeners.onLayoutTypeChanged(LayoutType.GRID) }
            .onListClickListener { mCatalogListeners.onLayoutTypeChanged(LayoutType.LIST) }
            .selectedLayoutType(layoutType)
            .shouldShowLayoutSelectorStamp(CatalogConfigHelper.showLayoutSelector)
            .addTo(this)
    }

    private fun renderAlertInfo() {
        // Rendered only when the alert message is non-blank and the price relevance alert config
        // is on; a click is forwarded only if a link is present.
        if (!mCatalogAlert?.message.isNullOrBlank() &&
            CatalogConfigHelper.isPriceRelevanceSortAlertEnabled
        ) {
            AlertLowerPriceAndRelevanceHolder_()
                .id("alert_info")
                .message(mCatalogAlert?.message)
                .level(AlertLevel.fromString(mCatalogAlert?.level))
                .link(mCatalogAlert?.link)
                .sortByList(mSortByList)
                .clickAlertListener {
                    mCatalogAlert?.link?.let {
                        mCatalogListeners.onAlertClickListener(it)
                    }
                }
                .overrideHorizontalMargin(true)
                .bottomMargin(10)
                .horizontalMargin(16)
                .addTo(this)
        }
    }

    private fun renderAutoCorrect() {
        // Shown only when the flag is exactly true, so an undecided null hides it. searchedTerm is
        // set only when non-null, and an 8-pixel spacer follows the banner.
        if (shouldShowAutoCorrect == true) {
            AutoCorrectHolder_()
                .id("auto_correct")
                .apply { mAutoCorrect?.searchedTerm?.let { searchedTerm(it) } }
                .originalTerm(mOriginalTerm)
                .onAutoCorrectClickListener { onAutoCorrectListener() }
                .onCloseAutoCorrectClickListener { onCloseAutoCorrectListener() }
                .addTo(this)
            SpacingHolder_().apply {
                id("auto_correct_margin_bottom")
                height(8)
            }.addTo(this)
        }
    }

    override fun renderPaginatedHolder(item: ProductCard, index: Int) {
        // With hasProducts false, for example after setResult with hideProductsAndTopBar, no card
        // is drawn even if the paginated list still holds items.
        if (!hasProducts) return
        if (isGridLayout()) renderVerticalProductCard(item, index)
        else renderHorizontalCardProduct(item, index)
    }

    private fun renderHorizontalCardProduct(item: ProductCard, index: Int) {
        // The id combines the product id, the layout word and the index, so one product gets
        // different ids in each layout. The displayed index is 1-based, so item 0 shows as 1. The
        // click callback asserts that view and position are non-null and also forwards the Spacey
        // list.
        HorizontalProductCard_()
            .id("${item.id} horizontal index $index")
            .index(index + 1)
            .product(item)
            .onProductCardClickListener { v, position ->
                mCatalogListeners.onProductClickListener(
                    v!!,
                    mSpaceyItemList,
                    position!!
                )
            }
            .horizontalMargin(16)
            .overrideHorizontalMargin(true)
            .bottomMargin(8)
            .shouldHideFastDeliveryStamp(!CatalogConfigHelper.isFastDeliveryEnabled)
            .shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
            .shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2)
            .shouldShowRatingBarToMarketProductStamp(CatalogConfigHelper.showRatingBarToMarketProduct)
            .addTo(this)
    }

    private fun renderVerticalProductCard(item: ProductCard, index: Int) {

        // Mirrors the horizontal card except for horizontalMargin; the id lacks the space before
        // "vertical".
        VerticalProductCard_()
            .id("${item.id}vertical index $index")
            .index(index + 1)
            .product(item)
            .onProductCardClickListener { v, position ->
                mCatalogListeners.onProductClickListener(
                    v!!,
                    mSpaceyItemList,
                    position!!
                )
            }
            .overrideHorizontalMargin(true)
            .bottomMargin(8)
            .shouldHideFastDeliveryStamp(!CatalogConfigHelper.isFastDeliveryEnabled)
            .shouldShowSponsoredBadgeStamp(shouldShowSponsoredBadge)
            .shouldShowCommercialBadgesV2(shouldShowCommercialBadgesV2)
            .shouldShowRatingBarToMarketProductStamp(CatalogConfigHelper.showRatingBarToMarketProduct)
            .addTo(this)
    }

    /**
     * A getter, so the config is queried again for every card built.
     */
    private val shouldShowSponsoredBadge: Boolean
        get() = sharedConfigHelper.shouldShowSponsoredBadge("search_page_v2")

    private val shouldShowCommercialBadgesV2: Boolean
        get() = sharedConfigHelper.shouldShowCommercialBadgesV2()

    /**
     * In grid layout the progress indicator spans all columns of the staggered grid; layout params
     * of any other type are left alone by the safe cast.
     */
    override fun onBindProgressHolder(view: ProgressIndicatorHolder.Holder) {
        (view.view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
            isGridLayout()
    }

    override fun getPagingErrorMessage(): Int = R.string.search_error_default_message

    private fun onAutoCorrectListener() {
        mCatalogListeners.onAutoCorrectListener(mAutoCorrect?.link.toString())
    }

    private fun onCloseAutoCorrectListener() {
        mCatalogListeners.onCloseAutoCorrectListener()
    }

    /**
     * A null list is ignored and the previous selection kept. A non-null list is normalized in
     * place, then stored, and no rebuild is requested here.
     */
    fun setSelectedFilterList(selectedFilterList: MutableList<FilterInfo>?) {
        selectedFilterList?.let {
            addOrRemoveClearAllFilters(selectedFilterList)
            _selectedFilterList = selectedFilterList
        }
    }

    /**
     * With real filters A, B, C: [A,B,C] becomes [X,A,B,C] and, with 3 real filters, gets a
     * trailing X, giving [X,A,B,C,X]. After C is removed, [X,A,B,X] loses its trailing X because 2
     * < 3, giving [X,A,B]. [A] ends as [X,A], and an empty list is left untouched.
     */
    private fun addOrRemoveClearAllFilters(selectedFilters: MutableList<FilterInfo>) {
        if (selectedFilters.isEmpty()) return
        if (selectedFilters.first() !is ClearAllFiltersInfo) selectedFilters.add(
            0,
            ClearAllFiltersInfo()
        )
        removeLastClearAllFilters(selectedFilters)
        if (shouldAddLastClearAllFilter(selectedFilters)) selectedFilters.add(ClearAllFiltersInfo())
        if (shouldRemoveLastClearAllFilter(selectedFilters)) selectedFilters.remove(selectedFilters.last())
    }

    private fun removeLastClearAllFilters(selectedFilters: MutableList<FilterInfo>) {
        // Finds the last clear-all strictly between the first and last positions and removes only
        // that one; index 0 is excluded, so the check against 0 works.
        var itemToRemove = -1
        selectedFilters.forEachIndexed { index, filterInfo ->
            if (index != 0 && index != selectedFilters.size - 1 && filterInfo is ClearAllFiltersInfo) {
                itemToRemove = index
            }
        }
        if (itemToRemove > 0) selectedFilters.removeAt(itemToRemove)
    }

    /**
     * Counts only real filters; last() is safe because addOrRemoveClearAllFilters returns early on
     * an empty list and has inserted an entry by now.
     */
    private fun shouldRemoveLastClearAllFilter(selectedFilters: List<FilterInfo>) =
        selectedFilters.last() is ClearAllFiltersInfo &&
                selectedFilters.filter { it !is ClearAllFiltersInfo }.size < FILTER_SIZE_TO_ADD_LAST_CLEAR_ALL_FILTERS

    private fun shouldAddLastClearAllFilter(selectedFilters: List<FilterInfo>) =
        selectedFilters.last() !is ClearAllFiltersInfo &&
                selectedFilters
                    .filter { it !is ClearAllFiltersInfo }
                    .size >= FILTER_SIZE_TO_ADD_LAST_CLEAR_ALL_FILTERS

    private fun onToggleClickListener() {
        // Reads mToggle directly, not the config-filtered getToggle.
        mCatalogListeners.onToggleClickListener(mToggle?.link.toString(), mToggle?.id)
    }

    override fun isStickyHeader(position: Int): Boolean {
        // The bounds check guards getModelAtPosition. The model id is compared with the 64-bit
        // hash that Epoxy derives from a string id, so only the filter bar counts as sticky.
        return position < adapter.copyOfModels.size
                && adapter.getModelAtPosition(position).id() == IdUtils.hashString64Bit(FILTER_BAR_ID)
    }

    fun setResult(
        response: CatalogResponse,
        firstRequest: Boolean,
        toggle: Toggle?,
        hideProductsAndTopBar: Boolean = false
    ) {
        // All fields are updated first, then pagination, then a single requestModelBuild. A null
        // toggle keeps the stored one. hasProducts is true if total > 0 or the page has products,
        // so total 0 with 2 products still counts, unless hideProductsAndTopBar forces it false.
        setupToggle(toggle)
        setupSortByList(response.sortBy)
        setupCatalogAlert(response.alert)
        setupTotal(response.total)
        setAutoCorrect(response.autocorrect)
        contextTitle = response.resultTitle
        hasProducts = (response.total > 0 || response.products.isNotEmpty()) &&
                !hideProductsAndTopBar
        if (hideProductsAndTopBar) {
            // The hide path stops loading and marks the last page without changing the paginated
            // list.
            setFirstLoadingBind(false)
            setLoading(false)
            setIsLastPage(true)
        } else {
            // A first request replaces the list and flags the first loading bind; later pages are
            // appended.
            if (firstRequest) {
                this.setFirstLoadingBind(true)
                updatePaginatedList(response.products)
            } else
                addToPaginatedList(response.products)
            setIsLastPage(response.isLastPage)
        }
        response.apply {
            // Copied on every result, so the auto-correct banner shows the latest original term.
            mOriginalTerm = originalTerm
        }

        requestModelBuild()
    }

    override fun setSpaceyComponents(components: List<SpaceyComponent>?) {
        setupSpacey(components)
    }

    private fun setupTotal(total: Long) {
        this.totalResult = total
    }

    private fun setupSortByList(sortByList: List<SortFilter>?) {
        mSortByList = sortByList
    }

    private fun setupCatalogAlert(catalogAlert: CatalogAlert?) {
        mCatalogAlert = catalogAlert
    }

    private fun setupSpacey(spacey: List<SpaceyComponent>?) {
        // Null becomes an empty list, and the rebuild is delayed by 100 milliseconds instead of
        // running at once.
        mSpaceyItemList = spacey ?: listOf()
        requestDelayedModelBuild(100)
    }

    private fun setAutoCorrect(autoCorrect: AutoCorrect?) {
        mAutoCorrect = autoCorrect
        // Decided only once; later results keep the first decision
        if (shouldShowAutoCorrect == null) {
            // Visible only when both the searched term and the link are non-empty in the first
            // result processed.
            shouldShowAutoCorrect = !mAutoCorrect?.searchedTerm.isNullOrEmpty() &&
                    !mAutoCorrect?.link.isNullOrEmpty()
        }
    }

    fun closeAutoCorrect() {
        // Because setAutoCorrect decides only while the flag is null, a closed banner stays hidden
        // for later results.
        shouldShowAutoCorrect = false
        requestModelBuild()
    }

    fun isGridLayout(): Boolean = layoutType == LayoutType.GRID

    /**
     * A change of the grid's span count rebuilds the models at once, so the cards and the progress
     * indicator are bound again with the span of the new layout.
     */
    fun setSpanCountChange(isSpanCountChange: Boolean) {
        if (isSpanCountChange) requestModelBuild()
    }

    private fun setupToggle(toggle: Toggle?) {
        // A null toggle leaves the previously stored toggle in place.
        toggle?.let {
            mToggle = it
        }
    }

    /**
     * Triggers a rebuild so spaceyFactory receives the new height.
     */
    override fun setTallestProductView(height: Int) {
        tallestProductView = height
        requestModelBuild()
    }

    /*
     *   Reads the publication debug flag that is passed
     *   to the spacey factory components.
     */
    private fun showPublicationConfigEnabled(): Boolean {
        // Passes false as the fallback value for the debug key.
        return coreSharedPreferences.getBoolean(constants.SHOW_PUBLICATION_DEBUG_MODE, false)
    }

    /**
     * Every method here is called from a holder click listener built above, or from the layout
     * selector.
     */
    interface CatalogControllerContract : BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract {
        fun onProductClickListener(
            product: ProductCard,
            spaceyItemList: List<SpaceyComponent>?,
            productPosition: Int
        )

        fun onAutoCorrectListener(link: String)
        fun onCloseAutoCorrectListener()
        fun onSortByClickListener(sortBy: List<SortFilter>?)
        fun onFilterDialogClickListener()
        fun onRemoveFilterClickListener(filterInfo: FilterInfo)
        fun onCleanAllFiltersClickListener()
        fun onToggleClickListener(link: String, idToggle: String?)
        fun onLayoutTypeChanged(layoutType: LayoutType)
        fun onAlertClickListener(link: String)
    }

    companion object {
        /**
         * Number of real filters, excluding clear-all entries, at which a trailing clear-all is
         * added; below it, a trailing one is removed.
         */
        const val FILTER_SIZE_TO_ADD_LAST_CLEAR_ALL_FILTERS = 3
        /**
         * Used both as the filter bar's model id and in isStickyHeader; changing one use without
         * the other stops the bar from being sticky.
         */
        const val FILTER_BAR_ID = "filter_bar_holder_id"
    }
}
