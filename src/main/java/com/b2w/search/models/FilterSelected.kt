/*
 * Serializable record of a selected filter's id, value and fixed flag.
 */
package com.b2w.search.models

import com.google.gson.Gson
import java.io.Serializable

data class FilterSelected(
    val id: String?,
    val value: String?,
    val fixed: Boolean?
) : Serializable {
    companion object {
        /**
         * Gson matches the JSON keys to the field names id, value and fixed.
         */
        fun fromJson(filterString: String): FilterSelected {
            return Gson().fromJson(filterString, FilterSelected::class.java)
        }
    }
}
