/*
 * Describes one ProductGalleryCarousel row for an Epoxy controller: the view is built in code
 * rather than inflated, chained setters store values and mark each one in a BitSet, and bind
 * copies them onto the view. Two groups of setters exclude each other (three ways to give padding,
 * two ways to size what is shown), so each setter in a group clears the other bits and resets
 * their fields to defaults. A models list is required, and addTo refuses the model without one.
 * When rebinding, the two-argument bind compares with the previous model and calls only the view
 * setters whose values changed.
 */
package com.b2w.productpage.viewholder;

import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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
 * Generated file. Do not modify!
 */
public class ProductGalleryCarouselModel_ extends EpoxyModel<ProductGalleryCarousel> implements GeneratedModel<ProductGalleryCarousel>, ProductGalleryCarouselModelBuilder {
  /**
   * Bit meanings: 0 hasFixedSize, 1 numViewsToShowOnScreen, 2 initialPrefetchItemCount, 3
   * paddingRes, 4 paddingDp, 5 padding, 6 models; bind reads bits 1 to 5 to pick one value per
   * exclusive group, and addTo checks bit 6.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * The listeners stay null until set; equals and hashCode look only at whether each one is
   * present, not at which instance it is.
   */
  private OnModelBoundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private boolean hasFixedSize_Boolean = false;
  private float numViewsToShowOnScreen_Float = 0.0f;
  private int initialPrefetchItemCount_Int = 0;
  @DimenRes
  private int paddingRes_Int = 0;
  @Dimension(unit = Dimension.DP)
  private int paddingDp_Int = Carousel.NO_VALUE_SET;
  @Nullable
  private Carousel.Padding padding_Padding = (Carousel.Padding) null;
  /**
   * Stays null until models is called; that setter rejects null, so bit 6 being set means a real
   * list is present.
   */
  private List<? extends EpoxyModel<?>> models_List;

  public ProductGalleryCarouselModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required check follows registration, so a missing models list throws
    // IllegalStateException from addTo itself, before any binding happens.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected ProductGalleryCarousel buildView(ViewGroup parent) {
    // The carousel is created from the parent's context with full-width, wrap-content margin
    // params; no layout resource is involved, which is why getDefaultLayout and layout throw.
    ProductGalleryCarousel newView = new ProductGalleryCarousel(parent.getContext());
    newView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return newView;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductGalleryCarousel object,
      final int position) {
    // Pairs with the check in handlePostBind: this one catches changes between addTo and binding,
    // that one changes made during bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ProductGalleryCarousel object) {
    super.bind(object);
    // Padding priority is res, then dp, then the Padding object; the setters leave at most one of
    // bits 3 to 5 set, so one branch matches. With none set, paddingDp's default NO_VALUE_SET is
    // applied.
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
    // Applied unconditionally, with false when hasFixedSize was never called.
    object.setHasFixedSize(hasFixedSize_Boolean);
    // An explicit numViewsToShowOnScreen wins, then initialPrefetchItemCount; with neither set,
    // numViewsToShowOnScreen is applied with its default 0.0f.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    }
    else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // Sent after the padding and sizing calls, so the view already has those settings when it
    // receives its item models.
    object.setModels(models_List);
  }

  @Override
  public void bind(ProductGalleryCarousel object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ProductGalleryCarouselModel_)) {
      bind(object);
      return;
    }
    ProductGalleryCarouselModel_ that = (ProductGalleryCarouselModel_) previousModel;
    super.bind(object);
    // Each branch touches the view only when the value differs from the previous model's:
    // paddingRes R after R makes no call, and R after S calls setPaddingRes(R).
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5) || (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null)) {
        object.setPadding(padding_Padding);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(3) || that.assignedAttributes_epoxyGeneratedModel.get(4) || that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, the same rule
      // equals uses.
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    }
    else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    }
    else if (that.assignedAttributes_epoxyGeneratedModel.get(1) || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // List equality decides whether to resend the item models; an equal list in a new instance
    // causes no call.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public void handlePostBind(final ProductGalleryCarousel object, int position) {
    // The listener runs after every setter from bind has been applied, and onPropsSet comes last,
    // after the validation, once per bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.onPropsSet();
  }

  @Override
  public ProductGalleryCarouselModel_ onBind(
      OnModelBoundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener) {
    // Like every setter here, it calls onMutation before writing the field, so Epoxy can check
    // that the model may still be changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductGalleryCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // clear is called after the listener, so the listener still sees the view as it was bound.
    object.clear();
  }

  @Override
  public ProductGalleryCarouselModel_ onUnbind(
      OnModelUnboundListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ProductGalleryCarousel object) {
    // The listener is told before the superclass handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductGalleryCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ProductGalleryCarousel object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductGalleryCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductGalleryCarouselModel_, ProductGalleryCarousel> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    // This setter belongs to no exclusive group, so it clears no other bit.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  @Override
  public ProductGalleryCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Clears the prefetch bit and sets its field to 0, so the two sizing options never coexist:
    // initialPrefetchItemCount(3) then numViewsToShowOnScreen(2.5f) leaves bit 1 set, bit 2 clear
    // and the count back at 0.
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
  public ProductGalleryCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Mirror of numViewsToShowOnScreen: it clears bit 1 and resets the float to 0.0f.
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
  public ProductGalleryCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // The dp and Padding options are cleared and set back to their defaults (NO_VALUE_SET and
    // null), so equals and hashCode do not see stale padding.
    assignedAttributes_epoxyGeneratedModel.set(3);
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Override
  public ProductGalleryCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    this.padding_Padding = (Carousel.Padding) null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Override
  public ProductGalleryCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A null Padding still counts as chosen: bit 5 is set, so bind calls setPadding(null) instead
    // of falling back to paddingDp.
    assignedAttributes_epoxyGeneratedModel.set(5);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    this.paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(4);
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  @Override
  public ProductGalleryCarouselModel_ models(List<? extends EpoxyModel<?>> models) {
    // Rejecting null here keeps the addTo check meaningful, because bit 6 is only ever set
    // together with a real list.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  public List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public ProductGalleryCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ layout(@LayoutRes int layoutRes) {
    // This always throws, because buildView creates the view directly instead of inflating it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductGalleryCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductGalleryCarouselModel_ reset() {
    // Puts every listener, bit and field back to the values the field initializers give, then lets
    // EpoxyModel reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.hasFixedSize_Boolean = false;
    this.numViewsToShowOnScreen_Float = 0.0f;
    this.initialPrefetchItemCount_Int = 0;
    this.paddingRes_Int = 0;
    this.paddingDp_Int = Carousel.NO_VALUE_SET;
    this.padding_Padding = (Carousel.Padding) null;
    this.models_List = null;
    super.reset();
    return this;
  }

  /**
   * Compares every stored value, but not the bit set; listeners count only by whether they are
   * present.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductGalleryCarouselModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductGalleryCarouselModel_ that = (ProductGalleryCarouselModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // 0.0f and -0.0f both hash to 0, because -0.0f != +0.0f is false; any other value hashes by
    // its bit pattern.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the superclass text is added after the closing brace.
    return "ProductGalleryCarouselModel_{" +
        "hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        "}" + super.toString();
  }

  /**
   * Asks Epoxy to save this view's state and restore it when the view is recycled.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
