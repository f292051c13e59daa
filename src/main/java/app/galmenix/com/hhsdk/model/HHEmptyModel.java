/*
 * Serializable type with no fields; Gson parses any JSON object into an empty instance.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHEmptyModel implements Serializable {
}
