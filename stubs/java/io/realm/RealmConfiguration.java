/*
 * Stands in for Realm's configuration: the file name under the app's files directory, which keys
 * the in-memory store, and the project's module mediator (io.realm.DefaultRealmModuleMediator).
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {

    private final String path;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(String path, RealmProxyMediator schemaMediator) {
        this.path = path;
        this.schemaMediator = schemaMediator;
    }

    public String getPath() {
        return path;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    public static class Builder {

        private final File directory;
        private String fileName = "default.realm";

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /**
         * Nothing is kept on disk, so there is never an old schema to migrate or delete.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            RealmProxyMediator mediator;
            try {
                mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").newInstance();
            } catch (Exception e) {
                throw new RealmException("Could not create the module mediator io.realm.DefaultRealmModuleMediator", e);
            }
            return new RealmConfiguration(new File(directory, fileName).getAbsolutePath(), mediator);
        }
    }
}
