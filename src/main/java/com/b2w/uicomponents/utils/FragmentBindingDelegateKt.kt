package com.b2w.uicomponents.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A property delegate to help inflate and destroy a binding tied with an [Fragment]'s life cycle.
 * Use this if you want to store your inflated layout object. The logic is responsible for taking care of the
 * inflate and the disposal of the object.
 * @param inflater The inner reference to use to inflate the binding.
 * @return A custom property delegate to handle the binding inflate and cleaning up.
 */
fun <T : ViewBinding> Fragment.viewBinding(inflater: (View) -> T): FragmentBindingDelegate<T> {
    // The factory gets the fragment's already created root view, so the layout itself must come
    // from the fragment, e.g. through its layout id constructor.
    return FragmentBindingDelegate(this, inflater)
}
