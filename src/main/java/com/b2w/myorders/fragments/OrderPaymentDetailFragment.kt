/*
 * Shows the payment details of one order delivery. newInstance packs the Delivery and an optional
 * Alert into the arguments bundle, onCreateView inflates the layout, and onViewCreated reads the
 * Delivery back and hands it to the payment-detail view. Each time the screen resumes, it logs an
 * analytics screen event.
 */
package com.b2w.myorders.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.b2w.droidwork.fragment.B2WBaseFragment
import com.b2w.dto.model.my_orders.Alert
import com.b2w.dto.model.my_orders.Delivery
import com.b2w.myorders.R
import com.b2w.myorders.analytics.MyOrdersGoogleAnalytics
import com.b2w.myorders.custom_view.OrderPaymentDetailView

class OrderPaymentDetailFragment : B2WBaseFragment() {

    private lateinit var mOrderPaymentDetail: OrderPaymentDetailView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_my_orders_payment_detail, container, false)

    companion object {

        // The keys "DELIVERY" and "ALERT" must match the strings that are read back from
        // arguments. Passing the data through the bundle lets the system re-create the fragment
        // with the same data.
        fun newInstance(delivery: Delivery, alert: Alert?) = OrderPaymentDetailFragment().also {
            val bundle = Bundle()
            bundle.putParcelable("DELIVERY", delivery)
            bundle.putParcelable("ALERT", alert)
            it.arguments = bundle
        }
    }

    override fun onResume() {
        super.onResume()
        MyOrdersGoogleAnalytics.track("Detalhes-Pagamento")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mOrderPaymentDetail = view.findViewById(R.id.order_payment_detail)
        arguments?.getParcelable<Delivery>("DELIVERY")?.let {
            mOrderPaymentDetail.setInfo(it)
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
