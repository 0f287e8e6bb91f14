/*
 * Carries the reply to a company query: a success flag, an error code, a message, a total and a
 * list of company records. Each record holds the company's ids, description, main phone and three
 * requirement values kept as text. It also has lower-case fields for nearness, a last error, two
 * subscription flags, a subscriber number, a user number and a password, each with its own getter
 * and setter. Every string defaults to empty and every flag to false; only data starts null.
 */
package com.cybevel.taxiclick.model.responseWS;

import java.util.List;

public class ResponseCompany {

    /**
     * Stored as a primitive, but getSuccess and setSuccess use the boxed Boolean, so
     * setSuccess(null) throws NullPointerException when it unboxes.
     */
    public boolean success = false;
    public String errorCode = "";
    public String message = "";
    public int total = 0;
    /**
     * Null until setData is called; getData returns the stored list itself, so changes made
     * through it change this response.
     */
    public List<CompanyResponse> data;

    /**
     * Package-private, so code outside this package cannot create a response with new.
     */
    ResponseCompany() {
    }

    /**
     * Never null, since it boxes a primitive.
     */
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

    public List<CompanyResponse> getData() {
        return data;
    }

    public void setData(List<CompanyResponse> data) {
        this.data = data;
    }

    public static class CompanyResponse {
        public String Api_Version = "";
        public String Company_ID = "";
        public String Configuration_ID = "";
        public String Company_Configuration_ID = "";
        /**
         * These three requirement values are strings, not booleans, so any test on them has to
         * compare text.
         */
        public String Credit_Card_Req = "";
        public String Description = "";
        public String Displayed_Req = "";
        public String Handicapped_Req = "";
        public String Main_Phone = "";

        public boolean near = false;
        public String lastError = "";
        /**
         * The field and its getter share the name isSubscribed, which Java allows because fields
         * and methods are looked up separately; the setter is named setIsSubscribed to match.
         */
        public boolean isSubscribed = false;
        public boolean isUsingSubscribed = false;
        public String subscriberNum = "";
        public String userNum = "";
        public String password = "";

        public String getApi_Version() {
            return Api_Version;
        }

        public void setApi_Version(String api_Version) {
            Api_Version = api_Version;
        }

        public String getCompany_ID() {
            return Company_ID;
        }

        public void setCompany_ID(String company_ID) {
            Company_ID = company_ID;
        }

        public String getConfiguration_ID() {
            return Configuration_ID;
        }

        public void setConfiguration_ID(String configuration_ID) {
            Configuration_ID = configuration_ID;
        }

        public String getCompany_Configuration_ID() {
            return Company_Configuration_ID;
        }

        public void setCompany_Configuration_ID(String company_Configuration_ID) {
            Company_Configuration_ID = company_Configuration_ID;
        }

        public String getCredit_Card_Req() {
            return Credit_Card_Req;
        }

        public void setCredit_Card_Req(String credit_Card_Req) {
            Credit_Card_Req = credit_Card_Req;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getDisplayed_Req() {
            return Displayed_Req;
        }

        public void setDisplayed_Req(String displayed_Req) {
            Displayed_Req = displayed_Req;
        }

        public String getHandicapped_Req() {
            return Handicapped_Req;
        }

        public void setHandicapped_Req(String handicapped_Req) {
            Handicapped_Req = handicapped_Req;
        }

        public String getMain_Phone() {
            return Main_Phone;
        }

        public void setMain_Phone(String main_Phone) {
            Main_Phone = main_Phone;
        }

        public boolean isNear() {
            return near;
        }

        public void setNear(boolean near) {
            this.near = near;
        }

        public String getLastError() {
            return lastError;
        }

        public void setLastError(String lastError) {
            this.lastError = lastError;
        }

        public boolean isSubscribed() {
            return isSubscribed;
        }

        public void setIsSubscribed(boolean isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public boolean isUsingSubscribed() {
            return isUsingSubscribed;
        }

        /**
         * Stores its argument in isUsingSubscribed; the parameter name drops the is prefix, but
         * the field is the same.
         */
        public void setIsUsingSubscribed(boolean usingSubscribed) {
            this.isUsingSubscribed = usingSubscribed;
        }

        public String getSubscriberNum() {
            return subscriberNum;
        }

        public void setSubscriberNum(String subscriberNum) {
            this.subscriberNum = subscriberNum;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

    }
}
