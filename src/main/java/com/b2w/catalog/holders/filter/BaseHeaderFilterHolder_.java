/*
 * A list row model for a filter header that holds a title, a shouldShowCleanAll flag, a click
 * callback and four optional lifecycle listeners. Every property setter calls onMutation before
 * writing, so a change to a model already handed to a controller can be caught. The bind, unbind
 * and visibility hooks forward Epoxy's events to the matching listener. equals and hashCode decide
 * whether the list treats the row as changed: title and the flag compare by value, while callbacks
 * count only by whether they are set.
 */
package com.b2w.catalog.holders.filter;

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

public class BaseHeaderFilterHolder_ extends BaseHeaderFilterHolder implements GeneratedModel<BaseHeaderFilterHolder.Holder>, BaseHeaderFilterHolderBuilder {
    /**
     * Listener fields stay null until set, and reset clears them; only their null-ness takes part
     * in equals and hashCode.
     */
    private OnModelBoundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public BaseHeaderFilterHolder_() {
        super();
    }

    /**
     * The base call registers the model with the controller first. addWithDebugValidation then
     * records the model's state, which the two bind handlers later compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Runs before binding. It fails with this message if any compared property changed after
     * addTo; position only feeds the error report.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder eph, BaseHeaderFilterHolder.Holder data, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs before the second check, so a listener or bind step that mutates the
     * model is reported too.
     */
    @Override
    public void handlePostBind(BaseHeaderFilterHolder.Holder data, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation runs before the assignment, so an illegal late change is reported before the
     * field is altered; the other setters keep the same order.
     */
    @Override
    public BaseHeaderFilterHolder_ onBind(OnModelBoundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The base unbind runs first, and only then is the listener told.
     */
    @Override
    public void unbind(BaseHeaderFilterHolder.Holder object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public BaseHeaderFilterHolder_ onUnbind(OnModelUnboundListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Here the listener is told before the base handler runs, the reverse of the order in unbind.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, BaseHeaderFilterHolder.Holder object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BaseHeaderFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The order matches the state callback above: listener first, then the base class with the
     * same four measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BaseHeaderFilterHolder.Holder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public BaseHeaderFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<BaseHeaderFilterHolder_, BaseHeaderFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Title is written straight to the inherited field, and the no-argument title() reads it back.
     */
    @Override
    public BaseHeaderFilterHolder_ title(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public String title() {
        return this.title;
    }

    /**
     * The flag is kept behind the base class's accessor pair, so the setter and getter both go
     * through super.
     */
    @Override
    public BaseHeaderFilterHolder_ shouldShowCleanAll(boolean shouldShowCleanAll) {
        onMutation();
        super.setShouldShowCleanAll(shouldShowCleanAll);
        return this;
    }

    public boolean shouldShowCleanAll() {
        return super.getShouldShowCleanAll();
    }

    /**
     * Null is accepted and simply leaves no click callback.
     */
    @Override
    public BaseHeaderFilterHolder_ onClickListener(Function0<Unit> onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public Function0<Unit> onClickListener() {
        return this.onClickListener;
    }

    /**
     * Each id overload only delegates to the base and narrows the return type, so a chain can
     * continue with this model's own setters.
     */
    @Override
    public BaseHeaderFilterHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * show and hide follow the same pattern and return this model so a chain can continue.
     */
    @Override
    public BaseHeaderFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public BaseHeaderFilterHolder_ hide() {
        super.hide();
        return this;
    }

    /**
     * Epoxy calls this to create a new view holder for each view it builds.
     */
    @Override
    protected BaseHeaderFilterHolder.Holder createNewHolder() {
        return new BaseHeaderFilterHolder.Holder();
    }

    /**
     * Returns every field this class adds to its default, with listeners, title and callback set
     * to null and the flag to false, before the base reset. This leaves an instance ready for
     * reuse.
     */
    @Override
    public BaseHeaderFilterHolder_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.title = null;
        super.setShouldShowCleanAll(false);
        this.onClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The checks go from cheapest to most specific: same reference, then type, then base state,
     * then this model's fields. For example, two models both titled "Sizes" with the flag true and
     * different non-null click lambdas are equal, so swapping the lambda alone does not count as a
     * change.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseHeaderFilterHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BaseHeaderFilterHolder_ that = (BaseHeaderFilterHolder_) o;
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
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (getShouldShowCleanAll() != that.getShouldShowCleanAll()) {
            return false;
        }
        if ((onClickListener == null) != (that.onClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals field by field as 31 * result + term, with callbacks contributing 1 if set
     * and 0 if not. With a base hash h and only the bound listener set, the first step gives 31h +
     * 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (getShouldShowCleanAll() ? 1 : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Only title and the flag are printed; callbacks are left out, and the base description is
     * appended.
     */
    @Override
    public String toString() {
        return "BaseHeaderFilterHolder_{" +
                "title=" + title +
                ", shouldShowCleanAll=" + getShouldShowCleanAll() +
                "}" + super.toString();
    }
}
