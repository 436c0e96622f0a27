/*
 * Carries a catalog URL as a Parcelable, so it can travel in bundles and intents.
 */
package io.galvidor.core.manager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogContext (
    val url: String
): Parcelable
