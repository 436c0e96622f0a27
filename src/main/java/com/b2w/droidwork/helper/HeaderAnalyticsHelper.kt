/*
 * Reports header and side-menu taps as analytics events, each as one GoogleAnalytics.trackEvent
 * call with fixed strings. Each function is @JvmStatic, so Java callers can call it on the class
 * without going through INSTANCE. Only the logout function takes a caller-supplied label. The
 * calls differ in shape: the cart call passes null as its last argument, and the geolocation call
 * passes only two arguments.
 */
package com.b2w.droidwork.helper

import com.b2w.droidwork.analytics.GoogleAnalytics
import com.b2w.droidwork.analytics.constants.GoogleAnalyticsConstants

public object HeaderAnalyticsHelper {
	/**
	 * The call sites below repeat these strings as literals, so editing a constant alone changes
	 * no event.
	 */
	private const val GEOLOCATIONBAR_CATEGORY: String = "modal-open"
	private const val GEOLOCATIONBAR_ACTION: String = "location-bar"
	private const val CART_MENU_LABEL: String = "carrinho"
	private const val MENU_EVENT_CATEGORY: String = "menu-header"
	
	@JvmStatic
	public fun trackHamburgerMenuClick() {
		GoogleAnalytics.trackEvent(GoogleAnalyticsConstants.ActionType.CLICK.value, "menu-header", "menu-lateral", "Menu")
	}
	
	@JvmStatic
	public fun trackLoginLogoutAccountHamburguerMenu(label: String) {
		GoogleAnalytics.trackEvent("sair-da-conta", "modal-open", label, "Menu")
	}
	
	@JvmStatic
	public fun trackLoginHamburgerMenuClick() {
		GoogleAnalytics.trackEvent("menu-lateral", "modal-open", "login|cadastrar", "Menu")
	}
	
	@JvmStatic
	public fun trackCartMenuClick() {
		GoogleAnalytics.trackEvent(GoogleAnalyticsConstants.ActionType.CLICK.value, "menu-header", "carrinho", null)
	}
	
	@JvmStatic
	public fun trackGeolocationBarClick() {
		GoogleAnalytics.trackEvent("location-bar", "modal-open")
	}
}
