/*
 * Declares top-level string keys for search filters; the JvmName annotation fixes the Java facade
 * class name, so Java callers read these keys as static members of FilterComponentDefKt.
 */
@file:JvmName("FilterComponentDefKt")

package com.b2w.dto.constant.search.filter

const val PRODUCT_ARTIST = "artista"


const val AMUNDO = "amundo"


const val CATEGORY = "categoria"


const val CONDITION = "condicao"


const val DELIVERY_TYPE = "delivery_type"


const val DISCOUNT = "descontos"


const val ONE_DAY_DELIVERY = "one_day_delivery"


const val STORE = "loja"


const val PRICE = "preco_salesolutions"


const val PRODUCT_BRAND = "marca"


const val PRODUCT_TYPE = "wit"


const val RATING = "avaliacao"


const val STATE = "estado"
