/*
 * Binds the item_inbox_card layout used for one inbox entry. Its ConstraintLayout root holds two
 * CardViews, the check-read image and text, an unread icon and marker, and the message date,
 * title, description, image, default icon and an end guideline. bind looks up all twelve children
 * in a fixed order with no nested bindings. It casts the root only when building the instance. The
 * card is rebuilt per inflate or bind, and its fields are final references into that single view
 * tree.
 */
package io.galvidor.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b2w.droidwork.customview.RoundedImageView;

import io.galvidor.notification.R;

public final class ItemInboxCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The outer card view. inboxCheckRead is also a CardView, so the two differ only by id.
   */
  @NonNull
  public final CardView cardInbox;

  @NonNull
  public final CardView inboxCheckRead;

  /**
   * findChildViewById returns its generic result cast to the declared type at assignment. This
   * field's type must therefore match the layout's view class or a supertype of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView inboxCheckReadImage;

  @NonNull
  public final TextView inboxCheckReadText;

  @NonNull
  public final AppCompatImageView inboxIconUnread;

  @NonNull
  public final AppCompatTextView inboxMessageDate;

  /**
   * RoundedImageView comes from a separate UI library, so the layout must use that exact class or
   * a subclass for this id.
   */
  @NonNull
  public final RoundedImageView inboxMessageDefaultIcon;

  @NonNull
  public final AppCompatTextView inboxMessageDescription;

  @NonNull
  public final AppCompatImageView inboxMessageImage;

  @NonNull
  public final AppCompatTextView inboxMessageTitle;

  /**
   * A Guideline is an ordinary child view in ConstraintLayout, so it is looked up and held like
   * the others.
   */
  @NonNull
  public final Guideline messageGuideEnd;

  /**
   * Typed as plain View, so any view class with the view_unread id satisfies the lookup.
   */
  @NonNull
  public final View viewUnread;

  private ItemInboxCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardInbox,
      @NonNull CardView inboxCheckRead, @NonNull ImageView inboxCheckReadImage,
      @NonNull TextView inboxCheckReadText, @NonNull AppCompatImageView inboxIconUnread,
      @NonNull AppCompatTextView inboxMessageDate,
      @NonNull RoundedImageView inboxMessageDefaultIcon,
      @NonNull AppCompatTextView inboxMessageDescription,
      @NonNull AppCompatImageView inboxMessageImage, @NonNull AppCompatTextView inboxMessageTitle,
      @NonNull Guideline messageGuideEnd, @NonNull View viewUnread) {
    this.rootView = rootView;
    this.cardInbox = cardInbox;
    this.inboxCheckRead = inboxCheckRead;
    this.inboxCheckReadImage = inboxCheckReadImage;
    this.inboxCheckReadText = inboxCheckReadText;
    this.inboxIconUnread = inboxIconUnread;
    this.inboxMessageDate = inboxMessageDate;
    this.inboxMessageDefaultIcon = inboxMessageDefaultIcon;
    this.inboxMessageDescription = inboxMessageDescription;
    this.inboxMessageImage = inboxMessageImage;
    this.inboxMessageTitle = inboxMessageTitle;
    this.messageGuideEnd = messageGuideEnd;
    this.viewUnread = viewUnread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, item layout params from the list container are not applied at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_inbox_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxCardBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There are twelve lookups in order from card_inbox to view_unread. Adding a child here
      // means assigning id before its null check, so the code after the block can name it.
      id = R.id.card_inbox;
      CardView cardInbox = ViewBindings.findChildViewById(rootView, id);
      if (cardInbox == null) {
        break missingId;
      }

      id = R.id.inbox_check_read;
      CardView inboxCheckRead = ViewBindings.findChildViewById(rootView, id);
      if (inboxCheckRead == null) {
        break missingId;
      }

      id = R.id.inbox_check_read_image;
      // This is declared as ImageView rather than AppCompatImageView, so either class in the
      // layout passes the cast.
      ImageView inboxCheckReadImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxCheckReadImage == null) {
        break missingId;
      }

      id = R.id.inbox_check_read_text;
      TextView inboxCheckReadText = ViewBindings.findChildViewById(rootView, id);
      if (inboxCheckReadText == null) {
        break missingId;
      }

      id = R.id.inbox_icon_unread;
      AppCompatImageView inboxIconUnread = ViewBindings.findChildViewById(rootView, id);
      if (inboxIconUnread == null) {
        break missingId;
      }

      id = R.id.inbox_message_date;
      AppCompatTextView inboxMessageDate = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageDate == null) {
        break missingId;
      }

      id = R.id.inbox_message_default_icon;
      RoundedImageView inboxMessageDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageDefaultIcon == null) {
        break missingId;
      }

      id = R.id.inbox_message_description;
      AppCompatTextView inboxMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageDescription == null) {
        break missingId;
      }

      id = R.id.inbox_message_image;
      AppCompatImageView inboxMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageImage == null) {
        break missingId;
      }

      id = R.id.inbox_message_title;
      AppCompatTextView inboxMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessageTitle == null) {
        break missingId;
      }

      id = R.id.message_guide_end;
      // A missing guideline is reported exactly like a missing visible view.
      Guideline messageGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (messageGuideEnd == null) {
        break missingId;
      }

      id = R.id.view_unread;
      // This is the last lookup. Only if it passes does control reach the constructor call.
      View viewUnread = ViewBindings.findChildViewById(rootView, id);
      if (viewUnread == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A missing child is therefore
      // reported before a wrong root type would be.
      return new ItemInboxCardBinding((ConstraintLayout) rootView, cardInbox, inboxCheckRead,
          inboxCheckReadImage, inboxCheckReadText, inboxIconUnread, inboxMessageDate,
          inboxMessageDefaultIcon, inboxMessageDescription, inboxMessageImage, inboxMessageTitle,
          messageGuideEnd, viewUnread);
    }
    // Lookup stops at the first null. If both inbox_message_date and view_unread are missing, id
    // holds R.id.inbox_message_date and only that resource is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
