package app.galmenix.com.hhsdk.handler;

/**
 * 病例组件的类型，与服务端的 type 字符串对应。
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
