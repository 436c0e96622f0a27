/*
 * Extends UserAddressFreightHolder into an Epoxy model with fluent setters for an address, a
 * change-click callback, background and margin settings, and optional bound, unbound and
 * visibility listeners. Each setter calls onMutation before it writes, so Epoxy can flag edits
 * made after the model joined a controller. addTo records the model's state, and the pre-bind and
 * post-bind hooks check it against that record. equals and hashCode cover every attribute set
 * here, but compare callbacks only by whether they are set, so Epoxy's diffing decides rebinds
 * from plain values. reset returns everything to its defaults so the instance can be reused.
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

/**
 * The Holder type argument is the object createNewHolder returns; bind, unbind and both visibility
 * callbacks receive it.
 */
public class UserAddressFreightHolder_ extends UserAddressFreightHolder implements GeneratedModel<UserAddressFreightHolder.Holder>, UserAddressFreightHolderBuilder {
    /**
     * Optional callback run after each bind; null means none. Only whether it is set takes part in
     * equals and hashCode.
     */
    private OnModelBoundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> onModelBoundListener_epoxyGeneratedModel;

    /**
     * Optional callback run after the superclass unbind; null means none.
     */
    private OnModelUnboundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;

    /**
     * Optional callback told of each visibility state change before the superclass handles it.
     */
    private OnModelVisibilityStateChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Optional callback given the visible percentages and pixel sizes before the superclass
     * handles them.
     */
    private OnModelVisibilityChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public UserAddressFreightHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo hands the model to the controller first; addWithDebugValidation then records
        // its state for the two checks in the bind hooks.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, UserAddressFreightHolder.Holder dataBinding, final int position) {
        // Throws with this message if any attribute changed after addTo, since the state recorded
        // there no longer matches.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final UserAddressFreightHolder.Holder object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The listener runs before the check below, so a listener that edits the model is also
            // reported as a change during bind.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public UserAddressFreightHolder_ onBind(
            OnModelBoundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener) {
        // Setting a listener counts as a change, so it passes through the same mutation guard as
        // the attributes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(UserAddressFreightHolder.Holder dataBinding) {
        // The superclass unbinds first, so the listener sees the holder after that cleanup.
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public UserAddressFreightHolder_ onUnbind(
            OnModelUnboundListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, UserAddressFreightHolder.Holder dataBinding) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            // The listener is told first, then the superclass reacts to the same state.
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBinding);
    }

    @Override
    public UserAddressFreightHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, UserAddressFreightHolder.Holder dataBinding) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            // The listener gets the same four measurements, in the same order, before the
            // superclass.
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
    }

    @Override
    public UserAddressFreightHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<UserAddressFreightHolder_, UserAddressFreightHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }
    @Override
    public UserAddressFreightHolder_ address(String address) {
        // address and onChangeClick are written straight to the inherited fields, while the other
        // attributes go through the superclass setters.
        onMutation();
        this.address = address;
        return this;
    }

    public String address() {
        return address;
    }

    @Override
    public UserAddressFreightHolder_ hideBackground(boolean hideBackground) {
        onMutation();
        // Goes through the superclass setter, so any logic in it runs; the getter below reads it
        // back the same way.
        super.setHideBackground(hideBackground);
        return this;
    }

    public boolean hideBackground() {
        return super.getHideBackground();
    }

    @Override
    public UserAddressFreightHolder_ iconTint(Integer iconTint) {
        onMutation();
        super.setIconTint(iconTint);
        return this;
    }

    public Integer iconTint() {
        return super.getIconTint();
    }

    @Override
    public UserAddressFreightHolder_ onChangeClick(Function0<Unit> onChangeClick) {
        onMutation();
        // Only null versus non-null matters for equality, so swapping one non-null lambda for
        // another is not seen as a change by diffing.
        this.onChangeClick = onChangeClick;
        return this;
    }

    public Function0<Unit> onChangeClick() {
        return onChangeClick;
    }

    @Override
    public UserAddressFreightHolder_ horizontalMargin(int horizontalMargin) {
        onMutation();
        super.setHorizontalMargin(horizontalMargin);
        return this;
    }

    public int horizontalMargin() {
        return super.getHorizontalMargin();
    }

    @Override
    public UserAddressFreightHolder_ verticalMargin(int verticalMargin) {
        onMutation();
        super.setVerticalMargin(verticalMargin);
        return this;
    }

    public int verticalMargin() {
        return super.getVerticalMargin();
    }

    @Override
    public UserAddressFreightHolder_ startMargin(Integer startMargin) {
        onMutation();
        super.setStartMargin(startMargin);
        return this;
    }

    public Integer startMargin() {
        return super.getStartMargin();
    }

    @Override
    public UserAddressFreightHolder_ endMargin(Integer endMargin) {
        onMutation();
        super.setEndMargin(endMargin);
        return this;
    }

    public Integer endMargin() {
        return super.getEndMargin();
    }

    @Override
    public UserAddressFreightHolder_ topMargin(Integer topMargin) {
        onMutation();
        super.setTopMargin(topMargin);
        return this;
    }

    public Integer topMargin() {
        return super.getTopMargin();
    }

    @Override
    public UserAddressFreightHolder_ bottomMargin(Integer bottomMargin) {
        onMutation();
        super.setBottomMargin(bottomMargin);
        return this;
    }

    public Integer bottomMargin() {
        return super.getBottomMargin();
    }

    @Override
    public UserAddressFreightHolder_ overrideHorizontalMargin(boolean overrideHorizontalMargin) {
        onMutation();
        super.setOverrideHorizontalMargin(overrideHorizontalMargin);
        return this;
    }

    public boolean overrideHorizontalMargin() {
        return super.getOverrideHorizontalMargin();
    }

    @Override
    public UserAddressFreightHolder_ backgroundColor(Integer backgroundColor) {
        onMutation();
        super.setBackgroundColor(backgroundColor);
        return this;
    }

    public Integer backgroundColor() {
        return super.getBackgroundColor();
    }

    @Override
    public UserAddressFreightHolder_ backgroundColorId(Integer backgroundColorId) {
        onMutation();
        super.setBackgroundColorId(backgroundColorId);
        return this;
    }

    public Integer backgroundColorId() {
        return super.getBackgroundColorId();
    }

    @Override
    public UserAddressFreightHolder_ useColorResourceId(boolean useColorResourceId) {
        onMutation();
        super.setUseColorResourceId(useColorResourceId);
        return this;
    }

    public boolean useColorResourceId() {
        return super.getUseColorResourceId();
    }

    @Override
    public UserAddressFreightHolder_ id(long id) {
        // The id, layout, spanSizeOverride, show and hide overrides only delegate and narrow the
        // return type for chaining; they do not call onMutation in this class.
        super.id(id);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public UserAddressFreightHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public UserAddressFreightHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected UserAddressFreightHolder.Holder createNewHolder() {
        // Returns a fresh Holder each time; Epoxy passes it to the bind, unbind and visibility
        // methods above.
        return new UserAddressFreightHolder.Holder();
    }

    @Override
    public UserAddressFreightHolder_ reset() {
        // Listeners, address and onChangeClick become null, flags false, int margins 0 and Integer
        // attributes null; super.reset runs last to clear base-model state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.address = null;
        super.setHideBackground(false);
        super.setIconTint(null);
        this.onChangeClick = null;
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
        if (o == this) {
            return true;
        }

        // An instanceof test, so a subclass instance with the same values can compare equal.
        if (!(o instanceof UserAddressFreightHolder_)) {
            return false;
        }

        // Base-model state is compared before the attributes declared here.
        if (!super.equals(o)) {
            return false;
        }

        UserAddressFreightHolder_ that = (UserAddressFreightHolder_) o;
        // Listeners are compared by presence only, matching the 1 or 0 they add to hashCode.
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
        // Null-safe: two null addresses are equal, and a null never equals a non-null one.
        if (address != null ? !address.equals(that.address) : that.address != null) {
            return false;
        }
        if (getHideBackground() != that.getHideBackground()) {
            return false;
        }
        if (getIconTint() != null ? !getIconTint().equals(that.getIconTint()) : that.getIconTint() != null) {
            return false;
        }
        if ((onChangeClick == null) != (that.onChangeClick == null)) {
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

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one attribute. For example, two models differing
        // only in horizontalMargin, 8 versus 16, differ by 8 at that step, and the gap is then
        // multiplied by 31 nine more times, wrapping in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (getHideBackground() ? 1 : 0);
        result = 31 * result + (getIconTint() != null ? getIconTint().hashCode() : 0);
        result = 31 * result + (onChangeClick != null ? 1 : 0);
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
        // Listeners and onChangeClick are left out, and the superclass text follows the closing
        // brace.
        return "UserAddressFreightHolder_{"
                + "address=" + address +
                ", hideBackground=" + getHideBackground() +
                ", iconTint=" + getIconTint() +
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
