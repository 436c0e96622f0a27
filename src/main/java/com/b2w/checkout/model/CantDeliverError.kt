/*
 * A single shared Error object, so every use refers to one instance.
 */
package com.b2w.checkout.model

import com.b2w.utils.Error

object CantDeliverError : Error("")
