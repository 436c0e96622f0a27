/*
 * Registers the kit's core services with Koin as a module, binding each implementation to the
 * interface other code requests. Every entry is a single, so Koin builds it once per container and
 * hands the same instance to every later lookup. Because createdAtStart is false, nothing is built
 * until first requested. At that point Koin follows the get() calls and builds dependencies first,
 * so the order of declarations inside the block does not matter.
 */
package com.b2w.droidwork.application

import com.b2w.droidwork.FacebookUtils
import com.b2w.droidwork.analytics.DatadogConfigHelperImplementation
import com.b2w.droidwork.configs.DroidCoreConfigHelper
import com.b2w.droidwork.configs.IDroidCoreConfigHelper
import com.b2w.droidwork.configs.SharedConfigHelper
import com.b2w.droidwork.constant.KitCoreConstants
import com.b2w.droidwork.model.AddressStorageFactory
import com.b2w.droidwork.model.productpage.ProductPageActivityParamsUtils
import com.b2w.droidwork.security.AkamaiConfig
import com.b2w.droidwork.security.AkamaiConfigImpl
import com.b2w.droidwork.security.AkamaiDialogConfig
import com.b2w.droidwork.security.AkamaiDialogConfigImpl
import com.b2w.droidwork.security.AntiBot
import com.b2w.droidwork.security.AntiBotImpl
import com.b2w.droidwork.security.ForterConfigHelperImplementation
import com.b2w.droidwork.service.AddressApiService
import com.b2w.droidwork.service.CartApiService
import com.b2w.droidwork.service.FeatureRegionApiService
import com.b2w.droidwork.service.RegionApiService
import com.b2w.droidwork.service.ServiceFactory
import com.b2w.droidwork.service.interceptor.AntiBotInterceptor
import com.b2w.droidwork.service.interceptor.NetworkingLogInterceptor
import com.b2w.dto.factory.IAddressStorageFactory
import io.galvidor.core.analytics.DatadogConfigHelper
import io.galvidor.core.config.ISharedConfigHelper
import io.galvidor.core.constants.CoreConstants
import io.galvidor.core.manager.IAddressApiService
import io.galvidor.core.manager.IFeatureRegionApiService
import io.galvidor.core.manager.IProductPageActivityParamsUtils
import io.galvidor.core.manager.IRegionApiService
import io.galvidor.core.security.CertificatePinnerConfigurationHelper
import io.galvidor.core.security.ForterConfigHelper
import io.galvidor.core.security.ICertificatePinnerConfigurationHelper
import io.galvidor.core.service.ICartApiService
import io.galvidor.core.service.IFacebookUtils
import io.galvidor.core.service.IServiceFactory
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

object KitCoreDependencyInjectionModules {

	/**
	 * Holds one module; a further module means another element in this array.
	 */
	val modules = arrayOf(
		module(createdAtStart = false) {
			single<IDroidCoreConfigHelper> { DroidCoreConfigHelper() }
			// Qualified by name so a bare Boolean binding is not matched by type alone; consumers
			// must ask with the same named("isDebug") qualifier. The flag is read on first
			// request, not when the module is declared.
			single(named("isDebug")) { B2WApplication.IS_DEBUG }
			// Named so this Interceptor is told apart from other Interceptor bindings; a lookup by
			// plain Interceptor type without the qualifier will not return it.
			single<Interceptor>(named("networkingLogInterceptor")) { NetworkingLogInterceptor() }
			single<CoreConstants> { KitCoreConstants() }
			// Feature settings are fetched by service key only when this singleton is first
			// resolved, and the cached instance keeps them afterwards.
			single<ForterConfigHelper> { ForterConfigHelperImplementation(B2WApplication.getFeatureByService("forter"), B2WApplication.IS_DEBUG) }
			single<DatadogConfigHelper> { DatadogConfigHelperImplementation(B2WApplication.getFeatureByService("datadog")) }
			single<AkamaiConfig> { AkamaiConfigImpl(get()) }
			single<AkamaiDialogConfig> { AkamaiDialogConfigImpl(get()) }
			// The explicit type argument ties the second constructor argument to the AkamaiConfig
			// binding above, so AntiBot shares that one instance.
			single<AntiBot> { AntiBotImpl(get(), get<AkamaiConfig>()) }
			single<AntiBotInterceptor> { AntiBotInterceptor(get<AntiBot>()) }
			single<ICertificatePinnerConfigurationHelper> { CertificatePinnerConfigurationHelper(get()) }
			single<ISharedConfigHelper> { SharedConfigHelper() }
			single<IAddressStorageFactory> { AddressStorageFactory(get()) }
			single<ICartApiService> { CartApiService() }
			single<IAddressApiService> { AddressApiService(get(), get()) }
			// Reuses the IAddressApiService singleton rather than building a second one.
			single<IFeatureRegionApiService> { FeatureRegionApiService(get(), get<IAddressApiService>()) }
			single<IRegionApiService> { RegionApiService() }
			// Koin caches whatever instance FacebookUtils.getInstance() returns on first lookup.
			single<IFacebookUtils> { FacebookUtils.getInstance() }
			single<IServiceFactory> { ServiceFactory.instance }
			single<IProductPageActivityParamsUtils> { ProductPageActivityParamsUtils() }
		}
	)
}
