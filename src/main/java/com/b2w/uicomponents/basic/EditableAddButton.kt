/*
 * A compound view that inflates its layout into itself and switches between two states. With a
 * quantity of zero it shows only the add button; otherwise it shows the quantity text on its
 * background plus an edit button. Click listeners are attached once in init and call through
 * swappable lambda fields, so callbacks set later still take effect. setQuantity stores the count,
 * updates the text and recomputes visibility, while the style and font-size setters only restyle
 * views that already exist.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.R
import com.b2w.utils.extensions.setVisible

class EditableAddButton(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Both callbacks default to no-ops, so a click before a setter is called does nothing.
     */
    private var onEditClick: () -> Unit = {}
    private var onAddClick: () -> Unit = {}
    /**
     * Only zero selects the add-only state; any other value, including a negative one, shows the
     * quantity and edit button.
     */
    private var quantity = 0
    private lateinit var editButton: TextView
    private lateinit var addButton: TextView
    private lateinit var quantityBackground: View
    private lateinit var quantityText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_npl_editable_add_button,
            this,
            true
        )
        // The views must be found before setupVisibility and the listener wiring, because both
        // touch the lateinit fields.
        findViews(view)
        setupVisibility()
        // The listener reads the property on each click, so a lambda replaced through
        // setOnEditClick is used without re-registering.
        editButton.setOnClickListener { onEditClick() }
        addButton.setOnClickListener { onAddClick() }
    }

    private fun findViews(view: View) {
        addButton = view.findViewById(R.id.add_button)
        quantityBackground = view.findViewById(R.id.quantity_background)
        quantityText = view.findViewById(R.id.quantity)
        editButton = view.findViewById(R.id.edit_button)
    }

    fun setQuantity(quantity: Int) {
        this.quantity = quantity
        quantityText.text = quantity.toString()
        setupVisibility()
    }

    fun setOnEditClick(onEditClick: () -> Unit) {
        this.onEditClick = onEditClick
    }

    fun setOnAddClick(onAddClick: () -> Unit) {
        this.onAddClick = onAddClick
    }

    /**
     * Any value other than FILLED (that is, OUTLINED) gets the outlined white background with
     * primary-colored text.
     */
    fun setAddButtonStyle(buttonType: AddButtonStyle) {
        if (buttonType == AddButtonStyle.FILLED) {
            addButton.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_primary_8dp)
            addButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            addButton.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_white_8dp_outlined)
            addButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        }
    }

    /**
     * fontSize is a dimension resource id, resolved to pixels and applied with COMPLEX_UNIT_PX to
     * all three text views; null leaves the current sizes unchanged.
     */
    fun setAddButtonFontSize(fontSize: Int?) {
        if (fontSize != null) {
            addButton.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(fontSize))
            editButton.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(fontSize))
            quantityText.setTextSize(COMPLEX_UNIT_PX, resources.getDimension(fontSize))
        }
    }

    /**
     * Every flag defaults to false, so callers name only the views to show and all others are
     * hidden.
     */
    private fun setVisibility(
        showAddButton: Boolean = false,
        showQuantityBackground: Boolean = false,
        showQuantityText: Boolean = false,
        showEditButton: Boolean = false
    ) {
        addButton.setVisible(showAddButton)
        quantityBackground.setVisible(showQuantityBackground)
        quantityText.setVisible(showQuantityText)
        editButton.setVisible(showEditButton)
    }

    /**
     * For example, quantity 3 shows the background, text and edit button and hides the add button.
     */
    private fun setupVisibility() {
        if (quantity == 0) {
            setVisibility(showAddButton = true)
        } else {
            setVisibility(
                showQuantityBackground = true,
                showQuantityText = true,
                showEditButton = true
            )
        }
    }

    enum class AddButtonStyle {
        OUTLINED, FILLED
    }
}
