/*
 * Declares a get/set pair for each stored user field, where each realmGet$ is matched by a
 * realmSet$ of the same name and type. Code can read and write the user through this interface
 * whether it holds the plain model or its Realm-backed proxy.
 */
package io.realm;

/**
 * Accessors of every persisted UserInfo field. The model implements them on its own
 * fields, UserInfoRealmProxy on its table row.
 */
public interface UserInfoRealmProxyInterface {
    public String realmGet$userInfoId();
    public void realmSet$userInfoId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$prefix();
    public void realmSet$prefix(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$pin();
    public void realmSet$pin(String value);
    public String realmGet$lastCompanyConfigurationIdSelected();
    public void realmSet$lastCompanyConfigurationIdSelected(String value);
    /**
     * The legal notice, registration and tutorial states are booleans, so they cannot be null.
     */
    public boolean realmGet$legal_notice_accepted();
    public void realmSet$legal_notice_accepted(boolean value);
    public boolean realmGet$registration_completed();
    public void realmSet$registration_completed(boolean value);
    public boolean realmGet$tutorial_completed();
    public void realmSet$tutorial_completed(boolean value);
    /**
     * These four settings are stored as ints rather than booleans; their values take whatever
     * meaning the callers give them.
     */
    public int realmGet$create_events_prereservation();
    public void realmSet$create_events_prereservation(int value);
    public int realmGet$credit_card();
    public void realmSet$credit_card(int value);
    public int realmGet$adapted_taxi();
    public void realmSet$adapted_taxi(int value);
    public int realmGet$frequent_companies();
    public void realmSet$frequent_companies(int value);
    public String realmGet$countryName();
    public void realmSet$countryName(String value);
}
