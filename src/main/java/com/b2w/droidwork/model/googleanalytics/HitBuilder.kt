/*
 * Collects the optional fields of an analytics hit through chained setters, then creates a Hit
 * from them. The hit type is fixed when the builder is made. Every other field starts as null
 * until its setter is called. build passes the fields in the order the Hit constructor declares
 * them.
 */
package com.b2w.droidwork.model.googleanalytics

import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants
import com.b2w.droidwork.model.b2wapi.googleanalytics.HitProduct

/**
 * Every setter returns this, so calls can be chained before build.
 */
class HitBuilder(private val hitType: GoogleAnalyticsConstants.HitType) {

    private var screenName: String? = null
    private var products: List<HitProduct>? = null
    private var productList: List<HitProductList>? = null
    private var productAction: GoogleAnalyticsConstants.ActionType? = null
    private var actionList: String? = null
    private var category: String? = null
    private var action: String? = null
    private var label: String? = null
    private var pageType: String? = null
    private var custom: Map<String, String?>? = null
    private var checkoutStep: String? = null

    /**
     * The argument order must match Hit's constructor, including productList before products and
     * checkoutStep before custom. Several of these parameters share the same type, so swapping two
     * of them would still compile.
     */
    fun build() = Hit(hitType, screenName, productList, products, productAction,
            actionList, category, action, label, pageType, checkoutStep, custom)

    /**
     * Calling a setter again replaces the earlier value. Setters that take a non-null parameter
     * cannot reset their field to null.
     */
    fun setScreenName(screenName: String): HitBuilder {
        this.screenName = screenName
        return this
    }

    fun setProductList(productList: List<HitProductList>): HitBuilder {
        this.productList = productList
        return this
    }

    /**
     * Accepts null, so a caller can clear products that were set earlier.
     */
    fun setProducts(products: List<HitProduct>?): HitBuilder {
        this.products = products
        return this
    }

    fun setProductAction(productAction: GoogleAnalyticsConstants.ActionType?): HitBuilder {
        this.productAction = productAction
        return this
    }

    fun setActionList(actionList: String?): HitBuilder {
        this.actionList = actionList
        return this
    }

    fun setCategory(category: String): HitBuilder {
        this.category = category
        return this
    }

    fun setAction(action: String): HitBuilder {
        this.action = action
        return this
    }

    fun setLabel(label: String): HitBuilder {
        this.label = label
        return this
    }

    fun setPageType(pageType: String): HitBuilder {
        this.pageType = pageType
        return this
    }

    fun setCheckoutStep(checkoutStep: String): HitBuilder {
        this.checkoutStep = checkoutStep
        return this
    }

    /**
     * The map is stored as given, and its pairs later override same-named default parameters in
     * the request body.
     */
    fun setCustom(custom: Map<String, String?>?): HitBuilder {
        this.custom = custom
        return this
    }

}
