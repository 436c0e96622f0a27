/*
 * Material bottom sheet dialog with a title, a message and two buttons, whose inflated binding
 * becomes its content at construction. Callers fill the texts through the setters. The negative
 * button only dismisses; the positive button runs the listener from setPositiveButton, if any, and
 * then dismisses.
 */
package com.b2w.uicomponents.bottomsheet

import android.content.Context
import android.view.LayoutInflater
import com.b2w.uicomponents.databinding.BottomSheetAppReviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class AppReviewBottomSheetDialog(
    context: Context,
) : BottomSheetDialog(context) {

    private val binding = BottomSheetAppReviewBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setPositiveButton is called. Each later call replaces it, and passing null
     * makes the positive button only dismiss.
     */
    private var onPositiveClickListener: (() -> Unit)? = null

    init {
        setContentView(binding.root)
        binding.run {
            negativeButton.run {
                setOnClickListener {
                    dismiss()
                }
            }
            positiveButton.run {
                setOnClickListener {
                    onPositiveClickListener?.invoke()
                    dismiss()
                }
            }
        }
    }

    /**
     * Super is not called, so the text goes only to the layout's own title view.
     */
    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    fun setMessage(message: CharSequence?) {
        binding.message.text = message
    }

    fun setNegativeButton(text: CharSequence?) {
        binding.negativeButton.text = text
    }

    fun setPositiveButton(text: CharSequence?, listener: (() -> Unit)? = null) {
        binding.positiveButton.text = text
        onPositiveClickListener = listener
    }
}
