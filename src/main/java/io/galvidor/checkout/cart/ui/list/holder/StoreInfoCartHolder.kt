/*
 * Epoxy model that shows a store's name, address and logo. Both store and onStoreClick are
 * lateinit and must be assigned before bind runs, or bind throws.
 */
package io.galvidor.checkout.cart.ui.list.holder

import com.b2w.uicomponents.epoxy.BindingEpoxyModel
import com.b2w.utils.extensions.load
import com.squareup.picasso.Callback
import io.galvidor.checkout.R
import io.galvidor.checkout.cart.domain.model.Store
import io.galvidor.checkout.databinding.CartMinStoreInfoBinding

abstract class StoreInfoCartHolder : BindingEpoxyModel<CartMinStoreInfoBinding>(
    bindingInflater = CartMinStoreInfoBinding::inflate
) {

	lateinit var store: Store
	lateinit var onStoreClick: ((webUrl: String) -> Unit)

	override fun bind(binding: CartMinStoreInfoBinding) = with(binding) {
		cartStoreInfoName.apply {
			text = store.name
			// The name and the logo both pass store.deeplink to onStoreClick.
			setOnClickListener {
				onStoreClick.invoke(store.deeplink)
			}
		}

		cartStoreInfoAddress.text = store.address

		setupImageItem(binding, store.image)
	}

	private fun setupImageItem(binding: CartMinStoreInfoBinding, imgUrl: String) = with(binding) {
		cartStoreInfoLogo.load(imgUrl, callback = object : Callback {
			override fun onSuccess() {
			}

			override fun onError(e: Exception) {
				// When the logo URL fails to load, a bundled unavailable-image drawable fills the
				// slot instead, and a successful load needs no extra work.
				cartStoreInfoLogo.setImageResource(R.drawable.ic_unavailable_image)
			}
		})

		cartStoreInfoLogo.setOnClickListener {
			onStoreClick.invoke(store.deeplink)
		}
	}
}
