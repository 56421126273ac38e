/*
 * Stand-in for the platform's UESURIPart, written for this module's build: only what the module calls.
 */
package cz.quararia.platform.commons.uri;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * One part of a {@link UESURI}, carrying an id or a code.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class UESURIPart {

    private Long id;
    private String code;

    /**
     * Constructor for use by frameworks.
     */
    protected UESURIPart() {
    }

    /**
     * Creates a part carrying an id.
     *
     * @param id entity id
     */
    public UESURIPart(Long id) {
        this.id = id;
    }

    /**
     * Creates a part carrying a code.
     *
     * @param code entity code
     */
    public UESURIPart(String code) {
        this.code = code;
    }

    public Long getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UESURIPart && Objects.equals(id, ((UESURIPart) other).id)
            && Objects.equals(code, ((UESURIPart) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code);
    }

    @Override
    public String toString() {
        return id != null ? id.toString() : String.valueOf(code);
    }

}
