/*
 * Shows the user's orders, optionally filtered by a search query passed in the fragment arguments,
 * and handles taps on card buttons. onViewCreated finds the views and reads the query. It then
 * creates MyOrdersViewModel and subscribes to its LiveData before asking for the first page, so
 * that first load reaches the observers. Order and component lists feed OrdersController, which
 * builds the Epoxy list and calls back here through OrdersControllerContract, while the state
 * stream decides which placeholder or list is visible. Paging, swipe refresh and the retry button
 * all call the same view model with the stored query.
 */
package com.b2w.myorders.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.droidwork.model.config.Feature
import com.b2w.droidwork.recyclerview.pagination.PaginationScrollListener
import com.b2w.dto.model.my_orders.AlertCard
import com.b2w.dto.model.my_orders.CardButton
import com.b2w.myorders.R
import com.b2w.myorders.activities.SetToolbarTitleListener
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.controllers.OrdersController
import com.b2w.myorders.intent.MyOrdersIntent
import com.b2w.myorders.utils.MyOrdersAnalytics
import com.b2w.myorders.viewModel.MyOrdersState
import com.b2w.myorders.viewModel.MyOrdersViewModel
import com.b2w.utils.extensions.b2wGetOrDefault
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.showSnackbar
import io.galvidor.core.security.ForterService
import org.koin.android.ext.android.inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@Suppress("TooManyFunctions")
class MyOrdersFragment : B2WBaseFragment(), OrdersController.OrdersControllerContract {

    /**
     * Created anew in onViewCreated. reloadOrders and onDestroy read it, so they rely on
     * onViewCreated having run first.
     */
    lateinit var mMyOrdersViewModel: MyOrdersViewModel

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mOrdersEpoxyRecyclerView: EpoxyRecyclerView
    private lateinit var mLoadingPlaceholder: View
    private lateinit var mErrorPlaceholder: View
    private lateinit var mEmptyListPlaceholder: View
    private lateinit var mEmptySearchPlaceholder: View
    private lateinit var mTryAgain: TextView

    /**
     * Assigned only in onAttach, and only when the host implements SetToolbarTitleListener.
     * getQuery uses it whenever the query is non-empty, so a search instance needs such a host.
     */
    private lateinit var mSetToolbarTitleListener: SetToolbarTitleListener

    /**
     * Feature settings for the "my_orders" service, read for the paging threshold and for the
     * barcode toast messages.
     */
    private val mFeature: Feature = B2WApplication.getFeatureByService("my_orders")
    /**
     * An empty string means the unfiltered list, and any other value puts the fragment in search
     * mode.
     */
    private var mQuery = ""
    /**
     * Kept so onDestroy can cancel a barcode request that is still running.
     */
    private var mBarcodeSubscription: Subscription? = null

    /**
     * Created on first use. This fragment is passed as the contract that receives the card button
     * callbacks.
     */
    private val controller: OrdersController by lazy {
        OrdersController(this)
    }

    private val forterService: ForterService by inject()

