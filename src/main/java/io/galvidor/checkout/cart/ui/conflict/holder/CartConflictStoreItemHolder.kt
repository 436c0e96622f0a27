/*
 * Epoxy model that binds one StoreItemConflict into a row: an HTML-formatted name, an image loaded
 * from a URL with a fallback drawable, and an enabled or dimmed look chosen by storeEnabled. A tap
 * only calls onClick and changes no state here. For the look to change, storeEnabled has to arrive
 * on a new model.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.squareup.picasso.Callback
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.StoreItemConflict
import io.galvidor.checkout.databinding.CartConflictStoreItemsHolderBinding

@EpoxyModelClass
abstract class CartConflictStoreItemHolder :
    BindingEpoxyModel<CartConflictStoreItemsHolderBinding>(CartConflictStoreItemsHolderBinding::inflate) {

    /**
     * Both lateinit attributes must be set when the model is built, because bind reads them and an
     * unset lateinit throws.
     */
    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    @EpoxyAttribute
    lateinit var storeItem: StoreItemConflict

    @EpoxyAttribute
    var storeEnabled: Boolean = false

    override fun bind(binding: CartConflictStoreItemsHolderBinding) {
        binding.tvItemStoreConflictName.setTextWithHtmlFormat(storeItem.name)
        setupImageItem(binding, storeItem.image)
        toggleSelection(binding)
        // The listener is replaced on every bind, so a recycled view always calls this model's
        // onClick.
        binding.root.setOnClickListener { onClick.invoke() }
    }

    /**
     * When storeEnabled is true, the image is fully opaque and the name is medium gray. When it is
     * false, the image alpha is 0.64 and the name takes the disable color.
     */
    private fun toggleSelection(binding: CartConflictStoreItemsHolderBinding) {
        if (storeEnabled) enable(binding)
        else {
            disable(binding)
        }
    }

    private fun enable(binding: CartConflictStoreItemsHolderBinding): AppCompatTextView {
        binding.ivItemStoreConflictImage.alpha = 1.0f
        return binding.tvItemStoreConflictName.also {
            it.setTextColor(ContextCompat.getColor(binding.tvItemStoreConflictName.context, R.color.checkout_gray_medium))
        }
    }

    private fun disable(binding: CartConflictStoreItemsHolderBinding): AppCompatTextView {
        // An alpha of 0.64 shows the image at 64% opacity to mark the item as disabled.
        binding.ivItemStoreConflictImage.alpha = 0.64f
        return binding.tvItemStoreConflictName.also {
            it.setTextColor(ContextCompat.getColor(
                binding.tvItemStoreConflictName.context,
                R.color.checkout_disable_color
            ))
        }
    }

    private fun setupImageItem(binding: CartConflictStoreItemsHolderBinding, imgUrl: String) {
        binding.ivItemStoreConflictImage
            .load(imgUrl, callback = object : Callback {
                override fun onSuccess() = Unit

                // If the load fails, the view falls back to the unavailable-image drawable. On
                // success the loaded image stays.
                override fun onError(e: Exception) {
                    binding.ivItemStoreConflictImage.setImageResource(R.drawable.ic_unavailable_image)
                }
            })
    }
}
