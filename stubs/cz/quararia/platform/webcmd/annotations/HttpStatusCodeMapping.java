/*
 * Stand-in for the platform's HttpStatusCodeMapping annotation, written for this module's build: only what the module uses.
 */
package cz.quararia.platform.webcmd.annotations;

import cz.quararia.platform.webcmd.HttpErrorStatus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps an error code constant to an HTTP status.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpStatusCodeMapping {

    /**
     * HTTP status of the error code.
     */
    HttpErrorStatus value();
}
