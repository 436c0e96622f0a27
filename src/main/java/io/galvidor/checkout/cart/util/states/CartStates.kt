/*
 * Lists the states of the cart screen. The loading, error and empty states are data-free
 * singletons. Both success states may hold a null cart, and the conflict state carries the
 * conflict and its event label.
 */
package io.galvidor.checkout.cart.util.states

import io.galvidor.checkout.cart.domain.model.Cart
import io.galvidor.checkout.cart.domain.model.Conflict

sealed class CartStates {
    class SuccessState(val cart: Cart? = null) : CartStates()
    object LoadingCart : CartStates()
    object LoadingCartService : CartStates()
    object ErrorState : CartStates()
    object EmptyCartState : CartStates()
    class ConflictState(val conflict : Conflict, val conflictEventLabel: String) : CartStates()
    class SuccessConflictResolveState(val cart: Cart? = null) : CartStates()
}
