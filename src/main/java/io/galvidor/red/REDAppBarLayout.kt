package io.galvidor.red

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar of the RED screens: a Material [AppBarLayout] under the RED name.
 */
class REDAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.appBarLayoutStyle
) : AppBarLayout(context, attrs, defStyleAttr)
