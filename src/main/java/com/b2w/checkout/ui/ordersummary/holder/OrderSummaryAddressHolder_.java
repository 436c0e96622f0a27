/*
 * Implements the address row as a mutable Epoxy model whose data and listener setters each call
 * onMutation before storing a value and then return the same instance for chaining. Values live in
 * fields and accessors of OrderSummaryAddressHolder, while the four listener fields are kept only
 * in this class. When the model is added through addTo, addWithDebugValidation runs, and
 * handlePreBind and handlePostBind then use validateStateHasNotChangedSinceAdded to check that
 * nothing changed after adding or during binding. equals and hashCode cover every configured
 * value, so Epoxy's diffing treats a changed address, freight, color, name, flag or listener
 * presence as a changed model.
 */
package com.b2w.checkout.ui.ordersummary.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.Address;
import com.b2w.checkout.model.Freight;

public class OrderSummaryAddressHolder_ extends OrderSummaryAddressHolder
        implements GeneratedModel<OrderSummaryAddressHolder.Holder>,
        OrderSummaryAddressHolderBuilder {
    /**
     * Optional callbacks where null means no callback; they are set only through the matching
     * setters and cleared by reset.
     */
    private OnModelBoundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The superclass add runs first, then addWithDebugValidation records the model's state at add
     * time for the later bind checks.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Supplies a fresh OrderSummaryAddressHolder.Holder each time Epoxy needs a new view holder
     * for this model.
     */
    @Override
    protected OrderSummaryAddressHolder.Holder createNewHolder() {
        return new OrderSummaryAddressHolder.Holder();
    }

    /**
     * Before binding, reports a model whose state differs from what was recorded when it was
     * added, using the position in the message; both holder arguments go unused here.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final OrderSummaryAddressHolder.Holder object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the same check follows, so a listener or bind step that
     * changes the model is reported with the during-bind message.
     */
    @Override
    public void handlePostBind(final OrderSummaryAddressHolder.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Calls onMutation before assigning, so a change to a model already added to a controller can
     * be flagged; passing null removes the listener.
     */
    @Override
    public OrderSummaryAddressHolder_ onBind(OnModelBoundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The superclass unbind runs before the listener, so the listener sees the holder after the
     * model's own unbind work.
     */
    @Override
    public void unbind(OrderSummaryAddressHolder.Holder holder) {
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public OrderSummaryAddressHolder_ onUnbind(OnModelUnboundListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Unlike unbind, the listener is told before the superclass handler runs, and it receives the
     * holder ahead of the state, reversing this method's argument order.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, OrderSummaryAddressHolder.Holder holder) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public OrderSummaryAddressHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visible fractions and pixel sizes to the listener first, then to the superclass;
     * the listener gets the holder first and the four values in their original order.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OrderSummaryAddressHolder.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public OrderSummaryAddressHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<OrderSummaryAddressHolder_, OrderSummaryAddressHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * address and freight are written straight to the inherited fields, while backgroundColor,
     * recipientName and showHeaderTitle go through the superclass setters.
     */
    @Override
    public OrderSummaryAddressHolder_ address(Address address) {
        onMutation();

        this.address = address;
        return this;
    }

    /**
     * No-argument overload: Java chooses by arity, so address() reads the value and address(x)
     * writes it.
     */
    public Address address() {
        return this.address;
    }

    @Override
    public OrderSummaryAddressHolder_ freight(Freight freight) {
        onMutation();

        this.freight = freight;
        return this;
    }

    public Freight freight() {
        return this.freight;
    }

    @Override
    public OrderSummaryAddressHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();

        super.setBackgroundColor(backgroundColor);
        return this;
    }

    /**
     * Reads through getBackgroundColor, which holds null after reset.
     */
    public Integer backgroundColor() {
        return super.getBackgroundColor();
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

        super.setShowHeaderTitle(showHeaderTitle);
        return this;
    }

    public Boolean showHeaderTitle() {
        return super.getShowHeaderTitle();
    }

    /**
     * The id and layout overloads delegate to EpoxyModel and only narrow the return type to this
     * class, so chained calls can still reach this class's setters.
     */
    @Override
    public OrderSummaryAddressHolder_ id(long id) {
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
    public OrderSummaryAddressHolder_ id(CharSequence s) {
        super.id(s);
        return this;
    }

    @Override
    public OrderSummaryAddressHolder_ id(CharSequence s, CharSequence... others) {
        super.id(s, others);
        return this;
    }

    @Override
    public OrderSummaryAddressHolder_ id(CharSequence s, long id) {
        super.id(s, id);
        return this;
    }

    @Override
    public OrderSummaryAddressHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public OrderSummaryAddressHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * show, show(boolean) and hide also delegate and return this; in EpoxyModel, hide has the same
     * effect as show(false).
     */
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

    /**
     * Sets the four listeners and all five value fields to null before super.reset restores the
     * EpoxyModel defaults, so a reused instance keeps nothing from its earlier setup.
     */
    @Override
    public OrderSummaryAddressHolder_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.address = null;
        this.freight = null;
        super.setBackgroundColor(null);
        super.setRecipientName(null);
        super.setShowHeaderTitle(null);
        super.reset();
        return this;
    }

    /**
     * Requires the same concrete class and equal superclass state, then compares this class's
     * values in a fixed order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OrderSummaryAddressHolder_)) return false;
        if (!super.equals(o)) return false;
        OrderSummaryAddressHolder_ that = (OrderSummaryAddressHolder_) o;
        // Listeners count only by presence, so replacing one non-null listener with another does
        // not by itself make two models unequal.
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
        // Null-safe comparison: two null addresses are equal, a null and a non-null address are
        // not, and otherwise Address.equals decides.
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (freight != null ? !freight.equals(that.freight) : that.freight != null) {
            return false;
        }
        if ((getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null)) {
            return false;
        }
        if ((getRecipientName() != null ? !getRecipientName().equals(that.getRecipientName()) : that.getRecipientName() != null)) {
            return false;
        }
        if ((getShowHeaderTitle() != null ? !getShowHeaderTitle().equals(that.getShowHeaderTitle()) : that.getShowHeaderTitle() != null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals term for term, so equal models hash alike; each step multiplies by 31 and
     * adds the next term, and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Presence flags add 1 or 0; for example, with a base hash h and only the bound listener
        // set, the first four steps give 29791 * (31h + 1).
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (freight != null ? freight.hashCode() : 0);
        result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
        result = 31 * result + (getRecipientName() != null ? getRecipientName().hashCode() : 0);
        result = 31 * result + (getShowHeaderTitle() != null ? getShowHeaderTitle().hashCode() : 0);
        return result;
    }

    /**
     * Lists the data fields but not the listeners, then appends the superclass text after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "OrderSummaryAddressHolder_{" +
                "address=" + address +
                ", freight=" + freight +
                ", backgroundColor=" + getBackgroundColor() +
                ", recipientName=" + getRecipientName() +
                ", showHeaderTitle=" + getShowHeaderTitle() +
                "}" + super.toString();
    }
}
