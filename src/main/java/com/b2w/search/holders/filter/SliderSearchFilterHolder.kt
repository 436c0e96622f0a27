/*
 * Renders a price-range filter row with a range slider and two text fields for the lower and upper
 * bound, and reports new bounds through onChangeRangeValues. bind copies the aggregation's range
 * into the four Int fields first, and the slider and text fields are then set up from those
 * fields, so that copy must come first. The slider reports when the touch ends, and each field
 * reports when the keyboard's done action is pressed. Both text fields are parsed with the pt-BR
 * number formatter. Old watchers and slider listeners are removed before new ones are added,
 * because a recycled holder is bound again.
 */
package com.b2w.search.holders.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.b2w.dto.model.search.filter.Aggregation
import com.b2w.search.R
import com.google.android.material.slider.RangeSlider
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

@EpoxyModelClass
abstract class SliderSearchFilterHolder : EpoxyModelWithHolder<SliderSearchFilterHolder.Holder>() {

  @EpoxyAttribute lateinit var aggregation: Aggregation
  @EpoxyAttribute lateinit var onChangeRangeValues: (Aggregation, Int, Int) -> Unit

  /**
   * minimumValue and maximumValue are the slider's full bounds, and minimumSet and maximumSet are
   * the chosen bounds, which fall back to the full bounds when the range has none chosen.
   */
  private var minimumValue = 0
  private var maximumValue = 0
  private var minimumSet = 0
  private var maximumSet = 0

  /**
   * Groups thousands with a dot in pt-BR, so 1500 is shown as 1.500 and parsing 1.500 gives back
   * 1500; the watchers and both onDone callbacks use this one formatter.
   */
  internal val mNumberFormatter = NumberFormat.getNumberInstance(Locale("pt", "BR"))

  companion object {
    const val STEP_SIZE = 1f
  }

  override fun bind(holder: Holder) {

    // When range is null, the four fields keep what they held before, which is 0 on a model that
    // was never bound.
    aggregation.component.optionType.range?.apply {
      this@SliderSearchFilterHolder.minimumValue = this.minimumValue
      this@SliderSearchFilterHolder.maximumValue = this.maximumValue
      this@SliderSearchFilterHolder.minimumSet = this.minimumSet ?: this.minimumValue
      this@SliderSearchFilterHolder.maximumSet = this.maximumSet ?: this.maximumValue
    }
    setupRangeSlider(holder)
    setupEditText(holder)
  }

  private fun setupRangeSlider(holder: Holder) {
    holder.rangeSliderBar.apply {
      this.valueFrom = minimumValue.toFloat()
      this.valueTo = maximumValue.toFloat()
      this.stepSize = STEP_SIZE
      // The slider checks that the set values lie between valueFrom and valueTo and fall on a
      // whole step, and it throws when they do not.
      this.setValues(floatArrayOf(minimumSet.toFloat(), maximumSet.toFloat()).toMutableList())
      // Thumb labels show the value in Brazilian real with no decimal digits, while the rest of
      // the currency layout follows the device's default locale.
      this.setLabelFormatter { value: Float ->
        val format = NumberFormat.getCurrencyInstance()
        format.maximumFractionDigits = 0
        format.currency = Currency.getInstance(Locale("pt", "BR"))
        format.format(value.toDouble())
      }

      // A recycled row still holds the listener of its last bind; it is replaced, not stacked.
      this.clearOnSliderTouchListeners()
      this.addOnSliderTouchListener(
          object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
              // Do nothing
            }

            // Reports only when the finger lifts, not during a drag; values[0] is the lower thumb
            // and values[1] the upper one, both cut to Int.
            override fun onStopTrackingTouch(slider: RangeSlider) {
              onChangeRangeValues(aggregation, slider.values[0].toInt(), slider.values[1].toInt())
            }
          })
    }
  }

  private fun setupEditText(holder: Holder) {
    // Watchers are attached before the setText calls below, so the initial values already pass
    // through the thousands formatting.
    holder.lowerValueEditText.apply { format(holder) }
    holder.higherValueEditText.apply { format(holder) }

    holder.lowerValueEditText.hint = minimumValue.toString()
    holder.higherValueEditText.hint = maximumValue.toString()

    holder.lowerValueEditText.setText(minimumSet.toString())
    holder.higherValueEditText.setText(maximumSet.toString())

    // The tag keeps the set value as plain digits, and onDone compares it with the field text to
    // decide whether to report.
    holder.lowerValueEditText.tag = minimumSet.toString()
    holder.higherValueEditText.tag = maximumSet.toString()

    // The done action on either field sends both current bounds, so a change to one field still
    // carries the other bound along.
    holder.lowerValueEditText.onDone {
      onChangeRangeValues(
          aggregation,
          mNumberFormatter.parse(holder.lowerValueEditText.text.toString()).toInt(),
          mNumberFormatter.parse(holder.higherValueEditText.text.toString()).toInt())
    }
    holder.higherValueEditText.onDone {
      onChangeRangeValues(
          aggregation,
          mNumberFormatter.parse(holder.lowerValueEditText.text.toString()).toInt(),
          mNumberFormatter.parse(holder.higherValueEditText.text.toString()).toInt())
    }
  }

  private fun EditText.format(holder: Holder) {
    // A recycled row still holds the watcher of its last bind; it is replaced, not stacked.
    holder.formatWatchers.remove(this)?.let { this.removeTextChangedListener(it) }
    this.addTextChangedListener(
        object : TextWatcher {

          override fun afterTextChanged(s: Editable?) {
            // Do nothing
          }

          override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
          }

          override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher removes itself before calling setText so that its own change does not
            // trigger it again and recurse; it is added back at the end.
            this@format.removeTextChangedListener(this)

            val formatedValue =
                if (s.isNullOrBlank()) {
                  ""
                } else {
                  // Example: when the text reads 1500, it parses to 1500 and is written back as
                  // 1.500, with the cursor moved to the end.
                  val number = mNumberFormatter.parse(s.toString())
                  val formatted = (mNumberFormatter.format(number))
                  // When the text equals the tag, the tag is moved to the formatted text.
                  if (s.toString() == this@format.tag?.toString()) {
                    this@format.tag = formatted
                  }
                  formatted
                }

            this@format.setText(formatedValue)
            this@format.setSelection(formatedValue.length)
            this@format.addTextChangedListener(this)
          }
        }.also { holder.formatWatchers[this] = it })
  }

  private fun EditText.onDone(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE && this.tag != null) {
        // Calls back only when the text is not blank and differs from the tag.
        if (!this.text.isNullOrBlank() && this.tag.toString() != this.text.toString()) callback()
      }
      // Returning false leaves the action unconsumed, so the default done handling still runs.
      false
    }
  }

  override fun getDefaultLayout(): Int = R.layout.item_search_filter_slider

  inner class Holder : EpoxyHolder() {

    lateinit var itemView: View
    lateinit var rangeSliderBar: RangeSlider
    lateinit var lowerValueEditText: EditText
    lateinit var higherValueEditText: EditText
    /**
     * Maps each field to the watcher now attached to it, kept per holder so that a rebind can find
     * that watcher and remove it.
     */
    val formatWatchers = mutableMapOf<EditText, TextWatcher>()

    override fun bindView(itemView: View) {
      this.rangeSliderBar = itemView.findViewById(R.id.slider_search_filter)
      this.lowerValueEditText = itemView.findViewById(R.id.lower_value_edit)
      this.higherValueEditText = itemView.findViewById(R.id.higher_value_edit)
    }
  }
}
