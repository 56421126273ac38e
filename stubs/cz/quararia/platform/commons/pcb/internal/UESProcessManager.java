/*
 * Stand-in for the platform's UESProcessManager, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.commons.pcb.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps process parameters in memory.
 */
public class UESProcessManager {

    private final Map<String, Object> parameters = new ConcurrentHashMap<>();

    /**
     * Stores a parameter that is retained.
     *
     * @param name parameter name
     * @param value parameter value
     */
    public void setRetainedParameter(String name, String value) {
        parameters.put(name, value);
    }

    /**
     * Returns a parameter or null.
     *
     * @param name parameter name
     * @param type parameter type
     * @return parameter value or null
     */
    public <T> T getParameter(String name, Class<T> type) {
        return type.cast(parameters.get(name));
    }

}
