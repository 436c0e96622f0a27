/*
 * Epoxy model for one cart line row. It keeps the row's data and callbacks on the CartNativeHolder
 * superclass and adds four optional lifecycle listeners of its own. Each property setter calls
 * onMutation, writes the value and returns this, so a caller chains setters and then calls addTo.
 * addTo makes addWithDebugValidation record the model's state, and handlePreBind and
 * handlePostBind check it again. For this reason hashCode covers every property that equals
 * compares. reset returns all of those properties to their defaults.
 */
package io.galvidor.checkout.cart.ui.list.holder;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.uicomponents.expandedlist.InsuranceCart;

import io.galvidor.checkout.cart.domain.model.CartLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CartNativeHolder_ extends CartNativeHolder
        implements GeneratedModel<View>, CartNativeHolderBuilder {
    /**
     * Optional lifecycle listeners. Null means none is registered, and each one is checked for
     * null before it is called.
     */
    private OnModelBoundListener<CartNativeHolder_, View> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CartNativeHolder_, View> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CartNativeHolder_, View> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CartNativeHolder_, View> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * The contract listener is passed straight to the superclass constructor; this class stores no
     * copy of it.
     */
    public CartNativeHolder_(CartNativeHolder.ICartNativeHolderContract listener) {
        super(listener);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that later bind-time checks compare against. It runs after
        // super.addTo, so it sees the model as it stands once added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final View object,
            final int position) {
        // Throws with this message if any property was changed after addTo and before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final View object, final int position) {
        // The bound listener runs before the second check. A listener that changes the model
        // inside its own callback is therefore caught with the "during the bind call" message.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public CartNativeHolder_ onBind(
            OnModelBoundListener<CartNativeHolder_, View> listener) {
        // onMutation comes before the write in every property and listener setter here. This lets
        // a model that is already added be reported before its state changes. The id, layout, span
        // and show or hide methods do not call it in this class.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(final View object) {
        // super.unbind finishes before the unbind listener is told, so the listener sees the view
        // after the superclass is done with it.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public CartNativeHolder_ onUnbind(
            OnModelUnboundListener<CartNativeHolder_, View> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final View object) {
        // The listener is notified before the superclass handles the new state.
        // onVisibilityChanged keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public CartNativeHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CartNativeHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final View object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CartNativeHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CartNativeHolder_, View> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CartNativeHolder_ cartLine(CartLine cartLine) {
        onMutation();
        // cartLine is written as a field directly. The other properties go through superclass
        // setters and getters.
        this.cartLine = cartLine;
        return this;
    }

    /**
     * Each no-argument overload reads back what its setter stored, through the same field or
     * superclass getter.
     */
    public CartLine cartLine() {
        return cartLine;
    }

    @Override
    public CartNativeHolder_ numberPickerLoading(boolean numberPickerLoading) {
        onMutation();
        super.setNumberPickerLoading(numberPickerLoading);
        return this;
    }

    public boolean numberPickerLoading() {
        return super.getNumberPickerLoading();
    }

    @Override
    public CartNativeHolder_ showRemoveItemLoading(boolean showRemoveItemLoading) {
        onMutation();
        super.setShowRemoveItemLoading(showRemoveItemLoading);
        return this;
    }

    public boolean showRemoveItemLoading() {
        return super.getShowRemoveItemLoading();
    }

    @Override
    public CartNativeHolder_ indexLine(int indexLine) {
        onMutation();
        super.setIndexLine(indexLine);
        return this;
    }

    public int indexLine() {
        return super.getIndexLine();
    }

    @Override
    public CartNativeHolder_ onInsuranceServiceSelected(
            Function2<? super InsuranceCart, ? super String, Unit> onInsuranceServiceSelected) {
        onMutation();
        super.setOnInsuranceServiceSelected(onInsuranceServiceSelected);
        return this;
    }

    public Function2<? super InsuranceCart, ? super String, Unit> onInsuranceServiceSelected() {
        return super.getOnInsuranceServiceSelected();
    }

    @Override
    public CartNativeHolder_ onExpandInsuranceDropdown(
            Function1<? super Boolean, Unit> onExpandInsuranceDropdown) {
        onMutation();
        super.setOnExpandInsuranceDropdown(onExpandInsuranceDropdown);
        return this;
    }

    public Function1<? super Boolean, Unit> onExpandInsuranceDropdown() {
        return super.getOnExpandInsuranceDropdown();
    }

    @Override
    public CartNativeHolder_ serviceInsuranceLoading(boolean serviceInsuranceLoading) {
        onMutation();
        super.setServiceInsuranceLoading(serviceInsuranceLoading);
        return this;
    }

    public boolean serviceInsuranceLoading() {
        return super.getServiceInsuranceLoading();
    }

    @Override
    public CartNativeHolder_ hasProgressiveDiscount(boolean hasProgressiveDiscount) {
        onMutation();
        super.setHasProgressiveDiscount(hasProgressiveDiscount);
        return this;
    }

    public boolean hasProgressiveDiscount() {
        return super.getHasProgressiveDiscount();
    }

    @Override
    public CartNativeHolder_ servicesRefitEnabled(boolean servicesRefitEnabled) {
        onMutation();
        super.setServicesRefitEnabled(servicesRefitEnabled);
        return this;
    }

    public boolean servicesRefitEnabled() {
        return super.getServicesRefitEnabled();
    }

    @Override
    public CartNativeHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CartNativeHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CartNativeHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CartNativeHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CartNativeHolder_ id(CharSequence id1, CharSequence... ids) {
        super.id(id1, ids);
        return this;
    }

    @Override
    public CartNativeHolder_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CartNativeHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CartNativeHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CartNativeHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public CartNativeHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CartNativeHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public CartNativeHolder_ reset() {
        // Clears all four listeners and the cart line, sets every flag to false, indexLine to 0
        // and both callbacks to null. The superclass resets its own state last.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        cartLine = null;
        super.setNumberPickerLoading(false);
        super.setShowRemoveItemLoading(false);
        super.setIndexLine(0);
        super.setOnInsuranceServiceSelected(null);
        super.setOnExpandInsuranceDropdown(null);
        super.setServiceInsuranceLoading(false);
        super.setHasProgressiveDiscount(false);
        super.setServicesRefitEnabled(false);
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Only another CartNativeHolder_ can be equal, and the superclass comparison must pass
        // before any field here is checked.
        if (!(o instanceof CartNativeHolder_)) return false;
        if (!super.equals(o)) return false;

        CartNativeHolder_ that = (CartNativeHolder_) o;
        // Listeners count only by whether they are set. Replacing one listener with a different
        // one keeps two models equal, so swapping a listener alone does not make the row differ.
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
        // cartLine is compared with its own equals, and two nulls count as equal.
        if (cartLine != null ? !cartLine.equals(that.cartLine) : that.cartLine != null) {
            return false;
        }
        if (getNumberPickerLoading() != that.getNumberPickerLoading()) {
            return false;
        }
        if (getShowRemoveItemLoading() != that.getShowRemoveItemLoading()) {
            return false;
        }
        if (getIndexLine() != that.getIndexLine()) {
            return false;
        }
        // The Kotlin callbacks are compared with equals. A new function object that does not
        // override equals makes the models unequal even if it behaves the same.
        if (getOnInsuranceServiceSelected() != null ? !getOnInsuranceServiceSelected().equals(that.getOnInsuranceServiceSelected()) : that.getOnInsuranceServiceSelected() != null) {
            return false;
        }
        if (getOnExpandInsuranceDropdown() != null ? !getOnExpandInsuranceDropdown().equals(that.getOnExpandInsuranceDropdown()) : that.getOnExpandInsuranceDropdown() != null) {
            return false;
        }
        if (getServiceInsuranceLoading() != that.getServiceInsuranceLoading()) {
            return false;
        }
        if (getHasProgressiveDiscount() != that.getHasProgressiveDiscount()) {
            return false;
        }
        return getServicesRefitEnabled() == that.getServicesRefitEnabled();
    }

    @Override
    public int hashCode() {
        // Folds each property into the superclass hash by multiplying the running value by 31 and
        // adding the property's term, in the same order equals checks them. Listeners add 1 when
        // set and 0 when not. Example: with a superclass hash of 5 and only a bound listener set,
        // the first step gives 31*5+1 = 156, and the absent unbound listener then gives 31*156+0 =
        // 4836.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (cartLine != null ? cartLine.hashCode() : 0);
        result = 31 * result + (getNumberPickerLoading() ? 1 : 0);
        result = 31 * result + (getShowRemoveItemLoading() ? 1 : 0);
        // indexLine is added as is, so a negative index lowers the sum, and int overflow wraps
        // silently.
        result = 31 * result + getIndexLine();
        result = 31 * result + (getOnInsuranceServiceSelected() != null ? getOnInsuranceServiceSelected().hashCode() : 0);
        result = 31 * result + (getOnExpandInsuranceDropdown() != null ? getOnExpandInsuranceDropdown().hashCode() : 0);
        result = 31 * result + (getServiceInsuranceLoading() ? 1 : 0);
        result = 31 * result + (getHasProgressiveDiscount() ? 1 : 0);
        result = 31 * result + (getServicesRefitEnabled() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the data fields only, leaving out the listeners and both callbacks. The
        // superclass's own text is appended after the closing brace.
        return "CartNativeHolder_{" +
                "cartLine=" + cartLine +
                ", numberPickerLoading=" + getNumberPickerLoading() +
                ", showRemoveItemLoading=" + getShowRemoveItemLoading() +
                ", indexLine=" + getIndexLine() +
                ", serviceInsuranceLoading=" + getServiceInsuranceLoading() +
                ", hasProgressiveDiscount=" + getHasProgressiveDiscount() +
                ", servicesRefitEnabled=" + getServicesRefitEnabled() +
                "}" + super.toString();
    }
}
