package com.cybevel.taxiclick.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Stored user profile keyed by userInfoId. Every instance starts with the key "0", so two unsaved
 * defaults share one record unless the key is changed first.
 */
@RealmClass
public class UserInfo extends RealmObject {

    @PrimaryKey
    private String userInfoId;
    private String name;
    private String telephone;
    private String mail;
    private String prefix;
    private String country;
    private String pin;
    private String lastCompanyConfigurationIdSelected;
    private boolean legal_notice_accepted;
    private boolean registration_completed;
    private boolean tutorial_completed;

    /**
     * These ints are stored as given by their setters; no range is checked anywhere in this class.
     * Only frequent_companies is interpreted here, by isFrequentCompanyUsing.
     */
    private int create_events_prereservation;
    private int credit_card;
    private int adapted_taxi;
    private int frequent_companies;
    private String countryName;

    /**
     * All strings start empty rather than null and all boolean flags start false. The four int
     * settings start at 1, 4, 6 and 7.
     */
    public UserInfo() {
        this.userInfoId = "0";
        this.name = "";
        this.telephone = "";
        this.mail = "";
        this.prefix = "";
        this.country = "";
        this.countryName = "";
        this.pin = "";
        this.lastCompanyConfigurationIdSelected = "";
        this.legal_notice_accepted = false;
        this.registration_completed = false;
        this.tutorial_completed = false;
        this.create_events_prereservation = 1;
        this.credit_card = 4;
        this.adapted_taxi = 6;
        this.frequent_companies = 7;
    }

    /**
     * True only when frequent_companies is exactly 7. Because 7 is also the constructor default, a
     * new UserInfo reports true until another value is set.
     */
    public boolean isFrequentCompanyUsing() {
        return frequent_companies == 7;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getLastCompanyConfigurationIdSelected() {
        return lastCompanyConfigurationIdSelected;
    }

    public void setLastCompanyConfigurationIdSelected(String lastCompanyConfigurationIdSelected) {
        this.lastCompanyConfigurationIdSelected = lastCompanyConfigurationIdSelected;
    }

    public boolean isLegal_notice_accepted() {
        return legal_notice_accepted;
    }

    public void setLegal_notice_accepted(boolean legal_notice_accepted) {
        this.legal_notice_accepted = legal_notice_accepted;
    }

    public boolean isRegistration_completed() {
        return registration_completed;
    }

    public void setRegistration_completed(boolean registration_completed) {
        this.registration_completed = registration_completed;
    }

    public int getCreate_events_prereservation() {
        return create_events_prereservation;
    }

    public void setCreate_events_prereservation(int create_events_prereservation) {
        this.create_events_prereservation = create_events_prereservation;
    }

    public int getCredit_card() {
        return credit_card;
    }

    public void setCredit_card(int credit_card) {
        this.credit_card = credit_card;
    }

    public int getAdapted_taxi() {
        return adapted_taxi;
    }

    public void setAdapted_taxi(int adapted_taxi) {
        this.adapted_taxi = adapted_taxi;
    }

    public int getFrequent_companies() {
        return frequent_companies;
    }

    public void setFrequent_companies(int frequent_companies) {
        this.frequent_companies = frequent_companies;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isTutorial_completed() {
        return tutorial_completed;
    }

    public void setTutorial_completed(boolean tutorial_completed) {
        this.tutorial_completed = tutorial_completed;
    }
}
