/*
 * Keeps a user's profile, with contact fields, country, pin, last selected company configuration
 * id, progress flags and four integer options, as a Realm object keyed by userInfoId. Its
 * no-argument constructor sets every String to "" (the id to "0"), every flag to false and the
 * four integers to fixed defaults. Public getters and setters forward to realmGet$ and realmSet$
 * accessors. isFrequentCompanyUsing derives a boolean from one of those integers.
 */
package com.cybevel.taxiclick.model;

import io.realm.UserInfoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class UserInfo extends RealmObject implements UserInfoRealmProxyInterface {

    /**
     * Default "0" until setUserInfoId is called; Realm keeps primary keys unique, so two profiles
     * both left at "0" can't be stored as two rows.
     */
    @PrimaryKey
    private String userInfoId;
    private String name;
    private String telephone;
    private String mail;
    private String prefix;
    private String country;
    private String pin;
    /**
     * Holds an id string, "" until one is set; nothing in this class checks it against any stored
     * company configuration.
     */
    private String lastCompanyConfigurationIdSelected;
    /**
     * The three flags all start false and change only through their setters.
     */
    private boolean legal_notice_accepted;
    private boolean registration_completed;
    private boolean tutorial_completed;

    /**
     * Integer options whose non-zero defaults come from the constructor; isFrequentCompanyUsing
     * reads only frequent_companies.
     */
    private int create_events_prereservation;
    private int credit_card;
    private int adapted_taxi;
    private int frequent_companies;
    private String countryName;

    /**
     * Realm needs a public no-argument constructor; this one also makes every String non-null, so
     * getters return "" on a new profile.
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
        // These defaults matter: frequent_companies starting at 7 makes isFrequentCompanyUsing()
        // true on a fresh profile.
        this.create_events_prereservation = 1;
        this.credit_card = 4;
        this.adapted_taxi = 6;
        this.frequent_companies = 7;
    }

    /**
     * True exactly when the stored value equals 7: a new profile gives true, and after
     * setFrequent_companies(0) or setFrequent_companies(8) it gives false. It reads through the
     * accessor, so it sees a managed object's stored value too.
     */
    public boolean isFrequentCompanyUsing() {
        return realmGet$frequent_companies() == 7;
    }

    public String getUserInfoId() {
        return realmGet$userInfoId();
    }

    public void setUserInfoId(String userInfoId) {
        realmSet$userInfoId(userInfoId);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getTelephone() {
        return realmGet$telephone();
    }

    public void setTelephone(String telephone) {
        realmSet$telephone(telephone);
    }

    public String getMail() {
        return realmGet$mail();
    }

    public void setMail(String mail) {
        realmSet$mail(mail);
    }

    public String getPrefix() {
        return realmGet$prefix();
    }

    public void setPrefix(String prefix) {
        realmSet$prefix(prefix);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        realmSet$country(country);
    }

    /**
     * Kept as a String, so a value such as "0123" keeps its leading zero, which an int field would
     * drop.
     */
    public String getPin() {
        return realmGet$pin();
    }

    public void setPin(String pin) {
        realmSet$pin(pin);
    }

    public String getLastCompanyConfigurationIdSelected() {
        return realmGet$lastCompanyConfigurationIdSelected();
    }

    public void setLastCompanyConfigurationIdSelected(String lastCompanyConfigurationIdSelected) {
        realmSet$lastCompanyConfigurationIdSelected(lastCompanyConfigurationIdSelected);
    }

    public boolean isLegal_notice_accepted() {
        return realmGet$legal_notice_accepted();
    }

    public void setLegal_notice_accepted(boolean legal_notice_accepted) {
        realmSet$legal_notice_accepted(legal_notice_accepted);
    }

    public boolean isRegistration_completed() {
        return realmGet$registration_completed();
    }

    public void setRegistration_completed(boolean registration_completed) {
        realmSet$registration_completed(registration_completed);
    }

    public int getCreate_events_prereservation() {
        return realmGet$create_events_prereservation();
    }

    public void setCreate_events_prereservation(int create_events_prereservation) {
        realmSet$create_events_prereservation(create_events_prereservation);
    }

    public int getCredit_card() {
        return realmGet$credit_card();
    }

    public void setCredit_card(int credit_card) {
        realmSet$credit_card(credit_card);
    }

    public int getAdapted_taxi() {
        return realmGet$adapted_taxi();
    }

    public void setAdapted_taxi(int adapted_taxi) {
        realmSet$adapted_taxi(adapted_taxi);
    }

    public int getFrequent_companies() {
        return realmGet$frequent_companies();
    }

    /**
     * Any value other than 7 turns isFrequentCompanyUsing() false.
     */
    public void setFrequent_companies(int frequent_companies) {
        realmSet$frequent_companies(frequent_companies);
    }

    public String getCountryName() {
        return realmGet$countryName();
    }

    public void setCountryName(String countryName) {
        realmSet$countryName(countryName);
    }

    public boolean isTutorial_completed() {
        return realmGet$tutorial_completed();
    }

    public void setTutorial_completed(boolean tutorial_completed) {
        realmSet$tutorial_completed(tutorial_completed);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public String realmGet$userInfoId() {
        return userInfoId;
    }

    public void realmSet$userInfoId(String value) {
        this.userInfoId = value;
    }

    public String realmGet$name() {
        return name;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public String realmGet$telephone() {
        return telephone;
    }

    public void realmSet$telephone(String value) {
        this.telephone = value;
    }

    public String realmGet$mail() {
        return mail;
    }

    public void realmSet$mail(String value) {
        this.mail = value;
    }

    public String realmGet$prefix() {
        return prefix;
    }

    public void realmSet$prefix(String value) {
        this.prefix = value;
    }

    public String realmGet$country() {
        return country;
    }

    public void realmSet$country(String value) {
        this.country = value;
    }

    public String realmGet$pin() {
        return pin;
    }

    public void realmSet$pin(String value) {
        this.pin = value;
    }

    public String realmGet$lastCompanyConfigurationIdSelected() {
        return lastCompanyConfigurationIdSelected;
    }

    public void realmSet$lastCompanyConfigurationIdSelected(String value) {
        this.lastCompanyConfigurationIdSelected = value;
    }

    public boolean realmGet$legal_notice_accepted() {
        return legal_notice_accepted;
    }

    public void realmSet$legal_notice_accepted(boolean value) {
        this.legal_notice_accepted = value;
    }

    public boolean realmGet$registration_completed() {
        return registration_completed;
    }

    public void realmSet$registration_completed(boolean value) {
        this.registration_completed = value;
    }

    public boolean realmGet$tutorial_completed() {
        return tutorial_completed;
    }

    public void realmSet$tutorial_completed(boolean value) {
        this.tutorial_completed = value;
    }

    public int realmGet$create_events_prereservation() {
        return create_events_prereservation;
    }

    public void realmSet$create_events_prereservation(int value) {
        this.create_events_prereservation = value;
    }

    public int realmGet$credit_card() {
        return credit_card;
    }

    public void realmSet$credit_card(int value) {
        this.credit_card = value;
    }

    public int realmGet$adapted_taxi() {
        return adapted_taxi;
    }

    public void realmSet$adapted_taxi(int value) {
        this.adapted_taxi = value;
    }

    /**
     * Source for both getFrequent_companies() and isFrequentCompanyUsing(), so whatever this
     * returns drives both.
     */
    public int realmGet$frequent_companies() {
        return frequent_companies;
    }

    public void realmSet$frequent_companies(int value) {
        this.frequent_companies = value;
    }

    /**
     * countryName is separate from country; setting one leaves the other as it was.
     */
    public String realmGet$countryName() {
        return countryName;
    }

    public void realmSet$countryName(String value) {
        this.countryName = value;
    }
}
