/*
 * Reply envelope with boxed Boolean fields; data stays null until assigned, unlike success.
 */
package com.cybevel.taxiclick.model.responseWS;

public class SubscriberAccess {
    public Boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    public Boolean data;

    SubscriberAccess() {}
}
