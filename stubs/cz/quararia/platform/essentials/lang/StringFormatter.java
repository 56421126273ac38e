/*
 * Stand-in for the platform's StringFormatter, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.essentials.lang;

import java.text.MessageFormat;

/**
 * Formats messages with <code>{n}</code> placeholders.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    /**
     * Formats a pattern with parameters by {@link MessageFormat}.
     *
     * @param pattern message pattern
     * @param parameters message parameters
     * @return formatted message
     * @throws IllegalArgumentException when the pattern is not valid
     */
    public static String format(String pattern, Object... parameters) {
        return MessageFormat.format(pattern, parameters);
    }

}
