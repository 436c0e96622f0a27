/*
 * Pages through orders from the BFF service and publishes the accumulated order cards, component
 * cards and a list state through LiveData. fetchOrders appends each page to the lists.
 * swipeRefresh resets the paging cursor and calls refreshOrders, which replaces both lists. Both
 * paths send responses without an errorResponse to a success handler, other responses to
 * setupError, and thrown errors to setupThrowableError. The cursor, mOffset plus mPage, only
 * advances when the resulting state is SUCCESS. setInitialState clears lists, state and cursor
 * before a fresh load.
 */
package com.b2w.myorders.viewModel

import androidx.lifecycle.MutableLiveData
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.service.BFFV3ApiService
import com.b2w.droidwork.service.PaymentGatewayAPIService
import com.b2w.dto.OrdersResponseDTO
import com.b2w.dto.model.b2wapi.response.ErrorResponse
import com.b2w.dto.model.my_orders.AlertCard
import com.b2w.dto.model.my_orders.OrderCard
import com.b2w.dto.model.my_orders.OrderComponent
import com.b2w.dto.model.my_orders.dto.PaginationResultsDTO
import com.b2w.dto.model.my_orders.dto.asDomainModel
import com.b2w.myorders.utils.MyOrdersAnalytics
import com.b2w.utils.extensions.networkSubscribe
import rx.Observable
import rx.Subscription
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

class MyOrdersViewModel {

    private val mFeature: Feature = B2WApplication.getFeatureByService("my_orders")
    private val mOrdersList = MutableLiveData<MutableList<OrderCard>>(mutableListOf())
    private val mComponentsList = MutableLiveData<MutableList<OrderComponent>>(mutableListOf())
    private val mState = MutableLiveData(MyOrdersState.INITIAL_LOADING)
    /**
     * Page size from the feature config, default 5; toInt throws if the configured extra is not a
     * number.
     */
    private val mLimit = mFeature.getExtra("ordersPageLimit", "5").toInt()
    private val mNowOrderTrackingEnabled = mFeature.getBooleanExtra("nowOrderTrackingEnabled", false)
    private val mLasaHistoryEnabled = mFeature.getBooleanExtra("lasaHistoryEnabled", false)
    /**
     * One-based offset of the next page, grown by mLimit after each successful load: with limit 5,
     * two pages leave it at 11.
     */
    private var mOffset = 1
    /**
     * Next-page token from the last successful response; empty means the first page.
     */
    private var mPage = ""

    /**
     * Holds only the latest request, so clearSubscription reaches just that one.
     */
    private var mBFFSubscription: Subscription? = null

    /**
     * Set true when a request starts; each result or error handler sets it false.
     */
    var isLoading = true
    val componentsList: MutableLiveData<MutableList<OrderComponent>>
        get() = mComponentsList
    val ordersList: MutableLiveData<MutableList<OrderCard>>
        get() = mOrdersList
    val state: MutableLiveData<MyOrdersState>
        get() = mState

    /**
     * Counts only order cards: with limit 5 and mOffset 11, 10 cards is not the last page, but 8
     * cards is.
     */
    val isLastPage: Boolean
        get() = (mOrdersList.value?.size ?: 0) < mOffset - 1

    fun fetchOrders(term: String) {
        isLoading = true
        val isSearch = term.isNotEmpty()
        // Only ERROR goes back to loading; a shown SUCCESS stays visible while the next page
        // loads.
        if (mState.value == MyOrdersState.ERROR) {
            mState.value = MyOrdersState.INITIAL_LOADING
        }

        mBFFSubscription =
            BFFV3ApiService()
                .getOrders(
                    mLimit,
                    mOffset,
                    mPage,
                    mNowOrderTrackingEnabled,
                    mLasaHistoryEnabled,
                    term
                ).networkSubscribe()
                .subscribe(
                    {
                        if (hasRequestSucceeded(it)) {
                            setupSuccess(it, isSearch)
                        } else {
                            setupError(it, isSearch)
                        }
                    },
                    {
                        it.printStackTrace()
                        // A timeout is matched by exception type or by a message equal to timeout
                        // ignoring case, and is tracked with its own suffix.
                        setupThrowableError(
                            it is TimeoutException || it is SocketTimeoutException || it.message.equals(
                                "timeout",
                                true
                            ),
                            isSearch
                        )
                    }
                )
    }

