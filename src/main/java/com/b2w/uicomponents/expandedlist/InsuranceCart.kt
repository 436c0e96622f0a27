/*
 * Immutable insurance option row data: label, option id, checked state, price.
 */
package com.b2w.uicomponents.expandedlist

data class InsuranceCart(
    val id: String,
    val text: String,
    val optionId:String,
    val checked: Boolean,
    val price:String
)
