/*
 * Cart line body with a quantity; getRemoveBody builds one whose quantity is 0.
 */
package com.b2w.network.request.cartnative

class LineCartBody(var quantity: Int = 0) {

    companion object {
        fun getRemoveBody(): LineCartBody{
            return LineCartBody(0)
        }
    }
}