    private fun setupSuccess(response: OrdersResponseDTO, isSearch: Boolean) {
        val components = response.components.asDomainModel().toMutableList()
        // Appends in place; the reassignments below are what notify observers, since mutating the
        // list does not.
        mComponentsList.value?.addAll(components)
        val orders = response.orders.asDomainModel().toMutableList()
        mOrdersList.value?.addAll(orders)

        mComponentsList.value = mComponentsList.value
        mOrdersList.value = mOrdersList.value
        // State uses the whole accumulated lists, so an empty later page still gives SUCCESS.
        mState.value = getStateValue(isSearch)
        // Must run after the state is set, because the cursor only advances on SUCCESS.
        handlePagination(response._results)
        isLoading = false
    }

    private fun trackError(error: ErrorResponse, isSearch: Boolean) {
        MyOrdersAnalytics.trackError(error, isSearch)
    }

    /**
     * The cursor is not advanced here, so the next call asks for the same page again.
     */
    private fun setupError(response: OrdersResponseDTO, isSearch: Boolean) {
        isLoading = false
        mState.value = MyOrdersState.ERROR
        trackError(response.errorResponse, isSearch)
    }

    private fun setupThrowableError(isTimeout: Boolean, isSearch: Boolean) {
        isLoading = false
        mState.value = MyOrdersState.ERROR
        if (isTimeout) {
            MyOrdersAnalytics.trackThrowableError(isSearch, ":error:time-out")
        } else {
            MyOrdersAnalytics.trackThrowableError(isSearch)
        }
    }

    private fun refreshOrders(term: String) {
        isLoading = true
        val isSearch = term.isNotEmpty()
        mBFFSubscription = BFFV3ApiService()
            .getOrders(mLimit, mOffset, mPage, mNowOrderTrackingEnabled, mLasaHistoryEnabled, term)
            .networkSubscribe()
            .subscribe(
                {
                    if (hasRequestSucceeded(it)) {
                        setupRefreshSuccess(it, isSearch)
                    } else {
                        setupError(it, isSearch)
                    }
                },
                {
                    it.printStackTrace()
                    setupThrowableError(
                        it is TimeoutException || it is SocketTimeoutException || it.message.equals(
                            "timeout",
                            true
                        ),
                        isSearch
                    )
                }
            )
    }

    private fun hasRequestSucceeded(response: OrdersResponseDTO): Boolean {
        return response.errorResponse == null
    }

    private fun setupRefreshSuccess(response: OrdersResponseDTO, isSearch: Boolean) {
        // Replaces instead of appending, since swipeRefresh has reset the cursor to the first
        // page.
        mComponentsList.value = response.components.asDomainModel().toMutableList()
        mOrdersList.value = response.orders.asDomainModel().toMutableList()

        mState.value = getStateValue(isSearch)
        handlePagination(response._results)

        isLoading = false
    }

    private fun handlePagination(results: PaginationResultsDTO?) {
        // On EMPTY or EMPTY_SEARCH the cursor stays put; a missing nextPage resets the token to
        // empty.
        if (mState.value == MyOrdersState.SUCCESS) {
            mOffset += mLimit
            mPage = results?.nextPage ?: ""
        }
    }

    /**
     * Any card counts as content, so a single alert card with no orders still gives SUCCESS.
     */
    private fun getStateValue(isSearch: Boolean): MyOrdersState {
        val hasOrders = mOrdersList.value?.isNotEmpty() ?: false
        val hasComponents = mComponentsList.value?.isNotEmpty() ?: false
        return when {
            hasOrders || hasComponents -> MyOrdersState.SUCCESS
            else -> getEmptyState(isSearch)
        }
    }

    private fun getEmptyState(isSearch: Boolean): MyOrdersState {
        return if (isSearch) MyOrdersState.EMPTY_SEARCH else MyOrdersState.EMPTY
    }

    /**
     * Removes spaces and dots from the barcode text; a null barcode stays null.
     */
    fun fetchBarcode(orderId: String): Observable<String?> {
        return PaymentGatewayAPIService()
            .getBarcode(orderId)
            .map { it.barcode?.replace(" ", "")?.replace(".", "") }
    }

    /**
     * Also resets the cursor so the next fetchOrders starts from the first page; isLoading is left
     * unchanged.
     */
    fun setInitialState() {
        mOrdersList.value = mutableListOf()
        mComponentsList.value = mutableListOf()
        mState.value = MyOrdersState.INITIAL_LOADING
        mOffset = 1
        mPage = ""
    }

    fun dismissAlertCard(alertCard: AlertCard) {
        // Removes by equality from the current list, then reassigns to notify observers.
        mComponentsList.value?.remove(alertCard)
        mComponentsList.value = mComponentsList.value
    }

    /**
     * The current lists stay shown until a successful refresh replaces them.
     */
    fun swipeRefresh(term: String) {
        mOffset = 1
        mPage = ""
        refreshOrders(term)
    }

    fun clearSubscription() {
        mBFFSubscription?.unsubscribe()
    }

}
