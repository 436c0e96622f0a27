package com.b2w.myaccount.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An address of the signed-in customer as the account screens edit it. An empty id means an address
 * not yet saved; the form fields are mutable because the view model copies the form into them.
 */
@Parcelize
data class Address(
    var id: String = "",
    var recipientName: String = "",
    var recipientDocument: String = "",
    var zipCode: String = "",
    var street: String = "",
    var number: String = "",
    var complement: String = "",
    var reference: String = "",
    var neighborhood: String = "",
    var city: String = "",
    var state: String = "",
    var isMain: Boolean = false,
    var plusCode: String? = null
) : Parcelable
