/*
 * Adapts a Country for display. The three text getters delegate to it on each call, and the icon
 * is always the same country_on drawable whatever the country.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taximes.R;

public class LocationItem {

    private Country source;

    public LocationItem(Country source) {
        this.source = source;
    }

    public int getIconRes() {
        return R.drawable.country_on;
    }

    public String getPrimaryText() {
        return source.getPrimaryText();
    }

    public String getSecondaryText() {
        return source.getSecondaryText();
    }

    public String getTertiaryText() {
        return source.getTertiaryText();
    }
}
