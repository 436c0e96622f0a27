/*
 * Epoxy model that shows a "buy with" pair of recommended products, with a selection summary and a
 * buy button. bind fills the first two ComboProducts into the Holder's views and routes checkbox
 * and click-area taps to caller-supplied callbacks. It picks an empty or totals state from
 * productsSelected and productSelectedTotalPrice. The model never changes those fields or
 * mIsLoading itself, so the owner must set them before each bind. Holder caches the view
 * references in bindView, which must run before bind reads them.
 */
package com.b2w.productpage.viewholder.buywith

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.dto.model.Money
import com.b2w.productpage.R
import com.b2w.productpage.model.combo.ComboProduct
import com.b2w.uicomponents.B2WRatingBar
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.load
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class BuyWithRecommendationHolder : B2WBaseEpoxyModelWithHolder<BuyWithRecommendationHolder.Holder>() {

    /**
     * Zero picks the empty state. Any other value is shown plus one: a value of 2 displays 3.
     */
    var productsSelected: Int = 0
    /**
     * Formatted through Money.prettyPrint, and only when productsSelected is nonzero.
     */
    var productSelectedTotalPrice: Double = 0.0
    /**
     * Passed to the button's setIsLoading on every bind.
     */
    var mIsLoading = false

    @EpoxyAttribute
    lateinit var recommendationsBuyWith: List<ComboProduct>
    @EpoxyAttribute
    lateinit var onBuyWithClickListener: () -> Unit
    @EpoxyAttribute
    lateinit var onFirstProductCheckBoxListener: (Boolean) -> Unit
    @EpoxyAttribute
    lateinit var onSecondProductCheckBoxListener: (Boolean) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.holder_buy_with_recommendation
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Only indexes 0 and 1 are shown; any later items are ignored.
        val firstProduct = recommendationsBuyWith.first()
        // Null when the list has a single item. The second row then receives null image, name and
        // price values.
        val secondProduct = recommendationsBuyWith.getOrNull(1)

        holder.firstProductImage.load(firstProduct.image)
        holder.firstProductName.text = firstProduct.name
        // The rating bar is only set when a rating is present; otherwise it is left as it is.
        firstProduct.rating?.let { rating -> holder.firstProductRating.mRatingBar.setRating(rating.average) }
        holder.firstProductPrice.setTextWithHtmlFormat(firstProduct.bestPrice?.text)

        holder.secondProductImage.load(secondProduct?.image)
        holder.secondProductName.text = secondProduct?.name
        secondProduct?.rating?.let { rating -> holder.secondProductRating.mRatingBar.setRating(rating.average) }
        holder.secondProductPrice.setTextWithHtmlFormat(secondProduct?.bestPrice?.text)

        // A CheckBox toggles itself before its click listener runs, so isChecked already holds the
        // new state here.
        holder.firstProductCheckBox.setSafeOnClickListener {
            onFirstProductCheckBoxListener.invoke(holder.firstProductCheckBox.isChecked)
        }

        // Taps on the surrounding area do not reach the checkbox. The area flips the checkbox by
        // hand and reports the flipped value, so both paths send the same state to the callback.
        holder.firstProductClickArea.setSafeOnClickListener {
            val isChecked = !holder.firstProductCheckBox.isChecked
            holder.firstProductCheckBox.isChecked = isChecked
            onFirstProductCheckBoxListener.invoke(isChecked)
        }

        holder.secondProductCheckBox.setSafeOnClickListener {
            onSecondProductCheckBoxListener.invoke(holder.secondProductCheckBox.isChecked)
        }

        holder.secondProductClickArea.setSafeOnClickListener {
            val isChecked = !holder.secondProductCheckBox.isChecked
            holder.secondProductCheckBox.isChecked = isChecked
            onSecondProductCheckBoxListener.invoke(isChecked)
        }

        // Empty state: the button is disabled and tinted with the disabled colour, and only the
        // "no products" text is shown.
        if (productsSelected == 0) {
            holder.buyWithButton.isEnabled = false

            holder.noProductsAdd.setVisible(true)
            holder.totalProductsAdd.setVisible(false)
            holder.totalProductsPrice.setVisible(false)

            holder.buyWithButton.setBackgroundTint(R.color.buy_with_button_disable)
            holder.buyWithButton.setTitleColor(R.color.buy_with_button_disable)
        } else {
            holder.buyWithButton.isEnabled = true

            // Totals state. The count string receives productsSelected + 1, and the price string
            // receives the formatted total.
            holder.noProductsAdd.setVisible(false, true)
            holder.totalProductsAdd.text = holder.totalProductsAdd.context.getString(R.string.total_products_selected, productsSelected + 1)
            val totalPrice = Money(productSelectedTotalPrice).prettyPrint()
            holder.totalProductsPrice.text = holder.totalProductsPrice.context.getString(R.string.total_products_price, totalPrice)

            holder.totalProductsAdd.setVisible(true)
            holder.totalProductsPrice.setVisible(true)

            holder.buyWithButton.setBackgroundTint(R.color.color_primary)
            holder.buyWithButton.setTitleColor(R.color.color_primary)
        }

        // Applied after the enabled flag and tint are set, so the loading display is independent
        // of which state was chosen.
        holder.buyWithButton.setIsLoading(mIsLoading)
        // The listener is set even when the button is disabled. The isEnabled flag set above
        // decides whether a tap gets through.
        holder.buyWithButton.setSafeOnClickListener {
            onBuyWithClickListener.invoke()
        }
    }

    /**
     * View cache for one row. Each field is lateinit, so reading it before bindView throws.
     */
    inner class Holder : BaseEpoxyHolder() {
        lateinit var firstProductClickArea: ConstraintLayout
        lateinit var firstProductCheckBox: CheckBox
        lateinit var firstProductImage: ImageView
        lateinit var firstProductName: TextView
        lateinit var firstProductRating: B2WRatingBar
        lateinit var firstProductPrice: TextView
        lateinit var secondProductClickArea: ConstraintLayout
        lateinit var secondProductCheckBox: CheckBox
        lateinit var secondProductImage: ImageView
        lateinit var secondProductName: TextView
        lateinit var secondProductRating: B2WRatingBar
        lateinit var secondProductPrice: TextView
        lateinit var totalProductsAdd: TextView
        lateinit var totalProductsPrice: TextView
        lateinit var noProductsAdd: TextView
        lateinit var buyWithButton: B2WButton

        /**
         * Looks up every view once by id from the inflated holder_buy_with_recommendation layout,
         * so bind does no lookups.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            firstProductClickArea = itemView.findViewById(R.id.first_product_click_area)
            firstProductCheckBox = itemView.findViewById(R.id.first_product_check_box)
            firstProductImage = itemView.findViewById(R.id.first_product_image)
            firstProductName = itemView.findViewById(R.id.first_product_name)
            firstProductRating = itemView.findViewById(R.id.first_product_rating)
            firstProductPrice = itemView.findViewById(R.id.first_product_price)

            secondProductClickArea = itemView.findViewById(R.id.second_product_click_area)
            secondProductCheckBox = itemView.findViewById(R.id.second_product_check_box)
            secondProductImage = itemView.findViewById(R.id.second_product_image)
            secondProductName = itemView.findViewById(R.id.second_product_name)
            secondProductRating = itemView.findViewById(R.id.second_product_rating)
            secondProductPrice = itemView.findViewById(R.id.second_product_price)

            totalProductsAdd = itemView.findViewById(R.id.total_products_add)
            totalProductsPrice = itemView.findViewById(R.id.total_products_price)
            noProductsAdd = itemView.findViewById(R.id.no_products_add)
            buyWithButton = itemView.findViewById(R.id.buy_with_button)
        }
    }
}
