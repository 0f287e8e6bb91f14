/*
 * Lets callers read and write each CityResult field the same way, whether the object is a plain
 * model or a proxy backed by a table row.
 */
package io.realm;

/**
 * Accessors of every persisted CityResult field. The model implements them on its own
 * fields, CityResultRealmProxy on its table row.
 */
public interface CityResultRealmProxyInterface {
    /**
     * Each field has a realmGet$/realmSet$ pair. When a field is added or renamed, both halves
     * must change so that the two implementers stay in step.
     */
    public String realmGet$city_id();
    public void realmSet$city_id(String value);
    public String realmGet$street_id();
    public void realmSet$street_id(String value);
    public String realmGet$street_cart_id();
    public void realmSet$street_cart_id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$street_name();
    public void realmSet$street_name(String value);
    public String realmGet$building_num();
    public void realmSet$building_num(String value);
    public String realmGet$storey();
    public void realmSet$storey(String value);
    public String realmGet$city_name();
    public void realmSet$city_name(String value);
    public String realmGet$town_id();
    public void realmSet$town_id(String value);
    public String realmGet$town_name();
    public void realmSet$town_name(String value);
    public String realmGet$country_code();
    public void realmSet$country_code(String value);
    public String realmGet$country_name();
    public void realmSet$country_name(String value);
    /**
     * From here on the accessors use primitives, which cannot carry null; the String accessors
     * above can.
     */
    public double realmGet$longitude();
    public void realmSet$longitude(double value);
    public double realmGet$latitude();
    public void realmSet$latitude(double value);
    public boolean realmGet$history();
    public void realmSet$history(boolean value);
    /**
     * history_date is held as a long, and the interface does not fix its unit.
     */
    public long realmGet$history_date();
    public void realmSet$history_date(long value);
    public boolean realmGet$city();
    public void realmSet$city(boolean value);
    public boolean realmGet$protectedValue();
    public void realmSet$protectedValue(boolean value);
}
