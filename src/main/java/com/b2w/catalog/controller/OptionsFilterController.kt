/*
 * Builds an Epoxy list of filter options. setOptionsList stores the options grouped under letter
 * headers, plus the already-selected ones, then asks for a rebuild; buildModels turns that state
 * into header and option holders. Clicks on an option or on clean-all go to the listener contract,
 * which must still be set when a click arrives.
 */
package com.b2w.catalog.controller

import com.airbnb.epoxy.EpoxyController
import com.b2w.catalog.holders.filter.HeaderOptionFilterHolder_
import com.b2w.catalog.holders.filter.OptionFilterHolder_
import com.b2w.dto.model.search.filter.Option
import com.b2w.dto.model.search.filter.SelectionType
import com.b2w.utils.extensions.unaccent

class OptionsFilterController(private var _listeners: OptionsFilterControllerContract?) :
    EpoxyController() {

    private var selectionType: String? = null
    private var optionsList: Map<String, List<Option>> = emptyMap()
    private var optionsSelectedList: List<Option> = emptyList()

    /**
     * Throws IllegalStateException if a click fires after clearReferences has nulled the listener.
     */
    private val mListeners: OptionsFilterControllerContract
        get() = checkNotNull(_listeners)

    fun clearReferences() {
        _listeners = null
    }

    override fun buildModels() {

        // A selected option is shown twice, here and again in its letter group, so the two
        // sections use different id prefixes.
        if (optionsSelectedList.isNotEmpty()) {

            HeaderOptionFilterHolder_()
                .id("header_options_selected")
                .title("Filtros selecionados")
                .shouldShowCleanAll(true)
                .onClickListener { mListeners.onCleanAllFiltersClickListener() }.addTo(this)

            optionsSelectedList.forEach { option ->
                OptionFilterHolder_()
                    .id("option_selected_${option.value}")
                    .option(option)
                    .selectionType(selectionType)
                    .onClickListener { optionSelected, selectionType ->
                        mListeners.onOptionClickListener(optionSelected!!, selectionType)
                    }.addTo(this)
            }

        }

        // groupBy keeps first-seen key order, and the options were sorted by title first, so
        // headers come out in title order.
        optionsList.forEach { (alphabet, list) ->

            HeaderOptionFilterHolder_()
                .id("header_${alphabet}")
                .title(alphabet)
                .addTo(this)

            list.forEach { option ->
                OptionFilterHolder_()
                    .id("option_${option.value}")
                    .option(option)
                    .selectionType(selectionType)
                    .onClickListener { optionSelected, selectionType ->
                        mListeners.onOptionClickListener(optionSelected!!, selectionType)
                    }.addTo(this)

            }
        }
    }

    fun setOptionsList(
        optionsList: List<Option>,
        selectionType: String
    ) {

        // Options with empty titles are dropped because first() would throw on them. For example,
        // titles "Bege", "Azul", "Amarelo" sort to Amarelo, Azul, Bege and group as A to [Amarelo,
        // Azul] and B to [Bege].
        this.optionsList =
            optionsList.filter { option -> option.title.isNotEmpty() }
                .sortedBy { it.title }
                .groupBy { it.title.first().toString().unaccent() }

        // Filters the unfiltered input, so a selected option with an empty title still appears in
        // the selected section.
        this.optionsSelectedList = optionsList.filter { option -> option.selected }

        this.selectionType = selectionType

        requestModelBuild()

    }

    interface OptionsFilterControllerContract {
        fun onOptionClickListener(optionSelected: Option, selectionType: String?)

        fun onCleanAllFiltersClickListener()
    }

}
