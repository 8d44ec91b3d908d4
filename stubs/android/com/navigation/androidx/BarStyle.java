// Stand-in for AndroidNavigation (com.navigation.androidx, not served by any registry): only the members this app calls.
package com.navigation.androidx;

/** Status bar content colour: DarkContent = dark icons on a light bar. */
public enum BarStyle {
    LightContent, DarkContent
}
