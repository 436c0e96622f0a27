/*
 * Binds one product review to a card in an Epoxy list: badge, author and date line, title, text,
 * star rating, like/dislike counts and a description that collapses when long. The lateinit fields
 * must be set before bind runs, or it throws. bind runs the setup steps in a fixed order. The last
 * step posts a check that, once the text is laid out, cuts a description longer than three lines
 * and lets taps toggle it. Holder caches the view lookups and the expanded flag, and like/dislike
 * taps hand the review id and vote to feedbackClick.
 */
package com.b2w.productpage.viewholder.review

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.view.ReviewBadge
import com.b2w.utils.extensions.appendEllipsizeAndEndText
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import java.text.SimpleDateFormat
import java.util.Locale

abstract class ReviewItemHolder : EpoxyModelWithHolder<ReviewItemHolder.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.view_review_card_commentary

    lateinit var commentary: Commentary
    lateinit var productId: String

    /**
     * Receives the review id, the vote "Positive" or "Negative", and a reversal callback;
     * onFeedbackClick always passes an empty callback.
     */
    lateinit var feedbackClick: (contentId: String, vote: String, hasSelectionBeenReversed: (Boolean) -> Unit) -> Unit

    /**
     * Only the exact value "ProductFragment" selects the product-page analytics label; any other
     * value gives the more-reviews label.
     */
    var currentScreen = "ProductFragment"
    /**
     * Both counts go unchanged into the total_reviews format string.
     */
    var positiveFeedbackCount: Int? = null
    var negativeFeedbackCount: Int? = null
    /**
     * When false, the like/dislike group is hidden and no vote listeners are attached during bind.
     */
    var likeDislikeEnabled = false
    var liked = false
    var disliked = false

    /**
     * setupListeners must stay last, because its posted check measures the description text that
     * setupDescription has just set.
     */
    override fun bind(holder: Holder) {
        setupBadges(holder)
        setupAuthor(holder)
        setupTitle(holder)
        setupDescription(holder)
        setupRating(holder)
        setupLikes(holder)
        setupListeners(holder)
    }

    private fun setupDescription(holder: Holder) {
        // A null or blank review text shows the default string, so the card never has an empty
        // description.
        holder.commentaryDescription.text = if (commentary.reviewText.isNullOrBlank())
            holder.commentaryDescription.context.getString(R.string.review_text_default)
        else
            commentary.reviewText
    }

    private fun setupRating(holder: Holder) {
        holder.commentaryRating.rating = commentary.rating.toFloat()
        holder.commentaryRating.setDefaultRatingColor()
    }

    private fun setupLikes(holder: Holder) {
        holder.likeCount.text = holder.likeCount.context.getString(
            R.string.total_reviews, positiveFeedbackCount
        )
        holder.dislikeCount.text = holder.dislikeCount.context.getString(
            R.string.total_reviews, negativeFeedbackCount
        )
        toggleButtonColor(holder.likeButton, liked)
        toggleButtonColor(holder.dislikeButton, disliked)
        holder.likeDislikeGroup.setVisible(likeDislikeEnabled)
        if (likeDislikeEnabled) {
            holder.likeButton.setSafeOnClickListener {
                onFeedbackClick(commentary.id, "Positive")
            }
            holder.dislikeButton.setSafeOnClickListener {
                onFeedbackClick(commentary.id, "Negative")
            }
        }
    }

    private fun setupBadge(holder: Holder, label: Int, icon: Int) {
        holder.badge.apply {
            setIcon(icon)
            setLabel(label)
            setVisible(true)
        }
    }

    /**
     * A "skoob" badge wins over "verified_purchaser" when both are present; with neither, this
     * method leaves the badge view as it is.
     */
    private fun setupBadges(holder: Holder) {
        if (commentary.badges?.contains("skoob") == true) {
            setupBadge(holder, R.string.skoob_purchaser_badge, R.drawable.ic_skoob_badge)
        } else if (commentary.badges?.contains("verified_purchaser") == true) {
            setupBadge(holder, R.string.verified_purchaser_badge, R.drawable.ic_verified_purchaser_badge)
        }
    }

    private fun setupAuthor(holder: Holder) {
        // A "skoob" badge also replaces the reviewer's name with a fixed string.
        val name = if (commentary.badges?.contains("skoob") == true) {
            holder.commentaryAuthor.context.getString(R.string.skoob_purchaser)
        } else {
            commentary.name
        }
        // createdAt must be non-null or the !! throws; Locale.ROOT keeps the zero-padded
        // day/month/year digits independent of the device locale.
        holder.commentaryAuthor.text = holder.commentaryAuthor.context.getString(
            R.string.reviewed_at,
            name,
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(commentary.createdAt!!)
        )
    }

    private fun setupTitle(holder: Holder) {
        // A null or blank title falls back to the product name.
        if (commentary.title.isNullOrBlank()) {
            holder.commentaryTitle.text = commentary.productName
        } else {
            holder.commentaryTitle.text = commentary.title
        }
    }

    private fun setupListeners(holder: Holder) {
        // Line count is only known after layout, so the check runs on the next frame
        holder.commentaryDescription.post {
            val totalLines = holder.commentaryDescription.lineCount
            // The three-line threshold matches the three lines passed to appendEllipsizeAndEndText
            // in collapseCommentary.
            if (totalLines > 3) {
                collapseCommentary(holder)
                // The holder's flag decides which way each tap goes, and each direction sends its
                // own analytics label.
                holder.commentaryDescription.setOnClickListener {
                    if (holder.isCommentaryExpanded) {
                        collapseCommentary(holder)
                        ReviewsAnalyticsHelper.trackExpandCollapseReviewClick(
                            "retrair-comentario",
                            screenForPageType
                        )
                    } else {
                        expandCommentary(holder)
                        ReviewsAnalyticsHelper.trackExpandCollapseReviewClick(
                            "expandir-comentario",
                            screenForPageType
                        )
                    }
                }
            }
        }
    }

    /**
     * Computed on each read, so it follows later changes to currentScreen.
     */
    private val screenForPageType : String
        get() = if (currentScreen == "ProductFragment") "Produto"
            else "ACOM:MoreReviews"

    /**
     * Resets the flag first so the next tap expands; the see-more message, the line count 3 and
     * the primary colour all go to appendEllipsizeAndEndText.
     */
    private fun collapseCommentary(holder: Holder) {
        holder.isCommentaryExpanded = false
        holder.commentaryDescription.apply {
            val seeMoreMessage = holder.commentaryDescription.context.getString(R.string.review_commentary_see_more)
            appendEllipsizeAndEndText(seeMoreMessage, 3, R.color.color_primary)
        }
    }

    private fun expandCommentary(holder: Holder) {
        holder.isCommentaryExpanded = true
        // Removes any line limit left from collapsing so the full text can show.
        holder.commentaryDescription.maxLines = Int.MAX_VALUE
        holder.commentaryDescription.apply {
            val seeLess = context.getString(R.string.see_less)
            val fullText = SpannableString(commentary.reviewText?.plus("\n") + seeLess)
            val primaryText = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_primary))

            // Colours only the last match of the see-less text. If the review itself contains
            // those words, only the suffix is tinted: for review "ok" and suffix "X" the text is
            // "ok\nX" and the span covers index 3 to 4.
            fullText.setSpan(primaryText, fullText.lastIndexOf(seeLess), fullText.lastIndexOf(seeLess) + seeLess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            text = fullText
        }
    }

    /**
     * The liked parameter shadows the field, so this works for either button: primary colour when
     * set, black otherwise.
     */
    private fun toggleButtonColor(button: ImageView, liked: Boolean) {
        button.setColorFilter(if (liked)
            ContextCompat.getColor(
                button.context,
                R.color.color_primary
            )
        else ContextCompat.getColor(button.context, R.color.black))
    }

    private fun onFeedbackClick(contentId: String, vote: String) {
        // The empty lambda drops whatever the caller reports about a reversed selection.
        feedbackClick(contentId, vote) { }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled holder from toggling text with the click handler
        // of the review it showed before.
        holder.commentaryDescription.setOnClickListener(null)
    }

    class Holder : EpoxyHolder() {
        lateinit var commentaryTitle: TextView
        lateinit var commentaryRating: RatingBar
        lateinit var commentaryDescription: TextView
        lateinit var commentaryAuthor: TextView
        lateinit var badge: ReviewBadge
        lateinit var likeButton: ImageView
        lateinit var likeCount: TextView
        lateinit var dislikeButton: ImageView
        lateinit var dislikeCount: TextView
        lateinit var likeDislikeGroup: View
        /**
         * Held on the view holder rather than the model, so it travels with the recycled views;
         * collapseCommentary sets it back to false.
         */
        var isCommentaryExpanded = false

        override fun bindView(itemView: View) {
            commentaryTitle = itemView.findViewById(R.id.commentary_title)
            commentaryRating = itemView.findViewById(R.id.commentary_rating)
            commentaryDescription = itemView.findViewById(R.id.commentary_description)
            commentaryAuthor = itemView.findViewById(R.id.commentary_author)
            badge = itemView.findViewById(R.id.badge)
            likeButton = itemView.findViewById(R.id.like_button)
            likeCount = itemView.findViewById(R.id.like_count)
            dislikeButton = itemView.findViewById(R.id.dislike_button)
            dislikeCount = itemView.findViewById(R.id.dislike_count)
            likeDislikeGroup = itemView.findViewById(R.id.like_dislike_group)
        }
    }
}
