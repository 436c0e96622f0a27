/*
 * Epoxy model that shows one button with the given label and forwards its clicks to
 * onClickListener.
 */
package com.b2w.uicomponents

import android.widget.Button
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.utils.BaseEpoxyHolder

abstract class PrimaryButtonHolder : EpoxyModelWithHolder<PrimaryButtonHolder.Holder>() {
    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    /**
     * Both lateinit attributes must be set before binding, or reading them throws.
     */
    override fun bind(holder: Holder) {
        holder.button.setOnClickListener { onClickListener() }
        holder.button.setText(text)
    }

    override fun getDefaultLayout(): Int = R.layout.primary_button

    inner class Holder : BaseEpoxyHolder() {
        val button: Button by bind(R.id.button)
    }
}
