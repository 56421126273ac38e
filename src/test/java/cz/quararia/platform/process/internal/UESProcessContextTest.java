/*
 * Checks that parameters added through a context are found again by their process URI and stay
 * separate for different URIs, one made of an id and one of a code.
 */
package cz.quararia.platform.process.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;

import org.junit.jupiter.api.Test;

class UESProcessContextTest {

    @Test
    void keepsParametersApartPerProcess() {
        UESURI first = new UESURI(new UESURIPart(1001L));
        UESURI second = new UESURI(new UESURIPart("batch"));
        UESProcessContext.getContext(first).addParameter("locale", "cs");
        UESProcessContext.getContext(second).addParameter("locale", "en");

        // Each value is read through a new lookup by URI, so the test shows the parameter is kept
        // for that URI and not overwritten by the other one.
        assertEquals("cs", UESProcessContext.getContext(first).getParameter("locale"));
        assertEquals("en", UESProcessContext.getContext(second).getParameter("locale"));
    }

}
