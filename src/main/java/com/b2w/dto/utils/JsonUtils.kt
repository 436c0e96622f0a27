/*
 * Deserializes a JSON string into the reified type T with a new ObjectMapper that ignores unknown
 * properties instead of failing.
 */
package com.b2w.dto.utils

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

inline fun <reified T> String.parseJson(): T {
    return ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .readValue(this, T::class.java)
}
