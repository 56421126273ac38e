/*
 * Stand-in for the platform's component container, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.container;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Serves one shared instance per component type.
 */
public final class UESComponentFactory {

    private static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    private UESComponentFactory() {
    }

    /**
     * Returns the shared instance of a type: an interface gets the implementation declared in
     * <code>META-INF/services</code>, a class is made by its no-argument constructor.
     *
     * @param type component type
     * @return component
     * @throws IllegalArgumentException when the type can't be served
     */
    public static synchronized <T> T getComponent(Class<T> type) {
        Object component = COMPONENTS.get(type);
        if (component == null) {
            try {
                component = type.isInterface()
                    ? ServiceLoader.load(type).findFirst().orElseThrow()
                    : type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalArgumentException("No component for " + type.getName(), e);
            }
            COMPONENTS.put(type, component);
        }
        return type.cast(component);
    }

}
