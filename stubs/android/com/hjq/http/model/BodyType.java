/* Stand-in for EasyHttp (com.hjq.http, not served by any registry): only the members this app calls, over OkHttp. */
package com.hjq.http.model;

/** How POST params are sent: a JSON object or a form (multipart when a param is a File). */
public enum BodyType {
    FORM, JSON
}
