/*
 * Holds the fixed strings used as analytics categories, actions, labels, page types and keys,
 * grouped by the prefix of each name. Each entry is either a compile-time constant or an enum
 * whose value property carries the string, so callers pass the constant itself or its value.
 * Nothing here keeps state, and no call order is needed.
 */
package com.b2w.droidwork.analytics.constants

/**
 * Some values repeat under different names: ORIGIN_PRODUCT and PAGE_TYPE_PRODUCT are both
 * "Produto", and ORIGIN_WISHLIST and PAGE_TYPE_WISHLIST are both "Wishlist". Editing one of these
 * constants leaves its twin unchanged.
 */
object GoogleAnalyticsConstants {
    const val LABEL_APP = "app"
    const val CATEGORY_LAYOUT = "layout"

    const val CATEGORY_BUY_WITH = "acordions"
    const val LABEL_BUY_WITH = "compre-junto"

    const val CATEGORY_MODAL_OPEN = "modal-open"

    const val CATEGORY_AB_TEST = "teste-ab"

    // Hamburger menu
    const val HAMBURGER_MENU_LABEL = "login|cadastrar"
    const val HAMBURGER_MENU_ACTION = "menu-lateral"
    const val HAMBURGER_MENU_LEAVE_ACCOUNT_ACTION = "sair-da-conta"
    const val HAMBURGER_MENU_DONT_LEAVE_ACCOUNT_LABEL = "nao-sair"
    const val HAMBURGER_MENU_LEAVE_ACCOUNT_LABEL = "sim-sair"

    const val CATEGORY_FAST_DELIVERY = "entrega-rapida"

    const val CATEGORY_QUANTITY_SELECTOR_CLICK: String = "modal-quantidade-produto"
    const val CATEGORY_QUANTITY_SELECTOR_QUANTITY_INSERT: String = "inserir-quantidade"
    const val CATEGORY_QUANTITY_SELECTOR_CLOSE: String = "modal-close"

    const val LABEL_ERROR_ADD_TO_CART = "erro-add-sacola"

    const val CATEGORY_CONTEXT_SEARCH: String = "busca-contextual"

    const val CATEGORY_STORE_REPURCHASE: String = "componente-visualizado"

    const val CATEGORY_FAVORITE: String = "favorite"

    const val LABEL_FREIGHT_INCENTIVE: String = "frete-mais-barato"

    const val CATEGORY_FREIGHT: String = "frete"

    const val LABEL_MARKET_PRODUCT: String = "market"
    /**
     * Differs from LABEL_APP only in case ("App" against "app"), so the two cannot be merged
     * without changing one of the strings.
     */
    const val LABEL_APP_PRODUCT_CARD: String = "App"

    const val LABEL_MARKET_BANNER: String = "market-banner"


    const val LABEL_CLICK_MARKET_BANNER: String = "banner"

    const val CATEGORY_AME_TURBO: String = "mundo-ame"

    const val CATEGORY_PRODUCT_SERVICE: String = "pdp-produtos-adjacentes"

    const val CATEGORY_PRODUCT_SERVICE_MESSAGE: String = " termo-cobertura-seguro"

    const val CATEGORY_PRODUCT_SERVICE_POLICE: String = "ver-politica-contratacao"

    const val CATEGORY_PRODUCT_SERVICE_COVER: String = " ver-cobertura-seguro"

    const val PRODUCT_SERVICES_CD: String = "seguro-roubo-furto"

    const val CATEGORY_SERVICES = "servicos"

    const val CATEGORY_ALERT: String = "alerta"

    const val VIRTUAL_REALITY_ACTION: String = "realidade-aumentada"

    const val VIRTUAL_REALITY_EVENT_LABEL: String = "ver-no-seu-ambiente"

    const val CATEGORY_FILTER_PRODUCT = "filtro-produto"

    const val ORIGIN_WISHLIST: String = "Wishlist"
    const val ORIGIN_NPL: String = "NPL"
    const val ORIGIN_PRODUCT: String = "Produto"
    const val CATEGORY_PRODUCT: String = "product"
    const val CATEGORY_FILTER_TOGGLE: String = "filtro-toggle"

