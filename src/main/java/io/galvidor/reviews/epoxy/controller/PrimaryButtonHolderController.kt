/*
 * Keeps the binding of the last bound primary button so setEnabled can restyle it later; calling
 * setEnabled before any bind throws.
 */
package io.galvidor.reviews.epoxy.controller

import com.b2w.utils.extensions.setClickEnabled

import io.galvidor.reviews.databinding.HolderPrimaryButtonBinding

class PrimaryButtonHolderController {
    lateinit var binding: HolderPrimaryButtonBinding

    fun setEnabled(isEnabled: Boolean) {
        binding.root.run {
            setContainedEnabledState(isEnabled)
            setClickEnabled(isEnabled)
        }
    }
}
