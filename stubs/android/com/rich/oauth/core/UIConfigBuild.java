// Stand-in for RichAuth one-tap carrier login (com.rich.oauth; local vendor AAR, not served by any registry):
// only the members this app calls. No carrier login is available here, so pre-login fails and the app uses SMS login.
package com.rich.oauth.core;

import android.view.View;

import com.rich.oauth.callback.*;

import java.util.HashMap;
import java.util.Map;

/** Look and behaviour of the authorisation page, kept by name as the app sets it. */
public class UIConfigBuild {
    private final Map<String, Object> values;

    private UIConfigBuild(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        /**
         * Building only copies the recorded values. No setting is checked or applied, and no
         * authorisation page is drawn from them, whereas the real SDK lays out its one-tap login
         * page from this configuration.
         */
        public UIConfigBuild build() {
            return new UIConfigBuild(new HashMap<>(values));
        }

        public Builder setUnCheckWay(int value) {
            return put("unCheckWay", value);
        }

        public Builder setAuthLoginClickListener(AuthLoginClickListener value) {
            return put("authLoginClickListener", value);
        }

        public Builder setAuthLoginPageInListener(AuthPageInListener value) {
            return put("authLoginPageInListener", value);
        }

        public Builder setOnCheckboxCheckedChange(CheckboxCheckedChangeListener value) {
            return put("onCheckboxCheckedChange", value);
        }

        public Builder setCheckboxUnCheckedClickListener(CheckboxUnCheckedClickListener value) {
            return put("checkboxUnCheckedClickListener", value);
        }

        public Builder setUncheckDialogAuthLoginListener(UnCheckDialogAuthLoginListener value) {
            return put("uncheckDialogAuthLoginListener", value);
        }

        public Builder setOnPressBackListener(PressBackListener value) {
            return put("onPressBackListener", value);
        }

        public Builder setProtocolSelected(boolean value) {
            return put("protocolSelected", value);
        }

        public Builder setAuthContentView(View value) {
            return put("authContentView", value);
        }

        public Builder setStatusBar(int first, boolean second) {
            return put("statusBar", new Object[]{first, second});
        }

        public Builder setFitsSystemWindows(boolean value) {
            return put("fitsSystemWindows", value);
        }

        public Builder setNumberColor(int value) {
            return put("numberColor", value);
        }

        public Builder setNumberSize(int first, boolean second) {
            return put("numberSize", new Object[]{first, second});
        }

        public Builder setNumberOffsetX(int value) {
            return put("numberOffsetX", value);
        }

        public Builder setNumberOffsetY(int value) {
            return put("numberOffsetY", value);
        }

        public Builder setLoginBtnText(String value) {
            return put("loginBtnText", value);
        }

        public Builder setLoginBtnTextSize(int value) {
            return put("loginBtnTextSize", value);
        }

        public Builder setLoginBtnTextBold(boolean value) {
            return put("loginBtnTextBold", value);
        }

        public Builder setLoginBtnWidth(int value) {
            return put("loginBtnWidth", value);
        }

        public Builder setLoginBtnHight(int value) {
            return put("loginBtnHight", value);
        }

        public Builder setLoginBtnTextColor(int value) {
            return put("loginBtnTextColor", value);
        }

        public Builder setLogBtnOffsetY(int value) {
            return put("logBtnOffsetY", value);
        }

        public Builder setLogBtnMarginLeft(int value) {
            return put("logBtnMarginLeft", value);
        }

        public Builder setLogBtnMarginRight(int value) {
            return put("logBtnMarginRight", value);
        }

        public Builder setCheckTipText(String value) {
            return put("checkTipText", value);
        }

        public Builder setProtocol(String first, String second) {
            return put("protocol", new Object[]{first, second});
        }

        public Builder setSecondProtocol(String first, String second) {
            return put("secondProtocol", new Object[]{first, second});
        }

        public Builder setThirdProtocol(String first, String second) {
            return put("thirdProtocol", new Object[]{first, second});
        }

        public Builder setFourthProtocol(String first, String second) {
            return put("fourthProtocol", new Object[]{first, second});
        }

        public Builder setPrivacyContentText(String value) {
            return put("privacyContentText", value);
        }

        public Builder setPrivacyBookSymbol(boolean value) {
            return put("privacyBookSymbol", value);
        }

        public Builder setPrivacyColor(int first, int second) {
            return put("privacyColor", new Object[]{first, second});
        }

        public Builder setPrivacyOffsetY(int value) {
            return put("privacyOffsetY", value);
        }

        public Builder setPrivacyOffsetY_B(int value) {
            return put("privacyOffsetY_B", value);
        }

        public Builder setAppLanguageType(int value) {
            return put("appLanguageType", value);
        }

        public Builder setAuthPageWindowMode(boolean value) {
            return put("authPageWindowMode", value);
        }

        public Builder setAutoClosAuthPage(boolean value) {
            return put("autoClosAuthPage", value);
        }

        public Builder setCheckBoxImageWidth(int value) {
            return put("checkBoxImageWidth", value);
        }

        public Builder setCheckBoxImageheight(int value) {
            return put("checkBoxImageheight", value);
        }

        public Builder setCheckBoxLocation(int value) {
            return put("checkBoxLocation", value);
        }

        public Builder setClauseBaseColor(int value) {
            return put("clauseBaseColor", value);
        }

        public Builder setClauseColor(int value) {
            return put("clauseColor", value);
        }

        public Builder setIsGravityCenter(boolean value) {
            return put("isGravityCenter", value);
        }

        public Builder setPrivacyMarginLeft(int value) {
            return put("privacyMarginLeft", value);
        }

        public Builder setPrivacyMarginRight(int value) {
            return put("privacyMarginRight", value);
        }

        public Builder setPrivacyNavTextColor(int value) {
            return put("privacyNavTextColor", value);
        }

        public Builder setPrivacyNavTextSize(int value) {
            return put("privacyNavTextSize", value);
        }

        public Builder setPrivacyTextSize(int value) {
            return put("privacyTextSize", value);
        }

        public Builder setAuthPageWindowWith(int value) {
            return put("authPageWindowWith", value);
        }

        public Builder setAuthPageWindowHight(int value) {
            return put("authPageWindowHight", value);
        }

        public Builder setAuthPageWindowOffsetX(int value) {
            return put("authPageWindowOffsetX", value);
        }

        public Builder setAuthPageWindowOffsetY(int value) {
            return put("authPageWindowOffsetY", value);
        }

        public Builder setAuthPageWindowThemeId(int value) {
            return put("authPageWindowThemeId", value);
        }

        public Builder setAuthPageWindowBottom(int value) {
            return put("authPageWindowBottom", value);
        }

        public Builder setBackButton(boolean value) {
            return put("backButton", value);
        }

        public Builder setLoginBtnBg(int value) {
            return put("loginBtnBg", value);
        }

        public Builder setPrivacyNavBgColor(int value) {
            return put("privacyNavBgColor", value);
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int value) {
            return put("privacyNavReturnBackClauseLayoutResID", value);
        }
    }
}
