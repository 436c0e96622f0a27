/*
 * Builds Epoxy models for a paginated list: list items, then a progress indicator, then bottom
 * padding; shouldLoadMore allows another page only when not on the last page and not loading.
 */
package com.b2w.droidwork.epoxy

@Deprecated(
    message = "Should use new approach.",
    replaceWith = ReplaceWith("PaginatedController<T>", "com.b2w.uicomponents.PaginatedController")
)
abstract class EpoxyPaginatedController<T : Any> : BaseEpoxyPaginatedController<T> {

    constructor(contract: BaseEpoxyPaginatedController.EpoxyPaginatedControllerContract) : super(contract)

    override fun shouldLoadMore(): Boolean = !isLastPage() && !isLoading()

    override fun buildModels() {
        renderPaginatedList()
        renderProgressIndicator()
        renderBottomPadding()
    }
}
