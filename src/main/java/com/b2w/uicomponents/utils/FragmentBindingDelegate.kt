package com.b2w.uicomponents.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate to help inflate and destroy a binding tied with an [Fragment]'s life cycle.
 * Use this if you want to store your inflated layout object. The logic is responsible for taking care of the
 * inflate and the disposal of the object.
 * You can get this delegate by using [Fragment.viewBinding]
 */
class FragmentBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val bindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
    private var _binding: T? = null
    private val binding: T get() = _binding ?: bindView()

    /**
     * Each new view lifecycle gets its own observer, so the cached binding is dropped whenever the
     * view is destroyed, not only the fragment.
     */
    private val viewLifecycleOwnerObserver: Observer<LifecycleOwner?> = Observer { viewLifecycleOwner ->
        viewLifecycleOwner?.lifecycle?.addObserver(ViewLifecycleObserver())
    }

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to remove it automatically, so it is paired with the removal
        // in onDestroy.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding

    inner class ViewLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Clearing here makes the next read bind the fragment's new view instead of keeping
            // the destroyed one.
            _binding = null
        }
    }

    private fun bindView(): T {
        // Reading before a view exists, or after it is destroyed, throws instead of binding a null
        // view.
        val hasView = fragment.view != null
        if (!hasView) {
            throw IllegalStateException(
                "Fragment View is null. " +
                        "Did you forgot to set your layout id? e.g. 'MyFragment : Fragment(R.layout.my_fragment)'."
            )
        } else {
            return bindingFactory(fragment.requireView()).also {
                _binding = it
            }
        }
    }
}
