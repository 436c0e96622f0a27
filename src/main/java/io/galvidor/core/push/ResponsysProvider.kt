/*
 * Adapts IResponsysUtils to IResponsysProvider by forwarding the device identifier on each read.
 */
package io.galvidor.core.push

class ResponsysProvider(
    private val responsysUtils: IResponsysUtils
) : IResponsysProvider {

    override val deviceId: String
        get() = responsysUtils.deviceId
}
