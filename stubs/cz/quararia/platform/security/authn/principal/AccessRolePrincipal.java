/*
 * Stand-in for the platform's AccessRolePrincipal, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.security.authn.principal;

import java.security.Principal;

/**
 * Principal known by its name.
 */
public class AccessRolePrincipal implements Principal {

    private final String name;

    public AccessRolePrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

}
