package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * 服务端应答的外层：status 为 200 时 data 是结果，否则 message 是错误说明。
 */
public class HHModel<T> implements Serializable {
    public static final int SUCCESS = 200;
    public int status;
    public String message;
    public T data;
}
