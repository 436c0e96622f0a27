package com.b2w.myorders.activities

/**
 * Lets a screen flag whether the shown order state should refresh.
 */
interface UpdateOrdersListListener {

    /**
     * @param shouldUpdate Boolean
     * When true: will update order´s current state on screen
     * When false: wont update order´s current state on screen
     */
    fun setShouldUpdate(shouldUpdate: Boolean)
}
