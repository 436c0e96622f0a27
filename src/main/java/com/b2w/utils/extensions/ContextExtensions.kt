/*
 * Collects Context helpers for several jobs: converting dp to pixels, copying text to the
 * clipboard, reading the display width, building and launching ACTION_VIEW intents from deeplinks,
 * resolving compat and theme resources, and showing toasts. The URI and Uri overloads of
 * openDeeplink pass their text to the String overload. That overload gets its intent from
 * getDeeplinkIntent and sends any thrown error to CrashlyticsUtils instead of passing it on.
 * canOpenDeeplink builds the same kind of intent, so callers can check whether a link resolves
 * before opening it.
 */
package com.b2w.utils.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.b2w.utils.logging.CrashlyticsUtils

import java.net.URI

/**
 * applyDimension scales by the display density and toInt truncates, so 10 dp at density 2.75 gives
 * 27.5 and is returned as 27.
 */
@Deprecated("Can be replaced with Int.dp", ReplaceWith("dp.dp", "com.b2w.utils.extensions"))
fun Context.dpToPx(dp: Int): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp.toFloat(),
    resources.displayMetrics
).toInt()

/**
 * The label may be null, and the new plain-text clip replaces whatever the clipboard held.
 */
fun Context.copyToClipboard(text: String, label: String? = null){
    with(getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager){
        setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

/**
 * Fills a fresh DisplayMetrics from the default display and returns its width in pixels.
 */
fun Context.screenWidthInPx() : Int {
    val displayMetrics = DisplayMetrics()
    with(getSystemService(Context.WINDOW_SERVICE) as WindowManager){
        defaultDisplay.getMetrics(displayMetrics)
    }
    return displayMetrics.widthPixels
}

/**
 * Both the URI and Uri overloads pass through toString, so newTask stays false for them.
 */
fun Context.openDeeplink(deeplink: URI) = openDeeplink(deeplink.toString())

fun Context.openDeeplink(deeplink: Uri) = openDeeplink(deeplink.toString())

/**
 * Any Throwable, including the error raised when no activity handles the link, is logged rather
 * than thrown, so a failed launch never reaches the caller.
 */
fun Context.openDeeplink(deeplink: String, newTask: Boolean = false) {
    try {
        this.startActivity(getDeeplinkIntent(deeplink, newTask))
    } catch (t: Throwable) {
        CrashlyticsUtils.logException(t)
    }
}

fun Context.getDeeplinkIntent(deeplink: String, launchWithoutBackStack: Boolean = false) : Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    // The flags are assigned, not added, so FLAG_ACTIVITY_NEW_TASK is the only flag; Uri.parse
    // does not validate the string.
    if (launchWithoutBackStack) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    return intent
}

fun Context.canOpenDeeplink(deeplink: String): Boolean {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
    // resolveActivity returns null when no installed activity matches the intent.
    return intent.resolveActivity(packageManager) != null
}

fun Context.getCompatDrawable(@DrawableRes res: Int) = ContextCompat.getDrawable(this, res)
fun Context.getCompatColor(@ColorRes res: Int) = ContextCompat.getColor(this, res)
fun Context.getCompatColorStateList(@ColorRes colorRes: Int) = ContextCompat.getColorStateList(this, colorRes)

/**
 * Each theme lookup takes an attribute id, not a color or drawable resource id.
 */
fun Context.getThemeColor(@AttrRes attrResId: Int) = theme.getColor(attrResId)
fun Context.getThemeColorStateList(@AttrRes attrResId: Int) = theme.getColorStateList(attrResId)
fun Context.getThemeDrawable(@AttrRes attrResId: Int) = theme.getDrawableByAttribute(attrResId)
fun Context.getThemeStyleResId(@AttrRes attrResId: Int) = theme.getStyleResId(attrResId)

/**
 * The shown toast is returned so the caller can cancel it.
 */
@Deprecated("Use `showREDToast` instead.", ReplaceWith("showREDToast(text, duration)", "io.galvidor.red.utils.showREDToast"))
fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT): Toast {
	val toast = Toast.makeText(this, text, duration)
	toast.show()
	return toast
}

@Deprecated("Use `showREDToast` instead.", ReplaceWith("showREDToast(resId, duration)", "io.galvidor.red.utils.showREDToast"))
fun Context.showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT): Toast {
	val toast = Toast.makeText(this, resId, duration)
	toast.show()
	return toast
}
