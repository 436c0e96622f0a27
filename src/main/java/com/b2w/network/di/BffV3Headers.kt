package com.b2w.network.di

import com.b2w.network.configs.ConfigBFFV3
import java.util.HashMap

/**
 * This calls selectHeaders anew on every invocation.
 */
private object BffV3Headers: () -> HashMap<String, String> {
    override fun invoke(): HashMap<String, String> {
        return ConfigBFFV3.selectHeaders()
    }

}
