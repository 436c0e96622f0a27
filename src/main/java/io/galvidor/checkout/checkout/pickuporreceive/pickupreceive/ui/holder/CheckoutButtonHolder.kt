/*
 * Epoxy model for a single checkout button. Its icon and text come from resource ids, and a click
 * runs the supplied callback.
 */
package io.galvidor.checkout.checkout.pickuporreceive.pickupreceive.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.CheckoutButtonHolderBinding

@EpoxyModelClass(layout = R.layout.checkout_button_holder)
abstract class CheckoutButtonHolder :
    BindingEpoxyModel<CheckoutButtonHolderBinding>(CheckoutButtonHolderBinding::inflate) {

        @EpoxyAttribute
        lateinit var onItemViewClickLister: () -> Unit

        @EpoxyAttribute
        var icon: Int = 0

        /**
         * Both icon and title are resource ids rather than values. title goes to setText(Int), so
         * it must name a string resource.
         */
        @EpoxyAttribute
        var title: Int = 0

    override fun bind(binding: CheckoutButtonHolderBinding) {
        with(binding) {
            checkoutButton.setIconResource(icon)
            checkoutButton.setText(title)
            // The lambda calls onItemViewClickLister only when clicked, so it uses whichever
            // callback the model holds at bind time.
            checkoutButton.setSafeOnClickListener { onItemViewClickLister() }
        }
    }
}
