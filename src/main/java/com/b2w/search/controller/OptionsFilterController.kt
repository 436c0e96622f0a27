/*
 * Builds an Epoxy list of filter options: a "selected" section with the chosen options, then the
 * options grouped under headers by the first letter of their title. setOptionsList derives both
 * sections from one input list and triggers a rebuild. Clicks go to the
 * OptionsFilterControllerContract listener together with the stored selectionType.
 */
package com.b2w.search.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.droidwork.extensions.B2WStringUtils
import com.b2w.dto.model.search.filter.Option
import com.b2w.search.holders.filter.headerOptionFilterHolder
import com.b2w.search.holders.filter.optionFilterHolder

class OptionsFilterController(private var _listeners: OptionsFilterControllerContract?) : EpoxyController() {
    private var optionsList = emptyMap<String, List<Option>>()
    private var optionsSelectedList = emptyList<Option>()
    private var isClickable = false
    private var selectionType: String? = null

    /**
     * The getter asserts non-null, so a click after clearReferences throws NullPointerException.
     */
    private val mListeners: OptionsFilterControllerContract
        get() = _listeners!!

    fun clearReferences() {
        _listeners = null
    }

    override fun buildModels() {
        if (optionsSelectedList.isNotEmpty()) {
            headerOptionFilterHolder {
                id("header_options_selected")
                title("Filtros selecionados")
            }

            optionsSelectedList.forEach { optionSelected ->
                optionFilterHolder {
                    // A selected option also appears in its letter group; the "option_selected_"
                    // and "option_" prefixes keep the two model ids distinct.
                    id("option_selected_" + optionSelected.value)
                    option(optionSelected)
                    selectionType(selectionType)
                    onClickListener { option, selectionType -> mListeners.onOptionClickListener(option, selectionType) }
                }
            }
        }

        optionsList.forEach {
            headerOptionFilterHolder {
                id("header_${it.key}")
                title(it.key)
            }

            it.value.forEach { aggregation ->
                optionFilterHolder {
                    id("option_" + aggregation.value)
                    option(aggregation)
                    selectionType(selectionType)
                    onClickListener { option, selectionType -> mListeners.onOptionClickListener(option, selectionType) }
                }
            }
        }
    }

    fun setOptionsList(optionsList: List<Option>, selectionType: String?) {
        // Options are sorted by title, then grouped by their unaccented first character. groupBy
        // keeps the order of first appearance, so "Álcool" and "Azul" share group "A". An empty
        // title makes first() throw.
        this.optionsList = optionsList.sortedBy { it.title }.groupBy {
            B2WStringUtils.unaccent(it.title.first().toString())
        }
        // The selected section is taken from each option's own selected flag, in input order
        // rather than sorted order.
        this.optionsSelectedList = optionsList.filter { it.selected }
        this.selectionType = selectionType

        requestModelBuild()
    }

    fun setClickable(isClickable: Boolean) {
        this.isClickable = isClickable
        requestModelBuild()
    }

    interface OptionsFilterControllerContract {
        fun onOptionClickListener(optionSelected: Option, selectionType: String?)
    }
}
