/*
 * Converts principals to and from plain name strings for JAXB XML binding, and null passes through
 * unchanged in both directions.
 */
package cz.quararia.platform.process.dto.xml;

import cz.quararia.platform.security.authn.principal.AccessRolePrincipal;

import java.security.Principal;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class PrincipalAdapter extends XmlAdapter<String, Principal> {

    @Override
    public Principal unmarshal(String v) throws Exception {
        if (v == null) {
            return null;
        }
        // Whatever principal type was marshalled, reading it back yields an AccessRolePrincipal
        // that holds only the name.
        return new AccessRolePrincipal(v);
    }

    @Override
    public String marshal(Principal v) throws Exception {
        if (v == null) {
            return null;
        }
        return v.getName();
    }
}
