/*
 * Lets core code obtain a catalog screen Fragment for a URI from whichever module implements this.
 */
package io.galvidor.core.manager

import android.net.Uri
import androidx.fragment.app.Fragment

interface FragmentProvider {

    fun getCatalogFragment(uri: Uri): Fragment

}
