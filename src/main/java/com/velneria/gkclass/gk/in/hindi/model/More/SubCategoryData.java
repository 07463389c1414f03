/*
 * Holds one sub-category entry: its own id, the category_id it carries, a title and an image
 * string.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Undeclared keys are dropped, and declared keys that are missing leave their fields null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubCategoryData {
    @JsonProperty("sub_category_id")
    public String sub_category_id;
    @JsonProperty("category_id")
    public String category_id;
    @JsonProperty("sub_category_title")
    public String sub_category_title;
    @JsonProperty("sub_category_image")
    public String sub_category_image;
}
