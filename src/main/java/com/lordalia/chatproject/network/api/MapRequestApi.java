/*
 * Describes a form-encoded request whose endpoint path is supplied by the caller. One constructor
 * stores an account and password, and the other a string map. Each leaves the other constructor's
 * fields null, and the map reference is kept as given.
 */
package com.lordalia.chatproject.network.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

import java.util.Map;

public class MapRequestApi implements IRequestApi, IRequestType {

    private String account;
    private String password;
    private String mApi;
    private Map<String,String> params;

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public MapRequestApi(String api, String account , String password) {
        this.mApi = api;
        this.password = password;
        this.account = account;
    }

    /**
     * Only this constructor sets params, so getParams returns null when the account constructor
     * was used.
     */
    public MapRequestApi(String api, Map<String,String> params) {
        this.mApi = api;
        this.params = params;
    }

    @Override
    public String getApi() {
        return mApi;
    }

    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
