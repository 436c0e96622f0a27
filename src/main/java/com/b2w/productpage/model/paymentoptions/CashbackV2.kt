/*
 * Cashback data with required lines and footer, and optional title, titles and tier.
 */
package com.b2w.productpage.model.paymentoptions

data class CashbackV2(
    val title: String? = null,
    val titles:List<AmeTitle>? = null,
    val lines:List<String>,
    val footer:String,
    val tier:String? = null
)
