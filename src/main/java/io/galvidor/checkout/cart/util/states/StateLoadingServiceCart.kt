/*
 * Loading state that carries a line string, which the line() extension reads back.
 */
package io.galvidor.checkout.cart.util.states

import com.b2w.utils.StateLoading

class StateLoadingServiceCart<T>(val line : String): StateLoading<T>()
