/*
 * Shows the single payment option at one position of the options loaded in a view model that is
 * shared with the hosting activity, so several instances with different positions read the same
 * data. newInstance stores the position, onViewCreated binds the Epoxy controller, and each new
 * value of the observed options pushes the selected entry into the controller.
 */
package com.b2w.productpage.fragment.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.productpage.R
import com.b2w.productpage.controller.CardPaymentOptionController
import com.b2w.productpage.viewmodel.PaymentOptionsViewModel
import io.galvidor.util.getData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionCardFragment : Fragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so every instance of this fragment gets
     * the same view model.
     */
    private val paymentOptionsViewModel by sharedViewModel<PaymentOptionsViewModel>()

    lateinit var epoyxRv: EpoxyRecyclerView
    /**
     * Created once per fragment instance and reused if the view is recreated.
     */
    private val epoxyController by lazy { CardPaymentOptionController() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_option_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        epoyxRv = view.findViewById(R.id.epoxy_recycler_view)
        // Attached before observing, so the first delivered value goes to a list that already has
        // its controller.
        epoyxRv.setController(epoxyController)

        paymentOptionsViewModel.paymentOptions.observe(viewLifecycleOwner) {
            // Nothing is set when getData yields null; the stored position must be a valid index
            // into paymentOption or the lookup throws.
            it.getData()?.let { paymentOption -> epoxyController.setPaymentOption(paymentOption.paymentOption[requireArguments().getInt(POSITION)]) }
        }
    }

    companion object {
        const val POSITION = "position"

        fun newInstance(position: Int): PaymentOptionCardFragment {
            val args = Bundle().apply {
                // Read back on every update in onViewCreated, so fragments built without
                // newInstance fail there.
                putInt(POSITION, position)
            }
            return PaymentOptionCardFragment().apply {
                arguments = args
            }
        }
    }

}
