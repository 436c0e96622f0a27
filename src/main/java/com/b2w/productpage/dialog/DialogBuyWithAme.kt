/*
 * Shows the buy-with-Ame dialog by building its model from a product and handing the whole
 * argument bundle to the content fragment.
 */
package com.b2w.productpage.dialog

import androidx.core.os.bundleOf

import com.b2w.productpage.model.product.Product
import com.b2w.productpage.models.BuyWithAmeDialogModel

class DialogBuyWithAme : BaseProductPageDialog() {

    override fun getContentFragment(): DialogBuyWithAmeContent {
        return DialogBuyWithAmeContent().apply { arguments = this@DialogBuyWithAme.arguments }
    }

    companion object {
        fun newInstance(product: Product) = DialogBuyWithAme().apply {
            // The content receives this same bundle, so it must read the model under this exact
            // key.
            arguments = bundleOf("buyWIthAmeModel" to BuyWithAmeDialogModel.fromProduct(product))
        }
    }
}
