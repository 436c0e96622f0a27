/*
 * A filter bar view model that extends FilterBarHolder with chainable setters, four optional
 * lifecycle listener slots, reset, equality and hashing. Each listener and property setter calls
 * onMutation before storing its value and returns this, so FilterBarHolderBuilder calls chain.
 * After addTo, the model's state is checked before each bind and again after it, with the bound
 * listener run between the bind and the second check. equals and hashCode decide when two models
 * count as equal content: listener fields count only as set or unset, while the toggle, the
 * selected flag and the selectedFilters function are compared by value.
 */
package com.b2w.search.holders;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.b2w.search.models.FilterInfo;
import com.b2w.search.models.Toggle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated file. Do not modify! */
public class FilterBarHolder_ extends FilterBarHolder
        implements GeneratedModel<FilterBarHolder.Holder>, FilterBarHolderBuilder {
    /**
     * Optional listener run after each bind in handlePostBind; null means no callback, and reset
     * sets all four listener fields back to null.
     */
    private OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Optional listener told from unbind, after the base class has run its own unbind.
     */
    private OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Optional listener told of visibility state changes before the base class handles them.
     */
    private OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Optional listener given the visible percentages and pixel sizes, called before the base
     * class handles the same event.
     */
    private OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public FilterBarHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with debug validation after the base add, so later changes can be
        // checked against the state it had when it was added.
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final FilterBarHolder.Holder dataBindingHolder, final int position) {
        // Before binding at this position, checks that the model's state still matches what it was
        // when added to the controller, using this message if it does not.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final FilterBarHolder.Holder object, int position) {
        // The bound listener runs after the holder is bound, and the check below runs after the
        // listener, so a listener that changes this model during bind is caught as well.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public FilterBarHolder_ onBind(
            OnModelBoundListener<FilterBarHolder_, FilterBarHolder.Holder> listener) {
        // onMutation comes before the store so the base class can flag a change to a model that
        // was already added; every listener and property setter in this class keeps this order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(FilterBarHolder.Holder dataBindingHolder) {
        // The base unbind runs before the listener is told, the reverse of the order used by the
        // visibility callbacks below.
        super.unbind(dataBindingHolder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
        }
    }

    @Override
    public FilterBarHolder_ onUnbind(
            OnModelUnboundListener<FilterBarHolder_, FilterBarHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
            FilterBarHolder.Holder dataBindingHolder) {
        // Here the listener hears of the new state first and the base class's handling follows.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
    }

    @Override
    public FilterBarHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FilterBarHolder_, FilterBarHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, FilterBarHolder.Holder dataBindingHolder) {
        // Same order as the state callback: listener first, then the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
    }

    @Override
    public FilterBarHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<FilterBarHolder_, FilterBarHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public FilterBarHolder_ toggle(Toggle toggle) {
        onMutation();
        // Stored through the superclass setter, not a field of this class; reset puts it back to
        // null.
        super.setToggle(toggle);
        return this;
    }

    /**
     * Reads back the value last given to toggle(Toggle) through the superclass getter.
     */
    public Toggle toggle() {
        return super.getToggle();
    }

    @Override
    public FilterBarHolder_ mIsToggleSelected(boolean mIsToggleSelected) {
        onMutation();
        // Stored through the superclass setter; reset sets it back to false.
        super.setMIsToggleSelected(mIsToggleSelected);
        return this;
    }

    public boolean mIsToggleSelected() {
        return super.getMIsToggleSelected();
    }

    @Override
    public FilterBarHolder_ onFilterClickListener(Function0<Unit> onFilterClickListener) {
        onMutation();
        // Assigned to the inherited field; equals checks only whether it is null, so replacing one
        // non-null handler with another keeps the model equal.
        this.onFilterClickListener = onFilterClickListener;
        return this;
    }

    public Function0<Unit> onFilterClickListener() {
        return onFilterClickListener;
    }

    @Override
    public FilterBarHolder_ onToggleClickListener(Function0<Unit> onToggleClickListener) {
        onMutation();
        this.onToggleClickListener = onToggleClickListener;
        return this;
    }

    public Function0<Unit> onToggleClickListener() {
        return onToggleClickListener;
    }

    @Override
    public FilterBarHolder_ onCleanAllFiltersClickListener(
            Function0<Unit> onCleanAllFiltersClickListener) {
        onMutation();
        this.onCleanAllFiltersClickListener = onCleanAllFiltersClickListener;
        return this;
    }

    public Function0<Unit> onCleanAllFiltersClickListener() {
        return onCleanAllFiltersClickListener;
    }

    @Override
    public FilterBarHolder_ onRemoveFilterListener(
            Function1<? super FilterInfo, Unit> onRemoveFilterListener) {
        onMutation();
        // Like the click handlers, this listener counts only as set or unset in equals and
        // hashCode.
        this.onRemoveFilterListener = onRemoveFilterListener;
        return this;
    }

    public Function1<? super FilterInfo, Unit> onRemoveFilterListener() {
        return onRemoveFilterListener;
    }

    @Override
    public FilterBarHolder_ selectedFilters(
            Function0<? extends List<? extends FilterInfo>> selectedFilters) {
        onMutation();
        // Unlike the listeners, this function is compared with equals and hashed in hashCode, so a
        // replacement that is not equal to the old one makes the models unequal; the list it
        // returns is never compared.
        this.selectedFilters = selectedFilters;
        return this;
    }

    public Function0<? extends List<? extends FilterInfo>> selectedFilters() {
        return selectedFilters;
    }

    @Override
    public FilterBarHolder_ id(long id) {
        // The id overloads forward to the base class and return this typed as FilterBarHolder_, so
        // the chain keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public FilterBarHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FilterBarHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FilterBarHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FilterBarHolder_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FilterBarHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FilterBarHolder_ layout(int layoutRes) {
        // layout, spanSizeOverride, show and hide likewise forward to the base class and only
        // narrow the return type.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public FilterBarHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public FilterBarHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public FilterBarHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FilterBarHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected FilterBarHolder.Holder createNewHolder() {
        // Supplies a new FilterBarHolder.Holder whenever the base class asks for one.
        return new FilterBarHolder.Holder();
    }

    @Override
    public FilterBarHolder_ reset() {
        // Clears every listener, the toggle, the selected flag and the selectedFilters function
        // before the base reset, so nothing set earlier survives a reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.setToggle(null);
        super.setMIsToggleSelected(false);
        this.onFilterClickListener = null;
        this.onToggleClickListener = null;
        this.onCleanAllFiltersClickListener = null;
        this.onRemoveFilterListener = null;
        this.selectedFilters = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FilterBarHolder_)) {
            return false;
        }
        // Base-class fields are compared first; only when they match are this class's fields
        // checked one by one.
        if (!super.equals(o)) {
            return false;
        }
        FilterBarHolder_ that = (FilterBarHolder_) o;
        // Listeners are compared only on whether each side has one, so a model built again with
        // fresh lambdas still equals the old one.
        if ((onModelBoundListener_epoxyGeneratedModel == null)
                != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null)
                != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe equals: two nulls match, while null against non-null does not.
        if (getToggle() != null ? !getToggle().equals(that.getToggle()) : that.getToggle() != null) {
            return false;
        }
        if (getMIsToggleSelected() != that.getMIsToggleSelected()) {
            return false;
        }
        if ((onFilterClickListener == null) != (that.onFilterClickListener == null)) {
            return false;
        }
        if ((onToggleClickListener == null) != (that.onToggleClickListener == null)) {
            return false;
        }
        if ((onCleanAllFiltersClickListener == null) != (that.onCleanAllFiltersClickListener == null)) {
            return false;
        }
        if ((onRemoveFilterListener == null) != (that.onRemoveFilterListener == null)) {
            return false;
        }
        // selectedFilters gets the same null-safe test; the result is true only when both are null
        // or the two are equal.
        return !(selectedFilters != null ? !selectedFilters.equals(that.selectedFilters) : that.selectedFilters != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals in the same way, so equal models hash alike, and each
        // listener adds 1 if set and 0 if not. For example, with super.hashCode() giving 0 and
        // only mIsToggleSelected true, that 1 is multiplied by 31 five more times, giving 31^5 =
        // 28629151.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (getToggle() != null ? getToggle().hashCode() : 0);
        result = 31 * result + (getMIsToggleSelected() ? 1 : 0);
        result = 31 * result + (onFilterClickListener != null ? 1 : 0);
        result = 31 * result + (onToggleClickListener != null ? 1 : 0);
        result = 31 * result + (onCleanAllFiltersClickListener != null ? 1 : 0);
        result = 31 * result + (onRemoveFilterListener != null ? 1 : 0);
        result = 31 * result + (selectedFilters != null ? selectedFilters.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only the toggle and the selected flag are printed, followed by the base text; the
        // listeners and selectedFilters are left out.
        return "FilterBarHolder_{"
                + "toggle=" + getToggle()
                + ", mIsToggleSelected=" + getMIsToggleSelected()
                + "}" + super.toString();
    }
}
