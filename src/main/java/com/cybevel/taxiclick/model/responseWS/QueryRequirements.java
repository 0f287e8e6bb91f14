package com.cybevel.taxiclick.model.responseWS;

import java.util.List;

/**
 * Vehicle requirements response. data lists the company's requirements in the order whose
 * position becomes each requirement's index, and stays null until set.
 */
public class QueryRequirements {

    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    public List<RequirementsResponse> data;

    QueryRequirements() {
    }

    public List<RequirementsResponse> getData() {
        return data;
    }

    /**
     * One requirement: its code, as Credit_Card_Req and Handicapped_Req name it, and the text
     * shown for it.
     */
    public static class RequirementsResponse {
        public String Code = "";
        public String Description = "";

        public String getCode() {
            return Code;
        }

        public String getDescription() {
            return Description;
        }
    }
}
