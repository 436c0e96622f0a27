/*
 * Builds a Bundle callback that ignores its argument. When it runs, it passes the customer data
 * captured at construction to the fragment's handleCustomer.
 */
package com.b2w.productpage.fragment.product

import android.os.Bundle
import com.b2w.dto.model.b2wapi.customer.Customer
import com.b2w.dto.model.productPage.utils.Resource

internal class HandleCustomerAction(
    private val fragment: ProductFragment,
    private val customer: Resource<Customer>
) : (Bundle) -> Unit {
    override fun invoke(it: Bundle) {
        fragment.handleCustomer(customer.data)
    }
}
