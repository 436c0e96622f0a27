/*
 * Shows one delivery's order as a scrollable payment summary: the order id, a product image
 * carousel, the item count, prices and promotion, action buttons, the payment methods, an optional
 * alert and an optional Pix copy card. The constructor inflates the layout into this view and
 * caches its children. setInfo then stores the delivery and its first alert and runs the setup
 * steps that fill those children. Every setup step and click handler reads the lateinit delivery,
 * so setInfo must run before any of them. Button clicks either open the products screen or go to
 * an action helper, and some action ids are also sent to analytics.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.dto.model.my_orders.PaymentOption
import com.b2w.myorders.R
import com.b2w.myorders.activities.SeeProductsActivity
import com.b2w.myorders.adapters.ProductImageCarouselAdapter
import com.b2w.myorders.analytics.MyOrdersClickEvent
import com.b2w.myorders.analytics.MyOrdersClickEventLabel
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.datatypes.PaymentOptionIcon
import com.b2w.myorders.datatypes.SeeProductsOrigin
import com.b2w.myorders.utils.ActionButtonViewHelper
import com.b2w.utils.extensions.setVisible
import io.galvidor.red.REDButton

class OrderPaymentDetailView : NestedScrollView {
    /**
     * Set only by setInfo. Reading it earlier, for example through the helper below, throws
     * because it is not initialized.
     */
    private lateinit var mDelivery: Delivery
    /**
     * Only the first alert of the delivery is kept. It stays null when the list is null or empty,
     * and then the warning block is not shown.
     */
    private var mAlert: Alert? = null
    private lateinit var mOrderId: TextView
    private lateinit var mProductsCarousel: RecyclerView
    private lateinit var mHeaderStore: Group
    private lateinit var mStoreIcon: ImageView
    private lateinit var mCategory: TextView
    private lateinit var mStoreName: TextView
    private lateinit var mProductsQuantity: TextView
    private lateinit var mFullPrice: TextView
    private lateinit var mTotal: TextView
    private lateinit var mFreight: TextView
    private lateinit var mButtons: LinearLayout
    private lateinit var alternativeButtons: View
    private lateinit var alternativeButtonsContainer: LinearLayout
    private lateinit var mPromotionText: TextView
    private lateinit var mPromotion: TextView
    private lateinit var paymentOptionGroup: View
    private lateinit var mPaymentOptionMessage: TextView
    private lateinit var mPaymentOption: LinearLayout
    private lateinit var mWarning: LinearLayout
    private lateinit var mWarningText: TextView
    private lateinit var mSeeProducts: REDButton
    private lateinit var copyPixGroup: View
    private lateinit var copyPixCard: CopyPixCard
    /**
     * The helper is built lazily, on the first click that needs it, from the order of the delivery
     * set at that time. Later setInfo calls do not rebuild it.
     */
    private val mActionButtonViewHelperDelegate = lazy {
        ActionButtonViewHelper(
            context, mDelivery.order
        )
    }
    private val mActionButtonViewHelper: ActionButtonViewHelper
        private get() = mActionButtonViewHelperDelegate.value

    /**
     * Only the constructor that takes attributes exists, so the view is built from XML layouts
     * rather than created in code.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    ) {
        // With attachToRoot true, the inflated layout becomes a child of this NestedScrollView,
        // and the returned view is this view itself, so findViews looks up ids inside it.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_my_orders_order_payment_detail, this, true
        )
        findViews(view)
    }

    /**
     * Each call adds more button and payment-option views on top of the ones already added,
     * because the containers are never cleared.
     */
    fun setInfo(delivery: Delivery) {
        mDelivery = delivery
        mAlert = delivery.alerts?.firstOrNull()
        setupViews()
    }

    /**
     * setupOrderInfo also builds the action buttons. setupPix comes after setupPaymentInfo and
     * runs last apart from the click binding, so it can hide the payment group and the
     * see-products button that the earlier steps left visible.
     */
    private fun setupViews() {
        setupHeaderInfo()
        setupOrderInfo()
        setupWarning()
        setupPaymentInfo()
        setupPix()
        setupSeeProducts()
    }

    private fun findViews(view: View) {
        mOrderId = view.findViewById(R.id.order_id)
        mProductsCarousel = view.findViewById(R.id.products_carousel)
        mHeaderStore = view.findViewById(R.id.store_header)
        mStoreIcon = view.findViewById(R.id.store_icon)
        mCategory = view.findViewById(R.id.category)
        mStoreName = view.findViewById(R.id.store_name)
        mProductsQuantity = view.findViewById(R.id.products_quantity)
        mFullPrice = view.findViewById(R.id.price_without_discount)
        mFreight = view.findViewById(R.id.freight)
        mTotal = view.findViewById(R.id.total)
        mButtons = view.findViewById(R.id.buttons)
        alternativeButtons = view.findViewById(R.id.alternative_buttons)
        alternativeButtonsContainer = view.findViewById(R.id.alternative_buttons_container)
        mPromotionText = view.findViewById(R.id.promotion_text)
        mPromotion = view.findViewById(R.id.promotion)
        paymentOptionGroup = view.findViewById(R.id.payment_option_group)
        mPaymentOptionMessage = view.findViewById(R.id.payment_option_message)
        mPaymentOption = view.findViewById(R.id.payment_option)
        mWarning = view.findViewById(R.id.warning)
        mWarningText = view.findViewById(R.id.warning_text)
        mSeeProducts = view.findViewById(R.id.see_products)
        copyPixGroup = view.findViewById(R.id.copy_pix_group)
        copyPixCard = view.findViewById(R.id.copy_pix_card)
    }

    private fun setupHeaderInfo() {
        mOrderId.text = context.getString(
            R.string.my_orders_order_id, mDelivery.order.id
        )
        setupProductCarouselHeader()
    }

    /**
     * A new horizontal adapter and layout manager are created on every call, and the order's
     * product list is submitted to that adapter.
     */
    private fun setupProductCarouselHeader() {
        val linearLayoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        val productListAdapter = ProductImageCarouselAdapter()
        mProductsCarousel.adapter = productListAdapter
        mProductsCarousel.setLayoutManager(linearLayoutManager)
        productListAdapter.submitList(mDelivery.order.products)
        mProductsCarousel.visibility = View.VISIBLE
    }

    private fun setupOrderInfo() {
        // productQuantity is passed twice: once to choose the plural form and once to fill the
        // count into the text, so 1 and 3 can produce different wording.
        mProductsQuantity.text = resources.getQuantityString(
            R.plurals.my_orders_order, mDelivery.order.productQuantity,
            mDelivery.order.productQuantity
        )
        mFullPrice.text = context.getString(
            R.string.my_orders_brl, mDelivery.order.priceWithoutDiscount
        )
        mFreight.text = context.getString(
            R.string.my_orders_brl, mDelivery.order.freight
        )
        setupPromotion()
        mTotal.text = context.getString(
            R.string.my_orders_brl, mDelivery.order.total
        )
        setupButtons()
    }

    /**
     * Does nothing when the order has no action list. Otherwise it adds one ActionButtonView for
     * each action, in list order.
     */
    private fun setupButtons() {
        mDelivery.order.actions?.let { actions ->
            for (action in actions) {
                val actionButtonView = ActionButtonView(context, null)
                actionButtonView.setContent(action)
                actionButtonView.setupDrawable(action.id!!, action.style)
                actionButtonView.setOnCLickListener {
                    // Trade, return and cancel actions open the products screen instead of
                    // following the action's href. Either way, the tracking below still runs for
                    // the click.
                    if (action.isTypeTradeOrReturn() || action.isTypeCancel()) showProductsBottomSheet()
                    else mActionButtonViewHelper.navigateToActionHref(action)
                    // Each click is tracked once; action ids not listed below are not tracked.
                    when (action.id) {
                        "DANFE" -> MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pagamento",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.DANFE)
                        )
                        "BANK_SLIP" -> MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pagamento",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.BANK_SLIP)
                        )
                        "CANCEL_MARKETPLACE" -> MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pagamento",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.CANCEL_PURCHASE)
                        )
                        "CHAT_OFF" -> MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pagamento",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.HELP)
                        )
                        "CANCEL" -> MyOrdersGoogleAnalytics.track(
                            "Detalhes-Pagamento",
                            MyOrdersClickEvent(MyOrdersClickEventLabel.CANCEL_PURCHASE)
                        )
                    }
                }
                // With a Pix payment the buttons go to the alternative container
                if (mDelivery.pix == null) {
                    mButtons.addView(actionButtonView)
                } else {
                    // The alternative area is shown whenever the delivery has a pix value,
                    // whatever the copyPixEnabled feature flag says.
                    alternativeButtons.setVisible(true)
                    alternativeButtonsContainer.addView(actionButtonView)
                }
            }
        }
    }

    private fun setupPromotion() {
        // The promotion is compared as text. Both labels stay hidden only when it is exactly
        // "0,00"; any other string, including an empty one, is shown with the negative currency
        // format.
        if (mDelivery.order.promotion != "0,00") {
            mPromotionText.visibility = View.VISIBLE
            mPromotion.visibility = View.VISIBLE
            mPromotion.text =
                context.getString(R.string.my_orders_brl_negative, mDelivery.order.promotion)
        }
    }

    private fun setupPaymentInfo() {
        mPaymentOptionMessage.text = context.getString(R.string.my_orders_paid_with)
        // One inflated row is added to mPaymentOption for each payment option, in order, so a
        // split payment shows several rows.
        for (paymentOption in mDelivery.order.paymentOption) {
            mPaymentOption.addView(getPaymentOptionView(paymentOption))
        }
    }

    private fun setupPix() {
        // The Pix card depends on two conditions: the "my_orders" feature flag, which defaults to
        // false, and a non-null pix on the delivery.
        val copyPixEnabled = B2WApplication.getFeatureByService("my_orders").getBooleanExtra("copyPixEnabled", false)
        if (copyPixEnabled) {
            mDelivery.pix?.let {
                // When both conditions hold, the copy card takes the place of the payment rows and
                // the see-products button.
                copyPixGroup.setVisible(true)
                copyPixCard.setContent(it, "Detalhes-Pagamento")
                paymentOptionGroup.setVisible(false)
                mSeeProducts.setVisible(false)
            }
        }
    }

    private fun getPaymentOptionView(paymentOption: PaymentOption): View {
        // The row is inflated with mPaymentOption as its parent so its layout params resolve, but
        // attachToRoot is false. The caller adds the row itself.
        val view = LayoutInflater.from(context).inflate(
            R.layout.my_orders_payment_option, mPaymentOption, false
        )
        val paymentIconName = view.findViewById<ImageView>(R.id.payment_icon)
        val cardInfo = view.findViewById<LinearLayout>(R.id.card_info)
        val cardLastFourDigits = view.findViewById<TextView>(R.id.card_number)
        val paymentOptionName = view.findViewById<TextView>(R.id.payment_option_name)
        val paymentValue = view.findViewById<TextView>(R.id.payment_value)
        // PaymentOptionIcon.fromString maps the option's icon string to a drawable resource for
        // the row.
        paymentIconName.setImageResource(PaymentOptionIcon.fromString(paymentOption.icon).iconResId)
        // A credit card shows the card-info block with the last digits. Any other option shows its
        // name in lowercase instead.
        if (isCreditCard(paymentOption)) {
            cardInfo.visibility = View.VISIBLE
            // takeLast(4) keeps the final four characters, so "**** **** **** 1234" becomes
            // "1234". A shorter string is kept whole, and a null number leaves the text null.
            cardLastFourDigits.text = paymentOption.maskedCardNumber?.takeLast(4)
        } else {
            paymentOptionName.visibility = View.VISIBLE
            paymentOptionName.text = paymentOption.optionName.lowercase()
        }
        paymentValue.text = paymentOption.description
        return view
    }

    /**
     * Matches only the exact string "CREDIT_CARD" in the option field. Any other value, including
     * null, counts as not a credit card.
     */
    private fun isCreditCard(paymentOption: PaymentOption): Boolean {
        return "CREDIT_CARD" == paymentOption.option
    }

    private fun setupWarning() {
        // Runs only when a first alert exists and then shows its message. With no alert, the
        // warning layout keeps the visibility set in the layout.
        mAlert?.run {
            mWarning.visibility = View.VISIBLE
            mWarningText.text = mAlert!!.message
        }
    }

    private fun setupSeeProducts() {
        // The listener is bound even when setupPix has hidden this button.
        mSeeProducts.setOnClickListener { showProductsBottomSheet() }
    }

    private fun showProductsBottomSheet() {
        // Opens SeeProductsActivity with the order's products and purchase date and the ORDER
        // origin. The context must be able to start activities.
        val intent = SeeProductsActivity.newActivity(
            context, mDelivery.order.products, mDelivery.order.purchaseDate,
            true, SeeProductsOrigin.ORDER
        )
        context.startActivity(intent)
    }
}
