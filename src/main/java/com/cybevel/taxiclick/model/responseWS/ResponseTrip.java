/*
 * Service reply envelope whose data payload is a single int, zero by default.
 */
package com.cybevel.taxiclick.model.responseWS;

public class ResponseTrip {
    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    public int data;

    ResponseTrip() {}
}
