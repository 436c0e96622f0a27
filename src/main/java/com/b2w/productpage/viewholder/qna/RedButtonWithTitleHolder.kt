/*
 * Epoxy model for a send button with an optional title above it. Bind wires the click callback,
 * sets the button text from a string resource, and toggles the title. It rewrites the title text
 * only when the count is exactly zero.
 */
package com.b2w.productpage.viewholder.qna

import android.view.View
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.productpage.databinding.HolderQnaButtonSendQuestionV2Binding
import com.b2w.uicomponents.epoxy.BaseBindingEpoxyModel
import com.b2w.utils.extensions.setTextWithHtmlFormat

abstract class RedButtonWithTitleHolder :
    BaseBindingEpoxyModel<HolderQnaButtonSendQuestionV2Binding>(HolderQnaButtonSendQuestionV2Binding::inflate) {

    @EpoxyAttribute
    var totalQuestions: Int? = null

    @EpoxyAttribute
    var showHeader: Boolean = false

    @EpoxyAttribute
    @StringRes
    var buttonText: Int = 0

    @EpoxyAttribute
    @StringRes
    var buttonTitleResource: Int = 0

    /**
     * This is read only inside the click listener, so leaving it unset fails when the button is
     * pressed, not during bind.
     */
    @EpoxyAttribute
    lateinit var onButtonClickListener: () -> Unit

    override fun bind(binding: HolderQnaButtonSendQuestionV2Binding) {
        binding.redSendButton.setOnClickListener { onButtonClickListener() }
        binding.redSendButton.setText(buttonText)
        binding.buttonTitle.visibility = if (showHeader) View.VISIBLE else View.GONE

        // Here `buttonTitleResource` must be a real string id, because it is resolved only on this
        // branch. For null or positive counts the title text is not touched.
        if (totalQuestions == 0) {
            binding.buttonTitle.setTextWithHtmlFormat(binding.buttonTitle.context.getString(buttonTitleResource))
        }
    }
}
