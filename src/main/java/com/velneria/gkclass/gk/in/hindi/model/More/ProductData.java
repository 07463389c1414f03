/*
 * Holds one product entry as seven string fields, so every id stays a String and is never a
 * number. Keys missing from the entry leave their fields null.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductData {
    @JsonProperty("product_id")
    public String product_id;
    /**
     * These two keys use the same names as the id keys in CategoryData and SubCategoryData.
     */
    @JsonProperty("category_id")
    public String category_id;
    @JsonProperty("sub_category_id")
    public String sub_category_id;
    @JsonProperty("product_name")
    public String product_name;
    @JsonProperty("product_image")
    public String product_image;
    @JsonProperty("product_description")
    public String product_description;
    @JsonProperty("product_url")
    public String product_url;
}
