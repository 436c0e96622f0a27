package com.b2w.utils.extensions

import com.b2w.utils.logging.CrashlyticsUtils

/**
 * Allows to simply check and cast a generic object to the inferred type.
 * Like Kotlin's [as] operator but it also [logException] when [this] is not of type [T] instead of throwing a [ClassCastException].
 */
inline fun <reified T> Any.ensureType(): T =
        if (this is T) {
            // Matching receivers are returned unchanged.
            this
        } else {
            // Simple names keep the logged message short; full classes follow below.
            val qualifiedName = this::class.java.simpleName
            val expectedName = T::class.java.simpleName
            // The mismatch is logged before the cast.
            CrashlyticsUtils.logException(
                    AssertionError(
                            "object ($qualifiedName) is not of the required type: $expectedName." +
                                    "\nactual class...: ${this::class.java}" +
                                    "\nexptected class: ${T::class.java}"
                    )
            )
            this as T
        }
