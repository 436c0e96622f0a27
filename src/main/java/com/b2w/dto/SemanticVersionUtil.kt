/*
 * Checks a version string against an npm-style range with semver4j, giving false instead of
 * throwing when either string fails to parse.
 */
package com.b2w.dto

import com.vdurmont.semver4j.Requirement
import com.vdurmont.semver4j.Semver

object SemanticVersionUtil {
    @JvmStatic
    fun versionSatisfiesRequirement(
        version: String,
        requirement: String
    ): Boolean {
        // For example, "1.4.0" satisfies "^1.2.0", while "2.0.0" or a malformed version does not.
        return try {
            val semanticVersion = Semver(version, Semver.SemverType.NPM)
            semanticVersion.satisfies(Requirement.buildNPM(requirement))
        } catch (e: Exception) {
            false
        }
    }
}
