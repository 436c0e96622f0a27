/*
 * Shows a card for a delivered product that still needs a review, with its name, picture and a
 * formatted delivery date. The Holder caches the card's views, and bind fills them from
 * MissingReviewCard. A tap anywhere on the card calls sendReviewClick. The date is parsed from the
 * card's timestamp text and rebuilt as a day and a month name inside a localized string resource.
 */
package com.b2w.spacey.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.droidwork.util.DateUtil
import com.b2w.spacey.R
import com.b2w.spacey.model.MissingReviewCard
import com.b2w.uicomponents.basic.B2WCardView
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load

@EpoxyModelClass
abstract class SpaceyMissingReviewHolder : B2WBaseEpoxyModelWithHolder<SpaceyMissingReviewHolder.Holder>() {

    /**
     * Parse pattern for deliveryDate: date and time joined by a literal T, with no zone or
     * fractional seconds, so text in any other shape will not match it.
     */
    private val DELIVERY_DATE_DATE_PATERN = "yyyy-MM-dd'T'HH:mm:ss"

    lateinit var missingReviewCard: MissingReviewCard
    lateinit var sendReviewClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.productName.text = missingReviewCard.productName
        holder.image.load(missingReviewCard.image)
        // Uses the view's own context so the string resource resolves to the locale of the screen
        // showing the card.
        holder.deliveryDate.text = getDeliveryDateText(holder.deliveryDate.context)
        holder.card.setOnClickListener {
            sendReviewClick()
        }
    }

    /**
     * Parses the same timestamp twice: output pattern "d" gives the day without a leading zero,
     * and "MMMM" gives the full month name. Both are passed to missing_review_delivery_date in
     * that order, day first and month second.
     */
    private fun getDeliveryDateText(context: Context): String {
        val day = DateUtil.getStringDateFromUtc(missingReviewCard.deliveryDate, DELIVERY_DATE_DATE_PATERN, "d")
        val month = DateUtil.getStringDateFromUtc(missingReviewCard.deliveryDate, DELIVERY_DATE_DATE_PATERN, "MMMM")
        return context.getString(R.string.missing_review_delivery_date, day, month)
    }

    override fun getDefaultLayout() = R.layout.spacey_missing_review

    class Holder : BaseEpoxyHolder() {
        lateinit var productName: TextView
        lateinit var image: ImageView
        lateinit var deliveryDate: TextView
        lateinit var card: B2WCardView

        /**
         * The lookups run once per created view. The card view, not the whole item, receives the
         * click listener set in bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            productName = itemView.findViewById(R.id.title_review_buy_product_description)
            image = itemView.findViewById(R.id.image_review_last_item)
            deliveryDate = itemView.findViewById(R.id.title_review_buy_delivery_date)
            card = itemView.findViewById(R.id.card_review_last_item)
        }
    }
}
