package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted company record keyed by config_id_special. Realm builds objects through the
 * no-argument constructor, so every string starts as "" and the requirement list as an empty list
 * rather than null.
 */
public class Company extends RealmObject {

    /**
     * Neither constructor assigns this key, so it stays 0 until setConfig_id_special is called.
     * Two unsaved companies left at 0 collide when written to the same Realm.
     */
    @PrimaryKey
    private long config_id_special;
    private String api_version;
    private String company_id;
    private String configuration_id;
    private String company_configuration_id;
    private String credit_card_req;
    private String description_company;
    private String displayed_req;
    private String handicapped_req;
    private String main_phone;
    private boolean near;
    private String lastError;
    private boolean isSubscribed;
    private boolean isUsingSubscribed;
    private String subscriberNum;
    private String userNum;
    private String password;
    private boolean shouldBeDeleted;

    private RealmList<Requirement> requirements;

    public Company() {
        this.api_version = "";
        this.company_id = "";
        this.configuration_id = "";
        this.company_configuration_id = "";
        this.credit_card_req = "";
        this.description_company = "";
        this.displayed_req = "";
        this.handicapped_req = "";
        this.main_phone = "";
        this.near = false;
        this.lastError = "";
        this.isSubscribed = false;
        this.isUsingSubscribed = false;
        this.subscriberNum = "";
        this.userNum = "";
        this.password = "";
        this.shouldBeDeleted = false;

        // An unmanaged empty list, so getRequirements on a fresh object is never null.
        // setRequirements can still replace it with null.
        this.requirements = new RealmList<>();
    }

    /**
     * Takes neither the primary key nor the requirements; both keep the values set by this().
     */
    public Company(String api_version,String company_id, String configuration_id,
                   String company_configuration_id, String credit_card_req,
                   String description_company, String displayed_req, String handicapped_req,
                   String main_phone, boolean near, String lastError, boolean isSubscribed,
                   boolean isUsingSubscribed, String subscriberNum, String userNum,
                   String password) {
        // Must run first: it creates the requirement list and clears shouldBeDeleted, which no
        // argument here covers. A null argument below replaces the "" default with null.
        this();
        setApi_version(api_version);
        setCompany_id(company_id);
        setConfiguration_id(configuration_id);
        setCompany_configuration_id(company_configuration_id);
        // Only this field is sanitized, and only on this path. setCredit_card_req stores its
        // argument unchanged, so the stored form depends on how the object was built.
        setCredit_card_req(ViewUtils.sanitize(credit_card_req));
        setDescription_company(description_company);
        setDisplayed_req(displayed_req);
        setHandicapped_req(handicapped_req);
        setMain_phone(main_phone);
        setNear(near);
        setLastError(lastError);
        setIsSubscribed(isSubscribed);
        setIsUsingSubscribed(isUsingSubscribed);
        setSubscriberNum(subscriberNum);
        setUserNum(userNum);
        setPassword(password);
    }

    public long getConfig_id_special() {
        return config_id_special;
    }

    public void setConfig_id_special(long config_id_special) {
        this.config_id_special = config_id_special;
    }

    public String getApi_version() {
        return api_version;
    }

    public void setApi_version(String api_version) {
        this.api_version = api_version;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getConfiguration_id() {
        return configuration_id;
    }

    public void setConfiguration_id(String configuration_id) {
        this.configuration_id = configuration_id;
    }

    public String getCompany_configuration_id() {
        return company_configuration_id;
    }

    public void setCompany_configuration_id(String company_configuration_id) {
        this.company_configuration_id = company_configuration_id;
    }

    public String getCredit_card_req() {
        return credit_card_req;
    }

    public void setCredit_card_req(String credit_card_req) {
        this.credit_card_req = credit_card_req;
    }

    public String getDescription_company() {
        return description_company;
    }

    public void setDescription_company(String description_company) {
        this.description_company = description_company;
    }

    public String getDisplayed_req() {
        return displayed_req;
    }

    public void setDisplayed_req(String displayed_req) {
        this.displayed_req = displayed_req;
    }

    public String getHandicapped_req() {
        return handicapped_req;
    }

    public void setHandicapped_req(String handicapped_req) {
        this.handicapped_req = handicapped_req;
    }

    public String getMain_phone() {
        return main_phone;
    }

    public void setMain_phone(String main_phone) {
        this.main_phone = main_phone;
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

    public void setIsUsingSubscribed(boolean isUsingSubscribed) {
        this.isUsingSubscribed = isUsingSubscribed;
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

    public RealmList<Requirement> getRequirements() {
        return requirements;
    }

    public void setRequirements(RealmList<Requirement> requirements) {
        this.requirements = requirements;
    }

    /**
     * This class only stores the flag; nothing here removes the record.
     */
    public boolean isShouldBeDeleted() {
        return shouldBeDeleted;
    }

    public void setShouldBeDeleted(boolean shouldBeDeleted) {
        this.shouldBeDeleted = shouldBeDeleted;
    }
}
