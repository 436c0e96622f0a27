/*
 * Builds the catalog screen fragment for a URI by delegating to CatalogFragment.newInstance.
 */
package io.galvidor.main.provider

import android.net.Uri

import com.b2w.catalog.fragment.CatalogFragment

import io.galvidor.core.manager.FragmentProvider

class FragmentProviderImpl : FragmentProvider {
    override fun getCatalogFragment(uri: Uri): CatalogFragment = CatalogFragment.newInstance(uri)
}
