/*
 * Binds one review commentary to its view-bound layout as an Epoxy model. The attributes set by
 * the owner decide the card's margins, background, dividers, texts, badge, like/dislike counts and
 * button tints. `bind` runs the setup helpers in a fixed order and calls `setupListeners` last,
 * after the description text is set. `collapseCommentary` and `expandCommentary` share the
 * `isCommentaryExpanded` flag, and the description click listener reads that flag to choose
 * between them. Like and dislike taps are passed on through `feedbackClick`, and `unbind` clears
 * the three listeners that `bind` sets.
 */
package com.b2w.productpage.viewholder.review

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.analytics.ReviewsAnalyticsHelper
import com.b2w.productpage.databinding.V3HolderReviewItemCommentaryBinding
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.view.ReviewBadge
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.appendEllipsizeAndEndText
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.v3_holder_review_item_commentary)
abstract class ReviewItemCommentaryV3Holder :
    ViewBindingEpoxyModelWithHolder<V3HolderReviewItemCommentaryBinding>() {
    /**
     * When true, the root gets the rounded-bottom stroked drawable; when false, it gets the white
     * resource.
     */
    @EpoxyAttribute
    var showBackgroundWithCorners = false

    /**
     * Sets the visibility of both side divider views at once.
     */
    @EpoxyAttribute
    var showDividersLeftRight = false

    @EpoxyAttribute
    lateinit var commentary: Commentary

    /**
     * Read by the description click listener to pick expand or collapse; `collapseCommentary` sets
     * it to false and `expandCommentary` sets it to true.
     */
    @EpoxyAttribute
    var isCommentaryExpanded = false

    /**
     * Only compared with "ProductFragment" in `getScreenForPageType`; any other value reports the
     * more-reviews screen name.
     */
    @EpoxyAttribute
    var currentScreen: String = "ProductFragment"

    /**
     * Together with `disliked`, picks each button's tint in `toggleButtonColor`: primary color
     * when true, black when false.
     */
    @EpoxyAttribute
    var liked: Boolean = false

    @EpoxyAttribute
    var disliked: Boolean = false

    /**
     * Both counts are passed unchanged as the format argument of `R.string.total_reviews`.
     */
    @EpoxyAttribute
    var positiveFeedbackCount: Int? = null

    @EpoxyAttribute
    var negativeFeedbackCount: Int? = null

    /**
     * Called with the commentary id, "Positive" or "Negative", and an empty result lambda.
     */
    @EpoxyAttribute
    lateinit var feedbackClick: (commentaryId: String, feedbackType: String, resultCallback: (Boolean) -> Unit) -> Unit

    /**
     * `setupDescription` must run before `setupListeners`, because the posted line-count check
     * measures the text it sets.
     */
    override fun V3HolderReviewItemCommentaryBinding.bind() {
        setupViewLayout(root, dividerLeftMask, dividerRightMask)
        setupTitle(commentaryTitle)
        setupRating(commentaryRating)
        setupDescription(commentaryDescription)
        setupAuthor(commentaryAuthor)
        setupBadges(badge)
        setupLikeDislike(likeButton, dislikeButton, likeCount, dislikeCount)
        setupListeners(commentaryDescription, likeButton, dislikeButton)
    }

    /**
     * Clears the description and feedback listeners so a recycled view no longer calls into this
     * model.
     */
    override fun V3HolderReviewItemCommentaryBinding.unbind() {
        commentaryDescription.setOnClickListener(null)
        likeButton.setOnClickListener(null)
        dislikeButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.v3_holder_review_item_commentary

    private fun setupViewLayout(layout: ConstraintLayout, leftDivider: View, rightDivider: View) {
        // Casts the root's params to `MarginLayoutParams` and applies `horizontalMargin.dp` to
        // both the start and end margins.
        layout.layoutParams = (layout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = horizontalMargin.dp
            marginEnd = horizontalMargin.dp
        }
        if (showBackgroundWithCorners) {
            layout.background = ContextCompat.getDrawable(
                layout.context,
                R.drawable.bg_white_with_bottom_corners_16_gray_stroke_1
            )
        } else {
            layout.background = ContextCompat.getDrawable(layout.context, R.color.white)
        }
        leftDivider.setVisible(showDividersLeftRight)
        rightDivider.setVisible(showDividersLeftRight)
    }

    private fun setupTitle(title: TextView) = with(title) {
        // A null or blank title falls back to the product name.
        if(commentary.title.isNullOrBlank()) {
            text = commentary.productName
        }else {
            text = commentary.title
        }
    }

    private fun setupRating(rating: RatingBar) = with(rating) {
        setRating(commentary.rating.toFloat())
        setDefaultRatingColor()
    }

    private fun setupDescription(description: TextView) = with(description) {
        // A null or blank review text is replaced by the default review string.
        text = if (commentary.reviewText.isNullOrBlank()) {
            context.getString(R.string.review_text_default)
        } else {
            commentary.reviewText
        }
    }

    private fun setupAuthor(author: TextView) = with(author) {
        // With a "skoob" badge, the skoob purchaser label replaces the author name; the date
        // argument is `createdAt` formatted as dd/MM/yyyy with `Locale.ROOT`, or null when
        // `createdAt` is absent.
        text = context.getString(R.string.reviewed_at,
            if(commentary.badges?.contains("skoob") == true) {
                author.context.getString(R.string.skoob_purchaser)
            } else {
                commentary.name
            },
            commentary.createdAt?.let { SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(it) })
    }

    private fun setupBadges(badge: ReviewBadge) {
        // Any non-null badge list shows the badge, even an empty one: "skoob" gets the skoob icon
        // and label, and anything else gets the verified purchaser badge. A null list hides the
        // badge.
        commentary.badges?.let { badges ->
            if (badges.contains("skoob")) {
                badge.setIcon(R.drawable.ic_skoob_badge)
                badge.setLabel(R.string.skoob_purchaser_badge)
                badge.setVisible(true)
            } else {
                badge.setIcon(R.drawable.ic_verified_purchaser_badge)
                badge.setLabel(R.string.verified_purchaser_badge)
                badge.setVisible(true)
            }
        } ?: run {
            badge.setVisible(false)
        }
    }

    /**
     * Passes 3 to `appendEllipsizeAndEndText`, the same limit `setupListeners` uses to decide
     * whether a text is collapsible.
     */
    private fun collapseCommentary(commentaryDescription: TextView) {
        isCommentaryExpanded = false
        val seeMore = commentaryDescription.context.getString(R.string.review_commentary_see_more)
        commentaryDescription.appendEllipsizeAndEndText(seeMore, 3, R.color.color_primary)
    }

    /**
     * Removes the line limit and rebuilds the text as the review, a newline and the see-less
     * label, with only the label colored.
     */
    private fun expandCommentary(commentaryDescription: TextView) {
        isCommentaryExpanded = true
        commentaryDescription.maxLines = Integer.MAX_VALUE
        val seeLess = commentaryDescription.context.getString(R.string.see_less)
        val spannableString = SpannableString(commentary.reviewText?.plus("\n") + seeLess)
        val color = ForegroundColorSpan(
            ContextCompat.getColor(
                commentaryDescription.context,
                R.color.color_primary
            )
        )
        // The span starts at the last occurrence of the label, so it covers the appended label
        // even if the review text repeats those words. For example, "abc\n" has length 4, so an
        // 8-character label gets the span from 4 to 12.
        spannableString.setSpan(
            color,
            spannableString.lastIndexOf(seeLess),
            spannableString.lastIndexOf(seeLess) + seeLess.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        commentaryDescription.text = spannableString
    }

    private fun getScreenForPageType(): String {
        // Maps the screen to the name sent with the expand/collapse analytics events.
        return if(currentScreen == "ProductFragment") "Produto" else "ACOM:MoreReviews"
    }

    private fun setupLikeDislike(
        likeButton: ImageView,
        dislikeButton: ImageView,
        likeCount: TextView,
        dislikeCount: TextView
    ) {
        likeCount.text = likeCount.context.getString(R.string.total_reviews, positiveFeedbackCount)
        dislikeCount.text =
            dislikeCount.context.getString(R.string.total_reviews, negativeFeedbackCount)
        toggleButtonColor(likeButton, liked)
        toggleButtonColor(dislikeButton, disliked)
    }

    /**
     * Applied as a color filter, so a rebind resets each icon to the state given by `liked` or
     * `disliked`.
     */
    private fun toggleButtonColor(button: ImageView, checked: Boolean) {
        button.setColorFilter(
            if (checked) {
                ContextCompat.getColor(
                    button.context,
                    R.color.color_primary
                )
            } else {
                ContextCompat.getColor(
                    button.context,
                    R.color.black
                )
            }
        )
    }


    private fun setupListeners(commentaryDescription: TextView, likeButton: ImageView, dislikeButton: ImageView) {
        // Posting waits until the text has been laid out, so `lineCount` is real. Only
        // descriptions longer than 3 lines start collapsed and get a click listener.
        commentaryDescription.post {
            if (commentaryDescription.lineCount > 3) {
                collapseCommentary(commentaryDescription)
                commentaryDescription.setOnClickListener {
                    // Each toggle also tracks "retrair-comentario" or "expandir-comentario" along
                    // with the screen name.
                    if (isCommentaryExpanded) {
                        collapseCommentary(commentaryDescription)
                        ReviewsAnalyticsHelper.trackExpandCollapseReviewClick("retrair-comentario", getScreenForPageType())
                    } else {
                        expandCommentary(commentaryDescription)
                        ReviewsAnalyticsHelper.trackExpandCollapseReviewClick("expandir-comentario", getScreenForPageType())
                    }
                }
            }
        }

        // Both buttons only forward the tap; the tint and counts change only when the model is
        // rebound with new attributes.
        likeButton.setSafeOnClickListener {
            feedbackClick.invoke(commentary.id, "Positive", {})
        }

        dislikeButton.setSafeOnClickListener {
            feedbackClick.invoke(commentary.id, "Negative", {})
        }
    }
}
