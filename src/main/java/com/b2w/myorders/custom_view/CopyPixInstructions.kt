/*
 * Builds a collapsible list of Pix copy steps from the copy_pix_instructions string array, adding
 * one CopyPixInstruction per entry, numbered from 1. The list starts hidden. Tapping the header
 * toggles it and rotates the icon to match.
 */
package com.b2w.myorders.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.b2w.myorders.R
import com.b2w.utils.extensions.isVisible
import com.b2w.utils.extensions.setVisible

class CopyPixInstructions @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.copy_pix_instructions, this).apply {
            val instructionsLayout = findViewById<LinearLayout>(R.id.instructions)
            context.resources.getStringArray(R.array.copy_pix_instructions)
                .forEach { description ->
                    val instruction = CopyPixInstruction(context)
                    // The step is the position of the first equal string plus one. Three distinct
                    // entries give steps 1, 2 and 3, but a repeated entry reuses the earlier
                    // number.
                    val step: Int = context.resources.getStringArray(R.array.copy_pix_instructions).indexOf(description) + 1
                    instruction.setContent(step, description)
                    instructionsLayout.addView(instruction)
                }

            instructionsLayout.apply {
                setVisible(false)
                this@CopyPixInstructions.findViewById<ConstraintLayout>(R.id.instructions_constraint_layout).setOnClickListener {
                    setVisible(!isVisible())
                    this@CopyPixInstructions.findViewById<ImageView>(R.id.icon).apply {
                        // The rotation follows the state after the toggle: -180 when expanded, 0
                        // when collapsed.
                        rotation = if (instructionsLayout.isVisible()) -180f else 0f
                    }
                }
            }
        }
    }
}
