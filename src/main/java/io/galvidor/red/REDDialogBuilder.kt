/*
 * Builds Material alert dialogs whose title, message, button labels and list items all pass
 * through a REDTextCapWrapper before reaching the base builder, and whose buttons can be widened
 * to the full bar width after showing. Each setter overrides its MaterialAlertDialogBuilder
 * counterpart and casts the result back so call chains keep REDDialogBuilder methods. Resource-id
 * overloads load the text and delegate to the CharSequence overloads, so formatting happens in one
 * place. The capitalisation flag must be set before the text setters, because text is formatted at
 * the moment it is set. Button resizing only happens when the dialog is shown through this
 * builder's show().
 */
package io.galvidor.red

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ArrayRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ButtonBarLayout
import com.b2w.utils.extensions.getThemeStyleResId
import com.b2w.utils.logging.CrashlyticsUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.galvidor.red.text.REDTextCapWrapper
import io.galvidor.red.text.formatText
import io.galvidor.red.text.formatTextArray

/**
 * The theme is resolved before the superclass constructor runs, so a zero override falls back to
 * the theme's redDialogTheme attribute.
 */
@Suppress("unused")
class REDDialogBuilder(
  context: Context,
  @StyleRes overrideThemeResId: Int = 0
) : MaterialAlertDialogBuilder(
  context,
  resolveThemeResId(context, overrideThemeResId)
) {

  /**
   * Holds the capitalisation switch that formatText and formatTextArray consult when each setter
   * is called.
   */
  private val textCapWrapper = REDTextCapWrapper(context)

  /**
   * Affects only text set after this call; earlier titles, messages or labels keep the formatting
   * they already received.
   */
  fun setTextCapEnabled(enabled: Boolean): REDDialogBuilder {
    textCapWrapper.textCapEnabled = enabled

    return this
  }

  /**
   * Read on every pre-draw pass of the shown dialog, not copied at show time, so it forces
   * full-width buttons even when the bar lays them out horizontally.
   */
  private var stackedButtons = false

  fun setStackedButtons(stacked: Boolean): REDDialogBuilder {
    this.stackedButtons = stacked

    return this
  }

  /**
   * A null id becomes 0 and goes to the Int overload.
   */
  fun setIcon(@DrawableRes iconId: Int?): REDDialogBuilder {
    return setIcon(iconId ?: 0)
  }

  override fun setIcon(@DrawableRes iconId: Int): REDDialogBuilder {
    return super.setIcon(iconId) as REDDialogBuilder
  }

  override fun setIcon(icon: Drawable?): REDDialogBuilder {
    return super.setIcon(icon) as REDDialogBuilder
  }

  override fun setIconAttribute(attrId: Int): REDDialogBuilder {
    return super.setIconAttribute(attrId) as REDDialogBuilder
  }

  override fun setTitle(@StringRes titleId: Int): REDDialogBuilder {
    // The string is loaded with getText, which keeps styled spans, and the CharSequence overload
    // then formats it.
    return setTitle(context.getText(titleId))
  }

  override fun setTitle(title: CharSequence?): REDDialogBuilder {
    return super.setTitle(textCapWrapper.formatText(title)) as REDDialogBuilder
  }

  override fun setMessage(@StringRes messageId: Int): REDDialogBuilder {
    return setMessage(context.getText(messageId))
  }

  override fun setMessage(message: CharSequence?): REDDialogBuilder {
    return super.setMessage(textCapWrapper.formatText(message)) as REDDialogBuilder
  }

  override fun setPositiveButton(
    @StringRes textId: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return setPositiveButton(context.getText(textId), listener)
  }

  override fun setPositiveButton(
    text: CharSequence?,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return super.setPositiveButton(
      textCapWrapper.formatText(text),
      listener
    ) as REDDialogBuilder
  }

  override fun setPositiveButtonIcon(icon: Drawable?): REDDialogBuilder {
    return super.setPositiveButtonIcon(icon) as REDDialogBuilder
  }

  override fun setNegativeButton(
    @StringRes textId: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return setNegativeButton(context.getText(textId), listener)
  }

  override fun setNegativeButton(
    text: CharSequence?,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return super.setNegativeButton(
      textCapWrapper.formatText(text),
      listener
    ) as REDDialogBuilder
  }

  override fun setNegativeButtonIcon(icon: Drawable?): REDDialogBuilder {
    return super.setNegativeButtonIcon(icon) as REDDialogBuilder
  }

  override fun setNeutralButton(
    @StringRes textId: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return setNeutralButton(context.getText(textId), listener)
  }

  override fun setNeutralButton(
    text: CharSequence?,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return super.setNeutralButton(
      textCapWrapper.formatText(text),
      listener
    ) as REDDialogBuilder
  }

  override fun setNeutralButtonIcon(icon: Drawable?): REDDialogBuilder {
    return super.setNeutralButtonIcon(icon) as REDDialogBuilder
  }

  override fun setCancelable(cancelable: Boolean): REDDialogBuilder {
    return super.setCancelable(cancelable) as REDDialogBuilder
  }

  override fun setOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): REDDialogBuilder {
    return super.setOnCancelListener(onCancelListener) as REDDialogBuilder
  }

  override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): REDDialogBuilder {
    return super.setOnDismissListener(onDismissListener) as REDDialogBuilder
  }

  override fun setItems(
    @ArrayRes itemsId: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    // The array is loaded from resources and formatted by the Array overload, so both paths format
    // once.
    return setItems(context.resources.getTextArray(itemsId), listener)
  }

  override fun setItems(
    items: Array<CharSequence>?,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return super.setItems(
      textCapWrapper.formatTextArray(items),
      listener
    ) as REDDialogBuilder
  }

  override fun setSingleChoiceItems(
    @ArrayRes itemsId: Int, checkedItem: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return setSingleChoiceItems(context.resources.getTextArray(itemsId), checkedItem, listener)
  }

  override fun setSingleChoiceItems(
    items: Array<CharSequence>?, checkedItem: Int,
    listener: DialogInterface.OnClickListener?
  ): REDDialogBuilder {
    return super.setSingleChoiceItems(
      textCapWrapper.formatTextArray(items),
      checkedItem,
      listener
    ) as REDDialogBuilder
  }

  /**
   * Unlike the other setters, this pair returns MaterialAlertDialogBuilder, so chained calls after
   * it only see base-builder methods.
   */
  override fun setMultiChoiceItems(
    @ArrayRes itemsId: Int, checkedItems: BooleanArray?,
    listener: DialogInterface.OnMultiChoiceClickListener?
  ): MaterialAlertDialogBuilder {
    return setMultiChoiceItems(context.resources.getTextArray(itemsId), checkedItems, listener)
  }

  override fun setMultiChoiceItems(
    items: Array<CharSequence>?, checkedItems: BooleanArray?,
    listener: DialogInterface.OnMultiChoiceClickListener?
  ): MaterialAlertDialogBuilder {
    return super.setMultiChoiceItems(
      textCapWrapper.formatTextArray(items),
      checkedItems,
      listener
    )
  }

  override fun setView(view: View?): REDDialogBuilder {
    return super.setView(view) as REDDialogBuilder
  }

  override fun setView(@LayoutRes layoutResId: Int): REDDialogBuilder {
    return super.setView(layoutResId) as REDDialogBuilder
  }

  /**
   * Resizing is attached only here; a dialog made with create() and shown directly keeps the
   * default button layout.
   */
  override fun show(): AlertDialog {
    return super.show().also { dialog ->
      dialog.enlargeButtons()
    }
  }

  /**
   * Finds the positive button's parent and, if it is a ButtonBarLayout, registers a pre-draw
   * listener that stretches the buttons when they are stacked. Any other parent type is logged
   * through CrashlyticsUtils and left untouched.
   */
  private fun AlertDialog.enlargeButtons() {
    val parent = findViewById<View>(buttonIds[0])?.parent as ViewGroup?
    if (parent !is ButtonBarLayout) {
      CrashlyticsUtils.logException(
        Exception("ButtonBarLayout isn't the expected class. Actual class is: ${parent?.javaClass}")
      )
      return
    }

    // The listener runs before every draw, so widths follow later relayouts such as rotation or
    // the bar switching between horizontal and vertical.
    parent.viewTreeObserver?.addOnPreDrawListener {
      if (stackedButtons || parent.orientation == LinearLayout.VERTICAL) {
        // Example: a bar 600px wide with 24px left and right padding gives each button 552px.
        val paddings = parent.paddingLeft + parent.paddingRight
        val width = parent.width - paddings

        buttonIds.forEach {
          // Weight 0 stops LinearLayout from redistributing leftover space, so the fixed width is
          // what gets drawn.
          val layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
          layoutParams.weight = 0f

          parent.findViewById<View>(it).layoutParams = layoutParams
        }
      }

      // Returning true lets the current draw go ahead.
      true
    }
  }

  companion object {
    /**
     * Positive, negative and neutral buttons, in that order; index 0 is the one used to locate the
     * button bar.
     */
    private val buttonIds = intArrayOf(
      android.R.id.button1,
      android.R.id.button2,
      android.R.id.button3
    )
  }

}

/**
 * Returns the explicit override when it is non-zero. Otherwise it returns the style from the
 * theme's redDialogTheme attribute, or 0 when the theme has no such attribute.
 */
private fun resolveThemeResId(context: Context, @StyleRes overrideThemeResId: Int): Int {
  return if (overrideThemeResId == 0) {
    context.getThemeStyleResId(R.attr.redDialogTheme) ?: overrideThemeResId
  } else {
    overrideThemeResId
  }
}
