/*
 * Service reply envelope whose data payload is a single string; the constructor is
 * package-private.
 */
package com.cybevel.taxiclick.model.responseWS;

public class ResponseRegistrationCode {
    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    public String data;

    ResponseRegistrationCode() {}
}
