/*
 * Shows the user's delivery address with a change button and a tinted pin icon. Each bind sets the
 * background, hint, click handler and tint, so a recycled view keeps nothing from an earlier
 * model.
 */
package com.b2w.productpage.viewholder

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener

@EpoxyModelClass
abstract class UserAddressFreightHolder :
    B2WBaseEpoxyModelWithHolder<UserAddressFreightHolder.Holder>() {

    @EpoxyAttribute
    lateinit var address: String

    @EpoxyAttribute
    lateinit var onChangeClick: () -> Unit

    @EpoxyAttribute
    var hideBackground: Boolean = false

    @EpoxyAttribute
    var iconTint: Int? = null

    override fun getDefaultLayout(): Int = R.layout.user_address_freight_holder

    override fun bind(holder: Holder) {
        super.bind(holder)

        // Both branches set the background, because a recycled view may still carry the other
        // state.
        if (hideBackground) {
            holder.view.background = null
        } else {
            holder.view.setBackgroundResource(R.drawable.bg_user_address)
        }

        // The address is placed in the hint, not the text, so it shows only while the field is
        // empty.
        holder.userAddress.hint = address
        holder.changeButton.setSafeOnClickListener { onChangeClick() }
        // iconTint holds a color resource id, not a color value. It is resolved through
        // ContextCompat and falls back to R.color.dark_gray when null.
        holder.pinIcon.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                holder.pinIcon.context,
                iconTint ?: R.color.dark_gray,
            ),
        )
    }

    inner class Holder : BaseEpoxyHolder() {

        lateinit var userAddress: TextView
        lateinit var changeButton: TextView
        lateinit var pinIcon: ImageView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            userAddress = itemView.findViewById(R.id.user_address)
            changeButton = itemView.findViewById(R.id.change_button)
            pinIcon = itemView.findViewById(R.id.pin_icon)
        }
    }
}
