/*
 * Holds one company's configuration and subscription state as a Realm record, keyed by a long
 * primary key and carrying a list of Requirement records. Each public getter and setter forwards
 * to a realmGet$/realmSet$ pair, so the same calls work on a plain instance and on one managed by
 * Realm. Construction always starts in the no-argument constructor, which puts in empty strings,
 * false flags and an empty requirement list. The argument constructor then overwrites the scalar
 * fields one by one. Neither constructor sets the primary key, so callers assign it with
 * setConfig_id_special before storing.
 */
package com.cybevel.taxiclick.model;

import com.cybevel.taxiclick.utils.ViewUtils;

import io.realm.RealmList;
import io.realm.CompanyRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Company extends RealmObject implements CompanyRealmProxyInterface {

    /**
     * Realm keeps this key unique: storing a second Company with the same value fails with
     * copyToRealm and overwrites the first with copyToRealmOrUpdate. Neither constructor sets it,
     * so a new instance holds 0 until setConfig_id_special is called. Two such instances stored
     * without that call would both use key 0.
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
    /**
     * This is not a parameter of the argument constructor, so after either constructor it stays
     * false until setShouldBeDeleted is called.
     */
    private boolean shouldBeDeleted;

    /**
     * The no-argument constructor creates this as an empty, unmanaged list, so getRequirements
     * returns a list rather than null unless setRequirements is given null.
     */
    private RealmList<Requirement> requirements;

    /**
     * Fills every String field with an empty string and every flag with false, so a fresh instance
     * has no null text fields. The primary key keeps Java's default of 0.
     */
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

        this.requirements = new RealmList<>();
    }

    /**
     * Runs the no-argument constructor first so the requirement list and defaults exist, then
     * writes each argument through its setter in parameter order. Only credit_card_req goes
     * through ViewUtils.nonNull. Every other String is stored as passed, so a null argument
     * replaces the empty-string default with null.
     */
    public Company(String api_version,String company_id, String configuration_id,
                   String company_configuration_id, String credit_card_req,
                   String description_company, String displayed_req, String handicapped_req,
                   String main_phone, boolean near, String lastError, boolean isSubscribed,
                   boolean isUsingSubscribed, String subscriberNum, String userNum,
                   String password) {
        this();
        setApi_version(api_version);
        setCompany_id(company_id);
        setConfiguration_id(configuration_id);
        setCompany_configuration_id(company_configuration_id);
        setCredit_card_req(ViewUtils.nonNull(credit_card_req));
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

    /**
     * Reads through realmGet$config_id_special instead of the field. On a managed instance the
     * Java field is not updated, so reading it directly would still give the constructor's 0.
     */
    public long getConfig_id_special() {
        return realmGet$config_id_special();
    }

    public void setConfig_id_special(long config_id_special) {
        realmSet$config_id_special(config_id_special);
    }

    public String getApi_version() {
        return realmGet$api_version();
    }

    public void setApi_version(String api_version) {
        realmSet$api_version(api_version);
    }

    public String getCompany_id() {
        return realmGet$company_id();
    }

    public void setCompany_id(String company_id) {
        realmSet$company_id(company_id);
    }

    public String getConfiguration_id() {
        return realmGet$configuration_id();
    }

    public void setConfiguration_id(String configuration_id) {
        realmSet$configuration_id(configuration_id);
    }

    public String getCompany_configuration_id() {
        return realmGet$company_configuration_id();
    }

    public void setCompany_configuration_id(String company_configuration_id) {
        realmSet$company_configuration_id(company_configuration_id);
    }

    public String getCredit_card_req() {
        return realmGet$credit_card_req();
    }

    public void setCredit_card_req(String credit_card_req) {
        realmSet$credit_card_req(credit_card_req);
    }

    public String getDescription_company() {
        return realmGet$description_company();
    }

    public void setDescription_company(String description_company) {
        realmSet$description_company(description_company);
    }

    public String getDisplayed_req() {
        return realmGet$displayed_req();
    }

    public void setDisplayed_req(String displayed_req) {
        realmSet$displayed_req(displayed_req);
    }

    public String getHandicapped_req() {
        return realmGet$handicapped_req();
    }

    public void setHandicapped_req(String handicapped_req) {
        realmSet$handicapped_req(handicapped_req);
    }

    public String getMain_phone() {
        return realmGet$main_phone();
    }

    public void setMain_phone(String main_phone) {
        realmSet$main_phone(main_phone);
    }

    public boolean isNear() {
        return realmGet$near();
    }

    public void setNear(boolean near) {
        realmSet$near(near);
    }

    public String getLastError() {
        return realmGet$lastError();
    }

    public void setLastError(String lastError) {
        realmSet$lastError(lastError);
    }

    public boolean isSubscribed() {
        return realmGet$isSubscribed();
    }

    public void setIsSubscribed(boolean isSubscribed) {
        realmSet$isSubscribed(isSubscribed);
    }

    public boolean isUsingSubscribed() {
        return realmGet$isUsingSubscribed();
    }

    public void setIsUsingSubscribed(boolean isUsingSubscribed) {
        realmSet$isUsingSubscribed(isUsingSubscribed);
    }

    public String getSubscriberNum() {
        return realmGet$subscriberNum();
    }

    public void setSubscriberNum(String subscriberNum) {
        realmSet$subscriberNum(subscriberNum);
    }

    public String getUserNum() {
        return realmGet$userNum();
    }

    public void setUserNum(String userNum) {
        realmSet$userNum(userNum);
    }

    public String getPassword() {
        return realmGet$password();
    }

    public void setPassword(String password) {
        realmSet$password(password);
    }

    /**
     * Returns the list object itself, not a copy, so adding to it changes this Company's
     * requirements. On a managed Company such changes must happen inside a Realm write
     * transaction.
     */
    public RealmList<Requirement> getRequirements() {
        return realmGet$requirements();
    }

    /**
     * Replaces the whole list reference. On an unmanaged instance, a list obtained earlier from
     * getRequirements is no longer attached to this Company.
     */
    public void setRequirements(RealmList<Requirement> requirements) {
        realmSet$requirements(requirements);
    }

    public boolean isShouldBeDeleted() {
        return realmGet$shouldBeDeleted();
    }

    /**
     * Only records the flag. Nothing in this class removes the record, so acting on it is left to
     * code that reads isShouldBeDeleted.
     */
    public void setShouldBeDeleted(boolean shouldBeDeleted) {
        realmSet$shouldBeDeleted(shouldBeDeleted);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public long realmGet$config_id_special() {
        return config_id_special;
    }

    public void realmSet$config_id_special(long value) {
        this.config_id_special = value;
    }

    public String realmGet$api_version() {
        return api_version;
    }

    public void realmSet$api_version(String value) {
        this.api_version = value;
    }

    public String realmGet$company_id() {
        return company_id;
    }

    public void realmSet$company_id(String value) {
        this.company_id = value;
    }

    public String realmGet$configuration_id() {
        return configuration_id;
    }

    public void realmSet$configuration_id(String value) {
        this.configuration_id = value;
    }

    public String realmGet$company_configuration_id() {
        return company_configuration_id;
    }

    public void realmSet$company_configuration_id(String value) {
        this.company_configuration_id = value;
    }

    public String realmGet$credit_card_req() {
        return credit_card_req;
    }

    /**
     * Stores the value as given. The nonNull step for this field happens only in the argument
     * constructor, so a later setCredit_card_req(null) still stores null.
     */
    public void realmSet$credit_card_req(String value) {
        this.credit_card_req = value;
    }

    public String realmGet$description_company() {
        return description_company;
    }

    public void realmSet$description_company(String value) {
        this.description_company = value;
    }

    public String realmGet$displayed_req() {
        return displayed_req;
    }

    public void realmSet$displayed_req(String value) {
        this.displayed_req = value;
    }

    public String realmGet$handicapped_req() {
        return handicapped_req;
    }

    public void realmSet$handicapped_req(String value) {
        this.handicapped_req = value;
    }

    public String realmGet$main_phone() {
        return main_phone;
    }

    public void realmSet$main_phone(String value) {
        this.main_phone = value;
    }

    public boolean realmGet$near() {
        return near;
    }

    public void realmSet$near(boolean value) {
        this.near = value;
    }

    public String realmGet$lastError() {
        return lastError;
    }

    public void realmSet$lastError(String value) {
        this.lastError = value;
    }

    public boolean realmGet$isSubscribed() {
        return isSubscribed;
    }

    public void realmSet$isSubscribed(boolean value) {
        this.isSubscribed = value;
    }

    public boolean realmGet$isUsingSubscribed() {
        return isUsingSubscribed;
    }

    public void realmSet$isUsingSubscribed(boolean value) {
        this.isUsingSubscribed = value;
    }

    public String realmGet$subscriberNum() {
        return subscriberNum;
    }

    public void realmSet$subscriberNum(String value) {
        this.subscriberNum = value;
    }

    public String realmGet$userNum() {
        return userNum;
    }

    public void realmSet$userNum(String value) {
        this.userNum = value;
    }

    public String realmGet$password() {
        return password;
    }

    public void realmSet$password(String value) {
        this.password = value;
    }

    public boolean realmGet$shouldBeDeleted() {
        return shouldBeDeleted;
    }

    public void realmSet$shouldBeDeleted(boolean value) {
        this.shouldBeDeleted = value;
    }

    public RealmList<Requirement> realmGet$requirements() {
        return requirements;
    }

    /**
     * Assigns the reference as is, including null. A null here makes getRequirements return null
     * on an unmanaged instance.
     */
    public void realmSet$requirements(RealmList<Requirement> value) {
        this.requirements = value;
    }
}
