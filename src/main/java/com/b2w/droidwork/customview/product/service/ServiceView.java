/*
 * Renders one product service as a list row: an image, a disclaimer, a coverage link, a horizontal
 * list of options and a vertical list of benefits. The constructor inflates the layout and
 * prepares both lists. atachService and atachBenefits fill them from a Service. The ReplaySubject
 * passed in is shared with both adapters, so option selections made inside the lists reach whoever
 * subscribes to getObservable. setOptionSelected depends on atachService having run, since only
 * atachService installs the options adapter.
 */
package com.b2w.droidwork.customview.product.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.ServiceUtils;
import com.b2w.droidwork.adapter.product.service.ProductServiceBenefitAdapter;
import com.b2w.droidwork.adapter.product.service.ServiceOptionsAdapter;
import com.b2w.droidwork.recyclerview.decoration.DividerItemDecoration;
import com.b2w.droidwork.recyclerview.decoration.MarginItemDecoration;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;
import com.b2w.utils.IdentifierUtils;
import com.b2w.utils.extensions.ContextExtensionsKt;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class ServiceView extends LinearLayout implements ServiceListItemView {

    private ImageView mServiceImageView;
    private TextView mDisclaimerTextView;
    private TextView mCoverageTextView;
    private IdentifierUtils mIdentifierUtils = IdentifierUtils.getInstance();
    private RecyclerView serviceOptionsRecyclerView;
    private RecyclerView benefitsRecyclerView;
    private Service service;
    private ServiceUtils mServiceUtils;
    private Context context;
    /**
     * A replay subject also delivers earlier emissions, so a subscriber that arrives late still
     * sees options selected before it subscribed.
     */
    private ReplaySubject<ServiceOption> publishSubject;

    public ServiceView(final Context context, ReplaySubject<ServiceOption> publishSubject) {
        super(context);
        this.context = context;
        this.publishSubject = publishSubject;
        initViews();
    }

    /**
     * This only stores the service. The views stay empty until atachService and atachBenefits are
     * called.
     */
    public ServiceView(final Context context, final Service service, ReplaySubject<ServiceOption> publishSubject) {
        this(context, publishSubject);
        this.service = service;
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(mIdentifierUtils.getLayoutByIdentifier("view_product_service"), this, true);
        mServiceImageView = findViewById(mIdentifierUtils.getItemIdByIdentifier("service_image"));
        mDisclaimerTextView = findViewById(mIdentifierUtils.getItemIdByIdentifier("service_disclaimer"));
        mCoverageTextView = findViewById(mIdentifierUtils.getItemIdByIdentifier("coverage"));

        serviceOptionsRecyclerView = findViewById(mIdentifierUtils.getItemIdByIdentifier("service_options_list"));
        // Service options scroll sideways, while benefits below stack vertically. Each list gets
        // its own divider drawable.
        serviceOptionsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        serviceOptionsRecyclerView.addItemDecoration(new DividerItemDecoration(mIdentifierUtils.getDrawableByIdentifier("divider_recommendation")));

        benefitsRecyclerView = findViewById(mIdentifierUtils.getItemIdByIdentifier("service_benefits"));
        benefitsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        benefitsRecyclerView.addItemDecoration(new DividerItemDecoration(mIdentifierUtils.getDrawableByIdentifier("divider_benefit")));

    }

    public void atachService(Service service) {
        this.service = service;
        // The image, disclaimer and coverage URL are all looked up through the service id.
        mServiceUtils = new ServiceUtils(context, service.getId());
        mServiceImageView.setImageDrawable(mServiceUtils.getServiceImage());
        mDisclaimerTextView.setText(mServiceUtils.getServiceDisclaimer());
        // A fresh adapter replaces any earlier one, so calling this again shows the new service's
        // options.
        serviceOptionsRecyclerView.setAdapter(new ServiceOptionsAdapter(context, publishSubject, service.getServiceOptions()));
        serviceOptionsRecyclerView.getAdapter().notifyDataSetChanged();
        // A margin decoration is inserted at the front of the decoration list, ahead of the
        // divider. A new one is added on each call.
        serviceOptionsRecyclerView.addItemDecoration(new MarginItemDecoration(context), 0);
        // The listener reads mServiceUtils when clicked, so it follows the most recently attached
        // service.
        mCoverageTextView.setOnClickListener(v -> ContextExtensionsKt.openDeeplink(context, mServiceUtils.getUrl(), false));
    }

    public void atachBenefits(Service service) {
        // The benefits adapter gets the same subject, so its events flow into the same stream as
        // the option selections.
        benefitsRecyclerView.setAdapter(new ProductServiceBenefitAdapter(context, publishSubject, service.getBenefits()));
        benefitsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public Service getService() {
        return service;
    }

    @Override
    public int getViewType() {
        return TYPE_SERVICE;
    }

    public Observable<ServiceOption> getObservable() {
        // asObservable exposes the stream without letting subscribers emit into it.
        return publishSubject.asObservable();
    }

    public void setOptionSelected(String optionSelectedId) {
        ((ServiceOptionsAdapter) serviceOptionsRecyclerView.getAdapter()).setOptionSelected(optionSelectedId);
    }
}
