/*
 * Holds one hostname and its set of certificate pin hashes, built from a Bundle whose "domain" and
 * "hashes" entries must both be present.
 */
package io.galvidor.core.security

import android.os.Bundle

import java.io.InvalidObjectException

data class DomainCertificateHashes(val hostname: String, val hashes: Set<String>) {

    companion object {

        const val DOMAIN_EXTRA_KEY = "domain"
        const val HASHES_EXTRA_KEY = "hashes"

        /**
         * A repeated hash in the list appears only once in the resulting set.
         */
        fun extract(bundle: Bundle) : DomainCertificateHashes {

            if(!bundle.containsKey(DOMAIN_EXTRA_KEY) || !bundle.containsKey(HASHES_EXTRA_KEY)) {

                throw InvalidObjectException("Retrieved bundle config for certificate pinning was in invalid format")
            }

            // If a key is present but holds null, the !! throws NullPointerException rather than
            // InvalidObjectException.
            val hostname = bundle.getString(DOMAIN_EXTRA_KEY)!!
            val hashes = bundle.getStringArrayList(HASHES_EXTRA_KEY)!!.toSet()

            return DomainCertificateHashes(hostname, hashes)
        }
    }
}
