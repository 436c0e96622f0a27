/*
 * Binds the holder_product_gallery layout, a ConstraintLayout root holding an Epoxy Carousel and a
 * PageIndicator. The inflate overloads create the tree and delegate to bind, which finds both
 * children by id and throws on the first one missing. The binding only exposes the two views; any
 * link between carousel position and indicator is left to callers.
 */
package com.b2w.uicomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.b2w.uicomponents.R;
import com.b2w.uicomponents.pageindicator.PageIndicator;

public final class HolderProductGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final Carousel productGalleryCarousel;

  private HolderProductGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicator pageIndicator, @NonNull Carousel productGalleryCarousel) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.productGalleryCarousel = productGalleryCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own root; attaching,
    // when asked for, happens by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_product_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductGalleryBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the failure path can report it; with page_indicator present
    // but product_gallery_carousel absent, the break leaves id equal to
    // R.id.product_gallery_carousel.
    int id;
    missingId: {
      id = R.id.page_indicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.product_gallery_carousel;
      Carousel productGalleryCarousel = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryCarousel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast even after
      // both children were found.
      return new HolderProductGalleryBinding((ConstraintLayout) rootView, pageIndicator,
          productGalleryCarousel);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
