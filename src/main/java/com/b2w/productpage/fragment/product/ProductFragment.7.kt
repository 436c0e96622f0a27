package com.b2w.productpage.fragment.product

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.b2w.droidwork.model.b2wapi.AddToCartInput
import com.b2w.productpage.R
import com.b2w.productpage.databinding.FragmentSynopsisBottomSheetBinding
import com.b2w.productpage.databinding.LayoutBottomSheetCarbonNeutralBinding
import com.b2w.productpage.fragment.BaseBuyButtonFragment
import com.b2w.productpage.fragment.startFragment
import com.b2w.productpage.fragment.freight.FreightOptionsFragment
import com.b2w.productpage.fragment.quantityselector.QuantitySelectorFragment
import com.b2w.productpage.fragment.reviews.FilterReviewsFragment
import com.b2w.productpage.interfaces.IOnLikeDislikeClick
import com.b2w.productpage.interfaces.ProductPageListener
import com.b2w.productpage.modal.O2OMixedInfoActivity
import com.b2w.productpage.model.product.FreightOption
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.model.review.Review
import com.b2w.productpage.utils.PDPAnalyticsHelper
import com.b2w.uicomponents.tooltip.B2WTooltip
import com.b2w.utils.data
import com.b2w.utils.extensions.addClickListenerText
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.galvidor.red.REDButton

