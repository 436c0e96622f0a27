@file:JvmName("AddressMapperKt")

package com.b2w.myaccount.mapper

// The legacy API may send the literal text "null" for missing values
internal fun orEmpty(value: String?) = if (value == null || value == "null") "" else value
