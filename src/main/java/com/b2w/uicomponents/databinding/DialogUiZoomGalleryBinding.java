/*
 * Binds the zoom gallery dialog layout: a ConstraintLayout root holding a RecyclerView and a
 * ViewPager2. inflate builds the view tree, attaches it to a parent only on request, and passes it
 * to bind. bind looks up both children in order, throws on the first missing one, and then casts
 * the root.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.b2w.uicomponents.R;

public final class DialogUiZoomGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewZoom;

  @NonNull
  public final ViewPager2 vpGallery;

  private DialogUiZoomGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewZoom, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.recyclerViewZoom = recyclerViewZoom;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUiZoomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUiZoomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without attaching.
    // Attaching is the job of the addView call below, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_ui_zoom_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUiZoomGalleryBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // recycler_view_zoom is checked first, so when both views are missing only its ID appears in
    // the exception message.
    id = R.id.recycler_view_zoom;
    RecyclerView recyclerViewZoom = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewZoom == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    id = R.id.vp_gallery;
    ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
    if (vpGallery == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    // The root cast comes only after both lookups succeed, so a missing child is reported before a
    // wrong root type would raise ClassCastException.
    return new DialogUiZoomGalleryBinding((ConstraintLayout) rootView, recyclerViewZoom, vpGallery);
  }
}
