/*
 * Describes one catalog page load (search, category or another page) that can be passed through an
 * Android Parcel, and builds it from a deep-link Uri. Callers page through results by calling
 * addOffset, and isFirstRequest turns false after the first nonzero step. writeToParcel and
 * CREATOR must keep the same field order. The companion object turns a Uri into a request, using
 * brand settings and configuration flags that Koin injects to rewrite the link.
 */
package com.b2w.catalog.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.b2w.catalog.R
import com.b2w.catalog.utils.CatalogUtils
import io.galvidor.catalog.util.CatalogConfigHelper
import io.galvidor.core.BrandConfig
import io.galvidor.core.manager.CatalogContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class CatalogRequest(
    var searchTerm: String = "",
    var catalogContext: CatalogContext? = null,
    var offset: Int = 0,
    var link: String = "",
    var sortBy: String = "",
    // Not written to the parcel; a restored request starts with an empty list
    var filteredBy: MutableList<FilterInfo> = mutableListOf(),
    val catalogType: CatalogType = CatalogType.SEARCH,
    val hideSpaceyComponents: Boolean = false,
) : Parcelable {

    /**
     * SEARCH and CATEGORY share the search-result layout, and OTHER uses the hotsite layout.
     */
    enum class CatalogType(val layoutId: Int) {
        SEARCH(R.layout.v2_fragment_search_result),
        CATEGORY(R.layout.v2_fragment_search_result),
        OTHER(R.layout.v2_fragment_hotsite)
    }

    /**
     * Moves forward by one page, so offset 0 with limit 20 becomes 20.
     */
    fun addOffset(limit: Int) {
        this.offset += limit
    }

    val isSearchType get() = catalogType == CatalogType.SEARCH

    val isFirstRequest get() = offset == 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go in the order createFromParcel reads them. catalogType is stored by enum name, and
     * the flag is stored as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(searchTerm)
            writeParcelable(catalogContext, flags)
            writeInt(offset)
            writeString(link)
            writeString(sortBy)
            writeString(catalogType.name)
            writeInt(if (hideSpaceyComponents) 1 else 0)
        }
    }

    companion object : KoinComponent {

        /**
         * Both are injected lazily through Koin on first access, so Koin must be started before
         * buildRequestFromURI runs.
         */
        private val brandConfig: BrandConfig by inject()
        private val catalogConfigHelper: CatalogConfigHelper by inject()

        @JvmField
        val CREATOR: Parcelable.Creator<CatalogRequest> = object : Parcelable.Creator<CatalogRequest> {

            override fun createFromParcel(parcel: Parcel): CatalogRequest {
                return CatalogRequest(
                    searchTerm = parcel.readString()!!,
                    catalogContext = parcel.readParcelable(CatalogRequest::class.java.classLoader),
                    offset = parcel.readInt(),
                    link = parcel.readString()!!,
                    sortBy = parcel.readString()!!,
                    catalogType = CatalogType.valueOf(parcel.readString()!!),
                    hideSpaceyComponents = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CatalogRequest?> {
                return arrayOfNulls(size)
            }
        }

        fun buildRequestFromURI(uriData: Uri): CatalogRequest {
            // When any path segment is exactly "lojista", the whole decoded path becomes the
            // catalog context.
            val catalogContext = if (uriData.pathSegments.contains("lojista")) {
                CatalogContext(requireNotNull(uriData.path))
            } else null

            // The search term comes from the "conteudo" query parameter, then the last path
            // segment, then an empty string. So /busca/tv with no query gives "tv".
            return CatalogRequest(
                searchTerm = uriData.getQueryParameter("conteudo") ?: uriData.lastPathSegment ?: "",
                catalogContext = catalogContext,
                link = getLinkUrl(uriData),
                catalogType = getCatalogType(uriData),
                hideSpaceyComponents = uriData.getBooleanQueryParameter("hideSpaceyComponents", false)
            )
        }

        /**
         * Search is checked before category, so a Uri that matches both is treated as SEARCH.
         */
        private fun getCatalogType(uriData: Uri) = when {
            CatalogUtils.isSearchUrl(uriData) -> CatalogType.SEARCH
            CatalogUtils.isCategoryUrl(uriData) -> CatalogType.CATEGORY
            else -> CatalogType.OTHER
        }

        private fun getLinkUrl(uriData: Uri): String {
            var uri = uriData

            // Both rewrites act on the Uri string before any branch below classifies it.
            if (catalogConfigHelper.changeLandingPageToHotsite) {
                uri =
                    Uri.parse(uri.toString().replace("/landingpage", "/hotsite"))
            }
            if (catalogConfigHelper.removeUrlFromPath) {
                uri =
                    Uri.parse(uri.toString().replace("/https://${brandConfig.webHost}", ""))
            }

            // Branches are tried in order and the first match wins. For a search Uri ending in
            // "/busca/tv?x=1", the text after the first "busca" or "search" gives
            // "/search/tv?x=1".
            return when {
                CatalogUtils.isSearchUrl(uri) -> {
                    val regex = "(busca)|(search)".toRegex()

                    "/search${uri.toString().split(regex)[1]}"
                }
                isNavigationDeeplink(uri) -> "/page${uri.toString().split("navigation")[1]}"
                isAppDeeplink(uri, "hotsite") -> handleAppDeeplink(uri)
                // The path is kept, and the encoded query is added back only when one exists.
                isAppDeeplink(uri, "especial") -> "/page/especial${uri.path}${uri.encodedQuery?.let { "?$it" } ?: ""}"
                isAppDeeplink(uri, "lojista") -> handleAppDeeplink(uri)
                isAppDeeplink(uri, "category") -> handleAppDeeplink(uri)
                else -> "/page${uri.path}"
            }
        }

        private fun handleAppDeeplink(uri: Uri) = "/page" + uri.toString().split("${brandConfig.brand}:/")[1]

        private fun isNavigationDeeplink(uri: Uri) =
            uri.scheme == brandConfig.brand && uri.host == "navigation"

        private fun isAppDeeplink(uri: Uri, host: String) =
            uri.scheme == brandConfig.brand && uri.host == host
    }
}
