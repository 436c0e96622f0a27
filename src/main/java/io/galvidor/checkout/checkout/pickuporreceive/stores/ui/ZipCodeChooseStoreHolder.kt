/*
 * Epoxy model for the postal-code entry row. On bind it restores the given text without firing the
 * caller's text watcher and moves the cursor to the end. It then sets the keyboard action to done
 * and wires the unknown-code button.
 */
package io.galvidor.checkout.checkout.pickuporreceive.stores.ui

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.b2w.uicomponents.epoxy.BindingEpoxyModel

import io.galvidor.checkout.R
import io.galvidor.checkout.databinding.ZipCodeChooseStoreHolderBinding

@EpoxyModelClass(layout = R.layout.zip_code_choose_store_holder)
abstract class ZipCodeChooseStoreHolder :
        BindingEpoxyModel<ZipCodeChooseStoreHolderBinding>(ZipCodeChooseStoreHolderBinding::inflate) {

    /**
     * This model must have all three lateinit attributes set before bind, or reading one throws.
     */
    @EpoxyAttribute
    lateinit var textWatcher: TextWatcher

    @EpoxyAttribute
    lateinit var inputText: String

    @EpoxyAttribute
    lateinit var onUnknownZipCodeButtonClick: () -> Unit

    override fun bind(binding: ZipCodeChooseStoreHolderBinding) = binding.run {
        inputZipCodeTextInputChooseStore.run {
            // Detach the watcher so setting the text doesn't trigger it
            removeTextChangedListener(textWatcher)
            setText(inputText)
            // Putting the cursor at the end lets the user keep typing after the restored text.
            setSelection(length());
            // The watcher is reattached only after setText, so it sees user edits but not this
            // rebind.
            addTextChangedListener(textWatcher)
            imeOptions = IME_ACTION_DONE
        }
        unknownZipCodeButton.setOnClickListener { onUnknownZipCodeButtonClick() }
    }
}
