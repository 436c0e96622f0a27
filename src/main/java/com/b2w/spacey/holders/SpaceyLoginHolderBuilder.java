/*
 * Declares the chained setters for configuring a login model: an image, a title and a subtitle,
 * two click callbacks, margins, background colour, and the usual id, layout, listener and span
 * options. Each method returns the builder so calls can be chained, and the listener types name
 * SpaceyLoginHolder_ and its Holder as the model and holder they receive.
 */
package com.b2w.spacey.holders;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.spacey.model.SpaceyImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A builder interface to generate a model
 */
public interface SpaceyLoginHolderBuilder {

  SpaceyLoginHolderBuilder spaceyImage(SpaceyImage spaceyImage);

  SpaceyLoginHolderBuilder title(String title);

  SpaceyLoginHolderBuilder subtitle(String subtitle);

  /**
   * Both button callbacks are Function0 returning Unit, so they get no argument, unlike the image
   * model's listener, which receives a String.
   */
  SpaceyLoginHolderBuilder onLoginButtonClick(Function0<Unit> onLoginButtonClick);

  SpaceyLoginHolderBuilder onRegisterButtonClick(Function0<Unit> onRegisterButtonClick);

  SpaceyLoginHolderBuilder horizontalMargin(int horizontalMargin);

  SpaceyLoginHolderBuilder verticalMargin(int verticalMargin);

  SpaceyLoginHolderBuilder startMargin(Integer startMargin);

  SpaceyLoginHolderBuilder endMargin(Integer endMargin);

  SpaceyLoginHolderBuilder topMargin(Integer topMargin);

  SpaceyLoginHolderBuilder bottomMargin(Integer bottomMargin);

  SpaceyLoginHolderBuilder overrideHorizontalMargin(boolean overrideHorizontalMargin);

  SpaceyLoginHolderBuilder backgroundColor(Integer backgroundColor);

  /**
   * This setter's parameter is named backgroundColor, like the one above, so only the method name
   * tells the two apart.
   */
  SpaceyLoginHolderBuilder backgroundColorId(Integer backgroundColor);

  SpaceyLoginHolderBuilder useColorResourceId(boolean useColorResourceId);

  /**
   * The id overloads let a caller key the model by numbers, by strings, or by a string and a
   * number; Epoxy matches models between builds by this id.
   */
  SpaceyLoginHolderBuilder id(long id);

  SpaceyLoginHolderBuilder id(long id1, long id2);

  SpaceyLoginHolderBuilder id(CharSequence key);

  SpaceyLoginHolderBuilder id(CharSequence key, CharSequence... otherKeys);

  SpaceyLoginHolderBuilder id(CharSequence key, long id);

  SpaceyLoginHolderBuilder id(Number... ids);

  SpaceyLoginHolderBuilder layout(int layoutRes);

  SpaceyLoginHolderBuilder onBind(OnModelBoundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> listener);

  SpaceyLoginHolderBuilder onUnbind(OnModelUnboundListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> listener);

  SpaceyLoginHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> listener);

  SpaceyLoginHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SpaceyLoginHolder_, SpaceyLoginHolder.Holder> listener);

  SpaceyLoginHolderBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
