/*
 * Fetches catalog pages from a remote provider, parses each response body into a DTO and maps it
 * to a domain CatalogResponse, optionally flattening nested Spacey layout components. When the
 * config helper enables Mars, a term search runs the catalog request alongside a Mars
 * recommendation lookup. The recommended ids are resolved into product cards in parallel, tagged
 * with ads info, removed from the organic results and placed at the front of the product list.
 * Page limit, A/B test value and the Mars, sponsored-badge and flattening switches are all read
 * from CatalogConfigHelper on each call.
 */
package io.galvidor.catalog.data

import com.b2w.catalog.models.CatalogResponse
import com.b2w.catalog.models.asDomainModel
import com.b2w.dto.model.mars.RecommendedProductDTO
import com.b2w.dto.model.productcell.ProductCellDTO
import com.b2w.dto.model.search.CatalogResponseDTO
import com.b2w.dto.parser.CatalogParser
import com.b2w.spacey.model.SpaceyComponent
import com.b2w.spacey.model.SpaceyContainer
import com.b2w.spacey.model.SpaceyContent
import com.b2w.spacey.model.SpaceyGrid
import io.galvidor.catalog.util.CatalogConfigHelper
import io.galvidor.core.manager.CatalogContext
import io.galvidor.network.Response
import io.galvidor.network.bff.catalog.CatalogRemoteProvider
import io.galvidor.network.bff.product.ProductRemoteProvider
import io.galvidor.network.mars.MarsRemoteProvider
import io.galvidor.util.Result
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class CatalogRepositoryImpl(
    private val catalogRemoteProvider: CatalogRemoteProvider,
    private val marsRemoteProvider: MarsRemoteProvider,
    private val productRemoteProvider: ProductRemoteProvider,
    private val catalogConfigHelper: CatalogConfigHelper,
    private val catalogParser: CatalogParser
) : CatalogRepository {

    override suspend fun getCatalogPageFromLink(
        link: String,
        offset: Int,
        sortBy: String,
        marketEnabled: Boolean,
        isNewOrderOfCommercialBadge: Boolean
    ): Result<CatalogResponse> {
        val response = catalogRemoteProvider.getCatalogPageFromLink(
            link = link,
            offset = offset,
            limit = catalogConfigHelper.catalogPageLimit,
            sortBy = sortBy,
            marketEnabled = marketEnabled,
            searchAbTest = catalogConfigHelper.searchAbTest,
            isNewOrderOfCommercialBadge = isNewOrderOfCommercialBadge
        )

        // A successful response with no body becomes an empty CatalogResponseDTO mapped to the
        // domain model, so the parser never sees a missing body; every other response, failures
        // included, goes through toResult.
        return if (response is Response.Success && response.value == null) {
            Result.Success(CatalogResponseDTO().asDomainModel())
        } else {
            response.toResult { responseBody ->
                getCatalogDomain(catalogParser.parseInput(responseBody.byteStream()))
            }
        }
    }

    override suspend fun getCatalogPage(
        term: String,
        contextFilter: CatalogContext?,
        offset: Int,
        sortBy: String,
        marketEnabled: Boolean,
        isNewOrderOfCommercialBadge: Boolean
    ): Result<CatalogResponse> {

        if (catalogConfigHelper.shouldUseMars) {

            return coroutineScope {

                // The catalog request runs in async so it overlaps with the Mars lookup and the
                // product card fetches below; coroutineScope returns only after both finish.
                val deferredCatalog = async {
                    catalogRemoteProvider.getCatalogPage(
                        term = term,
                        contextFilter = contextFilter,
                        offset = offset,
                        limit = catalogConfigHelper.catalogPageLimit,
                        sortBy = sortBy,
                        marketEnabled = marketEnabled,
                        searchAbTest = catalogConfigHelper.searchAbTest,
                        isNewOrderOfCommercialBadge = isNewOrderOfCommercialBadge
                    )
                }

                // Runs in the calling coroutine while the catalog request proceeds, so the page
                // waits for whichever of the two is slower.
                val adsProducts = getAdsProductCards(term)

                return@coroutineScope deferredCatalog.await().toResult { responseBody ->

                    val catalogResponse = catalogParser.parseInput(responseBody.byteStream())

                    // Ads are merged only when both lists are non-empty, so a search with no
                    // organic products returns no ads either.
                    if (adsProducts.isNotEmpty() && catalogResponse.products != null && catalogResponse.products!!.isNotEmpty()) {
                        // Duplicates are removed before the insert at index 0, so each product
                        // appears once, as the ad and in Mars order; for example, ads [A, B] and
                        // catalog [C, A, D] give [A, B, C, D].
                        removeAdsDuplicateProducts(adsProducts, catalogResponse)
                        catalogResponse.products?.addAll(0, adsProducts)
                    }

                    getCatalogDomain(catalogResponse)
                }
            }
        } else {
            return catalogRemoteProvider.getCatalogPage(
                term = term,
                contextFilter = contextFilter,
                offset = offset,
                limit = catalogConfigHelper.catalogPageLimit,
                sortBy = sortBy,
                marketEnabled = marketEnabled,
                searchAbTest = catalogConfigHelper.searchAbTest,
                isNewOrderOfCommercialBadge = isNewOrderOfCommercialBadge
            ).toResult { responseBody ->
                getCatalogDomain(catalogParser.parseInput(responseBody.byteStream()))
            }
        }
    }

    internal suspend fun getAdsProductCards(term: String): MutableList<ProductCellDTO> {

        val marsProductsList = getMarsRecommendedProducts(term)

        val adsProductCards = mutableListOf<ProductCellDTO>()

        // With no recommendations the product provider is never called.
        if (marsProductsList.isEmpty()) {
            return adsProductCards
        }

        adsProductCards.addAll(getProductCards(marsProductsList))

        return adsProductCards
    }

    private suspend fun getProductCards(marsProductsList: List<RecommendedProductDTO>) = coroutineScope {

        val deferredADSProducts = marsProductsList.map { recommendedProduct ->
            async {
                // A recommendation without an id makes its async return null, and mapNotNull drops
                // it below.
                recommendedProduct.id?.let { productId ->
                    productRemoteProvider.getProductCard(
                        productIds = productId,
                        sellerId = recommendedProduct.ads?.seller_id.orEmpty()
                    )
                }
            }
        }

        // Failed card responses are skipped, so one failing product does not fail the page;
        // flatMap joins the card lists in the order of marsProductsList.
        val result = deferredADSProducts.awaitAll().mapNotNull {
            if (it is Response.Success) {
                it.value
            } else {
                null
            }
        }.flatMap { products ->
            products
        }

        result.forEach { productCell ->
            productCell.enhanceWithAdsInfo(
                recommendedProductDTO = marsProductsList.firstOrNull {
                    it.id == productCell.productId
                },
                shouldShowSponsoredBadge = catalogConfigHelper.showSponsoredBadge
            )
        }

        return@coroutineScope result
    }

    private suspend fun getMarsRecommendedProducts(term: String): List<RecommendedProductDTO> {

        val marsResponse = marsRemoteProvider.getRecommendedProducts(term = term)

        val marsProductsList = mutableListOf<RecommendedProductDTO>()

        // A failed response or one without placements yields an empty list, which turns off ads
        // for this page instead of failing it.
        if (marsResponse is Response.Success && marsResponse.value?.placements != null) {

            marsResponse.value?.placements?.forEach { placement ->
                if (!placement.recommendedProducts.isNullOrEmpty()) {
                    // Products from all placements are concatenated in placement order, and
                    // duplicates across placements are kept.
                    marsProductsList.addAll(placement.recommendedProducts!!)
                }
            }
        }

        return marsProductsList
    }

    private fun getCatalogDomain(catalogResponseDTO: CatalogResponseDTO): CatalogResponse {
        val catalogResponse = catalogResponseDTO.asDomainModel()
        // Only the spacey list is replaced; copy keeps every other field of the domain model.
        if (catalogConfigHelper.shouldFlattenSpaceyComponents) {
            return catalogResponse.copy(spacey = catalogResponse.spacey?.flattenSpaceyItems())
        }
        return catalogResponse
    }

    /**
     * Replaces 1-column grids and content components with their own children, flattened recursively.
     */
    private fun List<SpaceyComponent>.flattenSpaceyItems(): List<SpaceyComponent> {

        // A flattened component with null items contributes nothing; for example, a 1-column grid
        // holding [content[X], Y] becomes [X, Y].
        return flatMap { component ->

            if (component.shouldFlatten()) {
                (component as SpaceyContainer).items?.flattenSpaceyItems() ?: emptyList()
            } else {
                listOf(component)
            }
        }
    }

    /**
     * Multi-column grids and any other component type are kept whole as single items.
     */
    private fun SpaceyComponent.shouldFlatten(): Boolean {

        return when (this) {

            is SpaceyGrid -> columns == 1

            is SpaceyContent -> true

            else -> false
        }
    }

    /**
     * Passes the link straight to the product provider and returns nothing to the caller.
     */
    override suspend fun trackAdsProduct(link: String) {
        productRemoteProvider.trackAdsProduct(link = link)
    }

    private fun removeAdsDuplicateProducts(
        adsProductCards: MutableList<ProductCellDTO>,
        catalogResponse: CatalogResponseDTO
    ) {
        // For each ad, every catalog product with an equal productId is removed, so the work grows
        // with ads times catalog size.
        adsProductCards.forEach { adsProduct ->
            catalogResponse.products!!.removeAll { catalogProduct ->
                catalogProduct.productId == adsProduct.productId
            }
        }
    }
}
