/*
 * Builds a button out of a ConstraintLayout. Settings come from XML attributes or setters and are
 * kept in private fields; onPropsSet turns them into views by inflating a contained or outlined
 * layout into itself, filling in the title and icons, and painting a RippleDrawable background
 * whose shape layer takes the tint and corner radius. Setters that call onPropsSet rebuild
 * everything. The other setters only change a field or touch the current views, so their effect
 * depends on call order. A loading flag swaps the content group for a progress bar and makes
 * clicks do nothing.
 */
package com.b2w.uicomponents.basic

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.b2w.uicomponents.R
import com.b2w.utils.extensions.addRipple
import com.b2w.utils.extensions.dpToPx
import com.b2w.utils.extensions.setSafeOnClickListener
import com.b2w.utils.extensions.setVisible

class B2WButton @JvmOverloads constructor(
    context: Context,
    val attributeSet: AttributeSet? = null
): ConstraintLayout(context, attributeSet) {

    private lateinit var view: View

    //region button props
    @JvmField
    var title: CharSequence = ""
    /**
     * Holds a TYPE.value. It stays 0 until set, and 0 matches neither type.
     */
    private var buttonType = 0
    private var mIsLoading = false
    /**
     * A resolved colour int, where 0 means leave the icons untinted.
     */
    private var mIconTintColor = 0
    /**
     * A colour resource id, not a colour int. It is resolved when the background is built.
     */
    private var mTintColor = R.color.color_primary
    private var mLeftIcon = 0
    private var mRightIcon = 0
    /**
     * Corner radius in pixels. The -1 is replaced once attributes are read.
     */
    private var mRadius = -1
    private var mButtonPadding = 0
    /**
     * Drawable resource id used only for the contained background.
     */
    private var ripple = R.drawable.bg_button_contained
    private var titleFontSize = 0
    private var titleTextStyle = 0
    //endregion

    private lateinit var attributes: TypedArray
    private lateinit var container: View
    private lateinit var loading: ProgressBar

    init {
        // With no attribute set nothing is inflated here, so onPropsSet or setType must run before
        // any setter that looks up views.
        attributeSet?.let {
            attributes = context.obtainStyledAttributes(it, R.styleable.B2WButton)
            setupPropsFromAttributeSet()
            // Every attribute is copied into fields before recycling, since a recycled TypedArray
            // must not be read again.
            attributes.recycle()
        }
    }

    private fun setupPropsFromAttributeSet() {
        buttonType = attributes.getInt(R.styleable.B2WButton_buttonType, TYPE.CONTAINED.value)
        title = attributes.getString(R.styleable.B2WButton_title).orEmpty()
        titleFontSize = attributes.getDimensionPixelSize(R.styleable.B2WButton_titleFontSize, 0)
        titleTextStyle = attributes.getInt(R.styleable.B2WButton_android_textStyle, Typeface.NORMAL)
        mLeftIcon = attributes.getResourceId(R.styleable.B2WButton_leftIcon, 0)
        mRightIcon = attributes.getResourceId(R.styleable.B2WButton_rightIcon, 0)
        mIconTintColor = attributes.getColor(R.styleable.B2WButton_iconTintColor, 0)
        mTintColor =
            attributes.getResourceId(R.styleable.B2WButton_buttonColor, R.color.color_primary)
        mRadius = attributes.getDimensionPixelSize(R.styleable.B2WButton_radius, context.dpToPx(2))
        mButtonPadding =
            attributes.getDimensionPixelSize(R.styleable.B2WButton_buttonPadding, context.dpToPx(2))
        // The default depends on buttonType, so buttonType has to be read first.
        ripple = attributes.getResourceId(
            R.styleable.B2WButton_custom_ripple,
            if (buttonType == TYPE.OUTLINED.value)
                R.drawable.bg_button_outlined else R.drawable.bg_button_contained
        )

        onPropsSet()
    }

    //region setup props
    fun onPropsSet() {
        // The earlier copy goes first, so the title and icons below are set on the one shown.
        removeAllViews()
        // The layout is attached to this, so inflate returns this itself, and view and the lookups
        // below refer to the button.
        view = ConstraintLayout.inflate(context, getLayout(), this)

        // A ripple is added only if a click listener already exists when the layout is rebuilt.
        if (hasOnClickListeners()) view.addRipple()

        val buttonTitle = view.findViewById<TextView>(R.id.title)

        buttonTitle.text = title
        if (titleFontSize != 0) {
            buttonTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleFontSize.toFloat())
        }
        // Keeps the current font family and only changes the style, e.g. Typeface.BOLD.
        buttonTitle.setTypeface(buttonTitle.typeface, titleTextStyle)

        val leftIcon = view.findViewById<ImageView>(R.id.left_icon)
        setupIcons(mLeftIcon, leftIcon)

        val rightIcon = view.findViewById<ImageView>(R.id.right_icon)
        setupIcons(mRightIcon, rightIcon)

        val buttonContainer = view.findViewById<ConstraintLayout>(R.id.container_buy_button)
        setButtonType(buttonType)

        container = view.findViewById(R.id.button_container_group)
        loading = view.findViewById(R.id.loading)

        // Runs after the lookups, so a rebuild keeps the current loading state.
        setLoadingVisibility()

    }

    fun setButtonType(buttonType: TYPE) {
        setButtonType(buttonType.value)
    }

    /**
     * Values other than 1 or 2 leave the background and padding unchanged.
     */
    private fun setButtonType(buttonType: Int) {
        when (buttonType) {
            TYPE.CONTAINED.value -> setupContainedButton(this)
            TYPE.OUTLINED.value -> setupOutlinedButton(this)
        }
    }

    private fun setupContainedButton(button: ConstraintLayout) {
        val drawable = getContainedButtonDrawable()
        button.background = drawable
        button.setPadding(mButtonPadding, mButtonPadding, mButtonPadding, mButtonPadding)
    }

    private fun getContainedButtonDrawable(): RippleDrawable {
        // The resource must be a RippleDrawable with a GradientDrawable layer under
        // R.id.button_shape, or the casts throw. mutate keeps the colour change from reaching
        // other users of the same drawable.
        val drawable = ContextCompat.getDrawable(context, ripple) as RippleDrawable
        val rect = drawable.findDrawableByLayerId(R.id.button_shape).mutate() as GradientDrawable
        rect.setColor(ContextCompat.getColorStateList(context, mTintColor))
        rect.cornerRadius = mRadius.toFloat()

        drawable.setDrawableByLayerId(R.id.button_shape, rect)
        return drawable
    }

    private fun setupOutlinedButton(button: ConstraintLayout) {
        val drawable = getOutlinedDrawable()
        button.background = drawable
        button.setPadding(mButtonPadding, mButtonPadding, mButtonPadding, mButtonPadding)
    }

    private fun getOutlinedDrawable(): RippleDrawable {
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_button_outlined) as RippleDrawable
        val rect = drawable.findDrawableByLayerId(R.id.button_shape).mutate() as GradientDrawable
        // Only the stroke is set, context.dpToPx(2) wide in the tint colour. The fill stays as the
        // resource defines it.
        rect.setStroke(context.dpToPx(2), ContextCompat.getColorStateList(context, mTintColor))
        rect.cornerRadius = mRadius.toFloat()

        drawable.setDrawableByLayerId(R.id.button_shape, rect)
        return drawable
    }

    /**
     * An id of 0 means no icon, and the ImageView keeps whatever the layout gave it.
     */
    private fun setupIcons(iconId: Int, imageView: ImageView) {
        if (iconId != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(context, iconId))
            if (mIconTintColor != 0) {
                imageView.setColorFilter(mIconTintColor)
            }
        }
    }

    private fun setLoadingVisibility() {
        // Views only exist once the layout has been inflated
        if (::container.isInitialized && ::loading.isInitialized) {
            container.setVisible(!mIsLoading)
            loading.setVisible(mIsLoading)
        }
    }
    //endregion

    //region behaviour

    fun setOnClickListener(listener: (() -> Unit)?) {
        // Clicks that arrive while loading are dropped, so the listener never sees them.
        setSafeOnClickListener {
            if (!mIsLoading)
                listener?.invoke()
        }
    }

    /**
     * Only stored. The icon appears at the next onPropsSet, for example through setType or
     * setBackgroundTint.
     */
    fun setLeftIcon(drawableId: Int) {
        mLeftIcon = drawableId
    }

    fun setRightIcon(drawableId: Int) {
        mRightIcon = drawableId
    }

    fun setType(type: TYPE) {
        buttonType = type.value
        onPropsSet()
    }

    fun setIconTintColor(color: String) {
        // Color.parseColor takes forms like "#RRGGBB" and throws IllegalArgumentException on
        // anything it can't parse. The value is only applied at the next onPropsSet.
        mIconTintColor = Color.parseColor(color)
    }

    fun setIconTintColor(color: Int) {
        // Takes a colour resource id and resolves it now. An id of 0 is ignored rather than
        // clearing the tint.
        if (color != 0) {
            mIconTintColor = ContextCompat.getColor(context, color)
        }
    }

    fun setBackgroundTint(backgroundTint: Int) {
        // Expects a colour resource id. It rebuilds the layout, so earlier setTitleColor or
        // setTitleStyle changes on the old views are lost.
        mTintColor = backgroundTint
        onPropsSet()
    }

    fun setIsLoading(isLoading: Boolean) {
        mIsLoading = isLoading
        setLoadingVisibility()
    }

    fun setLoadingColor(color: Int) {
        // Needs the loading view from onPropsSet. MULTIPLY multiplies the drawable's pixels by
        // this colour int.
        loading.indeterminateDrawable.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY))
    }

    fun setTitle(title: String) {
        this.title = title
        // Needs view to be initialised by onPropsSet, otherwise lateinit access throws.
        view.findViewById<TextView>(R.id.title).text = title
    }

    fun setTitleIfNotBullOrBlank(title: String?) {
        if (!title.isNullOrBlank()) {
            setTitle(title)
        }
    }

    fun setTitleColor(color: Int) {
        // Converts the resource id to a colour int, which is also passed to the progress bar.
        val colorDrawable = ContextCompat.getColor(context, color)
        view.findViewById<TextView>(R.id.title)?.setTextColor(colorDrawable)

        setLoadingColor(colorDrawable)
    }

    fun setTitleColorByType(type: TYPE) {
        setTitleColor(
            when(type) {
                TYPE.CONTAINED -> R.color.white
                TYPE.OUTLINED -> R.color.color_primary
            }
        )
    }

    fun setTitleStyle(typeface: Typeface) {
        view.findViewById<TextView>(R.id.title)?.let {
            // Only typeface.style is used, so the family passed in is ignored.
            it.setTypeface(it.typeface, typeface.style)
        }
    }

    fun getLayout(): Int {
        // For example, buttonType 0 gives the outlined layout while setButtonType paints no
        // background.
        return when(buttonType) {
            TYPE.CONTAINED.value -> R.layout.button_contained
            TYPE.OUTLINED.value -> R.layout.button_outlined
            else -> R.layout.button_outlined
        }
    }

    fun setContainedEnabledState(isEnabled: Boolean = true) {
        // The tint rebuilds the inner layout, so the title colour comes after it.
        if (isEnabled) {
            setBackgroundTint(R.color.button_background_enabled)
            setTitleColor(R.color.button_text_enabled)
        } else {
            setBackgroundTint(R.color.button_background_disabled)
            setTitleColor(R.color.button_text_disabled)
        }
    }

    /**
     * value is the int stored in buttonType and read from the buttonType XML attribute.
     */
    enum class TYPE(val value: Int) {
        CONTAINED(1),
        OUTLINED(2);
    }

    //endregion
}
