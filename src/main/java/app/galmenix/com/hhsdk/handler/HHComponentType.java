package app.galmenix.com.hhsdk.handler;

/**
 * Case component types, matching the server's type strings.
 */
public enum HHComponentType {
    PHOTO("photo"), TEXT("text"), VIDEO("video"), URL("url"), DICOM("dicom");

    private final String value;

    HHComponentType(String value) {
        this.value = value;
    }

    public boolean isSame(String type) {
        return value.equalsIgnoreCase(type);
    }
}
