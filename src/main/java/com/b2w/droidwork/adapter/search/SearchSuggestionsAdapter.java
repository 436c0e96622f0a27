/*
 * Base adapter that builds one list of strings from recent searches held by a content provider and
 * from autocomplete results returned by SearchApiService. updateAutoComplete drives it: for
 * queries of at least two characters it fetches remote results on an io thread and rebuilds the
 * list on the main thread. The rebuilt list holds a context hook, then recent rows, then remote
 * results; shorter queries or failures rebuild it with recent rows only. getItemViewType relies on
 * that order to tag the leading rows as recent.
 */
package com.b2w.droidwork.adapter.search;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.b2w.droidwork.service.SearchApiService;
import com.b2w.utils.logging.CrashlyticsUtils;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adapter for search suggestions.
 */
public abstract class SearchSuggestionsAdapter extends BaseAdapter implements Filterable {

    /**
     * Used to identify Recent view type on getView
     */
    public static final int RECENT_VIEW_TYPE = 0;

    /**
     * Used to identify Suggestion view type on getView
     */
    public static final int SUGGESTION_VIEW_TYPE = 1;

    /**
     * Caps both the recent rows copied from the cursor and the size of the recent block in
     * getItemViewType.
     */
    static final int RECENT_HISTORY_LIMIT = 5;

    /**
     * Each adapter instance holds its own list.
     */
    ArrayList<String> suggestionsList = new ArrayList<>();

    protected Context mContext;
    private String mQuery;
    private SearchApiService mSearchApiService;
    private Uri contentUri;

    /**
     * Closed right after reading; afterwards only its non-null value matters, telling
     * getItemViewType that recent rows were queried.
     */
    Cursor recentSearchesCursor;
    int recentSearchesCount;

    /**
     * A Handler built with no arguments is bound to the looper of the thread that creates the
     * adapter, so the rebuild runs there. No context item is added on this path. If the query
     * throws, the exception is printed and the notify is skipped.
     */
    private Handler mShowRecentItemOnlyChangedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                suggestionsList.clear();
                getRecentSearches();
                SearchSuggestionsAdapter.this.notifyDataSetChanged();
            } catch(Exception e) {
                e.printStackTrace();
            }
            super.handleMessage(msg);
        }
    };

    protected SearchSuggestionsAdapter(Context context, String authority) {
        this.mContext = context;
        mSearchApiService = new SearchApiService();
        contentUri = Uri.parse(String.format("content://%s/%s", authority, "search_suggest_query"));
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public int getCount() {
        return suggestionsList.size();
    }

    @Override
    @SuppressWarnings("deprecation")
    public Spanned getItem(int index) {
        // Out-of-range positions give an empty Spanned instead of throwing.
        if(index >= suggestionsList.size()) {
            return Html.fromHtml("");
        }

        // Every case-sensitive occurrence of the query is wrapped in a bold tag before HTML
        // parsing, so "tv led" with query "tv" renders "tv" in bold. mQuery is set by
        // updateAutoComplete, which must run before items are read.
        return Html.fromHtml(suggestionsList.get(index).replace(mQuery, "<b style='backgroundColor:white'>" + mQuery + "</b>"));
    }

    public void updateAutoComplete(final String constraint) {
        mQuery = constraint;

        if(constraint.length() >= 2) {
            // The network call runs on io and the list is rebuilt on the main thread, where the
            // adapter is notified.
            mSearchApiService.getAutocompleteSuggestions(constraint)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    list -> {
                        // Clearing first and then adding the context item, recent rows and remote
                        // results in this order is what the view-type logic depends on.
                        suggestionsList.clear();
                        addContextItem();
                        getRecentSearches();
                        if(list != null && !list.isEmpty()) {
                            suggestionsList.addAll(list);
                        }
                        SearchSuggestionsAdapter.this.notifyDataSetChanged();
                    },
                    e -> {
                        CrashlyticsUtils.logException(e);
                        // On failure the list falls back to recent searches only, through the
                        // handler.
                        mShowRecentItemOnlyChangedHandler.sendEmptyMessage(1);
                    }
            );

        } else {
            mShowRecentItemOnlyChangedHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Matches rows containing the query anywhere ("%tv%") or equal to it ("tv"). The sort-order
     * argument carries a limit clause for the provider behind contentUri to interpret.
     */
    private Cursor cursorForRecentSearches(String query) {
        ContentResolver cr = mContext.getContentResolver();
        String[] projection = {SearchManager.SUGGEST_COLUMN_TEXT_1};
        String[] args = new String[] {
            "%" + query + "%",
            query
        };
        String orderBy = " FACET_QUERY_LIMIT " + RECENT_HISTORY_LIMIT;

        return cr.query(contentUri, projection, SearchManager.SUGGEST_COLUMN_TEXT_1 + " LIKE ? OR " + SearchManager.SUGGEST_COLUMN_TEXT_1 + " LIKE ? ", args, orderBy);
    }

    /**
     * Adds at most RECENT_HISTORY_LIMIT rows. The cursor's count, kept before it is closed, is
     * what getItemViewType reads to size the recent block.
     */
    private void getRecentSearches() {
        int limit = 0;
        recentSearchesCursor = cursorForRecentSearches(mQuery);
        while(recentSearchesCursor.moveToNext()) {
            if(limit >= RECENT_HISTORY_LIMIT) {
                break;
            }

            // Only SUGGEST_COLUMN_TEXT_1 is projected, so that is the column read from each row.
            suggestionsList.add(recentSearchesCursor.getString(recentSearchesCursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            limit++;
        }
        recentSearchesCount = recentSearchesCursor.getCount();
        recentSearchesCursor.close();
    }

    @Override
    public Filter getFilter() {
        // Nothing is narrowed here: performFiltering reports the current item count, with a null
        // constraint leaving it 0. publishResults refreshes the list only when that count is above
        // zero.
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                FilterResults filter = new FilterResults();
                if (constraint != null) {
                    filter.count = SearchSuggestionsAdapter.this.getCount();
                }
                return filter;
            }
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Without a context row the recent block starts at position 0; a null cursor means recent
        // searches were never queried, so every row is a suggestion.
        if(recentSearchesCursor == null) {
            return SUGGESTION_VIEW_TYPE;
        }
        int maxRecentCount = recentSearchesCount < RECENT_HISTORY_LIMIT ? recentSearchesCount : RECENT_HISTORY_LIMIT;
        if(position < maxRecentCount) {
            return RECENT_VIEW_TYPE;
        } else {
            return SUGGESTION_VIEW_TYPE;
        }
    }

    /**
     * No-op hook; the context subclass overrides it to insert its marker row first.
     */
    protected void addContextItem() {}

}
