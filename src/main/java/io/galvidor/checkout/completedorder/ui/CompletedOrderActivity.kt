/*
 * Shows the result of a finished checkout order. The order id and an optional order object are
 * read from the launching intent and handed to a Koin-built view model. Its state stream switches
 * between the shimmer, app bar, content and error views. A successful order is fed to two
 * controllers: one lists the product images, the other builds the page content. The content
 * controller calls back into the contract methods here for barcode, deeplink, NPS and banner
 * clicks. On creation the cart is removed, and both toolbar navigation and back start the main
 * activity.
 */
package io.galvidor.checkout.completedorder.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.b2w.droidwork.util.ClearSaleSDKUtil
import com.b2w.spacey.model.SpaceyImage
import com.b2w.uicomponents.bottomsheet.AppReviewBottomSheetDialog
import com.b2w.uicomponents.itemdecoration.InnerSpaceDecoration
import com.b2w.uicomponents.utils.setToolbar
import com.b2w.uicomponents.utils.viewBinding
import com.b2w.utils.StateError
import com.b2w.utils.StateLoading
import com.b2w.utils.StateResponse
import com.b2w.utils.StateSuccess
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.openDeeplink
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.BankSlip
import io.galvidor.checkout.checkout.shared.domain.model.CheckoutOrder
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.completedorder.ui.controller.CompletedOrderController
import io.galvidor.checkout.completedorder.ui.controller.ProductImagesController
import io.galvidor.checkout.completedorder.util.AppReviewConfigHelper
import io.galvidor.checkout.databinding.ActivityCompletedOrderBinding
import io.galvidor.core.manager.ICartManager
import io.galvidor.core.manager.IIntentProvider
import io.galvidor.red.utils.showREDToast
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The activity is the contract that `contentController` receives as `this`, so every click inside
 * the order content ends up in one of the override methods below.
 */
