/*
 * Binds a text input to a text value and a TextWatcher. During bind, the watcher is detached while
 * the stored text is written and then reattached, and unbind detaches it again.
 */
package com.b2w.productpage.viewholder

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.productpage.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder

@EpoxyModelClass
abstract class ZipCodeEditTextHolder :
    B2WBaseEpoxyModelWithHolder<ZipCodeEditTextHolder.Holder>() {

    @EpoxyAttribute
    lateinit var textWatcher: TextWatcher

    @EpoxyAttribute
    lateinit var text: String

    @EpoxyAttribute
    lateinit var mask: String

    override fun getDefaultLayout(): Int = R.layout.holder_edit_text

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.editText.run {
            // The watcher is detached first so the setText below does not trigger it. It is then
            // added again so only user edits reach it.
            removeTextChangedListener(textWatcher)
            setText(this@ZipCodeEditTextHolder.text)
            // This moves the cursor to the end of the restored text.
            setSelection(length())
            addTextChangedListener(textWatcher)
        }
    }

    /**
     * The watcher is removed before a recycled EditText is reused, so it cannot report edits made
     * under another model.
     */
    override fun unbind(holder: Holder) {
        holder.editText.removeTextChangedListener(textWatcher)

        super.unbind(holder)
    }

    inner class Holder : BaseEpoxyHolder() {
        lateinit var editText: EditText

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            editText = itemView.findViewById(R.id.user_input)
        }
    }
}
