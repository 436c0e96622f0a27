/*
 * Presents a dialog offering three choices for a zip code with no registered address, forwards
 * each choice to an INonRegisteredZipCodeActions listener, and then dismisses itself. The listener
 * is resolved once in onAttach, before onCreateView inflates the binding that onViewCreated wires
 * up, so every click handler sees the already-resolved listener.
 */
package io.galvidor.checkout.checkout.pickuporreceive.address.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.INonRegisteredZipCodeActions
import io.galvidor.checkout.databinding.UnregisteredAddressDialogBinding

class NonRegisteredAddressDialogFragment : DialogFragment() {

    private lateinit var binding: UnregisteredAddressDialogBinding

    private var actionListener: INonRegisteredZipCodeActions? = null

    companion object {
        fun newInstance() = NonRegisteredAddressDialogFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The dialog cannot be dismissed by back press or an outside touch, so leaving it requires
        // one of the three buttons.
        isCancelable = false

        // The parent fragment takes priority over the host context, and if neither implements the
        // interface the listener stays null and the buttons only dismiss.
        actionListener = parentFragment as? INonRegisteredZipCodeActions
            ?: this.context as? INonRegisteredZipCodeActions
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UnregisteredAddressDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.saveAddressTv.setOnClickListener {
            actionListener?.onRegisterAddressForZipCode()
            dismiss()
        }

        binding.seeSavedAddressesTv.setOnClickListener {
            actionListener?.onSeeSavedAddressesClick()
            dismiss()
        }
        binding.cancelTv.setOnClickListener {
            actionListener?.onCancelled()
            dismiss()
        }
    }
}
