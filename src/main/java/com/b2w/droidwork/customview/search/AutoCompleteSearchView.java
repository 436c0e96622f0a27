/*
 * A search view that sends what the user types, once typing pauses for 250 ms, to a suggestions
 * adapter whose rows subclasses draw through getItemView. Every text change and every collapse is
 * also pushed into a replay subject for outside subscribers. A submitted query, whether typed or
 * picked from the suggestions, is logged to three tracking services, saved as a recent query and
 * then closes the view. Closing hides the dropdown and keyboard, iconifies the view and collapses
 * the menu item passed to setMenuItem.
 */
package com.b2w.droidwork.customview.search;

import android.content.Context;
import android.graphics.PorterDuff;
import android.provider.SearchRecentSuggestions;
import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.b2w.droidwork.FacebookUtils;
import com.b2w.droidwork.R;
import com.b2w.droidwork.adapter.search.SearchSuggestionsAdapter;
import com.b2w.droidwork.analytics.FirebaseAnalyticsUtils;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.logging.CrashlyticsUtils;
import com.jakewharton.rxbinding.widget.RxTextView;

import io.galvidor.core.security.ForterService;
import io.galvidor.core.sharedpreference.ICoreSharedPreferences;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.koin.java.KoinJavaComponent;

import rx.subjects.ReplaySubject;

/**
 * Customized SearchView that supports showing an autocomplete dropdown and saving search queries for recent queries search
 */
public abstract class AutoCompleteSearchView extends SearchView implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

	protected IdentifierUtils mIdentifierUtils;
	protected AutoCompleteTextView mAutoCompleteTextView;
	protected SearchSuggestionsAdapter mSuggestionsAdapter;
	protected SearchRecentSuggestions mRecentSuggestions;
	protected MenuItem mMenuItem;
	/**
	 * A ReplaySubject replays every past value to each new subscriber; it gets each query text
	 * change and the string "close" on collapse.
	 */
	protected ReplaySubject<String> publishSubject = ReplaySubject.create();
	/**
	 * Koin resolves this during field initialisation, which runs before the constructor body calls
	 * init.
	 */
	private ICoreSharedPreferences coreSharedPreferences = KoinJavaComponent.get(ICoreSharedPreferences.class);
	protected String lastQuery;
	private final ForterService forterService = KoinJavaComponent.get(ForterService.class);

	public AutoCompleteSearchView(Context context, String authority, int searchMode) {
		super(context);
		init(context, authority, searchMode);
	}

	/**
	 * Runs from the constructor after super(context) has built SearchView's own layout, so
	 * search_src_text is its internal text field; our adapter replaces the default one there.
	 */
	protected void init(Context context, String authority, int searchMode) {
		mIdentifierUtils = IdentifierUtils.getInstance();
		mAutoCompleteTextView = (AutoCompleteTextView)findViewById(R.id.search_src_text);
		mSuggestionsAdapter = getSuggestionsAdapter(context, authority);
		mAutoCompleteTextView.setAdapter(mSuggestionsAdapter);

		setOnQueryTextListener(this);
		setOnSuggestionListener(this);
		mRecentSuggestions = new SearchRecentSuggestions(context, authority, searchMode);
		// Debounce emits only the last text of a burst: typing "t" then "v" within 250 ms yields
		// one update with "tv". It emits on a background scheduler, so the adapter update is
		// posted back to the view's thread.
		RxTextView.textChanges(mAutoCompleteTextView)
				.debounce(250, TimeUnit.MILLISECONDS)
				.doOnError(exception -> {
					exception.printStackTrace();
					CrashlyticsUtils.logException(exception);
				})
				.subscribe(text -> {
					if (text != null) {
						mAutoCompleteTextView.post(() -> mSuggestionsAdapter.updateAutoComplete(text.toString()));
					}
				},
				error -> {
					error.printStackTrace();
					CrashlyticsUtils.logException(error);
		});
	}

	protected SearchSuggestionsAdapter getSuggestionsAdapter(Context context, String authority) {
		// An anonymous adapter that hands row drawing to the abstract getItemView, passing the
		// row's view type and its text.
		return new SearchSuggestionsAdapter(context, authority) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				int type = getItemViewType(position);
				Spanned historyText = getItem(position);
				return AutoCompleteSearchView.this.getItemView(position, convertView, parent, type, historyText);
			}
		};
	}

	public abstract View getItemView(int position, View convertView, ViewGroup parent, int type, Spanned historyText);

	@Override
	public void onActionViewCollapsed() {
		super.onActionViewCollapsed();
		// Subscribers get "close" to tell a collapse apart from ordinary query text.
		publishSubject.onNext("close");
	}

	@Override
	public boolean onQueryTextChange(String query) {
		publishSubject.onNext(query);
		// Returning false leaves SearchView's default handling of the change in place.
		return false;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		// Tracking and saving happen before dismiss; returning true marks the submit as handled by
		// this listener.
		trackSearch(query);
		mRecentSuggestions.saveRecentQuery(query, null);
		dismiss();
		return true;
	}

	private void trackSearch(String query) {
		FacebookUtils.getInstance().logSearch(query);
		FirebaseAnalyticsUtils.getInstance().trackSearch(query);
		forterService.trackSearch(query);
	}

	@Override
	public boolean onSuggestionSelect(int position) {
		return false;
	}

	@Override
	public boolean onSuggestionClick(int position) {
		// Passing submit=true routes the clicked suggestion through onQueryTextSubmit, so it is
		// tracked, saved and dismissed like a typed query.
		this.setQuery(mSuggestionsAdapter.getItem(position).toString(), true);
		return true;
	}

	public void dismiss() {
		// Any exception in these steps is logged and swallowed, and the steps after it are
		// skipped.
		try {
			mAutoCompleteTextView.dismissDropDown();
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(mAutoCompleteTextView.getWindowToken(), 0);
			this.setIconified(true);
			this.clearFocus();
			// Calling this directly also emits "close" to the subject.
			onActionViewCollapsed();
			MenuItemCompat.collapseActionView(mMenuItem);
		} catch (Exception exception) {
			exception.printStackTrace();
			CrashlyticsUtils.logException(exception);
		}
	}

	public boolean shouldDismiss() {
		// Returns true when the key was never saved.
		return coreSharedPreferences.getBoolean("SHOULD_DISMISS_SEARCH_BAR", true);
	}

	public void setDismissUponRestart(boolean shouldDismissUponRestart) {
		coreSharedPreferences.saveBoolean("SHOULD_DISMISS_SEARCH_BAR", shouldDismissUponRestart);
	}

	public void setMenuItem(MenuItem menuItem) {
		this.mMenuItem = menuItem;
	}

	/**
	 * Each lookup expects the matching internal view to exist in the inflated layout.
	 */
	public void tintSearchView(int color) {
		((TextView)findViewById(R.id.search_badge)).setTextColor(color);
		((TextView)findViewById(R.id.search_src_text)).setTextColor(color);
		((ImageView)findViewById(R.id.search_button)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		((ImageView)findViewById(R.id.search_mag_icon)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		((ImageView)findViewById(R.id.search_close_btn)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		((ImageView)findViewById(R.id.search_go_btn)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
		((ImageView)findViewById(R.id.search_voice_btn)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}

	public void setLastQuery(String lastQuery) {
		this.lastQuery = lastQuery;
	}

	public void onActionViewExpanded() {
		super.onActionViewExpanded();
		// Restores the last query without submitting it; a null or blank value leaves the field as
		// it is.
		if (StringUtils.isNotBlank(lastQuery)) {
			setQuery(lastQuery, false);
		}
	}
}
