/*
 * Same paginated build, but subclass-rendered top items come first, and loading more is also
 * blocked while the first loading bind is active.
 */
package com.b2w.droidwork.epoxy

abstract class EpoxyPaginatedControllerWithTopItems<T : Any> : BaseEpoxyPaginatedController<T> {

    constructor(contract: BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract?) : super(contract)

    override fun shouldLoadMore(): Boolean = !isLastPage() && !isLoading() && !isFirstLoadingBind()

    /**
     * Runs first in buildModels, so its models sit above the list.
     */
    abstract fun renderTopItems()

    override fun buildModels() {
        renderTopItems()
        renderPaginatedList()
        renderProgressIndicator()
        renderBottomPadding()
    }
}
