/*
 * A callback interface with one method that hands a single result of type T back to the caller.
 */
package com.lordalia.chatproject.util;

public interface SimpleCallBack<T> {
    void callBack(T t);
}
