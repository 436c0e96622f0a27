/*
 * Drops one leading slash; null gives an empty string, and a lone "/" is kept.
 */
@file:JvmName("StringUtilsKt")

package io.galvidor.util

fun removeFirstUrlSlash(url: String?): String {
  var urlToReturn = url
  if (urlToReturn != null && urlToReturn.length > 1 && urlToReturn.startsWith("/")) {
    urlToReturn = urlToReturn.substring(1)
  }
  return urlToReturn ?: ""
}
