/*
 * Backs the HistoryResult model with the native table class_HistoryResult. This subclass overrides
 * each realmGet$/realmSet$ accessor to read or write one row, and its static helpers define the
 * schema, check an existing table against it, and move objects into and out of a Realm. The nested
 * column-info class resolves the 19 field names to column indices once per table, and
 * realm$injectObjectContext binds each proxy to a Realm, a row and that column info. Writes arrive
 * through the JSON readers, copyOrUpdate, copy, update, insert and insertOrUpdate, and
 * createDetachedCopy turns a row back into an unmanaged HistoryResult. history_id is the primary
 * key that every write path searches first.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cybevel.taxiclick.model.HistoryResult;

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
 * Every overridden accessor dereferences columnInfo and proxyState, so an instance can be used
 * only after realm$injectObjectContext has filled both from the object context. The static helpers
 * below reach fields through HistoryResultRealmProxyInterface casts, and they apply those casts to
 * managed proxies and to plain HistoryResult objects alike.
 */
@SuppressWarnings("all")
public class HistoryResultRealmProxy extends HistoryResult
        implements HistoryResultRealmProxyInterface, RealmObjectProxy {

    /**
     * Caches, per table, the position of each of the 19 columns so that accessors never search by
     * name at call time. The positions come from the table that was actually opened, so
     * validateTable builds one instance after checking the column count. clone gives an
     * independent copy of the index fields, and copyColumnInfoFrom later overwrites them in place
     * from another instance.
     */
    static final class HistoryResultColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * One index per persisted field. All are public so the proxy reads them directly on every
         * access. An index that no longer matches the table makes the matching accessor read or
         * write a different column.
         */
        public long history_idIndex;
        public long street_idIndex;
        public long street_cart_idIndex;
        public long nameIndex;
        public long street_nameIndex;
        public long building_numIndex;
        public long storeyIndex;
        public long city_idIndex;
        public long city_nameIndex;
        public long town_idIndex;
        public long town_nameIndex;
        public long country_codeIndex;
        public long country_nameIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long history_dateIndex;
        public long cityIndex;
        public long numFirstIndex;
        public long comaIndex;

        /**
         * Resolves each field name against the table through getValidColumnIndex, passing the path
         * and the class name HistoryResult along, and records every name/index pair in indicesMap
         * so an index can also be found by name. If a lookup throws, construction stops before
         * setIndicesMap runs. The map's initial capacity of 19 matches the field count.
         */
        HistoryResultColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(19);
            this.history_idIndex = getValidColumnIndex(path, table, "HistoryResult", "history_id");
            indicesMap.put("history_id", this.history_idIndex);

            this.street_idIndex = getValidColumnIndex(path, table, "HistoryResult", "street_id");
            indicesMap.put("street_id", this.street_idIndex);

            this.street_cart_idIndex = getValidColumnIndex(path, table, "HistoryResult", "street_cart_id");
            indicesMap.put("street_cart_id", this.street_cart_idIndex);

            this.nameIndex = getValidColumnIndex(path, table, "HistoryResult", "name");
            indicesMap.put("name", this.nameIndex);

            this.street_nameIndex = getValidColumnIndex(path, table, "HistoryResult", "street_name");
            indicesMap.put("street_name", this.street_nameIndex);

            this.building_numIndex = getValidColumnIndex(path, table, "HistoryResult", "building_num");
            indicesMap.put("building_num", this.building_numIndex);

            this.storeyIndex = getValidColumnIndex(path, table, "HistoryResult", "storey");
            indicesMap.put("storey", this.storeyIndex);

            this.city_idIndex = getValidColumnIndex(path, table, "HistoryResult", "city_id");
            indicesMap.put("city_id", this.city_idIndex);

            this.city_nameIndex = getValidColumnIndex(path, table, "HistoryResult", "city_name");
            indicesMap.put("city_name", this.city_nameIndex);

            this.town_idIndex = getValidColumnIndex(path, table, "HistoryResult", "town_id");
            indicesMap.put("town_id", this.town_idIndex);

            this.town_nameIndex = getValidColumnIndex(path, table, "HistoryResult", "town_name");
            indicesMap.put("town_name", this.town_nameIndex);

            this.country_codeIndex = getValidColumnIndex(path, table, "HistoryResult", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);

            this.country_nameIndex = getValidColumnIndex(path, table, "HistoryResult", "country_name");
            indicesMap.put("country_name", this.country_nameIndex);

            this.latitudeIndex = getValidColumnIndex(path, table, "HistoryResult", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);

            this.longitudeIndex = getValidColumnIndex(path, table, "HistoryResult", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);

            this.history_dateIndex = getValidColumnIndex(path, table, "HistoryResult", "history_date");
            indicesMap.put("history_date", this.history_dateIndex);

            this.cityIndex = getValidColumnIndex(path, table, "HistoryResult", "city");
            indicesMap.put("city", this.cityIndex);

            this.numFirstIndex = getValidColumnIndex(path, table, "HistoryResult", "numFirst");
            indicesMap.put("numFirst", this.numFirstIndex);

            this.comaIndex = getValidColumnIndex(path, table, "HistoryResult", "coma");
            indicesMap.put("coma", this.comaIndex);

            // Handed over only after all 19 puts, so the stored map is never partial. A new field
            // needs both its assignment and its put above, or name lookups will miss it.
            setIndicesMap(indicesMap);
        }

        /**
         * Copies all 19 indices and the name map from other into this instance in place, so any
         * code holding this object sees the new positions without swapping references. other must
         * be a HistoryResultColumnInfo: any other ColumnInfo fails the cast with
         * ClassCastException before any field changes.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final HistoryResultColumnInfo otherInfo = (HistoryResultColumnInfo) other;
            this.history_idIndex = otherInfo.history_idIndex;
            this.street_idIndex = otherInfo.street_idIndex;
            this.street_cart_idIndex = otherInfo.street_cart_idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.street_nameIndex = otherInfo.street_nameIndex;
            this.building_numIndex = otherInfo.building_numIndex;
            this.storeyIndex = otherInfo.storeyIndex;
            this.city_idIndex = otherInfo.city_idIndex;
            this.city_nameIndex = otherInfo.city_nameIndex;
            this.town_idIndex = otherInfo.town_idIndex;
            this.town_nameIndex = otherInfo.town_nameIndex;
            this.country_codeIndex = otherInfo.country_codeIndex;
            this.country_nameIndex = otherInfo.country_nameIndex;
            this.latitudeIndex = otherInfo.latitudeIndex;
            this.longitudeIndex = otherInfo.longitudeIndex;
            this.history_dateIndex = otherInfo.history_dateIndex;
            this.cityIndex = otherInfo.cityIndex;
            this.numFirstIndex = otherInfo.numFirstIndex;
            this.comaIndex = otherInfo.comaIndex;

            // Taken last so that name-based lookups agree with the indices copied above. A field
            // left out of the assignments would keep its old index while the map reported the new
            // one.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        /**
         * super.clone copies the primitive index fields by value, so changing the clone's indices
         * leaves this instance unchanged. The cast narrows the return type for callers.
         */
        @Override
        public final HistoryResultColumnInfo clone() {
            return (HistoryResultColumnInfo) super.clone();
        }

    }

    /**
     * Assigned once by realm$injectObjectContext from the context's column info. The cast there
     * requires that column info to be a HistoryResultColumnInfo.
     */
    private HistoryResultColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, and that method uses the null to recognise a
     * first call. Afterwards it holds the Realm, the row and the construction flags that every
     * accessor consults.
     */
    private ProxyState<HistoryResult> proxyState;
    /**
     * Holds the same 19 names, in the same order, as the columns added in createRealmObjectSchema.
     * It is wrapped unmodifiable, so a caller of getFieldNames that tries to add or remove entries
     * gets UnsupportedOperationException instead of changing the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("history_id");
        fieldNames.add("street_id");
        fieldNames.add("street_cart_id");
        fieldNames.add("name");
        fieldNames.add("street_name");
        fieldNames.add("building_num");
        fieldNames.add("storey");
        fieldNames.add("city_id");
        fieldNames.add("city_name");
        fieldNames.add("town_id");
        fieldNames.add("town_name");
        fieldNames.add("country_code");
        fieldNames.add("country_name");
        fieldNames.add("latitude");
        fieldNames.add("longitude");
        fieldNames.add("history_date");
        fieldNames.add("city");
        fieldNames.add("numFirst");
        fieldNames.add("coma");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Ends the construction phase, during which setters write values straight to the table or drop
     * them. proxyState is dereferenced here and only realm$injectObjectContext assigns it, so that
     * method must already have run on this instance before this body executes. The helpers below
     * create proxies only while an object context is set.
     */
    HistoryResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info, default-value flag and excluded fields held
     * in BaseRealm.objectContext. Callers such as createOrUpdateUsingJsonObject and copyOrUpdate
     * fill that context, construct the proxy, and clear the context in a finally block, so the
     * binding must happen during construction. The early return means a second call keeps the
     * first binding unchanged.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context's column info is cast to HistoryResultColumnInfo, so the context must be set
        // with this class's column info. The callers below do that through
        // realm.schema.getColumnInfo(HistoryResult.class).
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HistoryResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HistoryResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the primary key of the bound row. The result may be null because the key column is
     * nullable, which validateTable insists on. checkIfValid runs before the read, as it does in
     * every accessor here, so use after the Realm becomes invalid fails in that check rather than
     * in the row read.
     */
    @SuppressWarnings("cast")
    public String realmGet$history_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.history_idIndex);
    }

    /**
     * Accepts no value at all, because a row's key is fixed when the row is created.
     * createObjectInternal and addEmptyRowWithPrimaryKey below both take the key as an argument,
     * so no write path needs this setter to store it.
     */
    public void realmSet$history_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked before the throw, so on an invalid Realm the caller sees that
        // failure rather than the key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they have been set.
        throw new RealmException("Primary key field 'history_id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null. street_id is a nullable string column in the
     * schema, so callers must handle null as well as the empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$street_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_idIndex);
    }

    /**
     * Two write paths. While the proxy is under construction, the value is written through the
     * table by row index with a trailing true flag, or dropped when the context did not accept
     * default values. After construction it is a normal managed write that follows checkIfValid.
     * Null becomes setNull on both paths, so setString is only ever given non-null values.
     */
    public void realmSet$street_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context rejects default values, the assignment is dropped and the row keeps
            // its stored street_id. For instance, with S1 stored, a construction-time call with
            // null leaves S1 in place.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path goes through the row's Table with row.getIndex() and the extra
            // true argument, instead of the Row setters used on the managed path below.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.street_idIndex, row.getIndex(), value, true);
            }
            // Returning here stops the managed path below from writing the same value a second
            // time.
            return;
        }
        // Outside construction, every write first confirms the Realm is still usable, as the
        // getter does.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_idIndex, value);
    }

    /**
     * street_cart_id is nullable like street_id. A stored null reads back as null, which is
     * distinct from the empty string.
     */
    @SuppressWarnings("cast")
    public String realmGet$street_cart_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_cart_idIndex);
    }

    /**
     * Uses the same two-phase write as realmSet$street_id. Example: setting "" stores an empty
     * string and realmGet$street_cart_id then returns "", while setting null stores null and the
     * getter returns null.
     */
    public void realmSet$street_cart_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_cart_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.street_cart_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_cart_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_cart_idIndex, value);
    }

    /**
     * Reads the name column through the index cached in columnInfo, so no lookup by name happens
     * at call time.
     */
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * isUnderConstruction is tested before checkIfValid, so construction-time writes of name never
     * run the validity check. Only writes after setConstructionFinished do.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * Like the other string getters, this returns the stored text unchanged, or null when the
     * column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$street_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_nameIndex);
    }

    /**
     * Null and non-null values take separate calls on each path. The explicit return after setNull
     * keeps setString from ever running with a null value.
     */
    public void realmSet$street_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.street_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_nameIndex, value);
    }

    /**
     * The column is a string, so a value such as 12A reads back unchanged. No numeric conversion
     * takes place here.
     */
    @SuppressWarnings("cast")
    public String realmGet$building_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.building_numIndex);
    }

    /**
     * Follows the same rules as the other nullable strings. The write is dropped during
     * construction unless default values are accepted, and null clears the column on either path.
     */
    public void realmSet$building_num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.building_numIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.building_numIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.building_numIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.building_numIndex, value);
    }

    /**
     * storey is kept as text, and an unset column reads back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$storey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeyIndex);
    }

    /**
     * Setting null on a managed object clears the storey column through setNull. It does not write
     * an empty string.
     */
    public void realmSet$storey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeyIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.storeyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeyIndex, value);
    }

    /**
     * city_id is a plain nullable string with no key or index role in the schema, so its value
     * plays no part in the history_id lookups.
     */
    @SuppressWarnings("cast")
    public String realmGet$city_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_idIndex);
    }

    /**
     * Writes only this one column of the bound row. The row found by history_id is not searched or
     * changed in any other way.
     */
    public void realmSet$city_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.city_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.city_idIndex, value);
    }

    /**
     * Reads city_name by its cached index. The value is independent of city_id, since nothing here
     * keeps the two in step.
     */
    @SuppressWarnings("cast")
    public String realmGet$city_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_nameIndex);
    }

    /**
     * Same construction and managed write rules as the other string fields. Null clears the
     * column.
     */
    public void realmSet$city_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.city_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.city_nameIndex, value);
    }

    /**
     * Returns town_id as stored, or null when nothing was written to that column.
     */
    @SuppressWarnings("cast")
    public String realmGet$town_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_idIndex);
    }

    /**
     * A construction-time call writes to the table only when the context accepts default values.
     * Otherwise the stored town_id stays as it is.
     */
    public void realmSet$town_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.town_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.town_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.town_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.town_idIndex, value);
    }

    /**
     * Returns the stored town_name, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$town_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_nameIndex);
    }

    /**
     * Same two-path write. The managed path requires a valid Realm before setString or setNull
     * runs.
     */
    public void realmSet$town_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.town_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.town_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.town_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.town_nameIndex, value);
    }

    /**
     * Returns country_code exactly as stored. No normalisation of case or length happens on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$country_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_codeIndex);
    }

    /**
     * No length or format check is made, so any string, including an empty one, is stored as
     * given, and null clears the column.
     */
    public void realmSet$country_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country_codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.country_codeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country_codeIndex, value);
    }

    /**
     * Returns the stored country_name, or null.
     */
    @SuppressWarnings("cast")
    public String realmGet$country_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_nameIndex);
    }

    /**
     * Same two-path write as the other strings. The construction path needs
     * getAcceptDefaultValue$realm to be true before anything reaches the row.
     */
    public void realmSet$country_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country_nameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.country_nameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country_nameIndex, value);
    }

    /**
     * latitude is a required double column, so there is no null branch, and the value is always a
     * number.
     */
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Primitive fields make a single write per path because null cannot occur. During construction
     * the value is still written only when default values are accepted, so a dropped 0.0 leaves
     * the stored latitude untouched.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, (double) value);
    }

    /**
     * Reads longitude from its own column. It is written and read independently of latitude.
     */
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Follows the same rules as realmSet$latitude. Setting one coordinate never changes the other.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, (double) value);
    }

    /**
     * Stored in an INTEGER column and returned as a 64-bit long, so any long value round-trips
     * exactly.
     */
    public long realmGet$history_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.history_dateIndex);
    }

    /**
     * No range check is made: any long, negative values included, is written as given.
     */
    public void realmSet$history_date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.history_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.history_dateIndex, (long) value);
    }

    /**
     * Reads a BOOLEAN column that validateTable requires to be non-nullable, so the result is
     * always true or false.
     */
    public boolean realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cityIndex);
    }

    /**
     * A single setBoolean per path. During construction it applies only when the context accepts
     * default values.
     */
    public void realmSet$city(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cityIndex, (boolean) value);
    }

    /**
     * Another required BOOLEAN column, read by its cached index.
     */
    public boolean realmGet$numFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.numFirstIndex);
    }

    /**
     * Same rules as realmSet$city, with its own column index.
     */
    public void realmSet$numFirst(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.numFirstIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.numFirstIndex, (boolean) value);
    }

    /**
     * The last of the three non-nullable BOOLEAN columns.
     */
    public boolean realmGet$coma() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comaIndex);
    }

    /**
     * Same construction and managed write pattern as the other boolean setters.
     */
    public void realmSet$coma(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.comaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.comaIndex, (boolean) value);
    }

    /**
     * Returns the schema entry for HistoryResult, creating it with the 19 fields below only when
     * it is missing. Calling this twice therefore never adds fields twice.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // When the schema already contains HistoryResult, nothing below is added and the stored
        // definition is returned as it is, even if it differs from this list.
        if (!realmSchema.contains("HistoryResult")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("HistoryResult");
            // history_id alone passes true for the first two flags and false for the last. That
            // lines up with validateTable's demands that it be the primary key, carry a search
            // index and be nullable.
            realmObjectSchema.add("history_id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("street_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_cart_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("building_num", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("storey", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("city_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("city_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("town_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("town_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country_code", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country_name", RealmFieldType.STRING, false, false, false);
            // The primitive fields pass true only in the last position, and the string fields pass
            // false there. This is the same split validateTable enforces as non-nullable versus
            // nullable columns.
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("history_date", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("city", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("numFirst", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("coma", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("HistoryResult");
    }

    /**
     * Checks an existing table against the 19 fields and returns the resolved column info. On the
     * first mismatch it throws RealmMigrationNeededException carrying the file path. The order is:
     * table presence, column count, a name-to-type map, column indices, the primary key, and then
     * per field presence, type and nullability, plus a search index for history_id.
     */
    public static HistoryResultColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table name must match the value of getTableName. Without the table nothing else can
        // be checked, so this comes first.
        if (!sharedRealm.hasTable("class_HistoryResult")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'HistoryResult' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_HistoryResult");
        final long columnCount = table.getColumnCount();
        // Example: a table with 18 columns throws the "less than expected" error. A table with 20
        // throws the "more" error unless allowExtraColumns is true, in which case it only logs and
        // goes on to check the 19 named fields.
        long expectedColumnCount = 19;
        if (columnCount != expectedColumnCount) {
            if (columnCount < expectedColumnCount) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
            if (allowExtraColumns) {
                // columnCount is passed as an argument for the %1$d placeholder, while
                // expectedColumnCount is concatenated into the message directly.
                RealmLog.debug("Field count is more than expected - expected " + expectedColumnCount + " but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected " + expectedColumnCount + " but was " + columnCount);
            }
        }
        // Types are keyed by column name, so the checks below find each field regardless of its
        // position, and any extra columns allowed above are ignored.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column indices are resolved before the per-field checks, because the primary-key and
        // nullability checks below read them from columnInfo.
        final HistoryResultColumnInfo columnInfo = new HistoryResultColumnInfo(sharedRealm.getPath(), table);

        // The table must have a primary key, and it must sit on history_id's column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'history_id' in existing Realm file. @PrimaryKey was added.");
        } else {
            // getPrimaryKey returns a column index, which is compared with the index just resolved
            // for history_id. A table keyed on another column fails with both column names in the
            // message.
            if (table.getPrimaryKey() != columnInfo.history_idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field history_id");
            }
        }

        // history_id is checked for presence, STRING type, nullability and a search index. Passing
        // all four means the column can serve the findFirstString and findFirstNull key lookups
        // used by the write paths.
        if (!columnTypes.containsKey("history_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'history_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("history_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'history_id' in existing Realm file.");
        }
        // The key column must accept null, since the write paths below search with findFirstNull
        // when an object's history_id is null.
        if (!table.isColumnNullable(columnInfo.history_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'history_id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The search index is checked through a fresh lookup of the column by name, not through
        // columnInfo.
        if (!table.hasSearchIndex(table.getColumnIndex("history_id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'history_id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each string field gets the same three checks: it must be present, of STRING type, and
        // nullable, since its setters store null through setNull.
        if (!columnTypes.containsKey("street_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_id' is required. Either set @Required to field 'street_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("street_cart_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_cart_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_cart_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_cart_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_cart_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_cart_id' is required. Either set @Required to field 'street_cart_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("street_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_name' is required. Either set @Required to field 'street_name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("building_num")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'building_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("building_num") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'building_num' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.building_numIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'building_num' is required. Either set @Required to field 'building_num' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("storey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.storeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storey' is required. Either set @Required to field 'storey' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("city_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'city_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.city_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city_id' is required. Either set @Required to field 'city_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("city_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'city_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.city_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city_name' is required. Either set @Required to field 'city_name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("town_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'town_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("town_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'town_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.town_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'town_id' is required. Either set @Required to field 'town_id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("town_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'town_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("town_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'town_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.town_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'town_name' is required. Either set @Required to field 'town_name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("country_code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.country_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country_code' is required. Either set @Required to field 'country_code' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("country_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.country_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country_name' is required. Either set @Required to field 'country_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // Primitive fields are checked the other way round: their columns must not be nullable,
        // because the getters return double, long or boolean and have no way to report null.
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("history_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'history_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // history_date must be an INTEGER column, which is what getLong reads and setLong writes.
        if (columnTypes.get("history_date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'history_date' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.history_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'history_date' does support null values in the existing Realm file. Use corresponding boxed type for field 'history_date' or migrate using RealmObjectSchema.setNullable().");
        }

        // city, numFirst and coma must each be a non-nullable BOOLEAN column.
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'city' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city' does support null values in the existing Realm file. Use corresponding boxed type for field 'city' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numFirst")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numFirst' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numFirst") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'numFirst' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numFirstIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numFirst' does support null values in the existing Realm file. Use corresponding boxed type for field 'numFirst' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("coma")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coma' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coma") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'coma' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.comaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coma' does support null values in the existing Realm file. Use corresponding boxed type for field 'coma' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check has passed. The returned instance supplies the indices
        // used by every accessor.
        return columnInfo;
    }

    /**
     * Must stay equal to the name that validateTable passes to hasTable and getTable.
     */
    public static String getTableName() {
        return "class_HistoryResult";
    }

    /**
     * Returns the shared unmodifiable list, not a copy, so repeated calls see the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Applies a JSONObject to a managed HistoryResult and returns it. With update true it first
     * looks for a row with the same history_id and binds a proxy to it. Otherwise, or when no row
     * matches, it creates a row keyed by the JSON history_id. Only keys present in the JSON are
     * written, so on an existing row the absent keys keep their stored values.
     */
    @SuppressWarnings("cast")
    public static HistoryResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // No fields are excluded when a new object is created here.
        final List<String> excludeFields = Collections.emptyList();
        HistoryResultRealmProxy obj = null;
        // Example: with update true, the input {"history_id":"h1","latitude":1.5} and a stored row
        // h1, that row is reused and only latitude changes. With update false, a new row keyed h1
        // is requested instead.
        if (update) {
            Table table = realm.getTable(HistoryResult.class);
            final long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a JSON null and for an absent name, so either case searches
            // for the row whose key is null.
            if (json.isNull("history_id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("history_id"));
            }
            // NO_MATCH means no stored row has this key, so obj stays null and the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is filled just long enough to construct the proxy, whose injection
                // reads it. It is cleared in finally so that a failing constructor does not leave
                // it set for later objects.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HistoryResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.HistoryResultRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // This branch is also reached with update true when no row matched. An absent history_id
        // is rejected before any row is created, while a JSON null key creates a row with a null
        // key.
        if (obj == null) {
            if (json.has("history_id")) {
                if (json.isNull("history_id")) {
                    obj = (io.realm.HistoryResultRealmProxy) realm.createObjectInternal(HistoryResult.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.HistoryResultRealmProxy) realm.createObjectInternal(HistoryResult.class, json.getString("history_id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'history_id'.");
            }
        }
        // String fields work the same way throughout: an absent key leaves the column as it is, a
        // JSON null stores null, and any other value is written through getString.
        if (json.has("street_id")) {
            if (json.isNull("street_id")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_id(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_id((String) json.getString("street_id"));
            }
        }
        if (json.has("street_cart_id")) {
            if (json.isNull("street_cart_id")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_cart_id(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_cart_id((String) json.getString("street_cart_id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("street_name")) {
            if (json.isNull("street_name")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_name(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$street_name((String) json.getString("street_name"));
            }
        }
        if (json.has("building_num")) {
            if (json.isNull("building_num")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$building_num(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$building_num((String) json.getString("building_num"));
            }
        }
        if (json.has("storey")) {
            if (json.isNull("storey")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$storey(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$storey((String) json.getString("storey"));
            }
        }
        if (json.has("city_id")) {
            if (json.isNull("city_id")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$city_id(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$city_id((String) json.getString("city_id"));
            }
        }
        if (json.has("city_name")) {
            if (json.isNull("city_name")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$city_name(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$city_name((String) json.getString("city_name"));
            }
        }
        if (json.has("town_id")) {
            if (json.isNull("town_id")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$town_id(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$town_id((String) json.getString("town_id"));
            }
        }
        if (json.has("town_name")) {
            if (json.isNull("town_name")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$town_name(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$town_name((String) json.getString("town_name"));
            }
        }
        if (json.has("country_code")) {
            if (json.isNull("country_code")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$country_code(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$country_code((String) json.getString("country_code"));
            }
        }
        if (json.has("country_name")) {
            if (json.isNull("country_name")) {
                ((HistoryResultRealmProxyInterface) obj).realmSet$country_name(null);
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$country_name((String) json.getString("country_name"));
            }
        }
        // Primitive fields reject a JSON null with IllegalArgumentException. String fields handled
        // above are already set on obj when this throws.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        // history_date is read with getLong, so a value that getLong cannot convert to a number
        // throws JSONException.
        if (json.has("history_date")) {
            if (json.isNull("history_date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'history_date' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$history_date((long) json.getLong("history_date"));
            }
        }
        // Booleans come through getBoolean, which throws JSONException for values it cannot read
        // as a boolean.
        if (json.has("city")) {
            if (json.isNull("city")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$city((boolean) json.getBoolean("city"));
            }
        }
        if (json.has("numFirst")) {
            if (json.isNull("numFirst")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numFirst' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$numFirst((boolean) json.getBoolean("numFirst"));
            }
        }
        if (json.has("coma")) {
            if (json.isNull("coma")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coma' to null.");
            } else {
                ((HistoryResultRealmProxyInterface) obj).realmSet$coma((boolean) json.getBoolean("coma"));
            }
        }
        // Returns the managed proxy, either bound to the matched row or newly created.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static HistoryResult createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        HistoryResult obj = new HistoryResult();
        // Tracks whether the key appeared at all, because a JSON null key is accepted but an
        // absent one is not.
        boolean hasHistory_id = false;
        // The reader must be positioned at the start of an object. endObject below consumes the
        // matching closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("history_id")) {
                // A null token is consumed with skipValue before the setter runs, which keeps the
                // reader in step for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$history_id(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$history_id((String) reader.nextString());
                }
                // Set for both null and non-null keys, so {"history_id":null} passes the final
                // check.
                hasHistory_id = true;
            } else if (name.equals("street_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_id(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_id((String) reader.nextString());
                }
            } else if (name.equals("street_cart_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_cart_id(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_cart_id((String) reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("street_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_name(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$street_name((String) reader.nextString());
                }
            } else if (name.equals("building_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$building_num(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$building_num((String) reader.nextString());
                }
            } else if (name.equals("storey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$storey(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$storey((String) reader.nextString());
                }
            } else if (name.equals("city_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$city_id(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$city_id((String) reader.nextString());
                }
            } else if (name.equals("city_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$city_name(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$city_name((String) reader.nextString());
                }
            } else if (name.equals("town_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$town_id(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$town_id((String) reader.nextString());
                }
            } else if (name.equals("town_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$town_name(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$town_name((String) reader.nextString());
                }
            } else if (name.equals("country_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$country_code(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$country_code((String) reader.nextString());
                }
            } else if (name.equals("country_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HistoryResultRealmProxyInterface) obj).realmSet$country_name(null);
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$country_name((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                // For primitives, the null token is consumed and then parsing stops with
                // IllegalArgumentException. Nothing has reached the Realm yet, because obj is
                // still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("history_date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'history_date' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$history_date((long) reader.nextLong());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$city((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numFirst' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$numFirst((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coma")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coma' to null.");
                } else {
                    ((HistoryResultRealmProxyInterface) obj).realmSet$coma((boolean) reader.nextBoolean());
                }
            } else {
                // Values of unknown names are skipped, so an extra key does not derail the loop.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been read, so the key may appear anywhere in the JSON
        // object, first or last.
        if (!hasHistory_id) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'history_id'.");
        }
        // Only now does anything reach the Realm. An object that failed the checks above never
        // gets a row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed HistoryResult for object. That is the object itself if it already belongs
     * to a Realm at the same path, or a cached result if this call tree already handled it. It is
     * the matching row updated from object when update is true and the history_id exists.
     * Otherwise it is a new row made by copy.
     */
    public static HistoryResult copyOrUpdate(Realm realm, HistoryResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from a Realm on another thread is rejected before the same-path
        // shortcut below, so it fails even when both Realms open the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path is returned as it is, with no
        // copy and no field writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed objects made from them, so an object reached
        // twice in one call is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HistoryResult) cachedRealmObject;
        } else {
            HistoryResult realmObject = null;
            // canUpdate starts as update and is cleared when no row matches, which sends the
            // object to copy instead.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(HistoryResult.class);
                final long pkColumnIndex = table.getPrimaryKey();
                long rowIndex = Table.NO_MATCH;
                // A null history_id searches for the row whose key is null, matching how copy
                // creates such rows.
                if (((HistoryResultRealmProxyInterface) object).realmGet$history_id() == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, ((HistoryResultRealmProxyInterface) object).realmGet$history_id());
                }
                if (rowIndex != Table.NO_MATCH) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(HistoryResult.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.HistoryResultRealmProxy();
                        // The source is cached before update copies its fields, so any later
                        // lookup of the same object in this call returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // update copies fields onto the matched row. copy creates a new row and passes the
            // update flag through.
            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a row keyed by newObject's history_id and copies the other 18 fields onto its proxy
     * through the setters. If newObject was already copied in this call, the cached result is
     * returned instead.
     */
    public static HistoryResult copy(Realm realm, HistoryResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HistoryResult) cachedRealmObject;
        } else {
            // The key is supplied at creation because the key setter refuses changes afterwards.
            // No existing row with the same key is looked up here.
            HistoryResult realmObject = realm.createObjectInternal(HistoryResult.class, ((HistoryResultRealmProxyInterface) newObject).realmGet$history_id(), false, Collections.<String>emptyList());
            // Caching comes before the field copies, so the result is registered even if a later
            // getter or setter throws partway through. The key is left out of the copies below
            // because it was set at creation.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_id(((HistoryResultRealmProxyInterface) newObject).realmGet$street_id());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_cart_id(((HistoryResultRealmProxyInterface) newObject).realmGet$street_cart_id());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$name(((HistoryResultRealmProxyInterface) newObject).realmGet$name());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_name(((HistoryResultRealmProxyInterface) newObject).realmGet$street_name());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$building_num(((HistoryResultRealmProxyInterface) newObject).realmGet$building_num());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$storey(((HistoryResultRealmProxyInterface) newObject).realmGet$storey());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$city_id(((HistoryResultRealmProxyInterface) newObject).realmGet$city_id());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$city_name(((HistoryResultRealmProxyInterface) newObject).realmGet$city_name());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$town_id(((HistoryResultRealmProxyInterface) newObject).realmGet$town_id());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$town_name(((HistoryResultRealmProxyInterface) newObject).realmGet$town_name());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$country_code(((HistoryResultRealmProxyInterface) newObject).realmGet$country_code());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$country_name(((HistoryResultRealmProxyInterface) newObject).realmGet$country_name());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$latitude(((HistoryResultRealmProxyInterface) newObject).realmGet$latitude());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$longitude(((HistoryResultRealmProxyInterface) newObject).realmGet$longitude());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$history_date(((HistoryResultRealmProxyInterface) newObject).realmGet$history_date());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$city(((HistoryResultRealmProxyInterface) newObject).realmGet$city());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$numFirst(((HistoryResultRealmProxyInterface) newObject).realmGet$numFirst());
            ((HistoryResultRealmProxyInterface) realmObject).realmSet$coma(((HistoryResultRealmProxyInterface) newObject).realmGet$coma());
            return realmObject;
        }
    }

    /**
     * Writes object as a new row through direct native calls, bypassing proxies, and returns its
     * row index. A managed object of a Realm at the same path is not written again; its existing
     * row index is returned. An existing row with the same history_id reaches
     * throwDuplicatePrimaryKeyException instead of being overwritten.
     */
    public static long insert(Realm realm, HistoryResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HistoryResult.class);
        // The raw table pointer and the column info are fetched once and passed to the static
        // native setters below.
        long tableNativePtr = table.getNativeTablePointer();
        HistoryResultColumnInfo columnInfo = (HistoryResultColumnInfo) realm.schema.getColumnInfo(HistoryResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        String realmGet$history_id = ((HistoryResultRealmProxyInterface)object).realmGet$history_id();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$history_id == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$history_id);
        }
        // Example: inserting key h1 into a table with no h1 adds a row, while a second insert of
        // h1 reaches throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(realmGet$history_id, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$history_id);
        }
        // The row index is cached under the source object before its fields are written.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written, so the new row keeps whatever value
        // addEmptyRowWithPrimaryKey gave that column.
        String realmGet$street_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_id();
        if (realmGet$street_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
        }
        String realmGet$street_cart_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_cart_id();
        if (realmGet$street_cart_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
        }
        String realmGet$name = ((HistoryResultRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$street_name = ((HistoryResultRealmProxyInterface)object).realmGet$street_name();
        if (realmGet$street_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
        }
        String realmGet$building_num = ((HistoryResultRealmProxyInterface)object).realmGet$building_num();
        if (realmGet$building_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
        }
        String realmGet$storey = ((HistoryResultRealmProxyInterface)object).realmGet$storey();
        if (realmGet$storey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
        }
        String realmGet$city_id = ((HistoryResultRealmProxyInterface)object).realmGet$city_id();
        if (realmGet$city_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
        }
        String realmGet$city_name = ((HistoryResultRealmProxyInterface)object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
        }
        String realmGet$town_id = ((HistoryResultRealmProxyInterface)object).realmGet$town_id();
        if (realmGet$town_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
        }
        String realmGet$town_name = ((HistoryResultRealmProxyInterface)object).realmGet$town_name();
        if (realmGet$town_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
        }
        String realmGet$country_code = ((HistoryResultRealmProxyInterface)object).realmGet$country_code();
        if (realmGet$country_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
        }
        String realmGet$country_name = ((HistoryResultRealmProxyInterface)object).realmGet$country_name();
        if (realmGet$country_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
        }
        // Primitives have no null case and are always written, with the same false flag as every
        // other native write in this method.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$history_date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$city(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$numFirst(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$coma(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. It looks up the table, pointer, column info and key column once, then
     * writes each object not yet in cache. The same instance appearing twice is written once,
     * while two different instances with one key trigger the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoryResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoryResultColumnInfo columnInfo = (HistoryResultColumnInfo) realm.schema.getColumnInfo(HistoryResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        HistoryResult object = null;
        while (objects.hasNext()) {
            object = (HistoryResult) objects.next();
            // Objects already in cache are skipped entirely, whether they came from this batch or
            // from an earlier call sharing the map.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object is only recorded with its existing row index, and
                    // continue skips the write.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String realmGet$history_id = ((HistoryResultRealmProxyInterface)object).realmGet$history_id();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$history_id == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$history_id);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(realmGet$history_id, false);
                } else {
                    // Unlike insertOrUpdate, a key that is already present is an error here,
                    // whichever object stored it.
                    Table.throwDuplicatePrimaryKeyException(realmGet$history_id);
                }
                cache.put(object, rowIndex);
                String realmGet$street_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_id();
                if (realmGet$street_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
                }
                String realmGet$street_cart_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_cart_id();
                if (realmGet$street_cart_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
                }
                String realmGet$name = ((HistoryResultRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$street_name = ((HistoryResultRealmProxyInterface)object).realmGet$street_name();
                if (realmGet$street_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
                }
                String realmGet$building_num = ((HistoryResultRealmProxyInterface)object).realmGet$building_num();
                if (realmGet$building_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
                }
                String realmGet$storey = ((HistoryResultRealmProxyInterface)object).realmGet$storey();
                if (realmGet$storey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
                }
                String realmGet$city_id = ((HistoryResultRealmProxyInterface)object).realmGet$city_id();
                if (realmGet$city_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
                }
                String realmGet$city_name = ((HistoryResultRealmProxyInterface)object).realmGet$city_name();
                if (realmGet$city_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
                }
                String realmGet$town_id = ((HistoryResultRealmProxyInterface)object).realmGet$town_id();
                if (realmGet$town_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
                }
                String realmGet$town_name = ((HistoryResultRealmProxyInterface)object).realmGet$town_name();
                if (realmGet$town_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
                }
                String realmGet$country_code = ((HistoryResultRealmProxyInterface)object).realmGet$country_code();
                if (realmGet$country_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
                }
                String realmGet$country_name = ((HistoryResultRealmProxyInterface)object).realmGet$country_name();
                if (realmGet$country_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$longitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$history_date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$city(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$numFirst(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$coma(), false);
            }
        }
    }

    /**
     * Works like insert, but a row with the same history_id is reused and overwritten instead of
     * raising an error, and every field is written, null strings included.
     */
    public static long insertOrUpdate(Realm realm, HistoryResult object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(HistoryResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoryResultColumnInfo columnInfo = (HistoryResultColumnInfo) realm.schema.getColumnInfo(HistoryResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        String realmGet$history_id = ((HistoryResultRealmProxyInterface)object).realmGet$history_id();
        long rowIndex = Table.NO_MATCH;
        if (realmGet$history_id == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$history_id);
        }
        // Only a missing key adds a row. Otherwise rowIndex already points at the stored row, and
        // the writes below replace its values.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(realmGet$history_id, false);
        }
        cache.put(object, rowIndex);
        String realmGet$street_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_id();
        if (realmGet$street_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
        } else {
            // Null is written explicitly here, unlike in insert. Updating a row whose street_id
            // was S1 with an object whose street_id is null therefore leaves the column null
            // rather than S1.
            Table.nativeSetNull(tableNativePtr, columnInfo.street_idIndex, rowIndex, false);
        }
        String realmGet$street_cart_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_cart_id();
        if (realmGet$street_cart_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, false);
        }
        String realmGet$name = ((HistoryResultRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$street_name = ((HistoryResultRealmProxyInterface)object).realmGet$street_name();
        if (realmGet$street_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_nameIndex, rowIndex, false);
        }
        String realmGet$building_num = ((HistoryResultRealmProxyInterface)object).realmGet$building_num();
        if (realmGet$building_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.building_numIndex, rowIndex, false);
        }
        String realmGet$storey = ((HistoryResultRealmProxyInterface)object).realmGet$storey();
        if (realmGet$storey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeyIndex, rowIndex, false);
        }
        String realmGet$city_id = ((HistoryResultRealmProxyInterface)object).realmGet$city_id();
        if (realmGet$city_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_idIndex, rowIndex, false);
        }
        String realmGet$city_name = ((HistoryResultRealmProxyInterface)object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, rowIndex, false);
        }
        String realmGet$town_id = ((HistoryResultRealmProxyInterface)object).realmGet$town_id();
        if (realmGet$town_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_idIndex, rowIndex, false);
        }
        String realmGet$town_name = ((HistoryResultRealmProxyInterface)object).realmGet$town_name();
        if (realmGet$town_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_nameIndex, rowIndex, false);
        }
        String realmGet$country_code = ((HistoryResultRealmProxyInterface)object).realmGet$country_code();
        if (realmGet$country_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_codeIndex, rowIndex, false);
        }
        String realmGet$country_name = ((HistoryResultRealmProxyInterface)object).realmGet$country_name();
        if (realmGet$country_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_nameIndex, rowIndex, false);
        }
        // Primitive values always overwrite the stored ones; this method has no way to leave them
        // unchanged.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$longitude(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$history_date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$city(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$numFirst(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$coma(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup. Objects already in cache are
     * skipped. Two distinct instances with the same key both write the same row, and the later
     * one's values remain.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HistoryResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        HistoryResultColumnInfo columnInfo = (HistoryResultColumnInfo) realm.schema.getColumnInfo(HistoryResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        HistoryResult object = null;
        while (objects.hasNext()) {
            object = (HistoryResult) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String realmGet$history_id = ((HistoryResultRealmProxyInterface)object).realmGet$history_id();
                long rowIndex = Table.NO_MATCH;
                if (realmGet$history_id == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, realmGet$history_id);
                }
                // Keys already stored keep their row, and no duplicate check is made.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(realmGet$history_id, false);
                }
                cache.put(object, rowIndex);
                String realmGet$street_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_id();
                if (realmGet$street_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
                } else {
                    // Null clears the column on reused rows, so strings from an earlier write do
                    // not survive.
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_idIndex, rowIndex, false);
                }
                String realmGet$street_cart_id = ((HistoryResultRealmProxyInterface)object).realmGet$street_cart_id();
                if (realmGet$street_cart_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, false);
                }
                String realmGet$name = ((HistoryResultRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$street_name = ((HistoryResultRealmProxyInterface)object).realmGet$street_name();
                if (realmGet$street_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_nameIndex, rowIndex, false);
                }
                String realmGet$building_num = ((HistoryResultRealmProxyInterface)object).realmGet$building_num();
                if (realmGet$building_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.building_numIndex, rowIndex, false);
                }
                String realmGet$storey = ((HistoryResultRealmProxyInterface)object).realmGet$storey();
                if (realmGet$storey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeyIndex, rowIndex, false);
                }
                String realmGet$city_id = ((HistoryResultRealmProxyInterface)object).realmGet$city_id();
                if (realmGet$city_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.city_idIndex, rowIndex, false);
                }
                String realmGet$city_name = ((HistoryResultRealmProxyInterface)object).realmGet$city_name();
                if (realmGet$city_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, rowIndex, false);
                }
                String realmGet$town_id = ((HistoryResultRealmProxyInterface)object).realmGet$town_id();
                if (realmGet$town_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.town_idIndex, rowIndex, false);
                }
                String realmGet$town_name = ((HistoryResultRealmProxyInterface)object).realmGet$town_name();
                if (realmGet$town_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.town_nameIndex, rowIndex, false);
                }
                String realmGet$country_code = ((HistoryResultRealmProxyInterface)object).realmGet$country_code();
                if (realmGet$country_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.country_codeIndex, rowIndex, false);
                }
                String realmGet$country_name = ((HistoryResultRealmProxyInterface)object).realmGet$country_name();
                if (realmGet$country_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.country_nameIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$longitude(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$history_date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$city(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$numFirst(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((HistoryResultRealmProxyInterface)object).realmGet$coma(), false);
            }
        }
    }

    /**
     * Builds an unmanaged HistoryResult holding realmObject's 19 field values. currentDepth and
     * maxDepth bound the copy: past maxDepth, or for a null input, the result is null. cache is
     * keyed by source object and records each copy with the smallest depth it was made at.
     */
    public static HistoryResult createDetachedCopy(HistoryResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, currentDepth 0 copies the object, while currentDepth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HistoryResult standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 and requested at depth 3 is returned as it
                // is, with no refill.
                return (HistoryResult) cachedObject.object;
            }
            // When requested at a smaller depth than before, such as depth 1 after minDepth 2, the
            // same copy is reused, its minDepth is lowered and its fields are filled again below.
            standaloneObject = (HistoryResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            standaloneObject = new HistoryResult();
            // Registered before the fields are copied, with currentDepth as its minDepth.
            // history_id is copied along with the other fields below, unlike in copy and update,
            // which leave the key out.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$history_id(((HistoryResultRealmProxyInterface)realmObject).realmGet$history_id());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$street_id(((HistoryResultRealmProxyInterface)realmObject).realmGet$street_id());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$street_cart_id(((HistoryResultRealmProxyInterface)realmObject).realmGet$street_cart_id());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$name(((HistoryResultRealmProxyInterface)realmObject).realmGet$name());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$street_name(((HistoryResultRealmProxyInterface)realmObject).realmGet$street_name());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$building_num(((HistoryResultRealmProxyInterface)realmObject).realmGet$building_num());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$storey(((HistoryResultRealmProxyInterface)realmObject).realmGet$storey());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$city_id(((HistoryResultRealmProxyInterface)realmObject).realmGet$city_id());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$city_name(((HistoryResultRealmProxyInterface)realmObject).realmGet$city_name());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$town_id(((HistoryResultRealmProxyInterface)realmObject).realmGet$town_id());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$town_name(((HistoryResultRealmProxyInterface)realmObject).realmGet$town_name());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$country_code(((HistoryResultRealmProxyInterface)realmObject).realmGet$country_code());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$country_name(((HistoryResultRealmProxyInterface)realmObject).realmGet$country_name());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$latitude(((HistoryResultRealmProxyInterface)realmObject).realmGet$latitude());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$longitude(((HistoryResultRealmProxyInterface)realmObject).realmGet$longitude());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$history_date(((HistoryResultRealmProxyInterface)realmObject).realmGet$history_date());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$city(((HistoryResultRealmProxyInterface)realmObject).realmGet$city());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$numFirst(((HistoryResultRealmProxyInterface)realmObject).realmGet$numFirst());
        ((HistoryResultRealmProxyInterface)standaloneObject).realmSet$coma(((HistoryResultRealmProxyInterface)realmObject).realmGet$coma());
        return standaloneObject;
    }

    /**
     * Overwrites the 18 non-key fields of the managed realmObject with newObject's values through
     * the setters, then returns realmObject. history_id is left alone, since the row was matched
     * by it and its setter throws on a managed object. Null strings in newObject clear the stored
     * ones.
     */
    static HistoryResult update(Realm realm, HistoryResult realmObject, HistoryResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_id(((HistoryResultRealmProxyInterface) newObject).realmGet$street_id());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_cart_id(((HistoryResultRealmProxyInterface) newObject).realmGet$street_cart_id());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$name(((HistoryResultRealmProxyInterface) newObject).realmGet$name());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$street_name(((HistoryResultRealmProxyInterface) newObject).realmGet$street_name());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$building_num(((HistoryResultRealmProxyInterface) newObject).realmGet$building_num());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$storey(((HistoryResultRealmProxyInterface) newObject).realmGet$storey());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$city_id(((HistoryResultRealmProxyInterface) newObject).realmGet$city_id());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$city_name(((HistoryResultRealmProxyInterface) newObject).realmGet$city_name());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$town_id(((HistoryResultRealmProxyInterface) newObject).realmGet$town_id());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$town_name(((HistoryResultRealmProxyInterface) newObject).realmGet$town_name());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$country_code(((HistoryResultRealmProxyInterface) newObject).realmGet$country_code());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$country_name(((HistoryResultRealmProxyInterface) newObject).realmGet$country_name());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$latitude(((HistoryResultRealmProxyInterface) newObject).realmGet$latitude());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$longitude(((HistoryResultRealmProxyInterface) newObject).realmGet$longitude());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$history_date(((HistoryResultRealmProxyInterface) newObject).realmGet$history_date());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$city(((HistoryResultRealmProxyInterface) newObject).realmGet$city());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$numFirst(((HistoryResultRealmProxyInterface) newObject).realmGet$numFirst());
        ((HistoryResultRealmProxyInterface) realmObject).realmSet$coma(((HistoryResultRealmProxyInterface) newObject).realmGet$coma());
        return realmObject;
    }

    /**
     * Example for a valid object: HistoryResult =
     * [{history_id:h1},{street_id:null},...,{coma:false}]. Each field sits in braces, with commas
     * between fields, and null strings print as null.
     */
    @Override
    public String toString() {
        // All the getters below call checkIfValid, so an invalid object returns this placeholder
        // before any getter runs.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HistoryResult = [");
        stringBuilder.append("{history_id:");
        // Each nullable string is read twice, once for the null test and once to append.
        stringBuilder.append(realmGet$history_id() != null ? realmGet$history_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_id:");
        stringBuilder.append(realmGet$street_id() != null ? realmGet$street_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_cart_id:");
        stringBuilder.append(realmGet$street_cart_id() != null ? realmGet$street_cart_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_name:");
        stringBuilder.append(realmGet$street_name() != null ? realmGet$street_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{building_num:");
        stringBuilder.append(realmGet$building_num() != null ? realmGet$building_num() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storey:");
        stringBuilder.append(realmGet$storey() != null ? realmGet$storey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_id:");
        stringBuilder.append(realmGet$city_id() != null ? realmGet$city_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city_name:");
        stringBuilder.append(realmGet$city_name() != null ? realmGet$city_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{town_id:");
        stringBuilder.append(realmGet$town_id() != null ? realmGet$town_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{town_name:");
        stringBuilder.append(realmGet$town_name() != null ? realmGet$town_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_code:");
        stringBuilder.append(realmGet$country_code() != null ? realmGet$country_code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country_name:");
        stringBuilder.append(realmGet$country_name() != null ? realmGet$country_name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history_date:");
        stringBuilder.append(realmGet$history_date());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numFirst:");
        stringBuilder.append(realmGet$numFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coma:");
        stringBuilder.append(realmGet$coma());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the bound state to the static helpers, which read its Realm for the path and thread
     * checks and its row for the row index. It is null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity rather than content: the Realm path, the table name and the row index. Two
     * proxies for the same row hash alike whatever their field values, consistent with equals.
     * Example: rowIndex 4294967299 (0x100000003) folds to (int)(0x100000003 ^ 0x1), which is 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 accumulation, in which a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal when o is also a HistoryResultRealmProxy bound to the same Realm path, table name and
     * row index. Field values are never compared, and a plain HistoryResult with identical values
     * is unequal because of the getClass test.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HistoryResultRealmProxy aHistoryResult = (HistoryResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aHistoryResult.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHistoryResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is the last test, so proxies from two Realm instances at one path compare
        // equal when they bind the same row.
        if (proxyState.getRow$realm().getIndex() != aHistoryResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
