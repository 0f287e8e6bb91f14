/*
 * Maps a CurrentLocation model onto rows of the class_CurrentLocation table.
 * CurrentLocationColumnInfo resolves each field's column index once, and each proxy instance reads
 * and writes its row through those indices, with proxyState holding the Realm, the row and the
 * construction flags. The static side works in schema order: createRealmObjectSchema declares the
 * seventeen columns, and validateTable checks an existing file against them. Then copyOrUpdate,
 * copy, insertOrUpdate and createDetachedCopy move field values between unmanaged models and rows
 * keyed by idLocation. A proxy must be constructed while BaseRealm.objectContext holds its Realm,
 * row and column info, because its fields come only from that context.
 */
package io.realm;

import com.cybevel.taxiclick.model.CurrentLocation;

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
 * Proxy that backs a managed CurrentLocation with a row of the "class_CurrentLocation" table.
 * Every realmGet$/realmSet$ reads or writes that row through the column indices held in
 * columnInfo; the static helpers declare, check, copy, insert and detach CurrentLocation rows.
 */
public class CurrentLocationRealmProxy extends CurrentLocation
        implements RealmObjectProxy, CurrentLocationRealmProxyInterface {

    /**
     * Holds the column index of each of the seventeen persisted fields, found by field name. The
     * accessors index the row by these values, not by declaration order. copyColumnInfoFrom
     * overwrites the values in place.
     */
    static final class CurrentLocationColumnInfo extends ColumnInfo {

        /**
         * The index fields are written only in the constructor and in copyColumnInfoFrom; the
         * accessors read them as fixed column positions in class_CurrentLocation.
         */
        public long idLocationIndex;
        public long idLocationTempIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long streetIndex;
        public long streetCleanIndex;
        public long streetNumberIndex;
        public long streetIDIndex;
        public long streetCartIDIndex;
        public long cityIndex;
        public long cityIDIndex;
        public long townIndex;
        public long townIDIndex;
        public long countryIndex;
        public long countryCodeIndex;
        public long numFirstIndex;
        public long comaIndex;

        CurrentLocationColumnInfo(String path, Table table) {
            // The map is sized for the seventeen entries below, the same count validateTable
            // demands of the table.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // Each lookup pairs a field with its column under the model name CurrentLocation. The
            // result goes into a field, for direct use by the accessors, and into the name map.
            this.idLocationIndex = getValidColumnIndex(path, table, "CurrentLocation", "idLocation");
            indicesMap.put("idLocation", this.idLocationIndex);
            this.idLocationTempIndex = getValidColumnIndex(path, table, "CurrentLocation", "idLocationTemp");
            indicesMap.put("idLocationTemp", this.idLocationTempIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "CurrentLocation", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "CurrentLocation", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.streetIndex = getValidColumnIndex(path, table, "CurrentLocation", "street");
            indicesMap.put("street", this.streetIndex);
            this.streetCleanIndex = getValidColumnIndex(path, table, "CurrentLocation", "streetClean");
            indicesMap.put("streetClean", this.streetCleanIndex);
            this.streetNumberIndex = getValidColumnIndex(path, table, "CurrentLocation", "streetNumber");
            indicesMap.put("streetNumber", this.streetNumberIndex);
            this.streetIDIndex = getValidColumnIndex(path, table, "CurrentLocation", "streetID");
            indicesMap.put("streetID", this.streetIDIndex);
            this.streetCartIDIndex = getValidColumnIndex(path, table, "CurrentLocation", "streetCartID");
            indicesMap.put("streetCartID", this.streetCartIDIndex);
            this.cityIndex = getValidColumnIndex(path, table, "CurrentLocation", "city");
            indicesMap.put("city", this.cityIndex);
            this.cityIDIndex = getValidColumnIndex(path, table, "CurrentLocation", "cityID");
            indicesMap.put("cityID", this.cityIDIndex);
            this.townIndex = getValidColumnIndex(path, table, "CurrentLocation", "town");
            indicesMap.put("town", this.townIndex);
            this.townIDIndex = getValidColumnIndex(path, table, "CurrentLocation", "townID");
            indicesMap.put("townID", this.townIDIndex);
            this.countryIndex = getValidColumnIndex(path, table, "CurrentLocation", "country");
            indicesMap.put("country", this.countryIndex);
            this.countryCodeIndex = getValidColumnIndex(path, table, "CurrentLocation", "countryCode");
            indicesMap.put("countryCode", this.countryCodeIndex);
            this.numFirstIndex = getValidColumnIndex(path, table, "CurrentLocation", "numFirst");
            indicesMap.put("numFirst", this.numFirstIndex);
            this.comaIndex = getValidColumnIndex(path, table, "CurrentLocation", "coma");
            indicesMap.put("coma", this.comaIndex);
            // The map is installed once all seventeen names have been put in.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another CurrentLocationColumnInfo while keeping
         * this object's identity, so anyone holding a reference to it sees the new positions.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            // This cast throws ClassCastException if given the column info of another model, so
            // callers must pass a CurrentLocationColumnInfo.
            final CurrentLocationColumnInfo src = (CurrentLocationColumnInfo) other;
            this.idLocationIndex = src.idLocationIndex;
            this.idLocationTempIndex = src.idLocationTempIndex;
            this.latitudeIndex = src.latitudeIndex;
            this.longitudeIndex = src.longitudeIndex;
            this.streetIndex = src.streetIndex;
            this.streetCleanIndex = src.streetCleanIndex;
            this.streetNumberIndex = src.streetNumberIndex;
            this.streetIDIndex = src.streetIDIndex;
            this.streetCartIDIndex = src.streetCartIDIndex;
            this.cityIndex = src.cityIndex;
            this.cityIDIndex = src.cityIDIndex;
            this.townIndex = src.townIndex;
            this.townIDIndex = src.townIDIndex;
            this.countryIndex = src.countryIndex;
            this.countryCodeIndex = src.countryCodeIndex;
            this.numFirstIndex = src.numFirstIndex;
            this.comaIndex = src.comaIndex;
            // The name map is taken from the source along with the index fields, so the two views
            // agree afterwards.
            setIndicesMap(src.getIndicesMap());
        }
    }

    // Neither field has an initializer: both are set by realm$injectObjectContext, which runs from
    // the RealmObject constructor before this class's constructor body.
    private CurrentLocationColumnInfo columnInfo;
    /**
     * proxyState is this object's handle to its Realm, its backing row, and the default-value and
     * excluded-field settings; every accessor below goes through it.
     */
    private ProxyState<CurrentLocation> proxyState;

    /**
     * The constructor is package-private; instances are made, as in copyOrUpdate, only after
     * BaseRealm.objectContext has been set for the target row.
     */
    CurrentLocationRealmProxy() {
        // Until this call isUnderConstruction() is true, so setter calls made while
        // CurrentLocation is being built take the default-value branch. After it, setters write
        // through the row.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context from BaseRealm.objectContext into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Repeat calls keep the first context, so a later call cannot rebind a live proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // The context must already be set, as copyOrUpdate does with objectContext.set before the
        // constructor and clear in a finally block after it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with CurrentLocation's column info; column info of
        // any other model throws here.
        this.columnInfo = (CurrentLocationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CurrentLocation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned during construction reach the row.
        // copyOrUpdate passes false, so they cannot overwrite a row that already exists.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a long from the row and narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$idLocation() {
        proxyState.getRealm$realm().checkIfValid();
        // The narrowing cast keeps the low 32 bits, so any value written from an int comes back
        // unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idLocationIndex);
    }

    /**
     * The primary key is fixed once the proxy exists. The row gets its key when it is created,
     * through createObjectInternal or addEmptyRowWithPrimaryKey.
     */
    @Override
    public void realmSet$idLocation(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws after the validity check, whatever the value,
        // even the value already stored.
        throw new RealmException("Primary key field 'idLocation' cannot be changed after object was created.");
    }

    /**
     * Returns null when the cell holds null, since this column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$idLocationTemp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idLocationTempIndex);
    }

    /**
     * All String setters share one shape. During construction they write only when
     * acceptDefaultValue allows, and they go through the Table with a trailing true. Otherwise
     * they check the Realm and write through the Row.
     */
    @Override
    public void realmSet$idLocationTemp(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false the value set during construction is dropped, and the
            // row's current content stays as it is.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes during construction address the cell by column and row index on the table,
            // and skip the validity check made in the later branch.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idLocationTempIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idLocationTempIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Outside construction, the Realm must pass checkIfValid before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell with setNull instead of being passed to setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idLocationTempIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.idLocationTempIndex, value);
        }
    }

    /**
     * latitude is a required column, so the row always yields a double, never null.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    /**
     * Double setters have no null branch: the primitive parameter cannot be null, and the schema
     * marks the column required.
     */
    @Override
    public void realmSet$latitude(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default write for a double needs no null check and goes straight to the table.
            row.getTable().setDouble(columnInfo.latitudeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    /**
     * Mirrors the latitude setter but writes the longitude column.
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
     * street, streetClean and streetNumber are stored in separate nullable columns; nothing in
     * this class derives one from another.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$street() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetIndex);
    }

    @Override
    public void realmSet$street(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetClean() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetCleanIndex);
    }

    @Override
    public void realmSet$streetClean(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetCleanIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetCleanIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetCleanIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetCleanIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetNumberIndex);
    }

    @Override
    public void realmSet$streetNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetNumberIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetNumberIndex, value);
        }
    }

    /**
     * ID columns such as streetID are plain nullable strings here, not links to rows of other
     * tables.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetIDIndex);
    }

    @Override
    public void realmSet$streetID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$streetCartID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.streetCartIDIndex);
    }

    @Override
    public void realmSet$streetCartID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.streetCartIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.streetCartIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.streetCartIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.streetCartIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$city() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIndex);
    }

    @Override
    public void realmSet$city(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cityIDIndex);
    }

    @Override
    public void realmSet$cityID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cityIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cityIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cityIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cityIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$town() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.townIndex);
    }

    @Override
    public void realmSet$town(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.townIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.townIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.townIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.townIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$townID() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.townIDIndex);
    }

    @Override
    public void realmSet$townID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.townIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.townIDIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.townIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.townIDIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * countryCode is stored exactly as given; this proxy enforces no case or length rule.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$countryCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.countryCodeIndex);
    }

    @Override
    public void realmSet$countryCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.countryCodeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.countryCodeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.countryCodeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.countryCodeIndex, value);
        }
    }

    /**
     * Booleans are required columns, like the doubles, so reads never see null.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$numFirst() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.numFirstIndex);
    }

    /**
     * Default writes of booleans skip the null branch that the string setters need, as the double
     * setters do.
     */
    @Override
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
        proxyState.getRow$realm().setBoolean(columnInfo.numFirstIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$coma() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.comaIndex);
    }

    @Override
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
        proxyState.getRow$realm().setBoolean(columnInfo.comaIndex, value);
    }

    /**
     * Declares the CurrentLocation class when the schema lacks it and returns it. An existing
     * entry is returned as it is, without comparing its fields to these.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("CurrentLocation")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("CurrentLocation");
            // The three flags mean primary key, indexed and required; idLocation is the only
            // primary key and the only indexed field.
            realmObjectSchema.add("idLocation", RealmFieldType.INTEGER, true, true, true);
            // Strings are added with required false, so they accept null; doubles and booleans
            // pass true and do not. validateTable checks the same nullability column by column.
            realmObjectSchema.add("idLocationTemp", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("street", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("streetClean", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("streetNumber", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("streetID", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("streetCartID", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("city", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("cityID", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("town", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("townID", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("country", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("countryCode", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("numFirst", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("coma", RealmFieldType.BOOLEAN, false, false, true);
            return realmObjectSchema;
        }
        return realmSchema.get("CurrentLocation");
    }

    /**
     * Checks the stored table against this model (column count, primary key, and each field's
     * type and nullability) and returns the resolved column indices.
     */
    public static CurrentLocationColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // Fails first when the table itself is absent, before any column is examined.
        if (!sharedRealm.hasTable("class_CurrentLocation")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CurrentLocation' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_CurrentLocation");
        final long columnCount = table.getColumnCount();
        // Fewer than seventeen columns always fails, and more fails unless allowExtraColumns is
        // set. For example, 18 columns with allowExtraColumns false throws with "expected 17 but
        // was 18"; with it true, validation goes on.
        if (columnCount < 17 || (columnCount > 17 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 17 but was " + columnCount);
        }
        // Column indices are resolved before the primary-key test, because that test compares
        // against idLocationIndex.
        final CurrentLocationColumnInfo columnInfo = new CurrentLocationColumnInfo(sharedRealm.getPath(), table);
        // The table must have a primary key, and it must be the idLocation column; a key on any
        // other column fails the same way as no key.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.idLocationIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'idLocation' in existing Realm file.");
        }
        // The nullable argument is the inverse of the required flag in createRealmObjectSchema:
        // false for idLocation, the doubles and the booleans, and true for every string.
        checkColumn(sharedRealm, table, columnInfo.idLocationIndex, RealmFieldType.INTEGER, false);
        checkColumn(sharedRealm, table, columnInfo.idLocationTempIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.latitudeIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.longitudeIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.streetIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.streetCleanIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.streetNumberIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.streetIDIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.streetCartIDIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.cityIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.cityIDIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.townIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.townIDIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.countryIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.countryCodeIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.numFirstIndex, RealmFieldType.BOOLEAN, false);
        checkColumn(sharedRealm, table, columnInfo.comaIndex, RealmFieldType.BOOLEAN, false);
        return columnInfo;
    }

    /**
     * Rejects a column whose stored type or nullability differs from the model. The type is
     * checked first, so a column wrong in both ways reports its type.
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
     * The table name is the model name with the class_ prefix, the same name hasTable and getTable
     * use in validateTable.
     */
    public static String getTableName() {
        return "class_CurrentLocation";
    }

    /**
     * An object already managed by this Realm's file comes back unchanged. Otherwise, with update
     * set, the row with the same primary key is overwritten; with no such row, a new one is made.
     */
    public static CurrentLocation copyOrUpdate(Realm realm, CurrentLocation object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a Realm on another thread is refused before any copying, even when
        // that Realm has the same file path.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object of this same file needs no copy and is returned unchanged, whatever
        // update says.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // The cache maps each source object to the proxy already made for it in this operation, so
        // a source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CurrentLocation) cachedRealmObject;
        }
        // Without update, or when no row has the key, control falls through to copy, which creates
        // a new row.
        if (update) {
            Table table = realm.getTable(CurrentLocation.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Looks up the source's idLocation in the primary-key column; for example, idLocation
            // 7 finds the row whose key is 7, if there is one.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$idLocation());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                CurrentLocation realmObject;
                try {
                    // With acceptDefaultValue false, the new proxy ignores values set while
                    // CurrentLocation is being built, so they cannot overwrite the stored row
                    // before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(CurrentLocation.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.CurrentLocationRealmProxy();
                    // The proxy is cached before update is called, so the source maps to this
                    // proxy for the rest of the operation.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Clearing in finally leaves no stale context on this thread, even when the
                    // proxy constructor throws.
                    objectContext.clear();
                }
                // Every field except the key is then overwritten from the source.
                return update(realm, realmObject, object, cache);
            }
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Makes a new row keyed by newObject's idLocation and fills it from newObject; a source
     * already in the cache returns its earlier proxy instead.
     */
    public static CurrentLocation copy(Realm realm, CurrentLocation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CurrentLocation) cachedRealmObject;
        }
        // The key goes in when the row is created, because realmSet$idLocation refuses changes
        // later. The false and the empty list fill the same places as in copyOrUpdate's
        // objectContext.set call.
        CurrentLocation realmObject = realm.createObjectInternal(CurrentLocation.class, ((CurrentLocationRealmProxyInterface) newObject).realmGet$idLocation(), false, Collections.<String>emptyList());
        // Caching before copyFields keeps one proxy per source, even if filling the fields reaches
        // this source again.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return copyFields(realm, realmObject, newObject, update, cache);
    }

    /**
     * Overwrites every field but the primary key of the managed realmObject with newObject's.
     */
    static CurrentLocation update(Realm realm, CurrentLocation realmObject, CurrentLocation newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Does the same field fill as copy, but on a row that already exists, always with update
        // true.
        return copyFields(realm, realmObject, newObject, true, cache);
    }

    /**
     * Copies all sixteen non-key fields through the interface, so newObject may be a plain model
     * or a proxy. idLocation is left out because realmSet$idLocation throws once construction is
     * over, and realmObject is always past that point here.
     */
    private static CurrentLocation copyFields(Realm realm, CurrentLocation realmObject, CurrentLocation newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$idLocationTemp(((CurrentLocationRealmProxyInterface) newObject).realmGet$idLocationTemp());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$latitude(((CurrentLocationRealmProxyInterface) newObject).realmGet$latitude());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$longitude(((CurrentLocationRealmProxyInterface) newObject).realmGet$longitude());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$street(((CurrentLocationRealmProxyInterface) newObject).realmGet$street());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$streetClean(((CurrentLocationRealmProxyInterface) newObject).realmGet$streetClean());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$streetNumber(((CurrentLocationRealmProxyInterface) newObject).realmGet$streetNumber());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$streetID(((CurrentLocationRealmProxyInterface) newObject).realmGet$streetID());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$streetCartID(((CurrentLocationRealmProxyInterface) newObject).realmGet$streetCartID());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$city(((CurrentLocationRealmProxyInterface) newObject).realmGet$city());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$cityID(((CurrentLocationRealmProxyInterface) newObject).realmGet$cityID());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$town(((CurrentLocationRealmProxyInterface) newObject).realmGet$town());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$townID(((CurrentLocationRealmProxyInterface) newObject).realmGet$townID());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$country(((CurrentLocationRealmProxyInterface) newObject).realmGet$country());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$countryCode(((CurrentLocationRealmProxyInterface) newObject).realmGet$countryCode());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$numFirst(((CurrentLocationRealmProxyInterface) newObject).realmGet$numFirst());
        ((CurrentLocationRealmProxyInterface) realmObject).realmSet$coma(((CurrentLocationRealmProxyInterface) newObject).realmGet$coma());
        // Returns the same managed object it was given, now filled.
        return realmObject;
    }

    /**
     * Writes object into the table directly through native calls, without making proxies, and
     * returns the row index it used.
     */
    public static long insertOrUpdate(Realm realm, CurrentLocation object, Map<RealmModel, Long> cache) {
        // A managed object of this same file is already stored, so its row index is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CurrentLocation.class);
        long tableNativePtr = table.getNativeTablePointer();
        CurrentLocationColumnInfo columnInfo = (CurrentLocationColumnInfo) realm.schema.getColumnInfo(CurrentLocation.class);
        long pkColumnIndex = table.getPrimaryKey();
        // The key is boxed once here for addEmptyRowWithPrimaryKey, which takes it as an Object.
        Object primaryKeyValue = ((CurrentLocationRealmProxyInterface) object).realmGet$idLocation();
        // Searches the key column for the int key; Table.NO_MATCH means no row has that key yet.
        long rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$idLocation());
        if (rowIndex == Table.NO_MATCH) {
            // A new row is added only when the key is missing. An existing row is updated in
            // place, and its key column is never rewritten.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The source is mapped to its row before the fields are written, for callers that share
        // this cache.
        cache.put(object, rowIndex);
        String realmGet$idLocationTemp = ((CurrentLocationRealmProxyInterface) object).realmGet$idLocationTemp();
        // Nulls are written explicitly, so an existing row's old value is cleared rather than
        // kept.
        if (realmGet$idLocationTemp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idLocationTempIndex, rowIndex, realmGet$idLocationTemp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idLocationTempIndex, rowIndex, false);
        }
        // Each native write passes false as its last argument, while the setters pass true during
        // construction.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$longitude(), false);
        String realmGet$street = ((CurrentLocationRealmProxyInterface) object).realmGet$street();
        if (realmGet$street != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIndex, rowIndex, realmGet$street, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIndex, rowIndex, false);
        }
        String realmGet$streetClean = ((CurrentLocationRealmProxyInterface) object).realmGet$streetClean();
        if (realmGet$streetClean != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetCleanIndex, rowIndex, realmGet$streetClean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetCleanIndex, rowIndex, false);
        }
        String realmGet$streetNumber = ((CurrentLocationRealmProxyInterface) object).realmGet$streetNumber();
        if (realmGet$streetNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, realmGet$streetNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetNumberIndex, rowIndex, false);
        }
        String realmGet$streetID = ((CurrentLocationRealmProxyInterface) object).realmGet$streetID();
        if (realmGet$streetID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetIDIndex, rowIndex, realmGet$streetID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetIDIndex, rowIndex, false);
        }
        String realmGet$streetCartID = ((CurrentLocationRealmProxyInterface) object).realmGet$streetCartID();
        if (realmGet$streetCartID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.streetCartIDIndex, rowIndex, realmGet$streetCartID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.streetCartIDIndex, rowIndex, false);
        }
        String realmGet$city = ((CurrentLocationRealmProxyInterface) object).realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }
        String realmGet$cityID = ((CurrentLocationRealmProxyInterface) object).realmGet$cityID();
        if (realmGet$cityID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIDIndex, rowIndex, realmGet$cityID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIDIndex, rowIndex, false);
        }
        String realmGet$town = ((CurrentLocationRealmProxyInterface) object).realmGet$town();
        if (realmGet$town != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.townIndex, rowIndex, realmGet$town, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.townIndex, rowIndex, false);
        }
        String realmGet$townID = ((CurrentLocationRealmProxyInterface) object).realmGet$townID();
        if (realmGet$townID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.townIDIndex, rowIndex, realmGet$townID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.townIDIndex, rowIndex, false);
        }
        String realmGet$country = ((CurrentLocationRealmProxyInterface) object).realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }
        String realmGet$countryCode = ((CurrentLocationRealmProxyInterface) object).realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.numFirstIndex, rowIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$numFirst(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.comaIndex, rowIndex, ((CurrentLocationRealmProxyInterface) object).realmGet$coma(), false);
        // The row index is returned whether the row was found or newly added.
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; the cache gives one copy
     * per source object.
     */
    public static CurrentLocation createDetachedCopy(CurrentLocation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or for a null source, no copy is made and null is returned.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each source, the cache records the copy made and the shallowest depth at which the
        // source was reached.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CurrentLocation unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or a shallower one is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (CurrentLocation) cachedObject.object;
            }
            // When the source is reached now at a shallower depth, the same copy is reused, its
            // depth is lowered and its fields are filled again. For example, a source first copied
            // at depth 3 and met again at depth 1 ends with minDepth 1.
            unmanagedObject = (CurrentLocation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged model is created; the interface setters called on it below act on
            // the model itself, not on a row.
            unmanagedObject = new CurrentLocation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$idLocation(((CurrentLocationRealmProxyInterface) realmObject).realmGet$idLocation());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$idLocationTemp(((CurrentLocationRealmProxyInterface) realmObject).realmGet$idLocationTemp());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$latitude(((CurrentLocationRealmProxyInterface) realmObject).realmGet$latitude());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$longitude(((CurrentLocationRealmProxyInterface) realmObject).realmGet$longitude());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$street(((CurrentLocationRealmProxyInterface) realmObject).realmGet$street());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$streetClean(((CurrentLocationRealmProxyInterface) realmObject).realmGet$streetClean());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$streetNumber(((CurrentLocationRealmProxyInterface) realmObject).realmGet$streetNumber());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$streetID(((CurrentLocationRealmProxyInterface) realmObject).realmGet$streetID());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$streetCartID(((CurrentLocationRealmProxyInterface) realmObject).realmGet$streetCartID());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$city(((CurrentLocationRealmProxyInterface) realmObject).realmGet$city());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$cityID(((CurrentLocationRealmProxyInterface) realmObject).realmGet$cityID());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$town(((CurrentLocationRealmProxyInterface) realmObject).realmGet$town());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$townID(((CurrentLocationRealmProxyInterface) realmObject).realmGet$townID());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$country(((CurrentLocationRealmProxyInterface) realmObject).realmGet$country());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$countryCode(((CurrentLocationRealmProxyInterface) realmObject).realmGet$countryCode());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$numFirst(((CurrentLocationRealmProxyInterface) realmObject).realmGet$numFirst());
        ((CurrentLocationRealmProxyInterface) unmanagedObject).realmSet$coma(((CurrentLocationRealmProxyInterface) realmObject).realmGet$coma());
        // The copy holds all seventeen fields of the source. CurrentLocation has no links, so
        // depth only decides whether this object is copied at all.
        return unmanagedObject;
    }

    /**
     * Gives the static helpers access to the Realm and row of any CurrentLocation proxy, as
     * copyOrUpdate and insertOrUpdate use when they compare threads and paths.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
