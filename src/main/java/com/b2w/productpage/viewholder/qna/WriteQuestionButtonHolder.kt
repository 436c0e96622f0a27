/*
 * Epoxy model with its own holder for the ask-a-question button and its title. The holder looks up
 * the views and saves the layout's title text when it is created. Bind then sets the click
 * callback, shows or hides the title, and for a zero count swaps in the no-questions text. Because
 * the original text is saved, a later bind with another count can restore it.
 */
package com.b2w.productpage.viewholder.qna

import android.content.Context
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R
import com.b2w.uicomponents.basic.B2WButton
import com.b2w.utils.extensions.setTextWithHtmlFormat
import com.b2w.utils.extensions.setVisible

abstract class WriteQuestionButtonHolder : EpoxyModelWithHolder<WriteQuestionButtonHolder.Holder>() {

    @EpoxyAttribute
    var totalQuestions: Int? = null

    @EpoxyAttribute
    var showHeader: Boolean = false

    @EpoxyAttribute
    lateinit var sendQuestionClick: () -> Unit

    override fun getDefaultLayout() = R.layout.holder_qna_button_send_question

    override fun bind(holder: Holder) {
        super.bind(holder)
        // `sendQuestionClick` is read only on click, so leaving it unset fails at that moment
        // rather than here.
        holder.btSendQuestion.setOnClickListener { sendQuestionClick() }
        holder.qnaTittle.setVisible(showHeader)
        // Only a count of exactly zero replaces the title text; null or positive counts restore
        // the layout's original title.
        if (totalQuestions == 0) {
            holder.qnaTittle.setTextWithHtmlFormat(holder.mContext.getString(R.string.v2_qna_header_no_questions))
        } else {
            holder.qnaTittle.text = holder.defaultTitle
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var btSendQuestion: B2WButton
        lateinit var qnaTittle: TextView
        lateinit var mContext: Context
        /**
         * Captured in `bindView` before any bind can change the title, so it always holds the
         * layout's own text.
         */
        var defaultTitle: CharSequence? = null

        /**
         * Epoxy calls this once when the holder is created, before any call to the model's bind.
         */
        override fun bindView(itemView: View) {
            btSendQuestion = itemView.findViewById(R.id.bt_qna_send_question)
            qnaTittle = itemView.findViewById(R.id.qna_title)
            defaultTitle = qnaTittle.text
            mContext = itemView.context
        }
    }

}
