/*
 * Binds one answer from a product question-and-answer list into an Epoxy view: the answer text, an
 * author-and-date line, like and dislike counts and tinted like/dislike icons. bind runs text,
 * author, like/dislike and listener setup in that order. Text setup and listener setup each post
 * work to the answer view, because line count is only known after layout. Answers over three lines
 * start collapsed, and a tap switches between collapsed and expanded, with isExpanded recording
 * which form is on screen. Like and dislike taps pass the question id and answer id to the
 * supplied callbacks, and unbind clears the three click listeners.
 */
package com.b2w.productpage.viewholder.qna

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderQnaAnswerBinding
import com.b2w.productpage.model.qna.Answer
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.appendEllipsizeAndEndText
import com.b2w.utils.extensions.setSafeOnClickListener

import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass
abstract class QnaAnswersHolder :
    ViewBindingEpoxyModelWithHolder<HolderQnaAnswerBinding>() {

    @EpoxyAttribute
    lateinit var answer: Answer

    @EpoxyAttribute
    lateinit var questionId: String

    @EpoxyAttribute
    var answerLiked: Boolean = false

    @EpoxyAttribute
    var answerDisliked: Boolean = false

    /**
     * DoNotHash leaves these lambdas out of the model's hash, so a new lambda instance on its own
     * does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var likeClick: (String, String) -> Unit

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var dislikeClick: (String, String) -> Unit

    /**
     * This is not an Epoxy attribute, so it is not part of the model's hash. Collapse and expand
     * write it, and the answer tap reads it to pick the next form.
     */
    var isExpanded: Boolean = false

    override fun HolderQnaAnswerBinding.bind() {
        with(this@bind) {
            with(tvQnaAnswer) {
                setupQnaAnswer(this)
            }
            with(tvQnaAnswerAuthorAndDate) {
                setupAuthor(this)
            }
            with(this@bind) {
                setupLikeAndDislike(tvQnaLikeCount, tvQnaDislikeCount, ivQnaLike, ivQnaDislike)
            }
            with(this@bind) {
                setupListeners(tvQnaAnswer, ivQnaLike, ivQnaDislike)
            }
        }
    }

    /**
     * Clearing the listeners means a recycled view does not keep lambdas that point at this model.
     */
    override fun HolderQnaAnswerBinding.unbind() {
        tvQnaAnswer.setOnClickListener(null)
        ivQnaLike.setOnClickListener(null)
        ivQnaDislike.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.holder_qna_answer
    }

    private fun setupQnaAnswer(tvQnaAnswer: TextView) {
        tvQnaAnswer.text = answer.answer
        // Line count is only known after layout, so the check runs on the next frame
        tvQnaAnswer.post {
            if (tvQnaAnswer.lineCount > 3) {
                collapseCommentary(tvQnaAnswer)
            }
        }
    }

    private fun collapseCommentary(tvQnaAnswer: TextView) {
        // The see-more label, a three-line limit and the primary color are handed to the extension
        // that builds the collapsed text.
        isExpanded = false
        tvQnaAnswer.apply {
            val suffixText: String =
                context.getString(R.string.see_more)
            appendEllipsizeAndEndText(suffixText, 3, R.color.color_primary)
        }
    }

    private fun expandCommentary(tvQnaAnswer: TextView) {
        isExpanded = true
        // Lifting the line limit lets the full answer and the appended see-less line all show.
        tvQnaAnswer.maxLines = Integer.MAX_VALUE
        tvQnaAnswer.apply {
            val readLess: String =
                context.getString(R.string.see_less)
            val readMoreText =
                SpannableString(answer.answer + "\n" + readLess)
            // Only the trailing label is coloured. With answer "Good" and label "see less", the
            // text is "Good\nsee less", so the span runs from index 5 to 13.
            readMoreText.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_primary
                    )
                ), readMoreText.lastIndexOf(
                    readLess
                ), readMoreText.lastIndexOf(readLess) + readLess.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = readMoreText
        }
    }

    private fun setupAuthor(tvQnaAnswerAuthorAndDate: TextView) {
        // Locale.ROOT keeps the day/month/year output the same whatever the device locale is.
        val date =
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(answer.createdAt)
        tvQnaAnswerAuthorAndDate.text = tvQnaAnswerAuthorAndDate.context.getString(
            R.string.qna_author_and_date,
            answer.owner.name,
            date
        )
    }

    private fun setupLikeAndDislike(
        tvQnaLikeCount: TextView,
        tvQnaDislikeCount: TextView,
        ivQnaLike: ImageView,
        ivQnaDislike: ImageView
    ) {
        // Counts are wrapped in parentheses, so 7 likes shows as "(7)".
        tvQnaLikeCount.text = "(${answer.evaluation.likes})"
        tvQnaDislikeCount.text = "(${answer.evaluation.dislikes})"

        setImageColor(ivQnaLike, answerLiked)
        setImageColor(ivQnaDislike, answerDisliked)
    }

    /**
     * The primary color marks an icon the user has already chosen, and text_dark_light marks one
     * they have not.
     */
    private fun setImageColor(imageView: ImageView, state: Boolean) {
        if (state) {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.color_primary
                )
            )
        } else {
            imageView.setColorFilter(
                ContextCompat.getColor(
                    imageView.context,
                    R.color.text_dark_light
                )
            )
        }
    }

    private fun setupListeners(tvQnaAnswer: TextView, ivQnaLike: ImageView, ivQnaDislike: ImageView) {
        // Expand/collapse toggle is only offered for answers longer than three lines
        tvQnaAnswer.post {
            // This runnable is queued after the one posted in setupQnaAnswer, so it runs after
            // that collapse check.
            if (tvQnaAnswer.lineCount > 3) {
                tvQnaAnswer.setOnClickListener {
                    if (isExpanded) {
                        collapseCommentary(tvQnaAnswer)
                    } else {
                        expandCommentary(tvQnaAnswer)
                    }
                }
            }
        }
        // Both callbacks take the question id first and the answer id second.
        ivQnaLike.setSafeOnClickListener {
            likeClick(questionId, answer.id)
        }
        ivQnaDislike.setSafeOnClickListener {
            dislikeClick(questionId, answer.id)
        }
    }
}
