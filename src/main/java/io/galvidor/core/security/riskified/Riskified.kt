/*
 * Contract for a beacon exposing cookie and token, session updates and request logging.
 */
package io.galvidor.core.security.riskified

interface Riskified {
    val riskifiedCookie: String?
    val riskifiedToken: String?
    fun updateSessionToken(newToken: String)
    fun logRequest(requestURL: String)
}
