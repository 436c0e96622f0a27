package com.b2w.uicomponents.utils

import android.view.View
import androidx.viewbinding.ViewBinding
import com.b2w.utils.BaseEpoxyHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

/**
 * Holder of a [ViewBindingEpoxyModelWithHolder]. The binding type is the model's type argument,
 * and its static bind(View) binds the item view.
 */
class ViewBindingHolder(private val epoxyModelClass: Class<*>) : BaseEpoxyHolder() {

    lateinit var viewBinding: ViewBinding
        private set

    override fun bindView(itemView: View) {
        super.bindView(itemView)
        viewBinding = bindMethodOf(epoxyModelClass).invoke(null, itemView) as ViewBinding
    }

    private companion object {
        /**
         * One lookup per model class; holders of the same model reuse it.
         */
        val bindMethods = ConcurrentHashMap<Class<*>, Method>()

        fun bindMethodOf(modelClass: Class<*>): Method = bindMethods.getOrPut(modelClass) {
            bindingClassOf(modelClass).getDeclaredMethod("bind", View::class.java)
        }

        /**
         * Walks up from the generated model (e.g. Foo_ -> Foo) to the
         * ViewBindingEpoxyModelWithHolder<FooBinding> supertype.
         */
        fun bindingClassOf(modelClass: Class<*>): Class<*> {
            var current: Class<*>? = modelClass
            while (current != null) {
                val superType = current.genericSuperclass
                if (superType is ParameterizedType &&
                    superType.rawType == ViewBindingEpoxyModelWithHolder::class.java
                ) {
                    return superType.actualTypeArguments[0] as Class<*>
                }
                current = current.superclass
            }
            throw IllegalStateException(
                "${modelClass.name} must extend ViewBindingEpoxyModelWithHolder with its binding type"
            )
        }
    }
}
