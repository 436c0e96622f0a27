/*
 * An empty B2WCarousel subclass that gives the conflict store carousel its own type.
 */
package io.galvidor.checkout.cart.ui.conflict.holder

import android.content.Context
import com.b2w.uicomponents.B2WCarousel

class CartConflictStoreCarousel(context: Context) : B2WCarousel(context)
