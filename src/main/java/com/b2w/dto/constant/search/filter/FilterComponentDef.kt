/*
 * Declares a marker annotation that is kept only in source, never in bytecode.
 */
package com.b2w.dto.constant.search.filter

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class FilterComponentDef
