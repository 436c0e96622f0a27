/*
 * Renders one product review card as an Epoxy model, showing the title, star rating, body text
 * with a three-line collapsible preview, author and date line, purchaser badge, feedback counts
 * and like/dislike buttons. bind runs the setup steps in a fixed order, and each step reads the
 * Commentary attribute and writes into one view of the generated binding. Taps are forwarded to
 * caller-supplied lambdas instead of changing local state, so new counts or like states appear
 * only when the model is rebound with new attribute values.
 */
package com.b2w.productpage.viewholder.review

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderReviewItemCommentaryV4Binding
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.view.ReviewBadge
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

import io.galvidor.red.REDButton

import java.text.SimpleDateFormat
import java.util.Locale

abstract class ReviewItemCommentaryV4Holder : BaseBindingEpoxyModel<HolderReviewItemCommentaryV4Binding>(
    HolderReviewItemCommentaryV4Binding::inflate
) {

    /**
     * Must be set before bind, since every setup step reads it and reading an unset lateinit
     * property throws.
     */
    @EpoxyAttribute
    lateinit var commentary: Commentary

    @EpoxyAttribute
    var liked: Boolean = false

    @EpoxyAttribute
    var disliked: Boolean = false

    /**
     * Called with the review id, the feedback kind "Positive" or "Negative", and a completion
     * callback that takes a Boolean.
     */
    @EpoxyAttribute
    lateinit var feedbackClick: (String, String, ((Boolean) -> Unit)) -> Unit

    /**
     * Nullable, and passed unchanged as the format argument of the count string.
     */
    @EpoxyAttribute
    var positiveFeedbackCount: Int? = null

    @EpoxyAttribute
    var negativeFeedbackCount: Int? = null

    @EpoxyAttribute
    lateinit var seeMoreListener: (Commentary, String) -> Unit

    @EpoxyAttribute
    var showDividersLeftRight: Boolean = false

    @EpoxyAttribute
    var showBackgroundWithCorners: Boolean = false

    /**
     * Any value other than "ProductFragment" is treated as the more-reviews screen by
     * getScreenForPageType.
     */
    @EpoxyAttribute
    var currentScreen: String = "ProductFragment"

    @EpoxyAttribute
    lateinit var onTooltipReviewCommentary: (REDButton) -> Unit

    /**
     * setupComment defers its line-count check with post, so the other steps finish first and the
     * check runs after layout.
     */
    override fun bind(binding: HolderReviewItemCommentaryV4Binding) {
        with(binding) {
            setupTitle(commentaryTitle)
            setupRating(commentaryRating)
            setupComment(commentaryDescription, seeMoreButton)
            setupInfo(commentaryAuthor)
            setupBadges(badge, tooltip)
            setupLikesAndDislikes(likeButton, dislikeButton, likeCount, dislikeCount)
            setupReviewClickListeners(likeButton, dislikeButton, commentaryClickContainer)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.holder_review_item_commentary_v4

    //region setupTitle
    private fun setupTitle(commentaryTitle: TextView) {
        // Falls back to the product name when the review has no title.
        commentaryTitle.text = commentary.title ?: commentary.productName
    }
    //endregion

    //region setupRating
    private fun setupRating(commentaryRating: RatingBar) {
        commentaryRating.rating = commentary.rating.toFloat()
    }
    //endregion

    //region setupComment
    private fun setupComment(
        commentaryDescription: TextView,
        seeMoreButton: TextView
    ) {
        // Null or blank text, such as "   ", shows the default review string instead.
        commentary.reviewText?.takeIf { !it.isNullOrBlank() }?.let {
            commentaryDescription.setText(it)
        } ?: commentaryDescription.run {
            setText(context.getString(R.string.review_text_default))
        }

        // Line count is only known after layout, so collapse/expand is decided on post
        commentaryDescription.post {
            // The expanded flag is only read here and never toggled in this class. A five-line
            // review that is not expanded animates maxLines down to 3 and shows "see more", and
            // when expanded it animates to all 5 lines and shows "see less".
            if (commentaryDescription.lineCount > 3) {
                seeMoreButton.visibility = View.VISIBLE
                if (commentary.expanded) {
                    ObjectAnimator.ofInt(
                        commentaryDescription,
                        "maxLines",
                        commentaryDescription.lineCount
                    ).setDuration(100).start()
                    seeMoreButton.setText(R.string.see_less)
                } else {
                    ObjectAnimator.ofInt(commentaryDescription, "maxLines", 3).setDuration(100)
                        .start()
                    seeMoreButton.setText(R.string.see_more)
                }
            } else {
                seeMoreButton.visibility = View.GONE
            }
        }
    }
    //endregion

    //region setupInfo
    private fun setupInfo(commentaryAuthor: TextView) {
        // A "skoob" badge replaces the reviewer's name with a fixed purchaser label.
        val nameText = if (commentary.badges?.contains("skoob") == true) {
            commentaryAuthor.context.getString(R.string.skoob_purchaser)
        } else {
            commentary.name
        }
        val dateText = commentary.createdAt?.let {
            // Locale.ROOT keeps the day/month/year output independent of the device locale, and a
            // new formatter is built on every bind.
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(it)
        }
        commentaryAuthor.text =
            commentaryAuthor.context.getString(R.string.reviewed_at, nameText, dateText)
    }
    //endregion

    //region setupBadges
    private fun setupBadges(badge: ReviewBadge, tooltip: REDButton) {
        // Hidden first because a recycled view can still show the tooltip from a previous review.
        tooltip.visibility = View.GONE
        commentary.badges?.let {
            // Any non-null badge list without "skoob", including an empty list, gets the
            // verified-purchaser badge and the tooltip.
            if (commentary.badges!!.contains("skoob")) {
                badge.setIcon(R.drawable.ic_skoob_badge)
                badge.setLabel(R.string.skoob_purchaser_badge)
                badge.setVisible(true)
            } else {
                badge.setIcon(R.drawable.ic_verified_purchaser_badge)
                badge.setLabel(R.string.verified_purchaser_badge)
                badge.setVisible(true)
                tooltip.visibility = View.VISIBLE
                tooltip.setSafeOnClickListener {
                    onTooltipReviewCommentary(tooltip)
                }
            }
        } ?: run {
            // Reached only when badges is null.
            badge.setVisible(false)
        }
    }
    //endregion

    //region setupLikesAndDislikes
    private fun getScreenForPageType() =
        if (currentScreen == "ProductFragment") "Produto" else "ACOM:MoreReviews"

    private fun setupLikesAndDislikes(
        likeButton: REDButton,
        dislikeButton: REDButton,
        likeCount: TextView,
        dislikeCount: TextView
    ) {
        // Both counts use the same format string, and only the argument differs.
        with(likeCount) {
            text = context.getString(
                R.string.total_reviews,
                positiveFeedbackCount
            )
        }

        with(dislikeCount) {
            text = context.getString(
                R.string.total_reviews,
                negativeFeedbackCount
            )
        }

        with(likeButton) {
            // Activated state mirrors the attribute and changes only when the model is rebound.
            isActivated = liked
        }

        with(dislikeButton) {
            isActivated = disliked
        }
    }

    /**
     * Tints with the primary color when colorState is true and with black otherwise.
     */
    private fun toggleButtonColor(button: ImageView, colorState: Boolean) {
        button.setColorFilter(
            if (colorState) ContextCompat.getColor(
                button.context,
                R.color.color_primary
            ) else ContextCompat.getColor(button.context, R.color.black)
        )
    }
    //endregion

    //region setupReviewClickListeners
    private fun setupReviewClickListeners(
        likeButton: REDButton,
        dislikeButton: REDButton,
        commentaryContainer: LinearLayout
    ) {
        // A tap anywhere on the card passes the review and its id to seeMoreListener.
        commentaryContainer.setSafeOnClickListener {
            seeMoreListener(commentary, commentary.id)
        }

        // The completion callback passed here ignores its result, so the counts and activated
        // state update only through a rebind.
        likeButton.setSafeOnClickListener {
            feedbackClick(
                commentary.id,
                "Positive"
            ) {
            }
        }

        dislikeButton.setSafeOnClickListener {
            feedbackClick(commentary.id, "Negative") {
            }
        }
    }
    //endregion
}
