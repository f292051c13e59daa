package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * The outer layer of a server answer: with status 200, data is the result, else message tells the error.
 */
public class HHModel<T> implements Serializable {
    public static final int SUCCESS = 200;
    public int status;
    public String message;
    public T data;
}
