package cz.quararia.platform.process.dto;

import cz.quararia.platform.container.annotations.XMLBindable;
import cz.quararia.platform.essentials.lang.StringFormatter;

/**
 * DTO representing a single message with a code and parameters.
 */
@XMLBindable
public class UESMessage {

    /**
     * Defaults hold only for a no-argument instance; getInstance overwrites both, even with null.
     */
    private String code = "N/A";
    private String message = "";
    private Object[] parameters;
    
    /**
     * Constructs a new instance of <code>UESMessage</code>.
     * If both parameters <code>code</code> and <code>message</code> have
     * <code>null</code> value, <code>null</code> object is returned.
     * @param code message code
     * @param message code description
     * @param parameters additional parameters to a message
     * @return an object or null
     */
    public static UESMessage getInstance(String code, String message, Object... parameters) {
    	// A message with neither code nor text is represented by null, so callers must handle a
    	// null result.
    	if (code == null && message == null) {
            return null;
        } 
        UESMessage msg = new UESMessage();
        msg.setCode(code);
        msg.setMessage(message);
        // Parameters are stored as the given array, so later changes to that array show through.
        msg.setParameters(parameters);
        return msg;
    }

    /**
     * Returns a message code.
     * @return a message code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets a message code.
     * @param code a message code
     */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Returns a message.
	 * @return a message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets a message.
	 * @param message a message
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * Returns message parameters.
	 * @return message parameters.
	 */
	public Object[] getParameters() {
		return parameters;
	}

	/**
	 * Sets message parameters.
	 * @param parameters message parameters
	 */
	public void setParameters(Object... parameters) {
		this.parameters = parameters;
	}    
	
// Object implementation ------------------------------------------------------------------------------------------
    
    @Override
    public String toString() {
		String result;
		try {
			// A null code drops the "code: " prefix rather than printing the word null.
			if (code == null) {
				result = String.format("%s", StringFormatter.format(message, parameters));
			} else {
				result = String.format("%s: %s", code, StringFormatter.format(message, parameters));
			}
		} catch (IllegalArgumentException e) {
			// The retry formats the same parameters once braces outside placeholders are quoted; a
			// second rejection propagates.
			if (code == null) {
				result = String.format("%s", StringFormatter.format(transformMessage(message), parameters));
			} else {
				// For example "Set {a} to {0}" with parameter 5 is retried as "Set '{'a'}' to
				// {0}", giving "Set {a} to 5".
				result = String.format("%s: %s", code, StringFormatter.format(transformMessage(message), parameters));
			}
		}
		return result;
	}
	
	// Quotes braces that are not part of a {n} placeholder, so that a message rejected
	// by StringFormatter.format() with IllegalArgumentException can be formatted again
	private String transformMessage(String message) {
		// Changing { to '{', except where {-up to two digits- is followed by }
		// Changing } to '}', except where } is preceded by {-up to two digits-
		return message.replaceAll("\\{(?![0-9]{0,2}\\})", "'{'")
				.replaceAll("(?<!\\{[0-9]{0,2})\\}", "'}'")
				.replaceAll("\\{\\}", "'{}'");
	}
}
