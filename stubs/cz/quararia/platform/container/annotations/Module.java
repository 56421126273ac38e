/*
 * Stand-in for the platform's Module annotation, written for this module's build: only what the module uses.
 */
package cz.quararia.platform.container.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the module prefix of a package's types.
 */
@Target(ElementType.PACKAGE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {

    /**
     * Module prefix used in error codes.
     */
    String prefix();
}
