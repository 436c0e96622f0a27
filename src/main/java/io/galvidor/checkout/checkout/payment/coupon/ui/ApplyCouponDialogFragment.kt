/*
 * Dialog that takes a coupon code and passes it to the host activity, which must implement
 * IApplyCouponContract. In onAttach it casts the activity and starts observing the contract's
 * coupon state. Text typed into the field is stored in coupon and turns the apply button on or
 * off. An apply click hides the keyboard and forwards the stored code. Each state the contract
 * then emits updates the helper text, the button and the progress bar, and an applied coupon
 * closes the dialog.
 */
package io.galvidor.checkout.checkout.payment.coupon.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.b2w.utils.extensions.hideHelperText
import com.b2w.utils.extensions.hideKeyBoard
import com.b2w.utils.extensions.nonNullObserve
import com.b2w.utils.extensions.observeTextChange
import com.b2w.utils.extensions.setActivated
import com.b2w.utils.extensions.setVisible
import com.b2w.utils.extensions.showHelperText
import io.galvidor.checkout.R
import io.galvidor.checkout.checkout.payment.coupon.util.StateCoupon
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponApplied
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponError
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponLoading
import io.galvidor.checkout.checkout.payment.coupon.util.StateCouponWarning
import io.galvidor.checkout.checkout.shared.ui.IApplyCouponContract
import io.galvidor.checkout.databinding.ApplyOrRemoveCouponDialogFragmentBinding

internal class ApplyCouponDialogFragment : DialogFragment() {

    /**
     * Set from the host activity in onAttach; the button listeners and the state observer all call
     * through it.
     */
    private lateinit var applyCouponContract: IApplyCouponContract

    /**
     * Assigned in onCreateView; the setup methods and processApplyCouponState read it afterwards.
     */
    private lateinit var viewBinding: ApplyOrRemoveCouponDialogFragmentBinding

    /**
     * Last non-blank text typed; stays null until then, and blank input disables the button but
     * leaves this value as it was.
     */
    private var coupon: String? = null

    companion object {
        const val TAG_APPLY_OR_REMOVE_DIALOG = "ApplyOrRemoveCouponDialogFragment"
        fun newInstance(): ApplyCouponDialogFragment {
            return ApplyCouponDialogFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, since the dialog window hosts the root view.
        viewBinding = ApplyOrRemoveCouponDialogFragmentBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are attached here because the bound views exist only after onCreateView.
        setupCancelButton()
        setupApplyCouponButton()
        setupInputCouponEditText()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A failed cast is rethrown with a message naming the interface the host must
            // implement.
            applyCouponContract = requireActivity() as IApplyCouponContract

            // Uses this fragment as the lifecycle owner; each state received goes to
            // processApplyCouponState.
            applyCouponContract.getCouponState().nonNullObserve(this) {
                processApplyCouponState(it)
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("Calling Activity must implement IApplyCouponContract")
        }
    }

    private fun processApplyCouponState(state: StateCoupon) {
        when (state) {
            is StateCouponLoading -> {
                viewBinding.inputTextCoupon.hideHelperText()
                // While loading, the button is disabled and the progress bar shown, so the same
                // code can't be sent twice.
                viewBinding.applyCouponButton.setActivated(
                    false,
                    R.color.checkout_disable_color
                )
                viewBinding.progressApplyCoupon.setVisible(true)
            }
            is StateCouponApplied -> {
                // Applied ends the flow by closing the dialog.
                dialog?.dismiss()
            }
            is StateCouponWarning -> {
                val message = state.message
                viewBinding.inputTextCoupon.showHelperText(message, R.color.checkout_error_color)
                // A warning keeps the button inactive but in the primary color, unlike the loading
                // state's disabled color.
                viewBinding.applyCouponButton.setActivated(false, R.color.color_primary)
                viewBinding.progressApplyCoupon.setVisible(false)
            }
            is StateCouponError -> {
                // A null or empty message falls back to the generic error string, e.g. "" shows
                // coupon_error_message.
                val message = state.message.takeIf { !it.isNullOrEmpty() }
                    ?: getString(R.string.coupon_error_message)
                viewBinding.inputTextCoupon.showHelperText(message, R.color.checkout_error_color)
                // Errors re-enable the button so the same code can be retried.
                viewBinding.applyCouponButton.setActivated(true, R.color.color_primary)
                viewBinding.progressApplyCoupon.setVisible(false)
            }
            else -> {}
        }
    }

    private fun setupInputCouponEditText() {
        // If the input layout has no edit text, no listener is added and the button never turns
        // on.
        viewBinding.inputTextCoupon.editText?.observeTextChange { couponText ->
            val hasText = couponText.isNotBlank()
            if (hasText) {
                coupon = couponText
                viewBinding.applyCouponButton.setActivated(true, R.color.color_primary)
                return@observeTextChange
            }
            viewBinding.applyCouponButton.setActivated(
                false,
                R.color.checkout_disable_color
            )
        }
    }

    private fun setupCancelButton() {
        viewBinding.cancelButtonApplyOrRemoveCouponDialog.setOnClickListener {
            // The contract is told of the cancel before the dialog closes.
            applyCouponContract.onDialogCancelClick()
            dismiss()
        }
    }

    private fun setupApplyCouponButton() {
        viewBinding.applyCouponButton.setOnClickListener {
            // Clicks do nothing until some non-blank text has been typed.
            coupon?.let { couponText ->
                requireActivity().hideKeyBoard(requireView())
                applyCouponContract.onDialogApplyClick(couponText)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the title bar from the dialog window.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Full width and content height, set in onStart when the dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
