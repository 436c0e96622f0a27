/*
 * Shows one payment option, picked by its index, with price and footer text from a view model
 * shared with the host activity. newInstance stores the index in the arguments, and onViewCreated
 * binds both views, then redraws them each time the option list emits.
 */
package com.b2w.productpage.fragment.paymentoptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.b2w.productpage.R
import com.b2w.productpage.viewmodel.PaymentOptionsViewModel
import com.b2w.utils.extensions.setTextWithHtmlFormat
import io.galvidor.util.getData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PaymentOptionSlipFragment : Fragment() {

    /**
     * Koin scopes this to the activity, so sibling fragments read the same option list.
     */
    private val paymentOptionsViewModel: PaymentOptionsViewModel by sharedViewModel()

    lateinit var mPaymentOptionPrice: TextView
    lateinit var mPaymentOptionMessage: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_option_slip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPaymentOptionPrice = view.findViewById(R.id.payment_option_price)
        mPaymentOptionMessage = view.findViewById(R.id.payment_option_message)
        // With viewLifecycleOwner, callbacks stop once the view is destroyed, and the lateinit
        // views are already bound.
        paymentOptionsViewModel.paymentOptions.observe(viewLifecycleOwner) {
            val paymentOptionList = it.getData()?.paymentOption

            paymentOptionList?.let { optionsList ->
                val paymentOption = optionsList[requireArguments().getInt(POSITION)]

                // A null price or footer keeps that view's earlier text.
                paymentOption.price?.let { price ->
                    mPaymentOptionPrice.setTextWithHtmlFormat(htmlText = price)
                }

                paymentOption.footer?.let { footer ->
                    mPaymentOptionMessage.setTextWithHtmlFormat(htmlText = footer)
                }
            }
        }
    }

    companion object {
        const val POSITION = "position"

        fun newInstance(position: Int) =
            PaymentOptionSlipFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                }
            }
    }
}
