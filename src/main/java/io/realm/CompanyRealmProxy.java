/*
 * Maps the Company model onto rows of the class_Company table in a Realm database: each
 * realmGet$/realmSet$ accessor reads or writes one column of the bound row through ProxyState,
 * using column indexes held in CompanyColumnInfo. Static helpers build and check the table schema,
 * create or update rows from JSON objects and streams, copy unmanaged objects in, bulk-insert
 * them, and copy managed objects back out. Every create path finds or creates rows by the
 * config_id_special primary key and hands each requirements element to RequirementRealmProxy. A
 * proxy must be constructed only while BaseRealm.objectContext holds the realm, row and column
 * info it will bind to.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.Requirement;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of Company. Reads and writes go to the database row rather than to Java fields.
 * Identity for equals and hashCode is the realm path, table name and row index, not the field
 * values.
 */
@SuppressWarnings({"PMD.UnusedPrivateMethod","all"})
public class CompanyRealmProxy extends Company
    implements RealmObjectProxy, CompanyRealmProxyInterface {

    // Column-index lookup for the Company table. It is resolved once per table by name, so
    // accessors can address columns by number without looking names up on every call.
    static final class CompanyColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these fields holds the column index of the model field whose name matches it
         * without the Index suffix. Every accessor and every static insert helper passes one of
         * them to Row, Table or native calls.
         */
        public long api_versionIndex;
        public long company_idIndex;
        public long configuration_idIndex;
        /**
         * Index of the primary key column. validateTable compares it against table.getPrimaryKey()
         * and fails when they differ.
         */
        public long config_id_specialIndex;
        public long company_configuration_idIndex;
        public long credit_card_reqIndex;
        public long description_companyIndex;
        public long displayed_reqIndex;
        public long handicapped_reqIndex;
        public long main_phoneIndex;
        public long nearIndex;
        public long lastErrorIndex;
        public long isSubscribedIndex;
        public long isUsingSubscribedIndex;
        public long subscriberNumIndex;
        public long userNumIndex;
        public long passwordIndex;
        public long shouldBeDeletedIndex;
        /**
         * Index of the link-list column. It holds row references into class_Requirement rather
         * than plain values.
         */
        public long requirementsIndex;

        /**
         * Resolves all 19 column indexes by name in the given table for class "Company" and
         * records each name-to-index pair. The path is passed along with every lookup for the
         * benefit of getValidColumnIndex.
         */
        CompanyColumnInfo(String path, Table table) {
            // The initial capacity of 19 matches the number of columns put below and the column
            // count that validateTable expects.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.api_versionIndex = getValidColumnIndex(path, table, "Company", "api_version");
            indicesMap.put("api_version", this.api_versionIndex);

            this.company_idIndex = getValidColumnIndex(path, table, "Company", "company_id");
            indicesMap.put("company_id", this.company_idIndex);

            this.configuration_idIndex = getValidColumnIndex(path, table, "Company", "configuration_id");
            indicesMap.put("configuration_id", this.configuration_idIndex);

            this.config_id_specialIndex = getValidColumnIndex(path, table, "Company", "config_id_special");
            indicesMap.put("config_id_special", this.config_id_specialIndex);

            this.company_configuration_idIndex = getValidColumnIndex(path, table, "Company", "company_configuration_id");
            indicesMap.put("company_configuration_id", this.company_configuration_idIndex);

            this.credit_card_reqIndex = getValidColumnIndex(path, table, "Company", "credit_card_req");
            indicesMap.put("credit_card_req", this.credit_card_reqIndex);

            this.description_companyIndex = getValidColumnIndex(path, table, "Company", "description_company");
            indicesMap.put("description_company", this.description_companyIndex);

            this.displayed_reqIndex = getValidColumnIndex(path, table, "Company", "displayed_req");
            indicesMap.put("displayed_req", this.displayed_reqIndex);

            this.handicapped_reqIndex = getValidColumnIndex(path, table, "Company", "handicapped_req");
            indicesMap.put("handicapped_req", this.handicapped_reqIndex);

            this.main_phoneIndex = getValidColumnIndex(path, table, "Company", "main_phone");
            indicesMap.put("main_phone", this.main_phoneIndex);

            this.nearIndex = getValidColumnIndex(path, table, "Company", "near");
            indicesMap.put("near", this.nearIndex);

            this.lastErrorIndex = getValidColumnIndex(path, table, "Company", "lastError");
            indicesMap.put("lastError", this.lastErrorIndex);

            this.isSubscribedIndex = getValidColumnIndex(path, table, "Company", "isSubscribed");
            indicesMap.put("isSubscribed", this.isSubscribedIndex);

            this.isUsingSubscribedIndex = getValidColumnIndex(path, table, "Company", "isUsingSubscribed");
            indicesMap.put("isUsingSubscribed", this.isUsingSubscribedIndex);

            this.subscriberNumIndex = getValidColumnIndex(path, table, "Company", "subscriberNum");
            indicesMap.put("subscriberNum", this.subscriberNumIndex);

            this.userNumIndex = getValidColumnIndex(path, table, "Company", "userNum");
            indicesMap.put("userNum", this.userNumIndex);

            this.passwordIndex = getValidColumnIndex(path, table, "Company", "password");
            indicesMap.put("password", this.passwordIndex);

            this.shouldBeDeletedIndex = getValidColumnIndex(path, table, "Company", "shouldBeDeleted");
            indicesMap.put("shouldBeDeleted", this.shouldBeDeletedIndex);

            this.requirementsIndex = getValidColumnIndex(path, table, "Company", "requirements");
            indicesMap.put("requirements", this.requirementsIndex);

            // Publishes the name-to-index mapping through the ColumnInfo base class, so code that
            // only knows field names can reach the same indexes as the typed fields.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with the values of another instance. The cast throws
         * ClassCastException when other is not a CompanyColumnInfo, so callers must pass column
         * info of this same class.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CompanyColumnInfo otherInfo = (CompanyColumnInfo) other;
            this.api_versionIndex = otherInfo.api_versionIndex;
            this.company_idIndex = otherInfo.company_idIndex;
            this.configuration_idIndex = otherInfo.configuration_idIndex;
            this.config_id_specialIndex = otherInfo.config_id_specialIndex;
            this.company_configuration_idIndex = otherInfo.company_configuration_idIndex;
            this.credit_card_reqIndex = otherInfo.credit_card_reqIndex;
            this.description_companyIndex = otherInfo.description_companyIndex;
            this.displayed_reqIndex = otherInfo.displayed_reqIndex;
            this.handicapped_reqIndex = otherInfo.handicapped_reqIndex;
            this.main_phoneIndex = otherInfo.main_phoneIndex;
            this.nearIndex = otherInfo.nearIndex;
            this.lastErrorIndex = otherInfo.lastErrorIndex;
            this.isSubscribedIndex = otherInfo.isSubscribedIndex;
            this.isUsingSubscribedIndex = otherInfo.isUsingSubscribedIndex;
            this.subscriberNumIndex = otherInfo.subscriberNumIndex;
            this.userNumIndex = otherInfo.userNumIndex;
            this.passwordIndex = otherInfo.passwordIndex;
            this.shouldBeDeletedIndex = otherInfo.shouldBeDeletedIndex;
            this.requirementsIndex = otherInfo.requirementsIndex;

            // The index map is taken from the other instance as well, so the typed fields and the
            // map keep describing the same columns.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * Relies on the base class clone. The fields are primitive longs, so the clone holds its
         * own index values.
         */
        @Override
        public final CompanyColumnInfo clone() {
            return (CompanyColumnInfo) super.clone();
        }

    }
    // Column indexes used by every accessor. Set by realm$injectObjectContext from the object
    // context, so accessors must not run before that call.
    private CompanyColumnInfo columnInfo;
    // Realm, row and construction flags for this proxy. Null until realm$injectObjectContext runs,
    // and never replaced after that because the injection returns early once it is set.
    private ProxyState<Company> proxyState;
    // Lazily built wrapper around the requirements link list, reused by realmGet$requirements so
    // repeated calls return the same RealmList instance.
    private RealmList<Requirement> requirementsRealmList;
    // Model field names in the same order as the schema columns built by createRealmObjectSchema,
    // 19 entries in all.
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("api_version");
        fieldNames.add("company_id");
        fieldNames.add("configuration_id");
        fieldNames.add("config_id_special");
        fieldNames.add("company_configuration_id");
        fieldNames.add("credit_card_req");
        fieldNames.add("description_company");
        fieldNames.add("displayed_req");
        fieldNames.add("handicapped_req");
        fieldNames.add("main_phone");
        fieldNames.add("near");
        fieldNames.add("lastError");
        fieldNames.add("isSubscribed");
        fieldNames.add("isUsingSubscribed");
        fieldNames.add("subscriberNum");
        fieldNames.add("userNum");
        fieldNames.add("password");
        fieldNames.add("shouldBeDeleted");
        fieldNames.add("requirements");
        // Wrapped as unmodifiable so callers of getFieldNames cannot add or remove names from the
        // shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    // Marks construction as finished. Setters called before this point, such as the model's field
    // initialisers, take the under-construction branch. proxyState must already be set when this
    // body runs, which is what realm$injectObjectContext does from the current object context;
    // otherwise this line throws NullPointerException.
    CompanyRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Binds the proxy to the realm, row and column info currently stored in
    // BaseRealm.objectContext. Callers in this class set that context, construct the proxy, and
    // clear the context in a finally block, so the context is only valid for the span of one
    // construction.
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call is a no-op. The first binding is kept even if the context has changed
        // since.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CompanyColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Company>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Stores whether setters may write during construction. The value false is passed when
        // binding to an existing row, so field initialisers do not overwrite stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Fields named here are skipped by setters during construction. Only realmSet$requirements
        // checks this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    // checkIfValid runs before the read, so reading from a closed realm or a removed row fails
    // there instead of returning stale data. A null stored in this nullable column comes back as
    // null.
    @Override
    @SuppressWarnings("cast")
    public String realmGet$api_version() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.api_versionIndex);
    }

    // Two modes. While under construction, the write goes through the row's Table using the row
    // index and is dropped entirely when defaults are not accepted. Afterwards the realm is
    // validated and the write goes through the Row itself. A null value stores a database null,
    // which the schema allows because this column is not required.
    @Override
    public void realmSet$api_version(String value) {
        // Field initialisers of the model run inside the constructor and land here before
        // setConstructionFinished is called.
        if (proxyState.isUnderConstruction()) {
            // When binding to an existing row, for example one found by primary key during an
            // update, the initialiser value is discarded so the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is fetched here because the under-construction write addresses the row by
            // its index through the Table, not through the Row's own setters.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.api_versionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.api_versionIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the realm is checked first, so a write on a closed realm or
        // deleted row fails before touching the table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.api_versionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.api_versionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    // Same two-mode write as realmSet$api_version, targeting company_idIndex. A null value stores
    // a database null.
    @Override
    public void realmSet$company_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$configuration_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.configuration_idIndex);
    }

    // Same two-mode write as the other string setters. Null clears the configuration_id column to
    // a database null.
    @Override
    public void realmSet$configuration_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.configuration_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.configuration_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.configuration_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.configuration_idIndex, value);
        }
    }

    // Returns a primitive long. The column is the required primary key, so no null branch exists
    // here.
    @Override
    @SuppressWarnings("cast")
    public long realmGet$config_id_special() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.config_id_specialIndex);
    }

    // The primary key can only be set when the row is created, which createObjectInternal does
    // with the key value. During construction the initialiser value is ignored. Any later call
    // validates the realm and then always throws RealmException, so copy and update never call it.
    @Override
    public void realmSet$config_id_special(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field is ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'config_id_special' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_configuration_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_configuration_idIndex);
    }

    // Same two-mode string write as realmSet$api_version, for company_configuration_id.
    @Override
    public void realmSet$company_configuration_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.company_configuration_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_configuration_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_configuration_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_configuration_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$credit_card_req() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.credit_card_reqIndex);
    }

    // Same two-mode string write, for credit_card_req. A null value is stored as a database null.
    @Override
    public void realmSet$credit_card_req(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.credit_card_reqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.credit_card_reqIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.credit_card_reqIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.credit_card_reqIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$description_company() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.description_companyIndex);
    }

    // Same two-mode string write, for description_company.
    @Override
    public void realmSet$description_company(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.description_companyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.description_companyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.description_companyIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.description_companyIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$displayed_req() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.displayed_reqIndex);
    }

    // Same two-mode string write, for displayed_req.
    @Override
    public void realmSet$displayed_req(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.displayed_reqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.displayed_reqIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.displayed_reqIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.displayed_reqIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$handicapped_req() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.handicapped_reqIndex);
    }

    // Same two-mode string write, for handicapped_req.
    @Override
    public void realmSet$handicapped_req(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.handicapped_reqIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.handicapped_reqIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.handicapped_reqIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.handicapped_reqIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$main_phone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.main_phoneIndex);
    }

    // Same two-mode string write, for main_phone.
    @Override
    public void realmSet$main_phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.main_phoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.main_phoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.main_phoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.main_phoneIndex, value);
        }
    }

    // Returns a primitive boolean. validateTable requires this column to be non-nullable, so no
    // null can appear.
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$near() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.nearIndex);
    }

    // Boolean variant of the two-mode write. Having no null branch follows from the primitive
    // parameter; the JSON helpers reject a JSON null before reaching here.
    @Override
    public void realmSet$near(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.nearIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.nearIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastError() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastErrorIndex);
    }

    // Same two-mode string write, for lastError.
    @Override
    public void realmSet$lastError(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastErrorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastErrorIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastErrorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastErrorIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribedIndex);
    }

    // Boolean two-mode write for isSubscribed. During construction it is skipped when defaults are
    // not accepted.
    @Override
    public void realmSet$isSubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSubscribedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSubscribedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isUsingSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUsingSubscribedIndex);
    }

    // Boolean two-mode write for isUsingSubscribed, with the same construction rule.
    @Override
    public void realmSet$isUsingSubscribed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUsingSubscribedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUsingSubscribedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriberNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriberNumIndex);
    }

    // Same two-mode string write, for subscriberNum.
    @Override
    public void realmSet$subscriberNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscriberNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subscriberNumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscriberNumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.subscriberNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$userNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userNumIndex);
    }

    // Same two-mode string write, for userNum.
    @Override
    public void realmSet$userNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userNumIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.userNumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userNumIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.userNumIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$password() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passwordIndex);
    }

    // Same two-mode string write, for password. Null stores a database null.
    @Override
    public void realmSet$password(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passwordIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passwordIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passwordIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passwordIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$shouldBeDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.shouldBeDeletedIndex);
    }

    // Boolean two-mode write for shouldBeDeleted, with the same construction rule as the other
    // boolean setters.
    @Override
    public void realmSet$shouldBeDeleted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.shouldBeDeletedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.shouldBeDeletedIndex, value);
    }

    // Returns a live RealmList over the link column. Changes to it change the stored links
    // directly.
    @Override
    @SuppressWarnings("cast")
    public RealmList<Requirement> realmGet$requirements() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (requirementsRealmList != null) {
            return requirementsRealmList;
        } else {
            // The LinkView points at the requirements list of this row. The RealmList ties it to
            // Requirement and to this proxy's realm.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.requirementsIndex);
            requirementsRealmList = new RealmList<Requirement>(Requirement.class, linkView, proxyState.getRealm$realm());
            return requirementsRealmList;
        }
    }

    // Replaces the whole requirements list of the row with the given elements, in order. A null
    // value leaves the list empty. During construction, an unmanaged list is first turned into
    // managed objects so that the checks below pass.
    @Override
    public void realmSet$requirements(RealmList<Requirement> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds "requirements" to the exclusion list when the
            // JSON carries that key, so the list is filled from the JSON afterwards instead of
            // from an initialiser.
            if (proxyState.getExcludeFields$realm().contains("requirements")) {
                return;
            }
            // Only unmanaged lists are converted. A managed list is used as is and must already
            // belong to this realm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Requirement> managedList = new RealmList<Requirement>();
                Iterator<Requirement> it = value.iterator();
                while (it.hasNext()) {
                    Requirement item = it.next();
                    // Null entries and already-managed entries are kept as they are. Any other
                    // entry is copied into the realm with copyToRealm, so the new list holds
                    // managed objects only.
                    if (item == null || RealmObject.isManaged(item)) {
                        managedList.add(item);
                    } else {
                        managedList.add(realm.copyToRealm(item));
                    }
                }
                value = managedList;
            }
        }
        // This point is reached both after construction and by the under-construction path once
        // its conversion is done.
        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.requirementsIndex);
        // The existing links are removed before the new elements are checked. If an element fails
        // a check, the list keeps only the elements added before it.
        links.clear();
        // A null value clears the list.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each element must be a managed, valid object. An unmanaged or deleted element raises
            // IllegalArgumentException.
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Elements are compared by realm instance, not by path. A managed object from a
            // different Realm instance is rejected even if it points to the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the row index of the element is stored, which is what the link list holds.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    // Adds the Company class to the schema if it is absent and returns the schema entry either
    // way. The final three flags of each add call are true only for config_id_special. The last
    // flag is also true for the four boolean fields, which validateTable requires to be
    // non-nullable, while the string fields leave it false.
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Company")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Company");
            realmObjectSchema.add("api_version", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("company_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("configuration_id", RealmFieldType.STRING, false, false, false);
            // The one integer column, and the one column marked in all three flags. validateTable
            // checks that it is the table's primary key and carries a search index.
            realmObjectSchema.add("config_id_special", RealmFieldType.INTEGER, true, true, true);
            realmObjectSchema.add("company_configuration_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("credit_card_req", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("description_company", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("displayed_req", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("handicapped_req", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("main_phone", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("near", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("lastError", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("isSubscribed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isUsingSubscribed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("subscriberNum", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("userNum", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("password", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("shouldBeDeleted", RealmFieldType.BOOLEAN, false, false, true);
            // The list column needs its target class to exist first, so the Requirement schema is
            // created through its proxy when missing.
            if (!realmSchema.contains("Requirement")) {
                RequirementRealmProxy.createRealmObjectSchema(realmSchema);
            }
            // Links the requirements column to the Requirement entry fetched from the schema,
            // which the step above guarantees is present.
            realmObjectSchema.add("requirements", RealmFieldType.LIST, realmSchema.get("Requirement"));
            return realmObjectSchema;
        }
        // Repeated calls do not redefine the class. They return the existing entry unchanged.
        return realmSchema.get("Company");
    }

    // Checks that the existing class_Company table matches what this proxy expects and returns the
    // resolved column indexes. Every mismatch raises RealmMigrationNeededException, except a
    // stored null primary key, which raises IllegalStateException. Checks run in a fixed order:
    // table present, column count, primary key, then each field for presence, type and
    // nullability, and finally the link target.
    public static CompanyColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_Company")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Company' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Company");
        final long columnCount = table.getColumnCount();
        // Exactly 19 columns is the expected shape. Fewer always fails. More is tolerated only
        // when allowExtraColumns is set. For example, with 20 columns and allowExtraColumns true,
        // only a debug log line is written and validation continues; with false, an exception is
        // thrown.
        if (columnCount != 19) {
            if (columnCount < 19) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 19 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 19 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 19 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, including any extra ones, so that each field
        // check below is a map lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Resolves column indexes by name before the per-field checks. The nullability and primary
        // key checks below need these indexes.
        final CompanyColumnInfo columnInfo = new CompanyColumnInfo(sharedRealm.getPath(), table);

        // A table without any primary key fails, as does one whose key is on a column other than
        // config_id_special.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'config_id_special' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.config_id_specialIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field config_id_special");
            }
        }

        // Each string field gets the same three checks: the column exists, its type is STRING, and
        // it is nullable. A non-nullable string column fails because the model field accepts null.
        if (!columnTypes.containsKey("api_version")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'api_version' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("api_version") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'api_version' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.api_versionIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'api_version' is required. Either set @Required to field 'api_version' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("company_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'company_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("company_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'company_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.company_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'company_id' is required. Either set @Required to field 'company_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("configuration_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'configuration_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("configuration_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'configuration_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.configuration_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'configuration_id' is required. Either set @Required to field 'configuration_id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The primary key gets a different set of checks: type INTEGER, no stored null values, and
        // a search index.
        if (!columnTypes.containsKey("config_id_special")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'config_id_special' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("config_id_special") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'config_id_special' in existing Realm file.");
        }
        // A nullable key column is accepted only if no row holds null. A stored null raises
        // IllegalStateException, because that row must be removed before migration can proceed.
        if (table.isColumnNullable(columnInfo.config_id_specialIndex) && table.findFirstNull(columnInfo.config_id_specialIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'config_id_special'. Either maintain the same type for primary key field 'config_id_special', or remove the object with null value before migration.");
        }
        // The search index is looked up by the column's name rather than through columnInfo. Both
        // refer to the same column.
        if (!table.hasSearchIndex(table.getColumnIndex("config_id_special"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'config_id_special' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("company_configuration_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'company_configuration_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("company_configuration_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'company_configuration_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.company_configuration_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'company_configuration_id' is required. Either set @Required to field 'company_configuration_id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("credit_card_req")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'credit_card_req' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("credit_card_req") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'credit_card_req' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.credit_card_reqIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'credit_card_req' is required. Either set @Required to field 'credit_card_req' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("description_company")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'description_company' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description_company") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'description_company' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.description_companyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'description_company' is required. Either set @Required to field 'description_company' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("displayed_req")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'displayed_req' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("displayed_req") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'displayed_req' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.displayed_reqIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'displayed_req' is required. Either set @Required to field 'displayed_req' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("handicapped_req")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'handicapped_req' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("handicapped_req") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'handicapped_req' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.handicapped_reqIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'handicapped_req' is required. Either set @Required to field 'handicapped_req' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("main_phone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'main_phone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("main_phone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'main_phone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.main_phoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'main_phone' is required. Either set @Required to field 'main_phone' or migrate using RealmObjectSchema.setNullable().");
        }
        // Boolean fields are checked the other way round: the column must be BOOLEAN and must not
        // be nullable, matching the primitive boolean in the model.
        if (!columnTypes.containsKey("near")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'near' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("near") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'near' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.nearIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'near' does support null values in the existing Realm file. Use corresponding boxed type for field 'near' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lastError")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastError' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lastError") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastError' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.lastErrorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastError' is required. Either set @Required to field 'lastError' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSubscribed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSubscribed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSubscribed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSubscribed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSubscribedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSubscribed' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSubscribed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isUsingSubscribed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isUsingSubscribed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isUsingSubscribed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isUsingSubscribed' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isUsingSubscribedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isUsingSubscribed' does support null values in the existing Realm file. Use corresponding boxed type for field 'isUsingSubscribed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("subscriberNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subscriberNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("subscriberNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'subscriberNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.subscriberNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'subscriberNum' is required. Either set @Required to field 'subscriberNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("userNum")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userNum' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'userNum' is required. Either set @Required to field 'userNum' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("password")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'password' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("password") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'password' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.passwordIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'password' is required. Either set @Required to field 'password' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shouldBeDeleted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shouldBeDeleted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shouldBeDeleted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'shouldBeDeleted' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.shouldBeDeletedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shouldBeDeleted' does support null values in the existing Realm file. Use corresponding boxed type for field 'shouldBeDeleted' or migrate using RealmObjectSchema.setNullable().");
        }
        // The list field must exist, must have type LIST, and its target table must be present.
        if (!columnTypes.containsKey("requirements")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'requirements'");
        }
        if (columnTypes.get("requirements") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Requirement' for field 'requirements'");
        }
        // The Requirement table is checked by name here. Its own columns are not validated in this
        // method.
        if (!sharedRealm.hasTable("class_Requirement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_Requirement' for field 'requirements'");
        }
        Table requirementsTable = sharedRealm.getTable("class_Requirement");
        // The link column must point at a table with the same schema as class_Requirement.
        // Otherwise the message names the target found in the column and the table expected.
        if (!table.getLinkTarget(columnInfo.requirementsIndex).hasSameSchema(requirementsTable)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'requirements': '" + table.getLinkTarget(columnInfo.requirementsIndex).getName() + "' expected - was '" + requirementsTable.getName() + "'");
        }

        // Reached only when every check passed. The returned indexes are what accessors use for
        // this table.
        return columnInfo;
    }

    // Internal table name for Company. It is the "class_" prefix plus the class name, the same
    // string that validateTable looks up.
    public static String getTableName() {
        return "class_Company";
    }

    // Returns the shared unmodifiable list built in the static block.
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    // Writes the given JSON object into a managed Company and returns it. When update is true and
    // a row with the JSON's config_id_special exists, that row is changed in place. Otherwise a
    // new row is created with the key. Only keys present in the JSON are written; absent keys keep
    // their stored or default values. For example, an update of
    // {"config_id_special":5,"near":true} on an existing row 5 changes only near.
    @SuppressWarnings("cast")
    public static Company createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only "requirements" is ever added to this list, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        Company obj = null;
        // Lookup by primary key happens only when update is requested. Otherwise a new row is
        // always created.
        if (update) {
            Table table = realm.getTable(Company.class)
            ;
            long pkColumnIndex = table.getPrimaryKey()
            ;
            long rowIndex = Table.NO_MATCH
            ;
            // JSONObject.isNull is true for a missing key as well as for a JSON null. Both leave
            // rowIndex at NO_MATCH, and the create path below then decides what happens.
            if (!json.isNull("config_id_special")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("config_id_special")
                );
            }
            // A match binds a new proxy to the existing row instead of creating one.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The false flag stops the model's field initialisers from overwriting the
                    // stored row during construction. The empty exclude list applies because
                    // defaults are ignored anyway.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Company.class), false, Collections.<String> emptyList());
                    obj = new io.realm.CompanyRealmProxy();
                } finally {
                    // The context is cleared even if construction throws, so a later construction
                    // on this thread does not pick up this row.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false, when no key was found in the JSON, or when no row had that
        // key.
        if (obj == null) {
            // Excluding requirements keeps construction from touching the list. It is filled from
            // the JSON further down.
            if (json.has("requirements")) {
                excludeFields.add("requirements");
            }
            if (json.has("config_id_special")) {
                // A JSON null key is passed to createObjectInternal as null. The column itself is
                // required, so whether this succeeds is decided by createObjectInternal.
                if (json.isNull("config_id_special")) {
                    obj = (io.realm.CompanyRealmProxy) realm.createObjectInternal(Company.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.CompanyRealmProxy) realm.createObjectInternal(Company.class, json.getLong("config_id_special")
                    , true, excludeFields);
                }
            } else {
                // A JSON object without the key cannot create a row. This is also the outcome when
                // update is true and the key is missing, because the lookup above was skipped.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'config_id_special'.");
            }
        }
        // Each string field follows the same rule: a JSON null stores null, any other value is
        // read with getString, and an absent key is left alone. The primary key is never written
        // here, because its setter throws on a managed object.
        if (json.has("api_version")) {
            if (json.isNull("api_version")) {
                ((CompanyRealmProxyInterface) obj).realmSet$api_version(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$api_version((String) json.getString("api_version"));
            }
        }
        if (json.has("company_id")) {
            if (json.isNull("company_id")) {
                ((CompanyRealmProxyInterface) obj).realmSet$company_id(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$company_id((String) json.getString("company_id"));
            }
        }
        if (json.has("configuration_id")) {
            if (json.isNull("configuration_id")) {
                ((CompanyRealmProxyInterface) obj).realmSet$configuration_id(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$configuration_id((String) json.getString("configuration_id"));
            }
        }
        if (json.has("company_configuration_id")) {
            if (json.isNull("company_configuration_id")) {
                ((CompanyRealmProxyInterface) obj).realmSet$company_configuration_id(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$company_configuration_id((String) json.getString("company_configuration_id"));
            }
        }
        if (json.has("credit_card_req")) {
            if (json.isNull("credit_card_req")) {
                ((CompanyRealmProxyInterface) obj).realmSet$credit_card_req(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$credit_card_req((String) json.getString("credit_card_req"));
            }
        }
        if (json.has("description_company")) {
            if (json.isNull("description_company")) {
                ((CompanyRealmProxyInterface) obj).realmSet$description_company(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$description_company((String) json.getString("description_company"));
            }
        }
        if (json.has("displayed_req")) {
            if (json.isNull("displayed_req")) {
                ((CompanyRealmProxyInterface) obj).realmSet$displayed_req(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$displayed_req((String) json.getString("displayed_req"));
            }
        }
        if (json.has("handicapped_req")) {
            if (json.isNull("handicapped_req")) {
                ((CompanyRealmProxyInterface) obj).realmSet$handicapped_req(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$handicapped_req((String) json.getString("handicapped_req"));
            }
        }
        if (json.has("main_phone")) {
            if (json.isNull("main_phone")) {
                ((CompanyRealmProxyInterface) obj).realmSet$main_phone(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$main_phone((String) json.getString("main_phone"));
            }
        }
        // Boolean fields reject JSON null with IllegalArgumentException, since the column cannot
        // hold null. Fields written before this point stay written.
        if (json.has("near")) {
            if (json.isNull("near")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'near' to null.");
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$near((boolean) json.getBoolean("near"));
            }
        }
        if (json.has("lastError")) {
            if (json.isNull("lastError")) {
                ((CompanyRealmProxyInterface) obj).realmSet$lastError(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$lastError((String) json.getString("lastError"));
            }
        }
        // Same null rejection as near, for isSubscribed.
        if (json.has("isSubscribed")) {
            if (json.isNull("isSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$isSubscribed((boolean) json.getBoolean("isSubscribed"));
            }
        }
        // Same null rejection, for isUsingSubscribed.
        if (json.has("isUsingSubscribed")) {
            if (json.isNull("isUsingSubscribed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUsingSubscribed' to null.");
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$isUsingSubscribed((boolean) json.getBoolean("isUsingSubscribed"));
            }
        }
        if (json.has("subscriberNum")) {
            if (json.isNull("subscriberNum")) {
                ((CompanyRealmProxyInterface) obj).realmSet$subscriberNum(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$subscriberNum((String) json.getString("subscriberNum"));
            }
        }
        if (json.has("userNum")) {
            if (json.isNull("userNum")) {
                ((CompanyRealmProxyInterface) obj).realmSet$userNum(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$userNum((String) json.getString("userNum"));
            }
        }
        if (json.has("password")) {
            if (json.isNull("password")) {
                ((CompanyRealmProxyInterface) obj).realmSet$password(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$password((String) json.getString("password"));
            }
        }
        // Same null rejection, for shouldBeDeleted.
        if (json.has("shouldBeDeleted")) {
            if (json.isNull("shouldBeDeleted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shouldBeDeleted' to null.");
            } else {
                ((CompanyRealmProxyInterface) obj).realmSet$shouldBeDeleted((boolean) json.getBoolean("shouldBeDeleted"));
            }
        }
        // A JSON null empties the list through realmSet$requirements(null). An array replaces the
        // list: it is cleared first and then refilled in array order.
        if (json.has("requirements")) {
            if (json.isNull("requirements")) {
                ((CompanyRealmProxyInterface) obj).realmSet$requirements(null);
            } else {
                ((CompanyRealmProxyInterface) obj).realmGet$requirements().clear();
                JSONArray array = json.getJSONArray("requirements");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the Requirement proxy with the
                    // same update flag, so nested objects follow the same insert-or-update rule as
                    // this one.
                    Requirement item = RequirementRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((CompanyRealmProxyInterface) obj).realmGet$requirements().add(item);
                }
            }
        }
        // The returned object is managed. On the update path it is the proxy bound to the existing
        // row.
        return obj;
    }

    // android.util.JsonReader exists only from API level 11, hence the annotation.
    @TargetApi(11)
    public static Company createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are collected into an unmanaged Company first and copied into the realm at the
        // end. A stream cannot look ahead, and a managed row needs its primary key at creation,
        // which may arrive after other fields.
        Company obj = new Company();
        // Records whether the key was seen, because the unmanaged object's long field gives no way
        // to tell "absent" from a value of 0.
        boolean hasConfig_id_special = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("api_version")) {
                // The null token must be consumed with skipValue, otherwise the reader would still
                // be positioned on it when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$api_version(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$api_version((String) reader.nextString());
                }
            } else if (name.equals("company_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$company_id(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$company_id((String) reader.nextString());
                }
            } else if (name.equals("configuration_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$configuration_id(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$configuration_id((String) reader.nextString());
                }
            } else if (name.equals("config_id_special")) {
                // A null primary key is consumed and then rejected. The flag below is set only
                // when a number was read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'config_id_special' to null.");
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$config_id_special((long) reader.nextLong());
                }
                hasConfig_id_special = true;
            } else if (name.equals("company_configuration_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$company_configuration_id(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$company_configuration_id((String) reader.nextString());
                }
            } else if (name.equals("credit_card_req")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$credit_card_req(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$credit_card_req((String) reader.nextString());
                }
            } else if (name.equals("description_company")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$description_company(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$description_company((String) reader.nextString());
                }
            } else if (name.equals("displayed_req")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$displayed_req(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$displayed_req((String) reader.nextString());
                }
            } else if (name.equals("handicapped_req")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$handicapped_req(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$handicapped_req((String) reader.nextString());
                }
            } else if (name.equals("main_phone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$main_phone(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$main_phone((String) reader.nextString());
                }
            } else if (name.equals("near")) {
                // Boolean fields consume a null and then reject it, like the primary key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'near' to null.");
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$near((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastError")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$lastError(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$lastError((String) reader.nextString());
                }
            } else if (name.equals("isSubscribed")) {
                // Same null rejection, for isSubscribed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSubscribed' to null.");
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$isSubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUsingSubscribed")) {
                // Same null rejection, for isUsingSubscribed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUsingSubscribed' to null.");
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$isUsingSubscribed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("subscriberNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$subscriberNum(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$subscriberNum((String) reader.nextString());
                }
            } else if (name.equals("userNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$userNum(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$userNum((String) reader.nextString());
                }
            } else if (name.equals("password")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$password(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$password((String) reader.nextString());
                }
            } else if (name.equals("shouldBeDeleted")) {
                // Same null rejection, for shouldBeDeleted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shouldBeDeleted' to null.");
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$shouldBeDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("requirements")) {
                // A null list sets the unmanaged field to null. An array starts a fresh list, and
                // each element is read in order by the Requirement proxy from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CompanyRealmProxyInterface) obj).realmSet$requirements(null);
                } else {
                    ((CompanyRealmProxyInterface) obj).realmSet$requirements(new RealmList<Requirement>());
                    // beginArray and endArray bracket the element reads. Each nested call must
                    // consume exactly one element object for the loop to stay aligned.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Requirement item = RequirementRealmProxy.createUsingJsonStream(realm, reader);
                        ((CompanyRealmProxyInterface) obj).realmGet$requirements().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, so extra keys in the JSON are
                // tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is consumed, so a missing key is reported
        // after all other fields were read.
        if (!hasConfig_id_special) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'config_id_special'.");
        }
        // The collected object, including its requirements list, is copied into the realm in one
        // call, and the managed copy is returned.
        return realm.copyToRealm(obj);
    }

    // Returns a managed Company for the given object. Objects already managed by this realm's file
    // are returned unchanged. When update is true and a row with the object's key exists, that row
    // is overwritten through update. Otherwise a new row is made through copy. For example, with
    // update true, a key of 7 and an existing row 3 holding key 7, the proxy is bound to row 3;
    // with key 8 and no match, copy creates the row.
    public static Company copyOrUpdate(Realm realm, Company object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread cannot be read here, so it is rejected
        // before any field access.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same file path means the object already lives in this database, so no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object reached twice, for example through two lists, is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }
        Company realmObject = null;
        // Starts as the caller's flag and drops to false when no row with the key exists, which
        // routes the object to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Company.class)
            ;
            long pkColumnIndex = table.getPrimaryKey()
            ;
            // Looks up the existing row by the object's key using a plain long search on the
            // primary key column.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((CompanyRealmProxyInterface) object).realmGet$config_id_special()
            );
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // false means defaults are not accepted, so the model's field initialisers do
                    // not reset the existing row during construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Company.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.CompanyRealmProxy();
                    // The mapping is cached before update runs, so nested copies that meet this
                    // source object again reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that the context never outlives this construction.
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }
        // When a row was found, it is overwritten. Otherwise the update flag is still passed to
        // copy, so that nested Requirement objects can be updated.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    // Creates a new row with the object's key and writes every other field into it. A cache hit
    // returns the earlier copy instead. The primary key is set only by createObjectInternal,
    // because its setter would throw on the managed object.
    public static Company copy(Realm realm, Company newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Company) cachedRealmObject;
        }
        // false stops field initialisers from writing during construction. The empty list excludes
        // nothing.
        Company realmObject = realm.createObjectInternal(Company.class, ((CompanyRealmProxyInterface) newObject).realmGet$config_id_special(), false, Collections.<String>emptyList());
        // Cached before the fields and list are copied, so any nested copy that reaches this
        // source object again gets this same managed object.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CompanyRealmProxyInterface) realmObject).realmSet$api_version(((CompanyRealmProxyInterface) newObject).realmGet$api_version());
        ((CompanyRealmProxyInterface) realmObject).realmSet$company_id(((CompanyRealmProxyInterface) newObject).realmGet$company_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$configuration_id(((CompanyRealmProxyInterface) newObject).realmGet$configuration_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$company_configuration_id(((CompanyRealmProxyInterface) newObject).realmGet$company_configuration_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$credit_card_req(((CompanyRealmProxyInterface) newObject).realmGet$credit_card_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$description_company(((CompanyRealmProxyInterface) newObject).realmGet$description_company());
        ((CompanyRealmProxyInterface) realmObject).realmSet$displayed_req(((CompanyRealmProxyInterface) newObject).realmGet$displayed_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$handicapped_req(((CompanyRealmProxyInterface) newObject).realmGet$handicapped_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$main_phone(((CompanyRealmProxyInterface) newObject).realmGet$main_phone());
        ((CompanyRealmProxyInterface) realmObject).realmSet$near(((CompanyRealmProxyInterface) newObject).realmGet$near());
        ((CompanyRealmProxyInterface) realmObject).realmSet$lastError(((CompanyRealmProxyInterface) newObject).realmGet$lastError());
        ((CompanyRealmProxyInterface) realmObject).realmSet$isSubscribed(((CompanyRealmProxyInterface) newObject).realmGet$isSubscribed());
        ((CompanyRealmProxyInterface) realmObject).realmSet$isUsingSubscribed(((CompanyRealmProxyInterface) newObject).realmGet$isUsingSubscribed());
        ((CompanyRealmProxyInterface) realmObject).realmSet$subscriberNum(((CompanyRealmProxyInterface) newObject).realmGet$subscriberNum());
        ((CompanyRealmProxyInterface) realmObject).realmSet$userNum(((CompanyRealmProxyInterface) newObject).realmGet$userNum());
        ((CompanyRealmProxyInterface) realmObject).realmSet$password(((CompanyRealmProxyInterface) newObject).realmGet$password());
        ((CompanyRealmProxyInterface) realmObject).realmSet$shouldBeDeleted(((CompanyRealmProxyInterface) newObject).realmGet$shouldBeDeleted());

        // The target list is the live link list of the new row. Additions here are stored
        // directly.
        RealmList<Requirement> requirementsList = ((CompanyRealmProxyInterface) realmObject).realmGet$requirements();
        RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) newObject).realmGet$requirements();
        // A null source list leaves the new row's list empty.
        if (requirementsRealmList != null) {
            for (int i = 0; i < requirementsRealmList.size(); i++) {
                Requirement requirementsItem = requirementsRealmList.get(i);
                // Elements already copied in this operation are linked again rather than copied
                // twice.
                Requirement cacherequirements = (Requirement) cache.get(requirementsItem);
                if (cacherequirements != null) {
                    requirementsList.add((Requirement) cacherequirements);
                } else {
                    // Uncached elements go through the Requirement proxy with the caller's update
                    // flag.
                    requirementsList.add(RequirementRealmProxy.copyOrUpdate(realm, requirementsRealmList.get(i), update, cache));
                }
            }
        }

        // The returned object is the managed proxy from createObjectInternal.
        return realmObject;
    }

    // Inserts one object at the native table level and returns its row index. No proxy objects are
    // built for the result. An object already managed by this realm's file is not inserted again;
    // its current row index is returned.
    public static long insert(Realm realm, Company object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // Table, native pointer, column info and key column are fetched before writing, and all
        // writes below go through static native calls with these values.
        Table table = realm.getTable(Company.class)
        ;
        long tableNativePtr = table.getNativeTablePointer()
        ;
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.schema.getColumnInfo(Company.class)
        ;
        long pkColumnIndex = table.getPrimaryKey()
        ;
        Long primaryKeyValue = null
        ;
        // The primitive key is boxed here, and primaryKeyValue is also what is reported if the key
        // already exists.
        primaryKeyValue = ((CompanyRealmProxyInterface) object).realmGet$config_id_special();
        long rowIndex = Table.NO_MATCH
        ;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CompanyRealmProxyInterface) object).realmGet$config_id_special());
        }
        // insert never overwrites. An existing key ends in throwDuplicatePrimaryKeyException. A
        // missing key adds a new row already holding the key.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((CompanyRealmProxyInterface) object).realmGet$config_id_special(), false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link list is processed, so any later lookup of this object within
        // the same call, including from nested inserts, gets this row index.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, leaving whatever the freshly added row
        // holds in that column.
        String realmGet$api_version = ((CompanyRealmProxyInterface) object).realmGet$api_version();
        if (realmGet$api_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
        }
        String realmGet$company_id = ((CompanyRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        }
        String realmGet$configuration_id = ((CompanyRealmProxyInterface) object).realmGet$configuration_id();
        if (realmGet$configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, realmGet$configuration_id, false);
        }
        String realmGet$company_configuration_id = ((CompanyRealmProxyInterface) object).realmGet$company_configuration_id();
        if (realmGet$company_configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
        }
        String realmGet$credit_card_req = ((CompanyRealmProxyInterface) object).realmGet$credit_card_req();
        if (realmGet$credit_card_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, realmGet$credit_card_req, false);
        }
        String realmGet$description_company = ((CompanyRealmProxyInterface) object).realmGet$description_company();
        if (realmGet$description_company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description_companyIndex, rowIndex, realmGet$description_company, false);
        }
        String realmGet$displayed_req = ((CompanyRealmProxyInterface) object).realmGet$displayed_req();
        if (realmGet$displayed_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, realmGet$displayed_req, false);
        }
        String realmGet$handicapped_req = ((CompanyRealmProxyInterface) object).realmGet$handicapped_req();
        if (realmGet$handicapped_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, realmGet$handicapped_req, false);
        }
        String realmGet$main_phone = ((CompanyRealmProxyInterface) object).realmGet$main_phone();
        if (realmGet$main_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, realmGet$main_phone, false);
        }
        // Booleans are always written because a primitive has no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$near(), false);
        String realmGet$lastError = ((CompanyRealmProxyInterface) object).realmGet$lastError();
        if (realmGet$lastError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, realmGet$lastError, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isSubscribed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isUsingSubscribed(), false);
        String realmGet$subscriberNum = ((CompanyRealmProxyInterface) object).realmGet$subscriberNum();
        if (realmGet$subscriberNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, realmGet$subscriberNum, false);
        }
        String realmGet$userNum = ((CompanyRealmProxyInterface) object).realmGet$userNum();
        if (realmGet$userNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNumIndex, rowIndex, realmGet$userNum, false);
        }
        String realmGet$password = ((CompanyRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeDeletedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$shouldBeDeleted(), false);

        // A null list writes no links. Otherwise the links are appended to the new row's list in
        // source order.
        RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) object).realmGet$requirements();
        if (requirementsRealmList != null) {
            // The list is not cleared first, because the row was created above and has no links
            // yet.
            long requirementsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.requirementsIndex, rowIndex);
            for (Requirement requirementsRealmListItem : requirementsRealmList) {
                Long cacheItemIndexrequirements = cache.get(requirementsRealmListItem);
                // Requirement objects already inserted in this call are linked by their cached row
                // index. Other objects are inserted first, and the cache records them for later
                // objects.
                if (cacheItemIndexrequirements == null) {
                    cacheItemIndexrequirements = RequirementRealmProxy.insert(realm, requirementsRealmListItem, cache);
                }
                LinkView.nativeAdd(requirementsNativeLinkViewPtr, cacheItemIndexrequirements);
            }
        }

        // The index of the row that was added.
        return rowIndex;
    }

    // Bulk form of insert. Table and column lookups happen once for the whole iterator, and each
    // object gets the same duplicate-key rule.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Company.class)
        ;
        long tableNativePtr = table.getNativeTablePointer()
        ;
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.schema.getColumnInfo(Company.class)
        ;
        long pkColumnIndex = table.getPrimaryKey()
        ;
        Company object = null;
        while (objects.hasNext()) {
            // Every element is cast to Company, so the iterator must yield only Company objects.
            object = (Company) objects.next();
            // Objects already in the cache, whether repeated in the iterator or inserted earlier
            // through a link, are skipped.
            if(!cache.containsKey(object)) {
                // Objects already managed by this realm's file only have their row index recorded
                // for later links.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH
                ;
                Long primaryKeyValue = null
                ;
                primaryKeyValue = ((CompanyRealmProxyInterface) object).realmGet$config_id_special();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CompanyRealmProxyInterface) object).realmGet$config_id_special());
                }
                // As in the single-object insert, a key that is already present throws instead of
                // overwriting the row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((CompanyRealmProxyInterface) object).realmGet$config_id_special(), false);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$api_version = ((CompanyRealmProxyInterface) object).realmGet$api_version();
                if (realmGet$api_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
                }
                String realmGet$company_id = ((CompanyRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                }
                String realmGet$configuration_id = ((CompanyRealmProxyInterface) object).realmGet$configuration_id();
                if (realmGet$configuration_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, realmGet$configuration_id, false);
                }
                String realmGet$company_configuration_id = ((CompanyRealmProxyInterface) object).realmGet$company_configuration_id();
                if (realmGet$company_configuration_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
                }
                String realmGet$credit_card_req = ((CompanyRealmProxyInterface) object).realmGet$credit_card_req();
                if (realmGet$credit_card_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, realmGet$credit_card_req, false);
                }
                String realmGet$description_company = ((CompanyRealmProxyInterface) object).realmGet$description_company();
                if (realmGet$description_company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description_companyIndex, rowIndex, realmGet$description_company, false);
                }
                String realmGet$displayed_req = ((CompanyRealmProxyInterface) object).realmGet$displayed_req();
                if (realmGet$displayed_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, realmGet$displayed_req, false);
                }
                String realmGet$handicapped_req = ((CompanyRealmProxyInterface) object).realmGet$handicapped_req();
                if (realmGet$handicapped_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, realmGet$handicapped_req, false);
                }
                String realmGet$main_phone = ((CompanyRealmProxyInterface) object).realmGet$main_phone();
                if (realmGet$main_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, realmGet$main_phone, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nearIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$near(), false);
                String realmGet$lastError = ((CompanyRealmProxyInterface) object).realmGet$lastError();
                if (realmGet$lastError != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, realmGet$lastError, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isSubscribed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isUsingSubscribed(), false);
                String realmGet$subscriberNum = ((CompanyRealmProxyInterface) object).realmGet$subscriberNum();
                if (realmGet$subscriberNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, realmGet$subscriberNum, false);
                }
                String realmGet$userNum = ((CompanyRealmProxyInterface) object).realmGet$userNum();
                if (realmGet$userNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNumIndex, rowIndex, realmGet$userNum, false);
                }
                String realmGet$password = ((CompanyRealmProxyInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeDeletedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$shouldBeDeleted(), false);

                // Links are appended to the freshly created row's list, inserting uncached
                // Requirement objects on the way.
                RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) object).realmGet$requirements();
                if (requirementsRealmList != null) {
                    long requirementsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.requirementsIndex, rowIndex);
                    for (Requirement requirementsRealmListItem : requirementsRealmList) {
                        Long cacheItemIndexrequirements = cache.get(requirementsRealmListItem);
                        if (cacheItemIndexrequirements == null) {
                            cacheItemIndexrequirements = RequirementRealmProxy.insert(realm, requirementsRealmListItem, cache);
                        }
                        LinkView.nativeAdd(requirementsNativeLinkViewPtr, cacheItemIndexrequirements);
                    }
                }

            }
        }
    }

    // Like insert, except an existing row with the same key is overwritten instead of raising an
    // error. Every column is written, and nulls are written explicitly, so the row ends up
    // matching the object exactly.
    public static long insertOrUpdate(Realm realm, Company object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Company.class)
        ;
        long tableNativePtr = table.getNativeTablePointer()
        ;
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.schema.getColumnInfo(Company.class)
        ;
        long pkColumnIndex = table.getPrimaryKey()
        ;
        long rowIndex = Table.NO_MATCH
        ;
        // The primitive key is boxed. The search for an existing row uses the same value.
        Long primaryKeyValue = ((CompanyRealmProxyInterface) object).realmGet$config_id_special();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CompanyRealmProxyInterface) object).realmGet$config_id_special());
        }
        // A matching row is reused as is. Only a missing key adds a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(((CompanyRealmProxyInterface) object).realmGet$config_id_special(), false);
        }
        // Recorded before the links, so nested writes that reach this object again within the call
        // reuse this row index.
        cache.put(object, rowIndex);
        String realmGet$api_version = ((CompanyRealmProxyInterface) object).realmGet$api_version();
        if (realmGet$api_version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
        } else {
            // An explicit null is needed because the row may be an existing one still holding an
            // old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.api_versionIndex, rowIndex, false);
        }
        String realmGet$company_id = ((CompanyRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$configuration_id = ((CompanyRealmProxyInterface) object).realmGet$configuration_id();
        if (realmGet$configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, realmGet$configuration_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, false);
        }
        String realmGet$company_configuration_id = ((CompanyRealmProxyInterface) object).realmGet$company_configuration_id();
        if (realmGet$company_configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, false);
        }
        String realmGet$credit_card_req = ((CompanyRealmProxyInterface) object).realmGet$credit_card_req();
        if (realmGet$credit_card_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, realmGet$credit_card_req, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, false);
        }
        String realmGet$description_company = ((CompanyRealmProxyInterface) object).realmGet$description_company();
        if (realmGet$description_company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.description_companyIndex, rowIndex, realmGet$description_company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.description_companyIndex, rowIndex, false);
        }
        String realmGet$displayed_req = ((CompanyRealmProxyInterface) object).realmGet$displayed_req();
        if (realmGet$displayed_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, realmGet$displayed_req, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, false);
        }
        String realmGet$handicapped_req = ((CompanyRealmProxyInterface) object).realmGet$handicapped_req();
        if (realmGet$handicapped_req != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, realmGet$handicapped_req, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, false);
        }
        String realmGet$main_phone = ((CompanyRealmProxyInterface) object).realmGet$main_phone();
        if (realmGet$main_phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, realmGet$main_phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, false);
        }
        // Booleans are always written, so old values are replaced.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.nearIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$near(), false);
        String realmGet$lastError = ((CompanyRealmProxyInterface) object).realmGet$lastError();
        if (realmGet$lastError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, realmGet$lastError, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isSubscribed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isUsingSubscribed(), false);
        String realmGet$subscriberNum = ((CompanyRealmProxyInterface) object).realmGet$subscriberNum();
        if (realmGet$subscriberNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, realmGet$subscriberNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, false);
        }
        String realmGet$userNum = ((CompanyRealmProxyInterface) object).realmGet$userNum();
        if (realmGet$userNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userNumIndex, rowIndex, realmGet$userNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userNumIndex, rowIndex, false);
        }
        String realmGet$password = ((CompanyRealmProxyInterface) object).realmGet$password();
        if (realmGet$password != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeDeletedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$shouldBeDeleted(), false);

        // The existing links are cleared before the new ones are added. A reused row therefore
        // ends with exactly the object's list. A null list leaves it empty.
        long requirementsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.requirementsIndex, rowIndex);
        LinkView.nativeClear(requirementsNativeLinkViewPtr);
        RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) object).realmGet$requirements();
        if (requirementsRealmList != null) {
            for (Requirement requirementsRealmListItem : requirementsRealmList) {
                Long cacheItemIndexrequirements = cache.get(requirementsRealmListItem);
                if (cacheItemIndexrequirements == null) {
                    // Uncached Requirement objects are also written with insert-or-update, so
                    // nested rows with existing keys are overwritten rather than rejected.
                    cacheItemIndexrequirements = RequirementRealmProxy.insertOrUpdate(realm, requirementsRealmListItem, cache);
                }
                LinkView.nativeAdd(requirementsNativeLinkViewPtr, cacheItemIndexrequirements);
            }
        }

        // Returns the index of either the reused row or the new one.
        return rowIndex;
    }

    // Bulk form of insertOrUpdate. Lookups happen once for the table, and every Company in the
    // iterator is written or overwritten by its key.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Company.class)
        ;
        long tableNativePtr = table.getNativeTablePointer()
        ;
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.schema.getColumnInfo(Company.class)
        ;
        long pkColumnIndex = table.getPrimaryKey()
        ;
        Company object = null;
        while (objects.hasNext()) {
            object = (Company) objects.next();
            // Objects already handled in this call are skipped. The first write of each object
            // wins within one call.
            if(!cache.containsKey(object)) {
                // Objects managed by this realm's file only have their row index recorded for
                // later links.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH
                ;
                Long primaryKeyValue = ((CompanyRealmProxyInterface) object).realmGet$config_id_special();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CompanyRealmProxyInterface) object).realmGet$config_id_special());
                }
                // An existing key reuses the row with no error, as in the single-object form.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(((CompanyRealmProxyInterface) object).realmGet$config_id_special(), false);
                }
                cache.put(object, rowIndex);
                String realmGet$api_version = ((CompanyRealmProxyInterface) object).realmGet$api_version();
                if (realmGet$api_version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.api_versionIndex, rowIndex, realmGet$api_version, false);
                } else {
                    // Nulls are written so that reused rows lose old values.
                    Table.nativeSetNull(tableNativePtr, columnInfo.api_versionIndex, rowIndex, false);
                }
                String realmGet$company_id = ((CompanyRealmProxyInterface) object).realmGet$company_id();
                if (realmGet$company_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
                }
                String realmGet$configuration_id = ((CompanyRealmProxyInterface) object).realmGet$configuration_id();
                if (realmGet$configuration_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, realmGet$configuration_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.configuration_idIndex, rowIndex, false);
                }
                String realmGet$company_configuration_id = ((CompanyRealmProxyInterface) object).realmGet$company_configuration_id();
                if (realmGet$company_configuration_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, false);
                }
                String realmGet$credit_card_req = ((CompanyRealmProxyInterface) object).realmGet$credit_card_req();
                if (realmGet$credit_card_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, realmGet$credit_card_req, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.credit_card_reqIndex, rowIndex, false);
                }
                String realmGet$description_company = ((CompanyRealmProxyInterface) object).realmGet$description_company();
                if (realmGet$description_company != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.description_companyIndex, rowIndex, realmGet$description_company, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.description_companyIndex, rowIndex, false);
                }
                String realmGet$displayed_req = ((CompanyRealmProxyInterface) object).realmGet$displayed_req();
                if (realmGet$displayed_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, realmGet$displayed_req, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.displayed_reqIndex, rowIndex, false);
                }
                String realmGet$handicapped_req = ((CompanyRealmProxyInterface) object).realmGet$handicapped_req();
                if (realmGet$handicapped_req != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, realmGet$handicapped_req, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.handicapped_reqIndex, rowIndex, false);
                }
                String realmGet$main_phone = ((CompanyRealmProxyInterface) object).realmGet$main_phone();
                if (realmGet$main_phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, realmGet$main_phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.main_phoneIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.nearIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$near(), false);
                String realmGet$lastError = ((CompanyRealmProxyInterface) object).realmGet$lastError();
                if (realmGet$lastError != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, realmGet$lastError, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastErrorIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isSubscribed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUsingSubscribedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isUsingSubscribed(), false);
                String realmGet$subscriberNum = ((CompanyRealmProxyInterface) object).realmGet$subscriberNum();
                if (realmGet$subscriberNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, realmGet$subscriberNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, false);
                }
                String realmGet$userNum = ((CompanyRealmProxyInterface) object).realmGet$userNum();
                if (realmGet$userNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userNumIndex, rowIndex, realmGet$userNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userNumIndex, rowIndex, false);
                }
                String realmGet$password = ((CompanyRealmProxyInterface) object).realmGet$password();
                if (realmGet$password != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passwordIndex, rowIndex, realmGet$password, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passwordIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.shouldBeDeletedIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$shouldBeDeleted(), false);

                // The link list is emptied before the object's list is written into it.
                long requirementsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.requirementsIndex, rowIndex);
                LinkView.nativeClear(requirementsNativeLinkViewPtr);
                RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) object).realmGet$requirements();
                if (requirementsRealmList != null) {
                    for (Requirement requirementsRealmListItem : requirementsRealmList) {
                        Long cacheItemIndexrequirements = cache.get(requirementsRealmListItem);
                        if (cacheItemIndexrequirements == null) {
                            cacheItemIndexrequirements = RequirementRealmProxy.insertOrUpdate(realm, requirementsRealmListItem, cache);
                        }
                        LinkView.nativeAdd(requirementsNativeLinkViewPtr, cacheItemIndexrequirements);
                    }
                }

            }
        }
    }

    // Builds an unmanaged copy of a managed Company that detaches from the database, following
    // requirements links down to maxDepth. For example, with maxDepth 0 the copy has every plain
    // field and a null requirements list. With maxDepth 1, each Requirement is copied at depth 1,
    // where its own links stop.
    public static Company createDetachedCopy(Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, and for a null source, the result is null, which the caller stores as a
        // missing link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Company unmanagedObject = null;
        // The cache records each source object with the smallest depth at which its copy was
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy filled at this depth or shallower already reaches at least as deep as
                // this visit would, so it is reused as is.
                return (Company)cachedObject.object;
            }
            // The object was first reached deeper, so fewer of its links were followed. For
            // example, it was first met at depth 2 and now at depth 1. The same copy is refilled
            // from this shallower depth, and minDepth becomes 1.
            unmanagedObject = (Company)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The new copy is cached before its fields are filled, so cycles through the
            // requirements list resolve to this same object instead of recursing forever.
            unmanagedObject = new Company();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Deep copy of api_version
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$api_version(((CompanyRealmProxyInterface) realmObject).realmGet$api_version());
        // Deep copy of company_id
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$company_id(((CompanyRealmProxyInterface) realmObject).realmGet$company_id());
        // Deep copy of configuration_id
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$configuration_id(((CompanyRealmProxyInterface) realmObject).realmGet$configuration_id());
        // Deep copy of config_id_special
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$config_id_special(((CompanyRealmProxyInterface) realmObject).realmGet$config_id_special());
        // Deep copy of company_configuration_id
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$company_configuration_id(((CompanyRealmProxyInterface) realmObject).realmGet$company_configuration_id());
        // Deep copy of credit_card_req
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$credit_card_req(((CompanyRealmProxyInterface) realmObject).realmGet$credit_card_req());
        // Deep copy of description_company
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$description_company(((CompanyRealmProxyInterface) realmObject).realmGet$description_company());
        // Deep copy of displayed_req
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$displayed_req(((CompanyRealmProxyInterface) realmObject).realmGet$displayed_req());
        // Deep copy of handicapped_req
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$handicapped_req(((CompanyRealmProxyInterface) realmObject).realmGet$handicapped_req());
        // Deep copy of main_phone
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$main_phone(((CompanyRealmProxyInterface) realmObject).realmGet$main_phone());
        // Deep copy of near
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$near(((CompanyRealmProxyInterface) realmObject).realmGet$near());
        // Deep copy of lastError
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$lastError(((CompanyRealmProxyInterface) realmObject).realmGet$lastError());
        // Deep copy of isSubscribed
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$isSubscribed(((CompanyRealmProxyInterface) realmObject).realmGet$isSubscribed());
        // Deep copy of isUsingSubscribed
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$isUsingSubscribed(((CompanyRealmProxyInterface) realmObject).realmGet$isUsingSubscribed());
        // Deep copy of subscriberNum
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$subscriberNum(((CompanyRealmProxyInterface) realmObject).realmGet$subscriberNum());
        // Deep copy of userNum
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$userNum(((CompanyRealmProxyInterface) realmObject).realmGet$userNum());
        // Deep copy of password
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$password(((CompanyRealmProxyInterface) realmObject).realmGet$password());
        // Deep copy of shouldBeDeleted
        ((CompanyRealmProxyInterface) unmanagedObject).realmSet$shouldBeDeleted(((CompanyRealmProxyInterface) realmObject).realmGet$shouldBeDeleted());
        // Deep copy of requirements
        if (currentDepth == maxDepth) {
            ((CompanyRealmProxyInterface) unmanagedObject).realmSet$requirements(null);
        } else {
            // Only reached when currentDepth is below maxDepth. The unmanaged list is attached to
            // the copy before it is filled.
            RealmList<Requirement> managedrequirementsList = ((CompanyRealmProxyInterface) realmObject).realmGet$requirements();
            RealmList<Requirement> unmanagedrequirementsList = new RealmList<Requirement>();
            ((CompanyRealmProxyInterface) unmanagedObject).realmSet$requirements(unmanagedrequirementsList);
            // Each element is copied one level deeper, so the depth limit applies along every link
            // path.
            int nextDepth = currentDepth + 1;
            int size = managedrequirementsList.size();
            for (int i = 0; i < size; i++) {
                Requirement item = RequirementRealmProxy.createDetachedCopy(managedrequirementsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrequirementsList.add(item);
            }
        }
        return unmanagedObject;
    }

    // Overwrites every non-key field of a managed row with the values from newObject. The primary
    // key is left alone because the row was found by it and its setter throws. The requirements
    // list is replaced, not merged.
    static Company update(Realm realm, Company realmObject, Company newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((CompanyRealmProxyInterface) realmObject).realmSet$api_version(((CompanyRealmProxyInterface) newObject).realmGet$api_version());
        ((CompanyRealmProxyInterface) realmObject).realmSet$company_id(((CompanyRealmProxyInterface) newObject).realmGet$company_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$configuration_id(((CompanyRealmProxyInterface) newObject).realmGet$configuration_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$company_configuration_id(((CompanyRealmProxyInterface) newObject).realmGet$company_configuration_id());
        ((CompanyRealmProxyInterface) realmObject).realmSet$credit_card_req(((CompanyRealmProxyInterface) newObject).realmGet$credit_card_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$description_company(((CompanyRealmProxyInterface) newObject).realmGet$description_company());
        ((CompanyRealmProxyInterface) realmObject).realmSet$displayed_req(((CompanyRealmProxyInterface) newObject).realmGet$displayed_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$handicapped_req(((CompanyRealmProxyInterface) newObject).realmGet$handicapped_req());
        ((CompanyRealmProxyInterface) realmObject).realmSet$main_phone(((CompanyRealmProxyInterface) newObject).realmGet$main_phone());
        ((CompanyRealmProxyInterface) realmObject).realmSet$near(((CompanyRealmProxyInterface) newObject).realmGet$near());
        ((CompanyRealmProxyInterface) realmObject).realmSet$lastError(((CompanyRealmProxyInterface) newObject).realmGet$lastError());
        ((CompanyRealmProxyInterface) realmObject).realmSet$isSubscribed(((CompanyRealmProxyInterface) newObject).realmGet$isSubscribed());
        ((CompanyRealmProxyInterface) realmObject).realmSet$isUsingSubscribed(((CompanyRealmProxyInterface) newObject).realmGet$isUsingSubscribed());
        ((CompanyRealmProxyInterface) realmObject).realmSet$subscriberNum(((CompanyRealmProxyInterface) newObject).realmGet$subscriberNum());
        ((CompanyRealmProxyInterface) realmObject).realmSet$userNum(((CompanyRealmProxyInterface) newObject).realmGet$userNum());
        ((CompanyRealmProxyInterface) realmObject).realmSet$password(((CompanyRealmProxyInterface) newObject).realmGet$password());
        ((CompanyRealmProxyInterface) realmObject).realmSet$shouldBeDeleted(((CompanyRealmProxyInterface) newObject).realmGet$shouldBeDeleted());
        // The source list may be null. The target list comes from the managed row and is live.
        RealmList<Requirement> requirementsList = ((CompanyRealmProxyInterface) newObject).realmGet$requirements();
        RealmList<Requirement> requirementsRealmList = ((CompanyRealmProxyInterface) realmObject).realmGet$requirements();
        // Clearing first means a null or empty source list leaves the row with no requirements.
        requirementsRealmList.clear();
        if (requirementsList != null) {
            for (int i = 0; i < requirementsList.size(); i++) {
                Requirement requirementsItem = requirementsList.get(i);
                // Elements already copied in this operation are linked again instead of copied
                // twice.
                Requirement cacherequirements = (Requirement) cache.get(requirementsItem);
                if (cacherequirements != null) {
                    requirementsRealmList.add(cacherequirements);
                } else {
                    // Uncached elements are always copied with update true, so a nested
                    // Requirement whose key already exists is overwritten.
                    requirementsRealmList.add(RequirementRealmProxy.copyOrUpdate(realm, requirementsList.get(i), true, cache));
                }
            }
        }
        // The same managed object that was passed in, now holding the new values.
        return realmObject;
    }

    // Lists every field in schema order as {name:value} pairs, with the list shown only as its
    // element count. For example, the output starts "Company = [{api_version:null},{company_id:"
    // and ends ",{requirements:RealmList<Requirement>[2]}]".
    @Override
    public String toString() {
        // A deleted or closed-realm object returns a fixed text instead of failing, because the
        // getters below would throw on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Company = [");
        stringBuilder.append("{api_version:");
        // Nullable strings print the text "null" when the column holds null.
        stringBuilder.append(realmGet$api_version() != null ? realmGet$api_version() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_id:");
        stringBuilder.append(realmGet$company_id() != null ? realmGet$company_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{configuration_id:");
        stringBuilder.append(realmGet$configuration_id() != null ? realmGet$configuration_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{config_id_special:");
        stringBuilder.append(realmGet$config_id_special());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{company_configuration_id:");
        stringBuilder.append(realmGet$company_configuration_id() != null ? realmGet$company_configuration_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credit_card_req:");
        stringBuilder.append(realmGet$credit_card_req() != null ? realmGet$credit_card_req() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description_company:");
        stringBuilder.append(realmGet$description_company() != null ? realmGet$description_company() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{displayed_req:");
        stringBuilder.append(realmGet$displayed_req() != null ? realmGet$displayed_req() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{handicapped_req:");
        stringBuilder.append(realmGet$handicapped_req() != null ? realmGet$handicapped_req() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{main_phone:");
        stringBuilder.append(realmGet$main_phone() != null ? realmGet$main_phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{near:");
        stringBuilder.append(realmGet$near());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastError:");
        stringBuilder.append(realmGet$lastError() != null ? realmGet$lastError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSubscribed:");
        stringBuilder.append(realmGet$isSubscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUsingSubscribed:");
        stringBuilder.append(realmGet$isUsingSubscribed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subscriberNum:");
        stringBuilder.append(realmGet$subscriberNum() != null ? realmGet$subscriberNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userNum:");
        stringBuilder.append(realmGet$userNum() != null ? realmGet$userNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{password:");
        stringBuilder.append(realmGet$password() != null ? realmGet$password() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shouldBeDeleted:");
        stringBuilder.append(realmGet$shouldBeDeleted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requirements:");
        // Only the size of the list is printed, so its elements are never loaded for this text.
        stringBuilder.append("RealmList<Requirement>[").append(realmGet$requirements().size()).append("]");
        stringBuilder.append("}");
        return stringBuilder.append("]").toString();
    }

    // Gives other proxies and the static helpers access to this proxy's realm and row, as used in
    // the realm and thread checks above.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Hash over the realm path, table name and row index, matching equals. Two proxies on the same
    // row hash alike, whatever their field values.
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // The usual 17/31 scheme. Null names contribute 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the row index into the low 32 before the cast to int, so large
        // indexes still affect the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    // Equal when both proxies are CompanyRealmProxy on the same realm path, the same table and the
    // same row index. Field values are never compared.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so a plain unmanaged Company never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        CompanyRealmProxy aCompany = (CompanyRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCompany.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely. Two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCompany.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after the path and table name have matched.
        if (proxyState.getRow$realm().getIndex() != aCompany.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
