/*
 * Source-only annotation that limits an Int to the TypedValue dimension unit constants, so lint
 * flags any other value passed where it is applied.
 */
package com.b2w.utils.extensions

import android.util.TypedValue
import androidx.annotation.IntDef

/** See: [TypedValue.applyDimension].  */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    TypedValue.COMPLEX_UNIT_PX,
    TypedValue.COMPLEX_UNIT_DIP,
    TypedValue.COMPLEX_UNIT_SP,
    TypedValue.COMPLEX_UNIT_PT,
    TypedValue.COMPLEX_UNIT_IN,
    TypedValue.COMPLEX_UNIT_MM
)
annotation class ComplexDimensionUnit
