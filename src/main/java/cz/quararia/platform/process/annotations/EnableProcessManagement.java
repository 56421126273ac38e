package cz.quararia.platform.process.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Enables annotated module to control business processes by calling
 * operations provided by {@link cz.quararia.platform.process.UESProcessController}.
 * <p>
 * Usage:
 * {@code @EnableProcessManagement}
 *
 */
@Documented
@Target({ ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableProcessManagement {

    /**
     * (OPTIONAL) Description.
     */
    String value() default "";
}
