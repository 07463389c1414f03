/*
 * Wraps a response whose "products" array becomes ProductData items, with "Message" and
 * "ResultCode" bound to capitalised JSON keys.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Unknown top-level keys are ignored, so extra response keys do not break the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductModel {
    @JsonProperty("products")
    public ArrayList<ProductData> products;
    @JsonProperty("Message")
    public String message;
    @JsonProperty("ResultCode")
    public Integer resultCode;
}
