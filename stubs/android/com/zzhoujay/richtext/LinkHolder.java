// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): only the members this app calls.
package com.zzhoujay.richtext;

/** Look of one link, handed to LinkFixCallback before the text is shown. */
public class LinkHolder {
    int color;
    boolean underLine = true;

    LinkHolder(int color) {
        this.color = color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }
}
