/*
 * Wraps a response whose "more_apps" array becomes MoreAppData items, with "Message" and
 * "ResultCode" read from capitalised keys.
 */
package com.velneria.gkclass.gk.in.hindi.model.More;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MoreAppModel {
    /**
     * Null when the key is absent but an empty list for "[]", so the two cases differ.
     */
    @JsonProperty("more_apps")
    public ArrayList<MoreAppData> more_apps;
    @JsonProperty("Message")
    public String message;
    @JsonProperty("ResultCode")
    public Integer resultCode;
}
