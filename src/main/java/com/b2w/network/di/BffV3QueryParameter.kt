/*
 * Exposes ConfigBFFV3's query parameters as a function that calls selectQueryParameter again on
 * every invocation.
 */
package com.b2w.network.di

import com.b2w.network.configs.ConfigBFFV3
import java.util.HashMap

private object BffV3QueryParameter : () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return ConfigBFFV3.selectQueryParameter()
    }

}
