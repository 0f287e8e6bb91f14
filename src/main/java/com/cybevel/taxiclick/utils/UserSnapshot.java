/*
 * Plain in-memory copy of a user's profile fields, with getters and setters and no logic.
 * TaxiApplication.initialize fills one from UserInfo before wiping Realm and builds a new UserInfo
 * from it afterwards, so the profile survives the wipe.
 */
package com.cybevel.taxiclick.utils;

public class UserSnapshot {
    /**
     * userInfoId defaults to "0" and the other strings to empty.
     */
    private String userInfoId = "0", name = "", telephone = "", mail = "", prefix = "", country = "",
            countryName = "", pin = "", lastCompanyConfigurationIdSelected = "";
    /**
     * In the initialize path registrationCompleted is always true, since a snapshot is made only
     * for a user whose registration is complete.
     */
    private boolean legalNoticeAccepted = false,
            registrationCompleted = false,
            tutorialCompleted = false;
    /**
     * The defaults 1, 4, 6 and 8 apply only to a snapshot whose setters were not called.
     * initialize calls all sixteen setters, so on that path none of these defaults reaches
     * UserInfo.
     */
    private int createEventsPrereservation = 1,
            creditCard = 4,
            adaptedTaxi = 6,
            frequentCompanies = 8;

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

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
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

    /**
     * initialize pairs these boolean getters with UserInfo's setters such as
     * setLegal_notice_accepted, one to one.
     */
    public boolean isLegalNoticeAccepted() {
        return legalNoticeAccepted;
    }

    public void setLegalNoticeAccepted(boolean legalNoticeAccepted) {
        this.legalNoticeAccepted = legalNoticeAccepted;
    }

    public boolean isRegistrationCompleted() {
        return registrationCompleted;
    }

    public void setRegistrationCompleted(boolean registrationCompleted) {
        this.registrationCompleted = registrationCompleted;
    }

    public boolean isTutorialCompleted() {
        return tutorialCompleted;
    }

    public void setTutorialCompleted(boolean tutorialCompleted) {
        this.tutorialCompleted = tutorialCompleted;
    }

    /**
     * The four int values pass through to UserInfo unchanged; nothing here checks their range.
     */
    public int getCreateEventsPrereservation() {
        return createEventsPrereservation;
    }

    public void setCreateEventsPrereservation(int createEventsPrereservation) {
        this.createEventsPrereservation = createEventsPrereservation;
    }

    public int getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(int creditCard) {
        this.creditCard = creditCard;
    }

    public int getAdaptedTaxi() {
        return adaptedTaxi;
    }

    public void setAdaptedTaxi(int adaptedTaxi) {
        this.adaptedTaxi = adaptedTaxi;
    }

    public int getFrequentCompanies() {
        return frequentCompanies;
    }

    public void setFrequentCompanies(int frequentCompanies) {
        this.frequentCompanies = frequentCompanies;
    }
}
