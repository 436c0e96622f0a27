package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The red design's app bar: a material AppBarLayout under the theme's app bar style.
 */
class REDAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.appBarLayoutStyle
) : AppBarLayout(context, attrs, defStyleAttr)
