/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.config;

import com.hjq.http.model.BodyType;

public interface IRequestType {
    BodyType getBodyType();
}
