/*
 * Groups the product page's fixed values by feature in nested objects: analytics labels, combo and
 * buy-together types, store pickup text, seller reputation and badge codes, freight options,
 * fragment argument keys and review settings. Callers reach them by path, such as
 * ProductPageConstants.Freight.EXPRESS, and every value is a compile-time constant.
 */
package com.b2w.productpage.constants

object ProductPageConstants {
	object GAMetrics {
		const val SYNOPSIS_CD = "sinopse"
		const val FREIGHT_INCENTIVE_CD = "flag-frete-mais-barato"
		const val PAID_TRAFFIC_CD = "componente-trafego-pago"
		const val CARBON_NEUTRAL_CD = "carbono-neutro"
		const val PRODUCT_SERVICES_ROBBERY_CD = "seguro-roubo-furto"
		const val FREIGHT_TIMER_CD = "cronometro-de-venda"
		const val REPACKAGED_CD = "produto-reembalado"
		const val PROGRESSIVE_DISCOUNT_CD = "desconto-progressivo-pdp"
	}

	object ComboVip {
		const val COMBO_VIP_TYPE = "COMBO_VIP"
		const val COMBO_PRODUCT_CONDITION = "NEW"
		const val START_SPAN_COMBO_VIP = 4
	}

	object BuyWith {
		const val BUY_WITH_TYPE = "BUY_TOGETHER"
		/**
		 * Positions are stored as the strings "1" and "2", so comparing them with an Int index
		 * never matches.
		 */
		const val BUY_WITH_SECOND_PRODUCT_INDEX = "2"
		const val BUY_WITH_FIRST_PRODUCT_INDEX = "1"
	}

	object SpaceyDialog {
		const val URI = "uri"
	}

	object O2O {
		const val O2O_OFFER_QUANTITY = 0
		const val MORE_STORES_BUTTON_VISIBILITY = 2
		const val PICK_FROM_STORE_TAB = "retire na loja"
		const val STORE_DELIVERY_TAB = "receba em casa"
		const val GEOLOCATION_BAR_MESSAGE =
			"pra gente te mostrar as melhores ofertas e condições de frete para a sua região :)"
		const val GEOLOCATION_BAR_ADDRESS = "Escolha um endereço"
	}

	object Sku {
		/**
		 * Start is 2000 and end is 4000, so the end comes 2000 units after the start; both are
		 * Long.
		 */
		const val TIME_ANIMATION_START_ERROR_SKU_LINK_MESSAGE: Long = 2000
		const val TIME_ANIMATION_END_ERROR_SKU_LINK_MESSAGE: Long = 4000
	}

	object Zipcode {
		/**
		 * Nine characters fit an eight-digit CEP with its hyphen, such as 12345-678.
		 */
		const val MAX_ZIP_CODE_STRING_LENGTH = 9
		const val INVALID_ZIPCODE_CODE = "INVALID_CEP"
	}

	object SellerReputation {
		const val SILVER = "SILVER"
		const val GOLD = "GOLD"
		const val DIAMOND = "DIAMOND"
		const val BRONZE = "BRONZE"
	}

	object SellerBadge {
		/**
		 * These hold the codes TRUCK and CHECK, not the words in the constant names.
		 */
		const val ON_TIME_DELIVERY = "TRUCK"
		const val GOOD_SERVICE = "CHECK"
	}

	object SellerSalesRange {
		const val RANGE_ONE = "FAIXA_1"
		const val RANGE_TWO = "FAIXA_2"
		const val RANGE_THREE = "FAIXA_3"
		const val RANGE_FOUR = "FAIXA_4"
		const val RANGE_FIVE = "FAIXA_5"
	}

	object QNA {
		/**
		 * The main page shows at most 2 of the user's own questions and at most 3 questions
		 * overall.
		 */
		const val MAIN_PAGE_USER_QUESTION_LIMIT = 2
		const val MAIN_PAGE_QUESTION_LIMIT = 3
	}

	object ProductServices {
		const val SERVICE_INSTALLATION_AIR = "INSTALACAO_AR_CONDICIONADO"
		const val SERVICE_INSTALLATION_FURNITURE = "MONTAGEM_MOVEL"
		const val SERVICE_ROBBERY = "ROUBO_FURTO"
	}

	object Freight {
		const val MAX_FREE_FREIGHT_HOURS = 10800000
		const val PICK_UP_FREIGHT_OPTION = "PICK_UP_IN_STORE"
		const val FREIGHT_REQUEST_ERROR = "Ocorreu um erro ao calcular o frete"
		const val CONVENTIONALPRIME = "CONVENTIONALPRIME"
        const val EXPRESS = "EXPRESS"
	}

	object PDPConfig {
		const val PDP_CONFIG = "product_page_v2"
	}

	object FragArguments {
		const val FRAGMENT_TITLE = "fragment_title"
		const val PRODUCT_ID = "prod_id_key"
		const val INTERNATIONAL_FRAG_REQUEST_ERROR = "modal-mundo-error"
		const val INTERNATIONAL_FRAG_REQUEST_ERROR_CODE = 200
	}

	object PaidTraffic {
		/**
		 * Two keys, one for a paid traffic count and one for the time that count started.
		 */
		const val PAID_TRAFFIC_COUNT = "paid_traffic_count"
		const val COUNT_START_TIME = "paid_traffic_count_start_time"
	}

	object REVIEWS {
		const val VERIFIED_PURCHASER_BADGE = "verified_purchaser"
		const val SKOOB_BADGE = "skoob"
		const val FRAGMENT_NAME = "fragment_name"
		const val BADGE_TYPE_LIST = "badge_type_list"
		const val RATE_DISTRIBUTION = "rate_distribution"
		const val FILTER_REVIEWS_SELECTED = "filter_reviews_selected"
		const val COMMENTARY_ANIMATION_DURATION: Long = 100
		const val REVIEWS_FRAGMENT_NAME = "ReviewsFragment"
		const val PRODUCT_FRAGMENT_NAME = "ProductFragment"
	}
}
