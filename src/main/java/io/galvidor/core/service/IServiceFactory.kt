/*
 * Generic factory returning a service of the requested class for a base URL. The secure and app
 * BFF variants also take a nullable API key.
 */
package io.galvidor.core.service

interface IServiceFactory {
    fun <T> getJsonService(serviceClass: Class<T>, url: String): T
    fun <T> getJsonWithContextService(serviceClass: Class<T>, url: String): T
    fun <T> getSecureJsonService(serviceClass: Class<T>, url: String, apiKey: String?): T
    fun <T> getSecureJsonWithContextService(serviceClass: Class<T>, url: String, apiKey: String?): T
    fun <T> getAppBFFService(serviceClass: Class<T>, url: String, apiKey: String?): T
}
