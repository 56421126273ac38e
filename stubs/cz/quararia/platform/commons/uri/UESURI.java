/*
 * Stand-in for the platform's UESURI, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.commons.uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Reference to one entity as a list of parts; equal when the parts are equal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UESURI {

    @XmlElement(name = "part")
    private List<UESURIPart> entityParts = new ArrayList<>();

    /**
     * Constructor for use by frameworks.
     */
    protected UESURI() {
    }

    /**
     * Creates a URI of the given parts.
     *
     * @param parts entity parts
     */
    public UESURI(UESURIPart... parts) {
        entityParts.addAll(Arrays.asList(parts));
    }

    /**
     * Returns the entity parts.
     *
     * @return entity parts
     */
    public List<UESURIPart> getEntityPartList() {
        return entityParts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UESURI && entityParts.equals(((UESURI) other).entityParts);
    }

    @Override
    public int hashCode() {
        return entityParts.hashCode();
    }

    @Override
    public String toString() {
        return entityParts.stream().map(UESURIPart::toString).collect(Collectors.joining("/", "ues:", ""));
    }

}
