/*
 * Renders one product review as an Epoxy model. bind fills in the author, title, rating, text,
 * feedback counts and like/dislike tint from the attributes, and wires clicks to callbacks
 * supplied by the owner. The review text is shown either collapsed to three lines or in full,
 * depending on commentary.expanded. That state is applied at bind time and again from a
 * layout-change listener whenever the text view's width changes. Tapping the text hands the review
 * id to toggleCommentaryExpandedState and detaches the listener, and unbind detaches it too.
 */
package com.b2w.productpage.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.extensions.setDefaultRatingColor
import com.b2w.productpage.model.review.Commentary
import com.b2w.productpage.utils.PDPConfigHelper
import com.b2w.utils.extensions.appendEllipsizeAndEndText
import com.b2w.utils.extensions.setVisible

abstract class ReviewItemHolder : EpoxyModelWithHolder<ReviewItemHolder.Holder>() {
    @EpoxyAttribute
    lateinit var commentary: Commentary

    @EpoxyAttribute
    lateinit var productId: String

    /**
     * Receives the review id, the vote string and a callback taking a Boolean; onFeedbackClick
     * passes a no-op for that last argument.
     */
    @EpoxyAttribute
    lateinit var feedbackClick: ((String, String, (isVote: Boolean) -> Unit) -> Unit)

    /**
     * Receives only the review id. This model never changes commentary.expanded itself; the
     * displayed state is re-read from commentary on bind and on width changes.
     */
    @EpoxyAttribute
    lateinit var toggleCommentaryExpandedState: ((String) -> Unit)

    @EpoxyAttribute
    var showDividerLine: Boolean = true

    @EpoxyAttribute
    var positiveFeedbackCount: Int? = null

    @EpoxyAttribute
    var negativeFeedbackCount: Int? = null

    @EpoxyAttribute
    var liked: Boolean? = null

    @EpoxyAttribute
    var disliked: Boolean? = null

    override fun getDefaultLayout(): Int = R.layout.view_review_card_commentary

    override fun bind(holder: Holder) {
        with(holder) {
            dividerLine.setVisible(showDividerLine)
            commentaryAuthor.text = commentary.name
            commentaryTitle.text = commentary.title
            commentaryRating.rating = commentary.rating.toFloat()
            commentaryRating.setDefaultRatingColor()
            commentaryDescription.text = commentary.reviewText
            setupCommentaryListeners(this)
            likeCount.text = "(" + positiveFeedbackCount + ")"
            dislikeCount.text = "(" + negativeFeedbackCount + ")"
            setLikeColor(likeButton)
            setDislikeColor(dislikeButton)
            // When the flag is off, the group is hidden and no like/dislike click listeners are
            // set.
            likeDislikeGroup.setVisible(PDPConfigHelper.LIKE_DISLIKE_ENABLED)
            if (PDPConfigHelper.LIKE_DISLIKE_ENABLED) {
                likeButton.setOnClickListener { onFeedbackClick(commentary.id, "Positive") }
                dislikeButton.setOnClickListener { onFeedbackClick(commentary.id, "Negative") }
            }
        }
    }


    /**
     * Created on each bind and kept so that unbind and the description click remove exactly the
     * instance that was added.
     */
    private lateinit var onLayoutChangeListener: View.OnLayoutChangeListener

    private fun setupCommentaryListeners(holder: Holder) {
        // After the toggle is requested, the width listener is removed, so later relayouts stop
        // reapplying the state until the next bind.
        holder.commentaryDescription.setOnClickListener {
            toggleExpanded()
            removeLayoutChangeListener(holder)
        }

        if (holder.commentaryDescription.layout != null) {
            // Layout is already available, so apply the expanded/collapsed state right away
            setCommentaryExpandedState(holder.commentaryDescription)
        }

        // Re-apply the state whenever the description is laid out at a new width
        onLayoutChangeListener = getOnLayoutChangeListener(holder)
        // A recycled holder may still carry the listener added by the model previously bound to
        // it; removing it first keeps a single width listener on the view.
        holder.layoutChangeListener?.let { holder.commentaryDescription.removeOnLayoutChangeListener(it) }
        holder.layoutChangeListener = onLayoutChangeListener
        // Runs on each relayout that changes the width, so truncation is recomputed for the new
        // line breaks.
        holder.commentaryDescription.addOnLayoutChangeListener(onLayoutChangeListener)
    }

