package com.b2w.droidwork.fragment

import androidx.fragment.app.Fragment
import com.b2w.utils.IdentifierUtils

/**
 * Base of the app's fragments; resources are looked up by name through mIdentifierUtils.
 */
open class B2WBaseFragment : Fragment() {
    protected val mIdentifierUtils: IdentifierUtils = IdentifierUtils.getInstance()
}
