/*
 * Lists the chained setters used to build the Ame title row model, each returning the builder so
 * calls can be strung together. AmeTitleHolder_ implements it and narrows every return type to
 * itself.
 */
package com.b2w.productpage.viewholder.paymentoptions;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.paymentoptions.AmeTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A EpoxyModelBuilder for AmeTitleHolder.
 */
public interface AmeTitleHolderBuilder {

  /**
   * The id overloads set the model's identity, which Epoxy uses to match rows between updates.
   * They are one long, several numbers, two longs, or string keys with an optional long.
   */
  AmeTitleHolderBuilder id(long id);

  AmeTitleHolderBuilder id(Number... ids);

  AmeTitleHolderBuilder id(long id1, long id2);

  AmeTitleHolderBuilder id(CharSequence key);

  AmeTitleHolderBuilder id(CharSequence key1, CharSequence... key2);

  AmeTitleHolderBuilder id(CharSequence key, long id);

  AmeTitleHolderBuilder layout(int layoutRes);

  /**
   * Sets the title data shown by the row; it takes part in equality, so a different value triggers
   * a rebind.
   */
  AmeTitleHolderBuilder ameTitle(AmeTitle ameTitle);

  /**
   * Callback for the read-more action; it receives the clicked View and two String values.
   */
  AmeTitleHolderBuilder onReadMoreClickListener(
      Function3<? super View, ? super String, ? super String, Unit> onReadMoreClickListener);

  AmeTitleHolderBuilder tier(String tier);

  /**
   * The lifecycle listeners are typed to AmeTitleHolder_, so a callback gets the concrete model
   * with all its getters.
   */
  AmeTitleHolderBuilder onBind(OnModelBoundListener<AmeTitleHolder_, AmeTitleHolder.Holder> listener);

  AmeTitleHolderBuilder onUnbind(OnModelUnboundListener<AmeTitleHolder_, AmeTitleHolder.Holder> listener);

  AmeTitleHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AmeTitleHolder_, AmeTitleHolder.Holder> listener);

  AmeTitleHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AmeTitleHolder_, AmeTitleHolder.Holder> listener);

  AmeTitleHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
