/*
 * Wraps OrderSummaryAddressHolder as an Epoxy model holding a background colour, an address, a
 * freight value, a recipient name and a header-title flag, plus four optional lifecycle listeners.
 * Three of the values live in the base class and are reached only through its setters and getters,
 * while address and freight are assigned as fields directly. addTo records state that
 * handlePreBind and handlePostBind check around binding, unbind and the visibility methods forward
 * events to any listener that is set, and equals, hashCode and toString cover all five values.
 */
package io.galvidor.checkout.checkout.ordersummary.ui.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import io.galvidor.checkout.checkout.shared.domain.model.Address;
import io.galvidor.checkout.checkout.shared.domain.model.Freight;

/**
 * Generated model for {@link OrderSummaryAddressHolder}. Setters return this type so calls chain, and each one
 * first calls onMutation(), so a model cannot change once it has been added to a controller.
 */
public class OrderSummaryAddressHolder_ extends OrderSummaryAddressHolder implements GeneratedModel<View>, OrderSummaryAddressHolderBuilder {
  /**
   * Optional lifecycle listeners, each null until its setter runs; the dispatch methods below skip
   * a null one.
   */
  private OnModelBoundListener<OrderSummaryAddressHolder_, View> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderSummaryAddressHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderSummaryAddressHolder_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base add comes first; addWithDebugValidation then keeps the hash code that the two
    // bind-time checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final View object, final int position) {
    // All five values feed hashCode, so setting any of them to an unequal value between add and
    // bind, for example another Address, makes this check report the change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    // The bound listener runs before the post-bind check, so any change it makes to the model is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderSummaryAddressHolder_ onBind(OnModelBoundListener<OrderSummaryAddressHolder_, View> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(View object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderSummaryAddressHolder_ onUnbind(OnModelUnboundListener<OrderSummaryAddressHolder_, View> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, View object) {
    // Listener first, then the base handler; onVisibilityChanged keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderSummaryAddressHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, View object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderSummaryAddressHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, View> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ backgroundColor(Integer backgroundColor) {
    // The value is stored through the base class setter rather than a field here, so reset, equals
    // and hashCode also go through setBackgroundColor and getBackgroundColor.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  /**
   * Getters skip onMutation, so they can be read at any time, even after the model has been added.
   */
  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public OrderSummaryAddressHolder_ address(Address address) {
    onMutation();
    // address and freight are plain fields written directly, unlike the three values kept behind
    // base setters.
    this.address = address;
    return this;
  }

  public Address address() {
    return address;
  }

  @Override
  public OrderSummaryAddressHolder_ freight(Freight freight) {
    onMutation();
    this.freight = freight;
    return this;
  }

  public Freight freight() {
    return freight;
  }

  @Override
  public OrderSummaryAddressHolder_ recipientName(String recipientName) {
    onMutation();
    super.setRecipientName(recipientName);
    return this;
  }

  public String recipientName() {
    return super.getRecipientName();
  }

  @Override
  public OrderSummaryAddressHolder_ showHeaderTitle(Boolean showHeaderTitle) {
    onMutation();
    // null is a valid value here: reset passes null to this same setter.
    super.setShowHeaderTitle(showHeaderTitle);
    return this;
  }

  public Boolean showHeaderTitle() {
    return super.getShowHeaderTitle();
  }

  @Override
  public OrderSummaryAddressHolder_ id(long id) {
    // The id, layout and visibility overloads delegate to EpoxyModel and only narrow the return
    // type, keeping the address-model setters available further along a chain.
    super.id(id);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public OrderSummaryAddressHolder_ reset() {
    // Clears the listeners, then the five values through the same setters and fields the accessors
    // use, and finally the base state; afterwards toString shows null for all five values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBackgroundColor(null);
    this.address = null;
    this.freight = null;
    super.setRecipientName(null);
    super.setShowHeaderTitle(null);
    super.reset();
    return this;
  }

  // Callbacks and listeners count only by whether they are set, so a new lambda on each
  // rebuild does not make the model look changed.
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OrderSummaryAddressHolder_)) return false;
    // The base model's state is compared first, so a mismatch there skips the field checks.
    if (!super.equals(o)) return false;
    OrderSummaryAddressHolder_ that = (OrderSummaryAddressHolder_) o;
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
    // Values are compared through the getters with a null-safe equals: two nulls match, and null
    // against a set value does not, so a null colour differs from any colour.
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (address != null ? !address.equals(that.address) : that.address != null) {
      return false;
    }
    if (freight != null ? !freight.equals(that.freight) : that.freight != null) {
      return false;
    }
    if (getRecipientName() != null ? !getRecipientName().equals(that.getRecipientName()) : that.getRecipientName() != null) {
      return false;
    }
    if (getShowHeaderTitle() != null ? !getShowHeaderTitle().equals(that.getShowHeaderTitle()) : that.getShowHeaderTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals in the same order. Example: base hash h, nothing set
    // except a recipient name hashing to r gives (h*31^8 + r)*31, since showHeaderTitle adds 0
    // last.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    // address and freight hash by their own hashCode, and a null value adds 0, the same as an
    // absent listener.
    result = 31 * result + (address != null ? address.hashCode() : 0);
    result = 31 * result + (freight != null ? freight.hashCode() : 0);
    result = 31 * result + (getRecipientName() != null ? getRecipientName().hashCode() : 0);
    result = 31 * result + (getShowHeaderTitle() != null ? getShowHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints all five values but not the listeners, with the base model's text appended after the
    // closing brace.
    return "OrderSummaryAddressHolder_{"
        + "backgroundColor=" + getBackgroundColor()
        + ", address=" + address
        + ", freight=" + freight
        + ", recipientName=" + getRecipientName()
        + ", showHeaderTitle=" + getShowHeaderTitle()
        + "}"
        + super.toString();
  }
}
