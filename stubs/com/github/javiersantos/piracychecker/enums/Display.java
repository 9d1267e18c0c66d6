// Stand-in for the PiracyChecker library (not served): how a result is shown.
package com.github.javiersantos.piracychecker.enums;

public enum Display {
    /**
     * Only ACTIVITY here; the library also has DIALOG.
     */
    ACTIVITY
}
