/*
 * A Realm proxy that stores a CityResult in a table. Every column index is resolved once, by field
 * name, when validateTable builds a CityResultColumnInfo. Each accessor then reads or writes the
 * proxy's row through those indices. Construction has a required order: the creator sets
 * BaseRealm.objectContext, the constructor's injectObjectContext takes the row from it, and the
 * constructor body ends the under-construction phase. copyOrUpdate, copy and update fill managed
 * proxies from plain objects. insertOrUpdate writes rows through native calls without making a
 * proxy. createDetachedCopy goes the other way and builds plain objects.
 */
package io.realm;

import com.cybevel.taxiclick.model.CityResult;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Proxy that backs a managed CityResult with a row of the "class_CityResult" table.
 * Every realmGet$/realmSet$ reads or writes that row through the column indices held in
 * columnInfo; the static helpers declare, check, copy, insert and detach CityResult rows.
 */
public class CityResultRealmProxy extends CityResult
        implements RealmObjectProxy, CityResultRealmProxyInterface {

    /**
     * Holds one column position per CityResult field, so an accessor needs no name lookup. The 18
     * indices here must stay in step with the 18 fields in createRealmObjectSchema and the count
     * checked in validateTable.
     */
    static final class CityResultColumnInfo extends ColumnInfo {

        /**
         * Each …Index field is the column position of the field with the same name in this table.
         */
        public long city_idIndex;
        public long street_idIndex;
        public long street_cart_idIndex;
        public long nameIndex;
        public long street_nameIndex;
        public long building_numIndex;
        public long storeyIndex;
        public long city_nameIndex;
        public long town_idIndex;
        public long town_nameIndex;
        public long country_codeIndex;
        public long country_nameIndex;
        public long longitudeIndex;
        public long latitudeIndex;
        public long historyIndex;
        public long history_dateIndex;
        public long cityIndex;
        public long protectedValueIndex;

        /**
         * getValidColumnIndex finds each column by its field name in the given table. The same 18
         * name-to-index pairs also go into indicesMap, so the base ColumnInfo holds them keyed by
         * field name.
         */
        CityResultColumnInfo(String path, Table table) {
            // The initial capacity of 18 matches the number of fields put into the map below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(18);
            this.city_idIndex = getValidColumnIndex(path, table, "CityResult", "city_id");
            indicesMap.put("city_id", this.city_idIndex);
            this.street_idIndex = getValidColumnIndex(path, table, "CityResult", "street_id");
            indicesMap.put("street_id", this.street_idIndex);
            this.street_cart_idIndex = getValidColumnIndex(path, table, "CityResult", "street_cart_id");
            indicesMap.put("street_cart_id", this.street_cart_idIndex);
            this.nameIndex = getValidColumnIndex(path, table, "CityResult", "name");
            indicesMap.put("name", this.nameIndex);
            this.street_nameIndex = getValidColumnIndex(path, table, "CityResult", "street_name");
            indicesMap.put("street_name", this.street_nameIndex);
            this.building_numIndex = getValidColumnIndex(path, table, "CityResult", "building_num");
            indicesMap.put("building_num", this.building_numIndex);
            this.storeyIndex = getValidColumnIndex(path, table, "CityResult", "storey");
            indicesMap.put("storey", this.storeyIndex);
            this.city_nameIndex = getValidColumnIndex(path, table, "CityResult", "city_name");
            indicesMap.put("city_name", this.city_nameIndex);
            this.town_idIndex = getValidColumnIndex(path, table, "CityResult", "town_id");
            indicesMap.put("town_id", this.town_idIndex);
            this.town_nameIndex = getValidColumnIndex(path, table, "CityResult", "town_name");
            indicesMap.put("town_name", this.town_nameIndex);
            this.country_codeIndex = getValidColumnIndex(path, table, "CityResult", "country_code");
            indicesMap.put("country_code", this.country_codeIndex);
            this.country_nameIndex = getValidColumnIndex(path, table, "CityResult", "country_name");
            indicesMap.put("country_name", this.country_nameIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "CityResult", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "CityResult", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.historyIndex = getValidColumnIndex(path, table, "CityResult", "history");
            indicesMap.put("history", this.historyIndex);
            this.history_dateIndex = getValidColumnIndex(path, table, "CityResult", "history_date");
            indicesMap.put("history_date", this.history_dateIndex);
            this.cityIndex = getValidColumnIndex(path, table, "CityResult", "city");
            indicesMap.put("city", this.cityIndex);
            this.protectedValueIndex = getValidColumnIndex(path, table, "CityResult", "protectedValue");
            indicesMap.put("protectedValue", this.protectedValueIndex);
            // The map is handed over only after all 18 entries have been put into it.
            setIndicesMap(indicesMap);
        }

        /**
         * Takes every index from another CityResultColumnInfo. Passing any other ColumnInfo
         * subclass fails the cast with a ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final CityResultColumnInfo src = (CityResultColumnInfo) other;
            this.city_idIndex = src.city_idIndex;
            this.street_idIndex = src.street_idIndex;
            this.street_cart_idIndex = src.street_cart_idIndex;
            this.nameIndex = src.nameIndex;
            this.street_nameIndex = src.street_nameIndex;
            this.building_numIndex = src.building_numIndex;
            this.storeyIndex = src.storeyIndex;
            this.city_nameIndex = src.city_nameIndex;
            this.town_idIndex = src.town_idIndex;
            this.town_nameIndex = src.town_nameIndex;
            this.country_codeIndex = src.country_codeIndex;
            this.country_nameIndex = src.country_nameIndex;
            this.longitudeIndex = src.longitudeIndex;
            this.latitudeIndex = src.latitudeIndex;
            this.historyIndex = src.historyIndex;
            this.history_dateIndex = src.history_dateIndex;
            this.cityIndex = src.cityIndex;
            this.protectedValueIndex = src.protectedValueIndex;
            setIndicesMap(src.getIndicesMap());
        }
    }

    // Neither field has an initializer: both are set by realm$injectObjectContext, which runs from
    // the RealmObject constructor before this class's constructor body.
    private CityResultColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the acceptDefaultValue flag, the excluded fields
     * and the construction phase that the setters branch on.
     */
    private ProxyState<CityResult> proxyState;

    /**
     * Once this runs, every setter takes its normal path and writes to the row. Before it, setters
     * take the under-construction branch. This is why copyFields, which runs after the proxy
     * exists, really writes its values.
     */
    CityResultRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * The early return lets the call run more than once without replacing a context that is
     * already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // This is the context the creator set just before the constructor ran, for example the
        // objectContext.set in copyOrUpdate. It supplies the row, the column info, the
        // acceptDefaultValue flag and the excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CityResultColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CityResult>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter follows this pattern: checkIfValid on the owning Realm first, then a read of
     * one column through the index cached in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city_id() {
        proxyState.getRealm$realm().checkIfValid();
        // city_id is a nullable string column, so a null cell comes back as null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_idIndex);
    }

    /**
     * While under construction the call is dropped, because copy has already given the key to
     * createObjectInternal. Afterwards it checks validity and then always throws, so copyFields
     * leaves city_id out.
     */
    @Override
    public void realmSet$city_id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'city_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$street_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_idIndex);
    }

    /**
     * This is the pattern for nullable string setters. During construction, a false
     * acceptDefaultValue drops the value, leaving the row as it was. A true flag writes the value
     * through the table with the default flag set. After construction the value goes straight to
     * the row.
     */
    @Override
    public void realmSet$street_id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value is stored as a null cell rather than rejected, because every string
            // column except the key is checked as nullable in validateTable.
            if (value == null) {
                row.getTable().setNull(columnInfo.street_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.street_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // This is the ordinary write path: it checks validity and then writes into the live row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.street_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.street_idIndex, value);
        }
    }

    /**
     * Read in the same way as street_id, through its own cached index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$street_cart_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_cart_idIndex);
    }

    @Override
    public void realmSet$street_cart_id(String value) {
        // Follows the same under-construction rule as realmSet$street_id, so copyOrUpdate's false
        // acceptDefaultValue leaves this column alone while the proxy is being built.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.street_cart_idIndex, value);
        }
    }

    /**
     * name has its own column, separate from street_name and city_name below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // The same two-phase write; outside construction a null clears the cell.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$street_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.street_nameIndex);
    }

    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.street_nameIndex, value);
        }
    }

    /**
     * building_num is stored as a string column, not a number.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$building_num() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.building_numIndex);
    }

    @Override
    public void realmSet$building_num(String value) {
        // Under construction with acceptDefaultValue true, the value is written with the default
        // flag set; otherwise it is skipped.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.building_numIndex, value);
        }
    }

    /**
     * storey is a nullable string like the other text columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$storey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storeyIndex);
    }

    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.storeyIndex, value);
        }
    }

    /**
     * Read in the same way as the other string columns, through the cached city_nameIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$city_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.city_nameIndex);
    }

    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.city_nameIndex, value);
        }
    }

    /**
     * town_id is stored as a string, like the other id columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$town_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_idIndex);
    }

    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.town_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$town_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.town_nameIndex);
    }

    @Override
    public void realmSet$town_name(String value) {
        // Same construction-time rule; once construction is finished the value goes through
        // setString or setNull on the row.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.town_nameIndex, value);
        }
    }

    /**
     * country_code and country_name are separate nullable string columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$country_code() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_codeIndex);
    }

    @Override
    public void realmSet$country_code(String value) {
        // Same construction-time rule; after construction a null value clears the cell.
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.country_codeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country_name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.country_nameIndex);
    }

    @Override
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
        } else {
            proxyState.getRow$realm().setString(columnInfo.country_nameIndex, value);
        }
    }

    /**
     * longitude is a non-nullable double column, so the getter returns a plain double and has no
     * null case.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Because the value is a primitive there is no null branch: it is written as is, with the
     * default flag while under construction.
     */
    @Override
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
        proxyState.getRow$realm().setDouble(columnInfo.longitudeIndex, value);
    }

    /**
     * latitude is stored and read the same way as longitude, through its own index.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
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
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    /**
     * history is a non-nullable boolean column.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$history() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.historyIndex);
    }

    /**
     * A boolean setter: it follows the same two phases as the double setters, with no null
     * handling.
     */
    @Override
    public void realmSet$history(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.historyIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.historyIndex, value);
    }

    /**
     * history_date is stored in a non-nullable INTEGER column and read back as a long.
     */
    @Override
    @SuppressWarnings("cast")
    public long realmGet$history_date() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.history_dateIndex);
    }

    /**
     * During construction the long is written with the default flag set; afterwards it is written
     * directly.
     */
    @Override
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
        proxyState.getRow$realm().setLong(columnInfo.history_dateIndex, value);
    }

    /**
     * city is a boolean column separate from city_id and city_name.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.cityIndex);
    }

    @Override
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
        proxyState.getRow$realm().setBoolean(columnInfo.cityIndex, value);
    }

    /**
     * protectedValue is the last of the 18 columns.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$protectedValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.protectedValueIndex);
    }

    /**
     * This is the last setter; copyFields and createDetachedCopy both finish with it.
     */
    @Override
    public void realmSet$protectedValue(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.protectedValueIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.protectedValueIndex, value);
    }

    /**
     * Declares the 18 CityResult fields in a schema, or returns the declaration that is already
     * there.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // If the class is already in the schema it is returned unchanged, so calling this twice
        // never adds fields twice.
        if (!realmSchema.contains("CityResult")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CityResult");
            // city_id is the only field with its first two flags set, and validateTable expects it
            // as the primary key. The last flag follows the nullability that validateTable checks:
            // false for the nullable strings, and true for the doubles, booleans and the long,
            // which must not be null.
            realmObjectSchema.add("city_id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("street_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_cart_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("street_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("building_num", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("storey", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("city_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("town_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("town_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country_code", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country_name", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("history", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("history_date", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("city", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("protectedValue", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("CityResult");
    }

    /**
     * Checks the stored table against this model (column count, primary key, and each field's
     * type and nullability) and returns the resolved column indices.
     */
    public static CityResultColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A file without this table can't hold CityResult, so a migration is required.
        if (!sharedRealm.hasTable("class_CityResult")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CityResult' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CityResult");
        final long columnCount = table.getColumnCount();
        // Exactly 18 columns are required, unless extra columns are allowed. For example, 17
        // always fails, while 19 passes only when allowExtraColumns is true.
        if (columnCount < 18 || (columnCount > 18 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 18 but was " + columnCount);
        }
        // The indices are resolved before the key check because that check compares the table's
        // primary key against the resolved city_idIndex.
        final CityResultColumnInfo columnInfo = new CityResultColumnInfo(sharedRealm.getPath(), table);
        // The table needs a primary key, and it must be the city_id column rather than just any
        // key.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.city_idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'city_id' in existing Realm file.");
        }
        // The 12 string columns, including the key, must be nullable; the six numeric and boolean
        // columns below must not be.
        checkColumn(sharedRealm, table, columnInfo.city_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.street_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.street_cart_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.nameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.street_nameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.building_numIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.storeyIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.city_nameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.town_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.town_nameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.country_codeIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.country_nameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.longitudeIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.latitudeIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.historyIndex, RealmFieldType.BOOLEAN, false);
        checkColumn(sharedRealm, table, columnInfo.history_dateIndex, RealmFieldType.INTEGER, false);
        checkColumn(sharedRealm, table, columnInfo.cityIndex, RealmFieldType.BOOLEAN, false);
        checkColumn(sharedRealm, table, columnInfo.protectedValueIndex, RealmFieldType.BOOLEAN, false);
        return columnInfo;
    }

    /**
     * The type is checked first, then nullability. Either mismatch raises a migration exception
     * that names the column as it is stored in the file.
     */
    private static void checkColumn(SharedRealm sharedRealm, Table table, long columnIndex, RealmFieldType type, boolean nullable) {
        if (table.getColumnType(columnIndex) != type) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type for field '" + table.getColumnName(columnIndex) + "' in existing Realm file.");
        }
        if (table.isColumnNullable(columnIndex) != nullable) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field '" + table.getColumnName(columnIndex) + "' has a different nullability in the existing Realm file.");
        }
    }

    /**
     * The name must match the one validateTable looks up: "class_" followed by the model class
     * name.
     */
    public static String getTableName() {
        return "class_CityResult";
    }

    /**
     * An object already managed by this Realm's file comes back unchanged. Otherwise, with update
     * set, the row with the same primary key is overwritten; with no such row, a new one is made.
     */
    public static CityResult copyOrUpdate(Realm realm, CityResult object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is rejected before the same-file check
        // below. So an object from another thread is never returned as it is, even when it belongs
        // to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache is shared across one copy operation, so a source object met twice maps to the
        // same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CityResult) cachedRealmObject;
        }
        // With update set, the row is looked up by city_id. A null key is matched with
        // findFirstNull, so a row whose key is null can be updated as well.
        if (update) {
            Table table = realm.getTable(CityResult.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((CityResultRealmProxyInterface) object).realmGet$city_id();
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                CityResult realmObject;
                try {
                    // acceptDefaultValue is false here, so any setter call made while the proxy is
                    // built leaves the existing row's values alone. The row is rewritten only in
                    // update.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CityResult.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.CityResultRealmProxy();
                    // The new proxy is put in the cache before its fields are filled.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared even if construction throws, so a later object built
                    // on this thread can't pick up this row.
                    objectContext.clear();
                }
                return update(realm, realmObject, object, cache);
            }
        }
        // This is reached when update is false, with no lookup made, or when no row has this key.
        // Either way copy asks for a new row.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a row for newObject's key and copies the other 17 fields into it. A cached entry for
     * the same source object is returned instead.
     */
    public static CityResult copy(Realm realm, CityResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CityResult) cachedRealmObject;
        }
        // The key is passed in at creation because realmSet$city_id refuses changes once the proxy
        // is built.
        CityResult realmObject = realm.createObjectInternal(CityResult.class, ((CityResultRealmProxyInterface) newObject).realmGet$city_id(), false, Collections.<String>emptyList());
        // The cache is filled before copyFields so that repeated references to newObject resolve
        // to this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return copyFields(realm, realmObject, newObject, update, cache);
    }

    /**
     * Overwrites every field but the primary key of the managed realmObject with newObject's.
     */
    static CityResult update(Realm realm, CityResult realmObject, CityResult newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Goes through copyFields with update set to true; the primary key is never written,
        // because copyFields has no line for it.
        return copyFields(realm, realmObject, newObject, true, cache);
    }

    /**
     * Copies 17 fields, every one except city_id, by calling a getter on newObject and the
     * matching setter on realmObject. The proxy is already constructed at this point, so each
     * setter writes to the row.
     */
    private static CityResult copyFields(Realm realm, CityResult realmObject, CityResult newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((CityResultRealmProxyInterface) realmObject).realmSet$street_id(((CityResultRealmProxyInterface) newObject).realmGet$street_id());
        ((CityResultRealmProxyInterface) realmObject).realmSet$street_cart_id(((CityResultRealmProxyInterface) newObject).realmGet$street_cart_id());
        ((CityResultRealmProxyInterface) realmObject).realmSet$name(((CityResultRealmProxyInterface) newObject).realmGet$name());
        ((CityResultRealmProxyInterface) realmObject).realmSet$street_name(((CityResultRealmProxyInterface) newObject).realmGet$street_name());
        ((CityResultRealmProxyInterface) realmObject).realmSet$building_num(((CityResultRealmProxyInterface) newObject).realmGet$building_num());
        ((CityResultRealmProxyInterface) realmObject).realmSet$storey(((CityResultRealmProxyInterface) newObject).realmGet$storey());
        ((CityResultRealmProxyInterface) realmObject).realmSet$city_name(((CityResultRealmProxyInterface) newObject).realmGet$city_name());
        ((CityResultRealmProxyInterface) realmObject).realmSet$town_id(((CityResultRealmProxyInterface) newObject).realmGet$town_id());
        ((CityResultRealmProxyInterface) realmObject).realmSet$town_name(((CityResultRealmProxyInterface) newObject).realmGet$town_name());
        ((CityResultRealmProxyInterface) realmObject).realmSet$country_code(((CityResultRealmProxyInterface) newObject).realmGet$country_code());
        ((CityResultRealmProxyInterface) realmObject).realmSet$country_name(((CityResultRealmProxyInterface) newObject).realmGet$country_name());
        ((CityResultRealmProxyInterface) realmObject).realmSet$longitude(((CityResultRealmProxyInterface) newObject).realmGet$longitude());
        ((CityResultRealmProxyInterface) realmObject).realmSet$latitude(((CityResultRealmProxyInterface) newObject).realmGet$latitude());
        ((CityResultRealmProxyInterface) realmObject).realmSet$history(((CityResultRealmProxyInterface) newObject).realmGet$history());
        ((CityResultRealmProxyInterface) realmObject).realmSet$history_date(((CityResultRealmProxyInterface) newObject).realmGet$history_date());
        ((CityResultRealmProxyInterface) realmObject).realmSet$city(((CityResultRealmProxyInterface) newObject).realmGet$city());
        ((CityResultRealmProxyInterface) realmObject).realmSet$protectedValue(((CityResultRealmProxyInterface) newObject).realmGet$protectedValue());
        // The same managed object that was passed in is returned, now holding newObject's values.
        return realmObject;
    }

    /**
     * Writes the object's values straight into the table through native calls without building a
     * proxy, and returns the row index. A row that already has the key is reused; otherwise a row
     * is added.
     */
    public static long insertOrUpdate(Realm realm, CityResult object, Map<RealmModel, Long> cache) {
        // An object already managed in this same file is not written; its current row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CityResult.class);
        long tableNativePtr = table.getNativeTablePointer();
        CityResultColumnInfo columnInfo = (CityResultColumnInfo) realm.schema.getColumnInfo(CityResult.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((CityResultRealmProxyInterface) object).realmGet$city_id();
        // The row is found by primary key, with a null key matched against a null cell.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            // When no row has the key, an empty row is created that already carries it, so the
            // column writes below only need to fill the other fields.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The cache records the source object's row index.
        cache.put(object, rowIndex);
        String realmGet$street_id = ((CityResultRealmProxyInterface) object).realmGet$street_id();
        // A null string becomes a null cell. The trailing false marks this as an ordinary write,
        // unlike the true the setters pass while under construction.
        if (realmGet$street_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_idIndex, rowIndex, realmGet$street_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_idIndex, rowIndex, false);
        }
        String realmGet$street_cart_id = ((CityResultRealmProxyInterface) object).realmGet$street_cart_id();
        if (realmGet$street_cart_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, realmGet$street_cart_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_cart_idIndex, rowIndex, false);
        }
        String realmGet$name = ((CityResultRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        String realmGet$street_name = ((CityResultRealmProxyInterface) object).realmGet$street_name();
        if (realmGet$street_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.street_nameIndex, rowIndex, realmGet$street_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.street_nameIndex, rowIndex, false);
        }
        String realmGet$building_num = ((CityResultRealmProxyInterface) object).realmGet$building_num();
        if (realmGet$building_num != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.building_numIndex, rowIndex, realmGet$building_num, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.building_numIndex, rowIndex, false);
        }
        String realmGet$storey = ((CityResultRealmProxyInterface) object).realmGet$storey();
        if (realmGet$storey != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storeyIndex, rowIndex, realmGet$storey, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storeyIndex, rowIndex, false);
        }
        String realmGet$city_name = ((CityResultRealmProxyInterface) object).realmGet$city_name();
        if (realmGet$city_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.city_nameIndex, rowIndex, realmGet$city_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.city_nameIndex, rowIndex, false);
        }
        String realmGet$town_id = ((CityResultRealmProxyInterface) object).realmGet$town_id();
        if (realmGet$town_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_idIndex, rowIndex, realmGet$town_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_idIndex, rowIndex, false);
        }
        String realmGet$town_name = ((CityResultRealmProxyInterface) object).realmGet$town_name();
        if (realmGet$town_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.town_nameIndex, rowIndex, realmGet$town_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.town_nameIndex, rowIndex, false);
        }
        String realmGet$country_code = ((CityResultRealmProxyInterface) object).realmGet$country_code();
        if (realmGet$country_code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_codeIndex, rowIndex, realmGet$country_code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_codeIndex, rowIndex, false);
        }
        String realmGet$country_name = ((CityResultRealmProxyInterface) object).realmGet$country_name();
        if (realmGet$country_name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.country_nameIndex, rowIndex, realmGet$country_name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.country_nameIndex, rowIndex, false);
        }
        // Primitive fields need no null check and are written as they are.
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$longitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.historyIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$history(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.history_dateIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$history_date(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.cityIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$city(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.protectedValueIndex, rowIndex, ((CityResultRealmProxyInterface) object).realmGet$protectedValue(), false);
        // The returned index is the row that was found or the one just added.
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; the cache gives one copy
     * per source object.
     */
    public static CityResult createDetachedCopy(CityResult realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or a depth past maxDepth, gives null. CityResult has no links, so this
        // check only matters on the first call.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CityResult unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or a shallower one is reused as it is. One made
            // deeper is reused but refilled, and its minDepth is lowered. For example, an object
            // first copied at depth 2 and met again at depth 1 gets minDepth 1 and its fields
            // rewritten.
            if (currentDepth >= cachedObject.minDepth) {
                return (CityResult) cachedObject.object;
            }
            unmanagedObject = (CityResult) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain CityResult, not a proxy, so setting city_id on it below doesn't hit the
            // primary-key guard in realmSet$city_id.
            unmanagedObject = new CityResult();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$city_id(((CityResultRealmProxyInterface) realmObject).realmGet$city_id());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$street_id(((CityResultRealmProxyInterface) realmObject).realmGet$street_id());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$street_cart_id(((CityResultRealmProxyInterface) realmObject).realmGet$street_cart_id());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$name(((CityResultRealmProxyInterface) realmObject).realmGet$name());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$street_name(((CityResultRealmProxyInterface) realmObject).realmGet$street_name());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$building_num(((CityResultRealmProxyInterface) realmObject).realmGet$building_num());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$storey(((CityResultRealmProxyInterface) realmObject).realmGet$storey());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$city_name(((CityResultRealmProxyInterface) realmObject).realmGet$city_name());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$town_id(((CityResultRealmProxyInterface) realmObject).realmGet$town_id());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$town_name(((CityResultRealmProxyInterface) realmObject).realmGet$town_name());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$country_code(((CityResultRealmProxyInterface) realmObject).realmGet$country_code());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$country_name(((CityResultRealmProxyInterface) realmObject).realmGet$country_name());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$longitude(((CityResultRealmProxyInterface) realmObject).realmGet$longitude());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$latitude(((CityResultRealmProxyInterface) realmObject).realmGet$latitude());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$history(((CityResultRealmProxyInterface) realmObject).realmGet$history());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$history_date(((CityResultRealmProxyInterface) realmObject).realmGet$history_date());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$city(((CityResultRealmProxyInterface) realmObject).realmGet$city());
        ((CityResultRealmProxyInterface) unmanagedObject).realmSet$protectedValue(((CityResultRealmProxyInterface) realmObject).realmGet$protectedValue());
        // The copy holds all 18 values, key included, and no longer depends on the Realm or on its
        // thread.
        return unmanagedObject;
    }

    /**
     * copyOrUpdate and insertOrUpdate read this on incoming objects to find their Realm, that
     * Realm's thread and file path, and their row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
