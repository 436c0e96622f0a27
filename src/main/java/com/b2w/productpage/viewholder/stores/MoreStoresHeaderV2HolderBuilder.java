/*
 * Declares the chainable configuration surface of MoreStoresHeaderV2Holder_. Every method returns
 * the builder so calls can be chained in one expression, and the Integer setters are marked
 * @Nullable. The lifecycle listeners here are typed on View rather than a holder class, so the
 * bound object they receive is the view itself.
 */
package com.b2w.productpage.viewholder.stores;

import android.view.View;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify!
 */
public interface MoreStoresHeaderV2HolderBuilder {
  /**
   * Takes a Kotlin no-argument callback; Unit is the return type that Function0 requires.
   */
  MoreStoresHeaderV2HolderBuilder moreStoresInfoClick(Function0<Unit> moreStoresInfoClick);

  /**
   * margin and the five directional margin setters that follow all accept null, as do both
   * background setters below.
   */
  MoreStoresHeaderV2HolderBuilder margin(@Nullable Integer margin);

  MoreStoresHeaderV2HolderBuilder horizontalMargin(@Nullable Integer horizontalMargin);

  MoreStoresHeaderV2HolderBuilder verticalMargin(@Nullable Integer verticalMargin);

  MoreStoresHeaderV2HolderBuilder startMargin(@Nullable Integer startMargin);

  MoreStoresHeaderV2HolderBuilder endMargin(@Nullable Integer endMargin);

  MoreStoresHeaderV2HolderBuilder topMargin(@Nullable Integer topMargin);

  MoreStoresHeaderV2HolderBuilder bottomMargin(@Nullable Integer bottomMargin);

  /**
   * Two separate nullable setters exist for the background, one taking backgroundColor and one
   * taking backgroundColorRes.
   */
  MoreStoresHeaderV2HolderBuilder backgroundColor(@Nullable Integer backgroundColor);

  MoreStoresHeaderV2HolderBuilder backgroundColorRes(@Nullable Integer backgroundColorRes);

  /**
   * Six id overloads accept a long, several numbers, two longs, a key, several keys, or a key plus
   * a number.
   */
  MoreStoresHeaderV2HolderBuilder id(long id);

  MoreStoresHeaderV2HolderBuilder id(Number... ids);

  MoreStoresHeaderV2HolderBuilder id(long id1, long id2);

  MoreStoresHeaderV2HolderBuilder id(CharSequence key);

  MoreStoresHeaderV2HolderBuilder id(CharSequence key1, CharSequence... key2);

  MoreStoresHeaderV2HolderBuilder id(CharSequence key, long id);

  MoreStoresHeaderV2HolderBuilder layout(int layoutRes);

  MoreStoresHeaderV2HolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listeners receive MoreStoresHeaderV2Holder_ and its View.
   */
  MoreStoresHeaderV2HolderBuilder onBind(OnModelBoundListener<MoreStoresHeaderV2Holder_, View> listener);

  MoreStoresHeaderV2HolderBuilder onUnbind(OnModelUnboundListener<MoreStoresHeaderV2Holder_, View> listener);

  MoreStoresHeaderV2HolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MoreStoresHeaderV2Holder_, View> listener);

  MoreStoresHeaderV2HolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MoreStoresHeaderV2Holder_, View> listener);
}
