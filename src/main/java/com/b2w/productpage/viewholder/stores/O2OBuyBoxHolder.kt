/*
 * Epoxy model that renders an offer's best-price block with an optional prime badge. Epoxy calls
 * Holder.bindView on the inflated view to cache the text views, the badge image and the price's
 * original colours. bind then copies the headline, price and bottom line from offer.bestPrice and
 * applies the prime styling. offer is lateinit, so it must be assigned before bind runs.
 */
package com.b2w.productpage.viewholder.stores

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Offer
import com.b2w.utils.extensions.setVisible
import org.apache.commons.lang3.StringUtils

abstract class O2OBuyBoxHolder: EpoxyModelWithHolder<O2OBuyBoxHolder.Holder>() {

    lateinit var offer: Offer
    /**
     * Read on every bind, so a recycled row shown for a non-prime offer loses the badge and colour
     * set by an earlier prime bind.
     */
    var mIsPrime = false

    override fun bind(holder: Holder) {
        setPaymentDetails(holder)
        setPrimeIcon(holder)
    }

    private fun setPaymentDetails(holder: Holder) {
        val bestPrice = offer.bestPrice

        // A headline that is null, empty or whitespace hides the view, but its text is still
        // assigned on the next line, so the view is overwritten on every bind.
        holder.headline.setVisible(StringUtils.isNotBlank(bestPrice.headline))
        holder.headline.setTextWithHtmlFormat(bestPrice.headline)
        holder.productPrice.setTextWithHtmlFormat(bestPrice.text)
        holder.bottomline.setTextWithHtmlFormat(bestPrice.bottomline)
    }

    private fun setPrimeIcon(holder: Holder) {
        // When mIsPrime is false the icon is hidden and the price goes back to the layout's colour.
        if (mIsPrime) {
            holder.icPrime.setImageResource(getPrimeIconId())
            holder.icPrime.setVisible(true)

            // Resolves the colour resource through the holder's cached context.
            val primeTextColor = ContextCompat.getColor(holder.mContext, R.color.product_prime_price)
            holder.productPrice.setTextColor(primeTextColor)
        } else {
            holder.icPrime.setVisible(false)
            holder.productPrice.setTextColor(holder.defaultPriceColors)
        }
    }

    private fun getPrimeIconId(): Int {
        return R.drawable.ic_prime_buy_box

    }

    override fun getDefaultLayout(): Int = R.layout.holder_o2o_buybox

    inner class Holder : EpoxyHolder() {

        lateinit var mContext: Context

        lateinit var headline: TextView
        lateinit var productPrice: TextView
        lateinit var bottomline: TextView
        lateinit var icPrime: ImageView
        lateinit var defaultPriceColors: ColorStateList

        /**
         * Runs before bind can use the holder, which is why bind may read these lateinit fields.
         */
        override fun bindView(itemView: View) {
            headline = itemView.findViewById(R.id.o2o_price_without_discount)
            productPrice = itemView.findViewById(R.id.o2o_price)
            bottomline = itemView.findViewById(R.id.o2o_payment_details)
            icPrime = itemView.findViewById(R.id.o2o_ic_prime)
            // Captured here, before any bind recolours the price, so it keeps the layout's own
            // colours for the non-prime branch to restore.
            defaultPriceColors = productPrice.textColors

            mContext = itemView.context
        }
    }
}
