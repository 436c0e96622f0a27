/*
 * Implements IIntentProvider with an empty body, forwarding the ICoreIntentProvider and
 * IAppProductIntentProvider members to the two constructor instances through Kotlin delegation.
 */
package io.galvidor.main.provider

import io.galvidor.core.manager.IAppProductIntentProvider
import io.galvidor.core.manager.ICoreIntentProvider
import io.galvidor.core.manager.IIntentProvider

class IntentProvider(
    coreIntentProvider: ICoreIntentProvider,
    appProductIntentProvider: IAppProductIntentProvider
) : IIntentProvider,
    ICoreIntentProvider by coreIntentProvider,
    IAppProductIntentProvider by appProductIntentProvider
