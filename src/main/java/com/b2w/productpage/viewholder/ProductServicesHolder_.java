/*
 * Builds and checks the list-row model for one product service option shown on the product page.
 * Each setter records a change through onMutation and returns this, so calls can be chained and a
 * change made after the model was added to a controller is caught. addTo registers the model with
 * debug validation, and handlePreBind and handlePostBind then check that the model state, as seen
 * through hashCode, has not changed since then. Optional bind, unbind and visibility listeners are
 * stored in four fields and called around the superclass callbacks. equals and hashCode drive
 * diffing: listeners count only as present or absent, so swapping one callback for another does
 * not make two models differ.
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
import com.b2w.productpage.model.services.ServiceOptionBFF;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subclass that adds chained setters, listener hooks and value equality over the superclass's
 * state, and fills in the builder interface's methods with covariant returns.
 */
public class ProductServicesHolder_ extends ProductServicesHolder implements GeneratedModel<ProductServicesHolder.Holder>, ProductServicesHolderBuilder {
  /**
   * Optional callback run after each bind, once the superclass has bound the holder; null means no
   * callback.
   */
  private OnModelBoundListener<ProductServicesHolder_, ProductServicesHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ProductServicesHolder_, ProductServicesHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller, then records its state so a later change can be detected
   * before or during binding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding; if the model changed after it was added, the validation call raises an
   * error that carries this message and the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ProductServicesHolder.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the final check, so a listener that changes the model during
   * bind is also caught.
   */
  @Override
  public void handlePostBind(final ProductServicesHolder.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field is set, so the check happens before this model changes.
   */
  @Override
  public ProductServicesHolder_ onBind(
      OnModelBoundListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbinds the holder first, and only then is the unbound listener told, so the
   * listener sees a view that has already been unbound.
   */
  @Override
  public void unbind(ProductServicesHolder.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductServicesHolder_ onUnbind(
      OnModelUnboundListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener is called before the superclass handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductServicesHolder.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductServicesHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible fractions and the pixel sizes unchanged to the listener, then to the
   * superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductServicesHolder.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductServicesHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductServicesHolder_, ProductServicesHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Service option shown in this row; it takes part in equals and hashCode, so changing it makes
   * the model compare as changed.
   */
  public ProductServicesHolder_ service(ServiceOptionBFF service) {
    onMutation();
    this.service = service;
    return this;
  }

  public ServiceOptionBFF service() {
    return service;
  }

  public ProductServicesHolder_ serviceId(String serviceId) {
    onMutation();
    this.serviceId = serviceId;
    return this;
  }

  public String serviceId() {
    return serviceId;
  }

  /**
   * Callback that receives the new checked state of the row's check box as a Boolean; equals only
   * checks whether it is null.
   */
  public ProductServicesHolder_ onProductServicesCheckBoxListener(
      Function1<? super Boolean, Unit> onProductServicesCheckBoxListener) {
    onMutation();
    this.onProductServicesCheckBoxListener = onProductServicesCheckBoxListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onProductServicesCheckBoxListener() {
    return onProductServicesCheckBoxListener;
  }

  /**
   * No-argument callback for the row's see-more action; like the other callbacks, only its
   * presence affects equality.
   */
  public ProductServicesHolder_ onProductServicesSeeMoreCLickListener(
      Function0<Unit> onProductServicesSeeMoreCLickListener) {
    onMutation();
    this.onProductServicesSeeMoreCLickListener = onProductServicesSeeMoreCLickListener;
    return this;
  }

  public Function0<Unit> onProductServicesSeeMoreCLickListener() {
    return onProductServicesSeeMoreCLickListener;
  }

  /**
   * The margin, color and flag values are kept through the superclass accessors and not in fields
   * of this class, so equals, hashCode and toString read them back through the getters.
   */
  public ProductServicesHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  public ProductServicesHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  /**
   * Boxed Integer, so null stays a separate "not set" value from 0; reset puts it back to null.
   */
  public ProductServicesHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  public ProductServicesHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  public ProductServicesHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  public ProductServicesHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  public ProductServicesHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  /**
   * backgroundColor holds a color value, backgroundColorId a color resource id, and
   * useColorResourceId is a separate flag; all three are stored and compared one by one.
   */
  public ProductServicesHolder_ backgroundColor(Integer color) {
    onMutation();
    super.setBackgroundColor(color);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  public ProductServicesHolder_ backgroundColorId(Integer colorResId) {
    onMutation();
    super.setBackgroundColorId(colorResId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  public ProductServicesHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  /**
   * Each id overload delegates to the superclass and narrows the return type, so a chain such as
   * id(...).service(...) still reaches this class's setters.
   */
  @Override
  public ProductServicesHolder_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductServicesHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductServicesHolder_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductServicesHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductServicesHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductServicesHolder_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductServicesHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ProductServicesHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductServicesHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductServicesHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductServicesHolder_ hide() {
    super.hide();
    return this;
  }

  /**
   * Gives each new view a fresh Holder instance.
   */
  @Override
  protected ProductServicesHolder.Holder createNewHolder() {
    return new ProductServicesHolder.Holder();
  }

  /**
   * Clears all four listeners and both service values, sets the int margins to 0, the nullable
   * margins and colors to null and both flags to false, then lets the superclass reset its own
   * state.
   */
  @Override
  public ProductServicesHolder_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.service = null;
    this.serviceId = null;
    this.onProductServicesCheckBoxListener = null;
    this.onProductServicesSeeMoreCLickListener = null;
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

  /**
   * Superclass equality is checked first. Listeners match when both are null or both are set.
   * Boxed values are compared with null-safe equals and not with !=, so two different Integer
   * objects that both hold 16 are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProductServicesHolder_)) return false;
    if (!super.equals(o)) return false;
    ProductServicesHolder_ that = (ProductServicesHolder_) o;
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
    if (service != null ? !service.equals(that.service) : that.service != null) {
      return false;
    }
    if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null) {
      return false;
    }
    if ((onProductServicesCheckBoxListener == null) != (that.onProductServicesCheckBoxListener == null)) {
      return false;
    }
    if ((onProductServicesSeeMoreCLickListener == null) != (that.onProductServicesSeeMoreCLickListener == null)) {
      return false;
    }
    if (getHorizontalMargin() != that.getHorizontalMargin()) {
      return false;
    }
    if (getVerticalMargin() != that.getVerticalMargin()) {
      return false;
    }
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
    return true;
  }

  /**
   * Folds 18 terms into the superclass hash, multiplying by 31 at each step with int overflow
   * wrapping. Listeners add 1 or 0. With every field reset and only useColorResourceId set true,
   * the result is super.hashCode() times 31 to the 18th power, plus 1. It must stay in step with
   * equals, because the change check and diffing both depend on it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
    result = 31 * result + (onProductServicesCheckBoxListener != null ? 1 : 0);
    result = 31 * result + (onProductServicesSeeMoreCLickListener != null ? 1 : 0);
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

  /**
   * Lists the data and layout fields but none of the callbacks, then adds the superclass text at
   * the end.
   */
  @Override
  public String toString() {
    return "ProductServicesHolder_{"
        + "service=" + service
        + ", serviceId=" + serviceId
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
