/*
 * Stand-in for the platform's WebServiceAccessible annotation, written for this module's build: only what the module uses.
 */
package cz.quararia.platform.webservices.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a component that the platform's SOAP layer publishes; that layer is not part of this build.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WebServiceAccessible {

    /**
     * Resource path of the handler chain.
     */
    String wspHandlerChain();
}
