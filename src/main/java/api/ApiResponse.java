package api;

import java.io.Serializable;

/**
 * The backend's answer envelope: a status code (200 = success), a message for the user and the
 * payload of type T. Gson fills it from the response body; presenters also build one to hand a
 * merged or cached result to their view.
 */
public class ApiResponse<T> implements Serializable {

    public int code;
    public String message;
    public T data;

    public ApiResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