    companion object {
        // Stores the query under "searchQuery", the key getQuery reads back. The default empty
        // string opens the plain order list.
        fun newInstance(query: String = ""): MyOrdersFragment {
            val fragment = MyOrdersFragment()
            val args = Bundle().apply {
                putString("searchQuery", query)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SetToolbarTitleListener) {
            mSetToolbarTitleListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = inflater.inflate(R.layout.fragment_my_orders, container, false)
        return view
    }

    /**
     * Runs on every resume, including returns from deep links or web views, so both trackers fire
     * more than once per fragment.
     */
    override fun onResume() {
        super.onResume()
        MyOrdersGoogleAnalytics.track()
        forterService.trackCheckoutNavigation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        findViews(view)
        getQuery()
        trackHome()
        // The view model must exist before setupObservers and setupOrdersList, because both use
        // it.
        mMyOrdersViewModel = MyOrdersViewModel()
        setupObservers()
        setupOrdersList()
        // The first fetch comes after the observers are registered, so its loading, result and
        // error states are all rendered.
        mMyOrdersViewModel.fetchOrders(mQuery)
        super.onViewCreated(view, savedInstanceState)
    }

    private fun trackHome() {
        // The home screen event is skipped for search results.
        if (!isInSearch()) {
            MyOrdersAnalytics.trackHome()
        }
    }

    private fun trackEvent(event: String, orderId: String, orderStatus: String) {
        MyOrdersAnalytics.trackAction(
            event,
            mutableMapOf(
                "orderId" to orderId,
                "orderStatus" to orderStatus
            )
        )
    }

    private fun isInSearch(): Boolean {
        return mQuery != ""
    }

    private fun getQuery() {
        // requireArguments throws if no arguments were set, and newInstance always sets them.
        mQuery = requireArguments().getString("searchQuery").toString()
        if (isInSearch()) {
            mSetToolbarTitleListener.setToolbarTitle(mQuery)
        }
    }

    private fun findViews(view: View) {
        mOrdersEpoxyRecyclerView = view.findViewById(R.id.orders_rv)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        mLoadingPlaceholder = view.findViewById(R.id.loading_placeholder)
        mErrorPlaceholder = view.findViewById(R.id.error_placeholder)
        mEmptyListPlaceholder = view.findViewById(R.id.empty_list_placeholder)
        mEmptySearchPlaceholder = view.findViewById(R.id.empty_search_placeholder)
        mTryAgain = view.findViewById(R.id.try_again)
    }

    private fun setupOrdersList() {
        mSwipeRefreshLayout.setOnRefreshListener {
            mMyOrdersViewModel.swipeRefresh(mQuery)
        }
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.my_orders_primary_color))
        val layoutManager = LinearLayoutManager(context)
        mOrdersEpoxyRecyclerView.layoutManager = layoutManager
        mOrdersEpoxyRecyclerView.setController(controller)
        mOrdersEpoxyRecyclerView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // Paging stops asking for more once the view model reports the last page or a load
            // already in flight.
            override fun isLastPage(): Boolean = mMyOrdersViewModel.isLastPage
            override fun isLoading(): Boolean = mMyOrdersViewModel.isLoading
            override fun itemThreshold(): Int {
                // The threshold comes from remote feature settings and defaults to "5". A value
                // that is not a number makes parseInt throw while scrolling.
                val extra = mFeature.getExtra("ordersPageThreshold", "5")
                return Integer.parseInt(extra)
            }

            // Shows the paging spinner row. It is cleared again only when the SUCCESS state
            // arrives.
            override fun setLoadingState() {
                controller.showPagingLoading = true
            }
            override fun loadMoreItems() {
                mMyOrdersViewModel.fetchOrders(mQuery)
            }
        })
        // Retry repeats the fetch with the same query.
        mTryAgain.setOnClickListener { mMyOrdersViewModel.fetchOrders(mQuery) }
    }

    private fun setupObservers() {
        mMyOrdersViewModel.ordersList.observe(viewLifecycleOwner) { list ->
            controller.setOrders(list)
        }
        mMyOrdersViewModel.componentsList.observe(viewLifecycleOwner) { list ->
            controller.setComponents(list)
        }
        mMyOrdersViewModel.state.observe(viewLifecycleOwner) { state ->
            handleFragmentVisibility(state)
        }
    }

    private fun handleFragmentVisibility(state: MyOrdersState?) {
        when (state) {
            // Every non-success state first hides all views, then shows exactly one placeholder,
            // so placeholders never stack.
            MyOrdersState.INITIAL_LOADING -> {
                resetFragmentVisibility()
                mLoadingPlaceholder.visibility = View.VISIBLE
            }
            // SUCCESS shows the list without a full reset. It also clears both the paging spinner
            // and the pull-to-refresh indicator, which otherwise keep spinning after a page
            // arrives.
            MyOrdersState.SUCCESS -> {
                mLoadingPlaceholder.visibility = View.GONE
                mErrorPlaceholder.visibility = View.GONE
                mEmptyListPlaceholder.visibility = View.GONE
                mEmptySearchPlaceholder.visibility = View.GONE
                mOrdersEpoxyRecyclerView.visibility = View.VISIBLE
                mSwipeRefreshLayout.visibility = View.VISIBLE
                controller.showPagingLoading = false
                mSwipeRefreshLayout.isRefreshing = false
            }
            MyOrdersState.ERROR -> {
                resetFragmentVisibility()
                mErrorPlaceholder.visibility = View.VISIBLE
            }
            MyOrdersState.EMPTY -> {
                resetFragmentVisibility()
                mEmptyListPlaceholder.visibility = View.VISIBLE
            }
            MyOrdersState.EMPTY_SEARCH -> {
                resetFragmentVisibility()
                mEmptySearchPlaceholder.visibility = View.VISIBLE
            }
            else -> Unit
        }
    }

    private fun resetFragmentVisibility() {
        mLoadingPlaceholder.visibility = View.GONE
        mOrdersEpoxyRecyclerView.visibility = View.GONE
        mErrorPlaceholder.visibility = View.GONE
        mEmptyListPlaceholder.visibility = View.GONE
        mEmptySearchPlaceholder.visibility = View.GONE
        mSwipeRefreshLayout.visibility = View.GONE
    }

    /**
     * Calls setInitialState on the view model before fetching again with the current query.
     */
    fun reloadOrders() {
        mMyOrdersViewModel.setInitialState()
        mMyOrdersViewModel.fetchOrders(mQuery)
    }

    override fun onDestroy() {
        // Releases the view model's subscription and any pending barcode request when the fragment
        // itself is destroyed.
        mMyOrdersViewModel.clearSubscription()
        mBarcodeSubscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onCopyPixCodeButtonClickListener(cardButton: CardButton) {
        // Only acts when the button extras hold "pixCode". Otherwise the tap does nothing, with no
        // copy, snackbar or tracking.
        cardButton.extras?.get("pixCode")?.let { pixCode ->
            requireContext().copyToClipboard(pixCode)
            val message = getString(R.string.copy_pix_success_message)
            showSnackbar(message)
            MyOrdersGoogleAnalytics.track(event = MyOrdersClickEvent(MyOrdersClickEventLabel.PIX_CODE))
        }
    }

    override fun onDeepLinkButtonClickListener(cardButton: CardButton) {
        // orderId and orderStatus are taken from the button extras only to label the analytics
        // event.
        val orderId = cardButton.extras?.b2wGetOrDefault("orderId", "").toString()
        val orderStatus = cardButton.extras?.b2wGetOrDefault("orderStatus", "").toString()
        trackEvent("MyOrdersDetailClick", orderId, orderStatus)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(cardButton.url)))
    }

    override fun onSFSCardButtonClickListener(cardButton: CardButton) {
        val orderId = cardButton.extras?.b2wGetOrDefault("orderId", "").toString()
        val orderStatus = cardButton.extras?.b2wGetOrDefault("orderStatus", "").toString()
        trackEvent("MyOrdersDetailClick", orderId, orderStatus)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(cardButton.url))
        // Started through the activity, so the result goes to the activity's onActivityResult,
        // not to this fragment.
        activity?.startActivityForResult(intent, MyOrdersIntent.OPEN_DELIVERY_TRACKING_REQUEST_CODE)
    }

    /**
     * Each tap replaces the stored subscription, and onDestroy cancels only the one stored last.
     * The fetch runs on the IO scheduler and its result is handled on the main thread, where Toast
     * and the clipboard are used.
     */
    override fun onBarcodeButtonClickListener(cardButton: CardButton) {
        val orderId = cardButton.extras?.b2wGetOrDefault("orderId", "").toString()
        mBarcodeSubscription = mMyOrdersViewModel.fetchBarcode(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null barcode gets the same failure toast as an error. Both messages come
                    // from feature settings and default to an empty text.
                    if (it == null) {
                        Toast.makeText(context, mFeature.getExtra("barcodeCopyMessageFail", ""), Toast.LENGTH_SHORT).show()
                    } else {
                        requireContext().copyToClipboard(it)
                        Toast.makeText(context, mFeature.getExtra("barcodeCopyMessageSuccess", ""), Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    it.printStackTrace()
                    Toast.makeText(context, mFeature.getExtra("barcodeCopyMessageFail", ""), Toast.LENGTH_SHORT).show()
                })
    }

    override fun onWebViewButtonClickListener(cardButton: CardButton) {
        // Any failure while building or starting the web view intent is logged at debug level and
        // dropped, so the tap then has no visible effect.
        try {
            val webViewIntent = WebViewActivity.newLoadUrlActivity(
                context,
                requireContext().getString(R.string.my_orders_sale_recovery_title),
                cardButton.url
            )
            startActivity(webViewIntent)
        } catch (e: Exception) {
            Log.d("Error opening webview ${cardButton.url}", e.message ?: "")
        }
    }

    override fun onDismissAlertClickListener(alert: AlertCard) {
        // The view model drops the alert first. requestModelBuild then makes the controller
        // rebuild its models so the dismissed card disappears.
        mMyOrdersViewModel.dismissAlertCard(alert)
        controller.requestModelBuild()
    }
}
