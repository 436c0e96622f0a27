/*
 * Purchase event entry for one product; Gson writes itemPrice under the item_price key, and
 * quantity may be null.
 */
package com.b2w.dto.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class FacebookProductPurchaseEventModel(
  private val id: String,
  private val quantity: Int?,
  @SerializedName("item_price")
  private val itemPrice: BigDecimal
) : Serializable
