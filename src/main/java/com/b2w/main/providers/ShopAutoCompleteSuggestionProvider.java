/*
 * Sets this provider's authority string, then passes the inherited AUTHORITY field and mode 1 to
 * setupSuggestions.
 */
package com.b2w.main.providers;

import com.b2w.droidwork.providers.AutoCompleteSuggestionProvider;

public class ShopAutoCompleteSuggestionProvider extends AutoCompleteSuggestionProvider {
    public ShopAutoCompleteSuggestionProvider() {
        setAuthority("com.b2w.main.providers.ShopAutoCompleteSuggestionProvider");
        setupSuggestions(AUTHORITY, 1);
    }
}
