/*
 * Epoxy model that only inflates the unanswered-question layout. Its holder binds nothing, so the
 * layout is shown exactly as inflated.
 */
package com.b2w.productpage.viewholder.qna

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.productpage.R

abstract class QnaUnansweredHolder : EpoxyModelWithHolder<QnaUnansweredHolder.Holder>() {

    override fun getDefaultLayout() = R.layout.holder_qna_unanswered

    inner class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }

}
