/*
 * Technical info row; type defaults to the specification constant.
 */
package com.b2w.dto.model.productPage

import com.b2w.dto.constant.NPL

data class TechnicalInfo(
    var name: String,
    var value: String,
    val type: String = NPL.SPECIFICATION
)
