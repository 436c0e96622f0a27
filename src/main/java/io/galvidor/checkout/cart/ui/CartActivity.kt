/*
 * Hosts the cart screen. It puts either the cart list or the conflict fragment into
 * container_cart_native and turns three view model LiveData streams into visible UI: cartProgress
 * sets the progress bar and action buttons, summaryPreviewState fills the summary preview, and
 * cartState picks which panel is shown and when to open the conflict screen. Clicks on the summary
 * preview go to checkout or to a deep link, depending on the current progress state. Coupon
 * callbacks pass through to the view model. Every fragment load adds a back stack entry, so back
 * navigation finishes the activity once only one entry remains.
 */
package io.galvidor.checkout.cart.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.b2w.droidwork.activity.BaseActionBarActivity
import com.b2w.droidwork.controller.CheckoutController
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.uicomponents.summarypreview.model.SummaryPreview
import com.b2w.uicomponents.summarypreview.model.SummaryPreviewState
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.popAllBackstack
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.Conflict
import io.galvidor.checkout.cart.ui.conflict.CartConflictFragment
import io.galvidor.checkout.cart.ui.list.CartListFragment
import io.galvidor.checkout.cart.util.CartAnalyticsHelper
import io.galvidor.checkout.cart.util.states.CartStates
import io.galvidor.checkout.cart.util.states.CartStates.ConflictState
import io.galvidor.checkout.cart.util.states.CartStates.EmptyCartState
import io.galvidor.checkout.cart.util.states.CartStates.ErrorState
import io.galvidor.checkout.cart.util.states.CartStates.LoadingCart
import io.galvidor.checkout.cart.util.states.CartStates.LoadingCartService
import io.galvidor.checkout.cart.util.states.CartStates.SuccessConflictResolveState
import io.galvidor.checkout.cart.util.states.CartStates.SuccessState
import io.galvidor.checkout.cart.util.states.MinimumCartState
import io.galvidor.checkout.cart.util.states.MinimumCartState.Achieved
import io.galvidor.checkout.cart.util.states.MinimumCartState.NoMinimum
import io.galvidor.checkout.cart.util.states.MinimumCartState.Remaining
import io.galvidor.checkout.checkout.payment.coupon.ui.ApplyCouponDialogFragment
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.shared.ui.IApplyCouponContract
import io.galvidor.checkout.databinding.ActivityCartBinding
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.IIntentProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Classe responsável por realizar operações de configuração e gerenciamento da tela de carrinho.
 */
class CartActivity : BaseActionBarActivity(), SummaryPreviewComponent.ISummaryPreviewContract, IApplyCouponContract {

    /**
     * Assigned at the start of onCreate, before observers are registered or the summary preview is
     * set up; every view access here depends on it.
     */
    private lateinit var viewBinding: ActivityCartBinding
    /**
     * Obtained through Koin's viewModel delegate, so it is kept across configuration changes and
     * holds the cart, progress, coupon and insurance state that the observers and click handlers
     * read.
     */
    private val activityViewModel: CartActivityViewModel by viewModel()
    /**
     * Supplies the request code that onActivityResult compares against.
     */
    private val coreConstants: CoreConstants by inject()
    /**
     * Builds the intents for the main screen and for a fresh cart screen.
     */
    private val intentManager: IIntentProvider by inject()

    companion object {
        @JvmStatic
        fun newActivity(context: Context): Intent {
            return Intent(context, CartActivity::class.java)
        }

        // Each tag names both the fragment and its back stack entry in loadFragment.
        private const val CART_FRAGMENT = "CART_FRAGMENT"
        private const val CONFLICT_FRAGMENT = "CONFLICT_FRAGMENT"
    }

