/*
 * Epoxy model for the reason selector row. It shows title, or, when reasonSelected is set, that
 * reason's label on a selected background. Tapping the row passes the current reasonSelected,
 * which may be null, to clickReasonListener.
 */
package com.b2w.myorders.holders

import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.myorders.R
import com.b2w.myorders.databinding.HolderReasonBinding
import com.b2w.myorders.models.Reason
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

@EpoxyModelClass
abstract class ReasonHolder : BindingEpoxyModel<HolderReasonBinding>(HolderReasonBinding::inflate) {

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var clickReasonListener: (Reason?) -> Unit

    @EpoxyAttribute
    var reasonSelected: Reason? = null

    override fun bind(binding: HolderReasonBinding) {
        with(binding) {
            selectReasonTitle.setText(title)
            setReasonSelected(binding)
            selectReasonContainer.setOnClickListener {
                clickReasonListener.invoke(reasonSelected)
            }
        }

    }

    /**
     * With a null reason this changes nothing, which leaves the title set in bind. Otherwise the
     * label overwrites that title.
     */
    private fun setReasonSelected(binding: HolderReasonBinding) {
        reasonSelected?.let {
            with(binding) {
                selectReasonTitle.setText(it.label)
                selectReasonContainer.background = ContextCompat.getDrawable(
                    selectReasonContainer.context,
                    R.drawable.bg_select_reason_selected
                )
            }
        }
    }
}
