package io.galvidor.util.extension

import android.os.Bundle

/**
 * Return the String values of this Bundle as a Map<String, Any>.
 */
fun Bundle.toMap(): Map<String, Any> {
  val map = mutableMapOf<String, Any>()

  val keys = keySet()
  val iterator = keys.iterator()

  while (iterator.hasNext()) {
    val key = iterator.next()

    // Values that are not Strings read as null and are skipped.
    val value = getString(key)
    if (value != null) map[key] = value
  }

  return map
}


fun Bundle.putStringIfNotNullOrBlank(key: String, value: String?): Bundle {
  // Null or blank values add nothing to the Bundle.
  value?.takeIf { it.isNotBlank() }?.let { putString(key, it) }
  return this
}
