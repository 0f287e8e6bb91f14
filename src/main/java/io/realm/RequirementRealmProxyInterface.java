package io.realm;

/**
 * Accessors of every persisted Requirement field. The model implements them on its own
 * fields, RequirementRealmProxy on its table row.
 */
public interface RequirementRealmProxyInterface {
    public String realmGet$company_configuration_id_code();
    public void realmSet$company_configuration_id_code(String value);
    public String realmGet$company_configuration_id();
    public void realmSet$company_configuration_id(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$index();
    public void realmSet$index(int value);
}
