/*
 * Holds an optional name and an optional list of HitProduct, built either through setters or from
 * an untyped map via setList. setList copies "name" and turns each map under "productList" into a
 * HitProduct with HitProduct.Builder; build passes the builder's current state to the constructor.
 */
package com.b2w.droidwork.model.googleanalytics

import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct
import com.b2w.utils.logging.CrashlyticsUtils

/**
 * Named list of [HitProduct]
 */
class HitProductList(
    val name: String?,
    private val products: List<HitProduct>?
) {

    companion object {
        private const val NAME         = "name"
        private const val PRODUCT_LIST = "productList"
    }

    fun getProduct(): List<HitProduct>? {
        return products
    }

    /**
     * The Builder class used to create [HitProductList] instance
     * */
    class Builder {
        private var name: String? = null
        private var products: List<HitProduct>? = null

        fun setName(name: String) = apply {
            this.name = name
        }

        fun setProducts(products: List<HitProduct>?) = apply {
            this.products = products
        }

        /**
         * Fills this [Builder] from a map
         * */
        fun setList(inputMap: Map<*, *>?): Builder {
            if (inputMap != null) {
                try {
                    if (inputMap.containsKey(NAME)) {
                        // A non-String or null value under "name" makes this cast throw, and the
                        // catch below handles it.
                        name = inputMap[NAME] as String
                    }
                    if (inputMap.containsKey(PRODUCT_LIST)) {
                        setProductListFromMap(inputMap)
                    }
                } catch (e: Exception) {
                    // Failures are logged and swallowed, so a name set before the failure is kept
                    // and the builder is still returned.
                    CrashlyticsUtils.logException(e)
                }
            }

            return this
        }

        private fun setProductListFromMap(inputMap: Map<*, *>) {
            // The element type is not checked here, so a non-map element fails only when the loop
            // reaches it.
            val list = inputMap[PRODUCT_LIST] as List<HashMap<*, *>>
            val productList: MutableList<HitProduct> = ArrayList(list.size)
            for (product in list) {
                productList.add(
                    HitProduct.Builder().setProductFromMap(product).build()
                )
            }
            // Assigned only after every element converts, so a mid-loop failure leaves the earlier
            // products unchanged.
            products = productList
        }

        /**
         * Creates a [HitProductList] instance with the given builder
         * */
        fun build(): HitProductList {
            return HitProductList(
                name = name,
                products = products
            )
        }
    }
}
