/*
 * Plain mutable slot record: name and type are set at construction, while adId and page start null
 * and are filled later.
 */
package com.sylevan.lib.ads.model;

/**
 * An ad slot as the SDK knows it: its name and type, the network's ad id and the page it shows on.
 */
public class AdBase {
    public String name;
    public String type;
    public String adId;
    public String page;

    public AdBase(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
