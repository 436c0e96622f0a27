/*
 * Collects a virtual voucher's recipient name, email and message, and submits them when the
 * checkout summary preview is clicked. onViewCreated sets the activity's step and registers this
 * fragment as the preview's contract, so the preview's callbacks reach the overrides here. A click
 * builds a VirtualVoucher from the fields. It then posts the voucher to the activity-scoped view
 * model, or shows an error toast if the voucher is invalid.
 */
package com.b2w.checkout.ui.virtualvoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.b2w.checkout.R
import com.b2w.checkout.analytics.CheckoutAnalyticsPages
import com.b2w.checkout.databinding.FragmentVirtualVoucherBinding
import com.b2w.checkout.model.virtualVoucher.VirtualVoucher
import com.b2w.checkout.ui.CheckoutActivityViewModel
import com.b2w.checkout.ui.CheckoutStep
import com.b2w.checkout.ui.base.BaseCheckoutFragment
import com.b2w.checkout.ui.summarypreview.CheckoutSummaryPreview
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.orNull
import com.b2w.utils.extensions.setMaxLength

import kotlin.LazyThreadSafetyMode

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

internal class VirtualVoucherFragment : BaseCheckoutFragment(), CheckoutSummaryPreview.ISummaryPreviewContract {
    private lateinit var binding: FragmentVirtualVoucherBinding
    /**
     * Scoped to the host activity rather than this fragment. NONE skips locking because it is only
     * read from main-thread fragment callbacks.
     */
    private val checkoutActivityViewModel: CheckoutActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<CheckoutActivityViewModel>()
    }

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reading the lateinit binding before this assignment would throw.
        binding = FragmentVirtualVoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getCheckoutActivity().currentStep = CheckoutStep.STEP_DELIVERY
        getCheckoutActivity().checkoutSummaryPreview.setupContract(this)
        setupViews()
    }

    private fun setupViews() {
        setupMessageInput()
    }

    private fun setupMessageInput() {
        binding.edtInputMessageVirtualVoucher.apply {
            // we need to enforce the max length
            setMaxLength(MAX_MESSAGE_SIZE)

            // after doing that every time the message change we just need to show the new length
            observeTextChange {
                // For example, 12 typed characters fill the string with "12" and "300".
                binding.messageCountVirtualVoucher.text = getString(
                    R.string.message_count_virtual_voucher,
                    it.length.toString(), MAX_MESSAGE_SIZE.toString()
                )
            }
        }
    }

    override fun onSummaryPreviewClick() {
        // Name and email are trimmed, so whitespace-only input counts as blank. The message passes
        // through orNull without trimming.
        val virtualVoucher =
            VirtualVoucher(
                name = binding.edtInputNameVirtualVoucher.text.toString().trim(),
                email = binding.edtInputEmailVirtualVoucher.text.toString().trim(),
                message = binding.edtInputMessageVirtualVoucher.text.toString().orNull()
            )

        // Only non-blank name and email are required; the email's format is not checked.
        if (virtualValcherIsValid(virtualVoucher)) {
            checkoutActivityViewModel.postVirtualVoucher(virtualVoucher)
        } else {
            Toast.makeText(requireContext(), R.string.input_virtual_voucher_error_message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun virtualValcherIsValid(virtualVoucher: VirtualVoucher): Boolean =
        virtualVoucher.name.isNotBlank() && virtualVoucher.email.isNotBlank()


    /**
     * Delegates unchanged to BaseCheckoutFragment.
     */
    override fun onApplyOrRemoveCouponClick(isCouponInput: Boolean) =
        super.onApplyOrRemoveCouponClick(isCouponInput)

    companion object {
        const val FRAGMENT_TAG = "virtual_voucher_fragment_tag"
        // Serves as both the input limit and the counter's maximum, so one change updates both.
        const val MAX_MESSAGE_SIZE = 300

        // Lets Java callers write VirtualVoucherFragment.newInstance() without naming Companion.
        @JvmStatic
        fun newInstance(): VirtualVoucherFragment = VirtualVoucherFragment()
    }
}
