/*
 * Records wishlist and multi-list screens and actions in Google Analytics, with one nested object
 * per screen. Page views go out as Page objects and actions as Event objects in category
 * favoritos. Page names are built by joining the upper-cased brand, Favoritos, multilista and the
 * list type with colons. WishlistType overrides toString, so putting a type into a name or label
 * gives its tracking string, such as mainlist.
 */
package com.b2w.droidwork.analytics

import com.b2w.droidwork.application.B2WApplication
import com.b2w.droidwork.model.googleanalytics.HitProductList

object MultiListAnalytics {

    /**
     * Read once, when the object is first used.
     */
    private val brand: String = B2WApplication.getBrandName().uppercase()
    private const val CATEGORY = "favoritos"
    private const val PAGE_TYPE = "Favoritos"

    fun trackAddingError() {
        GoogleAnalytics.track(
            Event(category = CATEGORY, action = Action.createList, label = "erro")
        )
    }

    /**
     * With brand BRAND, fromMultiList with CUSTOM gives
     * BRAND:Favoritos:multilista:lista-personalizada; otherwise the result is BRAND:Favoritos
     * whatever the type.
     */
    private fun getPageName(fromMultiList: Boolean, listType: WishlistType): String {
        return if (fromMultiList) "${MultiListPage.pageName}:${listType}" else WishlistPage.pageName
    }

    object WishlistPage {
        val pageName = "$brand:$PAGE_TYPE"

        fun trackPageView(listType: WishlistType, fromMultiList: Boolean) {
            GoogleAnalytics.track(
                Page(getPageName(fromMultiList, listType), PAGE_TYPE)
            )
        }

        /**
         * Always builds on the wishlist name, e.g. BRAND:Favoritos:lista-temporaria:Erro, even
         * when the list was opened from the multi-list.
         */
        fun trackPageViewError(listType: WishlistType) {
            GoogleAnalytics.track(
                Page("$pageName:$listType:Erro", PAGE_TYPE)
            )
        }

        fun trackSharing() {
            GoogleAnalytics.track(
                Event(category = CATEGORY, action = "acoes-lista", label = "compartilhar-lista")
            )
        }

        /**
         * The label is the list type on success, otherwise erro.
         */
        fun trackUnFavorite(listType: WishlistType, isSuccess: Boolean) {
            GoogleAnalytics.track(
                Event(
                    category = CATEGORY,
                    action = "remover-produto",
                    label = if (isSuccess) "${listType}" else "erro"
                )
            )
        }

        /**
         * The single impression is wrapped in a one-element list, and the screen name follows the
         * same rule as trackPageView.
         */
        fun trackProductsImpression(
            impression: HitProductList,
            fromMultiList: Boolean,
            listType: WishlistType
        ) {
            GoogleAnalytics.trackImpression(
                screenName = getPageName(fromMultiList, listType),
                hitProductList = mutableListOf(impression),
                pageType = PAGE_TYPE
            )
        }
    }

    object ProductPage {

        fun trackPageView() {
            GoogleAnalytics.track(
                Page("${MultiListPage.pageName}:seleção", PAGE_TYPE)
            )
        }

        /**
         * The list type is part of the action, e.g. adicionar-favorito-pdp-mainlist with label
         * sucesso.
         */
        fun trackAddingProductToExistentList(listType: WishlistType, success: Boolean) {
            GoogleAnalytics.track(
                Event(
                    category = CATEGORY,
                    action = "adicionar-favorito-pdp-${listType}",
                    label = if (success) "sucesso" else "erro"
                )
            )
        }

        fun trackAdding() {
            GoogleAnalytics.track(Event(CATEGORY, Action.createList, "pdp"))
        }
    }

    object MultiListPage {
        private const val HOME_LIST_ACTIONS = "acoes-lista-home"
        /**
         * Built from WishlistPage.pageName when this object first initializes, giving
         * BRAND:Favoritos:multilista.
         */
        val pageName = "${WishlistPage.pageName}:multilista"

        fun trackPageView() {
            GoogleAnalytics.track(Page(pageName, PAGE_TYPE))
        }

        fun trackPageViewError() {
            GoogleAnalytics.track(Page("$pageName:Erro", PAGE_TYPE))
        }

        fun trackAddingPageView() {
            GoogleAnalytics.track(Page("$pageName:nova-lista", PAGE_TYPE))
        }

        fun trackAdding() {
            GoogleAnalytics.track(
                Event(category = CATEGORY, action = Action.createList, label = "home-multilistas")
            )
        }

        fun trackSharing() {
            GoogleAnalytics.track(
                Event(
                    category = CATEGORY,
                    action = HOME_LIST_ACTIONS,
                    label = "compartilhar-lista"
                )
            )
        }

        fun trackListClick(listType: WishlistType) {
            GoogleAnalytics.track(
                Event(
                    category = CATEGORY,
                    action = "visualizar-lista",
                    label = "${listType}"
                )
            )
        }

        fun trackRenaming() {
            GoogleAnalytics.track(
                Event(
                    category = CATEGORY,
                    action = HOME_LIST_ACTIONS,
                    label = "renomear-lista"
                )
            )
        }

        fun trackRemoving() {
            GoogleAnalytics.track(
                Event(category = CATEGORY, action = "excluir-lista", label = "sucesso")
            )
        }
    }

    private object Action {
        const val createList = "criar-lista"
    }

    /**
     * Each toString gives the tracking name, so changing these strings changes the page names and
     * labels this file sends.
     */
    enum class WishlistType {
        MAIN {
            override fun toString(): String = "mainlist"
        },
        CUSTOM {
            override fun toString(): String = "lista-personalizada"
        },
        TEMPORARY {
            override fun toString(): String = "lista-temporaria"
        }
    }
}
