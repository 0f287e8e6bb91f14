/*
 * Turns a street, city or history lookup result into one list row with a title, subtitle and icon,
 * and keeps the source object so a caller can act on the chosen row. Each constructor fills
 * exactly one of streetResult or cityResult, except the no-argument one, which fills neither;
 * isCity tells which one to read.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;
import com.cybevel.taximes.R;

public class SearchItem {

    private String title;
    private String subtitle;
    /**
     * Default icon; the street constructor keeps it, while the city and history constructors
     * replace it.
     */
    private int iconRes = R.drawable.place;
    private boolean city = false;
    private boolean history = false;
    private StreetResult streetResult;
    private CityResult cityResult;

    /**
     * A blank row: empty title and subtitle, not a city, and both result getters return null.
     */
    public SearchItem() {
        title = "";
        subtitle = "";
    }

    public SearchItem(StreetResult streetResult) {
        this.title = ViewUtils.formatStreet(streetResult);
        this.subtitle = streetResult.getCity_name();
        this.streetResult = streetResult;
    }

    public SearchItem(CityResult cityResult) {
        this.city = true;
        this.title = cityResult.getCity_name();
        this.subtitle = cityResult.getTown_name();
        this.iconRes = R.drawable.country;
        this.cityResult = cityResult;
    }

    /**
     * Rebuilds a full CityResult or StreetResult from the stored history fields, so a history row
     * can be handled like a fresh search result. For a city, the title is the city name and the
     * subtitle is the town name, as in the CityResult constructor. Otherwise the title is the
     * address formatted with the history entry's own isNumFirst and isComa flags, and the subtitle
     * is the city name.
     */
    public SearchItem(HistoryResult historyResult) {
        this.city = historyResult.isCity();
        this.history = true;
        this.title = (historyResult.isCity()) ? historyResult.getCity_name() :
                ViewUtils.formatAddress(historyResult.getBuilding_num(), historyResult.getStreet_name(),
                historyResult.getCountry_code(), historyResult.isNumFirst(), historyResult.isComa());
        this.subtitle = (historyResult.isCity()) ? historyResult.getTown_name() : historyResult.getCity_name();
        this.iconRes = R.drawable.clock;

        if (this.city) {
            this.cityResult = new CityResult(historyResult.getStreet_id(), historyResult.getStreet_cart_id(), historyResult.getName(),
                    historyResult.getStreet_name(), historyResult.getBuilding_num(), historyResult.getStorey(),
                    historyResult.getCity_id(), historyResult.getCity_name(), historyResult.getTown_id(), historyResult.getTown_name(),
                    historyResult.getCountry_code(), historyResult.getCountry_name(), historyResult.getLatitude(), historyResult.getLongitude(), true);
        } else {
            this.streetResult = new StreetResult(historyResult.getStreet_id(), historyResult.getStreet_cart_id(), historyResult.getName(),
                    historyResult.getStreet_name(), historyResult.getBuilding_num(), historyResult.getStorey(),
                    historyResult.getCity_id(), historyResult.getCity_name(), historyResult.getTown_id(), historyResult.getTown_name(),
                    historyResult.getCountry_code(), historyResult.getCountry_name(), historyResult.getLatitude(), historyResult.getLongitude(),
                    false, false);
        }
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isCity() {
        return city;
    }

    public boolean isHistory() {
        return history;
    }

    public StreetResult getStreetResult() {
        return streetResult;
    }

    public CityResult getCityResult() {
        return cityResult;
    }

    public int getIconRes() {
        return iconRes;
    }

}
