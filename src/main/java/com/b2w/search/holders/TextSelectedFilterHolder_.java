/*
 * Lets an Epoxy controller build, bind and compare a list row for one selected text filter.
 * Chained setters store a FilterInfo, two click callbacks and up to four lifecycle listeners, and
 * each returns this. When the row is bound, handlePreBind checks the model against the state
 * recorded in addTo, the superclass then binds it, and handlePostBind fires the bound listener and
 * checks again. equals and hashCode combine the superclass state, the FilterInfo value and whether
 * each callback is set, so the controller rebinds a row only when these differ.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Generated model of TextSelectedFilterHolder. Every setter calls onMutation before it assigns, so Epoxy can report a change made after the model was added to a controller.
 */
public class TextSelectedFilterHolder_ extends TextSelectedFilterHolder implements GeneratedModel<TextSelectedFilterHolder.Holder>, TextSelectedFilterHolderBuilder {
    /**
     * Each of these four listeners stays null until its setter runs, and every callback site
     * checks for null so an unset listener is skipped. reset sets all four back to null.
     */
    private OnModelBoundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    public TextSelectedFilterHolder_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The model is added first; addWithDebugValidation then records the state that the two
        // validate calls later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eph, TextSelectedFilterHolder.Holder data, int position) {
        // Runs before binding: calling a setter after addTo changes the model's state, and this
        // check reports it along with the row position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(TextSelectedFilterHolder.Holder data, int position) {
        // The bound listener runs only after the superclass bind has filled the holder, so it sees
        // the bound views.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, data, position);
        }
        // The check runs again after the listener, so a bind or listener that changes the model is
        // also reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TextSelectedFilterHolder_ onBind(OnModelBoundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(TextSelectedFilterHolder.Holder object) {
        // The superclass unbinds first, so the unbound listener receives the holder after that
        // cleanup.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public TextSelectedFilterHolder_ onUnbind(OnModelUnboundListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TextSelectedFilterHolder.Holder object) {
        // Unlike unbind, the listener fires before the superclass handles the new visibility
        // state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TextSelectedFilterHolder_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TextSelectedFilterHolder.Holder object) {
        // The four measurements are passed on in a different argument order than this method
        // receives them: the holder comes before the percentages.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TextSelectedFilterHolder_ onVisibilityChanged(OnModelVisibilityChangedListener<TextSelectedFilterHolder_, TextSelectedFilterHolder.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ onClearAllFiltersClickListener(Function0<Unit> onClearAllFiltersClickListener) {
        onMutation();
        this.onClearAllFiltersClickListener = onClearAllFiltersClickListener;
        return this;
    }

    /**
     * Returns the stored field as is, so the value is null after reset or if the callback was
     * never set.
     */
    public Function0<Unit> onClearAllFiltersClickListener() {
        return this.onClearAllFiltersClickListener;
    }

    @Override
    public TextSelectedFilterHolder_ filterInfo(FilterInfo filterInfo) {
        onMutation();
        // filterInfo goes through the superclass setter, not a field in this class, and
        // filterInfo() reads it back through getFilterInfo.
        super.setFilterInfo(filterInfo);
        return this;
    }

    public FilterInfo filterInfo() {
        return super.getFilterInfo();
    }

    @Override
    public TextSelectedFilterHolder_ onRemoveFilterClickListener(Function1<? super FilterInfo, Unit> onRemoveFilterClickListener) {
        onMutation();
        this.onRemoveFilterClickListener = onRemoveFilterClickListener;
        return this;
    }

    /**
     * Reads the field back unchanged, so the value is null until onRemoveFilterClickListener is
     * given a callback.
     */
    public Function1<? super FilterInfo, Unit> onRemoveFilterClickListener() {
        return this.onRemoveFilterClickListener;
    }

    @Override
    public TextSelectedFilterHolder_ id(long id) {
        // The id, layout, span and visibility overloads only delegate to the superclass and narrow
        // the return type so chaining keeps this type.
        super.id(id);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ id(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TextSelectedFilterHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected TextSelectedFilterHolder.Holder createNewHolder() {
        // Each new view gets a fresh empty Holder, which the bind step fills.
        return new TextSelectedFilterHolder.Holder();
    }

    @Override
    public TextSelectedFilterHolder_ reset() {
        // Clears every value this class sets, with filterInfo cleared through its setter, and then
        // lets super.reset clear the base state, so the model can be refilled and reused.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onClearAllFiltersClickListener = null;
        super.setFilterInfo(null);
        this.onRemoveFilterClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextSelectedFilterHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TextSelectedFilterHolder_ that = (TextSelectedFilterHolder_) o;
        // Callbacks are compared only by whether they are null. Two models holding different
        // non-null lambdas are therefore equal, so replacing a callback alone does not cause a
        // rebind. FilterInfo is the only field compared by value.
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
        if ((onClearAllFiltersClickListener == null) != (that.onClearAllFiltersClickListener == null)) {
            return false;
        }
        // Treats two null FilterInfo values as equal; otherwise FilterInfo.equals decides.
        if (getFilterInfo() != null ? !getFilterInfo().equals(that.getFilterInfo()) : that.getFilterInfo() != null) {
            return false;
        }
        if ((onRemoveFilterClickListener == null) != (that.onRemoveFilterClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds one field's part. A set callback adds 1 and an unset
        // one adds 0, matching how equals checks callbacks only by presence. For example, with a
        // base hash of 0 and only the bound listener set, the first step gives 31 * 0 + 1 = 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClearAllFiltersClickListener != null ? 1 : 0);
        // A null FilterInfo adds 0, which agrees with equals treating two null values as equal.
        result = 31 * result + (getFilterInfo() != null ? getFilterInfo().hashCode() : 0);
        result = 31 * result + (onRemoveFilterClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only filterInfo is printed, followed by the superclass text; the callbacks are left out.
        return "TextSelectedFilterHolder_{" +
                "filterInfo=" + getFilterInfo() +
                "}" + super.toString();
    }
}
