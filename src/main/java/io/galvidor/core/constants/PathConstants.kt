/*
 * Route path pieces; HOME is the bare root, and the others are single segments without slashes.
 */
package io.galvidor.core.constants

object PathConstants {
    const val HOME: String = "/"
    const val PRODUCT: String = "produto"
    const val ALTERNATIVE_PRODUCT: String = "product"
    const val CATEGORY: String = "categoria"
    const val SEARCH: String = "busca"
}
