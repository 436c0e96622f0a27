/*
 * Shows one selectable row per Reason and checks the row whose label matches the stored selection.
 * A tap only invokes clickOption. The checked row changes only when setReasonOptionSelected is
 * called, because each setter stores its value and requests a rebuild.
 */
package com.b2w.myorders.controllers

import com.airbnb.epoxy.EpoxyController
import com.b2w.myorders.holders.ReasonOptionHolder_
import com.b2w.myorders.models.Reason

class SelectReasonController(
    val clickOption: ((reason: Reason) -> Unit)
) : EpoxyController() {

    private var optionsList: List<Reason> = arrayListOf()
    private var reasonOptionSelected: Reason? = null

    override fun buildModels() {
        optionsList.forEach { option ->
            ReasonOptionHolder_()
                .id(option.label)
                .option(option)
                .selected(isCheckedOption(option.label.toString()))
                .clickOptionListener { reason ->
                    clickOption.invoke(reason!!)
                }
                .addTo(this)
        }
    }

    /**
     * With no selection the safe call yields null, which never equals a String, so no row is
     * checked.
     */
    private fun isCheckedOption(label: String): Boolean {
        return reasonOptionSelected?.label == label
    }

    fun setOptionList(options: List<Reason>) {
        optionsList = options
        requestModelBuild()
    }

    fun setReasonOptionSelected(reasonSelected: Reason?) {
        reasonOptionSelected = reasonSelected
        requestModelBuild()
    }
}
