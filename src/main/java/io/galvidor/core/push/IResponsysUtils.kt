/*
 * Exposes a device identifier at the push utilities level.
 */
package io.galvidor.core.push

interface IResponsysUtils {

    val deviceId: String
}
