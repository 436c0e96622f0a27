/*
 * Epoxy model that shows one product payment option as an icon and an HTML-formatted text. The
 * icon's drawable name is built by prefixing "v2_ic_payment_" to the option's icon key. getIcon
 * first replaces the brand-card key when brandCardEnabled is off. Holder caches the image and text
 * views for bind.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.ProductPaymentOption
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat

@EpoxyModelClass
abstract class PaymentOptionHolder : EpoxyModelWithHolder<PaymentOptionHolder.Holder>() {

    @EpoxyAttribute
    lateinit var option: ProductPaymentOption

    @EpoxyAttribute
    var brandCardEnabled = false

    override fun getDefaultLayout(): Int = R.layout.item_payment_option

    override fun bind(holder: Holder) {
        super.bind(holder)

        // For example, icon "brandcreditcard" with brandCardEnabled false resolves
        // "v2_ic_payment_ame_card", and with it true resolves "v2_ic_payment_brandcreditcard". A
        // null key is written into the template as "null".
        holder.mImage.load(
            IdentifierUtils.getInstance()
                .getDrawableIdByIdentifier("v2_ic_payment_${getIcon(option.icon)}")
        )
        holder.mText.setTextWithHtmlFormat(option.text)
    }

    // Falls back to the generic card icon when the brand card is disabled
    private fun getIcon(icon: String?): String? {
        // Every other key, including null, is returned unchanged.
        return when {
            (icon == "brandcreditcard") && !brandCardEnabled -> "ame_card"
            else -> icon
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var mImage: ImageView
        lateinit var mText: TextView

        override fun bindView(itemView: View) {
            mImage = itemView.findViewById(R.id.payment_image)
            mText = itemView.findViewById(R.id.payment_text)
        }
    }
}
