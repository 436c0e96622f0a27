package io.galvidor.core.testing

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * A test double of interface [T]: each call goes to [answer] with the method name and arguments;
 * a null answer gives the return type's zero value (null, false or 0).
 */
inline fun <reified T : Any> fake(noinline answer: (name: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
    fakeOf(T::class.java, answer)

fun <T : Any> fakeOf(type: Class<T>, answer: (name: String, args: List<Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "fake ${type.simpleName}"
            else -> answer(method.name, args?.toList() ?: emptyList()) ?: zeroOf(method)
        }
    })

private fun zeroOf(method: Method): Any? = when (method.returnType) {
    java.lang.Boolean.TYPE -> false
    java.lang.Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Double.TYPE -> 0.0
    java.lang.Float.TYPE -> 0f
    else -> null
}
