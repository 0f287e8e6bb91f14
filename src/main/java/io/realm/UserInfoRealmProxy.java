/*
 * Maps the UserInfo model onto a Realm table named class_UserInfo, whose rows hold a string
 * primary key userInfoId, eight nullable strings, three booleans and four integers. Each proxy
 * instance stands for one row: realm$injectObjectContext fills proxyState and columnInfo from the
 * thread's object context, and every realmGet$/realmSet$ pair then reads or writes that row at the
 * column index held in UserInfoColumnInfo. The static methods build and check the table schema,
 * turn JSON into rows, copy unmanaged objects in (copy, copyOrUpdate, update) or write them
 * straight to the table (insert, insertOrUpdate), and copy rows back out (createDetachedCopy). The
 * static paths look the column indices up again from realm.schema on each call rather than relying
 * on any one proxy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cybevel.taxiclick.model.UserInfo;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends UserInfo so that a managed row can be used wherever a UserInfo is expected, while its
 * overridden accessors go to the table instead of to plain Java fields.
 */
public class UserInfoRealmProxy extends UserInfo
        implements RealmObjectProxy, UserInfoRealmProxyInterface {

    /**
     * Holds the table column index for each of the 16 fields, resolved against a real table, so
     * accessors can address cells by number instead of by name. Adding a field means adding an
     * index field here, a lookup in the constructor, a line in copyColumnInfoFrom, a name in
     * FIELD_NAMES and a raised count in validateTable.
     */
    static final class UserInfoColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Index of the primary key column; validateTable compares it with table.getPrimaryKey() to
         * confirm the key is still on userInfoId.
         */
        public long userInfoIdIndex;
        public long nameIndex;
        public long telephoneIndex;
        public long mailIndex;
        public long prefixIndex;
        public long countryIndex;
        public long countryNameIndex;
        public long pinIndex;
        public long lastCompanyConfigurationIdSelectedIndex;
        /**
         * Index of a boolean column; the three boolean and four int columns are non-nullable,
         * unlike the string columns above.
         */
        public long legal_notice_acceptedIndex;
        public long registration_completedIndex;
        public long tutorial_completedIndex;
        public long create_events_prereservationIndex;
        public long credit_cardIndex;
        public long adapted_taxiIndex;
        public long frequent_companiesIndex;

        /**
         * Looks up each field's index by name in the given table and records the same
         * name-to-index pairs in a map handed to setIndicesMap. Each lookup also receives the
         * Realm path and the class name UserInfo along with the field name.
         */
        UserInfoColumnInfo(String path, Table table) {
            // Sized for the 16 fields looked up below, so the map is created with capacity for
            // every entry it will receive.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            this.userInfoIdIndex = getValidColumnIndex(path, table, "UserInfo", "userInfoId");
            indicesMap.put("userInfoId", this.userInfoIdIndex);

            this.nameIndex = getValidColumnIndex(path, table, "UserInfo", "name");
            indicesMap.put("name", this.nameIndex);

            this.telephoneIndex = getValidColumnIndex(path, table, "UserInfo", "telephone");
            indicesMap.put("telephone", this.telephoneIndex);

            this.mailIndex = getValidColumnIndex(path, table, "UserInfo", "mail");
            indicesMap.put("mail", this.mailIndex);

            this.prefixIndex = getValidColumnIndex(path, table, "UserInfo", "prefix");
            indicesMap.put("prefix", this.prefixIndex);

            this.countryIndex = getValidColumnIndex(path, table, "UserInfo", "country");
            indicesMap.put("country", this.countryIndex);

            this.countryNameIndex = getValidColumnIndex(path, table, "UserInfo", "countryName");
            indicesMap.put("countryName", this.countryNameIndex);

            this.pinIndex = getValidColumnIndex(path, table, "UserInfo", "pin");
            indicesMap.put("pin", this.pinIndex);

            this.lastCompanyConfigurationIdSelectedIndex = getValidColumnIndex(path, table, "UserInfo", "lastCompanyConfigurationIdSelected");
            indicesMap.put("lastCompanyConfigurationIdSelected", this.lastCompanyConfigurationIdSelectedIndex);

            this.legal_notice_acceptedIndex = getValidColumnIndex(path, table, "UserInfo", "legal_notice_accepted");
            indicesMap.put("legal_notice_accepted", this.legal_notice_acceptedIndex);

            this.registration_completedIndex = getValidColumnIndex(path, table, "UserInfo", "registration_completed");
            indicesMap.put("registration_completed", this.registration_completedIndex);

            this.tutorial_completedIndex = getValidColumnIndex(path, table, "UserInfo", "tutorial_completed");
            indicesMap.put("tutorial_completed", this.tutorial_completedIndex);

            this.create_events_prereservationIndex = getValidColumnIndex(path, table, "UserInfo", "create_events_prereservation");
            indicesMap.put("create_events_prereservation", this.create_events_prereservationIndex);

            this.credit_cardIndex = getValidColumnIndex(path, table, "UserInfo", "credit_card");
            indicesMap.put("credit_card", this.credit_cardIndex);

            this.adapted_taxiIndex = getValidColumnIndex(path, table, "UserInfo", "adapted_taxi");
            indicesMap.put("adapted_taxi", this.adapted_taxiIndex);

            this.frequent_companiesIndex = getValidColumnIndex(path, table, "UserInfo", "frequent_companies");
            indicesMap.put("frequent_companies", this.frequent_companiesIndex);

            // The map is published once, after every lookup has returned, so it always carries all
            // 16 names together.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast means other must be a UserInfoColumnInfo; any other ColumnInfo subclass
            // fails here with ClassCastException before anything is changed.
            final UserInfoColumnInfo src = (UserInfoColumnInfo) other;
            this.userInfoIdIndex = src.userInfoIdIndex;
            this.nameIndex = src.nameIndex;
            this.telephoneIndex = src.telephoneIndex;
            this.mailIndex = src.mailIndex;
            this.prefixIndex = src.prefixIndex;
            this.countryIndex = src.countryIndex;
            this.countryNameIndex = src.countryNameIndex;
            this.pinIndex = src.pinIndex;
            this.lastCompanyConfigurationIdSelectedIndex = src.lastCompanyConfigurationIdSelectedIndex;
            this.legal_notice_acceptedIndex = src.legal_notice_acceptedIndex;
            this.registration_completedIndex = src.registration_completedIndex;
            this.tutorial_completedIndex = src.tutorial_completedIndex;
            this.create_events_prereservationIndex = src.create_events_prereservationIndex;
            this.credit_cardIndex = src.credit_cardIndex;
            this.adapted_taxiIndex = src.adapted_taxiIndex;
            this.frequent_companiesIndex = src.frequent_companiesIndex;

            // The map is taken from src as well, so name-based lookups agree with the indices
            // copied above.
            setIndicesMap(src.getIndicesMap());
        }

        @Override
        public final UserInfoColumnInfo clone() {
            // Delegates to ColumnInfo.clone and narrows the result, so callers get a
            // UserInfoColumnInfo without casting it themselves.
            return (UserInfoColumnInfo) super.clone();
        }

    }
    /**
     * Column indices this instance's accessors use; set once in realm$injectObjectContext and read
     * on every get and set.
     */
    private UserInfoColumnInfo columnInfo;
    /**
     * Links the proxy to its Realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor, hashCode and equals dereference it, so a proxy without context fails at the
     * first of those calls.
     */
    private ProxyState<UserInfo> proxyState;
    /**
     * Field names in the same order as the schema definition and the column info; kept
     * unmodifiable so getFieldNames can return the shared list without callers altering it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("userInfoId");
        fieldNames.add("name");
        fieldNames.add("telephone");
        fieldNames.add("mail");
        fieldNames.add("prefix");
        fieldNames.add("country");
        fieldNames.add("countryName");
        fieldNames.add("pin");
        fieldNames.add("lastCompanyConfigurationIdSelected");
        fieldNames.add("legal_notice_accepted");
        fieldNames.add("registration_completed");
        fieldNames.add("tutorial_completed");
        fieldNames.add("create_events_prereservation");
        fieldNames.add("credit_card");
        fieldNames.add("adapted_taxi");
        fieldNames.add("frequent_companies");
        // Wrapping happens after all names are added; the underlying ArrayList is not reachable
        // elsewhere, so the list is effectively fixed after class initialisation.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are created from inside io.realm, as copyOrUpdate and
     * createOrUpdateUsingJsonObject do right after filling the thread's object context.
     */
    UserInfoRealmProxy() {
        // proxyState must already be set here by realm$injectObjectContext, or this line throws
        // NullPointerException. Marking construction as finished switches every realmSet$ from its
        // construction branch to the normal write branch, and makes realmSet$userInfoId start
        // throwing.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // The guard makes repeated calls harmless: once bound, the proxy keeps its first row even
        // if the thread-local context has since been set to another row.
        if (this.proxyState != null) {
            return;
        }
        // Callers such as copyOrUpdate and createOrUpdateUsingJsonObject fill this per-thread slot
        // with objectContext.set just before constructing a proxy and clear it in a finally block
        // afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this class's type, so the context must have been
        // set with UserInfo column info, as the callers here do via
        // realm.schema.getColumnInfo(UserInfo.class).
        this.columnInfo = (UserInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UserInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made while construction is still unfinished are
        // written to the row or dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$userInfoId() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null, since the string columns are nullable; the cast to
        // String is redundant with getString's own type.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userInfoIdIndex);
    }

    /**
     * Only a no-op while the proxy is under construction; once construction has finished, any call
     * throws RealmException, even one passing the current key value, because the key is fixed when
     * the row is created.
     */
    public void realmSet$userInfoId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
        } else {
            // The Realm check comes before the throw, so an unusable Realm is reported instead of
            // the key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'userInfoId' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Two paths. While the proxy is under construction the value is written through the row's
     * Table with a trailing true argument, or dropped entirely when default values are not
     * accepted; after construction it is written through the row once checkIfValid has passed.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, construction-time writes are discarded and the
            // cell keeps the value the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is stored as a null cell, not as an empty string; validateTable insists the
            // column is nullable, so this write is accepted.
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Normal path: any call after construction lands here and writes straight to the cell of
        // the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$telephone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telephoneIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the telephone column; null clears the
     * cell.
     */
    public void realmSet$telephone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.telephoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.telephoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telephoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.telephoneIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mailIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the mail column.
     */
    public void realmSet$mail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mailIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Passing null after construction clears the mail cell; an empty string is stored as an
        // empty string, not as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mailIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$prefix() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prefixIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the prefix column.
     */
    public void realmSet$prefix(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prefixIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prefixIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prefixIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prefixIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the country column, which is separate from
     * countryName.
     */
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$countryName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryNameIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the countryName column.
     */
    public void realmSet$countryName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$pin() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pinIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the pin column; the value is stored as a
     * string, so leading zeros are kept.
     */
    public void realmSet$pin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pinIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lastCompanyConfigurationIdSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastCompanyConfigurationIdSelectedIndex);
    }

    /**
     * Same two-path scheme as realmSet$name, applied to the lastCompanyConfigurationIdSelected
     * column.
     */
    public void realmSet$lastCompanyConfigurationIdSelected(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastCompanyConfigurationIdSelectedIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastCompanyConfigurationIdSelectedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastCompanyConfigurationIdSelectedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastCompanyConfigurationIdSelectedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public boolean realmGet$legal_notice_accepted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.legal_notice_acceptedIndex);
    }

    /**
     * Primitive parameter, so there is no null branch; the schema marks the column required to
     * match.
     */
    public void realmSet$legal_notice_accepted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Construction-time write goes through the Table with row.getIndex(), the same pattern
            // the string setters use.
            row.getTable().setBoolean(columnInfo.legal_notice_acceptedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.legal_notice_acceptedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$registration_completed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.registration_completedIndex);
    }

    /**
     * Same scheme as realmSet$legal_notice_accepted, applied to the registration_completed column.
     */
    public void realmSet$registration_completed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.registration_completedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.registration_completedIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$tutorial_completed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.tutorial_completedIndex);
    }

    /**
     * Same scheme as realmSet$legal_notice_accepted, applied to the tutorial_completed column.
     */
    public void realmSet$tutorial_completed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.tutorial_completedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.tutorial_completedIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$create_events_prereservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.create_events_prereservationIndex);
    }

    /**
     * The int widens to long without loss, so every int from -2147483648 to 2147483647 round-trips
     * through the column unchanged.
     */
    public void realmSet$create_events_prereservation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.create_events_prereservationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.create_events_prereservationIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$credit_card() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.credit_cardIndex);
    }

    /**
     * Same scheme as realmSet$create_events_prereservation, applied to the credit_card integer
     * column.
     */
    public void realmSet$credit_card(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.credit_cardIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.credit_cardIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$adapted_taxi() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adapted_taxiIndex);
    }

    /**
     * Same scheme as realmSet$create_events_prereservation, applied to the adapted_taxi integer
     * column.
     */
    public void realmSet$adapted_taxi(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.adapted_taxiIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.adapted_taxiIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$frequent_companies() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.frequent_companiesIndex);
    }

    /**
     * Same scheme as realmSet$create_events_prereservation, applied to the frequent_companies
     * integer column.
     */
    public void realmSet$frequent_companies(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.frequent_companiesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.frequent_companiesIndex, value);
    }

    /**
     * Returns the existing UserInfo class from the schema unchanged when present, so a second call
     * adds no fields; otherwise creates it with the 16 fields in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("UserInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("UserInfo");
            // Flags: primary key, indexed, required.
            realmObjectSchema.add("userInfoId", RealmFieldType.STRING, true, true, false);
            // String fields are added with the required flag false so they accept null, which is
            // what validateTable later checks for.
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("telephone", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("mail", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("prefix", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("countryName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("pin", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("lastCompanyConfigurationIdSelected", RealmFieldType.STRING, false, false, false);
            // Boolean and integer fields are added as required, matching validateTable's rule that
            // these columns must not be nullable.
            realmObjectSchema.add("legal_notice_accepted", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("registration_completed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("tutorial_completed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("create_events_prereservation", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("credit_card", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("adapted_taxi", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("frequent_companies", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("UserInfo");
    }

    /**
     * Checks that the stored class_UserInfo table matches the fields this proxy expects and
     * returns the resolved column indices. Any mismatch throws RealmMigrationNeededException
     * carrying the Realm path; checks stop at the first failure.
     */
    public static UserInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table is looked up by its stored name, the class name with the class_ prefix that
        // getTableName also returns.
        if (!sharedRealm.hasTable("class_UserInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'UserInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_UserInfo");
        final long columnCount = table.getColumnCount();
        // Fewer than 16 columns always fails; more is tolerated only with allowExtraColumns. For
        // example, 15 columns throws, while 17 columns with allowExtraColumns true logs a debug
        // line and continues, and with it false throws.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Collects the name and type of every column, extras included, so each field below can be
        // checked by name regardless of column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Indices are resolved before the per-field checks because the nullability and primary key
        // tests below need them.
        final UserInfoColumnInfo columnInfo = new UserInfoColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key and it must sit on userInfoId's column; a key on any
        // other column is reported by that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'userInfoId' in existing Realm file. @PrimaryKey was added.");
        } else if (table.getPrimaryKey() != columnInfo.userInfoIdIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field userInfoId");
        }

        // Each field is checked in the same order: the column exists, its type matches, then its
        // nullability agrees with the Java type.
        if (!columnTypes.containsKey("userInfoId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'userInfoId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("userInfoId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'userInfoId' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.userInfoIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'userInfoId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        } else if (!table.hasSearchIndex(table.getColumnIndex("userInfoId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'userInfoId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // String fields must be nullable; a required (non-nullable) name column fails here.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("telephone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'telephone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("telephone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'telephone' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.telephoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'telephone' is required. Either set @Required to field 'telephone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mail")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'mail' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("mail") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'mail' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.mailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'mail' is required. Either set @Required to field 'mail' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("prefix")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'prefix' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("prefix") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'prefix' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.prefixIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'prefix' is required. Either set @Required to field 'prefix' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("country")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("country") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.countryIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("countryName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'countryName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("countryName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'countryName' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.countryNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'countryName' is required. Either set @Required to field 'countryName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("pin")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pin' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("pin") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pin' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.pinIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pin' is required. Either set @Required to field 'pin' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("lastCompanyConfigurationIdSelected")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastCompanyConfigurationIdSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("lastCompanyConfigurationIdSelected") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastCompanyConfigurationIdSelected' in existing Realm file.");
        } else if (!table.isColumnNullable(columnInfo.lastCompanyConfigurationIdSelectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastCompanyConfigurationIdSelected' is required. Either set @Required to field 'lastCompanyConfigurationIdSelected' or migrate using RealmObjectSchema.setNullable().");
        }

        // Boolean and integer fields must not be nullable, since a primitive cannot hold null; a
        // nullable column here would need a boxed type on the model.
        if (!columnTypes.containsKey("legal_notice_accepted")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'legal_notice_accepted' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("legal_notice_accepted") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'legal_notice_accepted' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.legal_notice_acceptedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'legal_notice_accepted' does support null values in the existing Realm file. Use corresponding boxed type for field 'legal_notice_accepted' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("registration_completed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'registration_completed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("registration_completed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'registration_completed' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.registration_completedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'registration_completed' does support null values in the existing Realm file. Use corresponding boxed type for field 'registration_completed' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("tutorial_completed")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tutorial_completed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("tutorial_completed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'tutorial_completed' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.tutorial_completedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tutorial_completed' does support null values in the existing Realm file. Use corresponding boxed type for field 'tutorial_completed' or migrate using RealmObjectSchema.setNullable().");
        }

        // Integer columns are checked against RealmFieldType.INTEGER, the same type the int
        // getters read as long.
        if (!columnTypes.containsKey("create_events_prereservation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'create_events_prereservation' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("create_events_prereservation") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'create_events_prereservation' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.create_events_prereservationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'create_events_prereservation' does support null values in the existing Realm file. Use corresponding boxed type for field 'create_events_prereservation' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("credit_card")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'credit_card' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("credit_card") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'credit_card' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.credit_cardIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'credit_card' does support null values in the existing Realm file. Use corresponding boxed type for field 'credit_card' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("adapted_taxi")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'adapted_taxi' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("adapted_taxi") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'adapted_taxi' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.adapted_taxiIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'adapted_taxi' does support null values in the existing Realm file. Use corresponding boxed type for field 'adapted_taxi' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("frequent_companies")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'frequent_companies' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        } else if (columnTypes.get("frequent_companies") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'frequent_companies' in existing Realm file.");
        } else if (table.isColumnNullable(columnInfo.frequent_companiesIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'frequent_companies' does support null values in the existing Realm file. Use corresponding boxed type for field 'frequent_companies' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every field has passed, so callers never receive indices for a table
        // that failed a check.
        return columnInfo;
    }

    /**
     * Matches the table name validateTable opens, so the two stay in step.
     */
    public static String getTableName() {
        return "class_UserInfo";
    }

    /**
     * Returns the shared unmodifiable list; attempts to change it throw
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static UserInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when a new object is created from JSON.
        final List<String> excludeFields = Collections.emptyList();
        UserInfo obj = null;
        if (update) {
            Table table = realm.getTable(UserInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // JSONObject.isNull is true both for an explicit null and for a missing key, so
            // {"name":"x"} with update set searches for a row whose key is null; if none exists
            // the missing-key check below throws.
            if (json.isNull("userInfoId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("userInfoId"));
            }
            // -1 signals that no row has this key, which falls through to creating a new object.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Fills the thread's object context with the found row so the proxy
                    // constructor binds to it; the row comes from getUncheckedRow, so it is not
                    // range-checked here.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserInfo.class), false, Collections.<String> emptyList());
                    obj = new io.realm.UserInfoRealmProxy();
                } finally {
                    // Clearing in finally keeps the found row out of the context even if
                    // construction throws, so the next proxy built on this thread does not pick it
                    // up.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A new object cannot be created without the key, because the key is fixed when the
            // row is made and cannot be set later.
            if (!json.has("userInfoId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userInfoId'.");
            }
            // A JSON null key creates the row with a null key; otherwise the key is read as a
            // string, so a numeric JSON value like 42 becomes "42".
            obj = json.isNull("userInfoId") ? realm.createObjectInternal(UserInfo.class, null, true, excludeFields) : realm.createObjectInternal(UserInfo.class, json.getString("userInfoId"), true, excludeFields);
        }
        // An explicit JSON null clears the string field; a missing key leaves it as it was on an
        // existing row, or at its starting value on a new one.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("telephone")) {
            if (json.isNull("telephone")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$telephone(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$telephone((String) json.getString("telephone"));
            }
        }
        if (json.has("mail")) {
            if (json.isNull("mail")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$mail(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$mail((String) json.getString("mail"));
            }
        }
        if (json.has("prefix")) {
            if (json.isNull("prefix")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$prefix(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$prefix((String) json.getString("prefix"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$country(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("countryName")) {
            if (json.isNull("countryName")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$countryName(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$countryName((String) json.getString("countryName"));
            }
        }
        if (json.has("pin")) {
            if (json.isNull("pin")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$pin(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$pin((String) json.getString("pin"));
            }
        }
        if (json.has("lastCompanyConfigurationIdSelected")) {
            if (json.isNull("lastCompanyConfigurationIdSelected")) {
                ((UserInfoRealmProxyInterface) obj).realmSet$lastCompanyConfigurationIdSelected(null);
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$lastCompanyConfigurationIdSelected((String) json.getString("lastCompanyConfigurationIdSelected"));
            }
        }
        // Primitive fields reject an explicit null with IllegalArgumentException; fields written
        // earlier in this call keep their new values.
        if (json.has("legal_notice_accepted")) {
            // Only an explicit null reaches this branch, because has() above has already confirmed
            // the key is present.
            if (json.isNull("legal_notice_accepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'legal_notice_accepted' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$legal_notice_accepted((boolean) json.getBoolean("legal_notice_accepted"));
            }
        }
        if (json.has("registration_completed")) {
            if (json.isNull("registration_completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'registration_completed' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$registration_completed((boolean) json.getBoolean("registration_completed"));
            }
        }
        if (json.has("tutorial_completed")) {
            if (json.isNull("tutorial_completed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tutorial_completed' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$tutorial_completed((boolean) json.getBoolean("tutorial_completed"));
            }
        }
        // getInt coerces numeric values, so a JSON 2.9 is stored as 2 and a numeric string such as
        // "7" as 7.
        if (json.has("create_events_prereservation")) {
            if (json.isNull("create_events_prereservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'create_events_prereservation' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$create_events_prereservation((int) json.getInt("create_events_prereservation"));
            }
        }
        if (json.has("credit_card")) {
            if (json.isNull("credit_card")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'credit_card' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$credit_card((int) json.getInt("credit_card"));
            }
        }
        if (json.has("adapted_taxi")) {
            if (json.isNull("adapted_taxi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adapted_taxi' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$adapted_taxi((int) json.getInt("adapted_taxi"));
            }
        }
        if (json.has("frequent_companies")) {
            if (json.isNull("frequent_companies")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'frequent_companies' to null.");
            } else {
                ((UserInfoRealmProxyInterface) obj).realmSet$frequent_companies((int) json.getInt("frequent_companies"));
            }
        }
        // The result is the proxy itself, either the wrapped existing row or the newly created
        // object.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static UserInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain UserInfo, so the setter calls below use UserInfo's own methods rather
        // than this proxy's row-writing ones, and setting the key is allowed.
        UserInfo obj = new UserInfo();
        // Records whether the key name appeared at all; a null key still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userInfoId")) {
                // A null token must be consumed with skipValue before the next name is read, or
                // the reader would stay on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$userInfoId(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$userInfoId((String) reader.nextString());
                }
                // Set after either branch, so the final check only tests that the name was
                // present, not that it was non-null.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("telephone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$telephone(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$telephone((String) reader.nextString());
                }
            } else if (name.equals("mail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$mail(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$mail((String) reader.nextString());
                }
            } else if (name.equals("prefix")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$prefix(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$prefix((String) reader.nextString());
                }
            } else if (name.equals("country")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$country(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$country((String) reader.nextString());
                }
            } else if (name.equals("countryName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$countryName(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$countryName((String) reader.nextString());
                }
            } else if (name.equals("pin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$pin(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$pin((String) reader.nextString());
                }
            } else if (name.equals("lastCompanyConfigurationIdSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UserInfoRealmProxyInterface) obj).realmSet$lastCompanyConfigurationIdSelected(null);
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$lastCompanyConfigurationIdSelected((String) reader.nextString());
                }
            } else if (name.equals("legal_notice_accepted")) {
                // The null is consumed before throwing; the reader is then left inside the object,
                // and nothing has been written to the Realm yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'legal_notice_accepted' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$legal_notice_accepted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("registration_completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'registration_completed' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$registration_completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tutorial_completed")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'tutorial_completed' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$tutorial_completed((boolean) reader.nextBoolean());
                }
            } else if (name.equals("create_events_prereservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'create_events_prereservation' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$create_events_prereservation((int) reader.nextInt());
                }
            } else if (name.equals("credit_card")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'credit_card' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$credit_card((int) reader.nextInt());
                }
            } else if (name.equals("adapted_taxi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adapted_taxi' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$adapted_taxi((int) reader.nextInt());
                }
            } else if (name.equals("frequent_companies")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'frequent_companies' to null.");
                } else {
                    ((UserInfoRealmProxyInterface) obj).realmSet$frequent_companies((int) reader.nextInt());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader ends just after this object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userInfoId'.");
        }
        // Nothing is written to the Realm until the whole object has been read and the key
        // checked, so a malformed object leaves the Realm untouched.
        return realm.copyToRealm(obj);
    }

    /**
     * Turns object into a managed UserInfo in realm: managed objects of the same Realm are
     * returned as is, already copied ones come from cache, and otherwise the row with the same key
     * is updated when update is set and such a row exists, or a new row is created by copy.
     */
    public static UserInfo copyOrUpdate(Realm realm, UserInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm instance on another thread is refused, since comparing
        // threadId with this instance's shows it belongs elsewhere.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same path is returned unchanged, with no
        // copy or lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts within one copy operation,
        // so an object met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        } else {
            UserInfo realmObject = null;
            // Starts as the update flag and drops to false when no row with the key exists, which
            // sends control to copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(UserInfo.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;
                String value = ((UserInfoRealmProxyInterface) object).realmGet$userInfoId();
                if (value == null) {
                    // A null key is looked up as a null cell, so an object without a key can still
                    // match a stored null-key row.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // Binds a new proxy to the found row through the thread's object context,
                        // as in the JSON update path.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserInfo.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.UserInfoRealmProxy();
                        // The cache entry is recorded before the fields are written, so the source
                        // object maps to this row from this point on.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    // No existing row, so a new one is needed even though update was requested.
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // copy still receives the caller's update flag, although copy itself does not
                // branch on it.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by newObject's userInfoId and copies every other field into it
     * through the managed setters; a cached result for newObject is returned instead when present.
     */
    public static UserInfo copy(Realm realm, UserInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UserInfo) cachedRealmObject;
        } else {
            // The key is given at creation because realmSet$userInfoId throws once construction
            // has finished.
            UserInfo realmObject = realm.createObjectInternal(UserInfo.class, ((UserInfoRealmProxyInterface) newObject).realmGet$userInfoId(), false, Collections.<String>emptyList());
            // Cached right after creation and before the fields are copied, so the mapping exists
            // even while the copy is still in progress.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((UserInfoRealmProxyInterface) realmObject).realmSet$name(((UserInfoRealmProxyInterface) newObject).realmGet$name());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$telephone(((UserInfoRealmProxyInterface) newObject).realmGet$telephone());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$mail(((UserInfoRealmProxyInterface) newObject).realmGet$mail());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$prefix(((UserInfoRealmProxyInterface) newObject).realmGet$prefix());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$country(((UserInfoRealmProxyInterface) newObject).realmGet$country());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$countryName(((UserInfoRealmProxyInterface) newObject).realmGet$countryName());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$pin(((UserInfoRealmProxyInterface) newObject).realmGet$pin());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$lastCompanyConfigurationIdSelected(((UserInfoRealmProxyInterface) newObject).realmGet$lastCompanyConfigurationIdSelected());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$legal_notice_accepted(((UserInfoRealmProxyInterface) newObject).realmGet$legal_notice_accepted());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$registration_completed(((UserInfoRealmProxyInterface) newObject).realmGet$registration_completed());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$tutorial_completed(((UserInfoRealmProxyInterface) newObject).realmGet$tutorial_completed());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$create_events_prereservation(((UserInfoRealmProxyInterface) newObject).realmGet$create_events_prereservation());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$credit_card(((UserInfoRealmProxyInterface) newObject).realmGet$credit_card());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$adapted_taxi(((UserInfoRealmProxyInterface) newObject).realmGet$adapted_taxi());
            ((UserInfoRealmProxyInterface) realmObject).realmSet$frequent_companies(((UserInfoRealmProxyInterface) newObject).realmGet$frequent_companies());
            // The returned object is managed; later edits to newObject do not reach it.
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index,
     * without creating a proxy. An object already managed by this Realm just returns its own row
     * index.
     */
    public static long insert(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        // The native table pointer lets each cell write skip the Table wrapper; it is only used
        // within this call.
        long tableNativePtr = table.getNativeTablePointer();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$userInfoId();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null key is searched as a null cell, so at most one null-key row can be inserted.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key gets a fresh row carrying the key; an existing key is handed to
        // Table.throwDuplicatePrimaryKeyException instead of being reused, which is what separates
        // insert from insertOrUpdate.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row for object so callers sharing the cache can find it later.
        cache.put(object, rowIndex);
        String realmGet$name = ((UserInfoRealmProxyInterface) object).realmGet$name();
        // Null strings are skipped, leaving the cell at its value in the freshly added row.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$telephone = ((UserInfoRealmProxyInterface) object).realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        }
        String realmGet$mail = ((UserInfoRealmProxyInterface) object).realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
        }
        String realmGet$prefix = ((UserInfoRealmProxyInterface) object).realmGet$prefix();
        if (realmGet$prefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix, false);
        }
        String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }
        String realmGet$countryName = ((UserInfoRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        }
        String realmGet$pin = ((UserInfoRealmProxyInterface) object).realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        }
        String realmGet$lastCompanyConfigurationIdSelected = ((UserInfoRealmProxyInterface) object).realmGet$lastCompanyConfigurationIdSelected();
        if (realmGet$lastCompanyConfigurationIdSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, realmGet$lastCompanyConfigurationIdSelected, false);
        }
        // Primitive fields are always written, since they have no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.legal_notice_acceptedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$legal_notice_accepted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registration_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$registration_completed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tutorial_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$tutorial_completed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.create_events_prereservationIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$create_events_prereservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.credit_cardIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$credit_card(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adapted_taxiIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$adapted_taxi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequent_companiesIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$frequent_companies(), false);
        // Row index of the new row, as a long.
        return rowIndex;
    }

    /**
     * Bulk version of insert: the table, pointer, column info and key index are fetched once, then
     * each object not yet in cache is inserted with the same rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        UserInfo object = null;
        while (objects.hasNext()) {
            object = (UserInfo) objects.next();
            // Objects already in cache are skipped, so an object appearing twice in the iterator
            // is inserted only once.
            if(!cache.containsKey(object)) {
                // Objects already managed by this Realm are only recorded with their existing row
                // index, and nothing is written.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$userInfoId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // A key already present in the table is handed to
                    // Table.throwDuplicatePrimaryKeyException, as in the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((UserInfoRealmProxyInterface) object).realmGet$name();
                // Null strings are skipped, as in the single-object insert.
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$telephone = ((UserInfoRealmProxyInterface) object).realmGet$telephone();
                if (realmGet$telephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
                }
                String realmGet$mail = ((UserInfoRealmProxyInterface) object).realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
                }
                String realmGet$prefix = ((UserInfoRealmProxyInterface) object).realmGet$prefix();
                if (realmGet$prefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix, false);
                }
                String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$countryName = ((UserInfoRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                }
                String realmGet$pin = ((UserInfoRealmProxyInterface) object).realmGet$pin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
                }
                String realmGet$lastCompanyConfigurationIdSelected = ((UserInfoRealmProxyInterface) object).realmGet$lastCompanyConfigurationIdSelected();
                if (realmGet$lastCompanyConfigurationIdSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, realmGet$lastCompanyConfigurationIdSelected, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.legal_notice_acceptedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$legal_notice_accepted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.registration_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$registration_completed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tutorial_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$tutorial_completed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.create_events_prereservationIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$create_events_prereservation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.credit_cardIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$credit_card(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adapted_taxiIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$adapted_taxi(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.frequent_companiesIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$frequent_companies(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is overwritten instead of being rejected;
     * returns the index of the row written.
     */
    public static long insertOrUpdate(Realm realm, UserInfo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(UserInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$userInfoId();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key adds a row; a found row is reused as is, so the key column itself is
        // never rewritten.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((UserInfoRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            // Unlike insert, a null string is written as an explicit null, so an old value on a
            // reused row is cleared instead of kept.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$telephone = ((UserInfoRealmProxyInterface) object).realmGet$telephone();
        if (realmGet$telephone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
        }
        String realmGet$mail = ((UserInfoRealmProxyInterface) object).realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex, rowIndex, false);
        }
        String realmGet$prefix = ((UserInfoRealmProxyInterface) object).realmGet$prefix();
        if (realmGet$prefix != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, rowIndex, false);
        }
        String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$countryName = ((UserInfoRealmProxyInterface) object).realmGet$countryName();
        if (realmGet$countryName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
        }
        String realmGet$pin = ((UserInfoRealmProxyInterface) object).realmGet$pin();
        if (realmGet$pin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
        }
        String realmGet$lastCompanyConfigurationIdSelected = ((UserInfoRealmProxyInterface) object).realmGet$lastCompanyConfigurationIdSelected();
        if (realmGet$lastCompanyConfigurationIdSelected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, realmGet$lastCompanyConfigurationIdSelected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, false);
        }
        // Primitive fields are always overwritten with the object's current values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.legal_notice_acceptedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$legal_notice_accepted(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.registration_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$registration_completed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tutorial_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$tutorial_completed(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.create_events_prereservationIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$create_events_prereservation(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.credit_cardIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$credit_card(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adapted_taxiIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$adapted_taxi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.frequent_companiesIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$frequent_companies(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate with the same per-object rules; objects already in cache are
     * skipped and same-Realm objects are only recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UserInfo.class);
        long tableNativePtr = table.getNativeTablePointer();
        UserInfoColumnInfo columnInfo = (UserInfoColumnInfo) realm.schema.getColumnInfo(UserInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        UserInfo object = null;
        while (objects.hasNext()) {
            object = (UserInfo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((UserInfoRealmProxyInterface) object).realmGet$userInfoId();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Only keys not yet in the table add a row; matching rows are overwritten field by
                // field below.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((UserInfoRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    // Null clears the cell on a reused row, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$telephone = ((UserInfoRealmProxyInterface) object).realmGet$telephone();
                if (realmGet$telephone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.telephoneIndex, rowIndex, realmGet$telephone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.telephoneIndex, rowIndex, false);
                }
                String realmGet$mail = ((UserInfoRealmProxyInterface) object).realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex, rowIndex, false);
                }
                String realmGet$prefix = ((UserInfoRealmProxyInterface) object).realmGet$prefix();
                if (realmGet$prefix != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.prefixIndex, rowIndex, realmGet$prefix, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.prefixIndex, rowIndex, false);
                }
                String realmGet$country = ((UserInfoRealmProxyInterface) object).realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$countryName = ((UserInfoRealmProxyInterface) object).realmGet$countryName();
                if (realmGet$countryName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryNameIndex, rowIndex, realmGet$countryName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryNameIndex, rowIndex, false);
                }
                String realmGet$pin = ((UserInfoRealmProxyInterface) object).realmGet$pin();
                if (realmGet$pin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinIndex, rowIndex, realmGet$pin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinIndex, rowIndex, false);
                }
                String realmGet$lastCompanyConfigurationIdSelected = ((UserInfoRealmProxyInterface) object).realmGet$lastCompanyConfigurationIdSelected();
                if (realmGet$lastCompanyConfigurationIdSelected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, realmGet$lastCompanyConfigurationIdSelected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastCompanyConfigurationIdSelectedIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.legal_notice_acceptedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$legal_notice_accepted(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.registration_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$registration_completed(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tutorial_completedIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$tutorial_completed(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.create_events_prereservationIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$create_events_prereservation(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.credit_cardIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$credit_card(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adapted_taxiIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$adapted_taxi(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.frequent_companiesIndex, rowIndex, ((UserInfoRealmProxyInterface) object).realmGet$frequent_companies(), false);
            }
        }
    }

    /**
     * Builds an unmanaged UserInfo holding the values of realmObject, tracking depth so shared
     * objects in a graph are copied once. Returns null past maxDepth or for a null input.
     */
    public static UserInfo createDetachedCopy(UserInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limits the copy: with maxDepth 0, a call at depth 0 copies the object and a call
        // at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the smallest depth at which
        // it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserInfo unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level, the existing copy is reused as is; for
                // example a cached minDepth of 1 and a current depth of 2 returns the cached
                // object.
                return (UserInfo)cachedObject.object;
            }
            unmanagedObject = (UserInfo)cachedObject.object;
            // Met at a shallower depth, for example 0 after a cached 1, the same copy is refilled
            // below and minDepth is lowered.
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new UserInfo();
            // Recorded before the fields are copied, so the mapping is in place from the first
            // visit.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$userInfoId(((UserInfoRealmProxyInterface) realmObject).realmGet$userInfoId());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$name(((UserInfoRealmProxyInterface) realmObject).realmGet$name());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$telephone(((UserInfoRealmProxyInterface) realmObject).realmGet$telephone());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$mail(((UserInfoRealmProxyInterface) realmObject).realmGet$mail());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$prefix(((UserInfoRealmProxyInterface) realmObject).realmGet$prefix());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$country(((UserInfoRealmProxyInterface) realmObject).realmGet$country());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$countryName(((UserInfoRealmProxyInterface) realmObject).realmGet$countryName());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$pin(((UserInfoRealmProxyInterface) realmObject).realmGet$pin());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$lastCompanyConfigurationIdSelected(((UserInfoRealmProxyInterface) realmObject).realmGet$lastCompanyConfigurationIdSelected());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$legal_notice_accepted(((UserInfoRealmProxyInterface) realmObject).realmGet$legal_notice_accepted());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$registration_completed(((UserInfoRealmProxyInterface) realmObject).realmGet$registration_completed());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$tutorial_completed(((UserInfoRealmProxyInterface) realmObject).realmGet$tutorial_completed());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$create_events_prereservation(((UserInfoRealmProxyInterface) realmObject).realmGet$create_events_prereservation());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$credit_card(((UserInfoRealmProxyInterface) realmObject).realmGet$credit_card());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$adapted_taxi(((UserInfoRealmProxyInterface) realmObject).realmGet$adapted_taxi());
        ((UserInfoRealmProxyInterface) unmanagedObject).realmSet$frequent_companies(((UserInfoRealmProxyInterface) realmObject).realmGet$frequent_companies());
        // The copy shares no state with the Realm, so later changes to either are not seen by the
        // other.
        return unmanagedObject;
    }

    /**
     * Writes every field except the key from newObject onto the managed realmObject through its
     * setters; the key is left alone because both already share it.
     */
    static UserInfo update(Realm realm, UserInfo realmObject, UserInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((UserInfoRealmProxyInterface) realmObject).realmSet$name(((UserInfoRealmProxyInterface) newObject).realmGet$name());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$telephone(((UserInfoRealmProxyInterface) newObject).realmGet$telephone());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$mail(((UserInfoRealmProxyInterface) newObject).realmGet$mail());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$prefix(((UserInfoRealmProxyInterface) newObject).realmGet$prefix());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$country(((UserInfoRealmProxyInterface) newObject).realmGet$country());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$countryName(((UserInfoRealmProxyInterface) newObject).realmGet$countryName());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$pin(((UserInfoRealmProxyInterface) newObject).realmGet$pin());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$lastCompanyConfigurationIdSelected(((UserInfoRealmProxyInterface) newObject).realmGet$lastCompanyConfigurationIdSelected());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$legal_notice_accepted(((UserInfoRealmProxyInterface) newObject).realmGet$legal_notice_accepted());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$registration_completed(((UserInfoRealmProxyInterface) newObject).realmGet$registration_completed());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$tutorial_completed(((UserInfoRealmProxyInterface) newObject).realmGet$tutorial_completed());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$create_events_prereservation(((UserInfoRealmProxyInterface) newObject).realmGet$create_events_prereservation());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$credit_card(((UserInfoRealmProxyInterface) newObject).realmGet$credit_card());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$adapted_taxi(((UserInfoRealmProxyInterface) newObject).realmGet$adapted_taxi());
        ((UserInfoRealmProxyInterface) realmObject).realmSet$frequent_companies(((UserInfoRealmProxyInterface) newObject).realmGet$frequent_companies());
        // Returns the same managed object that was passed in, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Checked first because every getter below would otherwise fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like UserInfo = [{userInfoId:a1},{name:null},...,{frequent_companies:3}],
        // with fields in schema order and no trailing comma.
        StringBuilder stringBuilder = new StringBuilder("UserInfo = [");
        stringBuilder.append("{userInfoId:");
        // Null strings appear as the text null; each getter is called twice, once for the test and
        // once for the value.
        stringBuilder.append(realmGet$userInfoId() != null ? realmGet$userInfoId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{telephone:");
        stringBuilder.append(realmGet$telephone() != null ? realmGet$telephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mail:");
        stringBuilder.append(realmGet$mail() != null ? realmGet$mail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prefix:");
        stringBuilder.append(realmGet$prefix() != null ? realmGet$prefix() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryName:");
        stringBuilder.append(realmGet$countryName() != null ? realmGet$countryName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pin:");
        stringBuilder.append(realmGet$pin() != null ? realmGet$pin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCompanyConfigurationIdSelected:");
        stringBuilder.append(realmGet$lastCompanyConfigurationIdSelected() != null ? realmGet$lastCompanyConfigurationIdSelected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{legal_notice_accepted:");
        // Primitive values are appended directly, so booleans print as true or false and ints as
        // decimal numbers.
        stringBuilder.append(realmGet$legal_notice_accepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registration_completed:");
        stringBuilder.append(realmGet$registration_completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tutorial_completed:");
        stringBuilder.append(realmGet$tutorial_completed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{create_events_prereservation:");
        stringBuilder.append(realmGet$create_events_prereservation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credit_card:");
        stringBuilder.append(realmGet$credit_card());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adapted_taxi:");
        stringBuilder.append(realmGet$adapted_taxi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{frequent_companies:");
        stringBuilder.append(realmGet$frequent_companies());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits: index 5 contributes 5, while index 4294967299
        // (2^32 + 3) becomes (2^32 + 3) ^ 1 = 2^32 + 2, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged UserInfo never equals a proxy even with
        // identical values.
        if (o == null || getClass() != o.getClass()) return false;

        UserInfoRealmProxy aUserInfo = (UserInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUserInfo.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserInfo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index decides the final match once the path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aUserInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
