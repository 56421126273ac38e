/*
 * Stand-in for the platform's UESQuery annotation, written for this module's build: only what the module uses.
 */
package cz.quararia.platform.commons.query.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field holding a query over the given result DTO.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface UESQuery {

    /**
     * DTO type of the query results.
     */
    Class<?> resultDTO();
}
