/*
 * Binds the activity_networking_log layout, whose root ConstraintLayout holds four ImageButtons, a
 * header View, an EpoxyRecyclerView and a SearchView, each exposed as a public final field.
 * inflate creates the tree and delegates to bind, which resolves the seven child ids one after
 * another. bind calls the private constructor only when every lookup has succeeded. A missing
 * child ends bind with a NullPointerException carrying that child's resource name, so a mismatch
 * between this class and the layout shows up at bind time rather than at first use of a field.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.debugmode.R;

public final class ActivityNetworkingLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClearRequests;

  @NonNull
  public final ImageButton buttonExitNetworkingLog;

  @NonNull
  public final ImageButton buttonOpenFilter;

  @NonNull
  public final ImageButton buttonRefreshRequests;

  @NonNull
  public final View containerHeader;

  @NonNull
  public final EpoxyRecyclerView rvNetworkList;

  /**
   * android.widget.SearchView, the framework class; the layout element must match it or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SearchView searchViewLog;

  /**
   * Private, so instances come only from bind, after all seven views have been found.
   */
  private ActivityNetworkingLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClearRequests, @NonNull ImageButton buttonExitNetworkingLog,
      @NonNull ImageButton buttonOpenFilter, @NonNull ImageButton buttonRefreshRequests,
      @NonNull View containerHeader, @NonNull EpoxyRecyclerView rvNetworkList,
      @NonNull SearchView searchViewLog) {
    this.rootView = rootView;
    this.buttonClearRequests = buttonClearRequests;
    this.buttonExitNetworkingLog = buttonExitNetworkingLog;
    this.buttonOpenFilter = buttonOpenFilter;
    this.buttonRefreshRequests = buttonRefreshRequests;
    this.containerHeader = containerHeader;
    this.rvNetworkList = rvNetworkList;
    this.searchViewLog = searchViewLog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkingLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkingLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, so the View handed to bind is the layout
    // root; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_networking_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkingLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the view that failed.
    // For example, if only search_view_log is absent, the six earlier lookups pass and the error
    // reports search_view_log.
    missingId: {
      id = R.id.button_clear_requests;
      ImageButton buttonClearRequests = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearRequests == null) {
        break missingId;
      }

      id = R.id.button_exit_networking_log;
      ImageButton buttonExitNetworkingLog = ViewBindings.findChildViewById(rootView, id);
      if (buttonExitNetworkingLog == null) {
        break missingId;
      }

      id = R.id.button_open_filter;
      ImageButton buttonOpenFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenFilter == null) {
        break missingId;
      }

      id = R.id.button_refresh_requests;
      ImageButton buttonRefreshRequests = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefreshRequests == null) {
        break missingId;
      }

      id = R.id.container_header;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.rv_network_list;
      EpoxyRecyclerView rvNetworkList = ViewBindings.findChildViewById(rootView, id);
      if (rvNetworkList == null) {
        break missingId;
      }

      id = R.id.search_view_log;
      SearchView searchViewLog = ViewBindings.findChildViewById(rootView, id);
      if (searchViewLog == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Four of them share the
      // ImageButton type, so swapping two would still compile but bind the wrong buttons.
      return new ActivityNetworkingLogBinding((ConstraintLayout) rootView, buttonClearRequests,
          buttonExitNetworkingLog, buttonOpenFilter, buttonRefreshRequests, containerHeader,
          rvNetworkList, searchViewLog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix and the resource name, for example ending in
    // id/rv_network_list when the list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