    private fun getOnLayoutChangeListener(holder: Holder): View.OnLayoutChangeListener {
        // Only horizontal size matters. For example, a first layout from width 0 to 720 triggers a
        // reapply, while a height-only change keeps both widths equal and is ignored.
        return View.OnLayoutChangeListener { view, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                setCommentaryExpandedState(holder.commentaryDescription)
            }
        }
    }

    internal fun toggleExpanded() {
        toggleCommentaryExpandedState(commentary.id)
    }

    private fun setCommentaryExpandedState(commentaryDescription: TextView) {
        // Only true expands; any other value, including false, shows the collapsed form.
        when (commentary.expanded) {
            true -> showCommentaryExpanded(commentaryDescription)
            else -> showCommentaryCollapsed(commentaryDescription)
        }
    }

    /**
     * Delegates to appendEllipsizeAndEndText with the localized "see more" label, the three-line
     * limit and the primary color.
     */
    private fun showCommentaryCollapsed(commentaryDescription: TextView) {
        val seeMore = commentaryDescription.resources.getString(R.string.review_commentary_see_more)
        commentaryDescription.appendEllipsizeAndEndText(
            seeMore,
            COLLAPSED_REVIEW_MAX_LINES,
            R.color.color_primary
        )
    }

    private val COLLAPSED_REVIEW_MAX_LINES = 3

    private fun showCommentaryExpanded(commentaryDescription: TextView) {
        // Lifts any line limit and restores the full review text, replacing the collapsed form.
        commentaryDescription.maxLines = Int.MAX_VALUE
        commentaryDescription.text = commentary.reviewText
    }

    /**
     * A null flag leaves the button's current color filter unchanged; true tints it with the
     * primary color and false with black.
     */
    private fun setLikeColor(likeButton: ImageView) {
        if (liked != null) {
            if (liked!!)
                likeButton.setColorFilter(ContextCompat.getColor(likeButton.context, R.color.color_primary))
            else
                likeButton.setColorFilter(ContextCompat.getColor(likeButton.context, R.color.black))
        }
    }

    private fun setDislikeColor(dislikeButton: ImageView) {
        if (disliked != null) {
            if (disliked!!)
                dislikeButton.setColorFilter(ContextCompat.getColor(dislikeButton.context, R.color.color_primary))
            else
                dislikeButton.setColorFilter(ContextCompat.getColor(dislikeButton.context, R.color.black))
        }
    }

    /**
     * The completion callback passed here is empty, so whatever it reports is ignored.
     */
    private fun onFeedbackClick(contentId: String, vote: String) {
        feedbackClick.invoke(contentId, vote) { }
    }

    override fun unbind(holder: Holder) {
        // Detaching before the view is recycled stops this model's listener from firing for
        // another review.
        removeLayoutChangeListener(holder)
        super.unbind(holder)
    }

    internal fun removeLayoutChangeListener(holder: Holder) {
        holder.commentaryDescription.removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var dividerLine: View
        lateinit var commentaryTitle: TextView
        lateinit var commentaryRating: RatingBar
        lateinit var commentaryDescription: TextView
        lateinit var commentaryAuthor: TextView
        lateinit var likeButton: ImageView
        lateinit var likeCount: TextView
        lateinit var dislikeButton: ImageView
        lateinit var dislikeCount: TextView
        lateinit var likeDislikeGroup: View
        /**
         * The last width listener added to this holder's description, tracked across binds so the
         * next bind can remove it even when a different model instance added it.
         */
        var layoutChangeListener: View.OnLayoutChangeListener? = null

        /**
         * Looks up each child view once per holder, so bind only has to set values.
         */
        override fun bindView(itemView: View) {
            dividerLine = itemView.findViewById(R.id.v_review_divider_line)
            commentaryTitle = itemView.findViewById(R.id.commentary_title)
            commentaryRating = itemView.findViewById(R.id.commentary_rating)
            commentaryDescription = itemView.findViewById(R.id.commentary_description)
            commentaryAuthor = itemView.findViewById(R.id.commentary_author)
            likeButton = itemView.findViewById(R.id.like_button)
            likeCount = itemView.findViewById(R.id.like_count)
            dislikeButton = itemView.findViewById(R.id.dislike_button)
            dislikeCount = itemView.findViewById(R.id.dislike_count)
            likeDislikeGroup = itemView.findViewById(R.id.like_dislike_group)
        }
    }
}
