// Stand-in for AndroidNavigation (com.navigation.androidx, not served by any registry): only the members this app calls.
package com.navigation.androidx;

/** Transition of a presented screen; the stand-in plays no animations. */
public enum TransitionAnimation {
    Push
}
