/*
 * Stand-in for the booking service (not part of the app): its gazetteer of cities, streets and
 * buildings, read from data/gazetteer.json, with reverse geocoding and the street and city search.
 */
package booking;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class Gazetteer {

    static final class Country {
        String code;
        String name;
        boolean numFirst;
        boolean coma;
    }

    static final class City {
        String id;
        String name;
        String townId;
        String townName;
        String country;
        double lat;
        double lng;
    }

    static final class Building {
        String num;
        double lat;
        double lng;
    }

    static final class Street {
        String id;
        String cartId;
        String name;
        String city;
        List<Building> buildings;
    }

    /** An address as the service sends it; the field names are the app's (QueryStreetsResponse). */
    static final class Address {
        String Street_ID = "";
        String Street_Cart_ID = "";
        String Name = "";
        String Street_Name = "";
        String Building_Num = "";
        String Storey = "";
        String City_Name = "";
        String City_ID = "";
        String Town_Name = "";
        String Town_ID = "";
        String Country_Name = "";
        String Country_Code = "";
        double Lat;
        double Lng;
        boolean numFirst;
        boolean coma;
    }

    private static final int MAX_RESULTS = 20;

    List<Country> countries;
    List<City> cities;
    List<Street> streets;

    City city(String id) {
        for (City c : cities)
            if (c.id.equals(id))
                return c;
        return null;
    }

    Street street(String cartId) {
        for (Street s : streets)
            if (s.cartId.equals(cartId))
                return s;
        return null;
    }

    private static Building building(Street s, String num) {
        for (Building b : s.buildings)
            if (b.num.equals(num == null ? null : num.trim()))
                return b;
        return null;
    }

    private Address cityAddress(City c) {
        Address a = new Address();
        a.City_ID = c.id;
        a.City_Name = c.name;
        a.Town_ID = c.townId;
        a.Town_Name = c.townName;
        a.Country_Code = c.country;
        for (Country k : countries) {
            if (k.code.equals(c.country)) {
                a.Country_Name = k.name;
                a.numFirst = k.numFirst;
                a.coma = k.coma;
            }
        }
        a.Name = c.name;
        a.Lat = c.lat;
        a.Lng = c.lng;
        return a;
    }

    /**
     * The address of a street and number: the building's point when the street has that number,
     * else the given point, else the street's first building.
     */
    Address address(Street s, String num, double lat, double lng) {
        Address a = cityAddress(city(s.city));
        Building b = building(s, num);
        if (b == null && lat == 0 && lng == 0)
            b = s.buildings.get(0);
        a.Street_ID = s.id;
        a.Street_Cart_ID = s.cartId;
        a.Street_Name = s.name;
        a.Building_Num = num == null ? "" : num.trim();
        a.Name = a.Building_Num.isEmpty() ? s.name
                : a.numFirst ? a.Building_Num + " " + s.name : s.name + (a.coma ? ", " : " ") + a.Building_Num;
        a.Lat = b != null ? b.lat : lat;
        a.Lng = b != null ? b.lng : lng;
        return a;
    }

    /** The building nearest to a point, if one lies within maxKm. */
    Address nearest(double lat, double lng, double maxKm) {
        Street best = null;
        Building bestBuilding = null;
        double bestKm = maxKm;
        for (Street s : streets) {
            for (Building b : s.buildings) {
                double d = km(lat, lng, b.lat, b.lng);
                if (d <= bestKm) {
                    bestKm = d;
                    best = s;
                    bestBuilding = b;
                }
            }
        }
        return best == null ? null : address(best, bestBuilding.num, 0, 0);
    }

    /**
     * Streets whose name holds every word searched for, in the country; those of the named city
     * first, then by distance from the given point.
     */
    List<Address> searchStreets(String words, String num, String countryCode, final String cityName, final double lat, final double lng) {
        List<Street> found = new ArrayList<>();
        for (Street s : streets)
            if (matches(s.name, words) && inCountry(city(s.city), countryCode))
                found.add(s);
        Collections.sort(found, new Comparator<Street>() {
            @Override
            public int compare(Street a, Street b) {
                boolean inA = fold(city(a.city).name).equals(fold(cityName));
                boolean inB = fold(city(b.city).name).equals(fold(cityName));
                if (inA != inB)
                    return inA ? -1 : 1;
                return Double.compare(distance(a), distance(b));
            }

            private double distance(Street s) {
                Building b = s.buildings.get(0);
                return lat == 0 && lng == 0 ? 0 : km(lat, lng, b.lat, b.lng);
            }
        });
        List<Address> result = new ArrayList<>();
        for (Street s : found.subList(0, Math.min(found.size(), MAX_RESULTS))) {
            Address a = address(s, building(s, num) != null ? num : "", 0, 0);
            result.add(a);
        }
        return result;
    }

    /** Cities whose name holds every word searched for, in the country, by name. */
    List<Address> searchCities(String words, String countryCode) {
        List<Address> result = new ArrayList<>();
        for (City c : cities)
            if (matches(c.name, words) && inCountry(c, countryCode) && result.size() < MAX_RESULTS)
                result.add(cityAddress(c));
        return result;
    }

    private static boolean inCountry(City c, String countryCode) {
        return countryCode == null || countryCode.isEmpty() || c.country.equalsIgnoreCase(countryCode);
    }

    private static boolean matches(String name, String words) {
        String folded = fold(name);
        String query = fold(words);
        if (query.isEmpty())
            return false;
        for (String w : query.split(" "))
            if (!folded.contains(w))
                return false;
        return true;
    }

    /** Lower case, without accents or punctuation, single spaces: "Gran  Vía," gives "gran via". */
    static String fold(String s) {
        if (s == null)
            return "";
        String plain = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return plain.toLowerCase(java.util.Locale.ROOT).replaceAll("[\\p{Punct}\\s]+", " ").trim();
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
