/*
 * Builds a row of one-digit number boxes for PIN entry and makes them act as one field.
 * setDigitsQuantity rebuilds the boxes. Each box gets a text watcher that trims input to one digit
 * and moves focus forward, a backspace handler that moves focus back, and listeners that clear the
 * error look. isOnErrorState swaps every box's background at once, and getText joins the digits in
 * box order.
 */
package io.galvidor.red

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setMaxLength
import io.galvidor.red.text.REDNumericMask
import java.text.DecimalFormat

class REDPinEntryTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.redPinEntryTextInputStyle
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    private var digitsQuantity = 0
    /**
     * Setting a new value redraws every box with the error or normal background. Setting the
     * current value again returns early and changes nothing.
     */
    var isOnErrorState: Boolean = false
        set(value) {
            if (field == value) return
            for (editText in digitBoxList) {
                if (value) {
                    editText.setBackgroundResource(R.drawable.red_pin_edit_text_background_error)
                } else {
                    editText.setBackgroundResource(R.drawable.red_pin_edit_text_background_selector)
                }
            }
            field = value
        }

    private val digitBoxList = mutableListOf<EditText>()
    private val boxWidth = 41.dp
    private val boxHeight = 48.dp
    private val fontSize = 20f
    /**
     * Holds the text a box had just before its latest edit; it is written by beforeTextChanged and
     * shared by every box's watcher.
     */
    private var currentDigit = ""

    init {
        context
            .obtainStyledAttributes(
                attrs,
                R.styleable.REDPinEntryTextInput,
                defStyleAttr,
                R.style.Widget_RED_PinEntryTextInput
            ).apply {
                // If the digitsQuantity attribute is missing, six boxes are built; the typed array
                // is recycled once it has been read.
                setDigitsQuantity(
                    getInt(
                        R.styleable.REDPinEntryTextInput_digitsQuantity,
                        6 // PIN entry default return 6 on missing attr
                    )
                )
            }
            .recycle()
    }

    fun setDigitsQuantity(quantity: Int) {
        digitsQuantity = quantity
        // Old boxes are removed from both the layout and the list, so list indexes match box
        // positions; a quantity of zero or less leaves no boxes.
        removeAllViews()
        digitBoxList.clear()
        createDigitBoxes()
    }

    private fun createDigitBoxes() {
        for (digit in 0 until digitsQuantity) {
            REDTextInputEditNumber(context, null).apply {
                layoutParams =
                    ViewGroup.LayoutParams(
                        boxWidth,
                        boxHeight
                    )
                gravity = Gravity.CENTER
                textSize = fontSize
                inputType = InputType.TYPE_CLASS_NUMBER
                isCursorVisible = false
                lockCursorPosition = REDTextInputEditNumber.CursorPosition.End
                mask = REDNumericMask(DecimalFormat("#"))
                setBackgroundResource(R.drawable.red_pin_edit_text_background_selector)
                addTextChangedListener(getTextWatcher())
                // Two characters are allowed so that a digit typed into a filled box reaches the
                // watcher, which then cuts the box back to one digit.
                setMaxLength(2)
                setupBackspaceBehavior(digit)
                setupOnClickBehavior()
                setupRemoveHighlightOnDoneBehavior()
            }.also {
                digitBoxList.add(it)
                this@REDPinEntryTextInput.addView(it)
            }
        }
    }

    private fun EditText.setupBackspaceBehavior(digitIndex: Int) {
        setOnKeyListener { _, keyCode, keyEvent ->
            if (
                keyCode == KeyEvent.KEYCODE_DEL &&
                keyEvent.action == KeyEvent.ACTION_DOWN &&
                (digitIndex != 0) &&
                (text.isNullOrBlank())
            ) {
                // When a backspace is pressed in an empty box other than the first, the box before
                // it is cleared and focused; for example, an empty box 3 clears box 2. Returning
                // false leaves the key event unconsumed.
                digitBoxList[digitIndex - 1].setText(null)
                digitBoxList[digitIndex - 1].requestFocus()
            }
            false
        }
    }

    private fun EditText.setupRemoveHighlightOnDoneBehavior() {
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done drops focus from the box; returning false lets the keyboard's usual Done
                // handling run as well.
                clearFocus()
            }
            false
        }
    }

    private fun EditText.setupOnClickBehavior() {
        // Tapping a box, or focus reaching it, ends the error state.
        this.setOnClickListener {
            this@REDPinEntryTextInput.isOnErrorState = false
        }
        this.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                this@REDPinEntryTextInput.isOnErrorState = false
            }
        }
    }

    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {
                currentDigit = text.toString()
            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable) {
                digitBoxList.forEachIndexed { index, editText ->
                    if (text === digitBoxList[index].editableText) {
                        if (text.isBlank()) return // do nothing if it's blank
                        if (text.length >= 2) {
                            // The new digit is kept. If a box holds "3" and 5 is typed after it,
                            // the text is "35"; the last char 5 differs from "3", so the box
                            // becomes "5". If 7 is typed before it, the text is "73"; the last
                            // char matches "3", so "7" stays. setText re-enters this watcher with
                            // a single char and takes the focus step below.
                            val number = text.toString().substring(text.length - 1, text.length)
                            if (number != currentDigit) {
                                digitBoxList[index].setText(number)
                            } else {
                                digitBoxList[index].setText(text.toString().substring(0, text.length - 1))
                            }
                        } else {
                            // Once one digit is entered, focus moves to the next box, unless this
                            // is the last box.
                            if (index != digitBoxList.size - 1) digitBoxList[index + 1].requestFocus()
                        }
                    }
                }
            }
        }
    }

    fun getText(): String {
        // Empty boxes add nothing, so the result can be shorter than the number of boxes.
        var text = ""
        digitBoxList.forEach { editText ->
            text += "${editText.text}"
        }
        return text
    }
}
