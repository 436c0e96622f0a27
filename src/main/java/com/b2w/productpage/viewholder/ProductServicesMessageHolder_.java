/*
 * Epoxy model for a product-services message row that wraps ProductServicesMessageHolder with
 * chained setters, listener hooks and value equality. Each property and listener setter calls
 * onMutation before writing, so a change made after the model was added to an EpoxyController can
 * be detected. handlePreBind and handlePostBind then check that the state still matches what was
 * added. Bind, unbind and visibility events are forwarded to optional listeners held here. equals
 * and hashCode compare data by content but callbacks only by whether they are set, which is what
 * Epoxy's diffing relies on to decide whether a row must be rebound.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProductServicesMessageHolder_ extends ProductServicesMessageHolder implements GeneratedModel<ProductServicesMessageHolder.Holder>, ProductServicesMessageHolderBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and reset clears all four.
   */
  private OnModelBoundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and addWithDebugValidation then sets up the state that
    // the later validateStateHasNotChangedSinceAdded checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductServicesMessageHolder.Holder object,
      final int position) {
    // Runs before the view is bound and reports, with this message and the adapter position, a
    // model that a setter changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ProductServicesMessageHolder.Holder object, int position) {
    // The bound listener runs after the view is bound, so the second check below also catches
    // setters that this listener or the bind code called on the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProductServicesMessageHolder_ onBind(
      OnModelBoundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener) {
    // onMutation comes before the write so that replacing a listener on an already-added model is
    // detected too; each property and listener setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ProductServicesMessageHolder.Holder object) {
    // The superclass cleanup runs before the optional unbound listener is told about the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ProductServicesMessageHolder_ onUnbind(
      OnModelUnboundListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductServicesMessageHolder.Holder object) {
    // The listener is notified before the superclass handles the new state, the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductServicesMessageHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductServicesMessageHolder_, ProductServicesMessageHolder.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductServicesMessageHolder.Holder object) {
    // Same order as onVisibilityStateChanged: the listener first, then the superclass, with all
    // four measurements passed through unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ProductServicesMessageHolder_ service(String service) {
    onMutation();
    // Written straight to the inherited field and read back unchanged by service(); null is
    // allowed and is also the reset value.
    this.service = service;
    return this;
  }

  public String service() {
    return service;
  }

  @Override
  public ProductServicesMessageHolder_ onProductServicesMessageListener(
      Function0<Unit> onProductServicesMessageListeners) {
    onMutation();
    // Kotlin no-argument callback; equals only checks whether it is set, so swapping one lambda
    // for another does not by itself make the model unequal.
    this.onProductServicesMessageListener = onProductServicesMessageListeners;
    return this;
  }

  public Function0<Unit> onProductServicesMessageListener() {
    return onProductServicesMessageListener;
  }

  @Override
  public ProductServicesMessageHolder_ onProductServicesPoliceListener(
      Function0<Unit> onProductServicesPoliceListener) {
    onMutation();
    this.onProductServicesPoliceListener = onProductServicesPoliceListener;
    return this;
  }

  public Function0<Unit> onProductServicesPoliceListener() {
    return onProductServicesPoliceListener;
  }

  @Override
  public ProductServicesMessageHolder_ horizontalMargin(int horizontalMargin) {
    onMutation();
    // Margins and colours go through the superclass setters instead of fields declared here, and
    // the getters below read them back the same way.
    super.setHorizontalMargin(horizontalMargin);
    return this;
  }

  public int horizontalMargin() {
    return super.getHorizontalMargin();
  }

  @Override
  public ProductServicesMessageHolder_ verticalMargin(int verticalMargin) {
    onMutation();
    super.setVerticalMargin(verticalMargin);
    return this;
  }

  public int verticalMargin() {
    return super.getVerticalMargin();
  }

  @Override
  public ProductServicesMessageHolder_ startMargin(Integer startMargin) {
    onMutation();
    super.setStartMargin(startMargin);
    return this;
  }

  public Integer startMargin() {
    return super.getStartMargin();
  }

  @Override
  public ProductServicesMessageHolder_ endMargin(Integer endMargin) {
    onMutation();
    super.setEndMargin(endMargin);
    return this;
  }

  public Integer endMargin() {
    return super.getEndMargin();
  }

  @Override
  public ProductServicesMessageHolder_ topMargin(Integer topMargin) {
    onMutation();
    super.setTopMargin(topMargin);
    return this;
  }

  public Integer topMargin() {
    return super.getTopMargin();
  }

  @Override
  public ProductServicesMessageHolder_ bottomMargin(Integer bottomMargin) {
    onMutation();
    super.setBottomMargin(bottomMargin);
    return this;
  }

  public Integer bottomMargin() {
    return super.getBottomMargin();
  }

  @Override
  public ProductServicesMessageHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
    onMutation();
    super.setOverrideHorizontalMargin(overrideHorizontalMargin);
    return this;
  }

  public boolean overrideHorizontalMargin() {
    return super.getOverrideHorizontalMargin();
  }

  @Override
  public ProductServicesMessageHolder_ backgroundColor(Integer backgroundColor) {
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public ProductServicesMessageHolder_ backgroundColorId(Integer backgroundColorId) {
    onMutation();
    // Kept separately from backgroundColor; both are nullable Integers, reset to null and compared
    // by content.
    super.setBackgroundColorId(backgroundColorId);
    return this;
  }

  public Integer backgroundColorId() {
    return super.getBackgroundColorId();
  }

  @Override
  public ProductServicesMessageHolder_ useColorResourceId(boolean useColorResourceId) {
    onMutation();
    super.setUseColorResourceId(useColorResourceId);
    return this;
  }

  public boolean useColorResourceId() {
    return super.getUseColorResourceId();
  }

  @Override
  public ProductServicesMessageHolder_ id(long id) {
    // The id, layout, span and visibility setters delegate to EpoxyModel and only narrow the
    // return type, so chained calls can still reach this class's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ show() {
    // show(), show(boolean) and hide() likewise only delegate and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductServicesMessageHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ProductServicesMessageHolder.Holder createNewHolder() {
    // Returns a new, empty holder on each call; Epoxy asks for one when it needs a holder for a
    // view.
    return new ProductServicesMessageHolder.Holder();
  }

  @Override
  public ProductServicesMessageHolder_ reset() {
    // Returns every field to its default: listeners, service and callbacks to null, int margins to
    // 0, Integer margins and colours to null, and both flags to false, before the superclass
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.service = null;
    onProductServicesMessageListener = null;
    onProductServicesPoliceListener = null;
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
    // Identity and type checks come first, then super.equals covers the base model's state, and
    // then each field is compared in the same order that hashCode mixes them in.
    if (o == this) return true;
    if (!(o instanceof ProductServicesMessageHolder_)) return false;
    if (!super.equals(o)) return false;
    ProductServicesMessageHolder_ that = (ProductServicesMessageHolder_) o;
    // Listeners are compared only by being set or unset, so two models with different callbacks of
    // the same presence are equal and a new lambda alone does not cause a rebind.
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
    // Null-safe content comparison: two nulls match, while null against any string does not.
    if (service != null ? !service.equals(that.service) : that.service != null) {
      return false;
    }
    if ((onProductServicesMessageListener == null) != (that.onProductServicesMessageListener == null)) {
      return false;
    }
    if ((onProductServicesPoliceListener == null) != (that.onProductServicesPoliceListener == null)) {
      return false;
    }
    // The int margins are compared by value; the Integer ones below use null-safe equals because
    // they may be null.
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

  @Override
  public int hashCode() {
    // Folds each field into the result with a multiplier of 31; callbacks add only 1 or 0 by
    // presence, to stay consistent with equals. Example: with a super hash of 0, only the bound
    // listener set and everything else null, 0 or false, the line after this makes the result 1,
    // and each of the 16 later steps multiplies by 31 and adds 0, wrapping around on int overflow
    // as Java arithmetic allows.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (service != null ? service.hashCode() : 0);
    result = 31 * result + (onProductServicesMessageListener != null ? 1 : 0);
    result = 31 * result + (onProductServicesPoliceListener != null ? 1 : 0);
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
    // Lists the data fields only, leaving out listeners and callbacks, and appends the superclass
    // string after the closing brace.
    return "ProductServicesMessageHolder_{" +
        "service=" + service +
        ", horizontalMargin=" + getHorizontalMargin() +
        ", verticalMargin=" + getVerticalMargin() +
        ", startMargin=" + getStartMargin() +
        ", endMargin=" + getEndMargin() +
        ", topMargin=" + getTopMargin() +
        ", bottomMargin=" + getBottomMargin() +
        ", overrideHorizontalMargin=" + getOverrideHorizontalMargin() +
        ", backgroundColor=" + getBackgroundColor() +
        ", backgroundColorId=" + getBackgroundColorId() +
        ", useColorResourceId=" + getUseColorResourceId() +
        "}" + super.toString();
  }
}
