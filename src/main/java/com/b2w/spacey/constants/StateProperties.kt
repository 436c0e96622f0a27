/*
 * A source-only annotation so that lint checks annotated Strings are LOADING, SUCCESS or ERROR.
 */
package com.b2w.spacey.constants

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    LOADING,
    SUCCESS,
    ERROR
)
annotation class StateProperties
