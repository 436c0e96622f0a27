/*
 * Epoxy model for a question row that looks up its two TextViews through an EpoxyHolder and, on
 * each bind, writes the question text and an author-and-date line into them.
 */
package com.b2w.productpage.viewholder.qna

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.productpage.model.qna.Question
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass
abstract class QnaQuestionHolder : EpoxyModelWithHolder<QnaQuestionHolder.Holder>() {

    @EpoxyAttribute
    lateinit var question: Question

    override fun getDefaultLayout(): Int {
        return R.layout.holder_qna_question
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        val context = holder.tvQuestion.context

        holder.tvQuestion.text = question.question

        // qna_author_and_date receives the owner name first and then the date formatted as
        // dd/MM/yyyy under Locale.ROOT.
        holder.tvQuestionsAuthorAndDate.text = context.getString(
            R.string.qna_author_and_date,
            question.owner.name,
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(question.createdAt)
        )
    }

    /**
     * Epoxy calls bindView when the view is created, so the findViewById lookups are kept here and
     * reused by every later bind.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var tvQuestion: TextView
        lateinit var tvQuestionsAuthorAndDate: TextView
        override fun bindView(itemView: View) {
            tvQuestion = itemView.findViewById(R.id.tv_qna_question)
            tvQuestionsAuthorAndDate = itemView.findViewById(R.id.tv_qna_question_author_and_date)
        }
    }
}
