/*
 * Internal data class holding one nullable flag that defaults to false.
 */
package com.b2w.catalog.models

internal data class Stamps(
    val slGalvidorIndica: Boolean? = false
)
