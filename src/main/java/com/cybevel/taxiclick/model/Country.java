package com.cybevel.taxiclick.model;

/**
 * A country the user can register from: its name, ISO code (e.g. "ES") and dial prefix (e.g.
 * "+34"). The list texts are the name, the prefix and the code.
 */
public class Country {

    private String name;
    private String code;
    private String prefix;

    public Country(String name, String code, String prefix) {
        this.name = name;
        this.code = code;
        this.prefix = prefix;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getPrimaryText() {
        return name;
    }

    public String getSecondaryText() {
        return prefix;
    }

    public String getTertiaryText() {
        return code;
    }
}
