/*
 * Wraps a response whose "categories" array Jackson turns into CategoryData items, next to a
 * "Message" string and a "ResultCode" number.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CategoryModel {
    @JsonProperty("categories")
    public ArrayList<CategoryData> categories;
    @JsonProperty("Message")
    public String message;
    /**
     * Boxed Integer, so an absent or null "ResultCode" stays null instead of becoming 0.
     */
    @JsonProperty("ResultCode")
    public Integer resultCode;
}
