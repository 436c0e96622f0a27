/*
 * Gives typed access to the views of the shimmer notification preferences card. inflate builds
 * R.layout.shimmer_notification_preferences_card and passes its root to bind, which finds three
 * Guidelines and four plain Views by id and feeds them to the private constructor. It reuses the
 * shimmer_inboxMessage_* ids of the inbox card but has no date or image placeholder, so those are
 * not looked up. A missing child makes bind throw a NullPointerException naming the id.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.galvidor.notification.R;

public final class ShimmerNotificationPreferencesCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline messageGuideBottom;

  @NonNull
  public final Guideline messageGuideEnd;

  @NonNull
  public final Guideline messageGuideTop;

  @NonNull
  public final View shimmerInboxMessageMessage;

  @NonNull
  public final View shimmerInboxMessageTitle;

  @NonNull
  public final View shimmerInboxMessageUnreadIcon;

  @NonNull
  public final View shimmerInboxMessageUnreadView;

  /**
   * Only bind calls this, after all seven lookups succeeded, so every field is non-null.
   */
  private ShimmerNotificationPreferencesCardBinding(@NonNull CardView rootView,
      @NonNull Guideline messageGuideBottom, @NonNull Guideline messageGuideEnd,
      @NonNull Guideline messageGuideTop, @NonNull View shimmerInboxMessageMessage,
      @NonNull View shimmerInboxMessageTitle, @NonNull View shimmerInboxMessageUnreadIcon,
      @NonNull View shimmerInboxMessageUnreadView) {
    this.rootView = rootView;
    this.messageGuideBottom = messageGuideBottom;
    this.messageGuideEnd = messageGuideEnd;
    this.messageGuideTop = messageGuideTop;
    this.shimmerInboxMessageMessage = shimmerInboxMessageMessage;
    this.shimmerInboxMessageTitle = shimmerInboxMessageTitle;
    this.shimmerInboxMessageUnreadIcon = shimmerInboxMessageUnreadIcon;
    this.shimmerInboxMessageUnreadView = shimmerInboxMessageUnreadView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNotificationPreferencesCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNotificationPreferencesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, because attachToRoot true would return the parent
    // rather than the card for bind.
    View root = inflater.inflate(R.layout.shimmer_notification_preferences_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNotificationPreferencesCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss reports the id of the missing view.
    int id;
    // The first lookup to come back null breaks out to the exception below, skipping the
    // constructor.
    missingId: {
      id = R.id.message_guide_bottom;
      // findChildViewById searches rootView's descendants, and the generic result is cast to the
      // variable's type at assignment.
      Guideline messageGuideBottom = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideBottom == null) {
        break missingId;
      }

      id = R.id.message_guide_end;
      Guideline messageGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideEnd == null) {
        break missingId;
      }

      id = R.id.message_guide_top;
      Guideline messageGuideTop = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideTop == null) {
        break missingId;
      }

      id = R.id.shimmer_inboxMessage_message;
      View shimmerInboxMessageMessage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageMessage == null) {
        break missingId;
      }

      id = R.id.shimmer_inboxMessage_title;
      View shimmerInboxMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageTitle == null) {
        break missingId;
      }

      id = R.id.shimmer_inboxMessage_unread_icon;
      View shimmerInboxMessageUnreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageUnreadIcon == null) {
        break missingId;
      }

      id = R.id.shimmer_inboxMessage_unread_view;
      View shimmerInboxMessageUnreadView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageUnreadView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a CardView.
      return new ShimmerNotificationPreferencesCardBinding((CardView) rootView, messageGuideBottom,
          messageGuideEnd, messageGuideTop, shimmerInboxMessageMessage, shimmerInboxMessageTitle,
          shimmerInboxMessageUnreadIcon, shimmerInboxMessageUnreadView);
    }
    // Turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
