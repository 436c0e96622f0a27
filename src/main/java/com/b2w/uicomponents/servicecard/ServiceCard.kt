/*
 * Card view that shows a title, icon, link button, content text and a radio group holding a
 * not-interested button plus one generated button per purchase option. selectedRadioBtn records
 * the checked button, and selectedOptionId reads the id from that button's tag. Clicks move the
 * selection only when handleStateInternally is true, and they always notify the listener with the
 * option, or with null for not interested. Assigning purchaseOptions rebuilds the generated
 * buttons and re-checks the one whose id was selected before.
 */
package com.b2w.uicomponents.servicecard

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.b2w.uicomponents.R
import com.b2w.uicomponents.databinding.ServiceCardBinding
import com.b2w.utils.extensions.getDp
import com.b2w.utils.extensions.getFromHtml
import com.google.android.material.card.MaterialCardView
import io.galvidor.red.REDRadioButton

class ServiceCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private val binding = ServiceCardBinding.inflate(LayoutInflater.from(context), this)
    private var onPurchaseOptionChangeListener: OnPurchaseOptionChangeListener? = null
    /**
     * Checked button; a button whose tag is not a ServiceCardOption, such as not-interested, makes
     * selectedOptionId null.
     */
    private var selectedRadioBtn: RadioButton
    /**
     * When false, clicks leave the selection unchanged and only notify the listener, so the caller
     * must set selectedOptionId itself.
     */
    var handleStateInternally = true

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    var radioGroupTitle: CharSequence?
        get() = binding.radioGroupTitle.text
        set(value) {
            binding.radioGroupTitle.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.radioGroupTitle.text = value
        }

    var linkText
        get() = binding.linkBtn.text ?: ""
        set(value) {
            binding.linkBtn.text = value
        }

    var contentText: CharSequence?
        get() = binding.content.text
        set(value) {
            binding.content.text = value
        }

    var selectedOptionId
        get() = (selectedRadioBtn.tag as? ServiceCardOption)?.id
        set(value) { updateSelectedOption(value) }

    var purchaseOptions = emptyList<ServiceCardOption>()
        set(value) {
            // An equal list skips the rebuild, so reassigning the same options keeps the existing
            // buttons.
            if (field == value) return
            field = value
            updatePurchaseOptions()
        }

    init {
        radius = resources.getDimension(R.dimen.service_card_corner_radius)
        elevation = resources.getDimension(R.dimen.cardview_default_elevation)
        strokeWidth = getDp(1)
        strokeColor = ContextCompat.getColor(context, R.color.support_light_60)
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Must be set before purchaseOptions is assigned, because updatePurchaseOptions reads
        // selectedOptionId through this field.
        selectedRadioBtn = binding.notInterestedRadioBtn
        attrs?.run { initAttributes(this) }
        setRadioGroupListener()
        purchaseOptions = emptyList()
    }

    fun setIconRes(iconRes: Int) {
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
    }

    fun setIconDrawable(drawable: Drawable?) {
        binding.icon.setImageDrawable(drawable)
    }

    private fun updatePurchaseOptions() {
        val radioGroup = binding.radioGroup
        // Read before the reset below, so the rebuilt button with the same id can be checked
        // again.
        val previousId = selectedOptionId
        selectedRadioBtn = binding.notInterestedRadioBtn
        // Keeps the children at index 0 and 1 and removes every later child, which includes the
        // buttons from the previous list.
        while (radioGroup.childCount > 2) radioGroup.removeViewAt(2)
        // Each button is inserted at index 2, so walking the list in reverse keeps its order: for
        // [A, B, C], C goes in first, then B before it, then A, giving A, B, C.
        purchaseOptions.reversed().forEach { option ->
            val radioBtn = REDRadioButton(radioGroup.context)
            // Copies the not-interested button's layout params and min height so the generated
            // buttons match it.
            val layoutParams = binding.notInterestedRadioBtn.layoutParams
            val minHeight = binding.notInterestedRadioBtn.minHeight
            radioBtn.layoutParams = layoutParams
            radioBtn.minHeight = minHeight
            radioBtn.text = option.text.toString().getFromHtml()
            radioBtn.tag = option
            radioBtn.isChecked = option.id == previousId
            if (radioBtn.isChecked) selectedRadioBtn = radioBtn
            radioBtn.setOnClickListener {
                if (handleStateInternally) selectedOptionId = option.id
                onPurchaseOptionChangeListener?.onPurchaseOptionChanged(option)
            }
            radioGroup.addView(radioBtn, 2)
        }
        // Not-interested stays checked only when no new option matched previousId.
        binding.notInterestedRadioBtn.isChecked = selectedRadioBtn == binding.notInterestedRadioBtn
    }

    fun setOnPurchaseOptionChangeListener(listener: OnPurchaseOptionChangeListener?) {
        onPurchaseOptionChangeListener = listener
    }

    fun setOnLinkClickListener(clickListener: OnClickListener?) {
        binding.linkBtn.setOnClickListener(clickListener)
    }

    private fun initAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceCard)
        // Each text attribute is applied only when present, while the icon is set even when it is
        // null.
        typedArray.getString(R.styleable.ServiceCard_serviceTitle)?.run { title = this }
        setIconDrawable(typedArray.getDrawable(R.styleable.ServiceCard_icon))
        typedArray.getString(R.styleable.ServiceCard_linkText)?.run { linkText = this }
        typedArray.getString(R.styleable.ServiceCard_radioGroupTitle)?.run { radioGroupTitle = this }
        typedArray.getString(R.styleable.ServiceCard_contentText)?.run { contentText = this }
        typedArray.recycle()
    }

    private fun setRadioGroupListener() {
        binding.notInterestedRadioBtn.setOnClickListener {
            if (handleStateInternally) selectedOptionId = null
            onPurchaseOptionChangeListener?.onPurchaseOptionChanged(null)
        }
    }

    override fun setBackgroundColor(color: Int) { setCardBackgroundColor(color) }

    private fun updateSelectedOption(optionId: String?) {
        // Returns early when the id is already selected; an id that matches no tag selects
        // not-interested.
        if (selectedOptionId == optionId) return
        val radioGroup = binding.radioGroup
        val newSelectedBtn = (radioGroup.children.filterIsInstance<RadioButton>()
            .firstOrNull { (it.tag as? ServiceCardOption)?.id == optionId }
            ?: binding.notInterestedRadioBtn)
        if (newSelectedBtn == selectedRadioBtn) return
        // Only the old and new buttons are toggled, keeping selectedRadioBtn the single checked
        // button.
        selectedRadioBtn.isChecked = false
        newSelectedBtn.isChecked = true
        selectedRadioBtn = newSelectedBtn
    }

    fun interface OnPurchaseOptionChangeListener {
        /**
         * Receives null when the not-interested button is clicked.
         */
        fun onPurchaseOptionChanged(option: ServiceCardOption?)
    }

    data class ServiceCardOption(
        val id: String,
        val text: CharSequence
    )

}
