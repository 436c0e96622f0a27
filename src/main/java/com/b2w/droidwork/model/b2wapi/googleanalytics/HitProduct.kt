/*
 * Holds one product's analytics hit fields, filled through the Builder setters or
 * setProductFromMap and fixed by build(). Getters return the stored values unchanged except two:
 * getPrice turns currency strings into a plain amount through Money, and getCategory trims the
 * path to three levels. Map keys are the companion constants, not the property names, so the
 * "productId" key fills id.
 */
package com.b2w.droidwork.model.b2wapi.googleanalytics

import com.b2w.dto.model.Money
import com.b2w.utils.logging.CrashlyticsUtils

class HitProduct(private val name: String?, private val id: String?, private val variant: String?,
                 private val price: String?, private val category: String?, private val quantity: String?,
                 private val sku: String?, private val custom: Map<String, String?>?,
                 private val brand: String?, private val position: String?) {

    companion object {
        private const val NAME = "name"
        private const val PRODUCT_ID = "productId"
        private const val VARIANT = "variant"
        private const val PRICE = "price"
        private const val CATEGORY = "category"
        private const val QUANTITY = "quantity"
        private const val SKU = "sku"
        private const val BRAND = "brand"
        private const val POSITION = "position"
    }

    fun getName(): String? = name

    fun getId(): String? = id

    fun getVariant(): String? = variant

    /**
     * When Money recognizes price as a currency string, returns the amount Money parses from it,
     * as text. Otherwise, including null, the raw string comes back.
     */
    fun getPrice(): String? {
        return if (price != null && Money().isCurrencyString(price)) {
            Money(price).amount.toString()
        } else {
            price
        }
    }

    // Keeps at most the first three category levels
    fun getCategory(): String? {
        // Example: "a/b/c/d" splits into four parts, and joinToString with limit 3 and empty
        // truncated gives "a/b/c/". removeSuffix then yields "a/b/c", while "a/b" stays "a/b".
        return category?.split("/")?.joinToString(separator = "/", limit = 3, truncated = "")?.removeSuffix("/") ?: category
    }

    fun getQuantity(): String? = quantity

    fun getSku(): String? = sku

    fun getCustom(): Map<String, String?>? = custom

    fun getBrand(): String? = brand

    fun getPosition(): String? = position

    class Builder {
        private var name: String? = null
        private var id: String? = null
        private var variant: String? = null
        private var price: String? = null
        private var category: String? = null
        private var quantity: String? = null
        private var sku: String? = null
        private var custom: Map<String, String?>? = null
        private var brand: String? = null
        private var position: String? = null

        fun setName(name: String): Builder = apply { this.name = name }

        fun setId(id: String): Builder = apply { this.id = id }

        fun setVariant(variant: String): Builder = apply { this.variant = variant }

        fun setPrice(price: String): Builder = apply { this.price = price }

        fun setCategory(category: String): Builder = apply { this.category = category }

        fun setQuantity(quantity: String): Builder = apply { this.quantity = quantity }

        fun setSku(sku: String?): Builder = apply { this.sku = sku }

        fun setCustom(custom: Map<String, String?>): Builder = apply { this.custom = custom }

        fun setBrand(brand: String): Builder = apply { this.brand = brand }

        fun setPosition(position: String?): Builder = apply { this.position = position }

        /**
         * Overwrites only fields whose keys are present, so values from earlier setters survive
         * for absent keys, and a key present with a null value clears its field. A non-String
         * value throws ClassCastException, which is logged and stops the remaining keys, leaving
         * earlier fields assigned. A null map changes nothing, and custom is never read from the
         * map.
         */
        fun setProductFromMap(productMap: Map<*, *>?): Builder {
            try {
                if (productMap != null) {
                    if (productMap.containsKey(NAME)) {
                        this.name = productMap[NAME] as String?
                    }
                    if (productMap.containsKey(PRODUCT_ID)) {
                        this.id = productMap[PRODUCT_ID] as String?
                    }
                    if (productMap.containsKey(VARIANT)) {
                        this.variant = productMap[VARIANT] as String?
                    }
                    if (productMap.containsKey(PRICE)) {
                        this.price = productMap[PRICE] as String?
                    }
                    if (productMap.containsKey(CATEGORY)) {
                        this.category = productMap[CATEGORY] as String?
                    }
                    if (productMap.containsKey(QUANTITY)) {
                        this.quantity = productMap[QUANTITY] as String?
                    }
                    if (productMap.containsKey(SKU)) {
                        this.sku = productMap[SKU] as String?
                    }
                    if (productMap.containsKey(BRAND)) {
                        this.brand = productMap[BRAND] as String?
                    }
                    if (productMap.containsKey(POSITION)) {
                        this.position = productMap[POSITION] as String?
                    }
                }
            } catch (ex: Exception) {
                CrashlyticsUtils.logException(ex)
            }
            return this
        }

        /**
         * Passes the current values into a new HitProduct, so later setter calls on this builder
         * do not change products already built.
         */
        fun build(): HitProduct = HitProduct(name, id, variant, price, category, quantity, sku, custom, brand, position)
    }
}
