/*
 * Sealed base type for results, covariant in its value type; it is deprecated in favour of
 * io.galvidor.util.Result.
 */
package com.b2w.utils

@Deprecated("Usar o novo: io.galvidor.util.Result")
sealed class Result<out R>
