/*
 * Checks the text of formatted messages: a code is put before the text with a colon, parameters
 * fill the numbered placeholders, and braces that aren't placeholders stay as written.
 */
package cz.quararia.platform.process.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UESMessageTest {

    @Test
    void formatsCodeAndParameters() {
        assertEquals("M01: Process 42 failed", UESMessage.getInstance("M01", "Process {0} failed", 42).toString());
        assertEquals("Process 42 failed", UESMessage.getInstance(null, "Process {0} failed", 42).toString());
        // With neither a code nor a text, no message is made at all.
        assertNull(UESMessage.getInstance(null, null));
    }

    @Test
    void retriesWithBracesOutsidePlaceholdersQuoted() {
        assertEquals("M02: Set {a} to 5", UESMessage.getInstance("M02", "Set {a} to {0}", 5).toString());
        assertEquals("Set {a} to 5", UESMessage.getInstance(null, "Set {a} to {0}", 5).toString());
    }

}
