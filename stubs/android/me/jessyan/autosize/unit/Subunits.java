// Stand-in for AndroidAutoSize (me.jessyan.autosize; not served by any registry): only the members this app calls.
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE, PT
}
