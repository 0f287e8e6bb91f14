/*
 * Routes each per-class Realm operation to the proxy class made for one of eight model classes:
 * the registered class set, schema creation, table validation, table names, building a managed
 * object from a row, copying or inserting an unmanaged object, and making a detached copy. Each of
 * the seven operations is an if-else chain on exact class equality, and a class that no branch
 * matches falls into the exception built by missing. A new model therefore needs an entry in
 * MODEL_CLASSES and a branch in every chain, or calls for it throw. Apart from that fixed set,
 * only newInstance touches shared state: it fills the object context before building a proxy and
 * clears it afterwards.
 */
package io.realm;

import com.cybevel.taxiclick.model.CityResult;
import com.cybevel.taxiclick.model.Company;
import com.cybevel.taxiclick.model.CurrentLocation;
import com.cybevel.taxiclick.model.HistoryResult;
import com.cybevel.taxiclick.model.Requirement;
import com.cybevel.taxiclick.model.StreetResult;
import com.cybevel.taxiclick.model.TripInfo;
import com.cybevel.taxiclick.model.UserInfo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The module mediator: maps each of the eight model classes to its proxy. RealmConfiguration
 * finds it by name, and Realm goes through it to declare and check the tables, build managed
 * objects, and copy or insert unmanaged ones.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator can serve; every dispatch chain below has one
     * branch for each entry.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // LinkedHashSet keeps insertion order, so iterating the set always gives UserInfo first
        // and TripInfo last, the same order the dispatch chains test in.
        Set<Class<? extends RealmModel>> modelClasses = new LinkedHashSet<Class<? extends RealmModel>>();
        modelClasses.add(UserInfo.class);
        modelClasses.add(CurrentLocation.class);
        modelClasses.add(StreetResult.class);
        modelClasses.add(CityResult.class);
        modelClasses.add(HistoryResult.class);
        modelClasses.add(Requirement.class);
        modelClasses.add(Company.class);
        modelClasses.add(TripInfo.class);
        // Wrapped as unmodifiable, so callers that get the set cannot add or remove models behind
        // the dispatch chains.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same shared read-only set on every call, not a copy.
        return MODEL_CLASSES;
    }

    /**
     * Matching uses equals on the Class object, so only the exact model class hits a branch; any
     * other class, including a subclass, goes to missing.
     */
    @Override
    public RealmObjectSchema createRealmObjectSchema(Class<? extends RealmModel> clazz, RealmSchema schema) {
        if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(CurrentLocation.class)) {
            return CurrentLocationRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(StreetResult.class)) {
            return StreetResultRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(CityResult.class)) {
            return CityResultRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(HistoryResult.class)) {
            return HistoryResultRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(Requirement.class)) {
            return RequirementRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.createRealmObjectSchema(schema);
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.createRealmObjectSchema(schema);
        } else {
            throw missing(clazz);
        }
    }

    /**
     * allowExtraColumns is handed unchanged to the proxy; the ColumnInfo it returns is the kind of
     * value newInstance later takes to build objects.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CurrentLocation.class)) {
            return CurrentLocationRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(StreetResult.class)) {
            return StreetResultRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(CityResult.class)) {
            return CityResultRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(HistoryResult.class)) {
            return HistoryResultRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Requirement.class)) {
            return RequirementRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        } else {
            throw missing(clazz);
        }
    }

    /**
     * Each proxy supplies its own table name, so this mediator holds no naming rule of its own.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        if (clazz.equals(UserInfo.class)) {
            return UserInfoRealmProxy.getTableName();
        } else if (clazz.equals(CurrentLocation.class)) {
            return CurrentLocationRealmProxy.getTableName();
        } else if (clazz.equals(StreetResult.class)) {
            return StreetResultRealmProxy.getTableName();
        } else if (clazz.equals(CityResult.class)) {
            return CityResultRealmProxy.getTableName();
        } else if (clazz.equals(HistoryResult.class)) {
            return HistoryResultRealmProxy.getTableName();
        } else if (clazz.equals(Requirement.class)) {
            return RequirementRealmProxy.getTableName();
        } else if (clazz.equals(Company.class)) {
            return CompanyRealmProxy.getTableName();
        } else if (clazz.equals(TripInfo.class)) {
            return TripInfoRealmProxy.getTableName();
        } else {
            throw missing(clazz);
        }
    }

    /**
     * The proxy constructors take no arguments, so the realm, row, column info, default-value flag
     * and excluded fields reach the new proxy through the object context instead.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row, ColumnInfo columnInfo,
                                                boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // set must run before any constructor below, since construction is the only step
            // between filling and clearing the context.
            objectContext.set(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz.equals(UserInfo.class)) {
                return clazz.cast(new UserInfoRealmProxy());
            } else if (clazz.equals(CurrentLocation.class)) {
                return clazz.cast(new CurrentLocationRealmProxy());
            } else if (clazz.equals(StreetResult.class)) {
                return clazz.cast(new StreetResultRealmProxy());
            } else if (clazz.equals(CityResult.class)) {
                return clazz.cast(new CityResultRealmProxy());
            } else if (clazz.equals(HistoryResult.class)) {
                return clazz.cast(new HistoryResultRealmProxy());
            } else if (clazz.equals(Requirement.class)) {
                return clazz.cast(new RequirementRealmProxy());
            } else if (clazz.equals(Company.class)) {
                return clazz.cast(new CompanyRealmProxy());
            } else if (clazz.equals(TripInfo.class)) {
                return clazz.cast(new TripInfoRealmProxy());
            } else {
                throw missing(clazz);
            }
        } finally {
            // Runs in finally, so the context is emptied even when missing throws or a constructor
            // fails, and a later newInstance never sees this call's realm or row.
            objectContext.clear();
        }
    }

    /**
     * The class is taken from getModelClass rather than by asking the caller, and update and cache
     * go to the proxy unchanged, so one cache map serves the whole copy of an object graph.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Class<E> clazz = getModelClass(obj);
        if (clazz.equals(UserInfo.class)) {
            return clazz.cast(UserInfoRealmProxy.copyOrUpdate(realm, (UserInfo) obj, update, cache));
        } else if (clazz.equals(CurrentLocation.class)) {
            return clazz.cast(CurrentLocationRealmProxy.copyOrUpdate(realm, (CurrentLocation) obj, update, cache));
        } else if (clazz.equals(StreetResult.class)) {
            return clazz.cast(StreetResultRealmProxy.copyOrUpdate(realm, (StreetResult) obj, update, cache));
        } else if (clazz.equals(CityResult.class)) {
            return clazz.cast(CityResultRealmProxy.copyOrUpdate(realm, (CityResult) obj, update, cache));
        } else if (clazz.equals(HistoryResult.class)) {
            return clazz.cast(HistoryResultRealmProxy.copyOrUpdate(realm, (HistoryResult) obj, update, cache));
        } else if (clazz.equals(Requirement.class)) {
            return clazz.cast(RequirementRealmProxy.copyOrUpdate(realm, (Requirement) obj, update, cache));
        } else if (clazz.equals(Company.class)) {
            return clazz.cast(CompanyRealmProxy.copyOrUpdate(realm, (Company) obj, update, cache));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.copyOrUpdate(realm, (TripInfo) obj, update, cache));
        } else {
            throw missing(clazz);
        }
    }

    /**
     * Unlike copyOrUpdate this returns nothing; the cache holds long values per object rather than
     * proxies, and is passed through as is.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        Class<RealmModel> clazz = getModelClass(object);
        if (clazz.equals(UserInfo.class)) {
            UserInfoRealmProxy.insertOrUpdate(realm, (UserInfo) object, cache);
        } else if (clazz.equals(CurrentLocation.class)) {
            CurrentLocationRealmProxy.insertOrUpdate(realm, (CurrentLocation) object, cache);
        } else if (clazz.equals(StreetResult.class)) {
            StreetResultRealmProxy.insertOrUpdate(realm, (StreetResult) object, cache);
        } else if (clazz.equals(CityResult.class)) {
            CityResultRealmProxy.insertOrUpdate(realm, (CityResult) object, cache);
        } else if (clazz.equals(HistoryResult.class)) {
            HistoryResultRealmProxy.insertOrUpdate(realm, (HistoryResult) object, cache);
        } else if (clazz.equals(Requirement.class)) {
            RequirementRealmProxy.insertOrUpdate(realm, (Requirement) object, cache);
        } else if (clazz.equals(Company.class)) {
            CompanyRealmProxy.insertOrUpdate(realm, (Company) object, cache);
        } else if (clazz.equals(TripInfo.class)) {
            TripInfoRealmProxy.insertOrUpdate(realm, (TripInfo) object, cache);
        } else {
            throw missing(clazz);
        }
    }

    /**
     * Each branch passes 0 as the starting depth, so the copy counts depth from the given object
     * up to maxDepth; the cache is shared across that walk.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<E> clazz = getModelClass(realmObject);
        if (clazz.equals(UserInfo.class)) {
            return clazz.cast(UserInfoRealmProxy.createDetachedCopy((UserInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrentLocation.class)) {
            return clazz.cast(CurrentLocationRealmProxy.createDetachedCopy((CurrentLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StreetResult.class)) {
            return clazz.cast(StreetResultRealmProxy.createDetachedCopy((StreetResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CityResult.class)) {
            return clazz.cast(CityResultRealmProxy.createDetachedCopy((CityResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(HistoryResult.class)) {
            return clazz.cast(HistoryResultRealmProxy.createDetachedCopy((HistoryResult) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Requirement.class)) {
            return clazz.cast(RequirementRealmProxy.createDetachedCopy((Requirement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Company.class)) {
            return clazz.cast(CompanyRealmProxy.createDetachedCopy((Company) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TripInfo.class)) {
            return clazz.cast(TripInfoRealmProxy.createDetachedCopy((TripInfo) realmObject, 0, maxDepth, cache));
        } else {
            throw missing(clazz);
        }
    }
}
