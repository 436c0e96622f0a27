/*
 * Collects a virtual voucher's recipient name, email and optional message during checkout. Once
 * the view exists, the fragment registers itself with the host activity's summary preview
 * component, so that component's click ends up in onSummaryPreviewClick. That handler builds a
 * VirtualVoucher from the inputs. It then either posts it to the activity-scoped view model or
 * shows an error toast. The binding is set in onCreateView, so every view access depends on that
 * call having run first.
 */
package io.galvidor.checkout.checkout.payment.virtualvoucher.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.b2w.uicomponents.summarypreview.SummaryPreviewComponent
import com.b2w.utils.extensions.hideKeyboard
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setMaxLength
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.shared.domain.model.virtualVoucher.VirtualVoucher
import io.galvidor.checkout.checkout.shared.ui.BaseCheckoutFragment
import io.galvidor.checkout.checkout.shared.ui.CheckoutActivityViewModel
import io.galvidor.checkout.checkout.shared.util.CheckoutStep
import io.galvidor.checkout.checkout.shared.util.analytics.CheckoutAnalyticsPages
import io.galvidor.checkout.databinding.FragmentVirtualVoucherBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VirtualVoucherFragment : BaseCheckoutFragment(), SummaryPreviewComponent.ISummaryPreviewContract {

    private lateinit var binding: FragmentVirtualVoucherBinding

    /**
     * Scoped to the host activity through Koin, so the posted voucher lands in state shared with
     * the activity rather than this fragment.
     */
    private val checkoutActivityViewModel by sharedViewModel<CheckoutActivityViewModel>()

    companion object {
        const val FRAGMENT_TAG = "virtual_voucher_fragment_tag"
        // Used both as the message field's length cap and as the denominator of the character
        // counter.
        const val MAX_MESSAGE_SIZE = 300

        @JvmStatic
        fun newInstance() = VirtualVoucherFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVirtualVoucherBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        checkoutActivity.setCurrentStep(CheckoutStep.STEP_DELIVERY)
        // Without this registration, summary preview taps would not reach this fragment's
        // validation and posting.
        checkoutActivity.summaryPreviewComponent.setupContract(this)

        setupViews()
    }

    private fun setupViews() {
        setupMessageInput()
        // Returning true consumes the touch, so tapping the background only dismisses the
        // keyboard.
        binding.virtualVoucherContainer.setOnTouchListener { _, _ ->
            hideKeyboard()
            true
        }
    }

    private fun setupMessageInput() {
        binding.edtInputMessageVirtualVoucher.apply {
            setMaxLength(MAX_MESSAGE_SIZE)
            // Example: after 12 typed characters the counter gets the arguments "12" and "300".
            observeTextChange {
                binding.messageCountVirtualVoucher.text = getString(
                    R.string.message_count_virtual_voucher,
                    it.length.toString(),
                    MAX_MESSAGE_SIZE.toString()
                )
            }
        }
    }

    override fun onSummaryPreviewClick() {
        val name = binding.edtInputNameVirtualVoucher.text.toString().trim()
        val email = binding.edtInputEmailVirtualVoucher.text.toString().trim()
        // Name and email are trimmed, so whitespace-only input becomes empty and fails validation;
        // the message is not trimmed, but a blank one becomes null.
        val message = binding.edtInputMessageVirtualVoucher.text.toString().ifBlank { null }

        val virtualVoucher = VirtualVoucher(
            name,
            email,
            message
        )

        if (virtualValcherIsValid(virtualVoucher)) {
            checkoutActivityViewModel.postVirtualVoucher(virtualVoucher)
        } else {
            Toast.makeText(
                requireContext(),
                R.string.input_virtual_voucher_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only name and email are required, and the email's format is not checked.
     */
    private fun virtualValcherIsValid(virtualVoucher: VirtualVoucher) =
        (virtualVoucher.name.isNotBlank() && virtualVoucher.email.isNotBlank())

    override fun getCheckoutAnalyticsPage(): CheckoutAnalyticsPages? = null
}
