/*
 * Epoxy model that shows a publication title. Tapping its container copies that title to the
 * clipboard as plain text and shows a long toast confirming the copy.
 */
package com.b2w.spacey.holders

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.b2w.spacey.R
import com.b2w.spacey.databinding.SpaceyPublicationBinding
import com.b2w.uicomponents.utils.ViewBindingEpoxyModelWithHolder

abstract class SpaceyPublicationHolder : ViewBindingEpoxyModelWithHolder<SpaceyPublicationBinding>() {

    /**
     * With the empty default, the title shows blank and a tap copies empty text.
     */
    var titlePublication: String = ""

    override fun SpaceyPublicationBinding.bind() {
        handleTitle(this)
        handlePublicationClickListener(this, publicationContainer.context)
    }

    private fun handlePublicationClickListener(binding: SpaceyPublicationBinding, context: Context) {
        // The listener reads titlePublication when the tap happens, not when the model is bound.
        binding.publicationContainer.setOnClickListener {
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip is given an empty label, and only its text carries the title.
            val clip = ClipData.newPlainText("", titlePublication)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(context, "Copiado para área de transferência", Toast.LENGTH_LONG).show()
        }
    }

    private fun handleTitle(binding: SpaceyPublicationBinding) {
        binding.title.text = titlePublication
    }

    override fun getDefaultLayout(): Int = R.layout.spacey_publication
}
