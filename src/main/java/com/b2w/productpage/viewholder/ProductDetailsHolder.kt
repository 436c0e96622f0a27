/*
 * Epoxy model for the product details row, which shows the product name, a star-rating summary and
 * a question-and-answer summary. Holder looks its views up once in bindView. bind then writes the
 * current attribute values into those cached views. The rating and Q&A sections each choose
 * between a "has data" and a "no data" state, and the tap target of each group changes with that
 * state. product must be set before bind. Each callback is read only when its group is tapped.
 */
package com.b2w.productpage.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.product.Product
import com.b2w.uicomponents.B2WRatingBar
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

abstract class ProductDetailsHolder : EpoxyModelWithHolder<ProductDetailsHolder.Holder>() {

    @EpoxyAttribute
    lateinit var product: Product

    @EpoxyAttribute
    var rating: Float = 0.0f

    @EpoxyAttribute
    var ratingCount: Int = 0

    @EpoxyAttribute
    var hasQna: Boolean = false

    @EpoxyAttribute
    var questionCount: Int = 0

    @EpoxyAttribute lateinit var onSendReviewClick: () -> Unit

    @EpoxyAttribute lateinit var allReviewsClick: () -> Unit

    @EpoxyAttribute lateinit var onSendQuestionClick: () -> Unit

    @EpoxyAttribute lateinit var onQNAClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.view_product_details

    override fun bind(holder: Holder) {
        holder.mProductName.text = product.name
        setupRatingInfo(holder)
        setupQNAInfo(holder)
    }

    private fun setupRatingInfo(holder: Holder) {
        // The stars are set in both branches, so a rating of 0 shows empty stars beside the
        // no-data text.
        holder.mRatingBar.mRatingBar.rating = rating

        // Any count of zero or less counts as "no reviews": the group then opens the send-review
        // flow instead of the review list.
        if (ratingCount > 0) {
            holder.mRatingGroup.setSafeOnClickListener { allReviewsClick() }
            holder.mRatingAverage.setVisible(true)
            // The format uses the default locale, so 4.26 shows as "4.3", or as "4,3" in a locale
            // with a decimal comma.
            holder.mRatingAverage.text = String.format("%.1f", rating)
            // ratingCount is passed both as the plural quantity and as the format argument that is
            // put into the chosen string.
            holder.mRatingCount.text = holder.mContext.resources.getQuantityString(R.plurals.rating_count_plurals, ratingCount, ratingCount)
        } else {
            holder.mRatingGroup.setSafeOnClickListener { onSendReviewClick() }
            holder.mRatingAverage.setVisible(false)
            holder.mRatingCount.text = holder.mContext.getString(R.string.review_no_data)
        }
    }

    private fun setupQNAInfo(holder: Holder) {
        // When hasQna is false, the whole group is hidden, whatever questionCount holds.
        if (hasQna) {
            holder.mQNAGroup.visibility = View.VISIBLE
            // A count of zero or less shows the no-data icon and text, and a tap on the group goes
            // to asking a question.
            if (questionCount > 0) {
                holder.mQNAGroup.setSafeOnClickListener { onQNAClick() }
                holder.mQNACount.text = holder.mContext.resources.getQuantityString(R.plurals.qna_count_plurals, questionCount, questionCount)
                holder.mQNAIcon.setImageResource(R.drawable.ic_question)
            } else {
                holder.mQNAGroup.setSafeOnClickListener { onSendQuestionClick() }
                holder.mQNACount.text = holder.mContext.getString(R.string.qna_no_data)
                holder.mQNAIcon.setImageResource(R.drawable.ic_question_no_data)
            }
        } else {
            holder.mQNAGroup.visibility = View.GONE
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var mProductName: TextView
        lateinit var mRatingCount: TextView
        lateinit var mRatingAverage: TextView
        lateinit var mContext: Context
        lateinit var mRatingBar: B2WRatingBar
        lateinit var mRatingGroup : View

        lateinit var mQNAGroup: View
        lateinit var mQNACount: TextView
        lateinit var mQNAIcon: ImageView

        /**
         * Each view reference is found once here, and bind reuses them. mContext comes from the
         * item view so that bind can read string and plural resources.
         */
        override fun bindView(itemView: View) {
            mProductName = itemView.findViewById(R.id.product_name)
            mRatingCount = itemView.findViewById(R.id.filter_title_or_rating_count)
            mRatingAverage = itemView.findViewById(R.id.rating_average)
            mContext = itemView.context
            mRatingBar = itemView.findViewById(R.id.rating_bar)
            mRatingGroup = itemView.findViewById(R.id.rating_group)
            mQNAGroup = itemView.findViewById(R.id.qna_group)
            mQNACount = itemView.findViewById(R.id.qna_count)
            mQNAIcon = itemView.findViewById(R.id.qna_icon)
        }
    }
}
