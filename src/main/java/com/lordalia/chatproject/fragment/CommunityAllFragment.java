/*
 * List page for all community posts: initData fixes type to 0 and loads page one without reading
 * the fragment arguments.
 */
package com.lordalia.chatproject.fragment;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityAllFragment  extends CommunityBaseListFragment{

    @Override
    public void initData() {
        JSONObject param = new JSONObject();
        try {
            param.put("type", "3");
        }catch (JSONException e) {
            e.printStackTrace();
        }
        type = 0;
        getListData(false,type,"");
    }
}
