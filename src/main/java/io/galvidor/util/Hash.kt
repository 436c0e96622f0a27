package io.galvidor.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Hash {
  fun hashSHA384(input: String): String = try {
    val md = MessageDigest.getInstance("SHA-384")
    val bytes = md.digest(input.toByteArray())
    // Signum 1 reads the digest as unsigned; a first byte of 0x0F gives 95 chars before padding.
    var hex = BigInteger(1, bytes).toString(16) // bytes to hex
    /* 384 bit hash is converted to a 96 char hex string. But as BigInteger
    strips leading zeros, we need to pad it with zeros to get to 96 chars. */
    while (hex.length < 96) {
      hex = "0$hex"
    }
    hex
  } catch (e: NoSuchAlgorithmException) {
    throw RuntimeException(e)
  }
}
