/*
 * Shows the detail screen for one delivery of an order. The order and delivery ids come from the
 * fragment arguments. An OrderDetailViewModel then fetches the detail and reports it through two
 * LiveData streams. The state stream switches between the loading, error and content layouts. Each
 * delivery emission stores the Delivery and fills every section: product carousel, badges,
 * descriptions, bank slip, action buttons, seller line, delivery info, timeline and Pix card.
 * Action buttons send clicks to the host's payment-detail listener, the products screen, a web
 * view or helper navigation, and track analytics along the way.
 */
package com.b2w.myorders.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.b2w.droidwork.activity.WebViewActivity
import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.droidwork.util.SpannableUtil
import com.b2w.dto.model.my_orders.Action
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.dto.model.my_orders.TimelineEvent
import com.b2w.myorders.R
import com.b2w.myorders.activities.OnPaymentDetailClickListener
import com.b2w.myorders.activities.SeeProductsActivity
import com.b2w.myorders.adapters.ProductImageCarouselAdapter
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.custom_view.ActionButtonView
import com.b2w.myorders.custom_view.BankSlipInfoView
import com.b2w.myorders.custom_view.BaseTimelineEventView
import com.b2w.myorders.custom_view.CopyPixCard
import com.b2w.myorders.custom_view.DeliveryInfoView
import com.b2w.myorders.custom_view.TimelineEventView
import com.b2w.myorders.custom_view.TimelineView
import com.b2w.myorders.datatypes.SeeProductsOrigin
import com.b2w.myorders.utils.ActionButtonViewHelper
import com.b2w.myorders.viewModel.OrderDetailState
import com.b2w.myorders.viewModel.OrderDetailViewModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

import java.util.Locale

class OrderDetailFragment : B2WBaseFragment() {
    private lateinit var mOrderId: String
    private lateinit var mLoadingPlaceholder: View
    private lateinit var mErrorPlaceholder: View
    private lateinit var mTryAgainButton: TextView
    private lateinit var mProductsCarousel: RecyclerView
    private lateinit var mInternationalBadge: View
    private lateinit var mDescription: TextView
    private lateinit var mSecondaryDescription: TextView
    private lateinit var mBankSlipInfo: BankSlipInfoView
    private lateinit var mFirstButtonSectionLayout: LinearLayout
    private lateinit var mSecondButtonSectionLayout: LinearLayout
    private lateinit var mDeliveryInfo: DeliveryInfoView

    /**
     * Assigned only by the deliveryDetail observer, so every setup method and click handler that
     * reads it must run after the first emission, or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDeliveryDetail: Delivery
    private lateinit var mOrderDetailViewModel: OrderDetailViewModel
    private lateinit var mProductImageCarouselAdapter: ProductImageCarouselAdapter
    private lateinit var mOrderDetailLayout: View

    /**
     * Stays null when the host context does not implement OnPaymentDetailClickListener, and then
     * payment-detail clicks do nothing.
     */
    private var mPaymentDetailClickListener: OnPaymentDetailClickListener? = null
    private lateinit var mSoldAndDelivery: TextView
    private lateinit var mDeliveryId: String
    private lateinit var copyPixCard: CopyPixCard
    /**
     * Copied from the delivery in setupContent before setupTimeline reads it as the timeline
     * color.
     */
    private lateinit var mColor: String

