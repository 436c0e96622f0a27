/*
 * Represents the possible outcomes of address operations. These include failures, empty or void
 * results, badly formatted input reported as tags, deletion, saving, a single lookup, a paginated
 * collection, plus-code failures and autocompletion.
 */
package com.b2w.myaccount.utils

import com.b2w.dto.model.PaginationResult
import com.b2w.myaccount.domain.Address

sealed class AddressResult {
    object UnknownError : AddressResult()

    object Empty : AddressResult()

    object Void : AddressResult()

    /**
     * Carries a mutable set of string tags alongside the formatting failure.
     */
    class BadFormatted(val tags: MutableSet<String>) : AddressResult()

    object AddressDeletingError : AddressResult()

    class Deleted(val address: Address) : AddressResult()

    class Saved(val address: Address) : AddressResult()

    class Found(val address: Address) : AddressResult()
    /**
     * Pairs the returned addresses with their PaginationResult so callers can request further
     * pages.
     */
    class FoundCollection(val addresses: List<Address>, val paging: PaginationResult) : AddressResult()

    object PlusCodeNotAvailableForLocation : AddressResult()
    object InvalidPlusCode : AddressResult()

    class Autocompleted(val address: Address) : AddressResult()
}
