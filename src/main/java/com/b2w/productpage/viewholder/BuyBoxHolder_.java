/*
 * Wraps BuyBoxHolder as an Epoxy model with a chainable builder, where each setter stores a value
 * and returns this so calls can be chained before the model is added to an EpoxyController.
 * Setters call onMutation before they write, so Epoxy can refuse a change to a model it has
 * already taken. Some values live in fields here, and others are stored and read back through the
 * superclass setters and getters. equals and hashCode compare the offer, the quantity and the
 * flags, but only whether each callback is null, and Epoxy uses them to tell whether a model
 * changed. The four lifecycle listeners set here are called from the bind, unbind and visibility
 * hooks, and reset clears everything back to null, 0 or false.
 */
package com.b2w.productpage.viewholder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.productpage.model.product.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holder is the holder type declared by BuyBoxHolder; the model binds into it, and createNewHolder
 * makes a fresh one on request.
 */
public class BuyBoxHolder_ extends BuyBoxHolder implements GeneratedModel<BuyBoxHolder.Holder>, BuyBoxHolderBuilder {
  /**
   * Optional callback run after each bind, null meaning none; only whether it is set counts in
   * equals and hashCode, like the other three listener fields below.
   */
  private OnModelBoundListener<BuyBoxHolder_, BuyBoxHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BuyBoxHolder_, BuyBoxHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public BuyBoxHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the model is already registered with the controller; with Epoxy's
    // debug validation enabled this records the model state that the two validate calls in the
    // bind hooks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BuyBoxHolder.Holder object,
      final int position) {
    // Fails if the model's hashed state differs from what was recorded in addTo, so a setter
    // called between adding and binding, such as quantity(2) after a model added with 1, is caught
    // before the view shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BuyBoxHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener gets this model, the holder and the adapter position, and runs before
      // the second check, so a listener that changes the model also trips that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Second check covers the bind call itself, including whatever the superclass bind and the
    // listener just did.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BuyBoxHolder_ onBind(
      OnModelBoundListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener) {
    // onMutation comes before the field is written, so that when Epoxy rejects a change to an
    // added model the old listener is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BuyBoxHolder.Holder object) {
    // Superclass unbinding runs first and the listener second, so the listener sees the holder
    // after the base model has released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BuyBoxHolder_ onUnbind(
      OnModelUnboundListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BuyBoxHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener fires before the superclass handler here, receiving the model,
      // the holder and the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BuyBoxHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BuyBoxHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Both percentages and both pixel sizes are passed through unchanged, in the same order the
      // superclass receives them below.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BuyBoxHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BuyBoxHolder_, BuyBoxHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BuyBoxHolder_ offer(Offer offer) {
    onMutation();
    // The offer is compared with equals, so replacing it with a different but equal Offer does not
    // count as a change of this model.
    this.offer = offer;
    return this;
  }

  public Offer offer() {
    return offer;
  }

  @Override
  public BuyBoxHolder_ quantity(int quantity) {
    onMutation();
    // The quantity is kept by the superclass, so this setter and quantity() both go through its
    // setter and getter rather than a field here.
    super.setQuantity(quantity);
    return this;
  }

  public int quantity() {
    return super.getQuantity();
  }

  @Override
  public BuyBoxHolder_ buyButtonClick(Function0<Unit> buyButtonClick) {
    onMutation();
    // Only whether this callback is null enters equals and hashCode, so swapping one non-null
    // lambda for another does not by itself make Epoxy see a changed model.
    this.buyButtonClick = buyButtonClick;
    return this;
  }

  public Function0<Unit> buyButtonClick() {
    return buyButtonClick;
  }

  @Override
  public BuyBoxHolder_ buyWithAmeClick(Function0<Unit> buyWithAmeClick) {
    onMutation();
    this.buyWithAmeClick = buyWithAmeClick;
    return this;
  }

  public Function0<Unit> buyWithAmeClick() {
    return buyWithAmeClick;
  }

  @Override
  public BuyBoxHolder_ quantityOnClick(Function1<? super Integer, Unit> quantityOnClick) {
    onMutation();
    // Takes the chosen quantity as its Integer argument; the ? super Integer bound also accepts
    // functions typed for a wider type such as Number.
    this.quantityOnClick = quantityOnClick;
    return this;
  }

  public Function1<? super Integer, Unit> quantityOnClick() {
    return quantityOnClick;
  }

  @Override
  public BuyBoxHolder_ onQuantityChange(Function1<? super Integer, Unit> onQuantityChange) {
    onMutation();
    this.onQuantityChange = onQuantityChange;
    return this;
  }

  public Function1<? super Integer, Unit> onQuantityChange() {
    return onQuantityChange;
  }

  @Override
  public BuyBoxHolder_ internationalMoreInfoClick(Function0<Unit> internationalMoreInfoClick) {
    onMutation();
    this.internationalMoreInfoClick = internationalMoreInfoClick;
    return this;
  }

  public Function0<Unit> internationalMoreInfoClick() {
    return internationalMoreInfoClick;
  }

  @Override
  public BuyBoxHolder_ showMaxQuantityAlert(Function0<Unit> showMaxQuantityAlert) {
    onMutation();
    this.showMaxQuantityAlert = showMaxQuantityAlert;
    return this;
  }

  public Function0<Unit> showMaxQuantityAlert() {
    return showMaxQuantityAlert;
  }

  @Override
  public BuyBoxHolder_ mIsLoading(boolean mIsLoading) {
    onMutation();
    // Flags such as this are stored through the superclass, and each one adds 1 or 0 to hashCode,
    // so flipping it from false to true changes the model.
    super.setMIsLoading(mIsLoading);
    return this;
  }

  public boolean mIsLoading() {
    return super.getMIsLoading();
  }

  @Override
  public BuyBoxHolder_ mIsLoadingAme(boolean mIsLoadingAme) {
    onMutation();
    super.setMIsLoadingAme(mIsLoadingAme);
    return this;
  }

  public boolean mIsLoadingAme() {
    return super.getMIsLoadingAme();
  }

  @Override
  public BuyBoxHolder_ canShowBuyWithAme(boolean canShowBuyWithAme) {
    onMutation();
    super.setCanShowBuyWithAme(canShowBuyWithAme);
    return this;
  }

  public boolean canShowBuyWithAme() {
    return super.getCanShowBuyWithAme();
  }

  @Override
  public BuyBoxHolder_ mIsInternationalProduct(boolean mIsInternationalProduct) {
    onMutation();
    super.setMIsInternationalProduct(mIsInternationalProduct);
    return this;
  }

  public boolean mIsInternationalProduct() {
    return super.getMIsInternationalProduct();
  }

  @Override
  public BuyBoxHolder_ onQuantityAddClickListener(Function0<Unit> onQuantityAddClickListener) {
    onMutation();
    this.onQuantityAddClickListener = onQuantityAddClickListener;
    return this;
  }

  public Function0<Unit> onQuantityAddClickListener() {
    return onQuantityAddClickListener;
  }

  @Override
  public BuyBoxHolder_ onQuantityRemoveClickListener(Function0<Unit> onQuantityRemoveClickListener) {
    onMutation();
    this.onQuantityRemoveClickListener = onQuantityRemoveClickListener;
    return this;
  }

  public Function0<Unit> onQuantityRemoveClickListener() {
    return onQuantityRemoveClickListener;
  }

  @Override
  public BuyBoxHolder_ onQuantityEditTextClickListener(
      Function0<Unit> onQuantityEditTextClickListener) {
    onMutation();
    this.onQuantityEditTextClickListener = onQuantityEditTextClickListener;
    return this;
  }

  public Function0<Unit> onQuantityEditTextClickListener() {
    return onQuantityEditTextClickListener;
  }

  @Override
  public BuyBoxHolder_ onDeliveryDisclaimerClickListener(
      Function0<Unit> onDeliveryDisclaimerClickListener) {
    onMutation();
    this.onDeliveryDisclaimerClickListener = onDeliveryDisclaimerClickListener;
    return this;
  }

  public Function0<Unit> onDeliveryDisclaimerClickListener() {
    return onDeliveryDisclaimerClickListener;
  }

  @Override
  public BuyBoxHolder_ onSellerPageClickListener(Function0<Unit> onSellerPageClickListener) {
    onMutation();
    this.onSellerPageClickListener = onSellerPageClickListener;
    return this;
  }

  public Function0<Unit> onSellerPageClickListener() {
    return onSellerPageClickListener;
  }

  @Override
  public BuyBoxHolder_ buyWithAmeEnabled(boolean buyWithAmeEnabled) {
    onMutation();
    super.setBuyWithAmeEnabled(buyWithAmeEnabled);
    return this;
  }

  public boolean buyWithAmeEnabled() {
    return super.getBuyWithAmeEnabled();
  }

  @Override
  public BuyBoxHolder_ quantitySelectorV2Enabled(boolean quantitySelectorV2Enabled) {
    onMutation();
    super.setQuantitySelectorV2Enabled(quantitySelectorV2Enabled);
    return this;
  }

  public boolean quantitySelectorV2Enabled() {
    return super.getQuantitySelectorV2Enabled();
  }

  @Override
  public BuyBoxHolder_ showSellerLinkPage(boolean showSellerLinkPage) {
    onMutation();
    super.setShowSellerLinkPage(showSellerLinkPage);
    return this;
  }

  public boolean showSellerLinkPage() {
    return super.getShowSellerLinkPage();
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type to allow chaining; none
   * of them calls onMutation in this class.
   */
  @Override
  public BuyBoxHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BuyBoxHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BuyBoxHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BuyBoxHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Combines one key with any number of further keys into a single id through the superclass.
   */
  @Override
  public BuyBoxHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BuyBoxHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise forward to the superclass and return this for
   * chaining.
   */
  @Override
  public BuyBoxHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BuyBoxHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BuyBoxHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public BuyBoxHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BuyBoxHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BuyBoxHolder.Holder createNewHolder() {
    // Returns an empty Holder on each call; Epoxy fills it from the inflated view before binding.
    return new BuyBoxHolder.Holder();
  }

  @Override
  public BuyBoxHolder_ reset() {
    // Listeners are cleared first, then every property goes back to null, 0 or false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.offer = null;
    // Quantity and the flags are reset through the superclass setters, since their values are
    // stored there.
    super.setQuantity(0);
    this.buyButtonClick = null;
    this.buyWithAmeClick = null;
    this.quantityOnClick = null;
    this.onQuantityChange = null;
    this.internationalMoreInfoClick = null;
    this.showMaxQuantityAlert = null;
    super.setMIsLoading(false);
    super.setMIsLoadingAme(false);
    super.setCanShowBuyWithAme(false);
    super.setMIsInternationalProduct(false);
    this.onQuantityAddClickListener = null;
    this.onQuantityRemoveClickListener = null;
    this.onQuantityEditTextClickListener = null;
    this.onDeliveryDisclaimerClickListener = null;
    this.onSellerPageClickListener = null;
    super.setBuyWithAmeEnabled(false);
    super.setQuantitySelectorV2Enabled(false);
    super.setShowSellerLinkPage(false);
    // super.reset runs last, after every property declared by this model is cleared, and clears
    // the base model's own state.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance short-cuts to true; anything not of this type is never equal.
    if (o == this) return true;
    if (!(o instanceof BuyBoxHolder_)) return false;
    // The base model's state is compared before any property declared here.
    if (!super.equals(o)) return false;
    BuyBoxHolder_ that = (BuyBoxHolder_) o;
    // Listeners compare only by presence: two models that both hold some bound listener are equal
    // here even if the listeners differ.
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
    // Null-safe offer check: both null counts as equal, only one null does not, otherwise
    // Offer.equals decides.
    if (offer != null ? !offer.equals(that.offer) : that.offer != null) {
      return false;
    }
    // Quantity and the boolean flags compare by value through the superclass getters.
    if (getQuantity() != that.getQuantity()) {
      return false;
    }
    if ((buyButtonClick == null) != (that.buyButtonClick == null)) {
      return false;
    }
    if ((buyWithAmeClick == null) != (that.buyWithAmeClick == null)) {
      return false;
    }
    if ((quantityOnClick == null) != (that.quantityOnClick == null)) {
      return false;
    }
    if ((onQuantityChange == null) != (that.onQuantityChange == null)) {
      return false;
    }
    if ((internationalMoreInfoClick == null) != (that.internationalMoreInfoClick == null)) {
      return false;
    }
    if ((showMaxQuantityAlert == null) != (that.showMaxQuantityAlert == null)) {
      return false;
    }
    if (getMIsLoading() != that.getMIsLoading()) {
      return false;
    }
    if (getMIsLoadingAme() != that.getMIsLoadingAme()) {
      return false;
    }
    if (getCanShowBuyWithAme() != that.getCanShowBuyWithAme()) {
      return false;
    }
    if (getMIsInternationalProduct() != that.getMIsInternationalProduct()) {
      return false;
    }
    if ((onQuantityAddClickListener == null) != (that.onQuantityAddClickListener == null)) {
      return false;
    }
    if ((onQuantityRemoveClickListener == null) != (that.onQuantityRemoveClickListener == null)) {
      return false;
    }
    if ((onQuantityEditTextClickListener == null) != (that.onQuantityEditTextClickListener == null)) {
      return false;
    }
    if ((onDeliveryDisclaimerClickListener == null) != (that.onDeliveryDisclaimerClickListener == null)) {
      return false;
    }
    if ((onSellerPageClickListener == null) != (that.onSellerPageClickListener == null)) {
      return false;
    }
    if (getBuyWithAmeEnabled() != that.getBuyWithAmeEnabled()) {
      return false;
    }
    if (getQuantitySelectorV2Enabled() != that.getQuantitySelectorV2Enabled()) {
      return false;
    }
    if (getShowSellerLinkPage() != that.getShowSellerLinkPage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash and folds in each term as 31 times the running result plus
    // the term, in the same order equals checks them, so models that are equal hash alike.
    int result = super.hashCode();
    // A present listener adds 1 and a missing one 0; from a base hash r, a bound listener with no
    // unbound listener gives 31*(31*r+1)+0 after the second step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null offer adds 0, otherwise its own hashCode.
    result = 31 * result + (offer != null ? offer.hashCode() : 0);
    // The quantity adds its full int value, so a quantity of 3 adds 3 at this step; the int may
    // wrap on overflow, which hashCode permits.
    result = 31 * result + getQuantity();
    result = 31 * result + (buyButtonClick != null ? 1 : 0);
    result = 31 * result + (buyWithAmeClick != null ? 1 : 0);
    result = 31 * result + (quantityOnClick != null ? 1 : 0);
    result = 31 * result + (onQuantityChange != null ? 1 : 0);
    result = 31 * result + (internationalMoreInfoClick != null ? 1 : 0);
    result = 31 * result + (showMaxQuantityAlert != null ? 1 : 0);
    // Each flag adds 1 when true and 0 when false, the same as a present or missing callback.
    result = 31 * result + (getMIsLoading() ? 1 : 0);
    result = 31 * result + (getMIsLoadingAme() ? 1 : 0);
    result = 31 * result + (getCanShowBuyWithAme() ? 1 : 0);
    result = 31 * result + (getMIsInternationalProduct() ? 1 : 0);
    result = 31 * result + (onQuantityAddClickListener != null ? 1 : 0);
    result = 31 * result + (onQuantityRemoveClickListener != null ? 1 : 0);
    result = 31 * result + (onQuantityEditTextClickListener != null ? 1 : 0);
    result = 31 * result + (onDeliveryDisclaimerClickListener != null ? 1 : 0);
    result = 31 * result + (onSellerPageClickListener != null ? 1 : 0);
    result = 31 * result + (getBuyWithAmeEnabled() ? 1 : 0);
    result = 31 * result + (getQuantitySelectorV2Enabled() ? 1 : 0);
    result = 31 * result + (getShowSellerLinkPage() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the offer, the quantity and the flags, not the callbacks or listeners, then
    // appends the base model's own text.
    return "BuyBoxHolder_{"
        + "offer=" + offer
        + ", quantity=" + getQuantity()
        + ", mIsLoading=" + getMIsLoading()
        + ", mIsLoadingAme=" + getMIsLoadingAme()
        + ", canShowBuyWithAme=" + getCanShowBuyWithAme()
        + ", mIsInternationalProduct=" + getMIsInternationalProduct()
        + ", buyWithAmeEnabled=" + getBuyWithAmeEnabled()
        + ", quantitySelectorV2Enabled=" + getQuantitySelectorV2Enabled()
        + ", showSellerLinkPage=" + getShowSellerLinkPage()
        + "}"
        + super.toString();
  }
}
