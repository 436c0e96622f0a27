/*
 * Shows a Pix payment code, lets the user copy it, and opens the completed-order screen once
 * verification reports approval. newInstance stores the Pix in the arguments, and onViewCreated
 * reads it back. The view is filled only when the code is non-blank. Copying the code marks the
 * verification view model ready to start. That view model follows the view's lifecycle, and its
 * status LiveData is watched for PaymentApproved. The checkout summary preview is hidden while
 * this screen shows and restored on back.
 */
package io.galvidor.checkout.checkout.payment.pixpayment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible
import io.galvidor.checkout.checkout.payment.paymentverify.ui.PaymentVerifyViewModel
import io.galvidor.checkout.checkout.payment.paymentverify.util.PaymentApproved
import io.galvidor.checkout.checkout.shared.domain.model.setpayment.Pix
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.completedorder.ui.CompletedOrderActivity
import io.galvidor.checkout.databinding.FragmentPixPaymentBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PixPaymentFragment : BaseCheckoutFragment() {

    /**
     * Koin scopes this to the fragment, so the verification state belongs to this screen alone.
     */
    private val paymentVerifyViewModel: PaymentVerifyViewModel by viewModel()
    /**
     * Koin scopes this to the host activity, so summary visibility changes reach the activity and
     * its other fragments.
     */
    private val checkoutViewModel: CheckoutActivityViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: FragmentPixPaymentBinding

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages = CheckoutAnalyticsPages.PAYMENT_PIX

    companion object {
        const val FRAGMENT_TAG = "pix_payment_tag"
        /**
         * Must match the key read in onViewCreated, or the Pix is never found.
         */
        private const val PIX_EXTRA = "PIX_EXTRA"

        @JvmStatic
        fun newInstance(pix: Pix) = PixPaymentFragment().apply {
            val args = Bundle()
            args.putParcelable(PIX_EXTRA, pix)
            arguments = args
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root takes no layout params from the parent.
        viewBinding = FragmentPixPaymentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden here and shown again only in onBackPressed.
        checkoutViewModel.setSummaryPreviewVisibility(false)

        // With no arguments, no Pix or a blank code, the layout stays as inflated and has no copy
        // listener, but the status observer below is still registered.
        arguments?.getParcelable<Pix>(PIX_EXTRA)?.let {
            if(!it.code.isBlank()) {
                setupView(it)
            }
        }

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        paymentVerifyViewModel.paymentVerifyStatus.observe(viewLifecycleOwner) {
            if (it is PaymentApproved) {
                // Back to idle, so a view created again does not open the order a second time.
                paymentVerifyViewModel.forceStop()
                startActivity(
                    CompletedOrderActivity.newIntent(requireContext(), it.orderId)
                )
            }
        }

        // Lets the view model react to the view's lifecycle events after the status observer is in
        // place.
        viewLifecycleOwner.lifecycle.addObserver(paymentVerifyViewModel)
    }

    private fun setupView(pix: Pix) {
        setupTimeLimitDisclaimer()

        viewBinding.pixHeader.setTextWithHtmlFormat(pix.header)

        // code and copy btn
        viewBinding.apply {
            pixCode.setText(pix.code)
            btnPixCodeCopy.apply {
                // Every click copies again, restyles the button and calls setReadyToStart again.
                setOnClickListener {
                    requireContext().copyToClipboard(pix.code)
                    setupCopyButton()
                    paymentVerifyViewModel.setReadyToStart()
                }
                addRipple()
            }
        }


        // cash in info
        if (pix.footer.isBlank()) return

        viewBinding.apply {
            pixCashInInfo.setTextWithHtmlFormat(pix.footer)
            pixCashInGroup.setVisible(true)
        }
    }

    private fun setupTimeLimitDisclaimer() {
        // A blank config value keeps the layout's own disclaimer text.
        val timeLimitPixText = CheckoutConfigHelper.TIME_TO_PIX_TEXT_ENABLED

        if (timeLimitPixText.isNotBlank()) {
            viewBinding.pixCodeDisclaimer.setTextWithHtmlFormat(timeLimitPixText)
        }
    }

    /**
     * Turns the button into an outlined button with the "copied" title.
     */
    private fun setupCopyButton() {
        viewBinding.btnCopy.apply {
            setType(B2WButton.TYPE.OUTLINED)
            setTitle(context.getString(io.galvidor.checkout.R.string.copied))
            setTitleColor(io.galvidor.checkout.R.color.color_primary)
        }
    }

    override fun onBackPressed(): Boolean {
        // Restores the summary hidden in onViewCreated before the base class handles the back
        // press.
        checkoutViewModel.setSummaryPreviewVisibility(true)
        return super.onBackPressed()
    }
}
