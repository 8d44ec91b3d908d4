// Stand-in for CityPickerView (com.lljjcoder, not served by any registry): only the members this app calls.
package com.lljjcoder.citywheel;

/** Initial selection and options of the picker (wheel counts, cyclic wheels and item layouts are not used). */
public class CityConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    String province = "";
    String city = "";
    String district = "";
    boolean showGAT;

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public boolean isShowGAT() {
        return showGAT;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        public Builder province(String province) {
            config.province = province;
            return this;
        }

        public Builder city(String city) {
            config.city = city;
            return this;
        }

        public Builder district(String district) {
            config.district = district;
            return this;
        }

        /** Whether Hong Kong, Macao and Taiwan are offered. */
        public Builder setShowGAT(boolean showGAT) {
            config.showGAT = showGAT;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** Province, city and district wheels are always shown. */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder setCustomItemLayout(Integer layoutId) {
            return this;
        }

        public Builder setCustomItemTextViewId(Integer textViewId) {
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
