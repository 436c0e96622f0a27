/*
 * Binds the views of fragment_wishlist into typed fields: inflate builds the layout, optionally
 * adds it to a parent, and passes the root to bind. bind looks up each required child by id in a
 * fixed order and, for the two included layouts, wraps the found child in its own binding. The
 * first id not found ends the lookup and is reported by resource name in a NullPointerException;
 * the instance is built only when all seven are found.
 */
package com.b2w.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.wishlist.R;

/**
 * Views of fragment_wishlist: the list title and count, the product list, its progress, and the empty and error states (included layouts).
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerTitleReference;

  @NonNull
  public final TextView countList;

  /**
   * Holds a nested binding for the included empty-state layout, so its children are reached
   * through that binding rather than through this class.
   */
  @NonNull
  public final ItemWithoutResultBinding emptyList;

  @NonNull
  public final ViewWishlistGenericStateBinding genericState;

  @NonNull
  public final EpoxyRecyclerView items;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleList;

  private FragmentWishlistBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout containerTitleReference, @NonNull TextView countList, @NonNull ItemWithoutResultBinding emptyList, @NonNull ViewWishlistGenericStateBinding genericState, @NonNull EpoxyRecyclerView items, @NonNull ProgressBar progress, @NonNull TextView titleList) {
    this.rootView = rootView;
    this.containerTitleReference = containerTitleReference;
    this.countList = countList;
    this.emptyList = emptyList;
    this.genericState = genericState;
    this.items = items;
    this.progress = progress;
    this.titleList = titleList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the next step, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.container_title_reference;
      LinearLayout containerTitleReference = ViewBindings.findChildViewById(rootView, id);
      if (containerTitleReference == null) {
        break missingId;
      }

      id = R.id.count_list;
      TextView countList = ViewBindings.findChildViewById(rootView, id);
      if (countList == null) {
        break missingId;
      }

      id = R.id.empty_list;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included root is found, so anything that nested
      // bind throws comes out before the remaining ids are checked.
      ItemWithoutResultBinding binding_emptyList = ItemWithoutResultBinding.bind(emptyList);

      id = R.id.generic_state;
      View genericState = ViewBindings.findChildViewById(rootView, id);
      if (genericState == null) {
        break missingId;
      }
      ViewWishlistGenericStateBinding binding_genericState = ViewWishlistGenericStateBinding.bind(genericState);

      id = R.id.items;
      EpoxyRecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title_list;
      TextView titleList = ViewBindings.findChildViewById(rootView, id);
      if (titleList == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast, so the top view of
      // fragment_wishlist must be a ConstraintLayout.
      return new FragmentWishlistBinding((ConstraintLayout) rootView, containerTitleReference, countList, binding_emptyList, binding_genericState, items, progress, titleList);
    }
    // Example: if count_list is absent, id is still R.id.count_list when the block is left, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
