/*
 * A ConstraintLayout form field inflates one of two layouts, chosen by the isCepView attribute,
 * then finds its child views by identifier name and sets up the inner EditText from the
 * GalvidorEditText styled attributes. Construction reads the attributes in setupViews, which then
 * recycles the TypedArray, so the attribute readers can only be called during init. Text changes
 * go through TextWatchers. A built-in watcher clears the error state and shows or hides the clear
 * icon. Mask watchers format CPF or CEP input. Callers can add watchers that report the unmasked
 * text once the displayed length reaches mTextMaxLength.
 */
package com.b2w.droidwork.customview

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.b2w.droidwork.R
import com.b2w.utils.mask.MaskEditUtil
import com.b2w.utils.IdentifierUtils
import com.b2w.utils.extensions.addCircleRipple
import com.b2w.utils.extensions.setVisible
import com.google.android.material.textfield.TextInputLayout

class B2WEditText(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val mEditText: EditText
    /**
     * Kept as a field so the helpers called from init can read it. It is recycled at the end of
     * setupViews and must not be read after that.
     */
    private val attributes = context.obtainStyledAttributes(attrs, R.styleable.GalvidorEditText)
    /**
     * This is the length of the displayed, masked text at which the final-reached watchers fire.
     * It is set from a mask or from a caller's maxLength. While it is null, an Int length never
     * equals it, so those watchers never fire.
     */
    private var mTextMaxLength: Int? = null
    val mIdentifierUtils = IdentifierUtils.getInstance()
    val mContext = context
    private var mTextFinalReachedListener: TextFinalReachedListener? = null
    private val mBackground: View
    private val mInputLayout: TextInputLayout
    val mEditTextInput: EditText
    private val mLeftIcon: ImageView
    private val mClearIcon: ImageView
    private val mErrorText: TextView

    init {
        if (isCepView()) {
            LayoutInflater.from(context)
                .inflate(mIdentifierUtils.getLayoutByIdentifier("new_edit_text"), this, true)
        } else {
            LayoutInflater.from(context)
                .inflate(mIdentifierUtils.getLayoutByIdentifier("view_npl_edit_text"), this, true)
        }

        mBackground = findViewById(mIdentifierUtils.getItemIdByIdentifier("background_view"))
        mInputLayout = findViewById(mIdentifierUtils.getItemIdByIdentifier("input_layout"))
        mEditTextInput = findViewById(mIdentifierUtils.getItemIdByIdentifier("new_edit_text_input"))
        mLeftIcon = findViewById(mIdentifierUtils.getItemIdByIdentifier("leftIcon"))
        mClearIcon = findViewById(mIdentifierUtils.getItemIdByIdentifier("clear"))
        mErrorText = findViewById(mIdentifierUtils.getItemIdByIdentifier("error_text"))
        // Throws if the inflated TextInputLayout has no EditText child.
        mEditText = mInputLayout.editText!!
        setupViews()
    }

    private fun setupViews() {
        mEditText.isEnabled = attributes.getBoolean(R.styleable.GalvidorEditText_enabled, true)

        setClearListener()
        setupType()
        setOnEditListeners()
        // This call runs before the recycle below because it reads the isSearchView attribute.
        setSearchActionIfNeeded()

        val iconDrawable = attributes.getDrawable(R.styleable.GalvidorEditText_leftIcon)
        mLeftIcon.setImageDrawable(iconDrawable)

        mInputLayout.hint = attributes.getString(R.styleable.GalvidorEditText_hintText)

        attributes.recycle()
    }

    private fun setSearchActionIfNeeded() {
        if (isSearchView()) {
            mEditText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
    }

    private fun isSearchView(): Boolean {
        return attributes.getBoolean(R.styleable.GalvidorEditText_isSearchView, false)
    }

    private fun isCepView(): Boolean {
        return attributes.getBoolean(R.styleable.GalvidorEditText_isCepView, false)
    }

    fun setOnActionListener(callback: (String) -> Unit) {
        // Besides the search and done IME actions, a hardware Enter key-down also triggers the
        // callback. The callback receives getUnmaskedText rather than the displayed text.
        // Returning true consumes the action, and any other action returns false so default
        // handling goes on.
        mEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode ==
                KeyEvent.KEYCODE_ENTER
            ) {
                callback(getUnmaskedText())
                true
            } else {
                false
            }
        }
    }

    private fun setOnEditListeners() {
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                removeErrorView()

                mClearIcon.setVisible(!s.isNullOrEmpty())

                // The match is exact: PERSON adds a variation flag, so only the default plain-text
                // type clears the floating hint while the user types.
                if (mEditText.inputType == InputType.TYPE_CLASS_TEXT) {
                    mInputLayout.hint = ""
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setClearListener() {
        mClearIcon.addCircleRipple()

        mClearIcon.setOnClickListener {
            // setText fires the watcher above, which clears the error, hides this icon and empties
            // the hint for plain text. The search hint is set afterwards so that watcher does not
            // wipe it.
            mEditText.setText("")
            if (mEditText.inputType == InputType.TYPE_CLASS_TEXT) {
                mEditText.visibility = View.INVISIBLE
                mEditText.visibility = View.VISIBLE
                mInputLayout.hint =
                    mIdentifierUtils.getStringValueByIdentifier("search_hint_text")
            }
        }
    }

    private fun setupType() {
        // The value is -1 when the attribute is unset, and that falls through to plain text.
        val type = attributes.getInt(R.styleable.GalvidorEditText_type, -1)

        when (type) {
            CPF -> setupMask("###.###.###-##")
            CEP -> setupMask("#####-###")
            PERSON -> mEditText.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            else -> mEditText.inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setupMask(maskFormat: String) {
        mEditText.inputType = InputType.TYPE_CLASS_NUMBER
        mEditText.addTextChangedListener(MaskEditUtil.mask(mEditText, maskFormat, null))
        // The count includes separators, so CPF gives 14 and CEP gives 9. This matches the masked
        // display length that the final-reached watchers compare against.
        mTextMaxLength = maskFormat.count()
    }

    fun setText(value: String) {
        mEditText.setText(value)
    }

    fun getUnmaskedText(): String {
        return MaskEditUtil.unmask(mEditText.text.toString())
    }

    fun getText(): String {
        return mEditText.text.toString()
    }

    @Suppress("unused")  fun setError(error: String?) {
        mErrorText.text = error
        mErrorText.visibility = View.VISIBLE

        // Plain-text fields get the rounded error background, while masked and PERSON fields get
        // the non-rounded one. removeErrorView makes the same choice for the normal backgrounds.
        if (mEditText.inputType == InputType.TYPE_CLASS_TEXT) {
            mBackground.background =
                mIdentifierUtils.getDrawableByIdentifier("new_edit_text_error_rounded_bg")
        } else {
            mBackground.background =
                mIdentifierUtils.getDrawableByIdentifier("new_edit_text_error_bg")
        }
    }

    private fun removeErrorView() {
        mErrorText.visibility = View.INVISIBLE
        if (mEditText.inputType == InputType.TYPE_CLASS_TEXT) {
            mBackground.background =
                mIdentifierUtils.getDrawableByIdentifier("new_edit_text_rounded_bg")
        } else {
            mBackground.background =
                mIdentifierUtils.getDrawableByIdentifier("new_edit_text_bg")
        }
    }

    @Suppress("unused")     fun addTextFinalReachedListener(
        textFinalReachedListener: TextFinalReachedListener,
        maxLength: Int? = null
    ) {
        // A non-null maxLength overwrites the shared field, so it also changes the threshold for
        // watchers added earlier, since they read the field at check time.
        if (maxLength != null) {
            mTextMaxLength = maxLength
        }

        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Compares the masked length, for example 14 for a full CPF, and then passes the
                // unmasked text. It fires on every change that lands at that length. Each call of
                // this method adds one more watcher.
                if (s.toString().length == mTextMaxLength) {
                    val text = MaskEditUtil.unmask(s.toString())
                    textFinalReachedListener.onFinalReached(text)
                }
            }
        })
    }

    fun setOnFinalReachedListener(maxLength: Int? = null, listener: (String) -> Unit) {
        if (maxLength != null) {
            mTextMaxLength = maxLength
        }
        mEditText.addTextChangedListener(object : TextWatcher {
            // Only every second text change is checked.
            var mToggle = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The flag flips on every call whether or not the length matched. Within one watcher,
            // changes one, three and five are skipped, and changes two and four are checked
            // against mTextMaxLength.
            override fun afterTextChanged(s: Editable?) {
                if (mToggle) {
                    if (s.toString().length == mTextMaxLength) {
                        val text = MaskEditUtil.unmask(s.toString())
                        listener(text)
                    }
                }
                mToggle = mToggle.not()
            }

        })
    }

    fun setOnLeftIconClickListener(listener: () -> Unit) {
        mLeftIcon.addCircleRipple()

        mLeftIcon.setOnClickListener { listener() }
    }

    companion object {
        /**
         * These are the values of the GalvidorEditText_type attribute that setupType matches.
         */
        const val CPF = 0
        const val CEP = 1
        const val PERSON = 2
    }

    /**
     * Callback for addTextFinalReachedListener. It receives the unmasked text once the masked
     * length reaches mTextMaxLength.
     */
    interface TextFinalReachedListener {

        fun onFinalReached(value: String)
    }
}
