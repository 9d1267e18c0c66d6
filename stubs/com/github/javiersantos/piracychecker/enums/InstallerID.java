// Stand-in for the PiracyChecker library (not served): the accepted installers.
package com.github.javiersantos.piracychecker.enums;

public enum InstallerID {
    /**
     * Only Google Play here; the library lists other stores too.
     */
    GOOGLE_PLAY
}
