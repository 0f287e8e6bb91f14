/*
 * Lets callers read and write each Company field the same way, whether the object is a plain model
 * or a proxy backed by a table row.
 */
package io.realm;

import com.cybevel.taxiclick.model.Requirement;

/**
 * Accessors of every persisted Company field. The model implements them on its own
 * fields, CompanyRealmProxy on its table row.
 */
public interface CompanyRealmProxyInterface {
    /**
     * config_id_special is the only long field. The other non-String fields are booleans, plus one
     * list.
     */
    public long realmGet$config_id_special();
    public void realmSet$config_id_special(long value);
    public String realmGet$api_version();
    public void realmSet$api_version(String value);
    public String realmGet$company_id();
    public void realmSet$company_id(String value);
    public String realmGet$configuration_id();
    public void realmSet$configuration_id(String value);
    public String realmGet$company_configuration_id();
    public void realmSet$company_configuration_id(String value);
    public String realmGet$credit_card_req();
    public void realmSet$credit_card_req(String value);
    public String realmGet$description_company();
    public void realmSet$description_company(String value);
    public String realmGet$displayed_req();
    public void realmSet$displayed_req(String value);
    public String realmGet$handicapped_req();
    public void realmSet$handicapped_req(String value);
    public String realmGet$main_phone();
    public void realmSet$main_phone(String value);
    /**
     * Boolean accessors use primitives, so they never return null, unlike the String accessors.
     */
    public boolean realmGet$near();
    public void realmSet$near(boolean value);
    public String realmGet$lastError();
    public void realmSet$lastError(String value);
    public boolean realmGet$isSubscribed();
    public void realmSet$isSubscribed(boolean value);
    public boolean realmGet$isUsingSubscribed();
    public void realmSet$isUsingSubscribed(boolean value);
    public String realmGet$subscriberNum();
    public void realmSet$subscriberNum(String value);
    public String realmGet$userNum();
    public void realmSet$userNum(String value);
    /**
     * password is declared as a plain String like the other fields; nothing in this interface
     * transforms it.
     */
    public String realmGet$password();
    public void realmSet$password(String value);
    public boolean realmGet$shouldBeDeleted();
    public void realmSet$shouldBeDeleted(boolean value);
    /**
     * This is the only collection field, a RealmList of Requirement objects, read and set as a
     * whole list through this pair.
     */
    public RealmList<Requirement> realmGet$requirements();
    public void realmSet$requirements(RealmList<Requirement> value);
}
