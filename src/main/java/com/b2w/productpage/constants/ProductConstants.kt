/*
 * String keys, a zero offset and the product and recommendation labels shared by the product page.
 */
package com.b2w.productpage.constants

object ProductConstants {

	const val QNA_QUESTION_ID = "questId"
	const val OFFSET = 0
	const val PRODUCT_ID = "prodId"
	const val PRODUCT_PAGE_ACTIVITY_PARAMS = "product_page_activity_params"
	const val RECOMMENDATION = "Recomendacao"
	const val PRODUCT = "Produto"
}
