/*
 * Names the API environments a feature endpoint can be chosen for through IFeature.getEndpoint.
 */
package io.galvidor.core.config

enum class APIFlow {
    PF,
    NPF,
    PPF,
    STAGING,
    INTERNAL,
    EXTERNAL
}
