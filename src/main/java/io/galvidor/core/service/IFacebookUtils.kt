/*
 * Contract for clearing stored Facebook advanced matching data.
 */
package io.galvidor.core.service

interface IFacebookUtils {
    fun cleanFacebookAdvancedMatchingData()
}
