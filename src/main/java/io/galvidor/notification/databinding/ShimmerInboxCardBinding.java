/*
 * Wraps the shimmer inbox card layout so its child views can be reached as typed fields. The
 * inflate overloads build R.layout.shimmer_inbox_card and hand the root to bind. bind looks up
 * three Guidelines and six plain Views by id, then passes them with the root to the private
 * constructor. A binding exists only once every lookup has succeeded. A missing child ends bind
 * with a NullPointerException naming that id, and a root that is not a CardView fails the cast.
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

public final class ShimmerInboxCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline messageGuideBottom;

  @NonNull
  public final Guideline messageGuideEnd;

  @NonNull
  public final Guideline messageGuideTop;

  /**
   * The placeholder shapes are typed as plain View, so whatever widget class the layout uses for
   * these ids is accepted.
   */
  @NonNull
  public final View shimmerInboxMessageDate;

  @NonNull
  public final View shimmerInboxMessageImage;

  @NonNull
  public final View shimmerInboxMessageMessage;

  @NonNull
  public final View shimmerInboxMessageTitle;

  @NonNull
  public final View shimmerInboxMessageUnreadIcon;

  @NonNull
  public final View shimmerInboxMessageUnreadView;

  /**
   * Private so that instances come only from bind, which reaches this call only after all nine
   * lookups returned non-null views.
   */
  private ShimmerInboxCardBinding(@NonNull CardView rootView, @NonNull Guideline messageGuideBottom,
      @NonNull Guideline messageGuideEnd, @NonNull Guideline messageGuideTop,
      @NonNull View shimmerInboxMessageDate, @NonNull View shimmerInboxMessageImage,
      @NonNull View shimmerInboxMessageMessage, @NonNull View shimmerInboxMessageTitle,
      @NonNull View shimmerInboxMessageUnreadIcon, @NonNull View shimmerInboxMessageUnreadView) {
    this.rootView = rootView;
    this.messageGuideBottom = messageGuideBottom;
    this.messageGuideEnd = messageGuideEnd;
    this.messageGuideTop = messageGuideTop;
    this.shimmerInboxMessageDate = shimmerInboxMessageDate;
    this.shimmerInboxMessageImage = shimmerInboxMessageImage;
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
  public static ShimmerInboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the card and bind would search the wrong view. The parent is still passed
    // so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.shimmer_inbox_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerInboxCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a miss reports the id of the missing view.
    int id;
    // Any break leaves the block before the return and falls to the error path below. The checks
    // run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.message_guide_bottom;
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

      id = R.id.shimmer_inboxMessage_date;
      View shimmerInboxMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageDate == null) {
        break missingId;
      }

      id = R.id.shimmer_inboxMessage_image;
      View shimmerInboxMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInboxMessageImage == null) {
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

      // Throws ClassCastException if the layout root is not a CardView.
      return new ShimmerInboxCardBinding((CardView) rootView, messageGuideBottom, messageGuideEnd,
          messageGuideTop, shimmerInboxMessageDate, shimmerInboxMessageImage,
          shimmerInboxMessageMessage, shimmerInboxMessageTitle, shimmerInboxMessageUnreadIcon,
          shimmerInboxMessageUnreadView);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
