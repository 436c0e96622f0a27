/*
 * Product is the domain model of a product page, built from ProductDTOV2 by asDomainModel below,
 * which converts each nested DTO to its domain form. Several flags are derived from the properties
 * string list through containsProperty, so they depend on the exact tags the DTO sends. The
 * computed members derive display values such as the main image, the selected SKU label and
 * category data on each read, without storing state.
 */
package com.b2w.productpage.model.product

import android.net.Uri
import com.b2w.droidwork.util.StringUtil
import com.b2w.dto.model.productPage.ProductRating
import java.io.Serializable
import com.b2w.dto.model.productPage.asDomainModel
import com.b2w.dto.model.productpagev2.ProductDTOV2

data class Product(
    val id: String,
    val name: String,
    val rating: ProductRating? = null,
    val gallery: List<Uri>,
    val isHardCover: Boolean = false,
    val videos: List<String>? = null,
    val media: List<Media>? = null,
    val badges: List<Badge>? = null,
    val offer: Offer? = null,
    val seller: SellerLoyalty? = null,
    val skuId: String? = null,
    val selectorOptions: List<SkuOptions>? = null,
    val hasSuperCashback: Boolean? = null,
    val breadcrumb: List<Breadcrumb>? = null,
    val launchingAt: String? = null,
    val badgeImage: String? = null,
    val analytics: Analytics?,
    val properties: List<String>,
    val lasaOffer: LasaOffer? = null,
    val similarProductsDeeplink: String? = null,
    val description: String = "",
    val alert: Alert?,
    val shareUrl: String = "",
    val tooltip: Tooltip?,
) : Serializable {

    /**
     * Exact, case-sensitive match against the tag list, so "O2O" would not satisfy isO2OExclusive.
     */
    fun containsProperty(property: String): Boolean {
        return properties.contains(property)
    }

    val isO2OExclusive: Boolean
        get() = containsProperty("o2o")

    fun hasExtraInfo(): Boolean {
        // True if any of the four checks passes; a null offer counts as not used.
        return containsProperty("assortment") || offer?.isUsed == true || launchingAt != null || containsProperty("book")
    }

    val isInternational: Boolean
        get() = containsProperty("international")

    /**
     * Yields the first gallery Uri as text, or an empty string when the gallery is empty.
     */
    val mainImage: String
        get() = gallery.firstOrNull()?.toString().orEmpty()

    val skuText: String
        get() {
            // Only selected options contribute, each followed by the " e " separator.
            var item = ""
            selectorOptions?.forEach { skuOption ->
                skuOption.options.forEach {
                    if (it.selected) {
                        // Example: "Cor"/"Azul" and "Tamanho"/"M" selected build "Cor Azul e
                        // Tamanho M e ", which is lowercased before the trailing separator is
                        // handed to StringUtil.removeLast.
                        item += skuOption.value + " " + it.value + " e "
                    }
                }
            }
            return StringUtil.removeLast(item.lowercase(), " e ")
        }

    /**
     * False when selectorOptions is null or every option is a single option.
     */
    fun hasSkuOptionToSelect() =
        selectorOptions?.any { !it.isSingleOption } ?: false

    val categoryList: String?
        get() = try {
            // Joins each Breadcrumb's toString form with commas; a null breadcrumb gives null.
            breadcrumb?.joinToString(",")
        } catch (e: Exception) {
            null
        }

    val categoryId: String?
        get() = try {
            // get(0) throws on an empty list, and the catch turns that into null.
            breadcrumb?.get(0)?.id
        } catch (e: Exception) {
            null
        }
}

/**
 * A null gallery, description or shareUrl becomes an empty value, but media, badges, selectorOptions
 * and breadcrumb stay null when absent. isHardCover is true only when properties contains
 * "hard_cover".
 */
fun ProductDTOV2.asDomainModel() = Product(
    id = id,
    name = name,
    rating = rating?.asDomainModel(),
    gallery = gallery?.map { Uri.parse(it) } ?: emptyList(),
    isHardCover = properties.contains("hard_cover"),
    videos = videos,
    media = media?.map { it.asDomainModel() },
    badges = badges?.map { it.asDomainModel() },
    offer = offer?.asDomainModel(),
    seller = seller?.toSellerLoyaltyModel(),
    skuId = skuId,
    selectorOptions = selectorOptions?.map { it.asDomainModel() },
    hasSuperCashback = hasSuperCashback,
    launchingAt = launchingAt,
    breadcrumb = breadcrumb?.map { it.asDomainModel() },
    badgeImage = badgeImage,
    analytics = analytics?.asDomainModel(),
    properties = properties,
    lasaOffer = lasaOffer?.asDomainModel(),
    similarProductsDeeplink = similarProductDeeplink,
    description = description ?: "",
    alert = alert?.asDomainModel(),
    shareUrl = shareUrl ?: "",
    tooltip = tooltip?.asDomainModel()
)
