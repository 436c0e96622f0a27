/*
 * Extends BuyWithRecommendationHolder as an Epoxy model and adds fluent setters for the
 * recommendation list, the checkbox and buy callbacks, the selection count and total, the loading
 * flag, and the margin and background settings. Each setter calls onMutation before writing, so a
 * change made after the model is added to a controller can be reported. During binding,
 * handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added, and the optional bound, unbound and visibility listeners are called around the base class
 * behaviour. The equals and hashCode methods cover the same fields, so Epoxy can tell whether a
 * rebuilt model differs from the one already shown.
 */
package com.b2w.productpage.viewholder.buywith;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.combo.ComboProduct;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each fluent setter returns this typed as the subclass, so calls chain without casts, and the
 * matching no-argument method reads the same value back.
 */
public class BuyWithRecommendationHolder_ extends BuyWithRecommendationHolder
    implements GeneratedModel<BuyWithRecommendationHolder.Holder>, BuyWithRecommendationHolderBuilder {
  /**
   * The four lifecycle listeners below stay null unless set. A null listener is skipped at call
   * time, and equals and hashCode look only at whether each one is present, never at which
   * listener it is.
   */
  private OnModelBoundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo puts the model into the controller, and the following call then registers it
    // for the state checks done in handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final BuyWithRecommendationHolder.Holder object, final int position) {
    // Fails with this message if any field that equals or hashCode reads was changed after addTo,
    // for example when productsSelected is set on a model that is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BuyWithRecommendationHolder.Holder object, int position) {
    // The bound listener runs before the second state check, so a listener that mutates this model
    // during binding is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BuyWithRecommendationHolder_ onBind(
      OnModelBoundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> listener) {
    // onMutation has to run before the field write so that it can still flag a change to a model
    // that was already added to a controller. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BuyWithRecommendationHolder.Holder object) {
    // The base unbind runs first and the unbound listener only afterwards, which is the reverse of
    // the visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BuyWithRecommendationHolder_ onUnbind(
      OnModelUnboundListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final BuyWithRecommendationHolder.Holder object) {
    // The listener sees the new visibility state before the base class handles it. The state is an
    // Epoxy visibility constant and is passed on unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BuyWithRecommendationHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BuyWithRecommendationHolder.Holder object) {
    // The percentages and pixel sizes go to the listener unchanged, and then to the base class in
    // the same argument order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BuyWithRecommendationHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BuyWithRecommendationHolder_, BuyWithRecommendationHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ recommendationsBuyWith(
      List<ComboProduct> recommendationsBuyWith) {
    // Stores the caller's list reference as given. Later changes to that list's contents therefore
    // change equals and hashCode without onMutation ever being called.
    onMutation();
    this.recommendationsBuyWith = recommendationsBuyWith;
    return this;
  }

  public List<ComboProduct> recommendationsBuyWith() {
    return this.recommendationsBuyWith;
  }

  @Override
  public BuyWithRecommendationHolder_ onFirstProductCheckBoxListener(
      Function1<? super Boolean, Unit> onFirstProductCheckBoxListener) {
    onMutation();
    // This checkbox callback is compared with equals and hashed with hashCode. Passing a lambda
    // that is not equal to the previous one therefore makes the model unequal to its earlier
    // instance.
    this.onFirstProductCheckBoxListener = onFirstProductCheckBoxListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onFirstProductCheckBoxListener() {
    return this.onFirstProductCheckBoxListener;
  }

  @Override
  public BuyWithRecommendationHolder_ onSecondProductCheckBoxListener(
      Function1<? super Boolean, Unit> onSecondProductCheckBoxListener) {
    onMutation();
    this.onSecondProductCheckBoxListener = onSecondProductCheckBoxListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onSecondProductCheckBoxListener() {
    return this.onSecondProductCheckBoxListener;
  }

  @Override
  public BuyWithRecommendationHolder_ onBuyWithClickListener(
      Function0<Unit> onBuyWithClickListener) {
    onMutation();
    // Unlike the two checkbox callbacks, this click callback counts in equals and hashCode only as
    // present or absent. Swapping it for another non-null lambda leaves the model equal to its
    // earlier instance.
    this.onBuyWithClickListener = onBuyWithClickListener;
    return this;
  }

  public Function0<Unit> onBuyWithClickListener() {
    return this.onBuyWithClickListener;
  }

  @Override
  public BuyWithRecommendationHolder_ productsSelected(int productsSelected) {
    onMutation();
    // The value is held by the base class property and written through its setter, so this method
    // adds only the mutation check and the chaining return.
    super.setProductsSelected(productsSelected);
    return this;
  }

  public int productsSelected() {
    return super.getProductsSelected();
  }

  @Override
  public BuyWithRecommendationHolder_ productSelectedTotalPrice(double productSelectedTotalPrice) {
    // Total price of the selected products as a double. It is compared with Double.compare in
    // equals and folded to 32 bits in hashCode.
    onMutation();
    super.setProductSelectedTotalPrice(productSelectedTotalPrice);
    return this;
  }

  public double productSelectedTotalPrice() {
    return super.getProductSelectedTotalPrice();
  }

  @Override
  public BuyWithRecommendationHolder_ mIsLoading(boolean mIsLoading) {
    onMutation();
    super.setMIsLoading(mIsLoading);
    return this;
  }

  public boolean mIsLoading() {
    return super.getMIsLoading();
  }

  @Override
  public BuyWithRecommendationHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public BuyWithRecommendationHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BuyWithRecommendationHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public BuyWithRecommendationHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public BuyWithRecommendationHolder_ id(long id) {
    // The id overloads pass straight to the base id and only narrow the return type. Unlike the
    // setters above, they do not call onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ show() {
    // show, show(boolean) and hide delegate to the base class, which is also where equals goes
    // through super.equals before comparing this class's own fields.
    super.show();
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuyWithRecommendationHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BuyWithRecommendationHolder.Holder createNewHolder() {
    // Returns a new, empty Holder each time. Epoxy creates one per view, and the Holder is what
    // binding and the listeners receive.
    return new BuyWithRecommendationHolder.Holder();
  }

  @Override
  public BuyWithRecommendationHolder_ reset() {
    // Restores every field to its default: listeners and object fields become null, numbers become
    // zero and flags become false. super.reset is called last so that base model state is cleared
    // too and the model can be configured again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.recommendationsBuyWith = null;
    this.onFirstProductCheckBoxListener = null;
    this.onSecondProductCheckBoxListener = null;
    this.onBuyWithClickListener = null;
    super.setProductsSelected(0);
    // The cast makes the literal 0 a double, matching the double parameter of the total-price
    // setter.
    super.setProductSelectedTotalPrice((double)0);
    super.setMIsLoading(false);
    super.setHorizontalMargin(0);
    super.setVerticalMargin(0);
    super.setStartMargin(null);
    super.setEndMargin(null);
    super.setTopMargin(null);
    super.setBottomMargin(null);
    super.setOverrideHorizontalMargin(false);
    super.setBackgroundColor(null);
    super.setBackgroundColorId(null);
    super.setUseColorResourceId(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // A same-instance check returns early. Otherwise the other object must be this subclass and
    // must also pass super.equals before any field here is compared.
    if (o == this) return true;
    if (!(o instanceof BuyWithRecommendationHolder_)) return false;
    if (!super.equals(o)) return false;
    BuyWithRecommendationHolder_ that = (BuyWithRecommendationHolder_) o;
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
    // A null list equals only another null. Two non-null lists are compared with List.equals,
    // element by element in order, using ComboProduct.equals.
    if (recommendationsBuyWith != null ? !recommendationsBuyWith.equals(that.recommendationsBuyWith) : that.recommendationsBuyWith != null) {
      return false;
    }
    if (onFirstProductCheckBoxListener != null ? !onFirstProductCheckBoxListener.equals(that.onFirstProductCheckBoxListener) : that.onFirstProductCheckBoxListener != null) {
      return false;
    }
    if (onSecondProductCheckBoxListener != null ? !onSecondProductCheckBoxListener.equals(that.onSecondProductCheckBoxListener) : that.onSecondProductCheckBoxListener != null) {
      return false;
    }
    if ((onBuyWithClickListener == null) != (that.onBuyWithClickListener == null)) {
      return false;
    }
    if (getProductsSelected() != that.getProductsSelected()) {
      return false;
    }
    // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0. For
    // example, two models whose totals are both NaN compare equal here.
    if (Double.compare(that.getProductSelectedTotalPrice(), getProductSelectedTotalPrice()) != 0) {
      return false;
    }
    if (getMIsLoading() != that.getMIsLoading()) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
    // Nullable Integer margins are compared with equals rather than ==, so the values are compared
    // and not the boxed objects. A null margin matches only another null.
    if (getStartMargin() != null ? !getStartMargin().equals(that.getStartMargin()) : that.getStartMargin() != null) {
      return false;
    }
    if (getEndMargin() != null ? !getEndMargin().equals(that.getEndMargin()) : that.getEndMargin() != null) {
      return false;
    }
    if (getTopMargin() != null ? !getTopMargin().equals(that.getTopMargin()) : that.getTopMargin() != null) {
      return false;
    }
    if (getBottomMargin() != null ? !getBottomMargin().equals(that.getBottomMargin()) : that.getBottomMargin() != null) {
      return false;
    }
    if (getOverrideHorizontalMargin() != that.getOverrideHorizontalMargin()) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getBackgroundColorId() != null ? !getBackgroundColorId().equals(that.getBackgroundColorId()) : that.getBackgroundColorId() != null) {
      return false;
    }
    if (getUseColorResourceId() != that.getUseColorResourceId()) {
      return false;
    }
    // Reached only when every field checked above matches, so the shown listener presence and all
    // data fields agree.
    return true;
  }

  @Override
  public int hashCode() {
    long temp;
    // Starts from the base class hash and folds in each field with the usual multiply-by-31 step.
    // The fields are taken in the same order as equals checks them, so any two equal models get
    // the same result.
    int result = super.hashCode();
    // A listener adds 1 when present and 0 when absent, matching equals, which compares these
    // listeners only by presence.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (recommendationsBuyWith != null ? recommendationsBuyWith.hashCode() : 0);
    result = 31 * result + (onFirstProductCheckBoxListener != null ? onFirstProductCheckBoxListener.hashCode() : 0);
    result = 31 * result + (onSecondProductCheckBoxListener != null ? onSecondProductCheckBoxListener.hashCode() : 0);
    result = 31 * result + (onBuyWithClickListener != null ? 1 : 0);
    result = 31 * result + getProductsSelected();
    // The double's 64 bits are folded into an int by XOR-ing the high half into the low half. For
    // a total of 1.0 the bits are 0x3FF0000000000000, the XOR with the bits shifted right by 32
    // gives 0x3FF000003FF00000, and the int cast keeps 0x3FF00000.
    temp = Double.doubleToLongBits(getProductSelectedTotalPrice());
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    // Each boolean adds 1 when true and 0 when false, the same as the other flags further down.
    result = 31 * result + (getMIsLoading() ? 1 : 0);
    result = 31 * result + getHorizontalMargin();
    result = 31 * result + getVerticalMargin();
    result = 31 * result + (getStartMargin() != null ? getStartMargin().hashCode() : 0);
    result = 31 * result + (getEndMargin() != null ? getEndMargin().hashCode() : 0);
    result = 31 * result + (getTopMargin() != null ? getTopMargin().hashCode() : 0);
    result = 31 * result + (getBottomMargin() != null ? getBottomMargin().hashCode() : 0);
    result = 31 * result + (getOverrideHorizontalMargin() ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getBackgroundColorId() != null ? getBackgroundColorId().hashCode() : 0);
    result = 31 * result + (getUseColorResourceId() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields but leaves out every listener and callback, then appends the base
    // class string after the closing brace.
    return "BuyWithRecommendationHolder_{"
        + "recommendationsBuyWith=" + recommendationsBuyWith
        + ", productsSelected=" + getProductsSelected()
        + ", productSelectedTotalPrice=" + getProductSelectedTotalPrice()
        + ", mIsLoading=" + getMIsLoading()
        + ", horizontalMargin=" + getHorizontalMargin()
        + ", verticalMargin=" + getVerticalMargin()
        + ", startMargin=" + getStartMargin()
        + ", endMargin=" + getEndMargin()
        + ", topMargin=" + getTopMargin()
        + ", bottomMargin=" + getBottomMargin()
        + ", overrideHorizontalMargin=" + getOverrideHorizontalMargin()
        + ", backgroundColor=" + getBackgroundColor()
        + ", backgroundColorId=" + getBackgroundColorId()
        + ", useColorResourceId=" + getUseColorResourceId()
        + "}"
        + super.toString();
  }
}
