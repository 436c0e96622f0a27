/*
 * Shows a list of freight options, handed in through the fragment arguments, as rows on an Epoxy
 * RecyclerView with a divider between neighbouring rows. newInstance stores the list in the
 * arguments bundle under a private key, and onViewCreated reads it back and builds one row model
 * per option.
 */
package com.b2w.productpage.fragment.freight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.b2w.productpage.R
import com.b2w.productpage.fragment.BaseFragment
import com.b2w.productpage.model.product.FreightOption
import com.b2w.productpage.viewholder.HorizontalDividerV3Holder_
import com.b2w.productpage.viewholder.freight.FreightRowHolder_

class FreightOptionsFragment : BaseFragment() {

    override val toolbarTitle: String?
        get() = context?.getString(R.string.freight_options_fragment_title)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_freight_options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires arguments set by newInstance: requireArguments throws when none are set, and
        // the cast throws if the key holds no list.
        val freightOptions = requireArguments().getParcelableArrayList<FreightOption>(FREIGHT_OPTIONS) as List<FreightOption>

        view.findViewById<EpoxyRecyclerView>(R.id.epoxy_rv).withModels {
            freightOptions.forEachIndexed { index, option ->
                add(FreightRowHolder_().apply {
                    // Text plus index keeps ids distinct even when two options share the same
                    // text, e.g. "X" at 0 and 1 give "X0" and "X1".
                    id(option.htmlText + index)
                    freightOption(option)
                    verticalMargin(24)
                })

                // Divider between rows, none after the last one
                if (index < freightOptions.size - 1) {
                    add(HorizontalDividerV3Holder_().apply {
                        // The "divider" prefix keeps this id apart from the row id built from the
                        // same text and index.
                        id("divider", option.htmlText + index)
                    })
                }
            }
        }
    }

    companion object {
        private const val FREIGHT_OPTIONS = "freight_options"

        fun newInstance(options: List<FreightOption>) = FreightOptionsFragment().apply {
            arguments = bundleOf(FREIGHT_OPTIONS to options)
        }
    }

    override fun getPageviewName() = "FreightOptions"
}
