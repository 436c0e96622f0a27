package io.galvidor.checkout.checkout.shared.ui

/**
 * Classes that implements this interface can override the behavior whenever the Back button is pressed.
 */
interface IOnBackPressed {
    /**
     * BaseCheckoutFragment returns false here after only hiding the keyboard.
     */
    fun onBackPressed(): Boolean
}
