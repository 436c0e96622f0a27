/*
 * Epoxy model for the header above the questions: it shows either a fixed title or a pluralised
 * count, paints the row with the given color and hides it when the count is exactly zero.
 */
package com.b2w.productpage.viewholder.qna

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass
abstract class QnaTotalQuestionsHolder : EpoxyModelWithHolder<QnaTotalQuestionsHolder.Holder>() {

    /**
     * Null keeps the row visible.
     */
    @EpoxyAttribute var totalQuestions: Int? = null
    /**
     * Passed straight to setBackgroundColor, so it must be a resolved color value; the default 0
     * is fully transparent.
     */
    @EpoxyAttribute var color: Int = 0
    @EpoxyAttribute var yourQuestionsCase: Boolean = false

    override fun getDefaultLayout(): Int {
        return R.layout.holder_qna_total_questions
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        // With yourQuestionsCase false and totalQuestions null, let yields null and the label is
        // cleared.
        holder.tvTotalQuestions.text = if (yourQuestionsCase) {
            holder.mContext.getString(R.string.qna_header_your_questions)
        } else {
            totalQuestions?.let {
                // The count both picks the plural form and fills the format argument, so 1 and 7
                // each get their own wording with the number inserted.
                holder.mContext.resources.getQuantityString(R.plurals.qna_header_questions_plurals, it, it)
            }
        }
        holder.view.setBackgroundColor(color)
        // Only an exact 0 hides the row, even with the yourQuestionsCase title.
        holder.view.setVisible(totalQuestions == null || totalQuestions != 0)
    }

    inner class Holder : EpoxyHolder() {
        lateinit var tvTotalQuestions: TextView
        lateinit var view: LinearLayout
        lateinit var mContext: Context
        override fun bindView(itemView: View) {
            tvTotalQuestions = itemView.findViewById(R.id.tv_qna_total_questions)
            view = itemView.findViewById(R.id.view_qna_total_questions)
            mContext = itemView.context
        }
    }
}
