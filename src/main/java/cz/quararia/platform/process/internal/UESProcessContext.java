/*
 * Scopes process-manager parameters to one process by appending a URI-derived suffix to each name.
 * Writes use setRetainedParameter, and reads use getParameter with the same key.
 */
package cz.quararia.platform.process.internal;

import cz.quararia.platform.commons.pcb.internal.UESProcessManager;
import cz.quararia.platform.commons.uri.UESURI;
import cz.quararia.platform.commons.uri.UESURIPart;
import cz.quararia.platform.container.UESComponentFactory;

public final class UESProcessContext {
    private UESProcessManager prMng = UESComponentFactory.getComponent(UESProcessManager.class);
    private String parameterPostfix;

    public static UESProcessContext getContext(UESURI processUri) {
        return new UESProcessContext(processUri);
    }

    private UESProcessContext(UESURI processUri) {
        if (processUri != null && processUri.getEntityPartList().size() == 1) {
            UESURIPart idPart = processUri.getEntityPartList().get(0);
            if (idPart.getId() != null) {
                // For example, a single part with id 42 stores step as step|42, and the id wins
                // over the code when both are set.
                parameterPostfix = "|" + idPart.getId();
            } else if (idPart.getCode() != null) {
                parameterPostfix = "|" + idPart.getCode();
            }
        } else {
            // Null URIs and URIs with zero or several parts share the |N/A suffix. A single part
            // that lacks both id and code leaves the suffix null, so its keys end in the text
            // null.
            parameterPostfix = "|N/A";
        }

    }

    public void addParameter(String name, String value) {
        prMng.setRetainedParameter(name + parameterPostfix, value);
    }

    public String getParameter(String name) {
        return prMng.getParameter(name + parameterPostfix, String.class);
    }

}
