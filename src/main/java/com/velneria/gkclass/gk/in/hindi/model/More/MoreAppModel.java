package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MoreAppModel {
    /**
     * This is filled from the "more_apps" key, not from the field name.
     */
    @JsonProperty("more_apps")
    public ArrayList<MoreAppData> categories;
    @JsonProperty("Message")
    public String message;
    @JsonProperty("ResultCode")
    public Integer resultCode;
}
