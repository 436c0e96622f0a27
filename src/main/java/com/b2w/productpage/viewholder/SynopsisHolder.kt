/*
 * Shows a synopsis rendered from HTML, with a button that calls synopsisButtonListener when
 * tapped. unbind clears the button's click listener, so a recycled view stops invoking this
 * model's lambda.
 */
package com.b2w.productpage.viewholder

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.R
import com.b2w.productpage.databinding.HolderSynopsisBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setTextWithHtmlFormat

internal abstract class SynopsisHolder : ViewBindingEpoxyModelWithHolder<HolderSynopsisBinding>() {

    @EpoxyAttribute
    lateinit var synopsis: String

    @EpoxyAttribute
    lateinit var synopsisButtonListener: () -> Unit

    override fun HolderSynopsisBinding.bind() {
        setupListeners(synopsisButton)
        setupSynopsis(synopsisDescription)
    }

    override fun HolderSynopsisBinding.unbind() {
        synopsisButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.holder_synopsis

    private fun setupListeners(sortContainerButton: TextView) {
        // The lambda reads synopsisButtonListener at tap time, not when bind runs.
        sortContainerButton.setSafeOnClickListener { synopsisButtonListener() }
    }

    private fun setupSynopsis(synopsisText: TextView) {
        synopsisText.setTextWithHtmlFormat(synopsis)
    }
}
