/*
 * Renders one saved address as a row with recipient name, formatted address, a main-address icon,
 * an edit icon and a divider. The two-argument constructor inflates the layout into this view and
 * binds the children; the data constructor delegates to it and then fills text, divider visibility
 * and click callbacks. Taps are forwarded to the caller's lambdas, so the row keeps no reference
 * to the address after binding.
 */
package com.b2w.myaccount.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.dto.model.b2wapi.address.Address
import com.b2w.myaccount.R
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

class AddressItemView : ConstraintLayout {

    private val recipientName: TextView
    private val fullAddress: TextView
    private val mainAddress: ImageView
    private val edit: ImageView
    private val divider: View

    /**
     * Used on XML inflation; it only binds child views, so the row shows no address data until
     * something else fills it.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_account_address, this)
        recipientName = view.findViewById(R.id.destinatary_name_tv)
        fullAddress = view.findViewById(R.id.full_address_tv)
        mainAddress = view.findViewById(R.id.main_address_iv)
        edit = view.findViewById(R.id.edit_address_iv)
        divider = view.findViewById(R.id.divider)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        address: Address,
        showItemDivider: Boolean = true,
        onMainAddressButtonClick: () -> Unit,
        onEditButtonClick: () -> Unit
    ) : this(context, attributeSet) {
        recipientName.text = address.recipientName
        fullAddress.text = address.formatted()
        divider.setVisible(showItemDivider)
        // Both callbacks take no arguments, so the caller's lambdas must already capture which
        // address the row shows.
        mainAddress.setSafeOnClickListener {
            onMainAddressButtonClick()
        }
        edit.setSafeOnClickListener {
            onEditButtonClick()
        }
        // Only main addresses get the star; other rows keep the layout's default drawable.
        if (address.isMain()) {
            mainAddress.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_my_account_star))
        }
    }

}
