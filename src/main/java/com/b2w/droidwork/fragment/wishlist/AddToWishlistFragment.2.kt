package com.b2w.droidwork.fragment.wishlist

/**
 * Private to this file, so only code in this file can read it.
 */
private const val WISHLIST_LIMIT = 10
