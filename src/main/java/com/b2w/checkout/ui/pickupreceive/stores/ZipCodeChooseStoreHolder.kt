/*
 * Epoxy model for a zip code field plus a button for users who do not know their zip code. bind
 * writes inputText into the EditText and wires in the caller's TextWatcher and button callback, so
 * all three lateinit attributes must be set before binding.
 */
package com.b2w.checkout.ui.pickupreceive.stores

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.checkout.R
import com.b2w.utils.BaseEpoxyHolder

abstract class ZipCodeChooseStoreHolder : EpoxyModelWithHolder<ZipCodeChooseStoreHolder.Holder>() {

    @EpoxyAttribute
    lateinit var inputText: String

    @EpoxyAttribute
    lateinit var textWatcher: TextWatcher

    @EpoxyAttribute
    lateinit var onUnknownZipCodeButtonClick: (() -> Unit)

    override fun getDefaultLayout(): Int = R.layout.zip_code_choose_store_holder

    override fun bind(holder: Holder) {
        with(holder.zipCodeEdit) {
            // The watcher is removed before setText so that writing the bound text does not reach
            // it as a user edit, and so that repeated binds do not attach the same watcher twice.
            removeTextChangedListener(textWatcher)
            setText(inputText)
            // This puts the cursor after the last character, so after writing 8 characters the
            // selection sits at index 8.
            setSelection(length())
            addTextChangedListener(textWatcher)
            imeOptions = EditorInfo.IME_ACTION_DONE
        }

        holder.unknownZipCodeButton.setOnClickListener {
            onUnknownZipCodeButtonClick()
        }
    }

    inner class Holder() : BaseEpoxyHolder() {
        val zipCodeEdit: EditText by bind(R.id.input_zip_code_text_input_choose_store)
        val unknownZipCodeButton: TextView by bind(R.id.unknown_zip_code_button)
    }
}
