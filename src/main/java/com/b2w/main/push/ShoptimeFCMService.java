/*
 * Extends BaseFCMService; its brand server registration hook ignores the token.
 */
package com.b2w.main.push;

import com.b2w.droidwork.push.BaseFCMService;

public class ShoptimeFCMService extends BaseFCMService {

    @Override
    protected void registerBrandSpecificServers(String token) {

    }

}
