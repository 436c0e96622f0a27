/*
 * A function object that supplies query parameters, returning ConfigZipCode.selectQueryParameter()
 * on every invocation.
 */
package com.b2w.network.di

import com.b2w.network.configs.ConfigZipCode

import java.util.HashMap

internal object ZipCodeQueryParameters : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return ConfigZipCode.selectQueryParameter()
    }
}
