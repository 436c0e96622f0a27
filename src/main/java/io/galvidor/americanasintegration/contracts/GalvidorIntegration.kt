/*
 * Holds the host-supplied providers that integration code reads through this class. init stores
 * all nine providers at once, and the non-null getters then return them through !!. Reading any of
 * those getters before init throws NullPointerException. googleAnalytics4Provider is the one
 * exception: it has no !! and yields null until init runs. Calling init again replaces every
 * provider.
 */
package io.galvidor.americanasintegration.contracts

abstract class GalvidorIntegration {

    private var _brandConstantsProvider: IBrandConstantsProvider? = null
    /**
     * The accessors are open, so a subclass may override a getter and bypass the private backing
     * field entirely.
     */
    open val brandConstants: IBrandConstantsProvider get() = _brandConstantsProvider!!

    private var _cartManagerProvider: ICartManagerProvider? = null
    open val cartManagerProvider: ICartManagerProvider get() = _cartManagerProvider!!

    private var _configProvider: IConfigProvider? = null
    open val configProvider: IConfigProvider get() = _configProvider!!

    private var _navigationProvider: INavigationProvider? = null
    open val navigationProvider: INavigationProvider get() = _navigationProvider!!

    private var _serviceFactoryProvider: IServiceFactoryProvider? = null
    open val serviceFactoryProvider: IServiceFactoryProvider get() = _serviceFactoryProvider!!

    private var _accountSessionProvider: IAccountSessionProvider? = null
    open val accountSessionProvider: IAccountSessionProvider get() = _accountSessionProvider!!

    private var _analyticsProvider: IAnalyticsProvider? = null
    open val analyticsProvider: IAnalyticsProvider get() = _analyticsProvider!!

    private var _abTestManagerProvider: IABTestManagerProvider? = null
    // Named so that the JVM getter is getABTestManagerProvider
    open val aBTestManagerProvider: IABTestManagerProvider get() = _abTestManagerProvider!!

    private var _googleAnalytics4Provider: GoogleAnalytics4Provider? = null
    /**
     * This is the only accessor that is declared nullable, so callers must handle null themselves
     * instead of getting an exception.
     */
    open val googleAnalytics4Provider: GoogleAnalytics4Provider? get() = _googleAnalytics4Provider

    open fun init(
        brandConstantsProvider: IBrandConstantsProvider,
        analyticsProvider: IAnalyticsProvider,
        configProvider: IConfigProvider,
        cartManagerProvider: ICartManagerProvider,
        navigationProvider: INavigationProvider,
        accountSessionProvider: IAccountSessionProvider,
        serviceFactoryProvider: IServiceFactoryProvider,
        abTestManagerProvider: IABTestManagerProvider,
        googleAnalytics4Provider: GoogleAnalytics4Provider
    ) {
        // The values are assigned without any checks, and no getter is called during init. Because
        // of that, the order of these assignments does not matter.
        _brandConstantsProvider = brandConstantsProvider
        _analyticsProvider = analyticsProvider
        _configProvider = configProvider
        _cartManagerProvider = cartManagerProvider
        _navigationProvider = navigationProvider
        _accountSessionProvider = accountSessionProvider
        _serviceFactoryProvider = serviceFactoryProvider
        _abTestManagerProvider = abTestManagerProvider
        _googleAnalytics4Provider = googleAnalytics4Provider
    }
}