    /**
     * Returning false means no options menu is shown for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityCartBinding.inflate(layoutInflater).also { viewBinding = it }
        setContentView(viewBinding.root)

        // The extra is optional; when it is absent the view model value is left untouched, and it
        // is later passed to proceedToCheckout.
        intent.getStringExtra("preferredFreightOptionId")?.let { freightOptionId ->
            activityViewModel.preferredFreightOptionId = freightOptionId
        }

        // Observers are bound to this activity as lifecycle owner.
        setupObservers()
        // Only done on a fresh start; after recreation the fragment manager restores the existing
        // fragment and back stack, and loading again would stack a second list fragment.
        if (savedInstanceState == null) loadFragment(CartListFragment(), CART_FRAGMENT)
        // Sets a default continue label; refreshCartProgress overwrites the actions each time a
        // progress state arrives.
        setupSummaryPreview()
    }

    private fun setupObservers() {
        processCartProgress()
        processSummaryPreview()
        processCartState()
    }

    private fun processCartProgress() {
        activityViewModel.cartProgress.nonNullObserve(this, ::refreshCartProgress)
    }

    /**
     * Example: a Remaining state passes its progress, remaining and minimumValue to the bar.
     * Whatever the branch, the actions are rebuilt afterwards from the state's own label.
     */
    private fun refreshCartProgress(progressState: MinimumCartState) {
        when (progressState) {
            is NoMinimum -> {
                viewBinding.cartSummaryPreview.resetProgressBar()
                // In the NoMinimum state the activity title is set to the cart title.
                setTitle(R.string.cart_toolbar_title)
            }

            is Remaining -> viewBinding.cartSummaryPreview.updateProgress(
                progress = progressState.progress,
                remaining = progressState.remaining,
                minimumValue = progressState.minimumValue
            )

            is Achieved -> viewBinding.cartSummaryPreview.setMinimumCartAchieved()
        }

        // The secondary button is shown only when the state carries secondaryActionButton text,
        // e.g. null hides it.
        viewBinding.cartSummaryPreview.setupActions(
            progressState.primaryActionLabelResource,
            actionButtonVisibility = true,
            actionButtonEnabled = true,
            showApplyOrRemoveCouponButton = true,
            secondaryActionText = progressState.secondaryActionButton,
            secondaryActionButtonVisibility = progressState.secondaryActionButton != null
        )
    }

    /**
     * Error only records an analytics event and does not clear the loading indicator; states not
     * listed are ignored.
     */
    private fun processSummaryPreview() {
        activityViewModel.summaryPreviewState.nonNullObserve(this) {
            when (it) {
                is SummaryPreviewState.Success -> loadSummaryPreviewItems(it.data)
                is SummaryPreviewState.Loading -> viewBinding.cartSummaryPreview.setupSummaryPreviewLoading(true)
                is SummaryPreviewState.Error -> CartAnalyticsHelper.trackSummaryButtonErrorEvent()
                else -> {}
            }
        }
    }

    private fun processCartState() {
        activityViewModel.cartState.nonNullObserve(this) {
            when (it) {
                is SuccessState -> processSuccessState()
                is SuccessConflictResolveState -> processSucessConflictState()
                is EmptyCartState -> showGenericMessageError(it)
                is LoadingCart -> showLoadingCart(true)
                is LoadingCartService -> viewBinding.cartSummaryPreview.setupSummaryPreviewLoading(true)
                is ErrorState -> showGenericMessageError(it)
                is ConflictState -> redirectFromCartConflictScreen(it.conflict, it.conflictEventLabel)
            }
        }
    }

    /**
     * The conflict fragment replaces the container with a cleared back stack, so its single entry
     * makes back finish the activity.
     */
    private fun redirectFromCartConflictScreen(conflict: Conflict, conflictEventLabel: String) {
        viewBinding.cartSummaryPreview.setVisible(false)
        showLoadingCart(false)
        loadFragment(CartConflictFragment.newInstance(conflict, conflictEventLabel), CONFLICT_FRAGMENT, true)
    }

    /**
     * true shows the shimmer and loading preview and hides the fragment container; false does the
     * reverse.
     */
    private fun showLoadingCart(show: Boolean) {
        viewBinding.cartShimmer.setVisible(show)
        viewBinding.cartSummaryPreview.setupSummaryPreviewLoading(show)
        viewBinding.containerCartNative.setVisible(show.not())
    }

    /**
     * Showing the container and then calling showLoadingCart(false) leaves the container visible
     * either way, with shimmer and preview loading off.
     */
    private fun processSuccessState() {
        viewBinding.cartGenericError.setVisible(false)
        viewBinding.cartSummaryPreview.setVisible(true)
        viewBinding.containerCartNative.setVisible(true)
        showLoadingCart(false)
    }

