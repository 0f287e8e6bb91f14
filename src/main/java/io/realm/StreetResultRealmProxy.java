/*
 * Maps the StreetResult model onto a native Realm table named class_StreetResult. A proxy subclass
 * reads and writes a table row through its realmGet$/realmSet$ accessors, and static helpers
 * declare, validate, create, copy, insert and detach these objects. StreetResultColumnInfo
 * resolves the 22 column indices once, and each proxy reads its columns through those cached
 * indices. A proxy takes its Realm, row and column info from the thread-local
 * BaseRealm.objectContext, so callers set that context, construct the proxy, then clear it. Rows
 * are keyed by the nullable string street_cart_id_num, and every lookup, duplicate check and
 * update in this class goes through that key.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cybevel.taxiclick.model.StreetResult;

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
 * Row-backed subclass of StreetResult. Once realm$injectObjectContext has attached a ProxyState,
 * every accessor first asks the owning Realm to check its validity and then goes to the native row
 * at a cached column index, so the values live in the Realm file rather than in the inherited Java
 * fields.
 */
public class StreetResultRealmProxy extends StreetResult
        implements RealmObjectProxy, StreetResultRealmProxyInterface {

    /**
     * Holds the native column index of each of the 22 persisted fields, resolved by name, so
     * accessors and the native insert calls can address columns by number without name lookups. It
     * is Cloneable so a set of indices can be duplicated or overwritten without reading the table
     * again.
     */
    static final class StreetResultColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of street_id. Like every *Index field below, it is set in the constructor
         * or by copyColumnInfoFrom, and the getters, setters and Table.native* calls then use it
         * directly.
         */
        public long street_idIndex;
        public long street_cart_idIndex;
        /**
         * Index of the primary key column; validateTable compares this value against the table's
         * own primary key and rejects the file if they differ.
         */
        public long street_cart_id_numIndex;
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
        /**
         * Index of the double latitude column, which validateTable requires to be non-nullable,
         * unlike the string columns above it.
         */
        public long latitudeIndex;
        public long longitudeIndex;
        /**
         * Indices from here on belong to the boolean and integer columns; like latitude and
         * longitude they must be non-nullable in the file.
         */
        public long historyIndex;
        public long history_dateIndex;
        public long cityIndex;
        public long tripIndex;
        public long numFirstIndex;
        public long comaIndex;
        public long protectedValueIndex;

        /**
         * Resolves every column by name through getValidColumnIndex, passing the realm path and
         * the class name StreetResult for its error reporting, and records the same name-to-index
         * pairs in a map. Adding a persisted field means adding an index field, its lookup and put
         * here, a line in copyColumnInfoFrom, an entry in FIELD_NAMES, a schema line and a block
         * in validateTable, or the two descriptions drift apart.
         */
        StreetResultColumnInfo(String path, Table table) {
            // Initial capacity 22 matches the number of columns put below, one entry per persisted
            // field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.street_idIndex = getValidColumnIndex(path, table, "StreetResult", "street_id");
            indicesMap.put("street_id", this.street_idIndex);
            this.street_cart_idIndex = getValidColumnIndex(path, table, "StreetResult", "street_cart_id");
            indicesMap.put("street_cart_id", this.street_cart_idIndex);
            this.street_cart_id_numIndex = getValidColumnIndex(path, table, "StreetResult", "street_cart_id_num");
            indicesMap.put("street_cart_id_num", this.street_cart_id_numIndex);
            this.nameIndex = getValidColumnIndex(path, table, "StreetResult", "name");
            indicesMap.put("name", this.nameIndex);
            this.street_nameIndex = getValidColumnIndex(path, table, "StreetResult", "street_name");
            indicesMap.put("street_name", this.street_nameIndex);
            this.building_numIndex = getValidColumnIndex(path, table, "StreetResult", "building_num");
            indicesMap.put("building_num", this.building_numIndex);
            this.storeyIndex = getValidColumnIndex(path, table, "StreetResult", "storey");
            indicesMap.put("storey", this.storeyIndex);
            this.city_idIndex = getValidColumnIndex(path, table, "StreetResult", "city_id");
            indicesMap.put("city_id", this.city_idIndex);
            this.city_nameIndex = getValidColumnIndex(path, table, "StreetResult", "city_name");
            indicesMap.put("city_name", this.city_nameIndex);
            this.town_idIndex = getValidColumnIndex(path, table, "StreetResult", "town_id");
            indicesMap.put("town_id", this.town_idIndex);
            this.town_nameIndex = getValidColumnIndex(path, table, "StreetResult", "town_name");
            indicesMap.put("town_name", this.town_nameIndex);
            this.country_codeIndex = getValidColumnIndex(path, table, "StreetResult", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);
            this.country_nameIndex = getValidColumnIndex(path, table, "StreetResult", "country_name");
            indicesMap.put("country_name", this.country_nameIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "StreetResult", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "StreetResult", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.historyIndex = getValidColumnIndex(path, table, "StreetResult", "history");
            indicesMap.put("history", this.historyIndex);
            this.history_dateIndex = getValidColumnIndex(path, table, "StreetResult", "history_date");
            indicesMap.put("history_date", this.history_dateIndex);
            this.cityIndex = getValidColumnIndex(path, table, "StreetResult", "city");
            indicesMap.put("city", this.cityIndex);
            this.tripIndex = getValidColumnIndex(path, table, "StreetResult", "trip");
            indicesMap.put("trip", this.tripIndex);
            this.numFirstIndex = getValidColumnIndex(path, table, "StreetResult", "numFirst");
            indicesMap.put("numFirst", this.numFirstIndex);
            this.comaIndex = getValidColumnIndex(path, table, "StreetResult", "coma");
            indicesMap.put("coma", this.comaIndex);
            this.protectedValueIndex = getValidColumnIndex(path, table, "StreetResult", "protectedValue");
            indicesMap.put("protectedValue", this.protectedValueIndex);

            // The map is handed to ColumnInfo only after all 22 indices are resolved, so the name
            // lookup and the public fields describe the same table.
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast requires other to be a StreetResultColumnInfo; any other ColumnInfo throws
            // ClassCastException here, before any field has been overwritten.
            final StreetResultColumnInfo otherInfo = (StreetResultColumnInfo) other;
            // Each index is copied one by one; a field left out of this list would keep its old
            // value and point accessors at a stale column.
            this.street_idIndex = otherInfo.street_idIndex;
            this.street_cart_idIndex = otherInfo.street_cart_idIndex;
            this.street_cart_id_numIndex = otherInfo.street_cart_id_numIndex;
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
            this.historyIndex = otherInfo.historyIndex;
            this.history_dateIndex = otherInfo.history_dateIndex;
            this.cityIndex = otherInfo.cityIndex;
            this.tripIndex = otherInfo.tripIndex;
            this.numFirstIndex = otherInfo.numFirstIndex;
            this.comaIndex = otherInfo.comaIndex;
            this.protectedValueIndex = otherInfo.protectedValueIndex;

            // The name map is taken from other as well, so name-based lookups agree with the index
            // fields just copied.
            setIndicesMap(otherInfo.getIndicesMap());
        }

        @Override
        public final StreetResultColumnInfo clone() {
            // The cast to StreetResultColumnInfo succeeds because the copy keeps the runtime class
            // of this object.
            return (StreetResultColumnInfo) super.clone();
        }

    }
    /**
     * Column indices for this proxy's table, taken from the object context during injection;
     * accessors read them on every call.
     */
    private StreetResultColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this proxy. Its null value is how
     * realm$injectObjectContext recognises the first call, and every accessor dereferences it, so
     * none may run before injection.
     */
    private ProxyState<StreetResult> proxyState;
    /**
     * Persisted field names in column order, returned by getFieldNames; built once in the static
     * block below.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Order here matches StreetResultColumnInfo, createRealmObjectSchema and toString; keep
        // all four in step when a field is added or removed.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("street_id");
        fieldNames.add("street_cart_id");
        fieldNames.add("street_cart_id_num");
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
        fieldNames.add("history");
        fieldNames.add("history_date");
        fieldNames.add("city");
        fieldNames.add("trip");
        fieldNames.add("numFirst");
        fieldNames.add("coma");
        fieldNames.add("protectedValue");
        // Wrapped unmodifiable because the same static list is handed to every caller of
        // getFieldNames; an add or remove through it throws instead of changing it for all.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Dereferences proxyState at once, so realm$injectObjectContext must already have filled it
     * from BaseRealm.objectContext. That in turn needs the context to be set before the new call,
     * as copyOrUpdate and createOrUpdateUsingJsonObject do. Marking construction finished switches
     * the setters from the under-construction path to the checked row-write path, and makes the
     * primary key setter throw.
     */
    StreetResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this class's column info, as the callers in
        // this class do with realm.schema.getColumnInfo(StreetResult.class).
        this.columnInfo = (StreetResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StreetResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$street_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_idIndex);
    }

    /**
     * Has two paths, chosen by isUnderConstruction. While the proxy is being built, the write is
     * dropped unless the context allowed default values; if allowed, it goes through the Table
     * with the row's index and a trailing true flag. After construction, checkIfValid runs and the
     * value goes through Row. A null value becomes setNull in both paths rather than being handed
     * to setString.
     */
    public void realmSet$street_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted, any value set during construction is discarded and
            // the row keeps what it was created with.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write addresses the table and row index directly rather than
            // calling Row's setters.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.street_idIndex, row.getIndex(), value, true);
            return;
        }
        // Post-construction writes need a valid Realm, so a write to a deleted row or an invalid
        // Realm fails here before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$street_cart_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_cart_idIndex);
    }

    /**
     * Same two-path pattern as realmSet$street_id; null is written as a null cell, which
     * validateTable guarantees the street_cart_id column accepts.
     */
    public void realmSet$street_cart_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_cart_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.street_cart_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_cart_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_cart_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$street_cart_id_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_cart_id_numIndex);
    }

    /**
     * Writes to the key are refused. During construction the call is a silent no-op, because the
     * key is set when the row is created through createObjectInternal or
     * addEmptyRowWithPrimaryKey. Afterwards it throws RealmException, which is why copy and update
     * never call this setter on a managed object.
     */
    public void realmSet$street_cart_id_num(String value) {
        if (proxyState.isUnderConstruction()) {
            // Primary key changes are ignored while the object is being constructed
            return;
        } else {
            // Validity is checked first, so an invalid Realm reports that failure instead of the
            // key-change message.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'street_cart_id_num' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Same pattern as the other string setters: a construction-time write is dropped unless
     * defaults are accepted, and a later write is checked and stored through Row, with null stored
     * as a null cell.
     */
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$street_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_nameIndex);
    }

    /**
     * Null and non-null values take separate calls because Row and Table have distinct setNull and
     * setString operations for a string column.
     */
    public void realmSet$street_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.street_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.street_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.street_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$building_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.building_numIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this with the JSON string value, or with null for an
     * explicit JSON null, after construction has finished, so those calls take the checked Row
     * path.
     */
    public void realmSet$building_num(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.building_numIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.building_numIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.building_numIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.building_numIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$storey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeyIndex);
    }

    /**
     * update and copy reach this setter on a managed proxy, so their writes take the
     * post-construction branch with its validity check.
     */
    public void realmSet$storey(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storeyIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.storeyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.storeyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.storeyIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$city_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_idIndex);
    }

    /**
     * Follows the same construction-time default handling as every non-key setter in this class.
     */
    public void realmSet$city_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.city_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.city_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$city_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_nameIndex);
    }

    /**
     * A null argument clears the cell rather than storing an empty string.
     */
    public void realmSet$city_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.city_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.city_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.city_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.city_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$town_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_idIndex);
    }

    /**
     * Construction-time writes go through the Table only when getAcceptDefaultValue$realm is true;
     * otherwise they are ignored.
     */
    public void realmSet$town_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.town_idIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.town_idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.town_idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.town_idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$town_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_nameIndex);
    }

    /**
     * Same two-path write as the other string fields; the validity check applies only after
     * construction.
     */
    public void realmSet$town_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.town_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.town_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.town_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.town_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$country_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_codeIndex);
    }

    /**
     * A null value becomes setNull on the row or table, so an explicit null from JSON clears a
     * previously stored code.
     */
    public void realmSet$country_code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country_codeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.country_codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country_codeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country_codeIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$country_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_nameIndex);
    }

    /**
     * Same pattern as the other string setters.
     */
    public void realmSet$country_name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.country_nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.country_nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.country_nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.country_nameIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Primitive setters have no null branch: a double cannot be null, so the value is written
     * directly through setDouble in either path.
     */
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Same as realmSet$latitude; both JSON creators reject an explicit null for this field before
     * this setter is reached.
     */
    public void realmSet$longitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.historyIndex);
    }

    /**
     * Booleans take the same construction-time default handling as the strings but need no null
     * branch.
     */
    public void realmSet$history(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.historyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.historyIndex, value);
    }

    @SuppressWarnings("cast")
    public long realmGet$history_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.history_dateIndex);
    }

    /**
     * Writes the Java long through setLong; validateTable rejects the file if this column is not
     * INTEGER or is nullable.
     */
    public void realmSet$history_date(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.history_dateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.history_dateIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cityIndex);
    }

    /**
     * Same primitive write path as the other boolean setters.
     */
    public void realmSet$city(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.cityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.cityIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$trip() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.tripIndex);
    }

    /**
     * Same primitive write path; both JSON creators throw on an explicit null for trip instead of
     * calling this with a default.
     */
    public void realmSet$trip(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.tripIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.tripIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$numFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.numFirstIndex);
    }

    /**
     * Same primitive write path as the other boolean setters.
     */
    public void realmSet$numFirst(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.numFirstIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.numFirstIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$coma() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comaIndex);
    }

    /**
     * Same primitive write path as the other boolean setters.
     */
    public void realmSet$coma(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.comaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.comaIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$protectedValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.protectedValueIndex);
    }

    /**
     * Same primitive write path; it is also the last field written in copy, update, insert and
     * insertOrUpdate.
     */
    public void realmSet$protectedValue(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.protectedValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.protectedValueIndex, value);
    }

    /**
     * Returns the existing StreetResult schema if there is one, otherwise creates it with all 22
     * fields. The three boolean flags on each add line up with validateTable. street_cart_id_num
     * is the only field with the first two set, and validateTable demands a primary key with a
     * search index on it. The double, integer and boolean fields set the last flag and must be
     * non-nullable there, while the strings leave it clear and must be nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.contains("StreetResult")) {
            realmObjectSchema = realmSchema.create("StreetResult");
            realmObjectSchema.add("street_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_cart_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_cart_id_num", RealmFieldType.STRING, true, true, false);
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
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("history", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("history_date", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("city", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("trip", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("numFirst", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("coma", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("protectedValue", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        // An existing schema is returned as is, even if its fields differ from the list above;
        // such mismatches are left to validateTable.
        return realmSchema.get("StreetResult");
    }

    /**
     * Checks an opened Realm file against the 22-field model and returns the resolved column
     * indices, or throws RealmMigrationNeededException describing the first mismatch. The order
     * is: table present, column count, primary key location, then for each field its existence,
     * type and nullability. allowExtraColumns relaxes only the count check; every expected field
     * must still be present and correct.
     */
    public static StreetResultColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_StreetResult")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'StreetResult' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_StreetResult");
        final long columnCount = table.getColumnCount();
        // Example: 21 columns always throws; 23 columns throws unless allowExtraColumns is true,
        // in which case the surplus is only logged at debug level and validation continues with
        // the expected fields.
        if (columnCount != 22) {
            if (columnCount < 22) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 22 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 22 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 22 but was " + columnCount);
            }
        }
        // Name-to-type map over all columns, extras included, so each field's existence and type
        // checks below are map lookups.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need each field's
        // resolved index.
        final StreetResultColumnInfo columnInfo = new StreetResultColumnInfo(sharedRealm.getPath(), table);

        // The key must sit on street_cart_id_num specifically: a table with no key, or with a key
        // on another column, fails with that column's name in the message.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'street_cart_id_num' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.street_cart_id_numIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field street_cart_id_num");
            }
        }

        // String fields must exist, have type STRING and be nullable; the setters write setNull
        // for a null value, so the column must allow it.
        if (!columnTypes.containsKey("street_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_id' is required. Either set @Required to field 'street_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for street_cart_id.
        if (!columnTypes.containsKey("street_cart_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_cart_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_cart_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_cart_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_cart_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_cart_id' is required. Either set @Required to field 'street_cart_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // The key column must be a nullable string, matching the findFirstNull lookups for a null
        // key elsewhere in this class.
        if (!columnTypes.containsKey("street_cart_id_num")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_cart_id_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_cart_id_num") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_cart_id_num' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_cart_id_numIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'street_cart_id_num' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Also requires a search index on the key column, matching the indexed flag set for it in
        // createRealmObjectSchema.
        if (!table.hasSearchIndex(table.getColumnIndex("street_cart_id_num"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'street_cart_id_num' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // name: exists, STRING, nullable.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        // street_name: exists, STRING, nullable.
        if (!columnTypes.containsKey("street_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'street_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'street_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.street_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'street_name' is required. Either set @Required to field 'street_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // building_num: exists, STRING, nullable.
        if (!columnTypes.containsKey("building_num")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'building_num' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("building_num") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'building_num' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.building_numIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'building_num' is required. Either set @Required to field 'building_num' or migrate using RealmObjectSchema.setNullable().");
        }

        // storey: exists, STRING, nullable.
        if (!columnTypes.containsKey("storey")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'storey' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storey") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'storey' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.storeyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'storey' is required. Either set @Required to field 'storey' or migrate using RealmObjectSchema.setNullable().");
        }

        // city_id: exists, STRING, nullable.
        if (!columnTypes.containsKey("city_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'city_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.city_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city_id' is required. Either set @Required to field 'city_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // city_name: exists, STRING, nullable.
        if (!columnTypes.containsKey("city_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'city_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.city_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city_name' is required. Either set @Required to field 'city_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // town_id: exists, STRING, nullable.
        if (!columnTypes.containsKey("town_id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'town_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("town_id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'town_id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.town_idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'town_id' is required. Either set @Required to field 'town_id' or migrate using RealmObjectSchema.setNullable().");
        }

        // town_name: exists, STRING, nullable.
        if (!columnTypes.containsKey("town_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'town_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("town_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'town_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.town_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'town_name' is required. Either set @Required to field 'town_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // country_code: exists, STRING, nullable.
        if (!columnTypes.containsKey("country_code")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country_code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country_code' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.country_codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country_code' is required. Either set @Required to field 'country_code' or migrate using RealmObjectSchema.setNullable().");
        }

        // country_name is the last string field checked; the checks below are for primitives.
        if (!columnTypes.containsKey("country_name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country_name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("country_name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country_name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.country_nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country_name' is required. Either set @Required to field 'country_name' or migrate using RealmObjectSchema.setNullable().");
        }

        // Primitive fields reverse the nullability rule: the column must not accept null, since a
        // double accessor has no way to return one.
        if (!columnTypes.containsKey("latitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'latitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("latitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'latitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.latitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'latitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'latitude' or migrate using RealmObjectSchema.setNullable().");
        }

        // longitude: exists, DOUBLE, not nullable.
        if (!columnTypes.containsKey("longitude")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'longitude' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("longitude") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'double' for field 'longitude' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.longitudeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'longitude' does support null values in the existing Realm file. Use corresponding boxed type for field 'longitude' or migrate using RealmObjectSchema.setNullable().");
        }

        // Boolean fields must exist, have type BOOLEAN and reject null.
        if (!columnTypes.containsKey("history")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'history' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("history") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'history' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.historyIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'history' does support null values in the existing Realm file. Use corresponding boxed type for field 'history' or migrate using RealmObjectSchema.setNullable().");
        }

        // A Java long field needs an INTEGER column that rejects null.
        if (!columnTypes.containsKey("history_date")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'history_date' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("history_date") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'history_date' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.history_dateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'history_date' does support null values in the existing Realm file. Use corresponding boxed type for field 'history_date' or migrate using RealmObjectSchema.setNullable().");
        }

        // city: exists, BOOLEAN, not nullable.
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'city' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.cityIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'city' does support null values in the existing Realm file. Use corresponding boxed type for field 'city' or migrate using RealmObjectSchema.setNullable().");
        }

        // trip: exists, BOOLEAN, not nullable.
        if (!columnTypes.containsKey("trip")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trip' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("trip") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'trip' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tripIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trip' does support null values in the existing Realm file. Use corresponding boxed type for field 'trip' or migrate using RealmObjectSchema.setNullable().");
        }

        // numFirst: exists, BOOLEAN, not nullable.
        if (!columnTypes.containsKey("numFirst")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'numFirst' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numFirst") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'numFirst' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.numFirstIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'numFirst' does support null values in the existing Realm file. Use corresponding boxed type for field 'numFirst' or migrate using RealmObjectSchema.setNullable().");
        }

        // coma: exists, BOOLEAN, not nullable.
        if (!columnTypes.containsKey("coma")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'coma' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coma") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'coma' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.comaIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'coma' does support null values in the existing Realm file. Use corresponding boxed type for field 'coma' or migrate using RealmObjectSchema.setNullable().");
        }

        // protectedValue: exists, BOOLEAN, not nullable; last check before the indices are
        // returned.
        if (!columnTypes.containsKey("protectedValue")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'protectedValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("protectedValue") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'protectedValue' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.protectedValueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'protectedValue' does support null values in the existing Realm file. Use corresponding boxed type for field 'protectedValue' or migrate using RealmObjectSchema.setNullable().");
        }

        // Returned only after every check above has passed.
        return columnInfo;
    }

    public static String getTableName() {
        // The class name with the class_ prefix, the same string validateTable checks for with
        // hasTable.
        return "class_StreetResult";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself rather than a copy.
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static StreetResult createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so createObjectInternal below excludes no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        StreetResult obj = null;
        if (update) {
            Table table = realm.getTable(StreetResult.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex;
            // org.json's isNull is also true when the key is missing. With update set, a JSON
            // object that lacks street_cart_id_num therefore looks for a row whose key is null,
            // and if none exists the has check below throws.
            if (json.isNull("street_cart_id_num")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("street_cart_id_num"));
            }
            // -1 means no row matched; obj stays null and the create branch below runs.
            if (rowIndex != -1L) {
                // The thread-local context carries the realm, the found row and the column info
                // that realm$injectObjectContext reads while the proxy is constructed.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StreetResult.class), false, Collections.<String> emptyList());
                    obj = new io.realm.StreetResultRealmProxy();
                } finally {
                    // Cleared in finally so the context never outlives this one construction, even
                    // when the constructor throws.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. has() rather than isNull() separates a
        // missing key, which is an error, from an explicit null key, which creates a row keyed by
        // null.
        if (obj == null) {
            if (!json.has("street_cart_id_num")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'street_cart_id_num'.");
            } else if (json.isNull("street_cart_id_num")) {
                obj = (StreetResult) realm.createObjectInternal(StreetResult.class, null, true, excludeFields);
            } else {
                obj = (StreetResult) realm.createObjectInternal(StreetResult.class, json.getString("street_cart_id_num"), true, excludeFields);
            }
        }
        // Pattern for each string field: present and null writes null, present with a value writes
        // getString, absent leaves the column alone. The key is not set here because it was fixed
        // when the row was found or created.
        if (json.has("street_id")) {
            if (json.isNull("street_id")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_id(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_id((String) json.getString("street_id"));
            }
        }
        if (json.has("street_cart_id")) {
            if (json.isNull("street_cart_id")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id((String) json.getString("street_cart_id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("street_name")) {
            if (json.isNull("street_name")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_name(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$street_name((String) json.getString("street_name"));
            }
        }
        if (json.has("building_num")) {
            if (json.isNull("building_num")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$building_num(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$building_num((String) json.getString("building_num"));
            }
        }
        if (json.has("storey")) {
            if (json.isNull("storey")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$storey(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$storey((String) json.getString("storey"));
            }
        }
        if (json.has("city_id")) {
            if (json.isNull("city_id")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$city_id(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$city_id((String) json.getString("city_id"));
            }
        }
        if (json.has("city_name")) {
            if (json.isNull("city_name")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$city_name(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$city_name((String) json.getString("city_name"));
            }
        }
        if (json.has("town_id")) {
            if (json.isNull("town_id")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$town_id(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$town_id((String) json.getString("town_id"));
            }
        }
        if (json.has("town_name")) {
            if (json.isNull("town_name")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$town_name(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$town_name((String) json.getString("town_name"));
            }
        }
        if (json.has("country_code")) {
            if (json.isNull("country_code")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$country_code(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$country_code((String) json.getString("country_code"));
            }
        }
        if (json.has("country_name")) {
            if (json.isNull("country_name")) {
                ((StreetResultRealmProxyInterface) obj).realmSet$country_name(null);
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$country_name((String) json.getString("country_name"));
            }
        }
        // Primitive fields cannot hold null, so an explicit JSON null throws
        // IllegalArgumentException; field writes made earlier in this method are not undone by it.
        if (json.has("latitude")) {
            if (json.isNull("latitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$latitude((double) json.getDouble("latitude"));
            }
        }
        if (json.has("longitude")) {
            if (json.isNull("longitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$longitude((double) json.getDouble("longitude"));
            }
        }
        if (json.has("history")) {
            if (json.isNull("history")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'history' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$history((boolean) json.getBoolean("history"));
            }
        }
        // history_date is read with getLong and stored in the long field; null is rejected as for
        // the other primitives.
        if (json.has("history_date")) {
            if (json.isNull("history_date")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'history_date' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$history_date((long) json.getLong("history_date"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$city((boolean) json.getBoolean("city"));
            }
        }
        if (json.has("trip")) {
            if (json.isNull("trip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'trip' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$trip((boolean) json.getBoolean("trip"));
            }
        }
        if (json.has("numFirst")) {
            if (json.isNull("numFirst")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'numFirst' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$numFirst((boolean) json.getBoolean("numFirst"));
            }
        }
        if (json.has("coma")) {
            if (json.isNull("coma")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coma' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$coma((boolean) json.getBoolean("coma"));
            }
        }
        // protectedValue is the last field handled; a field name in the JSON that is not listed
        // above is ignored by this method.
        if (json.has("protectedValue")) {
            if (json.isNull("protectedValue")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'protectedValue' to null.");
            } else {
                ((StreetResultRealmProxyInterface) obj).realmSet$protectedValue((boolean) json.getBoolean("protectedValue"));
            }
        }
        // The result is managed: either the proxy over the matched row or the object returned by
        // createObjectInternal.
        return obj;
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static StreetResult createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set once the key name is seen, whether its value is a string or null; only a key absent
        // from the object is rejected after the loop.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain StreetResult, so the realmSet$ calls below reach the model class's own
        // accessors, not this proxy's row-backed ones.
        final StreetResult obj = new StreetResult();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("street_id")) {
                // A NULL token must be consumed with skipValue before the next name is read;
                // otherwise the reader is still positioned on the unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_id(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_id((String) reader.nextString());
                }
            } else if (name.equals("street_cart_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id((String) reader.nextString());
                }
            } else if (name.equals("street_cart_id_num")) {
                // The key is stored in obj like any other field; the Realm row for it is only
                // created when obj is passed to copyToRealm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id_num(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_cart_id_num((String) reader.nextString());
                }
                // Example: {"street_cart_id_num": null} sets the flag and the import goes on with
                // a null key, while {} throws after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("street_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_name(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$street_name((String) reader.nextString());
                }
            } else if (name.equals("building_num")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$building_num(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$building_num((String) reader.nextString());
                }
            } else if (name.equals("storey")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$storey(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$storey((String) reader.nextString());
                }
            } else if (name.equals("city_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$city_id(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$city_id((String) reader.nextString());
                }
            } else if (name.equals("city_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$city_name(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$city_name((String) reader.nextString());
                }
            } else if (name.equals("town_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$town_id(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$town_id((String) reader.nextString());
                }
            } else if (name.equals("town_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$town_name(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$town_name((String) reader.nextString());
                }
            } else if (name.equals("country_code")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$country_code(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$country_code((String) reader.nextString());
                }
            } else if (name.equals("country_name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((StreetResultRealmProxyInterface) obj).realmSet$country_name(null);
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$country_name((String) reader.nextString());
                }
            } else if (name.equals("latitude")) {
                // An explicit null for a primitive aborts the whole import; since obj has not yet
                // been copied, nothing from this JSON object reaches the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitude' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$latitude((double) reader.nextDouble());
                }
            } else if (name.equals("longitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitude' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$longitude((double) reader.nextDouble());
                }
            } else if (name.equals("history")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'history' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$history((boolean) reader.nextBoolean());
                }
            } else if (name.equals("history_date")) {
                // history_date is read with nextLong; a null token is consumed and then rejected
                // like the other primitives.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'history_date' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$history_date((long) reader.nextLong());
                }
            } else if (name.equals("city")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'city' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$city((boolean) reader.nextBoolean());
                }
            } else if (name.equals("trip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'trip' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$trip((boolean) reader.nextBoolean());
                }
            } else if (name.equals("numFirst")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'numFirst' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$numFirst((boolean) reader.nextBoolean());
                }
            } else if (name.equals("coma")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coma' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$coma((boolean) reader.nextBoolean());
                }
            } else if (name.equals("protectedValue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'protectedValue' to null.");
                } else {
                    ((StreetResultRealmProxyInterface) obj).realmSet$protectedValue((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON properties
                // are ignored rather than failing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read, so a key appearing after other
        // fields is still found.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'street_cart_id_num'.");
        }
        // The managed copy returned by copyToRealm is the result; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry point for copying a StreetResult into realm. It rejects objects from a Realm on
     * another thread, returns objects already managed by a Realm with the same path unchanged, and
     * reuses the cache entry when the same source was copied earlier in this operation. Otherwise,
     * with update set and a row already holding the same key, that row is wrapped in a proxy and
     * overwritten by update; in every other case copy creates a new row.
     */
    public static StreetResult copyOrUpdate(Realm realm, StreetResult object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the thread ids of the source's Realm and the target; an unmanaged source has no
        // Realm and skips this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Path equality counts as already managed, so the same object is returned without any
        // copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them, so a source met twice in one
        // operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StreetResult) cachedRealmObject;
        } else {
            StreetResult realmObject = null;
            // Starts as update and is cleared when the key lookup finds nothing, turning the
            // update request into a plain copy.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StreetResult.class);
                long pkColumnIndex = table.getPrimaryKey();
                long rowIndex;

                // The key is read through the interface, so the lookup works for both unmanaged
                // objects and proxies from another Realm.
                String value = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id_num();
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        // The context gives the new proxy the found row; clear in finally keeps it
                        // from leaking to the next construction on this thread.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(StreetResult.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.StreetResultRealmProxy();
                        // Cached before update runs, so a later repeat of this source in the same
                        // operation returns this proxy.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                // Falls back to creating a new row keyed by the source's street_cart_id_num.
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row keyed by the source's street_cart_id_num through createObjectInternal,
     * then copies the other 21 fields into it through the proxy setters. The key is left out of
     * that field copy because the row already has it and the key setter throws once construction
     * is finished.
     */
    public static StreetResult copy(Realm realm, StreetResult newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StreetResult) cachedRealmObject;
        } else {
            StreetResult realmObject = realm.createObjectInternal(StreetResult.class, ((StreetResultRealmProxyInterface) newObject).realmGet$street_cart_id_num(), false, Collections.<String>emptyList());
            // Registered in cache before the fields are copied, so a lookup of the same source
            // during this copy finds the row already made.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((StreetResultRealmProxyInterface) realmObject).realmSet$street_id(((StreetResultRealmProxyInterface) newObject).realmGet$street_id());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$street_cart_id(((StreetResultRealmProxyInterface) newObject).realmGet$street_cart_id());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$name(((StreetResultRealmProxyInterface) newObject).realmGet$name());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$street_name(((StreetResultRealmProxyInterface) newObject).realmGet$street_name());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$building_num(((StreetResultRealmProxyInterface) newObject).realmGet$building_num());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$storey(((StreetResultRealmProxyInterface) newObject).realmGet$storey());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$city_id(((StreetResultRealmProxyInterface) newObject).realmGet$city_id());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$city_name(((StreetResultRealmProxyInterface) newObject).realmGet$city_name());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$town_id(((StreetResultRealmProxyInterface) newObject).realmGet$town_id());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$town_name(((StreetResultRealmProxyInterface) newObject).realmGet$town_name());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$country_code(((StreetResultRealmProxyInterface) newObject).realmGet$country_code());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$country_name(((StreetResultRealmProxyInterface) newObject).realmGet$country_name());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$latitude(((StreetResultRealmProxyInterface) newObject).realmGet$latitude());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$longitude(((StreetResultRealmProxyInterface) newObject).realmGet$longitude());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$history(((StreetResultRealmProxyInterface) newObject).realmGet$history());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$history_date(((StreetResultRealmProxyInterface) newObject).realmGet$history_date());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$city(((StreetResultRealmProxyInterface) newObject).realmGet$city());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$trip(((StreetResultRealmProxyInterface) newObject).realmGet$trip());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$numFirst(((StreetResultRealmProxyInterface) newObject).realmGet$numFirst());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$coma(((StreetResultRealmProxyInterface) newObject).realmGet$coma());
            ((StreetResultRealmProxyInterface) realmObject).realmSet$protectedValue(((StreetResultRealmProxyInterface) newObject).realmGet$protectedValue());
            // The managed proxy, now holding every value of newObject.
            return realmObject;
        }
    }

    /**
     * Writes object directly into the native table without building a proxy and returns its row
     * index. An object already managed by a Realm at the same path is not written again; its
     * existing row index is returned. A new row is added for the key, and an existing row with the
     * same key, including a null key, makes Table.throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, StreetResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StreetResult.class);
        // The native pointer and column info are fetched once and reused by every Table.native*
        // call below.
        long tableNativePtr = table.getNativeTablePointer();
        StreetResultColumnInfo columnInfo = (StreetResultColumnInfo) realm.schema.getColumnInfo(StreetResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id_num();
        // Picks the string search or the null search by key value; for example, a null key matches
        // the first row whose key is null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        if (rowIndex == -1L) {
            // The key is set as part of adding the row, which is why it is not among the field
            // writes below.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records source to row index so the caller can map objects to their rows.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null: the row was just added, so the
        // column keeps the value a new empty row has.
        String realmGet$street_id = ((StreetResultRealmProxyInterface) object).realmGet$street_id();
        if (realmGet$street_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
        }
        String realmGet$street_cart_id = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id();
        if (realmGet$street_cart_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
        }
        String realmGet$name = ((StreetResultRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        String realmGet$street_name = ((StreetResultRealmProxyInterface) object).realmGet$street_name();
        if (realmGet$street_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
        }
        String realmGet$building_num = ((StreetResultRealmProxyInterface) object).realmGet$building_num();
        if (realmGet$building_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
        }
        String realmGet$storey = ((StreetResultRealmProxyInterface) object).realmGet$storey();
        if (realmGet$storey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
        }
        String realmGet$city_id = ((StreetResultRealmProxyInterface) object).realmGet$city_id();
        if (realmGet$city_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
        }
        String realmGet$city_name = ((StreetResultRealmProxyInterface) object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
        }
        String realmGet$town_id = ((StreetResultRealmProxyInterface) object).realmGet$town_id();
        if (realmGet$town_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
        }
        String realmGet$town_name = ((StreetResultRealmProxyInterface) object).realmGet$town_name();
        if (realmGet$town_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
        }
        String realmGet$country_code = ((StreetResultRealmProxyInterface) object).realmGet$country_code();
        if (realmGet$country_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
        }
        String realmGet$country_name = ((StreetResultRealmProxyInterface) object).realmGet$country_name();
        if (realmGet$country_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
        }
        // Primitive fields are written unconditionally because they have no null state.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.historyIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history_date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$city(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tripIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$trip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$numFirst(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$coma(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.protectedValueIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$protectedValue(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insert. Table, native pointer, column info and key column are resolved once
     * before the loop. Objects already in cache are skipped, so an object repeated in the iterator
     * is written once, and objects managed by the same Realm path only have their existing row
     * recorded. The rest follow the single-object steps, so a key already in the table throws
     * mid-iteration after earlier objects were written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StreetResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        StreetResultColumnInfo columnInfo = (StreetResultColumnInfo) realm.schema.getColumnInfo(StreetResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        StreetResult object = null;
        while (objects.hasNext()) {
            // The cast assumes every element is a StreetResult; any other model type in the
            // iterator throws ClassCastException.
            object = (StreetResult) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Same-path managed objects are recorded under their current row so later
                    // lookups by the caller still resolve them.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id_num();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                } else {
                    // Two distinct objects with the same key in one iterator also hit this branch,
                    // because the first one's row is found by the second lookup.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Null strings are skipped for the same reason as in the single-object insert: the
                // row is new.
                String realmGet$street_id = ((StreetResultRealmProxyInterface) object).realmGet$street_id();
                if (realmGet$street_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
                }
                String realmGet$street_cart_id = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id();
                if (realmGet$street_cart_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
                }
                String realmGet$name = ((StreetResultRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$street_name = ((StreetResultRealmProxyInterface) object).realmGet$street_name();
                if (realmGet$street_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
                }
                String realmGet$building_num = ((StreetResultRealmProxyInterface) object).realmGet$building_num();
                if (realmGet$building_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
                }
                String realmGet$storey = ((StreetResultRealmProxyInterface) object).realmGet$storey();
                if (realmGet$storey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
                }
                String realmGet$city_id = ((StreetResultRealmProxyInterface) object).realmGet$city_id();
                if (realmGet$city_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
                }
                String realmGet$city_name = ((StreetResultRealmProxyInterface) object).realmGet$city_name();
                if (realmGet$city_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
                }
                String realmGet$town_id = ((StreetResultRealmProxyInterface) object).realmGet$town_id();
                if (realmGet$town_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
                }
                String realmGet$town_name = ((StreetResultRealmProxyInterface) object).realmGet$town_name();
                if (realmGet$town_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
                }
                String realmGet$country_code = ((StreetResultRealmProxyInterface) object).realmGet$country_code();
                if (realmGet$country_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
                }
                String realmGet$country_name = ((StreetResultRealmProxyInterface) object).realmGet$country_name();
                if (realmGet$country_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$longitude(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.historyIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history_date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$city(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tripIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$trip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$numFirst(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$coma(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.protectedValueIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$protectedValue(), false);
            }
        }
    }

    /**
     * Like insert, except that a row with the same key is reused instead of causing an error, and
     * null string fields are written as explicit nulls so an update clears values the row had
     * before.
     */
    public static long insertOrUpdate(Realm realm, StreetResult object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StreetResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        StreetResultColumnInfo columnInfo = (StreetResultColumnInfo) realm.schema.getColumnInfo(StreetResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex;
        String primaryKeyValue = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id_num();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        } else {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        }
        // Example: key A already at row 4 leaves rowIndex at 4 and every field below overwrites
        // row 4; an absent key B gets a new row.
        if (rowIndex == -1L) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$street_id = ((StreetResultRealmProxyInterface) object).realmGet$street_id();
        if (realmGet$street_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
        } else {
            // Unlike insert, nulls are written here because rowIndex may point at an existing row
            // whose old value must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.street_idIndex, rowIndex, false);
        }
        String realmGet$street_cart_id = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id();
        if (realmGet$street_cart_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, false);
        }
        String realmGet$name = ((StreetResultRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$street_name = ((StreetResultRealmProxyInterface) object).realmGet$street_name();
        if (realmGet$street_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_nameIndex, rowIndex, false);
        }
        String realmGet$building_num = ((StreetResultRealmProxyInterface) object).realmGet$building_num();
        if (realmGet$building_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.building_numIndex, rowIndex, false);
        }
        String realmGet$storey = ((StreetResultRealmProxyInterface) object).realmGet$storey();
        if (realmGet$storey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeyIndex, rowIndex, false);
        }
        String realmGet$city_id = ((StreetResultRealmProxyInterface) object).realmGet$city_id();
        if (realmGet$city_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_idIndex, rowIndex, false);
        }
        String realmGet$city_name = ((StreetResultRealmProxyInterface) object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, rowIndex, false);
        }
        String realmGet$town_id = ((StreetResultRealmProxyInterface) object).realmGet$town_id();
        if (realmGet$town_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_idIndex, rowIndex, false);
        }
        String realmGet$town_name = ((StreetResultRealmProxyInterface) object).realmGet$town_name();
        if (realmGet$town_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_nameIndex, rowIndex, false);
        }
        String realmGet$country_code = ((StreetResultRealmProxyInterface) object).realmGet$country_code();
        if (realmGet$country_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_codeIndex, rowIndex, false);
        }
        String realmGet$country_name = ((StreetResultRealmProxyInterface) object).realmGet$country_name();
        if (realmGet$country_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_nameIndex, rowIndex, false);
        }
        // Primitive fields are overwritten unconditionally, so an existing row takes the object's
        // values even when they equal Java defaults such as 0.0 or false.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.historyIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history_date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$city(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.tripIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$trip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$numFirst(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$coma(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.protectedValueIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$protectedValue(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate with the same once-per-call setup and per-object cache
     * skipping as the bulk insert. Rows with a matching key are overwritten in place, so unlike
     * insert it never fails on duplicates; when two distinct objects share a key, the later one's
     * values are what the row ends up holding.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StreetResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        StreetResultColumnInfo columnInfo = (StreetResultColumnInfo) realm.schema.getColumnInfo(StreetResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        StreetResult object = null;
        while (objects.hasNext()) {
            object = (StreetResult) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already managed by this Realm's path are only recorded, not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id_num();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                } else {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                }
                // Only a missing key adds a row; a found row is reused and overwritten below.
                if (rowIndex == -1L) {
                    rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
                }
                cache.put(object, rowIndex);
                String realmGet$street_id = ((StreetResultRealmProxyInterface) object).realmGet$street_id();
                if (realmGet$street_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
                } else {
                    // Explicit null write so an object with a null field clears the value an
                    // existing row may hold.
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_idIndex, rowIndex, false);
                }
                String realmGet$street_cart_id = ((StreetResultRealmProxyInterface) object).realmGet$street_cart_id();
                if (realmGet$street_cart_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, false);
                }
                String realmGet$name = ((StreetResultRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$street_name = ((StreetResultRealmProxyInterface) object).realmGet$street_name();
                if (realmGet$street_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.street_nameIndex, rowIndex, false);
                }
                String realmGet$building_num = ((StreetResultRealmProxyInterface) object).realmGet$building_num();
                if (realmGet$building_num != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.building_numIndex, rowIndex, false);
                }
                String realmGet$storey = ((StreetResultRealmProxyInterface) object).realmGet$storey();
                if (realmGet$storey != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.storeyIndex, rowIndex, false);
                }
                String realmGet$city_id = ((StreetResultRealmProxyInterface) object).realmGet$city_id();
                if (realmGet$city_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_idIndex, rowIndex, realmGet$city_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.city_idIndex, rowIndex, false);
                }
                String realmGet$city_name = ((StreetResultRealmProxyInterface) object).realmGet$city_name();
                if (realmGet$city_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, rowIndex, false);
                }
                String realmGet$town_id = ((StreetResultRealmProxyInterface) object).realmGet$town_id();
                if (realmGet$town_id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.town_idIndex, rowIndex, false);
                }
                String realmGet$town_name = ((StreetResultRealmProxyInterface) object).realmGet$town_name();
                if (realmGet$town_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.town_nameIndex, rowIndex, false);
                }
                String realmGet$country_code = ((StreetResultRealmProxyInterface) object).realmGet$country_code();
                if (realmGet$country_code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.country_codeIndex, rowIndex, false);
                }
                String realmGet$country_name = ((StreetResultRealmProxyInterface) object).realmGet$country_name();
                if (realmGet$country_name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.country_nameIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$latitude(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$longitude(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.historyIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$history_date(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$city(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.tripIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$trip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$numFirst(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$coma(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.protectedValueIndex, rowIndex, ((StreetResultRealmProxyInterface) object).realmGet$protectedValue(), false);
            }
        }
    }

    /**
     * Builds an unmanaged StreetResult holding the same 22 values as realmObject, for use outside
     * the Realm. The depth parameters follow the shared detached-copy scheme for object graphs;
     * this class has no link fields, so depth only decides whether a copy is made at all.
     */
    public static StreetResult createDetachedCopy(StreetResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: maxDepth 0 with currentDepth 0 copies, while currentDepth 1 returns null; a
        // null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StreetResult standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy cached at minDepth 2 and met again at depth 3 is returned as is;
                // met at depth 1, the same instance is refilled below and its minDepth drops to 1.
                return (StreetResult)cachedObject.object;
            }
            standaloneObject = (StreetResult)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // New plain object, registered in cache before its fields are filled so a second visit
            // of the same source reuses it.
            standaloneObject = new StreetResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$street_id(((StreetResultRealmProxyInterface) realmObject).realmGet$street_id());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$street_cart_id(((StreetResultRealmProxyInterface) realmObject).realmGet$street_cart_id());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$street_cart_id_num(((StreetResultRealmProxyInterface) realmObject).realmGet$street_cart_id_num());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$name(((StreetResultRealmProxyInterface) realmObject).realmGet$name());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$street_name(((StreetResultRealmProxyInterface) realmObject).realmGet$street_name());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$building_num(((StreetResultRealmProxyInterface) realmObject).realmGet$building_num());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$storey(((StreetResultRealmProxyInterface) realmObject).realmGet$storey());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$city_id(((StreetResultRealmProxyInterface) realmObject).realmGet$city_id());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$city_name(((StreetResultRealmProxyInterface) realmObject).realmGet$city_name());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$town_id(((StreetResultRealmProxyInterface) realmObject).realmGet$town_id());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$town_name(((StreetResultRealmProxyInterface) realmObject).realmGet$town_name());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$country_code(((StreetResultRealmProxyInterface) realmObject).realmGet$country_code());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$country_name(((StreetResultRealmProxyInterface) realmObject).realmGet$country_name());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$latitude(((StreetResultRealmProxyInterface) realmObject).realmGet$latitude());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$longitude(((StreetResultRealmProxyInterface) realmObject).realmGet$longitude());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$history(((StreetResultRealmProxyInterface) realmObject).realmGet$history());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$history_date(((StreetResultRealmProxyInterface) realmObject).realmGet$history_date());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$city(((StreetResultRealmProxyInterface) realmObject).realmGet$city());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$trip(((StreetResultRealmProxyInterface) realmObject).realmGet$trip());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$numFirst(((StreetResultRealmProxyInterface) realmObject).realmGet$numFirst());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$coma(((StreetResultRealmProxyInterface) realmObject).realmGet$coma());
        ((StreetResultRealmProxyInterface) standaloneObject).realmSet$protectedValue(((StreetResultRealmProxyInterface) realmObject).realmGet$protectedValue());
        // Unlike copy and update, the fill above also sets street_cart_id_num, because the target
        // is a plain model object rather than a managed proxy.
        return standaloneObject;
    }

    /**
     * Overwrites the 21 non-key fields of the managed realmObject with newObject's values through
     * the post-construction setters, so each write goes through checkIfValid. The key is left
     * alone because the row was found by that key and its setter would throw.
     */
    static StreetResult update(Realm realm, StreetResult realmObject, StreetResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((StreetResultRealmProxyInterface) realmObject).realmSet$street_id(((StreetResultRealmProxyInterface) newObject).realmGet$street_id());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$street_cart_id(((StreetResultRealmProxyInterface) newObject).realmGet$street_cart_id());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$name(((StreetResultRealmProxyInterface) newObject).realmGet$name());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$street_name(((StreetResultRealmProxyInterface) newObject).realmGet$street_name());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$building_num(((StreetResultRealmProxyInterface) newObject).realmGet$building_num());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$storey(((StreetResultRealmProxyInterface) newObject).realmGet$storey());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$city_id(((StreetResultRealmProxyInterface) newObject).realmGet$city_id());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$city_name(((StreetResultRealmProxyInterface) newObject).realmGet$city_name());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$town_id(((StreetResultRealmProxyInterface) newObject).realmGet$town_id());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$town_name(((StreetResultRealmProxyInterface) newObject).realmGet$town_name());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$country_code(((StreetResultRealmProxyInterface) newObject).realmGet$country_code());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$country_name(((StreetResultRealmProxyInterface) newObject).realmGet$country_name());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$latitude(((StreetResultRealmProxyInterface) newObject).realmGet$latitude());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$longitude(((StreetResultRealmProxyInterface) newObject).realmGet$longitude());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$history(((StreetResultRealmProxyInterface) newObject).realmGet$history());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$history_date(((StreetResultRealmProxyInterface) newObject).realmGet$history_date());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$city(((StreetResultRealmProxyInterface) newObject).realmGet$city());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$trip(((StreetResultRealmProxyInterface) newObject).realmGet$trip());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$numFirst(((StreetResultRealmProxyInterface) newObject).realmGet$numFirst());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$coma(((StreetResultRealmProxyInterface) newObject).realmGet$coma());
        ((StreetResultRealmProxyInterface) realmObject).realmSet$protectedValue(((StreetResultRealmProxyInterface) newObject).realmGet$protectedValue());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns Invalid object for a deleted or otherwise invalid row instead of letting the
        // getters below throw at checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are listed in declaration order, e.g. StreetResult =
        // [{street_id:7},{street_cart_id:null},...,{protectedValue:false}], with the text null for
        // null strings.
        StringBuilder stringBuilder = new StringBuilder("StreetResult = [");
        stringBuilder.append("{street_id:");
        // Each string getter runs twice, once for the null test and once for the value; both calls
        // read the same row.
        stringBuilder.append(realmGet$street_id() != null ? realmGet$street_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_cart_id:");
        stringBuilder.append(realmGet$street_cart_id() != null ? realmGet$street_cart_id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street_cart_id_num:");
        stringBuilder.append(realmGet$street_cart_id_num() != null ? realmGet$street_cart_id_num() : "null");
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
        // Primitive values are appended directly since they cannot be null.
        stringBuilder.append(realmGet$latitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(realmGet$longitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{history:");
        stringBuilder.append(realmGet$history());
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
        stringBuilder.append("{trip:");
        stringBuilder.append(realmGet$trip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numFirst:");
        stringBuilder.append(realmGet$numFirst());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coma:");
        stringBuilder.append(realmGet$coma());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{protectedValue:");
        stringBuilder.append(realmGet$protectedValue());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes this proxy's state to copyOrUpdate, insert and insertOrUpdate, which use it to
        // read an object's Realm and row index.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity of a managed object is its Realm path, table name and row index, not its field
        // values, so two proxies over the same row hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Combined with the multiply-by-31 scheme starting from 17; a null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded to 32 bits by XOR of its halves: row 5 contributes 5, while row
        // 4294967297, which is 2^32 + 1, contributes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode: equal only when o is also a StreetResultRealmProxy over the same Realm
        // path, table name and row index.
        if (this == o) return true;
        // The getClass test means an unmanaged StreetResult with identical values never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StreetResultRealmProxy aStreetResult = (StreetResultRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStreetResult.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStreetResult.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same row index in the same table and Realm means the same stored object, even for two
        // separate proxy instances.
        if (proxyState.getRow$realm().getIndex() != aStreetResult.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
