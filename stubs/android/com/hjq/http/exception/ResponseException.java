/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.exception;

/** The server answered with a non-2xx HTTP status. */
public class ResponseException extends HttpException {

    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
