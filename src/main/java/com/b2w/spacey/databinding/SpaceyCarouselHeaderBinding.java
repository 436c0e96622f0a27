/*
 * Gives typed access to the spacey_carousel_header layout: a LinearLayout root that holds a header
 * button and a title text view. inflate builds the tree and passes it to bind, which looks up the
 * button and then the title by id. Only after both lookups succeed does bind cast the root and
 * build the binding. A missing child makes bind throw a NullPointerException naming the id.
 */
package com.b2w.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.spacey.R;

import io.galvidor.red.REDButton;
import io.galvidor.red.REDTextView;

public final class SpaceyCarouselHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a descendant view and not the root itself.
   */
  @NonNull
  public final REDButton carouselHeaderButton;

  @NonNull
  public final REDTextView carouselHeaderTitle;

  private SpaceyCarouselHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull REDButton carouselHeaderButton, @NonNull REDTextView carouselHeaderTitle) {
    this.rootView = rootView;
    this.carouselHeaderButton = carouselHeaderButton;
    this.carouselHeaderTitle = carouselHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceyCarouselHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceyCarouselHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params and attaches explicitly afterwards, so bind always
    // receives the header root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.spacey_carousel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceyCarouselHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first, so when both views are missing the message names
    // carousel_header_button.
    missingId: {
      id = R.id.carousel_header_button;
      REDButton carouselHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeaderButton == null) {
        break missingId;
      }

      id = R.id.carousel_header_title;
      REDTextView carouselHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeaderTitle == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a LinearLayout raises
      // ClassCastException only once both children have been found.
      return new SpaceyCarouselHeaderBinding((LinearLayout) rootView, carouselHeaderButton,
          carouselHeaderTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