class CompletedOrderActivity : AppCompatActivity(),
    CompletedOrderController.CompletedOrderControllerContract {

    private val analytics: ICheckoutAnalyticsHelper by inject()

    private val cartManager: ICartManager by inject()

    private val intentManager: IIntentProvider by inject()

    private val binding by viewBinding(ActivityCompletedOrderBinding::inflate)

    /**
     * The factory runs lazily on first access, so the intent extras are read then. A missing order
     * id makes `requireNotNull` throw `IllegalArgumentException`. The order extra may be null,
     * since `newIntent` defaults it to null.
     */
    private val viewModel: CompletedOrderViewModel by viewModel {
        parametersOf(
            requireNotNull(intent.getStringExtra(EXTRA_ORDER_ID)),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_ORDER, CheckoutOrder::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<CheckoutOrder>(EXTRA_ORDER)
            }
        )
    }

    private val productImagesController = ProductImagesController()

    private val contentController: CompletedOrderController = CompletedOrderController(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { goToHome() }
        setupView()
        setupObservers()
        // `onCreate` also runs again when the activity is recreated, so these two calls repeat
        // then.
        ClearSaleSDKUtil.clearSessionId()
        cartManager.removeCart()
    }

    /**
     * `viewModel::refreshOrder` evaluates `viewModel`, so the view model is first created here,
     * not in `setupObservers`.
     */
    private fun setupView() = with(binding) {
        content.setController(contentController)
        // The spacing between product images comes from a dimension resource converted to pixels.
        val innerSpaceDecoration =
            InnerSpaceDecoration(productImages.resources.getDimensionPixelSize(R.dimen.checkout_small_margin))
        productImages.addItemDecoration(innerSpaceDecoration)
        productImages.setController(productImagesController)
        errorView.onRetryClickListener(viewModel::refreshOrder)
    }

    private fun setupObservers() {
        viewModel.state.nonNullObserve(this) { refreshUi(it) }
        // Each emission builds and shows a new bottom sheet.
        viewModel.showAppReview.observe(this) { showAppReviewBottomSheet() }
    }

    /**
     * Loading shows only the shimmer and hides the app bar. Success shows the app bar and content.
     * Error shows the app bar collapsed, plus the error view. For example, StateError gives
     * shimmer=false, appbar=true, content=false, errorView=true.
     */
    private fun refreshUi(state: StateResponse<CheckoutOrder>) = with(binding) {
        shimmer.isVisible = state is StateLoading
        appbar.isVisible = state !is StateLoading
        content.isVisible = state is StateSuccess
        errorView.isVisible = state is StateError
        if (state is StateError) {
            appbar.setExpanded(false)
        }
        if (state is StateSuccess) {
            // Every StateSuccess emission repeats these steps, so a refresh that succeeds again
            // tracks the screen and the purchase again.
            productImagesController.setItems(state.data.summary.orderLines)
            contentController.setOrder(state.data)
            analytics.trackCompletedOrderScreen(state.data.analytics)
            analytics.trackPurchase(this@CompletedOrderActivity, state.data)
            // The banner impression is tracked only when the order carries a non-null banner list.
            state.data.bannerList?.let { banner ->
                analytics.trackCompletedOrderAdsBannerImpression(banner)
            }
        }
    }

    private fun showAppReviewBottomSheet() {
        AppReviewBottomSheetDialog(this).apply {
            setTitle(AppReviewConfigHelper.APP_REVIEW_REVIEW_TITLE)
            setMessage(AppReviewConfigHelper.APP_REVIEW_REVIEW_TEXT)
            setNegativeButton(AppReviewConfigHelper.APP_REVIEW_BTN_DISMISS)
            setPositiveButton(AppReviewConfigHelper.APP_REVIEW_BTN) {
                openDeeplink(AppReviewConfigHelper.APP_REVIEW_DEEPLINK)
            }
        }.show()
    }

    /**
     * With no deeplink the plain main-activity intent is started. A banner link is set as the
     * intent's data URI.
     */
    private fun goToHome(deeplink: String? = null) {
        val intent = intentManager.getMainActivityIntent()
        deeplink?.let { intent.data = it.toUri() }
        startActivity(intent)
    }

    override fun onGoToBarcodeButtonClick(href: String) {
        startActivity(Intent(Intent.ACTION_VIEW, href.toUri()))
    }

    override fun onCopyBarcodeLabelButtonClick(bankSlip: BankSlip) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The bank slip's barcode is copied as plain text, labelled with the `bar_code_label`
        // string; the toast then confirms the copy.
        val clip = ClipData.newPlainText(getString(R.string.bar_code_label), bankSlip.barCode)
        clipboard.setPrimaryClip(clip)
        showREDToast(R.string.copy_barcode_success_message)
    }

    override fun onCompletedOrderInfoClick() {
        openDeeplink(CheckoutConfigHelper.TERMS_AND_CONDITIONS_DEEPLINK)
    }

    override fun onAmeLinkToPlaystoreClick() {
        openDeeplink(CheckoutConfigHelper.AME_PLAYSTORE_DEEPLINK)
    }

    override fun onFidelityProgramClick(deeplink: String) {
        openDeeplink(deeplink)
    }

    override fun onNPSVoteClick(rating: Int) {
        analytics.trackNPSVote(rating)
        // The rating is tracked before the controller is told the vote was cast.
        contentController.setupNPSVote(vote = true)
    }

    override fun onEBITSearchClick(deeplink: String?) {
        // A null deeplink makes the click do nothing.
        deeplink?.let {
            openDeeplink(it)
        }
    }

    override fun onBannerClick(spaceyImage: SpaceyImage) {
        // The banner's link goes to the main activity as intent data before the click is tracked.
        goToHome(spaceyImage.link)
        analytics.trackCompletedOrderAdsBannerClick(spaceyImage)
    }

    // Leaving the completed order screen always returns to home.
    override fun onBackPressed() {
        // `super.onBackPressed()` is not called, so back does not finish this activity; it only
        // starts the home intent.
        goToHome()
    }

    companion object {

        /**
         * Both extra keys are shared by `newIntent` and the view model factory above.
         */
        private const val EXTRA_ORDER = "order"

        private const val EXTRA_ORDER_ID = "order_id"

        /**
         * `order` is optional. When omitted, a null parcelable is stored under `EXTRA_ORDER`, and
         * the view model then receives null.
         */
        fun newIntent(context: Context, orderId: String, order: CheckoutOrder? = null) =
            Intent(context, CompletedOrderActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_ORDER, order)
            }
    }
}
