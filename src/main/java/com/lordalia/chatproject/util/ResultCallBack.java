/*
 * Callback for asynchronous requests: success delivers the result, failure delivers an error
 * message.
 */
package com.lordalia.chatproject.util;

public interface ResultCallBack<T> {
    void onSuccess(T t);

    void onFailed(String err);


}
