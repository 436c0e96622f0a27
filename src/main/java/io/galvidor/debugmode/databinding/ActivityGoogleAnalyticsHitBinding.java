/*
 * Keeps typed references to the root ConstraintLayout and five child views of the
 * activity_google_analytics_hit layout: three ImageButtons, a header View and an
 * EpoxyRecyclerView. Either inflate overload creates the view tree, adds it to a parent if asked,
 * and passes it to bind. bind can also wrap a tree that was inflated elsewhere. It checks the
 * children in declaration order and throws on the first one that is absent, so the constructor
 * never receives a null view.
 */
package io.galvidor.debugmode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import io.galvidor.debugmode.R;

public final class ActivityGoogleAnalyticsHitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClear;

  @NonNull
  public final ImageButton buttonExit;

  @NonNull
  public final ImageButton buttonRefresh;

  /**
   * Typed only as View, so this field gives no widget-specific methods; the concrete class comes
   * from the layout.
   */
  @NonNull
  public final View containerHeader;

  /**
   * Declared as EpoxyRecyclerView, so the element with id rv_hit_list must be that class or a
   * subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView rvHitList;

  private ActivityGoogleAnalyticsHitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClear, @NonNull ImageButton buttonExit,
      @NonNull ImageButton buttonRefresh, @NonNull View containerHeader,
      @NonNull EpoxyRecyclerView rvHitList) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonExit = buttonExit;
    this.buttonRefresh = buttonRefresh;
    this.containerHeader = containerHeader;
    this.rvHitList = rvHitList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleAnalyticsHitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created with no parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleAnalyticsHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's XML layout attributes are resolved against it; attaching
    // here would make the inflater return parent rather than root.
    View root = inflater.inflate(R.layout.activity_google_analytics_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleAnalyticsHitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the first is reported:
    // button_clear before button_exit, and so on.
    missingId: {
      id = R.id.button_clear;
      ImageButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_exit;
      ImageButton buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.button_refresh;
      ImageButton buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.container_header;
      View containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.rv_hit_list;
      EpoxyRecyclerView rvHitList = ViewBindings.findChildViewById(rootView, id);
      if (rvHitList == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast still fails if the tree's root is
      // not a ConstraintLayout.
      return new ActivityGoogleAnalyticsHitBinding((ConstraintLayout) rootView, buttonClear,
          buttonExit, buttonRefresh, containerHeader, rvHitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure path: id is the one whose lookup returned null, resolved to its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
