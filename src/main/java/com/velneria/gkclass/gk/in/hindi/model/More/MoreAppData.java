/*
 * Holds one JSON entry of four string keys, each bound to the public field with the same spelling.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Keys not declared below are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MoreAppData {
    @JsonProperty("app_id")
    public String app_id;
    @JsonProperty("app_icon")
    public String app_icon;
    @JsonProperty("app_title")
    public String app_title;
    @JsonProperty("app_url")
    public String app_url;
}
