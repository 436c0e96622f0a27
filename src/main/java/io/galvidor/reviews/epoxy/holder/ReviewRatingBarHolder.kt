/*
 * Model for a five-star rating row. Holder collects the stars by tag when the view is created.
 * Bind applies dp paddings and gives every star a click handler. The handler empties all stars,
 * fills from the first up to the tapped one, and reports the count through onRatingChange.
 */
package io.galvidor.reviews.epoxy.holder

import android.view.View
import android.widget.ImageView
import androidx.annotation.Dimension
import androidx.appcompat.content.res.AppCompatResources
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.extensions.getDp
import io.galvidor.reviews.R

abstract class ReviewRatingBarHolder: EpoxyModelWithHolder<ReviewRatingBarHolder.Holder>() {
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onRatingChange: ((stars: Int) -> Unit)

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingTop: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingLeft: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingBottom: Int = 0

    @get:Dimension(unit = Dimension.DP)
    @set:Dimension(unit = Dimension.DP)
    @EpoxyAttribute
    var paddingRight: Int = 0

    override fun getDefaultLayout() = R.layout.holder_review_rating_bar

    override fun bind(holder: Holder) {
        // Padding values are in dp and go through getDp before reaching setPadding.
        holder.root.setPadding(getDp(paddingLeft), getDp(paddingTop), getDp(paddingRight), getDp(paddingBottom))

        // The index is the star's position in holder.stars. Tapping the third star gives index 2,
        // fills stars 0 to 2, empties stars 3 and 4, and reports 3.
        val onStarClick = { star: View -> unselectAllStars(holder); selectStarsUntil(holder.stars.indexOf(star), holder) }

        holder.stars.forEach {
            it.setOnClickListener { star ->
                onStarClick(star)
            }
        }
    }

    /**
     * Stars at positions up to and including index get the filled drawable, and the rest get the
     * empty one. The reported rating is index plus one.
     */
    private fun selectStarsUntil(index: Int, holder: Holder) {
        holder.stars.forEachIndexed { i, star ->
            if (i <= index) {
                star.setImageDrawable(AppCompatResources.getDrawable(star.context, R.drawable.review_star_filled))
            } else {
                star.setImageDrawable(AppCompatResources.getDrawable(star.context, R.drawable.review_star))
            }
        }

        onRatingChange(index + 1)
    }

    private fun unselectAllStars(holder: Holder) {
        holder.stars.forEach {
            it.setImageDrawable(AppCompatResources.getDrawable(it.context, R.drawable.review_star))
        }
    }

    class Holder: EpoxyHolder() {
        lateinit var root: View
        lateinit var stars: List<ImageView>

        /**
         * Runs when the view is created, before bind reads root and stars.
         */
        override fun bindView(itemView: View) {
            root = itemView
            // The five stars are found by their tags "star_1" to "star_5"
            stars = mutableListOf<ImageView>().apply {
                (1..5).forEach {
                    val view = itemView.findViewWithTag<ImageView>("star_$it")
                    add(view)
                }
            }
        }
    }
}