    /**
     * Swaps back to the list only while the conflict fragment is in the container; otherwise the
     * current fragment stays. The flag tells the new list whether the view model already holds a
     * cart.
     */
    private fun processSucessConflictState() {
        if (supportFragmentManager.findFragmentById(R.id.container_cart_native) is CartConflictFragment) {
            loadFragment(
                fragment = CartListFragment.newInstance((activityViewModel.currentCart != null)),
                tag = CART_FRAGMENT,
                resetNavigation = true
            )
        }
    }

    /**
     * EmptyCartState and ErrorState are matched as single instances; any other state skips both
     * branches but still reaches the visibility changes at the end.
     */
    private fun showGenericMessageError(state: CartStates) {
        when (state) {
            EmptyCartState -> {
                showLoadingCart(false)

                viewBinding.cartGenericError.apply {
                    setVisible(true)

                    setHomeVisible(false)

                    val errorTitle = resources.getString(R.string.cart_empty_message)
                    val errorDescription = resources.getString(R.string.cart_empty_des)
                    setText(errorTitle, errorDescription)

                    customizeErrorButton(
                        retryButton,
                        getString(R.string.cart_empty_button)
                    )

                    // Opens the main screen without finishing this activity.
                    onRetryClickListener {
                        startActivity(intentManager.getMainActivityIntent())
                    }
                }
            }

            ErrorState -> {
                showLoadingCart(false)

                viewBinding.cartGenericError.apply {
                    setVisible(true)

                    setHomeVisible(true)

                    val errorTitle = resources.getString(R.string.cart_error_title)
                    val errorDescription = resources.getString(R.string.cart_error_description)
                    setText(errorTitle, errorDescription)

                    customizeErrorButton(
                        retryButton,
                        getString(R.string.error_placeholder_try_again)
                    )

                    // Here this is the error view, so it hides itself, and the list fragment is
                    // reloaded on a cleared back stack.
                    onRetryClickListener {
                        this.setVisible(false)
                        loadFragment(CartListFragment(), CART_FRAGMENT, true)
                    }

                    onHomeClickListener {
                        startActivity(intentManager.getMainActivityIntent())
                    }
                }
            }

            else -> Unit
        }

        // Runs for every state passed in: the summary preview is hidden and the error view shown.
        viewBinding.cartSummaryPreview.setVisible(false)
        viewBinding.cartGenericError.setVisible(true)
    }

    /**
     * Sets the title and gives the button the contained look.
     */
    private fun customizeErrorButton(button: B2WButton, text: String) {
        button.apply {
            setTitle(text)
            setTitleColorByType(B2WButton.TYPE.CONTAINED)
            setButtonType(B2WButton.TYPE.CONTAINED)
        }
    }

    /**
     * Conflict styling uses a white bar, black text and icon, and elevation 8; otherwise the bar
     * uses the primary color, white text and icon, and no elevation.
     */
    internal fun setupToolbar(isConflictScreen: Boolean) {
        viewBinding.cartToolbar.apply {
            if (isConflictScreen) {
                title = getString(R.string.cart_conflict_toolbar_title)
                setTitleTextColor(ContextCompat.getColor(context, R.color.text_color_black))
                setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                // When the toolbar has no navigation icon yet, the safe call skips the tint.
                navigationIcon?.setTint(
                    ContextCompat.getColor(context, R.color.black)
                )
                elevation = 8f
            } else {
                title = getString(R.string.cart_toolbar_title)
                setTitleTextColor(ContextCompat.getColor(context, R.color.white))
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_primary))
                navigationIcon?.setTint(
                    ContextCompat.getColor(context, R.color.white)
                )
                elevation = 0f
            }

            // Registers the toolbar as action bar on every call, then enables the up arrow.
            setSupportActionBar(this)

            supportActionBar?.apply {
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
            }

