package com.b2w.droidwork.epoxy

import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.R
import com.b2w.droidwork.application.B2WApplication
import com.b2w.uicomponents.PrimaryButtonHolder_
import com.b2w.uicomponents.ProgressIndicatorHolder
import com.b2w.uicomponents.ProgressIndicatorHolder_
import com.b2w.uicomponents.SpacingHolder_
import com.b2w.uicomponents.TextHolder_

/**
 * Holds the pages loaded so far and draws them, followed by a progress indicator while more pages
 * remain. Binding that indicator asks the contract for the next page when shouldLoadMore allows
 * it. After setError the indicator gives way to the paging error message and a retry button,
 * which asks the contract to retry and shows the indicator again.
 */
abstract class BaseEpoxyPaginatedController<T : Any>(
    private var contract: EpoxyPaginatedControllerContract?
) : EpoxyController() {

    interface EpoxyPaginatedControllerContract {
        fun loadMore()

        /**
         * Called by the retry button shown under the paging error message.
         */
        fun onPaginatedListRetryButtonClick() = Unit
    }

    private val paginatedList = mutableListOf<T>()
    private var isLastPage = false
    private var isLoading = false
    private var isFirstLoadingBind = false
    private var hasError = false

    abstract fun renderPaginatedHolder(item: T, index: Int)

    abstract fun shouldLoadMore(): Boolean

    open fun getPagingErrorMessage(): Int = R.string.default_error_network_message

    open fun onBindProgressHolder(view: ProgressIndicatorHolder.Holder) = Unit

    fun isLastPage(): Boolean = isLastPage

    fun setIsLastPage(isLastPage: Boolean) {
        this.isLastPage = isLastPage
        requestModelBuild()
    }

    fun isLoading(): Boolean = isLoading

    fun setLoading(isLoading: Boolean = true) {
        this.isLoading = isLoading
        if (isLoading) hasError = false
        requestModelBuild()
    }

    fun isFirstLoadingBind(): Boolean = isFirstLoadingBind

    fun setFirstLoadingBind(isFirstLoadingBind: Boolean) {
        this.isFirstLoadingBind = isFirstLoadingBind
    }

    fun setError() {
        hasError = true
        isLoading = false
        requestModelBuild()
    }

    fun removeError() {
        hasError = false
        requestModelBuild()
    }

    /**
     * A copy: changes reach the screen through updatePaginatedList.
     */
    fun getPaginatedList(): MutableList<T> = paginatedList.toMutableList()

    fun updatePaginatedList(items: List<T>) {
        paginatedList.clear()
        paginatedList.addAll(items)
        requestModelBuild()
    }

    fun addToPaginatedList(items: List<T>) {
        paginatedList.addAll(items)
        requestModelBuild()
    }

    /**
     * Replaces the item at index without a rebuild; the caller requests it.
     */
    fun changePaginatedListItem(index: Int, item: T) {
        paginatedList[index] = item
    }

    fun remove(item: T) {
        paginatedList.remove(item)
        requestModelBuild()
    }

    fun clearPaginatedList() {
        paginatedList.clear()
        isLastPage = false
        hasError = false
        requestModelBuild()
    }

    /**
     * Drops the contract, so a page requested afterwards goes nowhere.
     */
    open fun clearReferences() {
        contract = null
    }

    protected fun renderPaginatedList() {
        paginatedList.forEachIndexed { index, item -> renderPaginatedHolder(item, index) }
    }

    protected fun renderProgressIndicator() {
        if (hasError) {
            TextHolder_()
                .id("paginated_list_error")
                .text(B2WApplication.getInstance().getString(getPagingErrorMessage()))
                .horizontalMargin(16)
                .addTo(this)
            PrimaryButtonHolder_()
                .id("paginated_list_retry")
                .text(B2WApplication.getInstance().getString(R.string.try_again))
                .onClickListener {
                    hasError = false
                    contract?.onPaginatedListRetryButtonClick()
                    requestModelBuild()
                }
                .addTo(this)
        } else if (!isLastPage) {
            ProgressIndicatorHolder_()
                .id("paginated_list_progress")
                .onBind { _, holder, _ ->
                    onBindProgressHolder(holder)
                    if (shouldLoadMore()) contract?.loadMore()
                    isFirstLoadingBind = false
                }
                .addTo(this)
        }
    }

    protected fun renderBottomPadding() {
        SpacingHolder_()
            .id("paginated_list_bottom_padding")
            .height(16)
            .addTo(this)
    }
}
