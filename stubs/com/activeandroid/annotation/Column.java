// Replacement for ActiveAndroid's @Column (com.activeandroid is served by no registry):
// marks a model field stored in a column of its table.
package com.activeandroid.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    String name();

    boolean notNull() default false;

    boolean unique() default false;
}
