/*
 * Epoxy model for the Q&A count header. The your-questions flag takes priority over the count when
 * choosing the text, then the model paints `viewQnaTotalQuestions` with `color` and sets that
 * view's visibility from the count.
 */
package com.b2w.productpage.viewholder.qna

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderQnaTotalQuestionsV2Binding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel

abstract class QnaTotalQuestionsV2Holder :
    BaseBindingEpoxyModel<HolderQnaTotalQuestionsV2Binding>(HolderQnaTotalQuestionsV2Binding::inflate) {

    @EpoxyAttribute var totalQuestions: Int? = null
    @EpoxyAttribute var yourQuestionsCase: Boolean = false
    @EpoxyAttribute var color: Int = 0

    override fun bind(binding: HolderQnaTotalQuestionsV2Binding) {
        // When neither the flag nor a count is set, the text is cleared to null. For example,
        // `totalQuestions` = 3 selects the plural form for 3 and fills it with 3.
        binding.tvQnaTotalQuestions.text = when {
            yourQuestionsCase -> {
                binding.tvQnaTotalQuestions.context.getString(R.string.qna_header_your_questions)
            }
            totalQuestions != null -> {
                // The count is passed twice: once to choose the plural form and once as the format
                // argument.
                binding.tvQnaTotalQuestions.context.resources.getQuantityString(
                    R.plurals.qna_header_questions_v2_plurals, totalQuestions!!, totalQuestions
                )
            }
            else -> null
        }

        // The default `color` of 0 is a fully transparent color int.
        binding.viewQnaTotalQuestions.setBackgroundColor(color)
        // Hidden only when the count is exactly zero; an unknown count stays visible
        binding.viewQnaTotalQuestions.visibility = if (totalQuestions != 0) View.VISIBLE else View.GONE
    }

}
