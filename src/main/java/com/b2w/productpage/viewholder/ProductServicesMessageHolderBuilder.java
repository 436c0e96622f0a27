/*
 * Lists the chained configuration calls for the product services message row model. Each method
 * returns the builder, so calls can be strung together before the model is added to a controller.
 * The listener methods are typed to ProductServicesMessageHolder_ and its Holder, so callbacks
 * receive that concrete model and view holder.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProductServicesMessageHolderBuilder {

  /**
   * All id overloads set the model's identity, built from numbers, character sequences or a mix of
   * both.
   */
  ProductServicesMessageHolderBuilder id(long id);

  ProductServicesMessageHolderBuilder id(Number... ids);

  ProductServicesMessageHolderBuilder id(long id1, long id2);

  ProductServicesMessageHolderBuilder id(CharSequence key);

  ProductServicesMessageHolderBuilder id(CharSequence key1, CharSequence... keys);

  ProductServicesMessageHolderBuilder id(CharSequence key1, long key2);

  ProductServicesMessageHolderBuilder layout(int layoutRes);

  /**
   * Bind, unbind and the two visibility listener types each pass the concrete model back to the
   * caller.
   */
  ProductServicesMessageHolderBuilder onBind(
      OnModelBoundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener
  );

  ProductServicesMessageHolderBuilder onUnbind(
      OnModelUnboundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener
  );

  ProductServicesMessageHolderBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener
  );

  ProductServicesMessageHolderBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener
  );

  /**
   * Here the service is a plain String, while ProductServicesHolder_ takes a ServiceOptionBFF.
   */
  ProductServicesMessageHolderBuilder service(String service);

  /**
   * Both message-row callbacks take no arguments and return Unit.
   */
  ProductServicesMessageHolderBuilder onProductServicesMessageListener(
      Function0<Unit> onProductServicesMessageListener);

  ProductServicesMessageHolderBuilder onProductServicesPoliceListener(
      Function0<Unit> onProductServicesPoliceListener);

  ProductServicesMessageHolderBuilder horizontalMargin(int horizontalMargin);

  ProductServicesMessageHolderBuilder verticalMargin(int verticalMargin);

  /**
   * Nullable Integer margins, where null means not set, unlike the int horizontal and vertical
   * margins.
   */
  ProductServicesMessageHolderBuilder startMargin(Integer startMargin);

  ProductServicesMessageHolderBuilder endMargin(Integer endMargin);

  ProductServicesMessageHolderBuilder topMargin(Integer topMargin);

  ProductServicesMessageHolderBuilder bottomMargin(Integer bottomMargin);

  ProductServicesMessageHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  ProductServicesMessageHolderBuilder backgroundColor(Integer color);

  ProductServicesMessageHolderBuilder backgroundColorId(Integer colorResId);

  /**
   * Flag that sits next to the direct color value and the color resource id above.
   */
  ProductServicesMessageHolderBuilder useColorResourceId(boolean useColorResourceId);

  ProductServicesMessageHolderBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