class ProductFragment : BaseBuyButtonFragment(),
    ProductPageListener,
    IOnLikeDislikeClick,
    QuantitySelectorFragment.IQuantitySelectorCallBack {

    /**
     * Set once the first product-service selection has been tracked and never cleared here, so
     * analytics fire at most once per fragment instance however often the box is toggled.
     */
    private var productServicesCheckBoxFlag = false

    /** LASA **/
    override fun onPickupStoreSelectClick() {
        PDPAnalyticsHelper.trackMoreLasaStoresClick()
        // LASA opens the store selector with false, and O2O mixed opens it with true.
        startStoreSelectorFragment(false)
    }

    /** O2O MIXED **/
    override fun onO2OMixedBuyButtonClick() {
        startStoreSelectorFragment(true)
    }

    override fun onO2OMixedMoreInfoClick() {
        O2OMixedInfoActivity.launch(requireContext())
    }

    /** QUANTITY **/
    override fun onQuantityClicked(availableQuantity: Int) {
        // Pre-selects the current quantity, capped by the available quantity passed in.
        QuantitySelectorFragment.newInstance(
            availableQuantity,
            baseFragmentViewModel.quantity.value,
            currentProduct()?.id
        ).show(childFragmentManager, null)
    }

    override fun onQuantityChanged(quantity: Int) {
        baseFragmentViewModel.setQuantity(quantity)
    }

    /** REVIEW **/
    private lateinit var reviews: Review

    override fun onCheckBoxClickListener(isChecked: Boolean) {
        isComboVipChecked = isChecked
        PDPAnalyticsHelper.trackComboVipCheckBox(currentProduct()?.id)
    }

    override fun onFilterReviewsClick() {
        // reviews must be assigned before this runs, because lateinit throws if it is not. When
        // there is no rate distribution, nothing opens.
        reviews.rateDistribution?.let { rateDistributionResponse ->
            val bundle = Bundle()
            // Bundle only accepts an ArrayList here, so the distribution is copied into one.
            bundle.putParcelableArrayList("rate_distribution", ArrayList(rateDistributionResponse))
            bundle.putString(
                "prod_id_key", baseFragmentViewModel.productId
            )
            bundle.putString("fragment_name", "ProductFragment")

            startFragment(
                requireActivity().supportFragmentManager, FilterReviewsFragment(),
                bundle
            )
        }
    }

    /** BUY WITH **/
    private var isComboFirstProductChecked = false
    private var isComboSecondProductChecked = false
    private var isComboVipChecked = false
    private var isProductServicesChecked = false
    private var buyWithTotalProducts = 0
    private var buyWithTotalPrice: Double = 0.0

    override fun onToggleBuyWith() {
        baseFragmentViewModel.toggleBuyWith()
        // Rebuilds the models shortly after the toggle so the expanded or collapsed buy-with
        // section is redrawn.
        epoxyController.requestDelayedModelBuild(1)
        PDPAnalyticsHelper.trackBuyWithExpanded(currentProduct()?.id)
    }

    /**
     * Running totals change by one step per callback, so checked and unchecked events must arrive
     * in pairs or the count and price drift. Example: prices 10.0 and 25.5 both checked give 2
     * products and 35.5. Unchecking the first gives 1 and 25.5.
     */
    override fun onFirstProductCheckBoxClickListener(isChecked: Boolean) {
        isComboFirstProductChecked = isChecked
        // A missing price counts as 0.0, but the product is still added to the count.
        val price = baseFragmentViewModel.requireFirstProductBuyWith().bestPriceValue ?: 0.0
        if (isChecked) {
            buyWithTotalProducts += 1
            buyWithTotalPrice += price
        } else {
            buyWithTotalProducts -= 1
            buyWithTotalPrice -= price
        }
        epoxyController.setBuyWithTotal(buyWithTotalProducts)
        epoxyController.setBuyWithTotalPrice(buyWithTotalPrice)
    }

    /**
     * Same bookkeeping as the first product and sharing the same totals. The second product's
     * price must not change between check and uncheck, or the subtraction leaves a remainder.
     */
    override fun onSecondProductCheckBoxClickListener(isChecked: Boolean) {
        isComboSecondProductChecked = isChecked
        val price = baseFragmentViewModel.requireSecondProductBuyWith().bestPriceValue ?: 0.0
        if (isChecked) {
            buyWithTotalProducts += 1
            buyWithTotalPrice += price
        } else {
            buyWithTotalProducts -= 1
            buyWithTotalPrice -= price
        }
        epoxyController.setBuyWithTotal(buyWithTotalProducts)
        epoxyController.setBuyWithTotalPrice(buyWithTotalPrice)
    }

    /**
     * The main product is always added first. Buy-with items follow in comboIndex order, and only
     * if their box is checked.
     */
    override fun onBuyWithClickListener() {
        val products = ArrayList<AddToCartInput>().apply {
            add(addCartInput)
            if (isComboFirstProductChecked) {
                add(buyWithFirstProductInput)
            }
            if (isComboSecondProductChecked) {
                add(buyWithSecondProductInput)
            }
        }
        addToCart(products)
        PDPAnalyticsHelper.trackBuyWithButton(currentProduct()?.id)
    }

    /**
     * Requires a combo recommendation whose products list is non-empty, because first() throws on
     * an empty list. Only that first product is used, at quantity 1 and position "1".
     */
    private val comboVipInput: AddToCartInput
        get() {
            val (_, product) = baseFragmentViewModel.requireComboRecommendation()
            val comboProduct = product.products.first()
            return AddToCartInput.Builder()
                .withProductId(comboProduct.prodId)
                .withSkuId(comboProduct.sku)
                .withSalesPrice(comboProduct.bestPriceValue)
                .withCondition("NEW")
                .withPartnerId(comboProduct.sellerId)
                .withOfferId(comboProduct.offerId)
                .withQuantity(1)
                .withCartLineProps(
                    mutableMapOf(
                        "buyboxToken" to comboProduct.buyboxToken,
                        "comboType" to "COMBO_VIP",
                        "strategyName" to product.strategyName,
                        "placementId" to product.placement,
                        "position" to "1",
                    )
                )
                .build()
        }

    /**
     * Rebuilt on every access from the view model's current first buy-with product, so it reflects
     * whatever is loaded when the cart button is pressed.
     */
    private val buyWithFirstProductInput: AddToCartInput
        get() = AddToCartInput.Builder()
            .withProductId(baseFragmentViewModel.requireFirstProductBuyWith().prodId)
            .withSkuId(baseFragmentViewModel.requireFirstProductBuyWith().sku)
            .withSalesPrice(baseFragmentViewModel.requireFirstProductBuyWith().bestPriceValue)
            .withCondition("NEW")
            .withPartnerId(baseFragmentViewModel.requireFirstProductBuyWith().sellerId)
            .withOfferId(baseFragmentViewModel.requireFirstProductBuyWith().offerId)
            .withQuantity(1)
            .withCartLineProps(
                mutableMapOf<String, String?>(
                    "buyboxToken" to baseFragmentViewModel.requireFirstProductBuyWith().buyboxToken,
                    "comboType" to "BUY_TOGETHER",
                    "comboIndex" to "1",
                )
            )
            .build()

    private val buyWithSecondProductInput: AddToCartInput
        get() = AddToCartInput.Builder()
            .withProductId(baseFragmentViewModel.requireSecondProductBuyWith().prodId)
            .withSkuId(baseFragmentViewModel.requireSecondProductBuyWith().sku)
            .withSalesPrice(baseFragmentViewModel.requireSecondProductBuyWith().bestPriceValue)
            .withCondition("NEW")
            .withPartnerId(baseFragmentViewModel.requireSecondProductBuyWith().sellerId)
            .withOfferId(baseFragmentViewModel.requireSecondProductBuyWith().offerId)
            .withQuantity(1)
            .withCartLineProps(
                mutableMapOf<String, String?>(
                    "buyboxToken" to baseFragmentViewModel.requireSecondProductBuyWith().buyboxToken,
                    "comboType" to "BUY_TOGETHER",
                    "comboIndex" to "2"
                )
            )
            .build()

    override fun onProgressiveDiscountTooltipListener(tooltipIcon: View, tooltipText: String) {
        // The tooltip hides after the configured duration or on tap.
        B2WTooltip.on(requireActivity(), tooltipIcon.rootView, tooltipIcon).autoHide(
            true, configHelper.ameTooltipDuration
        ).clickToHide(true)
            .position(B2WTooltip.Position.TOP) // define B2WTooltip.Position
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(24.getDp(), 0, 24.getDp(), 0) // define margins on each horizontal side
            .text(tooltipText).textSize(TypedValue.COMPLEX_UNIT_SP, 12f).show()
    }

    override fun onSynopsisReadMoreListener() {
        val binding = FragmentSynopsisBottomSheetBinding.inflate(layoutInflater)
        binding.synopsisDescription.setTextWithHtmlFormat(baseFragmentViewModel.requireProduct().description)

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(binding.root)
        // Opens fully expanded so the whole synopsis is visible without dragging the sheet up.
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    override fun onCarbonNeutralListener() {
        LayoutBottomSheetCarbonNeutralBinding.inflate(layoutInflater).apply {
            setupCarbonNeutralLink(link)
            showBottomSheetDialog(root)
            PDPAnalyticsHelper.trackCarbonNeutralModal()
        }
    }

    override fun onSellerClickListener() {
        // Does nothing and tracks nothing when the offer or its deeplink is absent.
        baseFragmentViewModel.requireProduct().offer?.deeplink?.let { deeplink ->
            openDeeplink(deeplink)
            PDPAnalyticsHelper.trackSellerInfoClick()
        }
    }

    override fun onDeliveryDisclaimerClickListener() {
        baseFragmentViewModel.requireProduct().offer?.deliveryDisclaimer?.deeplink?.let { deeplink ->
            openDeeplink(deeplink)
            PDPAnalyticsHelper.trackDeliveryDisclaimerClick()
        }
    }

    override fun onSellerReputationCardClickListener() {
        // Reads the product as nullable instead of calling requireProduct, so the tap is ignored
        // while no product data is loaded.
        baseFragmentViewModel.product.value?.data()?.offer?.deeplink?.let {
            openDeeplink(it)
            PDPAnalyticsHelper.trackSellerInfoClick()
        }
    }

    override fun onCommentarySeeMore(commentary: Commentary, id: String) {
        baseFragmentViewModel.toggleCommentaryExpanded(commentary, id)
    }


    override fun onTooltipReviewCommentary(tooltip: REDButton) {
        B2WTooltip.on(
            requireActivity(),
            tooltip.rootView,
            tooltip
        ).autoHide(true, configHelper.ameTooltipDuration).clickToHide(true)
            .position(B2WTooltip.Position.TOP).textColor(Color.BLACK)
            .color(Color.WHITE).margin(32.getDp(), 0, 32.getDp(), 0)
            .text(requireContext().getString(R.string.tooltip_message_commentary)).textSize(
                TypedValue.COMPLEX_UNIT_SP,
                12f
            ).show()
    }

    private fun showBottomSheetDialog(view: View) {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDialog.show()
    }

    private fun setupCarbonNeutralLink(textView: TextView) {
        // Only the occurrence of this string inside the text view becomes the clickable link to
        // the carbon-neutral deeplink.
        val termsText = getString(R.string.sustainability_page)
        textView.addClickListenerText(
            termsText,
            color = ContextCompat.getColor(requireContext(), R.color.color_primary)
        ) {
            requireContext().openDeeplink(configHelper.carbonNeutralDeepLink)
        }
    }

    override fun onShowMoreFreightClick(options: List<FreightOption>) {
        startFragment(mActivity.supportFragmentManager, FreightOptionsFragment.newInstance(options))
    }

    override fun onChangeAddressClick() {
        openAddressSelect()
    }

    override fun onSimilarProductsClick(deeplink: String) {
        requireContext().openDeeplink(deeplink)
    }

    override fun onAmeTurboReadMore(tooltipIcon: View, tooltipText: String, tier: String) {
        PDPAnalyticsHelper.trackAmeTurboReadMore(currentProduct()?.id, tier)
        B2WTooltip.on(requireActivity(), tooltipIcon.rootView, tooltipIcon).autoHide(
            true, configHelper.ameTooltipDuration
        ).clickToHide(true)
            .position(B2WTooltip.Position.TOP) // define B2WTooltip.Position
            .textColor(Color.BLACK)
            .color(Color.WHITE)
            .margin(24.getDp(), 0, 24.getDp(), 0) // define margins on each horizontal side
            .text(tooltipText).textSize(TypedValue.COMPLEX_UNIT_SP, 12f).show()
    }

    override fun onAmeTurboClickLister(tier: String) {
        PDPAnalyticsHelper.trackAmeTurboModalOpen(currentProduct()?.id, tier)
        startFragment(mActivity.supportFragmentManager, TurboAmeFragment())
    }

    override fun onProductServicesCheckBoxListener(isChecked: Boolean) {
        isProductServicesChecked = isChecked
        epoxyController.setProductServicesMessageVisibility(isProductServicesChecked)
        // The checkbox state and message visibility update on every call, while tracking happens
        // only on the first.
        if (!productServicesCheckBoxFlag) {
            // Precondition: when services is non-null it must be non-empty, since first() throws
            // on an empty list. Only the first service is reported.
            baseFragmentViewModel.requireProductService().services?.first()?.let {
                PDPAnalyticsHelper.trackProductServiceSelected(
                    baseFragmentViewModel.productId, it.id
                )
            }
            // Set even when services is null, so a later toggle never retries the tracking.
            productServicesCheckBoxFlag = true
        }
    }
}
