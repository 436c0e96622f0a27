/*
 * Binding-based Epoxy model for a question row: each bind writes the question text and an author
 * line whose date is formatted as dd/MM/yyyy with Locale.ROOT, so the output does not vary with
 * the device locale.
 */
package com.b2w.productpage.viewholder.qna

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderQnaQuestionV2Binding
import com.b2w.productpage.model.qna.Question
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import java.text.SimpleDateFormat
import java.util.Locale

@EpoxyModelClass(layout = R.layout.holder_qna_question_v2)
abstract class QnaQuestionV2Holder : BaseBindingEpoxyModel<HolderQnaQuestionV2Binding>(HolderQnaQuestionV2Binding::inflate) {

    @EpoxyAttribute
    lateinit var question: Question

    override fun bind(binding: HolderQnaQuestionV2Binding) {
        binding.qnaQuestion.text = question.question
        // The owner name fills the first argument of qna_author_and_date and the formatted date
        // the second.
        binding.qnaQuestionAuthorAndDate.text = binding.qnaQuestionAuthorAndDate.context.getString(
            R.string.qna_author_and_date,
            question.owner.name,
            SimpleDateFormat("dd/MM/yyyy", Locale.ROOT).format(question.createdAt)
        )
    }
}
