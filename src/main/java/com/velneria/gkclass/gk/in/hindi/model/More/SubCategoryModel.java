/*
 * Wraps a response whose "sub_categories" array becomes SubCategoryData items, next to the
 * "Message" and "ResultCode" values.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SubCategoryModel {
    @JsonProperty("sub_categories")
    public ArrayList<SubCategoryData> sub_categories;
    @JsonProperty("Message")
    public String message;
    /**
     * Integer rather than int, so a missing or JSON null code reads as null, not 0.
     */
    @JsonProperty("ResultCode")
    public Integer resultCode;
}
