package com.b2w.droidwork.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.b2w.droidwork.R

/**
 * A title with an optional subtitle below it and an optional flag beside the title (such as
 * "principal"). A null or empty subtitle or flag hides its line.
 */
class SuperTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val flagView = TextView(context).apply { visibility = View.GONE }
    private val subtitleView = TextView(context).apply { visibility = View.GONE }

    init {
        orientation = VERTICAL
        val titleRow = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(titleView)
            addView(flagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                marginStart = (8 * resources.displayMetrics.density).toInt()
            })
        }
        addView(titleRow)
        addView(subtitleView)
        // A layout's android:text and app:subtitle stand as the title and subtitle, as a TextView's text does.
        context.obtainStyledAttributes(attrs, R.styleable.SuperTextView).apply {
            setTitle(getString(R.styleable.SuperTextView_android_text))
            setSubtitle(getString(R.styleable.SuperTextView_subtitle))
            recycle()
        }
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    fun setSubtitle(subtitle: String?) {
        showOrHide(subtitleView, subtitle)
    }

    fun setFlag(flag: String?) {
        showOrHide(flagView, flag)
    }

    private fun showOrHide(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
