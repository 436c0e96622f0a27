/*
 * A Serializable selected filter with a nullable id, value and fixed flag that can be rebuilt from
 * JSON.
 */
package com.b2w.catalog.models

import com.google.gson.Gson
import java.io.Serializable

data class FilterSelected(val id: String?, val value: String?, val fixed: Boolean?) : Serializable {

    companion object {
        /**
         * Each call creates a new Gson, and it matches JSON keys to id, value and fixed.
         */
        fun fromJson(filterString: String): FilterSelected {
            return Gson().fromJson(filterString, FilterSelected::class.java)
        }
    }
}
