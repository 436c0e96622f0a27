/*
 * A label with reason and cause ids. It is Serializable, and only label is mutable.
 */
package com.b2w.myorders.domain

import java.io.Serializable

data class ReasonOptionsModel(
    var label: String,
    val reasonId: String,
    val causeId: String
) : Serializable
