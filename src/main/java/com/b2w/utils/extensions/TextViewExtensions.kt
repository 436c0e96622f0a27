package com.b2w.utils.extensions

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.b2w.utils.VerticalImageSpan
import com.b2w.utils.text.URLSpanNoUnderline

/**
 * Add image to a text view
 *
 * @param atText Text whose first occurrence is covered by the image
 *
 * @param imgSrc Image drawable id
 * @param imgWidth Image width
 * @param imgHeight Image height
 */
fun TextView.addImage(atText: String, @DrawableRes imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)
    val drawable = ContextCompat.getDrawable(this.context, imgSrc) ?: return
    // Detaches this drawable's state from other drawables loaded from the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)

    // atText must occur in the text. Only its first occurrence is covered.
    val start = text.indexOf(atText)
    ssb.setSpan(
        VerticalImageSpan(drawable),
        start,
        start + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    this.setText(ssb, TextView.BufferType.SPANNABLE)
}

/**
 * @param atText String to be made clickable and colored, optionally bold and underlined
 */
fun TextView.addClickListenerText(atText: String, isBold: Boolean = false, hasUnderline: Boolean = false, @ColorInt spanColor: Int, onClick: () -> Unit) {
    // ClickableSpan only receives taps when this movement method is set.
    this.movementMethod = LinkMovementMethod.getInstance()

    val ssb = SpannableStringBuilder(this.text)

    val start = text.indexOf(atText)
    ssb.setSpan(
        object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // super is not called, so the default link color is never applied and the underline
                // shows only with hasUnderline. The color comes from the ForegroundColorSpan below.
                ds.isUnderlineText = hasUnderline
            }
        },
        start,
        start + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    if (isBold) {
        ssb.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            start + atText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    ssb.setSpan(
        ForegroundColorSpan(spanColor),
        start,
        start + atText.length,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    this.setText(ssb, TextView.BufferType.SPANNABLE)
}

fun TextView.setUrlLinkText(@ColorInt spanColor: Int, onClick: () -> Unit) {
    val spannable = SpannableStringBuilder(this.text)
    spannable.getSpans(0, text.length, URLSpan::class.java)
        .forEach {
            val spanStart = spannable.getSpanStart(it)
            val spanEnd = spannable.getSpanEnd(it)
            val spanFlags = spannable.getSpanFlags(it)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(v: View) {
                    onClick()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the link color and underline. Only the color is then replaced,
                    // so the underline stays.
                    super.updateDrawState(ds)
                    ds.color = spanColor
                }
            }
            // Reuses the URLSpan's range and flags so the clickable span covers exactly the same
            // text. Its positions are read before it is removed.
            spannable.setSpan(clickableSpan, spanStart, spanEnd, spanFlags)
            spannable.removeSpan(it)
        }
    setText(spannable, TextView.BufferType.SPANNABLE)
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 *
 * Format a text with html and set in the TextView.
 *
 * @param htmlText Text with html.
 * @param htmlFlag See [Html.FROM_HTML_MODE_LEGACY] doc.
 * @param linkUnderlineEnabled Enable or disable underline in links.
 * @param withoutSpacingBetweenNewLines Separate blocks by one line break, not a blank line
 * ([Html.FROM_HTML_MODE_COMPACT] in place of [htmlFlag]).
 */
fun TextView.setTextWithHtmlFormat(
    htmlText: String?,
    htmlFlag: Int = Html.FROM_HTML_MODE_LEGACY,
    linkUnderlineEnabled: Boolean = true,
    withoutSpacingBetweenNewLines: Boolean = false
) {
    // A null htmlText sets the text to null, which TextView shows as empty.
    val flag = if (withoutSpacingBetweenNewLines) Html.FROM_HTML_MODE_COMPACT else htmlFlag
    text = htmlText?.formatHtml(flag)?.let {
        if (linkUnderlineEnabled) it
        else URLSpanNoUnderline.replaceUrlSpan(SpannableString(it))
    }
}

/**
 * Format a text with html and return a spanned string.
 *
 * @param htmlFlag See [Html.FROM_HTML_MODE_LEGACY] doc.
 */
fun String.formatHtml(htmlFlag: Int = Html.FROM_HTML_MODE_LEGACY) : CharSequence {
    // Blank strings are returned unchanged without parsing.
    if (isBlank().not()) {
        // The flag overload exists only from API 24. Older devices use the legacy parser and
        // ignore htmlFlag.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, htmlFlag)
        } else {
            Html.fromHtml(this)
        }
    }
    return this
}

