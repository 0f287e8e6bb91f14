/*
 * Binds the five Requirement fields to rows of a Realm table whose primary key is the string field
 * company_configuration_id_code. validateTable resolves the column indices once into a
 * RequirementColumnInfo. Each proxy later receives those indices, its Realm and its row from a
 * shared object context in realm$injectObjectContext. For that reason, callers fill the context
 * just before constructing a proxy and clear it right after. The static helpers bring data into
 * the Realm from unmanaged objects and JSON, and createDetachedCopy takes it back out. Each of
 * them goes through the same accessors or the same column indices.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cybevel.taxiclick.model.Requirement;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy that backs a managed Requirement with a row of the "class_Requirement" table.
 * Every realmGet$/realmSet$ reads or writes that row through the column indices held in
 * columnInfo; the static helpers declare, check, copy, insert and detach Requirement rows.
 */
public class RequirementRealmProxy extends Requirement
        implements RealmObjectProxy, RequirementRealmProxyInterface {

    /**
     * Holds one table column index per model field, each looked up by column name, so the column
     * order in the file does not matter. The field indexIndex is the column of the model field
     * called index.
     */
    static final class RequirementColumnInfo extends ColumnInfo {

        public long company_configuration_id_codeIndex;
        public long company_configuration_idIndex;
        public long codeIndex;
        public long titleIndex;
        public long indexIndex;

        RequirementColumnInfo(String path, Table table) {
            // The map records the same five name-to-index pairs as the fields, for callers that
            // look columns up by name rather than through these fields.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.company_configuration_id_codeIndex = getValidColumnIndex(path, table, "Requirement", "company_configuration_id_code");
            indicesMap.put("company_configuration_id_code", this.company_configuration_id_codeIndex);
            this.company_configuration_idIndex = getValidColumnIndex(path, table, "Requirement", "company_configuration_id");
            indicesMap.put("company_configuration_id", this.company_configuration_idIndex);
            this.codeIndex = getValidColumnIndex(path, table, "Requirement", "code");
            indicesMap.put("code", this.codeIndex);
            this.titleIndex = getValidColumnIndex(path, table, "Requirement", "title");
            indicesMap.put("title", this.titleIndex);
            this.indexIndex = getValidColumnIndex(path, table, "Requirement", "index");
            indicesMap.put("index", this.indexIndex);
            setIndicesMap(indicesMap);
        }

        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // The cast throws ClassCastException if other is any other ColumnInfo subclass. The
            // indices map is taken from src so that map and fields stay in agreement.
            final RequirementColumnInfo src = (RequirementColumnInfo) other;
            this.company_configuration_id_codeIndex = src.company_configuration_id_codeIndex;
            this.company_configuration_idIndex = src.company_configuration_idIndex;
            this.codeIndex = src.codeIndex;
            this.titleIndex = src.titleIndex;
            this.indexIndex = src.indexIndex;
            setIndicesMap(src.getIndicesMap());
        }
    }

    // Neither field has an initializer: both are set by realm$injectObjectContext, which runs from
    // the RealmObject constructor before this class's constructor body.
    private RequirementColumnInfo columnInfo;
    private ProxyState<Requirement> proxyState;

    /**
     * Marks construction as finished, so that from here on the setters write through to the row
     * instead of taking their under-construction path.
     */
    RequirementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the existing binding instead of rebinding the proxy to whatever the
        // context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold the Realm, row, column info, default-value flag and
        // excluded fields, set by the caller as copyOrUpdate does. Otherwise the proxy is bound to
        // whatever the context currently contains.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RequirementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Requirement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_configuration_id_code() {
        // Every accessor validates the Realm before touching the row, so a read on an invalid
        // Realm fails here rather than in the row call.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_configuration_id_codeIndex);
    }

    @Override
    public void realmSet$company_configuration_id_code(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Once construction is over, any call throws, even one that passes the current value,
        // because the key identifies the row. A different key needs a new object.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'company_configuration_id_code' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_configuration_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_configuration_idIndex);
    }

    @Override
    public void realmSet$company_configuration_id(String value) {
        // Under construction, writes come from the model's own field setup. They are stored only
        // if the context accepted default values; otherwise they are dropped and the row keeps
        // what it already had.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null is written as a real null because this column is nullable, as validateTable
            // requires.
            if (value == null) {
                row.getTable().setNull(columnInfo.company_configuration_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_configuration_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // After construction, the setter validates the Realm and then writes through the Row
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_configuration_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_configuration_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        proxyState.getRealm$realm().checkIfValid();
        // The INTEGER column is read as a long and narrowed to int. A stored value outside the int
        // range would wrap; for example, 2147483648 reads as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexIndex);
    }

    @Override
    public void realmSet$index(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // There is no null branch: index is a primitive int and its column is checked to be
            // non-nullable.
            row.getTable().setLong(columnInfo.indexIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.indexIndex, value);
    }

    /**
     * Creates the schema entry only when it is absent and otherwise returns the existing one, so
     * repeated calls add nothing. The key column is added as primary and indexed, and only index
     * is marked required, matching the nullability checks in validateTable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("Requirement")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("Requirement");
            realmObjectSchema.add("company_configuration_id_code", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("company_configuration_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("code", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("title", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("index", RealmFieldType.INTEGER, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("Requirement");
    }

    /**
     * Checks the stored table against this model (column count, primary key, and each field's
     * type and nullability) and returns the resolved column indices.
     */
    public static RequirementColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table here, or any mismatch below, throws RealmMigrationNeededException, so
        // the file cannot be used with this model until it is migrated.
        if (!sharedRealm.hasTable("class_Requirement")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'Requirement' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_Requirement");
        final long columnCount = table.getColumnCount();
        // Fewer than five columns always fails. More than five passes only when allowExtraColumns
        // is true; for example, 6 columns with allowExtraColumns false throws.
        if (columnCount < 5 || (columnCount > 5 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 5 but was " + columnCount);
        }
        final RequirementColumnInfo columnInfo = new RequirementColumnInfo(sharedRealm.getPath(), table);
        // The primary key must be exactly the company_configuration_id_code column, not merely
        // some column.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.company_configuration_id_codeIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'company_configuration_id_code' in existing Realm file.");
        }
        // The four string columns must be nullable and the integer column must not be; a nullable
        // index column in the file fails here.
        checkColumn(sharedRealm, table, columnInfo.company_configuration_id_codeIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.company_configuration_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.codeIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.titleIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.indexIndex, RealmFieldType.INTEGER, false);
        return columnInfo;
    }

    private static void checkColumn(SharedRealm sharedRealm, Table table, long columnIndex, RealmFieldType type, boolean nullable) {
        // The type is checked before nullability, so a column wrong in both ways reports only the
        // type error.
        if (table.getColumnType(columnIndex) != type) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type for field '" + table.getColumnName(columnIndex) + "' in existing Realm file.");
        }
        if (table.isColumnNullable(columnIndex) != nullable) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + table.getColumnName(columnIndex) + "' has a different nullability in the existing Realm file.");
        }
    }

    /**
     * The same string that validateTable looks up with hasTable and getTable.
     */
    public static String getTableName() {
        return "class_Requirement";
    }

    /**
     * An object already managed by this Realm's file comes back unchanged. Otherwise, with update
     * set, the row with the same primary key is overwritten; with no such row, a new one is made.
     */
    public static Requirement copyOrUpdate(Realm realm, Requirement object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Objects held by a Realm on another thread are refused. Unmanaged objects have no Realm,
        // so the null check lets them through to the later steps.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed in the same file is returned as is; no copy is made and update
        // is not applied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Within one operation the cache maps each source object to its managed counterpart, so
        // the same source met twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Requirement) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(Requirement.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((RequirementRealmProxyInterface) object).realmGet$company_configuration_id_code();
            // A null key is looked up with findFirstNull, since the key column is nullable.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                Requirement realmObject;
                try {
                    // The context supplies the found row to the proxy built on the next line. It
                    // is cleared in finally, even if construction throws, so a later proxy cannot
                    // pick up this row. Passing false keeps the model's default values from
                    // overwriting the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Requirement.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.RequirementRealmProxy();
                    // The proxy is cached before its fields are overwritten, in the same order
                    // copy uses.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or when no row has this key.
        return copy(realm, object, update, cache);
    }

    public static Requirement copy(Realm realm, Requirement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Requirement) cachedRealmObject;
        }
        // The row is created with its key already set, with no default values and no excluded
        // fields. This is why copyFields later leaves the key alone.
        Requirement realmObject = realm.createObjectInternal(Requirement.class, ((RequirementRealmProxyInterface) newObject).realmGet$company_configuration_id_code(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return copyFields(realm, realmObject, newObject, update, cache);
    }

    /**
     * Overwrites every field but the primary key of the managed realmObject with newObject's.
     */
    static Requirement update(Realm realm, Requirement realmObject, Requirement newObject, Map<RealmModel, RealmObjectProxy> cache) {
        return copyFields(realm, realmObject, newObject, true, cache);
    }

    /**
     * Copies only the four non-key fields. The key is skipped because its setter throws once a
     * managed proxy has finished construction.
     */
    private static Requirement copyFields(Realm realm, Requirement realmObject, Requirement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((RequirementRealmProxyInterface) realmObject).realmSet$company_configuration_id(((RequirementRealmProxyInterface) newObject).realmGet$company_configuration_id());
        ((RequirementRealmProxyInterface) realmObject).realmSet$code(((RequirementRealmProxyInterface) newObject).realmGet$code());
        ((RequirementRealmProxyInterface) realmObject).realmSet$title(((RequirementRealmProxyInterface) newObject).realmGet$title());
        ((RequirementRealmProxyInterface) realmObject).realmSet$index(((RequirementRealmProxyInterface) newObject).realmGet$index());
        return realmObject;
    }

    public static long insert(Realm realm, Requirement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed in this file writes nothing; its existing row index is
            // returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Requirement.class);
        // The native pointer is used by the static Table.native* calls below, which write by row
        // index without building a proxy object.
        long tableNativePtr = table.getNativeTablePointer();
        RequirementColumnInfo columnInfo = (RequirementColumnInfo) realm.schema.getColumnInfo(Requirement.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RequirementRealmProxyInterface) object).realmGet$company_configuration_id_code();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        } else {
            // Unlike insertOrUpdate, an existing row with this key is not overwritten but passed
            // to throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps the source object to its row index, not to a proxy.
        cache.put(object, rowIndex);
        String realmGet$company_configuration_id = ((RequirementRealmProxyInterface) object).realmGet$company_configuration_id();
        // A null string is not written, so the new row keeps whatever value
        // addEmptyRowWithPrimaryKey gave that column.
        if (realmGet$company_configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
        }
        String realmGet$code = ((RequirementRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$title = ((RequirementRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        // index has no null case, so it is written in every path.
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RequirementRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, Requirement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Requirement.class);
        long tableNativePtr = table.getNativeTablePointer();
        RequirementColumnInfo columnInfo = (RequirementColumnInfo) realm.schema.getColumnInfo(Requirement.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((RequirementRealmProxyInterface) object).realmGet$company_configuration_id_code();
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        // With no row for this key a new one is added; otherwise the found row is reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        cache.put(object, rowIndex);
        String realmGet$company_configuration_id = ((RequirementRealmProxyInterface) object).realmGet$company_configuration_id();
        if (realmGet$company_configuration_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, realmGet$company_configuration_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_configuration_idIndex, rowIndex, false);
        }
        String realmGet$code = ((RequirementRealmProxyInterface) object).realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$title = ((RequirementRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.indexIndex, rowIndex, ((RequirementRealmProxyInterface) object).realmGet$index(), false);
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; the cache gives one copy
     * per source object.
     */
    public static Requirement createDetachedCopy(Requirement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth beyond maxDepth, yields null, which cuts off the copy at that
        // level.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Requirement unmanagedObject;
        if (cachedObject != null) {
            // A copy first made at an equal or shallower depth already went at least as deep, so
            // it is reused. Otherwise it is refilled from this shallower depth and minDepth is
            // lowered. For example, a copy made at depth 3 and met again at depth 1 is refilled,
            // and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Requirement) cachedObject.object;
            }
            unmanagedObject = (Requirement) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The setters below act on a plain model instance rather than a row, so unlike
            // copyFields this copies the primary key too.
            unmanagedObject = new Requirement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RequirementRealmProxyInterface) unmanagedObject).realmSet$company_configuration_id_code(((RequirementRealmProxyInterface) realmObject).realmGet$company_configuration_id_code());
        ((RequirementRealmProxyInterface) unmanagedObject).realmSet$company_configuration_id(((RequirementRealmProxyInterface) realmObject).realmGet$company_configuration_id());
        ((RequirementRealmProxyInterface) unmanagedObject).realmSet$code(((RequirementRealmProxyInterface) realmObject).realmGet$code());
        ((RequirementRealmProxyInterface) unmanagedObject).realmSet$title(((RequirementRealmProxyInterface) realmObject).realmGet$title());
        ((RequirementRealmProxyInterface) unmanagedObject).realmSet$index(((RequirementRealmProxyInterface) realmObject).realmGet$index());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state set up in realm$injectObjectContext; the static helpers use it to read
        // an object's Realm and row.
        return proxyState;
    }

    /**
     * Builds or updates a managed Requirement from a JSONObject. Only keys present in the JSON are
     * written; in update mode the row with the same key is reused.
     */
    public static Requirement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Requirement obj = null;
        if (update) {
            Table table = realm.getTable(Requirement.class);
            long pkColumnIndex = table.getPrimaryKey();
            // JSONObject.isNull is also true when the key is missing, so in update mode a JSON
            // without the key looks up the row whose key is null.
            long rowIndex = json.isNull("company_configuration_id_code") ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, json.getString("company_configuration_id_code"));
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(Requirement.class), false, Collections.<String>emptyList());
                    obj = new io.realm.RequirementRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // With no existing row, or with update false, the JSON must name the key, even if its
        // value is null.
        if (obj == null) {
            if (!json.has("company_configuration_id_code")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'company_configuration_id_code'.");
            }
            // Passing true lets the model's default values be stored, unlike copy; fields absent
            // from the JSON then keep those defaults.
            obj = realm.createObjectInternal(Requirement.class, json.isNull("company_configuration_id_code") ? null : json.getString("company_configuration_id_code"), true, Collections.<String>emptyList());
        }
        // Only keys present in the JSON are written, and a key whose value is JSON null sets the
        // column to null.
        if (json.has("company_configuration_id")) {
            ((RequirementRealmProxyInterface) obj).realmSet$company_configuration_id(json.isNull("company_configuration_id") ? null : json.getString("company_configuration_id"));
        }
        if (json.has("code")) {
            ((RequirementRealmProxyInterface) obj).realmSet$code(json.isNull("code") ? null : json.getString("code"));
        }
        if (json.has("title")) {
            ((RequirementRealmProxyInterface) obj).realmSet$title(json.isNull("title") ? null : json.getString("title"));
        }
        // An explicit null for index throws, because the field is a primitive int. A missing index
        // key leaves the field as it is.
        if (json.has("index")) {
            if (json.isNull("index")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            ((RequirementRealmProxyInterface) obj).realmSet$index(json.getInt("index"));
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Requirement, then copies it into the realm.
     */
    @TargetApi(11)
    public static Requirement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is read into a plain model first. The key check comes only after the whole
        // object has been consumed.
        Requirement obj = new Requirement();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value is consumed here, so each branch below reads a value only when it is
            // not null.
            boolean isNull = reader.peek() == JsonToken.NULL;
            if (isNull) {
                reader.skipValue();
            }
            if (name.equals("company_configuration_id_code")) {
                ((RequirementRealmProxyInterface) obj).realmSet$company_configuration_id_code(isNull ? null : reader.nextString());
                // The key counts as present even when its value was null.
                hasPrimaryKey = true;
            } else if (name.equals("company_configuration_id")) {
                ((RequirementRealmProxyInterface) obj).realmSet$company_configuration_id(isNull ? null : reader.nextString());
            } else if (name.equals("code")) {
                ((RequirementRealmProxyInterface) obj).realmSet$code(isNull ? null : reader.nextString());
            } else if (name.equals("title")) {
                ((RequirementRealmProxyInterface) obj).realmSet$title(isNull ? null : reader.nextString());
            } else if (name.equals("index")) {
                // As in createOrUpdateUsingJsonObject, a null index throws instead of being
                // stored.
                if (isNull) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                ((RequirementRealmProxyInterface) obj).realmSet$index(reader.nextInt());
            } else if (!isNull) {
                // For unknown names the value is skipped. A null one was already skipped above,
                // which is why this runs only when isNull is false.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the whole object is consumed before this throws.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'company_configuration_id_code'.");
        }
        // copyToRealm makes a new managed copy; this path never updates an existing row with the
        // same key.
        return realm.copyToRealm(obj);
    }
}
