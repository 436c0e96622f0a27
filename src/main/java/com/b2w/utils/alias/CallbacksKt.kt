/*
 * Function type aliases for callbacks, named by parameter count and return type.
 */
package com.b2w.utils.alias

typealias VoidCallback = () -> Unit

typealias Callback0<T> = () -> T

typealias Callback1Any<T1> = (T1) -> Any

typealias Callback1Unit<T1> = (T1) -> Unit

typealias Callback2<T1, T2> = (T1, T2) -> Unit
