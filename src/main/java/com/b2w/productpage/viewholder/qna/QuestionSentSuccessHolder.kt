/*
 * Epoxy model that only inflates the question-sent-success layout. Its holder binds nothing, and
 * the model has no attributes to set.
 */
package com.b2w.productpage.viewholder.qna

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class QuestionSentSuccessHolder : EpoxyModelWithHolder<QuestionSentSuccessHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.holder_qna_send_question_success

    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }

}
