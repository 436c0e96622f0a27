/*
 * Provides a quantity stepper view with plus and minus buttons, an editable number field, and
 * optional "add first item" and "remove last item" buttons. Clicks reach the view through RxView
 * click streams held in two subscriptions. Each handler changes mQuantity, then runs
 * setupVisibility to choose which controls show and whether they are enabled, then rebuilds the
 * streams through resetSubscriptions. The streams read limits and quantity when they are built, so
 * every setter that changes them rebuilds them. setupVisibility must run after
 * showQuantitySelector re-enables both buttons, so that its disabling of the plus or minus button
 * takes effect.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.R
import com.b2w.utils.debounceIf
import com.b2w.utils.extensions.setVisible
import com.jakewharton.rxbinding.view.RxView
import io.galvidor.red.REDTextInputEditText
import java.util.concurrent.TimeUnit
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class NumberPicker(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Setting this does not call mOnQuantityChange. The field's text is written only by the show
     * method that setupVisibility picks. The streams are rebuilt before setupVisibility, so at the
     * maximum disablePlusButton cancels the newly built add stream.
     */
    var quantity: Int
        get() = mQuantity
        set(value) {
            mQuantity = value
            resetSubscriptions()
            setupVisibility()
        }

    private lateinit var mAddButton: TextView

    private lateinit var mQuantityText: REDTextInputEditText

    private lateinit var mPlusButton: View

    private lateinit var mPlusButtonIcon: ImageView

    private lateinit var mMinusButtonIcon: ImageView

    private lateinit var mMinusButton: View

    private lateinit var mRemoveButton: View

    private var mAddSubscription: Subscription? = null

    private var mRemoveSubscription: Subscription? = null

    private var mOnAddItem: (() -> Unit)? = null

    private var mOnRemoveItem: (() -> Unit)? = null

    private var mOnQuantityChange: ((Int) -> Unit)? = null

    private var mOnEditTextClick: (() -> Unit)? = null

    private var mOnAddClick: (() -> Unit)? = null

    private var mOnRemoveClick: (() -> Unit)? = null

    private var mShowMaxLimitView: (() -> Unit)? = null

    private var mOnMaxItemReach: (() -> Unit)? = null

    /**
     * Upper bound used by clamping, the plus stream and the disabled state. The declared defaults
     * here run before init, so the first setupVisibility sees 300 and a minimum of 0.
     */
    private var mMaxQuantity: Int = 300

    private var mHasFirstItemAddStep: Boolean = false

    private var mHasLastItemRemoveStep: Boolean = false

    private var mHasMaxLimitView: Boolean = false

    private var mQuantity: Int = 0

    private var mMinQuantity: Int = 0

    init {
        // Attaches the layout's views to this view, since the third argument is true, and
        // findViewsById looks them up in it.
        val view = LayoutInflater.from(context).inflate(R.layout.number_picker, this, true)
        findViewsById(view)
        // This default callback only rebuilds the streams. Registering it also runs
        // resetSubscriptions, so the plus and minus streams exist from construction on.
        setOnQuantityChange { resetSubscriptions() }
        setupEditText()
        setupVisibility()
    }

    fun setMaxQuantity(maxQuantity: Int) {
        mMaxQuantity = maxQuantity
        resetSubscriptions()
    }

    fun setMinQuantity(minQuantity: Int) {
        mMinQuantity = minQuantity
        resetSubscriptions()
        setupVisibility()
    }

    /**
     * A null buttonType falls to the outlined style in setupAddButtonStyle. setupVisibility then
     * shows only the add button while the quantity is 0.
     */
    fun setAddFirstItemStep(
        onAddItem: () -> Unit,
        buttonType: AddButtonStyle? = null,
        fontSize: Int? = null
    ) {
        mHasFirstItemAddStep = true
        setupAddButtonStyle(buttonType)
        setupAddButtonFontSize(fontSize)
        mOnAddItem = onAddItem
        mAddButton.setOnClickListener { mOnAddItem?.invoke() }
        setupVisibility()
    }

    fun setRemoveLastItemStep(onRemoveItem: () -> Unit) {
        mHasLastItemRemoveStep = true
        mOnRemoveItem = onRemoveItem
        mRemoveButton.setOnClickListener { mOnRemoveItem?.invoke() }
        setupVisibility()
    }

    /**
     * Only sets a flag and stores the callback. Its effect appears in handleMaxQuantity, where a
     * tap at the maximum calls the callback instead of disabling the plus button.
     */
    fun setMaxLimitView(showMaxLimitView: (() -> Unit)? = null) {
        mHasMaxLimitView = true
        mShowMaxLimitView = showMaxLimitView
    }

    fun setOnMaxItemReach(onMaxItemReach: () -> Unit) {
        mOnMaxItemReach = onMaxItemReach
    }

    /**
     * fontSize is a dimension resource id. getDimension turns it into pixels, which is why the
     * unit passed is COMPLEX_UNIT_PX.
     */
    fun setTextSize(fontSize: Int) {
        mQuantityText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(fontSize)
        )
    }

    fun setOnQuantityChange(onQuantityChange: (Int) -> Unit) {
        mOnQuantityChange = onQuantityChange
        resetSubscriptions()
    }

    fun disableTextInput() {
        mQuantityText.isEnabled = false
    }

    fun setEditTextClickCallback(onEditTextClick: () -> Unit) {
        mOnEditTextClick = onEditTextClick
    }

    fun setAddClickCallback(onAddClick: () -> Unit) {
        mOnAddClick = onAddClick
    }

    fun setRemoveClickCallback(onRemoveClick: () -> Unit) {
        mOnRemoveClick = onRemoveClick
    }

    /**
     * Cancels both click streams. Plus and minus do nothing through them until something calls
     * resetSubscriptions again.
     */
    fun clearSubscriptions() {
        mAddSubscription?.unsubscribe()
        mRemoveSubscription?.unsubscribe()
    }

    enum class AddButtonStyle {
        OUTLINED,
        FILLED
    }

    private fun findViewsById(view: View) {
        mAddButton = view.findViewById(R.id.add_button)
        mQuantityText = view.findViewById(R.id.quantity_text)
        mPlusButton = view.findViewById(R.id.plus_one_button)
        mPlusButtonIcon = view.findViewById(R.id.plus_one_button_icon)
        mMinusButtonIcon = view.findViewById(R.id.minus_one_button_icon)
        mMinusButton = view.findViewById(R.id.minus_one_button)
        mRemoveButton = view.findViewById(R.id.remove_button)
    }

    private fun setupEditText() {
        // mOnEditTextClick runs on every editor action, but only DONE commits the typed value.
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // happens.
        mQuantityText.setOnEditorActionListener { _, actionId, _ ->
            mOnEditTextClick?.invoke()
            if (actionId == EditorInfo.IME_ACTION_DONE) handleEditTextInput()
            false
        }

        mQuantityText.onKeyboardHideAction = {
            handleEditTextInput()
        }

        mQuantityText.setOnClickListener {
            mQuantityText.isCursorVisible = true
        }
    }

    /**
     * Commits the field's text. Blank text, or text equal to the current quantity, only restores
     * the text. Any other value is clamped to the limits. Example: with min 1 and max 300, typing
     * 450 stores 300 and reports 300, while typing 0 stores 1.
     */
    internal fun handleEditTextInput() {
        val inputQuantity = mQuantityText.text.toString()

        if (hasTypedInvalidValueOrSameQuantity(inputQuantity)) {
            mQuantityText.isCursorVisible = false
            mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
            return
        }

        val typedQuantity = inputQuantity.toInt()

        mQuantityText.isCursorVisible = false

        when {
            typedQuantity <= mMinQuantity -> {
                mQuantity = mMinQuantity
                mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
                // At the minimum, a configured remove-last-item step gets mOnRemoveItem instead of
                // the quantity callback.
                if (mHasLastItemRemoveStep) mOnRemoveItem?.invoke() else mOnQuantityChange?.invoke(
                    mQuantity
                )
            }
            typedQuantity >= mMaxQuantity -> {
                mQuantity = mMaxQuantity
                mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
                mOnQuantityChange?.invoke(mQuantity)
            }
            else -> {
                mQuantity = typedQuantity
                mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
                mOnQuantityChange?.invoke(mQuantity)
            }
        }
        // The streams and visibility are rebuilt after the callbacks, because the limits and
        // quantity they read have just changed.
        resetSubscriptions()
        setupVisibility()
    }

    private fun hasTypedInvalidValueOrSameQuantity(inputQuantity: String): Boolean {
        return inputQuantity.isBlank() || inputQuantity.toInt() == mQuantity
    }

    private fun setupAddButtonFontSize(fontSize: Int?) {
        fontSize?.let {
            mAddButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(fontSize)
            )
        }
    }

    private fun setupAddButtonStyle(buttonType: AddButtonStyle?) {
        if (buttonType == AddButtonStyle.FILLED) {
            mAddButton.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_primary_8dp)
            mAddButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            mAddButton.background =
                ContextCompat.getDrawable(context, R.drawable.bg_rounded_white_8dp_outlined)
            mAddButton.setTextColor(ContextCompat.getColor(context, R.color.color_primary))
        }
    }

    private fun setupVisibility() {
        when {
            // The order of these cases decides ties. Example: quantity 1 with a remove step shows
            // the remove selector even when 1 is also the minimum. If min equals max, the minimum
            // case wins and the plus button stays enabled.
            mQuantity == 0 && mHasFirstItemAddStep -> showAddButton()
            mQuantity == 1 && mHasLastItemRemoveStep -> showRemoveSelector()
            mQuantity == mMinQuantity && !mHasFirstItemAddStep -> {
                showQuantitySelector()
                disableMinusButton()
            }
            // Disables plus and fires mOnMaxItemReach each time visibility is evaluated at the
            // maximum, not only when the maximum is first reached.
            mQuantity == mMaxQuantity -> {
                showQuantitySelector()
                disablePlusButton()
                mOnMaxItemReach?.invoke()
            }
            else -> showQuantitySelector()
        }
    }

    /**
     * A negative quantity matches neither case, so no new add stream is built.
     */
    private fun setupAddListener() {
        when {
            mQuantity == mMaxQuantity -> setupAddSubscriptionMaxQuantity()
            mQuantity >= 0 -> setupAddSubscription()
        }
    }

    private fun setupAddSubscription() {
        // The increment runs in doOnNext, ahead of debounceIf, so the text counts each click. The
        // later block reports mQuantity as it stands when that block runs. The debounceIf
        // condition is computed once, from the quantity at build time. Example: at 299 of 300, a
        // click makes it 300, then setupVisibility greys out plus and the stream is rebuilt as the
        // one-shot max version.
        mAddSubscription = RxView
            .clicks(mPlusButton)
            .doOnNext { if (mQuantity < mMaxQuantity) updateQuantityText(true) }
            .debounceIf(
                mQuantity != mMaxQuantity,
                300L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setupVisibility()
                mOnQuantityChange?.invoke(mQuantity)
                mOnAddClick?.invoke()
                resetSubscriptions()
            }
    }

    private fun updateQuantityText(increase: Boolean) {
        if (increase) mQuantity++ else mQuantity--
        mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
    }

    private fun setupAddSubscriptionMaxQuantity() {
        // take(1) means one tap at the maximum is handled, and then resetSubscriptions builds a
        // fresh stream for the next tap.
        mAddSubscription = RxView.clicks(mPlusButton)
            .take(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                handleMaxQuantity()
                mOnAddClick?.invoke()
                resetSubscriptions()
            }
    }

    private fun handleMaxQuantity() {
        // Without a limit view, the plus button is disabled outright rather than showing a
        // message.
        if (mHasMaxLimitView) showLimitMessage() else mPlusButton.isEnabled = false
    }

    private fun setupRemoveListener() {
        // Mirrors the add stream: decrements only while above the minimum, and the debounceIf
        // condition is fixed when the stream is built.
        mRemoveSubscription = RxView
            .clicks(mMinusButton)
            .doOnNext { if (mQuantity > mMinQuantity) updateQuantityText(false) }
            .debounceIf(
                mQuantity > mMinQuantity,
                300L,
                TimeUnit.MILLISECONDS
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setupVisibility()
                mOnQuantityChange?.invoke(mQuantity)
                mOnRemoveClick?.invoke()
                resetSubscriptions()
            }
    }

    /**
     * Clearing first keeps at most one live stream per button, so a click is not counted twice.
     */
    private fun resetSubscriptions() {
        clearSubscriptions()
        setupAddListener()
        setupRemoveListener()
    }

    private fun setVisibility(
        addButton: Boolean = false,
        quantityText: Boolean = false,
        plusButton: Boolean = false,
        minusButton: Boolean = false,
        removeButton: Boolean = false
    ) {
        mAddButton.setVisible(addButton)
        mQuantityText.setVisible(quantityText)
        mPlusButton.setVisible(plusButton)
        mMinusButton.setVisible(minusButton)
        mRemoveButton.setVisible(removeButton)
    }

    /**
     * Always re-enables both buttons. Callers that need one disabled must disable it after this
     * call.
     */
    private fun showQuantitySelector() {
        setVisibility(quantityText = true, plusButton = true, minusButton = true)
        mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
        enablePlusButton()
        enableMinusButton()
    }

    private fun showRemoveSelector() {
        setVisibility(quantityText = true, plusButton = true, removeButton = true)
        mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
        // The minus button is hidden here, and the remove button takes its place.
        if (mQuantity != mMaxQuantity) enablePlusButton() else disablePlusButton()
    }

    private fun showAddButton() {
        setVisibility(addButton = true)
        mQuantityText.setText(mQuantity.toString(), TextView.BufferType.EDITABLE)
    }

    private fun showLimitMessage() {
        mShowMaxLimitView?.invoke()
    }

    private fun disablePlusButton() {
        // Cancelling the stream before installing this listener matters, because RxView.clicks
        // installs its own click listener. A later rebuild of the add stream replaces this one.
        mAddSubscription?.unsubscribe()
        mPlusButtonIcon.setColorFilter(
            ContextCompat.getColor(
                mPlusButtonIcon.context,
                R.color.number_picker_gray_secondary
            ),
            PorterDuff.Mode.SRC_IN
        )
        mPlusButton.setOnClickListener { handleMaxQuantity() }
    }

    private fun disableMinusButton() {
        mRemoveSubscription?.unsubscribe()
        mMinusButtonIcon.setColorFilter(
            ContextCompat.getColor(
                mMinusButtonIcon.context,
                R.color.number_picker_gray_secondary
            ),
            PorterDuff.Mode.SRC_IN
        )
        // Unlike plus, minus is disabled as a view and gets no replacement listener. Only
        // enableMinusButton turns it back on.
        mMinusButton.isEnabled = false
    }

    private fun enablePlusButton() {
        mPlusButtonIcon.setColorFilter(
            ContextCompat.getColor(
                mPlusButtonIcon.context,
                R.color.color_primary
            ),
            PorterDuff.Mode.SRC_IN
        )
        mPlusButton.isEnabled = true
    }

    private fun enableMinusButton() {
        mMinusButtonIcon.setColorFilter(
            ContextCompat.getColor(
                mMinusButtonIcon.context,
                R.color.color_primary
            ),
            PorterDuff.Mode.SRC_IN
        )
        mMinusButton.isEnabled = true
    }
}