    /**
     * Built on first use inside a button click, when mDeliveryDetail is already set; it keeps the
     * order from that moment even if later emissions replace the delivery.
     */
    private val mActionButtonViewHelper by lazy {
        ActionButtonViewHelper(requireContext(), mDeliveryDetail.order)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is OnPaymentDetailClickListener)
            mPaymentDetailClickListener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_orders_order_detail, container, false)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the products screen, a web view or a deeplink
        // tracks the screen again.
        MyOrdersGoogleAnalytics.track("Detalhes-Pedidos")
    }

    /**
     * Order matters here: the ids must be read before setupObservers, which fetches with them, and
     * the views must be found before any observer touches them. LiveData only delivers once the
     * view lifecycle is started, so the adapter created after the observers still exists before
     * setupContent submits to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupOrderVars()
        findViews(view)
        // Constructed directly rather than through a provider, so each new view gets a fresh
        // instance and a fresh fetch.
        mOrderDetailViewModel = OrderDetailViewModel()

        setupObservers()
        setupProductsCarousel()

        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupOrderVars() {
        // Both ids are required; a missing argument throws here. newInstance always supplies both.
        mOrderId = requireArguments().getString(ARG_ORDER_ID)!!
        mDeliveryId = requireArguments().getString(ARG_DELIVERY_ID)!!
    }

    private fun findViews(view: View) {
        copyPixCard = view.findViewById(R.id.copy_pix_card)
        mLoadingPlaceholder = view.findViewById(R.id.loading_placeholder)
        mErrorPlaceholder = view.findViewById(R.id.error_placeholder)
        mTryAgainButton = view.findViewById(R.id.try_again)
        mOrderDetailLayout = view.findViewById(R.id.order_detail)
        mProductsCarousel = view.findViewById(R.id.products_carousel)
        mInternationalBadge = view.findViewById(R.id.badge_international)
        mDescription = view.findViewById(R.id.description)
        mSecondaryDescription = view.findViewById(R.id.secondary_description)
        mBankSlipInfo = view.findViewById(R.id.bank_slip_info)
        mFirstButtonSectionLayout = view.findViewById(R.id.first_button_section)
        mSecondButtonSectionLayout = view.findViewById(R.id.second_button_section)
        mDeliveryInfo = view.findViewById(R.id.delivery_info)
        mSoldAndDelivery = view.findViewById(R.id.sold_and_delivery_by)
    }

    private fun setupObservers() {
        // Every emission stores the new delivery and reruns the whole setupContent pass.
        mOrderDetailViewModel.deliveryDetail.observe(viewLifecycleOwner) {
            this.mDeliveryDetail = it
            setupContent()
        }

        mOrderDetailViewModel.state.observe(viewLifecycleOwner) {
            // A null state is ignored, leaving the current placeholders as they are.
            it ?: return@observe

            when (it) {
                OrderDetailState.LOADING -> {
                    mLoadingPlaceholder.setVisibility(View.VISIBLE)
                    mErrorPlaceholder.setVisibility(View.GONE)
                    mOrderDetailLayout.setVisibility(View.GONE)
                }

                // Both failures show the same error layout with its retry button, but they are
                // tracked under different labels.
                OrderDetailState.ERROR, OrderDetailState.TIMEOUT -> {
                    mLoadingPlaceholder.setVisibility(View.GONE)
                    mErrorPlaceholder.setVisibility(View.VISIBLE)
                    mOrderDetailLayout.setVisibility(View.GONE)

                    if (it == OrderDetailState.ERROR) {
                        MyOrdersGoogleAnalytics.track("MY_ORDER_DETAILS_ERROR:error:load")
                    } else {
                        MyOrdersGoogleAnalytics.track("MY_ORDER_DETAILS_ERROR:error:time-out")
                    }
                }

                OrderDetailState.SUCCESS -> {
                    mLoadingPlaceholder.setVisibility(View.GONE)
                    mErrorPlaceholder.setVisibility(View.GONE)
                    mOrderDetailLayout.setVisibility(View.VISIBLE)
                }

                else -> {
                }
            }
        }

        // Fetch starts only after both observers are registered.
        mOrderDetailViewModel.fetchOrderDetail(mOrderId, mDeliveryId)

        // Retry repeats the fetch with the same ids read from the arguments.
        mTryAgainButton.setOnClickListener {
            mOrderDetailViewModel.fetchOrderDetail(mOrderId, mDeliveryId)
        }
    }

    private fun setupProductsCarousel() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mProductImageCarouselAdapter = ProductImageCarouselAdapter()
        mProductsCarousel.layoutManager = linearLayoutManager
        mProductsCarousel.adapter = mProductImageCarouselAdapter
    }

    private fun setupContent() {
        mColor = mDeliveryDetail.color
        // The carousel adapter receives the delivery's product list directly.
        mProductImageCarouselAdapter.submitList(mDeliveryDetail.products)
        setupBadges()
        setupDescriptions()
        setupBankSlipInfo()
        setupButtons()
        setupSoldAndDeliveryBy()
        setupDeliveryInfo()
        setupTimeline()
        // Pix is filled last, after the timeline, and only when the feature flag allows it.
        setupPix()
    }

    private fun setupPix() {
        // The flag comes from the "my_orders" service configuration and defaults to false when the
        // extra is absent.
        val response = B2WApplication.getFeatureByService("my_orders")
        val copyPixEnabled = response.getBooleanExtra("copyPixEnabled", false)

        if(copyPixEnabled) {
            // The card is shown only when the delivery carries Pix data; the screen name is passed
            // along with it.
            mDeliveryDetail.pix?.run {
                copyPixCard.setVisible(true)
                copyPixCard.setContent(this, "Detalhes-Pedidos")
            }
        }
    }

    private fun setupBadges() {
        // The badge is only ever made visible here, for deliveries tagged "international".
        if (mDeliveryDetail.badges.contains("international"))
            mInternationalBadge.setVisibility(View.VISIBLE)
    }

    private fun setupSoldAndDeliveryBy() {
        mSoldAndDelivery.text = getSoldAndDeliveryText()
        // The seller line becomes clickable only when a deeplink is present.
        if (mDeliveryDetail.soldAndDeliveryBy.deeplink != null)
            setOnSoldAndDeliveryClickListener()
    }

    private fun getSoldAndDeliveryText(): SpannableStringBuilder? {
        val soldBy = mDeliveryDetail.soldAndDeliveryBy.soldBy
        val shippedBy = mDeliveryDetail.soldAndDeliveryBy.shippedBy

        // Names are compared case-insensitively with Locale.ROOT, so "Loja" and "LOJA" use the
        // same-seller string with one name. Otherwise the different-seller string names both
        // sellers, and the pattern joins the two names with a pipe.
        return if (soldBy.lowercase(Locale.ROOT) == shippedBy.lowercase(Locale.ROOT)) {
            val format =
                getString(R.string.my_orders_sold_and_delivery_by_same_seller, soldBy)
            getSoldAndDeliveryFormattedText(format, soldBy)
        } else {
            val format =
                getString(R.string.my_orders_sold_and_delivery_by_different_seller, soldBy, shippedBy)
            getSoldAndDeliveryFormattedText(format, "$soldBy|$shippedBy")
        }
    }

    private fun setOnSoldAndDeliveryClickListener() {
        val deeplink = mDeliveryDetail.soldAndDeliveryBy.deeplink

        // Any exception is caught, for example when no app can handle the URI, and only logged at
        // debug level.
        mSoldAndDelivery.setOnClickListener { _ ->
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)))
            } catch (e: Exception) {
                Log.d("Error opening deeplink $deeplink", e.message.toString())
            }
        }
    }

    private fun setupTimeline() {
        // The timeline is looked up through requireView on each call instead of being cached in
        // findViews.
        val timeline = requireView().findViewById<TimelineView>(R.id.timeline)
        timeline.setupTimeline(mColor, getViews(mDeliveryDetail.timeline.events))
    }

    /**
     * A null event list yields null for the timeline. Otherwise each event gets its own
     * TimelineEventView, in list order.
     */
    private fun getViews(events: List<TimelineEvent>?): List<BaseTimelineEventView>? {
        return events?.map {
            TimelineEventView(requireContext()).also { view -> view.setEvent(it) }
        }
    }

    private fun setupDescriptions() {
        mDescription.setTextWithHtmlFormat(mDeliveryDetail.description)
        val secondaryDescription = mDeliveryDetail.secondaryDescription
        // The secondary description view is revealed only when the delivery has one.
        if (secondaryDescription != null) {
            mSecondaryDescription.setTextWithHtmlFormat(secondaryDescription)
            mSecondaryDescription.setVisibility(View.VISIBLE)
        }
    }

    private fun setupBankSlipInfo() {
        // The bank slip view is filled and shown only when bankSlipInfo is non-null.
        mDeliveryDetail.bankSlipInfo?.let {
            mBankSlipInfo.setBankSlipInfo(it)
            mBankSlipInfo.setVisibility(View.VISIBLE)
        }
    }

    private fun setupButtons() {
        // Top actions go to the first section and bottom actions to the second, each in list
        // order.
        mDeliveryDetail.actionButtons?.let {
            it.top.forEach { action -> addButtonToSection(action, mFirstButtonSectionLayout) }
            it.bottom.forEach { action -> addButtonToSection(action, mSecondButtonSectionLayout) }
        }
    }

    /**
     * The full text, the name pattern and a medium sans-serif typeface are handed to SpannableUtil
     * to build the styled seller line.
     */
    private fun getSoldAndDeliveryFormattedText(
        fullText: String,
        toFormatPattern: String
    ): SpannableStringBuilder? =
        SpannableUtil.spannableStringMaker(
            fullText,
            toFormatPattern,
            Typeface.create("sans-serif-medium", Typeface.NORMAL)
        )

    private fun addButtonToSection(action: Action, buttonSection: LinearLayout) {
        // The button is built in code, so no attribute set is passed.
        val button = ActionButtonView(requireContext(), null)
        button.setContent(action)
        // The action id is required here; a null id throws.
        button.setupDrawable(action.id!!, action.style)
        // Checks run in this order: payment details, then trade/return or cancel, then sale
        // recovery, then everything else. Trade/return and cancel both open the products screen,
        // but only trade/return is tracked.
        button.setOnCLickListener {
            if (action.isTypePaymentDetails()) {
                onPaymentDetailClick()
            } else if (action.isTypeTradeOrReturn() || action.isTypeCancel()) {
                if (action.isTypeTradeOrReturn())
                    MyOrdersGoogleAnalytics.track(
                        "Detalhes-Pedidos",
                        MyOrdersClickEvent(MyOrdersClickEventLabel.TRADE_OR_RETURN)
                    )

                showProductsBottomSheet()
            } else if (action.isTypeSaleRecovery()) {
                MyOrdersGoogleAnalytics.track(
                    "Detalhes-Pedidos",
                    MyOrdersClickEvent(MyOrdersClickEventLabel.CHANGE_CREDIT_CARD)
                )
                // Sale recovery opens the action's href in a web view instead of using helper
                // navigation.
                openWebViewActivity(action.href)
            } else {
                // Navigation happens before tracking. Only BANK_SLIP, BARCODE_RECOVER and CHAT_OFF
                // ids are tracked; any other id navigates untracked.
                mActionButtonViewHelper.navigateToActionHref(action)
                when (action.id) {
                    "BANK_SLIP" -> {
                        MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pedidos",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.BANK_SLIP)
                        )
                    }

                    "BARCODE_RECOVER" -> {
                        MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pedidos",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.BARCODE)
                        )
                    }

                    "CHAT_OFF" -> MyOrdersGoogleAnalytics.track(
                        "Detalhes-Pedidos",
                        MyOrdersClickEvent(MyOrdersClickEventLabel.HELP)
                    )
                }
            }
        }

        buttonSection.addView(button)
    }

    private fun openWebViewActivity(url: String?) {
        // The web view is titled with the sale-recovery string; a failure to start it is logged
        // instead of thrown.
        try {
            startActivity(
                WebViewActivity.newLoadUrlActivity(
                    context,
                    requireContext().getString(R.string.my_orders_sale_recovery_title),
                    url
                )
            )
        } catch (e: Exception) {
            Log.d("Error opening webview $url", e.message ?: "")
        }
    }

    private fun showProductsBottomSheet() {
        // Opens the products screen with this delivery's products and purchase date, marked with
        // the DELIVERY origin.
        val intent = SeeProductsActivity.newActivity(
            requireContext(),
            mDeliveryDetail.products,
            mDeliveryDetail.order.purchaseDate,
            true,
            SeeProductsOrigin.DELIVERY
        )
        // Started through the context rather than the fragment's own startActivity.
        requireContext().startActivity(intent)
    }

    private fun onPaymentDetailClick() {
        // Passes the first alert, or null when the alert list is null or empty; nothing happens
        // without a listener.
        mPaymentDetailClickListener?.onPaymentDetailClick(
            mDeliveryDetail,
            mDeliveryDetail.alerts?.firstOrNull()
        )
    }

    private fun setupDeliveryInfo() {
        mDeliveryInfo.setDeliveryInfo(mDeliveryDetail.deliveryInfo)
        // The order id shown here comes from the delivery's order, not from the fragment argument.
        mDeliveryInfo.setOrderId(mDeliveryDetail.order.id)
    }

    override fun onDestroy() {
        // The view model's subscription is cleared before the fragment itself is destroyed.
        mOrderDetailViewModel.clearSubscription()
        super.onDestroy()
    }

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_DELIVERY_ID = "deliveryId"

        /**
         * Stores both ids under the same keys that setupOrderVars reads back.
         */
        fun newInstance(orderId: String, deliveryId: String): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle().also {
                it.putString(ARG_ORDER_ID, orderId)
                it.putString(ARG_DELIVERY_ID, deliveryId)
            }

            fragment.arguments = bundle
            return fragment
        }
    }
}
