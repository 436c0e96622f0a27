/*
 * Describes one B2WCarousel row for an Epoxy controller. Chained setters store each attribute,
 * mark its bit in a BitSet and call onMutation, and bind later copies the stored values onto the
 * view. The bits decide which member of each exclusive group bind applies. equals and hashCode
 * compare every stored value plus whether each listener is present, so Epoxy's diffing rebinds the
 * view only when something changed. addTo registers the model and then insists that models was
 * set, and reset returns every field to its declared default.
 */
package com.b2w.uicomponents;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

/**
 * Epoxy model for the {@link B2WCarousel} view, built in code with match-width, wrap-height
 * params. The padding forms (res, dp, Padding) are one group, and so are numViewsToShowOnScreen
 * and initialPrefetchItemCount: setting one clears the others. models is required.
 */
public class B2WCarouselModel_ extends EpoxyModel<B2WCarousel> implements GeneratedModel<B2WCarousel>, B2WCarouselModelBuilder {
  /**
   * Bit layout: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
   * paddingRes, 4 paddingDp, 5 padding, 6 models, 7 backgroundColor, 8 overScrollDisabled, 9
   * horizontalMargin, 10 verticalMargin. bind reads only bits 1 to 5, and addTo reads bit 6.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);

  /**
   * The four listeners run around bind, unbind and visibility changes. equals and hashCode see
   * only whether each one is set.
   */
  private OnModelBoundListener<B2WCarouselModel_, B2WCarousel> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<B2WCarouselModel_, B2WCarousel> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<B2WCarouselModel_, B2WCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<B2WCarouselModel_, B2WCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private boolean hasFixedSize_Boolean = false;

  /**
   * When neither bit 1 nor bit 2 is set, bind still calls setNumViewsToShowOnScreen, passing this
   * default of 0.0f.
   */
  private float numViewsToShowOnScreen_Float = 0.0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * Carousel.NO_VALUE_SET: the carousel's default spacing.
   */
  private int paddingDp_Int = Carousel.NO_VALUE_SET;

  private Carousel.Padding padding_Padding = (Carousel.Padding) null;

  /**
   * Stays null until models() is called, and addTo rejects a model still in that state.
   */
  private List<? extends EpoxyModel<?>> models_List;

  private int backgroundColor_Int = 0;

  private boolean overScrollDisabled_Boolean = false;

  private int horizontalMargin_Int = 0;

