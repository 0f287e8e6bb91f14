/*
 * Stands in for Realm's @PrimaryKey: marks the field that keys a model's table. The stand-in's
 * schema comes from the proxies, so the annotation is only kept for readers and reflection.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
