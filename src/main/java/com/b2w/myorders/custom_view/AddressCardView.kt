/*
 * Shows a delivery address card. Its reference line appears only when the "my_orders" feature
 * config enables it, and both setters write into views inflated once in init.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.b2w.droidwork.application.B2WApplication
import com.b2w.myorders.R

class AddressCardView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val mDeliveryAddress: TextView
    private val mAddressReference: LinearLayout
    private val mReferenceText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.my_orders_address_card_view, this, true)
        this.mDeliveryAddress = view.findViewById(R.id.delivery_address)
        this.mAddressReference = view.findViewById(R.id.address_reference)
        this.mReferenceText = view.findViewById(R.id.reference_text)
    }

    fun setAddress(address: String) {
        mDeliveryAddress.text = address
    }

    /**
     * The flag is read from config on every call and defaults to false. When it is off, the text
     * is not set and the row keeps its layout visibility. Once shown, the row is never hidden
     * again here.
     */
    fun setReference(reference: String) {
        val showAddressCardReference = B2WApplication.getFeatureByService("my_orders")
            .getBooleanExtra("showAddressCardReference", false)
        if (showAddressCardReference) {
            mAddressReference.visibility = View.VISIBLE
            mReferenceText.text = reference
        }
    }

}
