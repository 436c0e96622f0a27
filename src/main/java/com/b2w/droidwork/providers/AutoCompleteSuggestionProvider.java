/*
 * Recent-search suggestion provider whose authority can be set per instance. The String
 * constructor stores that authority and registers it with DATABASE_MODE_QUERIES.
 */
package com.b2w.droidwork.providers;

import android.content.SearchRecentSuggestionsProvider;

public class AutoCompleteSuggestionProvider extends SearchRecentSuggestionsProvider {
    /**
     * Suggestion provider default authority
     */
    public String AUTHORITY = AutoCompleteSuggestionProvider.class.getName();

    public AutoCompleteSuggestionProvider() {

    }

    public  AutoCompleteSuggestionProvider(String authority) {
        this.setAuthority(authority);
        // Must come after setAuthority, because setupSuggestions reads AUTHORITY. The no-argument
        // constructor skips this call.
        setupSuggestions(AUTHORITY, MODE);
    }

    /**
     * Suggestion provider default value
     */
    public final static int MODE = DATABASE_MODE_QUERIES;

    public String getAuthority() {
        return AUTHORITY;
    }

    public void setAuthority(String authority) {
        this.AUTHORITY = authority;
    }
}
