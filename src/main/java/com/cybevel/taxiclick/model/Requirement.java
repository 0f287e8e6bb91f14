/*
 * Stores one requirement, made of a code, a title and an int index, that belongs to a company
 * configuration, as a Realm record. Only the four-argument constructor builds the primary key
 * company_configuration_id_code, by joining company_configuration_id and code with a hyphen.
 * Changing either part through its setter leaves the key as it was. The public getters and setters
 * delegate to the realmGet$ and realmSet$ pairs.
 */
package com.cybevel.taxiclick.model;

import io.realm.RequirementRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Requirement extends RealmObject implements RequirementRealmProxyInterface {

    @PrimaryKey
    private String company_configuration_id_code; //Campo concatenado
    private String company_configuration_id;
    private String code;
    private String title;
    /**
     * Ordering value that defaults to 0; nothing here checks that it is unique or within a range.
     */
    private int index;

    /**
     * Realm needs this public no-argument constructor; the strings start empty rather than null.
     */
    public Requirement() {
        company_configuration_id_code = "";
        company_configuration_id = "";
        code = "";
        title = "";
        index = 0;
    }

    public Requirement(String company_configuration_id, String code, String title, int index) {
        this.company_configuration_id_code = "";
        this.company_configuration_id = "";
        this.code = "";
        this.title = "";
        this.index = 0;
        this.company_configuration_id = company_configuration_id;
        this.code = code;
        // The key is built after both parts are assigned from the same arguments, so it matches
        // them at construction: configuration "7" and code "AC" give "7-AC", and a null code gives
        // "7-null".
        this.company_configuration_id_code = company_configuration_id + "-" + code;
        this.title = title;
        this.index = index;
    }

    public String getCompany_configuration_id() {
        return realmGet$company_configuration_id();
    }

    public void setCompany_configuration_id(String company_configuration_id) {
        realmSet$company_configuration_id(company_configuration_id);
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public String getCompany_configuration_id_code() {
        return realmGet$company_configuration_id_code();
    }

    /**
     * Writes the key directly, with no check that it still equals company_configuration_id, a
     * hyphen and code.
     */
    public void setCompany_configuration_id_code(String company_configuration_id_code) {
        realmSet$company_configuration_id_code(company_configuration_id_code);
    }

    // What Realm's build-time transformer would add: the fields are read and written only through
    // these accessors, which a managed object's proxy overrides to use its table row.

    public String realmGet$company_configuration_id_code() {
        return company_configuration_id_code;
    }

    public void realmSet$company_configuration_id_code(String value) {
        this.company_configuration_id_code = value;
    }

    public String realmGet$company_configuration_id() {
        return company_configuration_id;
    }

    public void realmSet$company_configuration_id(String value) {
        this.company_configuration_id = value;
    }

    public String realmGet$code() {
        return code;
    }

    public void realmSet$code(String value) {
        this.code = value;
    }

    public String realmGet$title() {
        return title;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }

    public int realmGet$index() {
        return index;
    }

    public void realmSet$index(int value) {
        this.index = value;
    }
}
