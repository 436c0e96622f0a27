/*
 * Fragment that shows a Pix payment code passed in its arguments, lets the user copy it, and opens
 * the completed-order screen once payment is approved. newInstance stores the Pix in the bundle,
 * and onViewCreated reads it back and fills the views only when the code is not blank. Copying the
 * code calls setReadyToStart on the PaymentVerifyViewModel. That view model is observed through
 * the view lifecycle, and its PaymentApproved status launches CompletedOrderActivity with the
 * order id. The shared activity view model hides the summary preview while this screen is shown
 * and shows it again on back.
 */
package com.b2w.checkout.ui.pixpayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentPixPaymentBinding
import com.b2w.checkout.model.setpayment.Pix
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.completedorder.CompletedOrderActivity
import com.b2w.checkout.ui.paymentverify.PaymentApproved
import com.b2w.checkout.ui.paymentverify.PaymentVerifyViewModel
import com.b2w.droidwork.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.copyToClipboard
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showSnackbar

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PixPaymentFragment : BaseCheckoutFragment() {

    private val paymentVerifyViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<PaymentVerifyViewModel>() }
    private val checkoutViewModel: CheckoutActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CheckoutActivityViewModel>()
    }
    private lateinit var viewBinding: FragmentPixPaymentBinding

    override val checkoutAnalyticsPage: CheckoutAnalyticsPages
        get() = CheckoutAnalyticsPages.PAYMENT_PIX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching the lazy property here creates the view model before any view exists. Adding it
        // as a lifecycle observer lets it receive this fragment's lifecycle events.
        lifecycle.addObserver(paymentVerifyViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentPixPaymentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        checkoutViewModel.setSummaryPreviewVisibility(show = false)
        // If the argument is missing or the code is blank, the views stay unfilled and the copy
        // button gets no listener, so setReadyToStart is never called.
        arguments?.getParcelable<Pix>(PIX_EXTRA)?.let {
            if (it.code.isNotBlank()) setupView(it)
        }
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        // Statuses other than PaymentApproved are ignored.
        paymentVerifyViewModel.paymentVerifyStatus.observe(viewLifecycleOwner) { paymentStatus ->
            if (paymentStatus is PaymentApproved) {
                val intent =
                    CompletedOrderActivity.startActivity(requireContext(), paymentStatus.orderId)
                startActivity(intent)
            }
        }
    }

    private fun setupView(pixExtra: Pix) {
        viewBinding.pixHeader.setTextWithHtmlFormat(pixExtra.header)
        viewBinding.pixCode.text = pixExtra.code
        viewBinding.btnPixCodeCopy.apply {
            setOnClickListener {
                requireContext().copyToClipboard(pixExtra.code)
                showSnackbar(getString(R.string.btn_payment_pix_code_copy_text_done))
                paymentVerifyViewModel.setReadyToStart()
            }
            addRipple()
        }

        // The cash-in group is only made visible when the footer has text. Otherwise it keeps
        // whatever visibility the layout gives it.
        if (pixExtra.footer.isNotBlank()) {
            viewBinding.pixCashInInfo.setTextWithHtmlFormat(pixExtra.footer)
            viewBinding.pixCashInGroup.setVisible(true)
        }
    }

    override fun onBackPressed(): Boolean {
        checkoutViewModel.setSummaryPreviewVisibility(show = true)
        return super.onBackPressed()
    }

    companion object {

        const val FRAGMENT_TAG = "pix_payment_tag"

        private const val PIX_EXTRA = "PIX_EXTRA"

        @JvmStatic
        fun newInstance(pix: Pix): PixPaymentFragment {
            return PixPaymentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(PIX_EXTRA, pix)
                }
            }
        }
    }
}