  private int verticalMargin_Int = 0;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller before the required-models check, so a missing models
    // call surfaces as an exception during the controller's build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public B2WCarousel buildView(ViewGroup parent) {
    // The view gets the parent's context and MarginLayoutParams, full width by content height, so
    // margin values can apply to it.
    B2WCarousel v = new B2WCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final B2WCarousel object,
      final int position) {
    // Throws if any setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final B2WCarousel object) {
    super.bind(object);
    // Padding precedence is res, then dp, then Padding, with dp's default as the fallback. For
    // example, paddingDp(8) followed by paddingRes(r) clears bit 4 and sets bit 3, so only
    // setPaddingRes(r) is called.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    }
    else {
      object.setPaddingDp(paddingDp_Int);
    }
    // hasFixedSize, background color, over-scroll and both margins are pushed on every bind
    // whether or not they were set.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // initialPrefetchItemCount(3) followed by numViewsToShowOnScreen(2.5f) leaves only bit 1 set,
    // so the view gets setNumViewsToShowOnScreen(2.5f) and the prefetch count is never applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setBackgroundColor(backgroundColor_Int);
    object.setOverScrollDisabled(overScrollDisabled_Boolean);
    object.setHorizontalMargin(horizontalMargin_Int);
    object.setVerticalMargin(verticalMargin_Int);
    object.setModels(models_List);
  }

  @Override
  public void handlePostBind(final B2WCarousel object, int position) {
    // The bound listener runs after the view is filled, and the check that follows throws if that
    // listener changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public B2WCarouselModel_ onBind(
      OnModelBoundListener<B2WCarouselModel_, B2WCarousel> listener) {
    // onMutation runs before the listener is stored, so Epoxy's validation can catch a change made
    // after the model was added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(B2WCarousel object) {
    // The unbound listener runs after the base unbind and before the carousel's child models are
    // cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Drops the child models so a recycled carousel does not keep them.
    object.clear();
  }

  @Override
  public B2WCarouselModel_ onUnbind(
      OnModelUnboundListener<B2WCarouselModel_, B2WCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final B2WCarousel object) {
    // The listener is called before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public B2WCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<B2WCarouselModel_, B2WCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final B2WCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public B2WCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<B2WCarouselModel_, B2WCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public B2WCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // Bit 0 is recorded, but bind applies hasFixedSize whether or not it is set.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public B2WCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Resetting the prefetch count to 0 stops equals and hashCode from counting a value bind will
    // now ignore.
    assignedAttributes_epoxyGeneratedModel.set(1);
    assignedAttributes_epoxyGeneratedModel.clear(2);
    this.initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  @Override
  public B2WCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirrors numViewsToShowOnScreen, zeroing the ratio so that only the prefetch count counts.
    assignedAttributes_epoxyGeneratedModel.set(2);
    assignedAttributes_epoxyGeneratedModel.clear(1);
    this.numViewsToShowOnScreen_Float = 0.0f;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @Override
  public B2WCarouselModel_ paddingRes(int paddingRes) {
    // Both other padding forms go back to their defaults: dp to Carousel.NO_VALUE_SET rather than
    // 0, and Padding to null.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public B2WCarouselModel_ paddingDp(int paddingDp) {
    // Choosing dp resets paddingRes to 0 and Padding to null, and clears their bits.
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public B2WCarouselModel_ padding(Carousel.Padding padding) {
    // Choosing a Padding object resets paddingRes to 0 and dp to NO_VALUE_SET.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public B2WCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // The null check comes before any bit is set, so a rejected call leaves the model unchanged.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // Bit 6 is the flag addTo checks before accepting the model.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public B2WCarouselModel_ backgroundColor(int backgroundColor) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.backgroundColor_Int = backgroundColor;
    return this;
  }

  public int backgroundColorInt() {
    return backgroundColor_Int;
  }

  @Override
  public B2WCarouselModel_ overScrollDisabled(boolean overScrollDisabled) {
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.overScrollDisabled_Boolean = overScrollDisabled;
    return this;
  }

  public boolean overScrollDisabled() {
    return overScrollDisabled_Boolean;
  }

  @Override
  public B2WCarouselModel_ horizontalMargin(int horizontalMargin) {
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.horizontalMargin_Int = horizontalMargin;
    return this;
  }

  public int horizontalMarginInt() {
    return horizontalMargin_Int;
  }

  @Override
  public B2WCarouselModel_ verticalMargin(int verticalMargin) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.verticalMargin_Int = verticalMargin;
    return this;
  }

  public int verticalMarginInt() {
    return verticalMargin_Int;
  }

  @Override
  public B2WCarouselModel_ id(long id) {
    // Each id and display overload defers to EpoxyModel and returns this type, so calls can keep
    // chaining the carousel setters.
    super.id(id);
    return this;
  }

  @Override
  public B2WCarouselModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public B2WCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public B2WCarouselModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public B2WCarouselModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public B2WCarouselModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public B2WCarouselModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public B2WCarouselModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public B2WCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public B2WCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public B2WCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view in code, so asking for a default layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public B2WCarouselModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing every bit means models must be set again before the next addTo.
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    this.backgroundColor_Int = 0;
    this.overScrollDisabled_Boolean = false;
    this.horizontalMargin_Int = 0;
    this.verticalMargin_Int = 0;
    // The base reset runs last, after this model's own fields are restored.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof B2WCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    B2WCarouselModel_ that = (B2WCarouselModel_) o;
    // Listeners count only by presence.
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((hasFixedSize_Boolean != that.hasFixedSize_Boolean)) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==.
    if ((Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0)) {
      return false;
    }
    if ((initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int)) {
      return false;
    }
    if ((paddingRes_Int != that.paddingRes_Int)) {
      return false;
    }
    if ((paddingDp_Int != that.paddingDp_Int)) {
      return false;
    }
    if ((padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
      return false;
    }
    // List.equals compares element by element, so a new list holding equal child models does not
    // cause a rebind.
    if ((models_List != null ? !models_List.equals(that.models_List) : that.models_List != null)) {
      return false;
    }
    if ((backgroundColor_Int != that.backgroundColor_Int)) {
      return false;
    }
    if ((overScrollDisabled_Boolean != that.overScrollDisabled_Boolean)) {
      return false;
    }
    if ((horizontalMargin_Int != that.horizontalMargin_Int)) {
      return false;
    }
    if ((verticalMargin_Int != that.verticalMargin_Int)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0 for presence, mirroring equals.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (hasFixedSize_Boolean ? 1 : 0);
    // 0.0f and -0.0f both contribute 0, and 2.5f contributes Float.floatToIntBits(2.5f). Values
    // equal under Float.compare have identical bits, so hashes stay consistent with equals.
    _result = 31 * _result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    _result = 31 * _result + initialPrefetchItemCount_Int;
    _result = 31 * _result + paddingRes_Int;
    _result = 31 * _result + paddingDp_Int;
    _result = 31 * _result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    _result = 31 * _result + (models_List != null ? models_List.hashCode() : 0);
    _result = 31 * _result + backgroundColor_Int;
    _result = 31 * _result + (overScrollDisabled_Boolean ? 1 : 0);
    _result = 31 * _result + horizontalMargin_Int;
    _result = 31 * _result + verticalMargin_Int;
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out, so two models that print the same can still differ in which
    // listeners they carry.
    return "B2WCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        ", backgroundColor_Int=" + backgroundColor_Int +
        ", overScrollDisabled_Boolean=" + overScrollDisabled_Boolean +
        ", horizontalMargin_Int=" + horizontalMargin_Int +
        ", verticalMargin_Int=" + verticalMargin_Int +
        "}" + super.toString();
  }

  @Override
  public boolean shouldSaveViewState() {
    // Epoxy saves this view's state, such as the carousel's scroll position, when it is recycled
    // and restores it on the next bind.
    return true;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a 3-column grid the carousel fills the full row.
    return totalSpanCount;
  }
}
