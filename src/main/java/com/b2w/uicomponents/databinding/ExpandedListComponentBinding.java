/*
 * Binds the expanded list component's six views: a title text view, an expand-or-collapse image, a
 * title container, an EpoxyRecyclerView list, a loading ProgressBar and an outline view. Its
 * inflate adds the layout into a required parent and binds that parent, so getRoot returns the
 * caller's parent. bind checks the IDs in a fixed order inside a labeled block. The first miss
 * breaks out, and the shared throw reports the ID then stored in id.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.R;

public final class ExpandedListComponentBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view bind received, not a view created by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView btExpandOrCollapseExpandedList;

  /**
   * Typed as plain View, like outlineVerticalListComponent, so any view class under these IDs is
   * accepted and callers must cast for type-specific methods.
   */
  @NonNull
  public final View containerTitle;

  @NonNull
  public final EpoxyRecyclerView ervListServiceInsurance;

  @NonNull
  public final ProgressBar loadingExpandedList;

  @NonNull
  public final View outlineVerticalListComponent;

  private ExpandedListComponentBinding(@NonNull View rootView,
      @NonNull AppCompatTextView appCompatTextView,
      @NonNull ImageView btExpandOrCollapseExpandedList, @NonNull View containerTitle,
      @NonNull EpoxyRecyclerView ervListServiceInsurance,
      @NonNull ProgressBar loadingExpandedList, @NonNull View outlineVerticalListComponent) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.btExpandOrCollapseExpandedList = btExpandOrCollapseExpandedList;
    this.containerTitle = containerTitle;
    this.ervListServiceInsurance = ervListServiceInsurance;
    this.loadingExpandedList = loadingExpandedList;
    this.outlineVerticalListComponent = outlineVerticalListComponent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandedListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not a runtime guard. This explicit check throws
    // NullPointerException with message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the layout's views into parent.
    // Binding parent afterwards is therefore what makes them reachable.
    inflater.inflate(R.layout.expanded_list_component, parent);
    return bind(parent);
  }

  @NonNull
  public static ExpandedListComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these views reports appCompatTextView, and
      // the remaining lookups never run.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.bt_expand_or_collapse_expanded_list;
      ImageView btExpandOrCollapseExpandedList = ViewBindings.findChildViewById(rootView, id);
      if (btExpandOrCollapseExpandedList == null) {
        break missingId;
      }

      id = R.id.container_title;
      View containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.erv_list_service_insurance;
      // The generic result is cast to EpoxyRecyclerView at this assignment. A plain RecyclerView
      // under this ID would throw ClassCastException, not the missing-view message.
      EpoxyRecyclerView ervListServiceInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ervListServiceInsurance == null) {
        break missingId;
      }

      id = R.id.loading_expanded_list;
      ProgressBar loadingExpandedList = ViewBindings.findChildViewById(rootView, id);
      if (loadingExpandedList == null) {
        break missingId;
      }

      id = R.id.outline_vertical_list_component;
      View outlineVerticalListComponent = ViewBindings.findChildViewById(rootView, id);
      if (outlineVerticalListComponent == null) {
        break missingId;
      }

      // All six references are non-null here. Argument order must follow the constructor, since
      // containerTitle and outlineVerticalListComponent are both plain View and a swap would still
      // compile.
      return new ExpandedListComponentBinding(rootView, appCompatTextView,
          btExpandOrCollapseExpandedList, containerTitle, ervListServiceInsurance,
          loadingExpandedList, outlineVerticalListComponent);
    }
    // Example: if only loading_expanded_list is absent, the first four lookups succeed and the
    // fifth breaks. The message then names loading_expanded_list, and
    // outline_vertical_list_component is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
