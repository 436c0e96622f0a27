/*
 * Shows a single product in the buy-with dialog. The holder resolves its name and image views by
 * id, and bind fills them from the dialog model.
 */
package com.b2w.productpage.viewholder.dialogs.buywithame

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.models.BuyWithAmeDialogModel
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.load

@EpoxyModelClass
abstract class BuyWithAmeProductHolder : EpoxyModelWithHolder<BuyWithAmeProductHolder.Holder>() {

    /**
     * This must be assigned before bind, since bind reads both of its fields.
     */
    lateinit var buyWithAmeProduct: BuyWithAmeDialogModel

    override fun getDefaultLayout(): Int = R.layout.holder_buy_with_ame_product

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.productName.text = buyWithAmeProduct.productName
        holder.productImage.load(buyWithAmeProduct.productImage)
    }

    /**
     * The views are resolved through the bind delegate of BaseEpoxyHolder, not by explicit
     * findViewById calls.
     */
    inner class Holder : BaseEpoxyHolder() {
        val productName: TextView by bind(R.id.product_name)
        val productImage: ImageView by bind(R.id.product_image)
    }
}
