/*
 * Epoxy model for a filter-section header. bind writes the title into one text view and shows or
 * hides a clean-all text view. Taps on that view call the supplied callback. The subclasses
 * HeaderFilterHolder and HeaderOptionFilterHolder reuse this binding unchanged and only choose
 * their own layout.
 */
package com.b2w.catalog.holders.filter

import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.catalog.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.extensions.setVisible

@EpoxyModelClass()
abstract class BaseHeaderFilterHolder : EpoxyModelWithHolder<BaseHeaderFilterHolder.Holder>() {

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.v2_header_filter

    /**
     * Both lateinit attributes must be assigned before bind runs, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    lateinit var onClickListener: () -> Unit

    @EpoxyAttribute
    var shouldShowCleanAll = false

    override fun bind(holder: Holder) {
        holder.titleTextView.text = title

        val cleanAll = holder.cleanAllTextView
        // Visibility is set on every bind, so a recycled view never keeps the previous model's
        // state.
        cleanAll.setVisible(shouldShowCleanAll)

        // The listener is attached on each bind, replacing the one from the previous model, and it
        // is set even when clean-all is hidden.
        cleanAll.setOnClickListener {
            onClickListener()
        }
    }

    class Holder : BaseEpoxyHolder() {
        val titleTextView: TextView by bind(R.id.tv_title_header_filter)
        val cleanAllTextView: TextView by bind(R.id.tv_clean_filters)
    }
}
