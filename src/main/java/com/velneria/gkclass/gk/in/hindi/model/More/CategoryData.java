/*
 * Holds one entry of a JSON category list. Jackson fills its public fields by key name, and any
 * key missing from the JSON leaves its field null.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryData {
    @JsonProperty("category_id")
    public String category_id;
    @JsonProperty("category_image")
    public String category_image;
    @JsonProperty("category_title")
    public String category_title;
}
