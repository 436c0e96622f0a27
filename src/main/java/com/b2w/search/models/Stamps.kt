/*
 * Data holder with one nullable Boolean flag that defaults to false.
 */
package com.b2w.search.models

data class Stamps(
    val slGalvidorIndica: Boolean? = false
)
