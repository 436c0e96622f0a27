/*
 * Binds CoroutineWrapper to nullable AddressStorage values, with AddressChangeWatcherAdapter as
 * the address source.
 */
package io.galvidor.core.manager

import com.b2w.dto.model.AddressStorage
import com.b2w.utils.CoroutineWrapper

class AddressChangeWatcher(
    adapter: AddressChangeWatcherAdapter
): CoroutineWrapper<AddressStorage?>(adapter)
