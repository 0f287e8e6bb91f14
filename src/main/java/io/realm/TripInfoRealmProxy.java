/*
 * Maps the TripInfo model onto a table of 27 columns, two of which link to rows of the
 * StreetResult table. A managed instance takes its Realm, row and column indices from the object
 * context that the caller sets before constructing it, so proxies are built only inside such a
 * context, as copyOrUpdate does. Getters check that the Realm is valid and then read their column.
 * Setters called during construction write only when default values are accepted, and after
 * construction they write through the row, except for the primary key, which can never change. The
 * static methods declare the schema, validate an existing file, copy or upsert objects into the
 * Realm and build unmanaged copies out of it.
 */
package io.realm;

import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.StreetResult;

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
 * Proxy that backs a managed TripInfo with a row of the "class_TripInfo" table.
 * Every realmGet$/realmSet$ reads or writes that row through the column indices held in
 * columnInfo; the static helpers declare, check, copy, insert and detach TripInfo rows.
 */
public class TripInfoRealmProxy extends TripInfo
        implements RealmObjectProxy, TripInfoRealmProxyInterface {

    /**
     * Resolves every TripInfo field name to its column index in one table, once, so that each
     * accessor can address its column by number instead of looking up the name on every call.
     */
    static final class TripInfoColumnInfo extends ColumnInfo {

        /**
         * The column is looked up by this exact text, so the field name, the schema name and the
         * lookup string must all stay spelled the same way.
         */
        public long trip_company_configurtation_idIndex;
        public long company_idIndex;
        public long tripIdIndex;
        public long statusCodeIndex;
        public long statusDescriptionIndex;
        public long vehicleIdIndex;
        public long vehicleTagIndex;
        public long vehicleDescriptionIndex;
        /**
         * The latitude and longitude indices point at DOUBLE columns. So do pickupDate, price,
         * distance and timeInHours further down.
         */
        public long latitudeIndex;
        public long longitudeIndex;
        /**
         * pickupStreet and destinationStreet are OBJECT columns, and the value stored in each row
         * is the index of a row in the StreetResult table.
         */
        public long pickupStreetIndex;
        public long pickupDateIndex;
        public long remarksIndex;
        public long etaIndex;
        public long destinationStreetIndex;
        public long fleetNameIndex;
        public long fleetTaxIdIndex;
        public long fleetAddressIndex;
        public long fleetPhoneIndex;
        public long priceIndex;
        public long currencySymbolIndex;
        public long distanceIndex;
        public long distanceUnitIndex;
        public long timeInHoursIndex;
        public long isSubscribedIndex;
        public long isMapShowingIndex;
        public long subscriberNumIndex;

        /**
         * Resolves all 27 indices against the given table, in the same order that
         * createRealmObjectSchema declares the columns, and records each one by its field name.
         */
        TripInfoColumnInfo(String path, Table table) {
            // The capacity of 27 is the number of entries put into the map below, one for each
            // persisted field.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(27);
            this.trip_company_configurtation_idIndex = getValidColumnIndex(path, table, "TripInfo", "trip_company_configurtation_id");
            indicesMap.put("trip_company_configurtation_id", this.trip_company_configurtation_idIndex);
            this.company_idIndex = getValidColumnIndex(path, table, "TripInfo", "company_id");
            indicesMap.put("company_id", this.company_idIndex);
            this.tripIdIndex = getValidColumnIndex(path, table, "TripInfo", "tripId");
            indicesMap.put("tripId", this.tripIdIndex);
            this.statusCodeIndex = getValidColumnIndex(path, table, "TripInfo", "statusCode");
            indicesMap.put("statusCode", this.statusCodeIndex);
            this.statusDescriptionIndex = getValidColumnIndex(path, table, "TripInfo", "statusDescription");
            indicesMap.put("statusDescription", this.statusDescriptionIndex);
            this.vehicleIdIndex = getValidColumnIndex(path, table, "TripInfo", "vehicleId");
            indicesMap.put("vehicleId", this.vehicleIdIndex);
            this.vehicleTagIndex = getValidColumnIndex(path, table, "TripInfo", "vehicleTag");
            indicesMap.put("vehicleTag", this.vehicleTagIndex);
            this.vehicleDescriptionIndex = getValidColumnIndex(path, table, "TripInfo", "vehicleDescription");
            indicesMap.put("vehicleDescription", this.vehicleDescriptionIndex);
            this.latitudeIndex = getValidColumnIndex(path, table, "TripInfo", "latitude");
            indicesMap.put("latitude", this.latitudeIndex);
            this.longitudeIndex = getValidColumnIndex(path, table, "TripInfo", "longitude");
            indicesMap.put("longitude", this.longitudeIndex);
            this.pickupStreetIndex = getValidColumnIndex(path, table, "TripInfo", "pickupStreet");
            indicesMap.put("pickupStreet", this.pickupStreetIndex);
            this.pickupDateIndex = getValidColumnIndex(path, table, "TripInfo", "pickupDate");
            indicesMap.put("pickupDate", this.pickupDateIndex);
            this.remarksIndex = getValidColumnIndex(path, table, "TripInfo", "remarks");
            indicesMap.put("remarks", this.remarksIndex);
            this.etaIndex = getValidColumnIndex(path, table, "TripInfo", "eta");
            indicesMap.put("eta", this.etaIndex);
            this.destinationStreetIndex = getValidColumnIndex(path, table, "TripInfo", "destinationStreet");
            indicesMap.put("destinationStreet", this.destinationStreetIndex);
            this.fleetNameIndex = getValidColumnIndex(path, table, "TripInfo", "fleetName");
            indicesMap.put("fleetName", this.fleetNameIndex);
            this.fleetTaxIdIndex = getValidColumnIndex(path, table, "TripInfo", "fleetTaxId");
            indicesMap.put("fleetTaxId", this.fleetTaxIdIndex);
            this.fleetAddressIndex = getValidColumnIndex(path, table, "TripInfo", "fleetAddress");
            indicesMap.put("fleetAddress", this.fleetAddressIndex);
            this.fleetPhoneIndex = getValidColumnIndex(path, table, "TripInfo", "fleetPhone");
            indicesMap.put("fleetPhone", this.fleetPhoneIndex);
            this.priceIndex = getValidColumnIndex(path, table, "TripInfo", "price");
            indicesMap.put("price", this.priceIndex);
            this.currencySymbolIndex = getValidColumnIndex(path, table, "TripInfo", "currencySymbol");
            indicesMap.put("currencySymbol", this.currencySymbolIndex);
            this.distanceIndex = getValidColumnIndex(path, table, "TripInfo", "distance");
            indicesMap.put("distance", this.distanceIndex);
            this.distanceUnitIndex = getValidColumnIndex(path, table, "TripInfo", "distanceUnit");
            indicesMap.put("distanceUnit", this.distanceUnitIndex);
            this.timeInHoursIndex = getValidColumnIndex(path, table, "TripInfo", "timeInHours");
            indicesMap.put("timeInHours", this.timeInHoursIndex);
            this.isSubscribedIndex = getValidColumnIndex(path, table, "TripInfo", "isSubscribed");
            indicesMap.put("isSubscribed", this.isSubscribedIndex);
            this.isMapShowingIndex = getValidColumnIndex(path, table, "TripInfo", "isMapShowing");
            indicesMap.put("isMapShowing", this.isMapShowingIndex);
            this.subscriberNumIndex = getValidColumnIndex(path, table, "TripInfo", "subscriberNum");
            indicesMap.put("subscriberNum", this.subscriberNumIndex);
            // Registers the name-to-index map on the base ColumnInfo only after every index has
            // been resolved, so that lookups by field name see the complete set.
            setIndicesMap(indicesMap);
        }

        /**
         * Overwrites every index with those of another instance. The argument must be a
         * TripInfoColumnInfo, because the cast throws ClassCastException for any other ColumnInfo.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            final TripInfoColumnInfo src = (TripInfoColumnInfo) other;
            this.trip_company_configurtation_idIndex = src.trip_company_configurtation_idIndex;
            this.company_idIndex = src.company_idIndex;
            this.tripIdIndex = src.tripIdIndex;
            this.statusCodeIndex = src.statusCodeIndex;
            this.statusDescriptionIndex = src.statusDescriptionIndex;
            this.vehicleIdIndex = src.vehicleIdIndex;
            this.vehicleTagIndex = src.vehicleTagIndex;
            this.vehicleDescriptionIndex = src.vehicleDescriptionIndex;
            this.latitudeIndex = src.latitudeIndex;
            this.longitudeIndex = src.longitudeIndex;
            this.pickupStreetIndex = src.pickupStreetIndex;
            this.pickupDateIndex = src.pickupDateIndex;
            this.remarksIndex = src.remarksIndex;
            this.etaIndex = src.etaIndex;
            this.destinationStreetIndex = src.destinationStreetIndex;
            this.fleetNameIndex = src.fleetNameIndex;
            this.fleetTaxIdIndex = src.fleetTaxIdIndex;
            this.fleetAddressIndex = src.fleetAddressIndex;
            this.fleetPhoneIndex = src.fleetPhoneIndex;
            this.priceIndex = src.priceIndex;
            this.currencySymbolIndex = src.currencySymbolIndex;
            this.distanceIndex = src.distanceIndex;
            this.distanceUnitIndex = src.distanceUnitIndex;
            this.timeInHoursIndex = src.timeInHoursIndex;
            this.isSubscribedIndex = src.isSubscribedIndex;
            this.isMapShowingIndex = src.isMapShowingIndex;
            this.subscriberNumIndex = src.subscriberNumIndex;
            // The name map is taken from the source as well, so name lookups and the numeric
            // fields above agree once the copy is done.
            setIndicesMap(src.getIndicesMap());
        }
    }

    // Neither field has an initializer: both are set by realm$injectObjectContext, which runs from
    // the RealmObject constructor before this class's constructor body.
    private TripInfoColumnInfo columnInfo;
    /**
     * Holds this proxy's Realm, its row and the construction flags. Every accessor below goes
     * through it.
     */
    private ProxyState<TripInfo> proxyState;

    /**
     * By the time this body runs, realm$injectObjectContext has already filled proxyState. Marking
     * construction finished turns off the under-construction branch in every setter, so later
     * writes go through checkIfValid and the row.
     */
    TripInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the row and Realm this proxy was bound to at
        // construction can't be replaced afterward.
        if (this.proxyState != null) {
            return;
        }
        // The context has to be filled before the constructor runs. copyOrUpdate sets it inside a
        // try block and clears it in finally, once the proxy exists.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to carry the TripInfo column info; any other ColumnInfo
        // subclass makes construction fail here.
        this.columnInfo = (TripInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TripInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether the setters called while the object is under construction
        // write to the row at all.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$trip_company_configurtation_id() {
        // Every getter first checks that the Realm is usable, so a read through a closed or
        // otherwise invalid Realm fails at this check and never reaches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The explicit cast on the value read from the row is why the method carries the cast
        // warning suppression.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.trip_company_configurtation_idIndex);
    }

    @Override
    public void realmSet$trip_company_configurtation_id(String value) {
        // During construction the key is already fixed, because the row was created with it, so
        // any value set here is dropped silently whatever acceptDefaultValue says.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        // Validity is checked first, so an invalid Realm reports that problem rather than the key
        // error below.
        proxyState.getRealm$realm().checkIfValid();
        // After construction every call throws, even one that passes the value the row already
        // holds.
        throw new RealmException("Primary key field 'trip_company_configurtation_id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$company_id() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the stored column holds null; the schema declares company_id as
        // nullable.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.company_idIndex);
    }

    @Override
    public void realmSet$company_id(String value) {
        // While the proxy is under construction, writes take this branch: they are dropped unless
        // default values are accepted, and when accepted they go straight to the table at this
        // row's index with the trailing flag set to true, without checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value stores null in the column rather than a string, which the nullable
            // STRING column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.company_idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.company_idIndex, row.getIndex(), value, true);
            }
            return;
        }
        // The normal path once construction is done: check the Realm, then write through the row,
        // with null again becoming setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.company_idIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.company_idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$tripId() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other string getters, this hands back whatever the row holds, including null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tripIdIndex);
    }

    @Override
    public void realmSet$tripId(String value) {
        // Follows the same two-phase pattern as realmSet$company_id: table writes during
        // construction only when defaults are accepted, and row writes after it.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tripIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.tripIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tripIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tripIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$statusCode() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the getter narrows it to int. A stored 4294967297, for
        // example, would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusCodeIndex);
    }

    @Override
    public void realmSet$statusCode(int value) {
        // Scalar setters need no null branch, because an int can't be null; the value is simply
        // widened to long for the table call.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The construction-time write uses the table with the row index instead of the row,
            // and passes true as the last argument.
            row.getTable().setLong(columnInfo.statusCodeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for storage, so every int value round-trips through
        // realmGet$statusCode unchanged.
        proxyState.getRow$realm().setLong(columnInfo.statusCodeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$statusDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable statusDescription column and returns null if nothing is stored there.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusDescriptionIndex);
    }

    @Override
    public void realmSet$statusDescription(String value) {
        // Writes are dropped during construction unless default values are accepted. Null and
        // non-null values then take separate table calls in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$vehicleId() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int, in the same way as realmGet$statusCode.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vehicleIdIndex);
    }

    @Override
    public void realmSet$vehicleId(int value) {
        // An int write: skipped during construction without default values, otherwise written as a
        // long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vehicleIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vehicleIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleTag() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored string or null; no conversion is applied.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleTagIndex);
    }

    @Override
    public void realmSet$vehicleTag(String value) {
        // During construction this writes only when defaults are accepted. After construction it
        // checks validity and then writes through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleTagIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleTagIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleTagIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleTagIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$vehicleDescription() {
        proxyState.getRealm$realm().checkIfValid();
        // A plain string read after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.vehicleDescriptionIndex);
    }

    @Override
    public void realmSet$vehicleDescription(String value) {
        // Same pattern as the other nullable string setters: the construction branch goes to the
        // table, the later branch goes to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vehicleDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.vehicleDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vehicleDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vehicleDescriptionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$latitude() {
        proxyState.getRealm$realm().checkIfValid();
        // DOUBLE columns are declared required in the schema, so the getter always yields a number
        // and never null.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.latitudeIndex);
    }

    @Override
    public void realmSet$latitude(double value) {
        // During construction the double goes to the table only if default values are accepted;
        // otherwise the row's existing value stays.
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

    @Override
    @SuppressWarnings("cast")
    public double realmGet$longitude() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the longitude column; like the other double columns it can't hold null.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.longitudeIndex);
    }

    @Override
    public void realmSet$longitude(double value) {
        // Double setter: the construction-time write depends on acceptDefaultValue, and later
        // writes go through the row after the validity check.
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

    @Override
    public StreetResult realmGet$pickupStreet() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null, without asking the Realm for any object.
        if (proxyState.getRow$realm().isNullLink(columnInfo.pickupStreetIndex)) {
            return null;
        }
        // Otherwise the stored target row index is turned into a StreetResult of this same Realm
        // through Realm.get.
        return proxyState.getRealm$realm().get(StreetResult.class, proxyState.getRow$realm().getLink(columnInfo.pickupStreetIndex));
    }

    /**
     * Links a managed StreetResult of this Realm, or clears the link for null. An unmanaged or
     * foreign value throws IllegalArgumentException.
     */
    @Override
    public void realmSet$pickupStreet(StreetResult value) {
        // Unlike the scalar setters, an accepted default does not take a separate table path here.
        // It falls through to the same checks as a normal write.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link leaves the StreetResult row itself in place; only this row's
            // pointer to it is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.pickupStreetIndex);
            return;
        }
        // Both conditions must hold: an unmanaged StreetResult, or one whose Realm or row is no
        // longer valid, is rejected.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // Compares Realm instances by reference, so a StreetResult taken from a different instance
        // is rejected even if that instance opens the same file.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // The link stores only the target's row index, read through the value's own proxy state.
        proxyState.getRow$realm().setLink(columnInfo.pickupStreetIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$pickupDate() {
        proxyState.getRealm$realm().checkIfValid();
        // pickupDate is stored and returned as a double, not as a date type.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pickupDateIndex);
    }

    @Override
    public void realmSet$pickupDate(double value) {
        // Construction-time writes of pickupDate happen only with default values accepted, and
        // they bypass checkIfValid.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.pickupDateIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.pickupDateIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$remarks() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the remarks column as stored, which may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksIndex);
    }

    @Override
    public void realmSet$remarks(String value) {
        // Follows the nullable-string pattern: the table path during construction when defaults
        // are allowed, and the row path after that.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.remarksIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarksIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarksIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$eta() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads eta as a string; the getter does no parsing of the value.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.etaIndex);
    }

    @Override
    public void realmSet$eta(String value) {
        // Writes are dropped while under construction unless defaults are accepted; null is stored
        // as null in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etaIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.etaIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.etaIndex, value);
        }
    }

    @Override
    public StreetResult realmGet$destinationStreet() {
        proxyState.getRealm$realm().checkIfValid();
        // When the destination link is empty, the getter returns null without any lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.destinationStreetIndex)) {
            return null;
        }
        // A linked row index is resolved into a StreetResult of this Realm, in the same way as for
        // pickupStreet.
        return proxyState.getRealm$realm().get(StreetResult.class, proxyState.getRow$realm().getLink(columnInfo.destinationStreetIndex));
    }

    /**
     * Links a managed StreetResult of this Realm, or clears the link for null. An unmanaged or
     * foreign value throws IllegalArgumentException.
     */
    @Override
    public void realmSet$destinationStreet(StreetResult value) {
        // As with pickupStreet, an accepted default during construction goes through the validity
        // and ownership checks below.
        if (proxyState.isUnderConstruction() && !proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.destinationStreetIndex);
            return;
        }
        // Only managed, still-valid StreetResult objects can be linked; an unmanaged one has to be
        // copied into the Realm first, as copyFields does.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The target must belong to this exact Realm instance, because the link is only a row
        // index within this file.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.destinationStreetIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fleetName() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the fleetName column, with null allowed.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fleetNameIndex);
    }

    @Override
    public void realmSet$fleetName(String value) {
        // Same two-phase write as the other nullable strings.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fleetNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fleetTaxId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable fleetTaxId string after the validity check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fleetTaxIdIndex);
    }

    @Override
    public void realmSet$fleetTaxId(String value) {
        // During construction this writes to the table only if defaults are accepted; after that
        // it writes to the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetTaxIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetTaxIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetTaxIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fleetTaxIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fleetAddress() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns fleetAddress as stored, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fleetAddressIndex);
    }

    @Override
    public void realmSet$fleetAddress(String value) {
        // Nullable string setter, using the same branch structure as realmSet$company_id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetAddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fleetAddressIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fleetPhone() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the fleetPhone string, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fleetPhoneIndex);
    }

    @Override
    public void realmSet$fleetPhone(String value) {
        // The construction-time and normal write paths match the other string setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fleetPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fleetPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fleetPhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fleetPhoneIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$price() {
        proxyState.getRealm$realm().checkIfValid();
        // price is a required DOUBLE, so it reads as a number even when it was never set
        // explicitly.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.priceIndex);
    }

    @Override
    public void realmSet$price(double value) {
        // A double write that depends on acceptDefaultValue while the proxy is being constructed.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.priceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.priceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$currencySymbol() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the nullable currencySymbol string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.currencySymbolIndex);
    }

    @Override
    public void realmSet$currencySymbol(String value) {
        // Same nullable-string write pattern as the other string fields.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencySymbolIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.currencySymbolIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencySymbolIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.currencySymbolIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$distance() {
        proxyState.getRealm$realm().checkIfValid();
        // distance is read as a double; any unit is kept in the separate distanceUnit string
        // column.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.distanceIndex);
    }

    @Override
    public void realmSet$distance(double value) {
        // The construction-time write goes to the table only with defaults accepted; later writes
        // go through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.distanceIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.distanceIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$distanceUnit() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns distanceUnit as stored, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.distanceUnitIndex);
    }

    @Override
    public void realmSet$distanceUnit(String value) {
        // Nullable string setter with the usual construction check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.distanceUnitIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.distanceUnitIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.distanceUnitIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.distanceUnitIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$timeInHours() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required timeInHours double.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.timeInHoursIndex);
    }

    @Override
    public void realmSet$timeInHours(double value) {
        // A double write that is skipped during construction unless default values are accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.timeInHoursIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.timeInHoursIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isSubscribed() {
        proxyState.getRealm$realm().checkIfValid();
        // BOOLEAN columns are declared required, so this always returns true or false.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSubscribedIndex);
    }

    @Override
    public void realmSet$isSubscribed(boolean value) {
        // Boolean writes during construction follow the same acceptDefaultValue rule as the other
        // scalars.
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
    public boolean realmGet$isMapShowing() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the required isMapShowing boolean.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMapShowingIndex);
    }

    @Override
    public void realmSet$isMapShowing(boolean value) {
        // Skipped during construction without defaults, otherwise written to the table or the row
        // according to the phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMapShowingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMapShowingIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$subscriberNum() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns subscriberNum as a string, which may be null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subscriberNumIndex);
    }

    @Override
    public void realmSet$subscriberNum(String value) {
        // The last nullable string setter, with the same two-phase pattern.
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

    /**
     * Declares the TripInfo columns when the schema lacks the class, and otherwise returns the
     * existing definition unchanged, without comparing its columns to this model.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.contains("TripInfo")) {
            RealmObjectSchema realmObjectSchema = realmSchema.create("TripInfo");
            // The three flags line up with validateTable. The key column is the only one with the
            // first two set, and the last flag is set exactly on the INTEGER, DOUBLE and BOOLEAN
            // columns that validateTable expects to be non-nullable.
            realmObjectSchema.add("trip_company_configurtation_id", RealmFieldType.STRING, true, true, false);
            realmObjectSchema.add("company_id", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("tripId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("statusCode", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("statusDescription", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vehicleId", RealmFieldType.INTEGER, false, false, true);
            realmObjectSchema.add("vehicleTag", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("vehicleDescription", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("latitude", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("longitude", RealmFieldType.DOUBLE, false, false, true);
            // The StreetResult class has to exist before a link column can be added, since add
            // takes its object schema as the link target.
            if (!realmSchema.contains("StreetResult")) {
                StreetResultRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("pickupStreet", RealmFieldType.OBJECT, realmSchema.get("StreetResult"));
            realmObjectSchema.add("pickupDate", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("remarks", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("eta", RealmFieldType.STRING, false, false, false);
            // By this point the check above has already created StreetResult, so this second test
            // normally finds it present and skips the call.
            if (!realmSchema.contains("StreetResult")) {
                StreetResultRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.add("destinationStreet", RealmFieldType.OBJECT, realmSchema.get("StreetResult"));
            realmObjectSchema.add("fleetName", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fleetTaxId", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fleetAddress", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("fleetPhone", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("price", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("currencySymbol", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("distance", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("distanceUnit", RealmFieldType.STRING, false, false, false);
            realmObjectSchema.add("timeInHours", RealmFieldType.DOUBLE, false, false, true);
            realmObjectSchema.add("isSubscribed", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("isMapShowing", RealmFieldType.BOOLEAN, false, false, true);
            realmObjectSchema.add("subscriberNum", RealmFieldType.STRING, false, false, false);
            return realmObjectSchema;
        }
        return realmSchema.get("TripInfo");
    }

    /**
     * Checks the stored table against this model (column count, primary key, and each field's
     * type and nullability) and returns the resolved column indices.
     */
    public static TripInfoColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // The table is named with the class_ prefix that getTableName also returns.
        if (!sharedRealm.hasTable("class_TripInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'TripInfo' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_TripInfo");
        final long columnCount = table.getColumnCount();
        // The file must hold at least the 27 model columns. With 26 columns this always throws,
        // and with 28 it throws unless allowExtraColumns is set.
        if (columnCount < 27 || (columnCount > 27 && !allowExtraColumns)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count does not match - expected 27 but was " + columnCount);
        }
        // Resolving the indices by name comes before any type check, so every later check uses the
        // indices resolved here.
        final TripInfoColumnInfo columnInfo = new TripInfoColumnInfo(sharedRealm.getPath(), table);
        // The table must declare a primary key, and that key must be the
        // trip_company_configurtation_id column itself, not just any column.
        if (!table.hasPrimaryKey() || table.getPrimaryKey() != columnInfo.trip_company_configurtation_idIndex) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'trip_company_configurtation_id' in existing Realm file.");
        }
        // Each checkColumn call throws on the first mismatch, so the columns are checked in
        // declaration order and the first bad one is reported.
        checkColumn(sharedRealm, table, columnInfo.trip_company_configurtation_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.company_idIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.tripIdIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.statusCodeIndex, RealmFieldType.INTEGER, false);
        checkColumn(sharedRealm, table, columnInfo.statusDescriptionIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.vehicleIdIndex, RealmFieldType.INTEGER, false);
        checkColumn(sharedRealm, table, columnInfo.vehicleTagIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.vehicleDescriptionIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.latitudeIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.longitudeIndex, RealmFieldType.DOUBLE, false);
        // A link column has type OBJECT and has to be nullable, which matches the getter returning
        // null for an empty link.
        checkColumn(sharedRealm, table, columnInfo.pickupStreetIndex, RealmFieldType.OBJECT, true);
        checkColumn(sharedRealm, table, columnInfo.pickupDateIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.remarksIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.etaIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.destinationStreetIndex, RealmFieldType.OBJECT, true);
        checkColumn(sharedRealm, table, columnInfo.fleetNameIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.fleetTaxIdIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.fleetAddressIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.fleetPhoneIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.priceIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.currencySymbolIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.distanceIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.distanceUnitIndex, RealmFieldType.STRING, true);
        checkColumn(sharedRealm, table, columnInfo.timeInHoursIndex, RealmFieldType.DOUBLE, false);
        checkColumn(sharedRealm, table, columnInfo.isSubscribedIndex, RealmFieldType.BOOLEAN, false);
        checkColumn(sharedRealm, table, columnInfo.isMapShowingIndex, RealmFieldType.BOOLEAN, false);
        checkColumn(sharedRealm, table, columnInfo.subscriberNumIndex, RealmFieldType.STRING, true);
        // After all column checks pass, the pickupStreet link target must have the same schema as
        // the StreetResult table, or migration is required.
        if (!table.getLinkTarget(columnInfo.pickupStreetIndex).hasSameSchema(sharedRealm.getTable("class_StreetResult"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'pickupStreet': 'class_StreetResult' expected");
        }
        // The returned indices are what the accessors later use for every read and write on this
        // table.
        return columnInfo;
    }

    /**
     * The type is compared before nullability, so a column that is wrong in both ways reports the
     * type error.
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
     * Returns the same table name that validateTable opens.
     */
    public static String getTableName() {
        return "class_TripInfo";
    }

    /**
     * An object already managed by this Realm's file comes back unchanged. Otherwise, with update
     * set, the row with the same primary key is overwritten; with no such row, a new one is made.
     */
    public static TripInfo copyOrUpdate(Realm realm, TripInfo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The thread check comes before the path check, so a managed TripInfo from another thread
        // is rejected even when it belongs to the same file.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm opens the same file is returned as it is, and nothing is
        // copied or updated.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source object already handled in this copy run maps to its earlier managed copy, so
        // one object becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TripInfo) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(TripInfo.class);
            long pkColumnIndex = table.getPrimaryKey();
            String value = ((TripInfoRealmProxyInterface) object).realmGet$trip_company_configurtation_id();
            // A null key is looked up with findFirstNull, which lets a row whose key is null be
            // matched as well.
            long rowIndex = value == null ? table.findFirstNull(pkColumnIndex) : table.findFirstString(pkColumnIndex, value);
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                TripInfo realmObject;
                try {
                    // The context gives acceptDefaultValue false, so any setter calls made while
                    // the proxy is under construction leave the existing row's values untouched.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(TripInfo.class), false, Collections.<String>emptyList());
                    realmObject = new io.realm.TripInfoRealmProxy();
                    // The proxy is cached before update runs, so links met during the update that
                    // lead back to this source object resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The context is cleared in finally, so an exception thrown during
                    // construction doesn't leave it set for the next object.
                    objectContext.clear();
                }
                // With a matching row found, every non-key field of that row is overwritten from
                // the source object.
                return update(realm, realmObject, object, cache);
            }
        }
        // Reached when update is false or no row has the key; copy then creates a fresh row for
        // the object.
        return copy(realm, object, update, cache);
    }

    /**
     * Always creates a new row keyed by the source's primary key, unless the cache already maps
     * this source to a managed copy.
     */
    public static TripInfo copy(Realm realm, TripInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TripInfo) cachedRealmObject;
        }
        // The key goes in at row creation, because realmSet$trip_company_configurtation_id refuses
        // any change once the proxy exists. The false and the empty list match what copyOrUpdate
        // puts into the object context.
        TripInfo realmObject = realm.createObjectInternal(TripInfo.class, ((TripInfoRealmProxyInterface) newObject).realmGet$trip_company_configurtation_id(), false, Collections.<String>emptyList());
        // The cache entry is made before the fields are copied, so links that lead back to
        // newObject reuse this row instead of creating another.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        return copyFields(realm, realmObject, newObject, update, cache);
    }

    /**
     * Overwrites every field but the primary key of the managed realmObject with newObject's.
     */
    static TripInfo update(Realm realm, TripInfo realmObject, TripInfo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        return copyFields(realm, realmObject, newObject, true, cache);
    }

    /**
     * Copies every field except the primary key from newObject into the managed realmObject
     * through the proxy setters, and update is passed on to the linked StreetResult copies.
     */
    private static TripInfo copyFields(Realm realm, TripInfo realmObject, TripInfo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        ((TripInfoRealmProxyInterface) realmObject).realmSet$company_id(((TripInfoRealmProxyInterface) newObject).realmGet$company_id());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$tripId(((TripInfoRealmProxyInterface) newObject).realmGet$tripId());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$statusCode(((TripInfoRealmProxyInterface) newObject).realmGet$statusCode());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$statusDescription(((TripInfoRealmProxyInterface) newObject).realmGet$statusDescription());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$vehicleId(((TripInfoRealmProxyInterface) newObject).realmGet$vehicleId());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$vehicleTag(((TripInfoRealmProxyInterface) newObject).realmGet$vehicleTag());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$vehicleDescription(((TripInfoRealmProxyInterface) newObject).realmGet$vehicleDescription());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$latitude(((TripInfoRealmProxyInterface) newObject).realmGet$latitude());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$longitude(((TripInfoRealmProxyInterface) newObject).realmGet$longitude());
        // A null pickupStreet clears the link, so an update can remove a link the row had before.
        StreetResult pickupStreetObj = ((TripInfoRealmProxyInterface) newObject).realmGet$pickupStreet();
        if (pickupStreetObj == null) {
            ((TripInfoRealmProxyInterface) realmObject).realmSet$pickupStreet(null);
        } else {
            // If an earlier step in this run already cached a managed copy of the same
            // StreetResult, that copy is linked; otherwise StreetResultRealmProxy.copyOrUpdate
            // makes or finds one in this Realm.
            StreetResult cachepickupStreet = (StreetResult) cache.get(pickupStreetObj);
            ((TripInfoRealmProxyInterface) realmObject).realmSet$pickupStreet(cachepickupStreet != null ? cachepickupStreet : StreetResultRealmProxy.copyOrUpdate(realm, pickupStreetObj, update, cache));
        }
        ((TripInfoRealmProxyInterface) realmObject).realmSet$pickupDate(((TripInfoRealmProxyInterface) newObject).realmGet$pickupDate());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$remarks(((TripInfoRealmProxyInterface) newObject).realmGet$remarks());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$eta(((TripInfoRealmProxyInterface) newObject).realmGet$eta());
        // The destination link goes through the same null, cache and copyOrUpdate choice as
        // pickupStreet.
        StreetResult destinationStreetObj = ((TripInfoRealmProxyInterface) newObject).realmGet$destinationStreet();
        if (destinationStreetObj == null) {
            ((TripInfoRealmProxyInterface) realmObject).realmSet$destinationStreet(null);
        } else {
            // When one StreetResult is both pickup and destination and its managed copy has been
            // cached, the cached copy is linked here and no second row is made.
            StreetResult cachedestinationStreet = (StreetResult) cache.get(destinationStreetObj);
            ((TripInfoRealmProxyInterface) realmObject).realmSet$destinationStreet(cachedestinationStreet != null ? cachedestinationStreet : StreetResultRealmProxy.copyOrUpdate(realm, destinationStreetObj, update, cache));
        }
        ((TripInfoRealmProxyInterface) realmObject).realmSet$fleetName(((TripInfoRealmProxyInterface) newObject).realmGet$fleetName());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$fleetTaxId(((TripInfoRealmProxyInterface) newObject).realmGet$fleetTaxId());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$fleetAddress(((TripInfoRealmProxyInterface) newObject).realmGet$fleetAddress());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$fleetPhone(((TripInfoRealmProxyInterface) newObject).realmGet$fleetPhone());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$price(((TripInfoRealmProxyInterface) newObject).realmGet$price());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$currencySymbol(((TripInfoRealmProxyInterface) newObject).realmGet$currencySymbol());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$distance(((TripInfoRealmProxyInterface) newObject).realmGet$distance());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$distanceUnit(((TripInfoRealmProxyInterface) newObject).realmGet$distanceUnit());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$timeInHours(((TripInfoRealmProxyInterface) newObject).realmGet$timeInHours());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$isSubscribed(((TripInfoRealmProxyInterface) newObject).realmGet$isSubscribed());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$isMapShowing(((TripInfoRealmProxyInterface) newObject).realmGet$isMapShowing());
        ((TripInfoRealmProxyInterface) realmObject).realmSet$subscriberNum(((TripInfoRealmProxyInterface) newObject).realmGet$subscriberNum());
        // Returns the same managed object it was given, now holding newObject's values.
        return realmObject;
    }

    /**
     * Upserts the object by primary key with direct table calls, without creating a proxy, and
     * returns its row index; the cache maps each source object to the row it was written to.
     */
    public static long insertOrUpdate(Realm realm, TripInfo object, Map<RealmModel, Long> cache) {
        // An object already managed in the same file is not written again; only its row index is
        // returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TripInfo.class);
        // The native table pointer serves the static calls below, which skip the proxy setters and
        // their construction checks.
        long tableNativePtr = table.getNativeTablePointer();
        TripInfoColumnInfo columnInfo = (TripInfoColumnInfo) realm.schema.getColumnInfo(TripInfo.class);
        long pkColumnIndex = table.getPrimaryKey();
        String primaryKeyValue = ((TripInfoRealmProxyInterface) object).realmGet$trip_company_configurtation_id();
        // The row is looked up by key, the same way copyOrUpdate does, with a null key matched
        // through nativeFindFirstNull.
        long rowIndex = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex) : Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        if (rowIndex == Table.NO_MATCH) {
            // No row has this key, so a row is created holding only the key; the fields below then
            // fill it in.
            rowIndex = table.addEmptyRowWithPrimaryKey(primaryKeyValue, false);
        }
        // The cache entry is recorded before the links are written, so a link that leads back to
        // this object reuses this row index.
        cache.put(object, rowIndex);
        // Each nullable string is written as a string or as null. On an existing row a null source
        // value therefore clears the old content rather than keeping it.
        String realmGet$company_id = ((TripInfoRealmProxyInterface) object).realmGet$company_id();
        if (realmGet$company_id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.company_idIndex, rowIndex, realmGet$company_id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.company_idIndex, rowIndex, false);
        }
        String realmGet$tripId = ((TripInfoRealmProxyInterface) object).realmGet$tripId();
        if (realmGet$tripId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tripIdIndex, rowIndex, realmGet$tripId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tripIdIndex, rowIndex, false);
        }
        // The int is widened to long, and each write here passes false as the last flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusCodeIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$statusCode(), false);
        String realmGet$statusDescription = ((TripInfoRealmProxyInterface) object).realmGet$statusDescription();
        if (realmGet$statusDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusDescriptionIndex, rowIndex, realmGet$statusDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.vehicleIdIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$vehicleId(), false);
        String realmGet$vehicleTag = ((TripInfoRealmProxyInterface) object).realmGet$vehicleTag();
        if (realmGet$vehicleTag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleTagIndex, rowIndex, realmGet$vehicleTag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleTagIndex, rowIndex, false);
        }
        String realmGet$vehicleDescription = ((TripInfoRealmProxyInterface) object).realmGet$vehicleDescription();
        if (realmGet$vehicleDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vehicleDescriptionIndex, rowIndex, realmGet$vehicleDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vehicleDescriptionIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$latitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$longitude(), false);
        // A linked street is written as its own row first, or taken from the cache, and only its
        // row index is stored in the link column.
        StreetResult pickupStreetObj = ((TripInfoRealmProxyInterface) object).realmGet$pickupStreet();
        if (pickupStreetObj != null) {
            Long cachepickupStreet = cache.get(pickupStreetObj);
            if (cachepickupStreet == null) {
                // insertOrUpdate for StreetResult returns that object's row index, which is then
                // used as the link target.
                cachepickupStreet = StreetResultRealmProxy.insertOrUpdate(realm, pickupStreetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pickupStreetIndex, rowIndex, cachepickupStreet, false);
        } else {
            // A null street clears the link, so an updated row loses any pickup link it had
            // before.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pickupStreetIndex, rowIndex);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.pickupDateIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$pickupDate(), false);
        String realmGet$remarks = ((TripInfoRealmProxyInterface) object).realmGet$remarks();
        if (realmGet$remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksIndex, rowIndex, realmGet$remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksIndex, rowIndex, false);
        }
        String realmGet$eta = ((TripInfoRealmProxyInterface) object).realmGet$eta();
        if (realmGet$eta != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etaIndex, rowIndex, realmGet$eta, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etaIndex, rowIndex, false);
        }
        // The destination link follows the same cache-or-insert rule as pickupStreet.
        StreetResult destinationStreetObj = ((TripInfoRealmProxyInterface) object).realmGet$destinationStreet();
        if (destinationStreetObj != null) {
            Long cachedestinationStreet = cache.get(destinationStreetObj);
            if (cachedestinationStreet == null) {
                cachedestinationStreet = StreetResultRealmProxy.insertOrUpdate(realm, destinationStreetObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.destinationStreetIndex, rowIndex, cachedestinationStreet, false);
        } else {
            // Clearing here matters when an existing row had a destination and the source object
            // has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.destinationStreetIndex, rowIndex);
        }
        String realmGet$fleetName = ((TripInfoRealmProxyInterface) object).realmGet$fleetName();
        if (realmGet$fleetName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, realmGet$fleetName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetNameIndex, rowIndex, false);
        }
        String realmGet$fleetTaxId = ((TripInfoRealmProxyInterface) object).realmGet$fleetTaxId();
        if (realmGet$fleetTaxId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetTaxIdIndex, rowIndex, realmGet$fleetTaxId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetTaxIdIndex, rowIndex, false);
        }
        String realmGet$fleetAddress = ((TripInfoRealmProxyInterface) object).realmGet$fleetAddress();
        if (realmGet$fleetAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetAddressIndex, rowIndex, realmGet$fleetAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetAddressIndex, rowIndex, false);
        }
        String realmGet$fleetPhone = ((TripInfoRealmProxyInterface) object).realmGet$fleetPhone();
        if (realmGet$fleetPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fleetPhoneIndex, rowIndex, realmGet$fleetPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fleetPhoneIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$price(), false);
        String realmGet$currencySymbol = ((TripInfoRealmProxyInterface) object).realmGet$currencySymbol();
        if (realmGet$currencySymbol != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, realmGet$currencySymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencySymbolIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.distanceIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$distance(), false);
        String realmGet$distanceUnit = ((TripInfoRealmProxyInterface) object).realmGet$distanceUnit();
        if (realmGet$distanceUnit != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, realmGet$distanceUnit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.distanceUnitIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.timeInHoursIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$timeInHours(), false);
        // Booleans and doubles are written as they are, since their columns are non-nullable.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSubscribedIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$isSubscribed(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMapShowingIndex, rowIndex, ((TripInfoRealmProxyInterface) object).realmGet$isMapShowing(), false);
        String realmGet$subscriberNum = ((TripInfoRealmProxyInterface) object).realmGet$subscriberNum();
        if (realmGet$subscriberNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, realmGet$subscriberNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscriberNumIndex, rowIndex, false);
        }
        // For a new key this is the freshly added row, and for an existing key it is the row that
        // was overwritten.
        return rowIndex;
    }

    /**
     * An unmanaged copy of realmObject, following links down to maxDepth; the cache gives one copy
     * per source object.
     */
    public static TripInfo createDetachedCopy(TripInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth runs from currentDepth up to maxDepth. A null object, or a depth past the limit,
        // yields null, so the link fields of the copy end up null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TripInfo unmanagedObject;
        if (cachedObject != null) {
            // A copy already made at this depth or a shallower one is reused as it is. With
            // minDepth 1 and currentDepth 2, for example, the cached object comes back without any
            // change.
            if (currentDepth >= cachedObject.minDepth) {
                return (TripInfo) cachedObject.object;
            }
            // Reached now at a shallower depth than before, the same copy is filled again and
            // minDepth is lowered, so its links are followed further. An object first met at depth
            // 2 with maxDepth 2 had its links set to null; met again at depth 1, those links are
            // copied.
            unmanagedObject = (TripInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // The cache entry is made before the fields are copied, so a cycle back to this object
            // returns this copy instead of recursing without end.
            unmanagedObject = new TripInfo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$trip_company_configurtation_id(((TripInfoRealmProxyInterface) realmObject).realmGet$trip_company_configurtation_id());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$company_id(((TripInfoRealmProxyInterface) realmObject).realmGet$company_id());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$tripId(((TripInfoRealmProxyInterface) realmObject).realmGet$tripId());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$statusCode(((TripInfoRealmProxyInterface) realmObject).realmGet$statusCode());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$statusDescription(((TripInfoRealmProxyInterface) realmObject).realmGet$statusDescription());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$vehicleId(((TripInfoRealmProxyInterface) realmObject).realmGet$vehicleId());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$vehicleTag(((TripInfoRealmProxyInterface) realmObject).realmGet$vehicleTag());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$vehicleDescription(((TripInfoRealmProxyInterface) realmObject).realmGet$vehicleDescription());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$latitude(((TripInfoRealmProxyInterface) realmObject).realmGet$latitude());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$longitude(((TripInfoRealmProxyInterface) realmObject).realmGet$longitude());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$pickupStreet(currentDepth == maxDepth ? null : StreetResultRealmProxy.createDetachedCopy(((TripInfoRealmProxyInterface) realmObject).realmGet$pickupStreet(), currentDepth + 1, maxDepth, cache));
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$pickupDate(((TripInfoRealmProxyInterface) realmObject).realmGet$pickupDate());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$remarks(((TripInfoRealmProxyInterface) realmObject).realmGet$remarks());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$eta(((TripInfoRealmProxyInterface) realmObject).realmGet$eta());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$destinationStreet(currentDepth == maxDepth ? null : StreetResultRealmProxy.createDetachedCopy(((TripInfoRealmProxyInterface) realmObject).realmGet$destinationStreet(), currentDepth + 1, maxDepth, cache));
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$fleetName(((TripInfoRealmProxyInterface) realmObject).realmGet$fleetName());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$fleetTaxId(((TripInfoRealmProxyInterface) realmObject).realmGet$fleetTaxId());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$fleetAddress(((TripInfoRealmProxyInterface) realmObject).realmGet$fleetAddress());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$fleetPhone(((TripInfoRealmProxyInterface) realmObject).realmGet$fleetPhone());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$price(((TripInfoRealmProxyInterface) realmObject).realmGet$price());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$currencySymbol(((TripInfoRealmProxyInterface) realmObject).realmGet$currencySymbol());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$distance(((TripInfoRealmProxyInterface) realmObject).realmGet$distance());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$distanceUnit(((TripInfoRealmProxyInterface) realmObject).realmGet$distanceUnit());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$timeInHours(((TripInfoRealmProxyInterface) realmObject).realmGet$timeInHours());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$isSubscribed(((TripInfoRealmProxyInterface) realmObject).realmGet$isSubscribed());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$isMapShowing(((TripInfoRealmProxyInterface) realmObject).realmGet$isMapShowing());
        ((TripInfoRealmProxyInterface) unmanagedObject).realmSet$subscriberNum(((TripInfoRealmProxyInterface) realmObject).realmGet$subscriberNum());
        // The result is a plain TripInfo holding copied values, with links copied only down to
        // maxDepth.
        return unmanagedObject;
    }

    /**
     * Other proxies read this state to check ownership, as realmSet$pickupStreet does on its
     * argument before it links the row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
