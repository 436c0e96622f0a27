/*
 * Exposes a device identifier from a push provider abstraction.
 */
package io.galvidor.core.push

interface IResponsysProvider {

    val deviceId: String
}
