/*
 * Shows a dialog with no title and full screen width, holding a confirm button and a cancel
 * button. Confirm opens the deeplink in CheckoutConfigHelper.AME_PLAYSTORE_DEEPLINK and then
 * dismisses the dialog; cancel only dismisses it. The layout is inflated in onCreateView, the
 * buttons are wired in onViewCreated, and each resume sends a modal event through the analytics
 * helper that Koin injects.
 */
package io.galvidor.checkout.checkout.payment.paymentlist.shared.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.b2w.utils.extensions.openDeeplink
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.checkout.checkout.shared.util.CheckoutConfigHelper
import io.galvidor.checkout.checkout.shared.util.analytics.ICheckoutAnalyticsHelper
import io.galvidor.checkout.databinding.AmeRedirectDialogBinding
import org.koin.android.ext.android.inject

class AmeRedirectDialogFragment : DialogFragment() {

    private lateinit var binding: AmeRedirectDialogBinding
    /**
     * Koin resolves this lazily, the first time it is read, which is in onResume.
     */
    private val analytics: ICheckoutAnalyticsHelper by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AmeRedirectDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ameRedirectDialogConfirm.setSafeOnClickListener {
            installAmeButtonClick()
            // The dialog is dismissed after the deeplink call, so the dialog closes whether or not
            // a handler opened the link.
            dismiss()
        }
        binding.ameRedirectDialogCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs every time the fragment comes back to the foreground, so one shown dialog
        // can send this event more than once.
        analytics.trackAmeModalEvent()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before content is added to the window, so it is set
        // here on the newly created dialog.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // A dialog window wraps its content by default. Setting the layout in onStart, when the
        // dialog exists, stretches it to the full width while the height still follows the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun installAmeButtonClick() {
        // requireContext throws if the fragment is detached. Here it is only reached from a click
        // on a view that is still shown.
        requireContext().openDeeplink(CheckoutConfigHelper.AME_PLAYSTORE_DEEPLINK, true)
    }

    companion object {

        const val AME_REDIRECT_DIALOG_FRAGMENT = "AmeRedirectDialogFragment"

        fun newInstance(): AmeRedirectDialogFragment {
            return AmeRedirectDialogFragment()
        }
    }
}
