/*
 * Extends CouponItemHolder into an Epoxy model that chained setters fill with the row's data: an
 * option, the applied coupon text, a loading flag, an error text, and apply, remove and toggle
 * callbacks. Each setter and each listener registration calls onMutation first and then returns
 * the model, so calls can be chained. The bind, unbind and visibility hooks pass events on to
 * optional listeners, and the bind hooks check that the model did not change after it was added.
 * equals and hashCode compare the data fields by value but compare callbacks and listeners only by
 * whether they are set.
 */
package com.b2w.checkout.ui.paymentlist.holder;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.checkout.model.payment.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated Epoxy model for {@link CouponItemHolder}.
 */
public class CouponItemHolder_ extends CouponItemHolder implements GeneratedModel<CouponItemHolder.Holder>, CouponItemHolderBuilder {
    /**
     * Listener run after each bind; null means none is registered, and equals looks only at
     * whether it is null.
     */
    private OnModelBoundListener<CouponItemHolder_, CouponItemHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<CouponItemHolder_, CouponItemHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<CouponItemHolder_, CouponItemHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<CouponItemHolder_, CouponItemHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @SuppressWarnings("rawtypes")
    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, then the debug validation step records it so that a
        // later change to an added model can be caught.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final CouponItemHolder.Holder dataBindingHolder, final int position) {
        // Runs before the bind and reports the given message, with the adapter position, if the
        // model's state differs from when it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final CouponItemHolder.Holder dataBindingHolder, final int position) {
        // The listener runs before the second check, so a listener that changes the model during
        // binding is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CouponItemHolder_ onBind(
            OnModelBoundListener<CouponItemHolder_, CouponItemHolder.Holder> listener) {
        // onMutation runs before the field is assigned, so Epoxy can reject a change to a model
        // that has already been added.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(CouponItemHolder.Holder dataBindingHolder) {
        // The superclass unbind runs before the listener, so the listener sees the holder after
        // the base class has released it.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public CouponItemHolder_ onUnbind(
            OnModelUnboundListener<CouponItemHolder_, CouponItemHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            CouponItemHolder.Holder dataBindingHolder) {
        // Unlike unbind, the listener is called before the superclass handler here.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public CouponItemHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CouponItemHolder_, CouponItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, CouponItemHolder.Holder dataBindingHolder) {
        // Forwards the visible percentages and pixel sizes in the same order the hook received
        // them, then lets the superclass react.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public CouponItemHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<CouponItemHolder_, CouponItemHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CouponItemHolder_ option(Option option) {
        onMutation();
        this.option = option;
        return this;
    }

    /**
     * Getters do not call onMutation, so reading never counts as a change.
     */
    public Option option() {
        return this.option;
    }

    @Override
    public CouponItemHolder_ couponApplied(String couponApplied) {
        onMutation();
        // Some values are written through superclass setters and others, such as option, straight
        // to the inherited field; both paths call onMutation first.
        super.setCouponApplied(couponApplied);
        return this;
    }

    public String couponApplied() {
        return super.getCouponApplied();
    }

    @Override
    public CouponItemHolder_ mIsLoading(boolean mIsLoading) {
        onMutation();
        super.setMIsLoading(mIsLoading);
        return this;
    }

    public boolean mIsLoading() {
        // Reads through the superclass accessor, matching the write path in the setter above.
        return super.getMIsLoading();
    }

    @Override
    public CouponItemHolder_ errorOnApplyCoupon(String errorOnApplyCoupon) {
        onMutation();
        super.setErrorOnApplyCoupon(errorOnApplyCoupon);
        return this;
    }

    public String errorOnApplyCoupon() {
        return super.getErrorOnApplyCoupon();
    }

    @Override
    public CouponItemHolder_ onApplyCoupon(
            Function1<? super String, Unit> onApplyCoupon) {
        onMutation();
        // Storing a new lambda each time the controller builds does not make the model unequal,
        // because equals compares only whether the callback is null.
        this.onApplyCoupon = onApplyCoupon;
        return this;
    }

    public Function1<? super String, Unit> onApplyCoupon() {
        return this.onApplyCoupon;
    }

    @Override
    public CouponItemHolder_ onRemoveCoupon(Function0<Unit> onRemoveCoupon) {
        onMutation();
        this.onRemoveCoupon = onRemoveCoupon;
        return this;
    }

    public Function0<Unit> onRemoveCoupon() {
        return this.onRemoveCoupon;
    }

    @Override
    public CouponItemHolder_ onToggle(Function1<? super Long, Unit> onToggle) {
        onMutation();
        super.setOnToggle(onToggle);
        return this;
    }

    public Function1<? super Long, Unit> onToggle() {
        return super.getOnToggle();
    }

    @Override
    public CouponItemHolder_ id(long id) {
        // Each id overload hands the value to the superclass and returns this typed model so
        // chaining keeps the builder methods.
        super.id(id);
        return this;
    }

    @Override
    public CouponItemHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CouponItemHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CouponItemHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CouponItemHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CouponItemHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CouponItemHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CouponItemHolder_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public CouponItemHolder_ show() {
        // show, show(boolean) and hide are overridden only to narrow the return type for chaining.
        super.show();
        return this;
    }

    @Override
    public CouponItemHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CouponItemHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected CouponItemHolder.Holder createNewHolder() {
        // Each view gets its own new holder, so holders are never shared between models.
        return new CouponItemHolder.Holder();
    }

    @Override
    public CouponItemHolder_ reset() {
        // Returns every listener and data field to its default: null for objects and false for the
        // loading flag. The superclass reset then clears its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.option = null;
        super.setCouponApplied(null);
        super.setMIsLoading(false);
        super.setErrorOnApplyCoupon(null);
        this.onApplyCoupon = null;
        this.onRemoveCoupon = null;
        super.setOnToggle(null);
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CouponItemHolder_)) {
            return false;
        }
        // Base model state, such as id and layout, must match before any field here is compared.
        if (!super.equals(o)) {
            return false;
        }
        CouponItemHolder_ that = (CouponItemHolder_) o;
        // Listeners and callbacks are compared only by presence. Two models with different
        // non-null lambdas are equal, so a diff driven by equals will not rebind when only a
        // callback body changes.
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
        // Null-safe comparison: both null counts as equal, and exactly one null counts as unequal.
        if (option != null ? !option.equals(that.option) : that.option != null) {
            return false;
        }
        if (getCouponApplied() != null ? !getCouponApplied().equals(that.getCouponApplied()) : that.getCouponApplied() != null) {
            return false;
        }
        // The loading flag is compared directly. Toggling it alone is enough to make two otherwise
        // equal models differ.
        if (getMIsLoading() != that.getMIsLoading()) {
            return false;
        }
        if (getErrorOnApplyCoupon() != null ? !getErrorOnApplyCoupon().equals(that.getErrorOnApplyCoupon()) : that.getErrorOnApplyCoupon() != null) {
            return false;
        }
        if ((onApplyCoupon == null) != (that.onApplyCoupon == null)) {
            return false;
        }
        if ((onRemoveCoupon == null) != (that.onRemoveCoupon == null)) {
            return false;
        }
        // onToggle goes through the superclass getter, but like the other callbacks only its
        // nullness is compared.
        if ((getOnToggle() == null) != (that.getOnToggle() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals checks, in the same order, so equal models always get
        // equal hashes. Each listener or callback adds 1 if set and 0 if not: with only the bind
        // listener set, that step gives 31*base+1, and the other three listeners each add 0 after
        // multiplying.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (option != null ? option.hashCode() : 0);
        result = 31 * result + (getCouponApplied() != null ? getCouponApplied().hashCode() : 0);
        // The boolean becomes 1 or 0 so that the loading flag changes the hash.
        result = 31 * result + (getMIsLoading() ? 1 : 0);
        result = 31 * result + (getErrorOnApplyCoupon() != null ? getErrorOnApplyCoupon().hashCode() : 0);
        result = 31 * result + (onApplyCoupon != null ? 1 : 0);
        result = 31 * result + (onRemoveCoupon != null ? 1 : 0);
        result = 31 * result + (getOnToggle() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the data fields; callbacks and listeners are left out. The superclass
        // description is appended after the closing brace.
        return "CouponItemHolder_{" +
                "option=" + option +
                ", couponApplied=" + getCouponApplied() +
                ", mIsLoading=" + getMIsLoading() +
                ", errorOnApplyCoupon=" + getErrorOnApplyCoupon() +
                "}" + super.toString();
    }
}
