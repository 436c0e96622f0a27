/*
 * Adds an optional leading context row to the search suggestions adapter. A marker string placed
 * first in the list gets its own view type, and the recent-search rows after it are shifted down
 * by one position.
 */
package com.b2w.droidwork.adapter.search;

import android.content.Context;
import android.widget.Filterable;

/**
 * Adapter for search suggestions.
 */
public abstract class SearchContextSuggestionsAdapter extends SearchSuggestionsAdapter implements Filterable {
	
	/**
	 * Used to identify Context view type on getView
	 */
	public static final int SEARCH_CONTEXT_VIEW = 2;
	
	protected SearchContextSuggestionsAdapter(Context ctx, String authority) {
		super(ctx, authority);
	}
	
	/**
	 * The base class calls this right after clearing the list, so the marker lands at index 0,
	 * where hasContextItem looks for it.
	 */
	protected void addContextItem() {
		suggestionsList.add("mSearchContext");
	}
	
	@Override
	public int getViewTypeCount() {
		return 3;
	}
	
	@Override
	public int getItemViewType(int position) {
		int contextOffset = hasContextItem() ? 1 : 0;
		if(contextOffset == 1 && position == 0) {
			return SEARCH_CONTEXT_VIEW;
		}
		if(recentSearchesCursor == null) {
			return SearchSuggestionsAdapter.SUGGESTION_VIEW_TYPE;
		}
		// Example: with a context row and 7 recent rows counted, the cap is 5, so positions 1 to 5
		// are recent and position 6 onward are suggestions. With 3 counted, only positions 1 to 3
		// are recent.
		int maxRecentCount = recentSearchesCount < SearchSuggestionsAdapter.RECENT_HISTORY_LIMIT ? recentSearchesCount : SearchSuggestionsAdapter.RECENT_HISTORY_LIMIT;
		if(position < maxRecentCount + contextOffset) {
			return SearchSuggestionsAdapter.RECENT_VIEW_TYPE;
		} else {
			return SearchSuggestionsAdapter.SUGGESTION_VIEW_TYPE;
		}
	}
	
	private boolean hasContextItem() {
		return !suggestionsList.isEmpty() && "mSearchContext".equals(suggestionsList.get(0));
	}
	
}
