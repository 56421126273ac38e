/*
 * Writes process attributes to XML with JAXB and reads them back, checking that the URI, the main
 * entity, the state and the principal's name survive the round trip.
 */
package cz.quararia.platform.process.dto.xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.process.UESProcessState;
import cz.quararia.platform.process.dto.UESProcessAttributes;
import cz.quararia.platform.security.authn.principal.AccessRolePrincipal;

import java.io.StringReader;
import java.io.StringWriter;
import java.security.Principal;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class PrincipalAdapterTest {

    @Test
    void processAttributesRoundTripThroughXml() throws Exception {
        UESProcessAttributes attributes = new UESProcessAttributes();
        attributes.setUri(new UESURI(new UESURIPart(42L)));
        attributes.setMainEntity(new UESURI(new UESURIPart("order"), new UESURIPart(7L)));
        attributes.setState(UESProcessState.RUNNING);
        // Principal has getName as its only abstract method, so a lambda can serve as one here.
        attributes.setPrincipal(() -> "operator");

        JAXBContext context = JAXBContext.newInstance(UESProcessAttributes.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(attributes, xml);
        UESProcessAttributes read = (UESProcessAttributes) context.createUnmarshaller()
            .unmarshal(new StringReader(xml.toString()));

        // URIs are equal when their parts are equal, so the object read back compares equal to the
        // one written.
        assertEquals(attributes.getUri(), read.getUri());
        assertEquals(attributes.getMainEntity(), read.getMainEntity());
        assertEquals(UESProcessState.RUNNING, read.getState());
        Principal principal = read.getPrincipal();
        // The principal read back is a different type from the lambda that was set; only its name
        // is carried over and checked.
        assertInstanceOf(AccessRolePrincipal.class, principal);
        assertEquals("operator", principal.getName());
    }

}
