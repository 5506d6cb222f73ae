/*
 * Serializable, mutable holder for one string taken from the constructor.
 */
package app.sdk.util;

import java.io.Serializable;

public class StringHolder implements Serializable {
    public String value;
    
    public StringHolder(String string) {
        value = "";
        value = string;
    }
}
