/*
 * Abstracts the device check behind one yes/no query.
 */
package io.galvidor.core.security

interface IDeviceSecurityHelper {
    fun isExposedToSecurityBreach() : Boolean
}
