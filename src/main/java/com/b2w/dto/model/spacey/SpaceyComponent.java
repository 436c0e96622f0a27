/*
 * Describes one content component with its links, images, product data and nested children. The
 * constructor is private, so code elsewhere builds instances through the nested Creator. Each
 * with-method writes one field of a single component and returns the Creator for chaining, and
 * build hands that component out. Fields marked NON_EMPTY are left out of JSON output when null or
 * empty. The type string decides which of the is-methods answers true.
 */
package com.b2w.dto.model.spacey;

import com.b2w.dto.model.product.Product;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SpaceyComponent {

    /**
     * Compared case-insensitively by isOpenExternally, so "yes" and "YES" also count.
     */
    public static final String OPEN_EXTERNALLY_TRUE = "Yes";
    /**
     * Same text that isCampaign matches, not isBanner.
     */
    public static final String BANNER = "banner";

    /**
     * Child components, stored as passed to withChildrenList and returned as that same list by
     * getChildrenList; null until set.
     */
    private List<SpaceyComponent> spaceyComponentList;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String epar;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String department;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String image;

    private String imageHeaderTag;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String franq;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String viewMode;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String hotsite;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String line;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String tag;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String minItemsLine;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String opn;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String productId;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String crmKey;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String key;

    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    private String url;

    private String title;
    private String type;

    /**
     * Can be set through withProduct and again later through setProduct, so a built component may
     * still get its product filled in.
     */
    private Product product;
    private Product productOffer;

    /**
     * Bound to the JSON key open_externally; it starts empty, so the component reads as not opened
     * externally until set.
     */
    @JsonProperty("open_externally")
    protected String openExternally = "";

    private SpaceyComponent() {}

    public String getEpar() {
        return epar;
    }

    public String getDepartment() {
        return department;
    }

    public String getFranq() {
        return franq;
    }

    public Product getProduct(){
        return this.product;
    }

    public void setProduct(Product product) { this.product = product; }

    public String getTag(){
        return this.tag;
    }

    public void setTag(String tag) { this.tag = tag; }

    public String getProductId(){
        return this.productId;
    }

    public void setProductId(String productId) { this.productId = productId; }

    public void setLine(String line) { this.line = line; }

    public String getHotsite(){
        return this.hotsite;
    }

    public String getImageHeaderTag() {
        return imageHeaderTag;
    }

    public void setImageHeaderTag(String imageHeaderTag) {
        this.imageHeaderTag = imageHeaderTag;
    }

    public void setHotsite(String hotsite) { this.hotsite = hotsite; }

    public List<SpaceyComponent> getChildrenList()
    {
        return spaceyComponentList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getViewMode() {
        return viewMode;
    }

    public String getMinItemsLine() {
        return this.minItemsLine;
    }

    public String getOpn()
    {
        return this.opn;
    }

    public String getCrmKey()
    {
        return this.crmKey;
    }

    public String getKey(){ return this.key; }

    /**
     * The three type checks are exclusive: each matches one exact, case-sensitive type, and a null
     * type makes all three false.
     */
    public Boolean isDailyOffer(){
        return "spacey-lista".equals(this.type);
    }

    public Boolean isCampaign(){
        return "banner".equals(this.type);
    }

    public Boolean isBanner() {
        return "banner-app".equals(this.type);
    }

    public String getUrl() {
        return url;
    }

    public void setProductOffer(Product productOffer) {
        this.productOffer = productOffer;
    }

    public String getLine(){
        // The department wins when it has non-blank text; otherwise line is returned, even if
        // null. Example: department " " and line "x" give "x".
        return StringUtils.isNotBlank(this.department) ? this.department : this.line;
    }

    public Boolean isOpenExternally(){
        // openExternally must not be null here; the empty default and any text other than a
        // case-insensitive "Yes" give false.
        return this.openExternally.equalsIgnoreCase(SpaceyComponent.OPEN_EXTERNALLY_TRUE);
    }

    /**
     * Builds one SpaceyComponent in place: every with-method writes straight into the instance
     * made at construction, and a later call for the same field overwrites the earlier value.
     */
    public static class Creator{
        private SpaceyComponent component;

        public Creator(){
            component = new SpaceyComponent();
        }

        public Creator withTitle(String title){
            component.title = title;
            return this;
        }

        public Creator withType(String type){
            component.type = type;
            return this;
        }

        public Creator withEpar(String epar){
            component.epar = epar;
            return this;
        }

        public Creator withUrl(String url) {
            component.url = url;
            return this;
        }

        public Creator withFranq(String franq){
            component.franq = franq;
            return this;
        }

        public Creator withViewMode(String viewMode){
            component.viewMode = viewMode;
            return this;
        }

        public Creator withDepartment(String department){
            component.department = department;
            return this;
        }

        public Creator withHotsite(String hotsite){
            component.hotsite = hotsite;
            return this;
        }

        public Creator withTag(String tag){
            component.tag = tag;
            return this;
        }

        public Creator withLine(String line){
            component.line = line;
            return this;
        }

        public Creator withProductId(String productId) {
            component.productId = productId;
            return this;
        }

        public Creator withProduct(Product product){
            component.product = product;
            return this;
        }

        public Creator withMinItemsLine(String minItemsLine) {
            component.minItemsLine = minItemsLine;
            return this;
        }

        public Creator withOpn(String opn) {
            component.opn = opn;
            return this;
        }

        public Creator withImage(String imageUrl) {
            component.image = imageUrl;
            return this;
        }

        public Creator withCrmKey(String crmKey) {
            component.crmKey = crmKey;
            return this;
        }

        public Creator withKey(String key) {
            component.key = key;
            return this;
        }

        /**
         * The list is stored as given, not copied.
         */
        public Creator withChildrenList(List<SpaceyComponent> spaceyComponentList) {
            component.spaceyComponentList = spaceyComponentList;
            return this;
        }

        public Creator withImageHeaderTag(String bannerTag) {
            component.imageHeaderTag = bannerTag;
            return this;
        }


        public Creator withOpenExternally(String openExternally) {
            component.openExternally = openExternally;
            return this;
        }

        /**
         * Returns the same instance on every call, so with-calls made after build still change a
         * component already handed out.
         */
        public SpaceyComponent build(){
            return component;
        }
    }
}
