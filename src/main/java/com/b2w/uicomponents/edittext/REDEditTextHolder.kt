/*
 * Renders a labeled text input as an Epoxy model whose support line below the field shows a hint,
 * an error or a green "solved" state. bind copies the attributes onto the holder's views and
 * attaches the caller's watchers plus optional change and validation watchers, then picks the
 * visual state; unbind removes the watchers and cancels any pending validation. setHint, setError
 * and setSolvedError all go through setStyle, which sets the same set of properties on every call,
 * so a recycled holder keeps nothing from its previous model. Holder looks up the views once and
 * records the container's layout height so a multiline height can be undone later.
 */
package com.b2w.uicomponents.edittext

import android.content.res.ColorStateList
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.b2w.uicomponents.R
import com.b2w.utils.BaseEpoxyHolder
import com.b2w.utils.base.B2WBaseEpoxyModelWithHolder
import com.b2w.utils.extensions.dp
import com.b2w.utils.extensions.setHorizontalMarginInPx
import com.b2w.utils.extensions.setMaxLength
import com.b2w.utils.extensions.setVisible
import com.google.android.material.textfield.TextInputLayout

abstract class REDEditTextHolder : B2WBaseEpoxyModelWithHolder<REDEditTextHolder.Holder>() {
    private var hasUnsolvedError = false

    @EpoxyAttribute
    var label: String? = null

    @EpoxyAttribute
    var marginHorizontal: Int = 0

    @EpoxyAttribute
    var error: String? = null

    @EpoxyAttribute
    var onEditorAction: TextView.OnEditorActionListener? = null

    @EpoxyAttribute
    var maxLength: Int? = null

    @EpoxyAttribute
    var watchers: MutableList<TextWatcher> = mutableListOf()

    @EpoxyAttribute
    var onValidate: ((String) -> String?)? = null

    @EpoxyAttribute
    var onChange: ((String) -> Unit)? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var hint: String = ""

    @EpoxyAttribute
    var requestValidation: Boolean = false

    @EpoxyAttribute
    var multiline: Boolean = false

    @EpoxyAttribute
    var inputType: Int = InputType.TYPE_CLASS_TEXT

    @EpoxyAttribute
    var showTextSupport: Boolean = true

    private var validationTimer: CountDownTimer? = null

    override fun getDefaultLayout(): Int = R.layout.holder_red_edit_text

    /**
     * Setting the text before setWatchers means the watchers added here only react to later edits,
     * not to the initial text. The cursor is then moved to the end of that text.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.view.setHorizontalMarginInPx(
            marginHorizontal.dp
        )
        holder.editText.setText(text)
        holder.editText.setSelection(holder.editText.length())
        holder.editText.setOnEditorActionListener(onEditorAction)
        holder.editText.inputType = inputType
        holder.textInputLayout.hint = label
        setMaxLength(holder)
        setWatchers(holder)
        setCommentaryEditText(holder)

        // A non-null error takes precedence over the hint, so a model given both starts in the red
        // error style.
        when {
            error != null -> setError(holder, error!!)
            else -> setHint(holder, hint)
        }

        // This path calls validate, which dereferences onValidate with !!, so requestValidation is
        // only usable together with onValidate.
        if (requestValidation) {
            validate(holder.editText.text.toString(), holder)
        }
    }

    /**
     * Cancelling the timer matters because its onFinish captured this holder and would otherwise
     * restyle it after Epoxy has rebound it to another model.
     */
    override fun unbind(holder: Holder) {
        holder.editText.clearWatchers()
        validationTimer?.cancel()
    }

    private fun setMaxLength(holder: Holder) {
        holder.editText.setMaxLength(maxLength)
    }

    /**
     * A holder reused from a multiline model still has the 400-pixel height, so a single-line bind
     * restores the height recorded in bindView, and it only requests layout when the height
     * actually differs.
     */
    private fun setCommentaryEditText(holder: Holder) {
        if (multiline) {
            holder.editTextContainer.layoutParams.height = 400
            holder.editTextContainer.requestLayout()
        } else if (holder.editTextContainer.layoutParams.height != holder.defaultEditTextHeight) {
            holder.editTextContainer.layoutParams.height = holder.defaultEditTextHeight
            holder.editTextContainer.requestLayout()
        }
    }

