/*
 * Builds the host-to-pin-hash map for certificate pinning. It combines pins built into the brand
 * with pins delivered by the remote "certificatePinner" feature. Remote bundles are parsed into
 * DomainCertificateHashes and grouped by hostname. The result is then merged with the brand map,
 * so each host ends up with the union of all its hashes. If the remote list is missing or empty,
 * the brand pins are returned as they are.
 */
package io.galvidor.core.security

import io.galvidor.core.BrandConfig
import io.galvidor.core.config.IConfigProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CertificatePinnerConfigurationHelper(
    configurationProvider: IConfigProvider
) : ICertificatePinnerConfigurationHelper, KoinComponent {

    /**
     * The feature object is fetched once, at construction. isEnabled and hostnamePins both read
     * from this held instance.
     */
    private val certificatePinnerFeature = configurationProvider.getFeatureByKey(CERTIFICATE_PINNER_FEATURE)
    /**
     * Resolved lazily through Koin on first access.
     */
    private val brandConfig: BrandConfig by inject()

    /**
     * Collapses a host's list of hash sets into one deduplicated set. For example, "a.com" with
     * [{p1,p2},{p2,p3}] becomes "a.com" to {p1,p2,p3}.
     */
    private val flattenDomainCertificateHashes =
        { entry: Map.Entry<String, List<Set<String>>> ->
            val flatten = entry.value.flatten()
            entry.key to flatten.toSet()
        }

    override val isEnabled: Boolean get() {
        return certificatePinnerFeature.isFeatureEnabled
    }

    /**
     * The whole map is recomputed on every read. Nothing is cached.
     */
    override val hostnamePins: Map<String, Set<String>> get() {
        val domainCertificateHashesBundleList: List<DomainCertificateHashes> =
            certificatePinnerFeature.getBundleArrayListExtraValue(DOMAIN_CERTIFICATE_HASHES_EXTRA)
                ?.map { DomainCertificateHashes.extract(it) }
                ?: emptyList()

        if (domainCertificateHashesBundleList.isEmpty()) {
            return brandConfig.hostnamePins
        }

        // Several remote entries for the same hostname are grouped together, so their hashes are
        // combined rather than one replacing another.
        val domainCertificateHashesMap = domainCertificateHashesBundleList
            .groupBy { it.hostname }
            .mapValues { (_, certificateHashes) ->
                certificateHashes.map { it.hashes }.toMutableList()
            }.map {
                flattenDomainCertificateHashes(it)
            }.toTypedArray().let {
                mapOf(*it)
            }

        // Brand pins and remote pins for the same host are merged, not overwritten
        val resultHashes = brandConfig.hostnamePins.asSequence().plus(
            domainCertificateHashesMap.asSequence()
        )

        // The brand and remote sequences are regrouped by host. For example, brand "x" {a} plus
        // remote "x" {b} yields "x" {a,b}.
        return resultHashes
            .groupBy { it.key }
            .mapValues { (_, certificateHashes) ->
                certificateHashes.map { it.value }.toMutableList()
            }.map {
                flattenDomainCertificateHashes(it)
            }.toTypedArray().let {
                mapOf(*it)
            }
    }

    companion object {
        const val CERTIFICATE_PINNER_FEATURE = "certificatePinner"
        const val DOMAIN_CERTIFICATE_HASHES_EXTRA = "domainCertificateHashes"
    }
}
