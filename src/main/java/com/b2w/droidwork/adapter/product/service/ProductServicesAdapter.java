/*
 * A RecyclerView adapter for the product services list. Each item's view type decides the row: 0
 * builds a summary view with the product SKU and seller id, and any other type builds a service
 * view. Both kinds of view share the ReplaySubject of chosen options, which the adapter also
 * exposes as an Observable. When a service row is bound, an option SKU kept for that service id is
 * selected again.
 */
package com.b2w.droidwork.adapter.product.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.b2w.droidwork.customview.product.service.ServiceListItemView;
import com.b2w.droidwork.customview.product.service.ServiceView;
import com.b2w.droidwork.customview.services.ServiceSummaryView;
import com.b2w.dto.model.b2wapi.productservice.Service;
import com.b2w.dto.model.b2wapi.productservice.ServiceOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class ProductServicesAdapter extends RecyclerView.Adapter<ProductServicesAdapter.ServiceViewHolder> {

    /**
     * The given items are copied in the constructor and the list is not changed afterwards.
     */
    private List<ServiceListItemView> serviceListItems = new ArrayList<>();
    private ReplaySubject<ServiceOption> publishSubject;
    private Context context;
    private String productSku;
    private String sellerId;
    /**
     * Maps a service id to the SKU of its selected option. It is replaced as a whole by
     * setSelectedOptions.
     */
    private HashMap<String, String> selectedOptions = new HashMap<>();

    public ProductServicesAdapter(Context context, List<ServiceListItemView> services, String productSku, String sellerId, ReplaySubject<ServiceOption> publishSubject) {
        this.context = context;
        this.productSku = productSku;
        this.sellerId = sellerId;
        this.publishSubject = publishSubject;
        serviceListItems.addAll(services);
    }

    @Override
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 is the summary row, anything else is a service row
        switch (viewType) {
            case 0:
                return new SummaryViewHolder(new ServiceSummaryView(context, publishSubject, productSku, sellerId));
            case 1:
            default:
                return new ProductServiceViewHolder(new ServiceView(context, publishSubject));
        }
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        // Only type 1 rows receive data on bind; the summary view got its product and seller when
        // it was created.
        if (getItemViewType(position) == 1) {
            Service service = serviceListItems.get(position).getService();
            ProductServiceViewHolder productServiceViewHolder = (ProductServiceViewHolder) holder;
            productServiceViewHolder.setService(service);
            // For example, with the map {"S1" → "SKU9"}, the row for service S1 selects option
            // SKU9; services missing from the map are left as the view sets them.
            if (selectedOptions.containsKey(service.getId())) {
                productServiceViewHolder.setOptionSelected(selectedOptions.get(service.getId()));
            }

        }
    }

    @Override
    public int getItemCount() {
        return serviceListItems.size();
    }

    public Observable<ServiceOption> getObservable() {
        // Exposes the subject only as an Observable, so callers can subscribe but cannot emit
        // through it.
        return publishSubject.asObservable();
    }

    @Override
    public int getItemViewType(int position) {
        return serviceListItems.get(position).getViewType();
    }

    public void setSelectedOptions(HashMap<String, String> selectedOptions) {
        // The map is kept by reference and nothing is refreshed here, so it only affects rows
        // bound afterwards.
        this.selectedOptions = selectedOptions;
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder {

        public ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ProductServiceViewHolder extends ServiceViewHolder {

        private ServiceView serviceView;

        public ProductServiceViewHolder(View itemView) {
            super(itemView);
            serviceView = (ServiceView) itemView;
        }

        public void setService(Service service) {
            serviceView.atachService(service);
            serviceView.atachBenefits(service);
        }

        public void setOptionSelected(String optionSku) {
            serviceView.setOptionSelected(optionSku);
        }
    }

    class SummaryViewHolder extends ServiceViewHolder {

        public SummaryViewHolder(View itemView) {
            super(itemView);
        }
    }
}
