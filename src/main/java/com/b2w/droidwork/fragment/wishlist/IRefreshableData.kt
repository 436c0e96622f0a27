/*
 * Declares one callback that asks an implementer to reload its data.
 */
package com.b2w.droidwork.fragment.wishlist

public interface IRefreshableData {
	fun refreshData()
}
