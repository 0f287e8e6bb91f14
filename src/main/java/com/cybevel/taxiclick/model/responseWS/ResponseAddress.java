/*
 * Carries the reply to a single address lookup: a success flag, a total and one AddressResponse.
 * That record holds the location id, coordinates, name parts, ids and the two address-format
 * flags.
 */
package com.cybevel.taxiclick.model.responseWS;

public class ResponseAddress {
    public Boolean success = false;
    public int total = 0;
    /**
     * A single object, not a list, and null until setData is called.
     */
    public AddressResponse data;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public AddressResponse getData() {
        return data;
    }

    public void setData(AddressResponse data) {
        this.data = data;
    }

    /**
     * Has no accessors, so callers read and write its public fields directly; unset strings read
     * as empty, and Lat and Lng read as zero.
     */
    public static class AddressResponse {
        public String idLocation = "";
        public double Lat = 0.0f;
        public double Lng = 0.0f;
        public String Name = "";
        public String Street_Name = "";
        public String Building_Num = "";
        public String Street_ID = "";
        public String Street_Cart_ID = "";
        public String City_Name = "";
        public String City_ID = "";
        public String Town_Name = "";
        public String Town_ID = "";
        public String Country_Name = "";
        public String Country_Code = "";
        public boolean numFirst = false;
        public boolean coma = false;
    }
}
