/*
 * Carries the reply to a street search: a success flag, an error code, a message, a total and a
 * list of street matches. Each match holds names, ids, town, country, coordinates and two
 * address-format flags. Every field is public and has a default, so a value that is never assigned
 * reads as false, empty text or zero. The one exception is data, which stays null until set.
 */
package com.cybevel.taxiclick.model.responseWS;

import com.cybevel.taxiclick.utils.ViewUtils;

import java.util.ArrayList;

public class QueryStreets {

    /**
     * Boxed, so setSuccess(null) stores null, and a caller that unboxes getSuccess() would then
     * throw NullPointerException.
     */
    public Boolean success = false;
    public String errorCode = "";
    public String message = "";
    /**
     * Set separately from data; nothing in this class keeps it equal to data's size.
     */
    public int total = 0;
    /**
     * No initializer, so getData() returns null, not an empty list, until setData is called.
     */
    public ArrayList<QueryStreetsResponse> data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<QueryStreetsResponse> getData() {
        return data;
    }

    public void setData(ArrayList<QueryStreetsResponse> data) {
        this.data = data;
    }

    /**
     * One street match. Only the Street_ID, Street_Cart_ID and Name getters pass through
     * ViewUtils.nonNull, on every read. Setters store raw text, and the other getters return it
     * raw.
     */
    public static class QueryStreetsResponse {
        public String Street_ID = "";
        public String Street_Cart_ID = "";
        public String Name = "";
        /**
         * A null passed to setStreet_Name, or to any other setter whose getter has no nonNull
         * wrapping, comes back as null from the matching getter.
         */
        public String Street_Name = "";
        public String Building_Num = "";
        public String Storey = "";
        public String City_Name = "";
        public String City_ID = "";
        public String Town_Name = "";
        public String Town_ID = "";
        public String Country_Name = "";
        public String Country_Code = "";
        /**
         * Both coordinates default to zero, so an unset position cannot be told apart from a real
         * point at latitude 0, longitude 0.
         */
        public double Lat = 0.0f;
        public double Lng = 0.0f;
        /**
         * Plain booleans, so unlike success they cannot hold null.
         */
        public boolean numFirst = false;
        public boolean coma = false;

        /**
         * Applies ViewUtils.nonNull on each read instead of once in the setter, so a raw null can
         * still sit in the field and be seen by code that reads Street_ID directly.
         */
        public String getStreet_ID() {
            return ViewUtils.nonNull(Street_ID);
        }

        public void setStreet_ID(String street_ID) {
            Street_ID = street_ID;
        }

        public String getStreet_Cart_ID() {
            return ViewUtils.nonNull(Street_Cart_ID);
        }

        public void setStreet_Cart_ID(String street_Cart_ID) {
            Street_Cart_ID = street_Cart_ID;
        }

        public String getName() {
            return ViewUtils.nonNull(Name);
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getStreet_Name() {
            return Street_Name;
        }

        public void setStreet_Name(String street_Name) {
            this.Street_Name = street_Name;
        }

        public String getBuilding_Num() {
            return Building_Num;
        }

        public void setBuilding_Num(String building_Num) {
            this.Building_Num = building_Num;
        }

        public String getStorey() {
            return Storey;
        }

        public void setStorey(String storey) {
            this.Storey = storey;
        }

        public String getCity_Name() {
            return City_Name;
        }

        public void setCity_Name(String city_Name) {
            this.City_Name = city_Name;
        }

        public String getCity_ID() {
            return City_ID;
        }

        public void setCity_ID(String city_ID) {
            City_ID = city_ID;
        }

        public String getTown_Name() {
            return Town_Name;
        }

        public void setTown_Name(String town_Name) {
            this.Town_Name = town_Name;
        }

        public String getTown_ID() {
            return Town_ID;
        }

        public void setTown_ID(String town_ID) {
            this.Town_ID = town_ID;
        }

        public String getCountry_Name() {
            return Country_Name;
        }

        public void setCountry_Name(String country_Name) {
            this.Country_Name = country_Name;
        }

        public String getCountry_Code() {
            return Country_Code;
        }

        public void setCountry_Code(String country_Code) {
            this.Country_Code = country_Code;
        }

        public double getLat() {
            return Lat;
        }

        public void setLat(double lat) {
            this.Lat = lat;
        }

        public double getLng() {
            return Lng;
        }

        public void setLng(double lng) {
            this.Lng = lng;
        }

        public boolean isNumFirst() {
            return numFirst;
        }

        public void setNumFirst(boolean numFirst) {
            this.numFirst = numFirst;
        }

        public boolean isComa() {
            return coma;
        }

        public void setComa(boolean coma) {
            this.coma = coma;
        }

    }

}