    /**
     * These three are keys rather than labels: each is a single underscore-joined token, unlike
     * the hyphenated labels above.
     */
    const val CRM_KEY_STORE_MODE_DRAWER_CLICK: String = "app_0_atapp_ml_2_modoloja"
    const val CRM_KEY_FIND_A_STORE_DRAWER_CLICK: String = "app_0_atapp_ml_2_acheumaloja"
    const val CRM_KEY_BARCODE_SCANNER_CLICK: String = "app_0_atapp_ml_2_scan"

    const val CATEGORY_FILTER_LIST: String = "filtro-lista"


    const val LABEL_SKU_REQUEST_ERROR: String = "erro-retorno-API"
    const val LABEL_SKU_LINK_ERROR: String = "erro-carregar-sku"

    // Screen Type
    const val PAGE_TYPE_BASKET = "Carrinho"
    const val PAGE_TYPE_MY_ORDERS = "PainelDeControle"
    const val PAGE_TYPE_MY_ACCOUNT = "Minha Conta"
    const val PAGE_TYPE_MENU = "Menu"
    const val PAGE_TYPE_CATEGORY = "category"
    const val PAGE_TYPE_SEARCH = "Busca"
    const val PAGE_TYPE_WISHLIST = "Wishlist"
    const val PAGE_TYPE_HOTSITE = "hotsite"
    const val PAGE_TYPE_LASA_STORE = "LasaStore"
    const val PAGE_TYPE_MARKET_PRODUCT = "Mercado"
    const val PAGE_TYPE_CLIENT = "Cliente"
    const val PAGE_TYPE_HOME = "Home"
    const val PAGE_TYPE_SELLER = "Lojista"
    const val PAGE_TYPE_SPECIAL = "especial"
    const val PAGE_TYPE_CHECKOUT = "Checkout"
    const val PAGE_TYPE_SERVICES = "Servicos"
    const val PAGE_TYPE_PRODUCT = "Produto"
    const val PAGE_TYPE_ALL_REVIEWS = "ACOM:MoreReviews"

    const val FREIGHT_LABEL_PRIME = "Prime"
    const val FREIGHT_LABEL_CONVENTIONAL = "Conventional"

    /**
     * Kept as the String "1" rather than an Int, so it can go wherever the other string constants
     * go.
     */
    const val CHECKOUT_STEP_ONE = "1"

    const val GA_CUSTOM = "GACustom"

    const val CATEGORY_MISSING_REVIEW = "missing-review"

    const val LABEL_REPACKAGED = "produto-reembalado"
    const val LABEL_SELLER_REPUTATION = "reputacao-seller"

    const val CATEGORY_LOGIN = "login"

    // action type
    enum class ActionType(val value: String) {
        CLICK("click"),
        DETAIL("detail"),
        ADD("add"),
        REMOVE("remove"),
        CHECKOUT("checkout"),
        INCLUDE("include"),
        EXCLUDE("exclude"),
        IMPRESSION("impression"),
        ERROR("error"),
        SUCCESS("sucesso"),
        SELECTED("selected"),
        ALERT("alerta"),
        CALCULATED_ERROR("erro-calculo"),
        QNA_FEEDBACK("Q&A - Feedback"),
        MISSING_REVIEW_CLICK("missingReviewClick"),
        MARKET_SEARCH("busca-mercado"),
        ADD_ERROR("add-erro"),
        STORE_REPURCHASE("componente-recompra")
    }

    const val LABEL_COMBO_VIP = "combo-vip"

    const val LABEL_DISLIKE = "dislike"

    const val LABEL_LIKE = "like"

    const val LABEL_ERRO: String = "erro"

    /**
     * Two hit kinds, each carrying its lowercase string in value.
     */
    enum class HitType(val value: String) {
        SCREENVIEW("screenview"),
        EVENT("event")
    }

    object CD { // Custom Dimensions
        /**
         * Only one custom-dimension key is defined here; further keys placed in this nested object
         * are reached as GoogleAnalyticsConstants.CD.<name>.
         */
        const val KEY_CONTEXT_SEARCH = "cd151"
    }
}
