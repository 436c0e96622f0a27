/*
 * Epoxy model for the completed-order NPS rating row; bind registers a listener on the NpsRating
 * view that passes each rating to onRatingChanged.
 */
package io.galvidor.checkout.completedorder.ui.holder

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.basic.NpsRating
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import io.galvidor.checkout.databinding.CompletedOrderFooterNpsHolderBinding

@EpoxyModelClass
abstract class CompletedOrderNpsHolder :
    BindingEpoxyModel<CompletedOrderFooterNpsHolderBinding>(CompletedOrderFooterNpsHolderBinding::inflate) {

    @EpoxyAttribute
    lateinit var onRatingChanged: (Int) -> Unit

    override fun bind(binding: CompletedOrderFooterNpsHolderBinding) {
        binding.completedOrderNpsRating.setListener(selectListener)
    }

    /**
     * Created once per model instance, and it reads onRatingChanged only when a rating arrives, so
     * the callback is resolved at that moment.
     */
    private val selectListener = object : NpsRating.OnSelectListenerTrigger {
        override fun onRatingChanged(rating: Int) {
            onRatingChanged.invoke(rating)
        }
    }
}
