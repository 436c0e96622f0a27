/*
 * Epoxy model for a single MaterialButton row. The icon and title come from resource ids, and a
 * click invokes the supplied lambda through setSafeOnClickListener. Holder looks the button up
 * once in bindView, and bind then reconfigures it on each binding.
 */
package com.b2w.checkout.ui.pickupreceive.holder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.extensions.setSafeOnClickListener
import com.google.android.material.button.MaterialButton

@EpoxyModelClass
abstract class CheckoutButtonHolder : EpoxyModelWithHolder<CheckoutButtonHolder.Holder>() {

    @EpoxyAttribute
    @DrawableRes
    var icon: Int = 0

    /**
     * getText throws for an id that has no string resource, and the default 0 is not one, so
     * callers must set this.
     */
    @EpoxyAttribute
    @StringRes
    var title: Int = 0

    @EpoxyAttribute
    lateinit var onItemViewClickLister: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.button.let {
            // The default icon of 0 is passed to setIconResource unchanged.
            it.setIconResource(icon)
            it.text = it.context.getText(title)
            it.setSafeOnClickListener { onItemViewClickLister.invoke() }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.checkout_button_holder

    inner class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var button: MaterialButton

        override fun bindView(itemView: View) {
            this.itemView = itemView
            // Runs once per holder when its view is created, so bind never searches the view tree
            // again.
            button = itemView.findViewById(R.id.checkout_button)
        }
    }
}
