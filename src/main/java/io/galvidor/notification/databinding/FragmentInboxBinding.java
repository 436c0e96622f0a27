/*
 * Binds the fragment_inbox layout, whose ConstraintLayout root holds an Epoxy recycler for
 * messages and three included sub-layouts. Those sub-layouts are a connection-error view, a
 * shimmer placeholder and a no-messages view. bind finds each child by id in the order
 * erv_inbox_messages, inbox_error_view, inbox_shimmer, no_messages_view. It wraps each include in
 * its own binding class as soon as it is found. Construction happens only after every lookup
 * succeeds.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.b2w.uicomponents.databinding.ViewConnectionErrorBinding;

import io.galvidor.notification.R;

public final class FragmentInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView ervInboxMessages;

  /**
   * This is the root itself, cast in bind, and the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout inbox;

  @NonNull
  public final ViewConnectionErrorBinding inboxErrorView;

  /**
   * ShimmerInboxBinding.bind only casts the view to LinearLayout, so the included shimmer root
   * must be one.
   */
  @NonNull
  public final ShimmerInboxBinding inboxShimmer;

  @NonNull
  public final ViewNoMessagesBinding noMessagesView;

  private FragmentInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView ervInboxMessages, @NonNull ConstraintLayout inbox,
      @NonNull ViewConnectionErrorBinding inboxErrorView,
      @NonNull ShimmerInboxBinding inboxShimmer, @NonNull ViewNoMessagesBinding noMessagesView) {
    this.rootView = rootView;
    this.ervInboxMessages = ervInboxMessages;
    this.inbox = inbox;
    this.inboxErrorView = inboxErrorView;
    this.inboxShimmer = inboxShimmer;
    this.noMessagesView = noMessagesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The manual addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.erv_inbox_messages;
      EpoxyRecyclerView ervInboxMessages = ViewBindings.findChildViewById(rootView, id);
      if (ervInboxMessages == null) {
        break missingId;
      }

      // A non-ConstraintLayout root throws ClassCastException here, but only after the recycler
      // lookup has passed.
      ConstraintLayout inbox = (ConstraintLayout) rootView;

      id = R.id.inbox_error_view;
      View inboxErrorView = ViewBindings.findChildViewById(rootView, id);
      if (inboxErrorView == null) {
        break missingId;
      }
      // The nested bind runs right away on the found view, and anything it throws propagates out
      // of this method uncaught.
      ViewConnectionErrorBinding binding_inboxErrorView = ViewConnectionErrorBinding.bind(inboxErrorView);

      id = R.id.inbox_shimmer;
      View inboxShimmer = ViewBindings.findChildViewById(rootView, id);
      if (inboxShimmer == null) {
        break missingId;
      }
      // A shimmer include whose root is not a LinearLayout fails here with ClassCastException.
      ShimmerInboxBinding binding_inboxShimmer = ShimmerInboxBinding.bind(inboxShimmer);

      id = R.id.no_messages_view;
      View noMessagesView = ViewBindings.findChildViewById(rootView, id);
      if (noMessagesView == null) {
        break missingId;
      }
      ViewNoMessagesBinding binding_noMessagesView = ViewNoMessagesBinding.bind(noMessagesView);

      return new FragmentInboxBinding((ConstraintLayout) rootView, ervInboxMessages, inbox,
          binding_inboxErrorView, binding_inboxShimmer, binding_noMessagesView);
    }
    // For example, if only no_messages_view is missing, the three earlier lookups and nested binds
    // succeed, id holds R.id.no_messages_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
