/*
 * Adds field validation to the Material text input layout, running registered validators and
 * listeners against the field's text. Once an edit text is attached, a text watcher and a focus
 * listener trigger validation according to isValidationEnabled and validationMode, and callers can
 * also call validate() directly. Validators run in the order they were added and stop at the first
 * failure. Listeners are then notified, and the result's error is shown, with the box stroke
 * thickened when there is one. With no validators registered, the default ValidationResult is what
 * gets reported.
 */
package com.b2w.uicomponents

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.b2w.utils.extensions.text
import com.b2w.utils.validation.FieldValidator
import com.b2w.utils.validation.ValidationMode
import com.b2w.utils.validation.ValidationResult
import com.google.android.material.textfield.TextInputLayout

class ValidableTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TextInputLayout(context, attrs) {

    private val validators = mutableListOf<FieldValidator>()

    private val validationListeners = mutableListOf<(ValidationResult) -> Unit>()

    /**
     * Attributes are read here and recycled in init; Kotlin runs property initializers in
     * declaration order before init, so the two properties below can still read them.
     */
    private val styledAttributes: TypedArray = context.obtainStyledAttributes(
        attrs,
        R.styleable.ValidableTextInputLayout
    )

    var isValidationEnabled: Boolean = styledAttributes.getBoolean(R.styleable.ValidableTextInputLayout_validationEnabled,
        true)

    /**
     * The XML int is used directly as an index into ValidationMode.values(), defaulting to 1, so a
     * value outside the enum's range throws during construction.
     */
    var validationMode: ValidationMode = ValidationMode.values()[
            styledAttributes.getInt(R.styleable.ValidableTextInputLayout_validationMode, 1)]

    init {
        styledAttributes.recycle()

        // Listeners are hooked up only once an edit text is attached, because editText can be null
        // while the layout is being constructed.
        addOnEditTextAttachedListener {
            editText?.run {
                addTextChangedListener(object : TextWatcher {

                    override fun afterTextChanged(editable: Editable?) {}

                    override fun beforeTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        // In ON_TEXT_CHANGED mode every keystroke re-validates the whole text.
                        if (isValidationEnabled && validationMode == ValidationMode.ON_TEXT_CHANGED) {
                            validate(this@ValidableTextInputLayout.text())
                        }
                    }
                })

                // This replaces any focus listener already set on the edit text;
                // AFTER_EDITING_COMPLETED validates only when focus leaves the field.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus && isValidationEnabled && validationMode == ValidationMode.AFTER_EDITING_COMPLETED) {
                        validate(this@ValidableTextInputLayout.text())
                    }
                }
            }
        }
    }

    // Stops at the first validator that fails
    internal fun validate(input: String): ValidationResult {
        var outputResult: ValidationResult = ValidationResult()
        for (validator in validators) {
            // Each passing validator overwrites the result. With validators A and B both passing,
            // B's result is returned; if A fails, A's result is returned and B never runs.
            outputResult = validator.validate(input)
            if (!outputResult.isValid) {
                break
            }
        }

        notifyValidationListeners(outputResult)

        error = outputResult.error
        // The stroke is widened to 2 only while an error is shown and reset to 0 once it clears.
        setBoxStrokeWidth(if (error != null) 2 else 0)

        return outputResult
    }

    private fun notifyValidationListeners(value: ValidationResult) {
        validationListeners.forEach { it(value) }
    }

    fun validate() = validate(text())

    fun addValidator(validator: FieldValidator) = validators.add(validator)

    fun removeValidator(validator: FieldValidator) = validators.remove(validator)

    fun clearValidators() = validators.clear()

    fun addOnValidatedListener(listener: (ValidationResult) -> Unit) = validationListeners.add(listener)

    fun removeOnValidatedListener(listener: (ValidationResult) -> Unit) = validationListeners.remove(listener)

    fun clearOnValidatedListeners() = validationListeners.clear()
}
