package io.galvidor.americanasintegration.contracts

import java.util.HashMap

/**
 * T ties each returned service to its serviceClass argument, so callers need no cast.
 * getRequestContextMap returns a mutable HashMap.
 */
interface IServiceFactoryProvider {

    /**
     * Returns an instance of a REST service
     * */
    fun <T> getJsonService(serviceClass: Class<T>, url: String): T

    /**
     * Returns an instance of a REST service using the ApiKey
     * */
    fun <T> getSecureJsonService(serviceClass: Class<T>, url: String, apiKey: String): T

    /**
     * Returns an instance of a REST service using the request context
     * */
    fun <T> getJsonWithContextService(serviceClass: Class<T>, url: String, apiKey: String): T

    /**
     * Return the User Agent info
     * */
    fun getUserAgentInfo(): String

    /**
     * Return a map with the request context
     * */
    fun getRequestContextMap(): HashMap<String, String>
}
