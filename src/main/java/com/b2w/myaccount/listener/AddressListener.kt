/*
 * Callbacks for address list actions; each has an empty default body, so implementers override
 * only what they need.
 */
package com.b2w.myaccount.listener

import com.b2w.myaccount.domain.Address

interface AddressListener {
    fun onAddClick() {}
    fun onEditClick(address: Address) {}
    fun onDeleteClick(address: Address) {}
}
