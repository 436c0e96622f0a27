/*
 * Holds typed references to the fragment_menu layout, which has a FrameLayout root containing an
 * error placeholder, a RecyclerView and an included loading indicator. inflate builds the tree
 * unattached, adds it to the parent only when asked, and passes it to bind. bind looks up the
 * three children in order and throws a NullPointerException naming the first missing id; otherwise
 * it builds the binding.
 */
package com.b2w.departments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.departments.R;
import com.b2w.droidwork.customview.ErrorPlaceholderView;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorPlaceholderView errorPlaceholderView;

  @NonNull
  public final RecyclerView menuList;

  /**
   * Binding of the included loading layout. LoadingMenuBinding.bind casts that view to
   * ShimmerFrameLayout, so the included root must be one.
   */
  @NonNull
  public final LoadingMenuBinding menuLoadingIndicator;

  private FragmentMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorPlaceholderView errorPlaceholderView, @NonNull RecyclerView menuList,
      @NonNull LoadingMenuBinding menuLoadingIndicator) {
    this.rootView = rootView;
    this.errorPlaceholderView = errorPlaceholderView;
    this.menuList = menuList;
    this.menuLoadingIndicator = menuLoadingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.error_placeholder_view;
      ErrorPlaceholderView errorPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (errorPlaceholderView == null) {
        break missingId;
      }

      id = R.id.menu_list;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.menu_loading_indicator;
      // Kept as a plain View because it is handed to LoadingMenuBinding.bind rather than stored
      // itself.
      View menuLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (menuLoadingIndicator == null) {
        break missingId;
      }
      LoadingMenuBinding binding_menuLoadingIndicator = LoadingMenuBinding.bind(menuLoadingIndicator);

      // A layout root that is not a FrameLayout fails here with ClassCastException, after all
      // three lookups have succeeded.
      return new FragmentMenuBinding((FrameLayout) rootView, errorPlaceholderView, menuList,
          binding_menuLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
