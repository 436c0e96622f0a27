/*
 * A function object that supplies headers, returning ConfigZipCode.selectHeaders() on each call.
 */
package com.b2w.network.di

import com.b2w.network.configs.ConfigZipCode

import java.util.HashMap

internal object ZipCodeHeaders : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return ConfigZipCode.selectHeaders()
    }
}
