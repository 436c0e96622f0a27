/*
 * Registers a JCA provider named AndroidKeyStore that serves a KeyStore and an AES KeyGenerator,
 * both backed by one shared in-memory map from alias to key. The generator takes its alias and key
 * size from a parameter spec, makes an AES key with the JDK's own AES generator and files it under
 * that alias. A later KeyStore lookup of the same alias then returns that key. install replaces
 * any provider already registered under the same name.
 */
package com.b2w.productpage

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Stand-in for the device's "AndroidKeyStore" (absent on the JVM): AES keys made on request and kept in memory,
 * so the app's encrypted preferences open. Installed before the app starts (a test's @BeforeClass, AppLauncher).
 */
class AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore stand-in") {

    /**
     * Maps the service types to the nested class names; the JCA creates these classes by
     * reflection, so they need public no-argument constructors.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    /**
     * Holds only key entries: certificate lookups return null, and byte-array or certificate
     * entries throw.
     */
    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Any known alias reports the same fixed date, the epoch, as its creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date(0) else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Copies the keys to a list first, so the enumeration does not follow later changes to the
         * live map.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        /**
         * Load and store do nothing, because the contents live only in the shared map; keys
         * therefore outlast any single KeyStore instance for the life of the JVM.
         */
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    /** Takes a KeyGenParameterSpec (read by name: the class is the sandbox's) and keeps the key under its alias. */
    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * Key size in bits, used when nothing sets it or when the spec reports a size that is not
         * positive.
         */
        private var size = 256

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) {
            size = keysize
        }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            // A spec size of 0 or below gives 256, so a spec of 128 yields a 128-bit key while one
            // of 0 yields a 256-bit key.
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
        }
        /**
         * Makes the key with the JDK AES generator and records it under the alias, so
         * Store.engineGetKey finds it.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    companion object {
        /**
         * Shared by every Store and Generator instance, with no locking.
         */
        private val keys = mutableMapOf<String, Key>()

        fun install() {
            // addProvider does not add a provider whose name is already registered, so removing
            // first makes this new instance the one in use.
            Security.removeProvider("AndroidKeyStore")
            Security.addProvider(AndroidKeyStoreStandIn())
        }
    }
}
