/*
 * Plain immutable value holding a store's open flag and seven string fields, including deeplink
 * and schedules.
 */
package io.galvidor.checkout.cart.domain.model

data class Store(val open: Boolean,
                 val name: String,
                 val category: String,
                 val address: String,
                 val image: String,
                 val type: String,
                 val deeplink: String,
                 val schedules: String)