    /**
     * Every property is set on each call: a null auxiliarTextIcon clears a previously shown
     * warning icon, and the icon otherwise goes only in the start slot of the support text.
     */
    private fun setStyle(
        holder: Holder,
        auxiliarText: String?,
        @ColorRes labelColor: Int,
        @ColorRes auxiliarTextColor: Int,
        @DrawableRes border: Int,
        @DrawableRes auxiliarTextIcon: Int? = null
    ) {
        holder.editText.background = null
        holder.textSupport.setVisible(showTextSupport)
        holder.textSupport.text = auxiliarText
        holder.textSupport.setTextColor(
            ContextCompat.getColor(
                holder.textSupport.context,
                auxiliarTextColor
            )
        )
        holder.textSupport.setCompoundDrawablesWithIntrinsicBounds(
            auxiliarTextIcon?.let {
                ContextCompat.getDrawable(holder.textSupport.context, it)
            },
            null,
            null,
            null
        )
        holder.textInputLayout.background = ContextCompat.getDrawable(
            holder.textInputLayout.context,
            border
        )
        holder.textInputLayout.defaultHintTextColor = ColorStateList.valueOf(
            ContextCompat.getColor(holder.textInputLayout.context, labelColor)
        )
    }

    private fun setHint(holder: Holder, hint: String?) {
        hasUnsolvedError = false
        setStyle(
            holder = holder,
            auxiliarText = hint,
            labelColor = R.color.dark_gray,
            auxiliarTextColor = R.color.text_color_gray,
            border = R.drawable.bg_edit_text_round_corner
        )
    }

    /**
     * Unlike setHint, this keeps the hint text but switches the label to green and uses the
     * solved-error border.
     */
    private fun setSolvedError(holder: Holder) {
        setStyle(
            holder = holder,
            auxiliarText = hint,
            labelColor = R.color.green,
            auxiliarTextColor = R.color.text_color_gray,
            border = R.drawable.bg_solved_error_edit_text_round_corner
        )
    }

    private fun setError(holder: Holder, error: String) {
        hasUnsolvedError = true
        setStyle(
            holder = holder,
            auxiliarText = error,
            labelColor = R.color.red_dark,
            auxiliarTextColor = R.color.red_dark,
            border = R.drawable.bg_error_edit_text_round_corner,
            auxiliarTextIcon = R.drawable.ic_edit_text_warning
        )
    }

    private fun setWatchers(holder: Holder) {
        watchers.forEach {
            holder.editText.addWatcher(it)
        }
        onChange?.let {
            holder.editText.addWatcher(
                object: Watcher {
                    override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                        onChange!!.invoke(input.toString())
                    }
                }
            )
        }
        onValidate?.let {
            holder.editText.addWatcher(
                object : Watcher {
                    override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                        // Debounce: validate only once typing pauses for 100 ms
                        validationTimer?.cancel()
                        // Each change cancels the previous timer, so typing "a", "ab" and "abc"
                        // within 100 ms validates only "abc", using the input and holder captured
                        // by this last callback.
                        validationTimer = object : CountDownTimer(100, 100) {
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                validate(input.toString(), holder)
                            }
                        }.start()
                    }
                }
            )
        }
    }

    /**
     * A null result from onValidate means the input is valid and always gives the green style,
     * even for empty input. A non-null message is shown only when the trimmed input has content:
     * for a validator that returns "Required", input "  " falls back to the hint style and "ab"
     * shows "Required" in red.
     */
    internal fun validate(input: String, holder: Holder) {
        onValidate!!.invoke(input).also { validation ->
            if (validation == null) {
                setSolvedError(holder)
                return
            }

            when (input.trim().isEmpty()) {
                true -> setHint(holder, hint)
                else -> setError(holder, validation)
            }
        }
    }

    /**
     * The ids are looked up once per view in bindView. defaultEditTextHeight is read at that
     * point, before any multiline model can change it.
     */
    class Holder : BaseEpoxyHolder() {
        lateinit var textInputLayout: TextInputLayout
        lateinit var textSupport: AppCompatTextView
        lateinit var editTextContainer: REDEditText
        var defaultEditTextHeight: Int = 0

        /**
         * This is re-read on each access and cast, so the layout's TextInputLayout must wrap an
         * REDEditText or the cast fails.
         */
        val editText get() = textInputLayout.editText as REDEditText

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            textInputLayout = itemView.findViewById(R.id.text_input_layout)
            textSupport = itemView.findViewById(R.id.auxiliar_text)
            editTextContainer = itemView.findViewById(R.id.edit_text)
            defaultEditTextHeight = editTextContainer.layoutParams.height
        }
    }

    /**
     * The empty default bodies let the anonymous watchers above override only onTextChanged.
     */
    interface Watcher : TextWatcher {
        override fun beforeTextChanged(input: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }

        override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {

        }
    }
}