            // Up goes through onBackPressed, so it follows the same last-fragment rule as the back
            // key.
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    private fun setupSummaryPreview() {
        viewBinding.cartSummaryPreview.apply {
            setupContract(this@CartActivity)
            setupActions(
                actionText = R.string.cart_continue_checkout,
                actionButtonVisibility = true,
                actionButtonEnabled = true,
                showApplyOrRemoveCouponButton = true
            )
        }
    }

    /**
     * Loading is cleared in every case; null data hides the summary preview instead of filling it.
     */
    private fun loadSummaryPreviewItems(summaryPreview: SummaryPreview?) {
        viewBinding.cartSummaryPreview.setupSummaryPreviewLoading(false)

        summaryPreview?.also {
            viewBinding.cartSummaryPreview.setupSummaryPreview(it, this)
        } ?: viewBinding.cartSummaryPreview.setVisible(false)
    }

    /**
     * NoMinimum or Achieved proceeds to checkout with the preferred freight option, first tracking
     * insurances if any are selected; Remaining opens its redirect deep link; a null progress
     * value does nothing.
     */
    override fun onSummaryPreviewClick() {
        val selectedInsurances = activityViewModel.insuranceOptions.value
        val cartProgressState = activityViewModel.cartProgress.value

        when (cartProgressState) {
            is NoMinimum, is Achieved -> {
                selectedInsurances?.also {
                    if (it.isNotEmpty()) CartAnalyticsHelper.trackSelectedInsuranceOptions(it)
                }

                CheckoutController(this)
                    .proceedToCheckout(activityViewModel.preferredFreightOptionId)
            }
            is Remaining -> this@CartActivity.openDeeplink(cartProgressState.redirectDeepLink, true)
            else -> Unit
        }
    }

    /**
     * Only the Achieved state has a secondary redirect; any other state ignores the click.
     */
    override fun onSummaryPreviewSecondaryActionClick() {
        val cartProgressState = activityViewModel.cartProgress.value

        if (cartProgressState is Achieved) {
            this.openDeeplink(cartProgressState.secondaryActionRedirectDeepLink, true)
        }
    }

    /**
     * With resetNavigation the whole back stack is popped first, and the new transaction is then
     * added under its tag. Example: after a reset the count is 1, so isLastFragment returns true.
     */
    fun loadFragment(fragment: Fragment, tag: String, resetNavigation: Boolean = false) {
        with(supportFragmentManager) {
            if (resetNavigation) popAllBackstack()

            beginTransaction()
                .replace(R.id.container_cart_native, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    /*
     * Apply or Remove Coupon methods
     */

    override fun getCouponState(): LiveData<StateCoupon> = activityViewModel.cartCouponState

    override fun getActivityLayout() = R.layout.activity_cart

    /**
     * true opens the coupon dialog, whose result comes back through onDialogApplyClick or
     * onDialogCancelClick; false removes the coupon at once.
     */
    override fun onApplyOrRemoveCouponClick(apply: Boolean) {
        if (apply) {
            val dialog = ApplyCouponDialogFragment.newInstance()
            dialog.show(supportFragmentManager, "ApplyOrRemoveCouponDialogFragment")
        } else {
            activityViewModel.removeCoupon()
        }
    }

    override fun onDialogApplyClick(couponId: String) {
        activityViewModel.applyCoupon(couponId)
    }

    override fun onDialogCancelClick() {
        activityViewModel.onDialogCancelClick()
    }

    /**
     * With one entry, popping it would leave an empty container, so the activity finishes instead.
     */
    override fun onBackPressed() {
        if (this.isLastFragment()) finish() else super.onBackPressed()
    }

    private fun isLastFragment(): Boolean = supportFragmentManager.backStackEntryCount == 1

    /**
     * Each request code acts on one result code only; super is still called for every result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            coreConstants.INTENT_CONTINUE_SHOPPING_MODAL_REQUEST_CODE -> {
                when (resultCode) {
                    // RESULT_FIRST_USER starts a new cart activity without finishing this one.
                    Activity.RESULT_FIRST_USER -> startActivity(intentManager.getCartActivityIntent())
                }
            }
            // For request 9004 with RESULT_OK, checkout is started without the preferred freight
            // option.
            9004 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> CheckoutController(this).proceedToCheckout()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
