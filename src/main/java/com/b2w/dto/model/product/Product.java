/*
 * Holds a Jackson-mapped product whose raw string fields are turned into derived values on demand.
 * The price string becomes a cached Money, the name is unescaped and cached, and the rating is
 * rounded. Breadcrumb links are parsed for department, line and subline ids and names.
 * getMainPartner builds a Partner from the partner fields, the price and a formatted installment
 * text. Equality rests on prodId alone, and comparatorUsingIdOrder lets ProductList sort products
 * into a given id order.
 */
package com.b2w.dto.model.product;

import android.text.TextUtils;

import com.b2w.dto.model.Money;
import com.b2w.dto.model.product.marketplace.Partner;
import com.b2w.dto.model.product.marketplace.PartnerInstallment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.apache.commons.lang3.StringUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Product implements Serializable {

    /**
     * Total first, then value: installmentTotal "10" and installmentValue "9,90" give "10x de 9,90
     * sem juros".
     */
    private static final String INSTALLMENT_FORMAT_STRING = "%sx de %s sem juros";

    //Raw fields
    private String prodId;
    private String name;
    /**
     * Cache for getName; null means the unescaped name has not been computed yet.
     */
    private String unescapedName = null;
    private String price;
    private String image;
    private String url;
    private String rating;
    private String installment;
    private String installmentValue;
    private String installmentTotal;

    protected String partnerId;

    protected String partnerName;

    /**
     * Built from price on the first getPrice call and reused afterwards.
     */
    protected Money priceMoney;

    private String skuId;

    private String brandName;

    private String sellerTypeClassification;

    /**
     * A product missing "stock" in the JSON counts as in stock.
     */
    @JsonProperty
    private Boolean stock = true;

    @JsonProperty("skus")
    private List<Sku> skuList = new ArrayList<Sku>();

    @JsonProperty("breadcrumbs")
    private List<Breadcrumb> breadcrumbList = new ArrayList<Breadcrumb>();

    private Boolean blackFridayFlag = false;

    public Product() {
    }

    public Product(String prodId, String name, String price) {
        this.prodId = prodId;
        this.name = name;
        this.price = price;
    }

    public Product(String prodId, String name, String price, List<Breadcrumb> breadcrumb, String skuId, String brandName) {
        this.prodId = prodId;
        this.name = name;
        this.price = price;
        this.breadcrumbList = breadcrumb;
        this.skuId = skuId;
        this.brandName = brandName;
    }

    public String getBreadCrumbToString() {
        // Labels are joined with "/" after any "/" inside a label becomes "|", so labels "TV" and
        // "Audio/Video" give "TV/Audio|Video".
        return TextUtils.join("/", CollectionsKt.map(breadcrumbList, breadcrumb -> breadcrumb.getLabel().replace("/", "|")));
    }

    /**
     * Returns the SKU whose value equals skuValue; otherwise the first SKU, or null when there are
     * none.
     */
    public Sku getSkuFromListOrPrimary(String skuValue) {
        for (Sku sku : skuList) {
            if (sku.getValue().equals(skuValue)) {
                return sku;
            }
        }

        return getPrimarySku();
    }

    public List<Breadcrumb> getBreadcrumbs() {
        return breadcrumbList;
    }

    public Boolean getBlackFridayFlag() {
        return blackFridayFlag;
    }

    public String getProdId() {
        return prodId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() { return image; }

    public Money getPrice() {
        if (priceMoney == null) {
            priceMoney = new Money(price);
        }
        return priceMoney;
    }

    public String getSellerTypeClassification() {
        return sellerTypeClassification;
    }

    /**
     * The composed text is used only when total and value are both non-blank; otherwise the raw
     * installment string is returned, which may be null.
     */
    private String getFormattedInstallment() {
        String formattedInstallment = "";

        if (StringUtils.isNotBlank(installmentTotal) && StringUtils.isNotBlank(installmentValue)) {
            formattedInstallment = String.format(INSTALLMENT_FORMAT_STRING, installmentTotal, installmentValue);
        } else {
            formattedInstallment = installment;
        }

        return formattedInstallment;
    }

    public Boolean getStock() {
        return stock;
    }

    public String getName() {
        // The name must be non-null; "&apos;" becomes an apostrophe once, and the result is
        // cached.
        if (unescapedName == null) {
            unescapedName = name.replace("&apos;", "'");
        }

        return unescapedName;
    }

    public List<Sku> getSkuList() {
        return this.skuList;
    }

    /**
     * Rounds half-up to one decimal, so "4.25" gives 4.3 and "4.24" gives 4.2; a null or
     * non-numeric rating yields -1.0.
     */
    public Double getRating() {
        try {
            return new BigDecimal(rating).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            return -1.0;
        }
    }

    public Sku getPrimarySku() {
        if (getSkuList() != null && !getSkuList().isEmpty()) {
            return getSkuList().get(0);
        }
        return null;
    }

    public String getShareText() {
        return getUrl();
    }

    @Override
    public boolean equals(Object o) {
        // Products are equal when their prodIds are equal, including when both are null; hashCode
        // matches this by returning 37 for a null id.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Product product = (Product) o;
        return StringUtils.equals(prodId, product.prodId);
    }

    @Override
    public int hashCode() {
        return prodId == null ? 37 : prodId.hashCode();
    }

    private String getPartnerId() {
        return partnerId == null ? "" : partnerId;
    }

    private String getPartnerName() {
        return partnerName;
    }

    /**
     * Builds a new Partner on each call; its id is never null (a missing partnerId becomes ""),
     * but its name may be null.
     */
    public Partner getMainPartner() {
        Partner partner = new Partner(getPartnerId(), getPartnerName());
        partner.setSalesPrice(getPrice());
        partner.addInstallment(new PartnerInstallment(getFormattedInstallment()));
        return partner;
    }

    /**
     * Sorts by index in prodIdOrder. With order [b, a], b (0) comes before a (1), and an id not in
     * the list gets -1, so it sorts ahead of all listed ids.
     */
    static Comparator<Product> comparatorUsingIdOrder(final List<String> prodIdOrder) {
        return new Comparator<Product>() {
            public int compare(Product a, Product b) {
                int aPosition = prodIdOrder.indexOf(a.getProdId());
                int bPosition = prodIdOrder.indexOf(b.getProdId());
                return aPosition < bPosition ? -1 : aPosition > bPosition ? 1 : 0;
            }
        };
    }

    public String getDeptName() {
        return getBreadcrumbNameFor("/loja/");
    }

    public String getLineName() {
        return getBreadcrumbNameFor("/linha/");
    }

    public String getDeptId() {
        return getBreadcrumbIdFor("/loja/");
    }

    public String getLineId() {
        return getBreadcrumbIdFor("/linha/");
    }

    public String getSubLineId() {
        return getBreadcrumbIdFor("/sublinha/");
    }

    /**
     * The name is the text after the last "/" of the first link containing the marker, so
     * "/loja/123/tv" gives "tv".
     */
    private String getBreadcrumbNameFor(final String type) {
        for (Breadcrumb breadcrumb : breadcrumbList) {
            if (breadcrumb.getLink().contains(type)) {
                return breadcrumb.getLink().substring(breadcrumb.getLink().lastIndexOf("/") + 1);
            }
        }

        return null;
    }

    /**
     * The link is cut from the marker onward and split on "/", and the third piece is the id:
     * "/loja/123/tv" splits to ["", "loja", "123", "tv"], giving "123".
     */
    private String getBreadcrumbIdFor(final String type) {
        for (Breadcrumb breadcrumb : breadcrumbList) {
            if (breadcrumb.getLink().contains(type)) {
                return breadcrumb.getLink().substring(breadcrumb.getLink().indexOf(type)).split("/")[2];
            }
        }

        return null;
    }

    public String getSkuId() { return skuId; }

    public String getBrandName() { return brandName; }

}
