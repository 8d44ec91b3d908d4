// Stand-in for CityPickerView (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