/**
 * Raw pixels, so the user's font scale is not applied.
 */
fun TextView.setTextSizeInPx(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

@Deprecated(
    message = "Use setTextSize instead.",
    replaceWith = ReplaceWith(
        expression = "textSize = spDimenTextSize.toFloat()"
    )
)
/**
 * getDimension returns pixels already scaled by the font scale. Dividing by scaledDensity turns
 * them back into sp, so scaling is applied once. For example, 14sp at scaledDensity 3 gives 42px,
 * which becomes 14.
 */
fun TextView.setSpTextSize(@DimenRes spDimenTextSize: Int) =
    setTextSize(
        TypedValue.COMPLEX_UNIT_SP,
        this.resources.getDimension(spDimenTextSize) / this.resources.displayMetrics.scaledDensity
    )

@Deprecated(message = "Use ColorStateList instead.")
fun TextView.setActivated(isActive: Boolean, @ColorRes color: Int?) {
    isEnabled = isActive
    color?.let {
        setTextColor(ContextCompat.getColor(context, color))
    }
}

/**
 * Format a resource string and apply styles in the given text argument.
 *
 * @param resource The resource to be formatted.
 * @param textArg The text to be used as argument and will have the given spans applied.
 * @param spanTypes The types of spans to be applied in the given argument.
 */
fun TextView.setResourceTextWithMultipleSpans(
    @StringRes resource: Int,
    textArg: String,
    vararg spanTypes: Any
) {
    val arg = context.getString(resource, textArg)
    val spannableArg = SpannableString(arg)
    // Spans go on the first match of textArg, which may be in the resource text if it appears
    // there before the placeholder.
    val start = arg.indexOf(textArg)
    val end = start + textArg.length
    spanTypes.forEach { span ->
        spannableArg.setSpan(
            span,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = spannableArg
}

fun TextView.isEllipsized(): Boolean {
    return layout.text.toString() != text.toString()
}

/**
 * post is used because lineCount is 0 until the view has been laid out
 */
fun TextView.appendEllipsizeAndEndText(
    endText: String,
    maxLines: Int,
    @ColorRes color: Int
) {
    // Does nothing when the laid-out text already fits in maxLines.
    post {
        if (lineCount > maxLines) {
            // Line indices are zero-based, so this is the character offset where the last allowed
            // line stops showing text.
            val endLineVisible = layout.getLineVisibleEnd(maxLines - 1)
            // lineCount above was measured before this limit was applied, so the limit is set only
            // once the overflow is known.
            this.maxLines = maxLines
            val finalText = "${" "} $endText"
            // Reserves room for "..." plus finalText, which is two spaces then endText. With
            // endText "more" and endLineVisible 40, 40 - 6 - 3 = 31 characters are kept.
            var trimmedText = if (endLineVisible - finalText.length - "...".length >= 1) {
                text.subSequence(
                    0,
                    endLineVisible - finalText.length - "...".length
                )
            } else {
                text.subSequence(0, endLineVisible)
            }.toString()

            // Drop the trailing partial word
            while (trimmedText.isNotEmpty() && !trimmedText.last().isWhitespace() && trimmedText.length != 3) {
                trimmedText = trimmedText.dropLast(1)
            }
            val finalTextFormatted = trimmedText + "..." + finalText
            val spannableString = SpannableString(finalTextFormatted)
            // lastIndexOf makes the color land on the appended endText even when the same words
            // also occur earlier in the body text.
            val start = finalTextFormatted.lastIndexOf(endText, ignoreCase = false)
            val end = start + endText.length
            val trimmedTextColor = ContextCompat.getColor(context, color)
            spannableString.setSpan(
                ForegroundColorSpan(trimmedTextColor),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            this.text = spannableString
        }
    }
}

fun TextView.setTextIfNotNullOrBlank(text: String?) {
    // Null or blank input leaves the current text untouched.
    if (text != null && text.isBlank().not()) {
        setText(text)
    }
}

fun TextView.getCompatCompoundDrawableTintList(): ColorStateList? {
    return TextViewCompat.getCompoundDrawableTintList(this)
}

fun TextView.setCompatCompoundDrawableTint(@ColorRes id: Int) {
    setCompatCompoundDrawableTintList(context.getCompatColorStateList(id))
}

fun TextView.setCompatCompoundDrawableTintList(tint: ColorStateList?) {
    TextViewCompat.setCompoundDrawableTintList(this, tint)
}

fun TextView.applyStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.removeStrikeThrough() {
    // Clears only the strike-through bit and keeps the other paint flags.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
