/*
 * Shows one answer as an Epoxy model over a view binding: bind fills the answer text, the author
 * line and the vote counters, then wires three clicks that forward to callback lambdas set as
 * attributes. The expanded, liked and disliked states are only read here, so a change shows once a
 * model with new values is bound. Every lateinit attribute must be set before bind runs.
 */
package com.b2w.productpage.viewholder.qna

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderQnaAnswerV2Binding
import com.b2w.productpage.model.qna.Answer
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.holder_qna_answer_v2)
abstract class QnaAnswersV2Holder : BaseBindingEpoxyModel<HolderQnaAnswerV2Binding>(HolderQnaAnswerV2Binding::inflate) {

    /**
     * Gets the whole answer and its question id when the answer area is tapped; this holder never
     * changes answer.expanded itself.
     */
    @EpoxyAttribute
    lateinit var seeMoreListener: (answer: Answer, questionId: String) -> Unit

    @EpoxyAttribute
    lateinit var likeClick: (questionId: String, answerId: String) -> Unit

    @EpoxyAttribute
    lateinit var dislikeClick: (questionId: String, answerId: String) -> Unit

    @EpoxyAttribute
    lateinit var answer: Answer

    @EpoxyAttribute
    lateinit var questionId: String

    /**
     * Only picks the tint of the like icon; the numbers shown come from answer.evaluation.
     */
    @EpoxyAttribute
    var answerLiked: Boolean = false

    @EpoxyAttribute
    var answerDisliked: Boolean = false


    override fun bind(binding: HolderQnaAnswerV2Binding) {
        with(binding) {
            setupQnaAnswer(tvQnaAnswer, seeMoreButton)
            setupAuthor(tvQnaAnswerAuthorAndDate)
            setupLikeAndDislike(tvQnaLikeCount, tvQnaDislikeCount, ivQnaLike, ivQnaDislike)
            setupListeners(ivQnaLike, ivQnaDislike, answerClickContainer)
        }
    }

    /**
     * Drops the like and dislike listeners so a recycled view stops calling this model's lambdas.
     */
    override fun unbind(binding: HolderQnaAnswerV2Binding) {
        binding.ivQnaLike.setOnClickListener(null)
        binding.ivQnaDislike.setOnClickListener(null)
    }

    private fun setupQnaAnswer(tvQnaAnswer: TextView, seeMoreButton: TextView) {
        tvQnaAnswer.text = answer.answer

        // The line count is only known once the text has been laid out
        tvQnaAnswer.post {
            // Three lines or fewer need no toggle; a five-line answer shows the button, then
            // animates maxLines over 100 ms to 5 when expanded or to 3 when collapsed, with the
            // label set to match.
            if (tvQnaAnswer.lineCount > 3) {
                seeMoreButton.visibility = View.VISIBLE
                if(answer.expanded){
                    ObjectAnimator.ofInt(tvQnaAnswer, "maxLines", tvQnaAnswer.lineCount).setDuration(100).start()
                    seeMoreButton.text = seeMoreButton.context.getString(R.string.see_less)
                } else {
                    ObjectAnimator.ofInt(tvQnaAnswer, "maxLines", 3).setDuration(100).start()
                    seeMoreButton.text = seeMoreButton.context.getString(R.string.see_more)
                }
            } else {
                seeMoreButton.visibility = View.GONE
            }
        }
    }

    private fun setupAuthor(tvQnaAnswerAuthorAndDate: TextView) {
        // Locale.ROOT keeps the dd/MM/yyyy output independent of the device locale; a new
        // formatter is built on each bind.
        val date = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(answer.createdAt)
        tvQnaAnswerAuthorAndDate.text = tvQnaAnswerAuthorAndDate.context.getString(R.string.qna_author_and_date, answer.owner.name, date)
    }

    private fun setupLikeAndDislike(
        tvQnaLikeCount: TextView,
        tvQnaDislikeCount: TextView,
        ivQnaLike: ImageView,
        ivQnaDislike: ImageView
    ) {
        // Counts are wrapped in parentheses, so 12 likes show as (12).
        tvQnaLikeCount.text = "(${answer.evaluation.likes})"
        tvQnaDislikeCount.text = "(${answer.evaluation.dislikes})"

        setImageColor(ivQnaLike, answerLiked)
        setImageColor(ivQnaDislike, answerDisliked)
    }

    /**
     * Both branches set a filter, so a recycled view never keeps the previous answer's tint.
     */
    private fun setImageColor(imageView: ImageView, state: Boolean) {
        if (state) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.color_primary))
        } else {
            imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.text_dark_light))
        }
    }

    /**
     * Like and dislike pass questionId with answer.id, while the answer area passes the whole
     * Answer object.
     */
    private fun setupListeners(ivQnaLike: ImageView, ivQnaDislike: ImageView, answerContainer: LinearLayout) {
        answerContainer.setSafeOnClickListener {
            seeMoreListener.invoke(answer, questionId)
        }
        ivQnaLike.setSafeOnClickListener {
            likeClick.invoke(questionId, answer.id)
        }
        ivQnaDislike.setSafeOnClickListener {
            dislikeClick.invoke(questionId, answer.id)
        }
    }
}
