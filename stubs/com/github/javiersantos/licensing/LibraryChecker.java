// Stand-in for the licensing library's checker (not served). There is no key here: it refuses
// every licence, whatever the response code, and logs that it did.
package com.github.javiersantos.licensing;

import android.util.Log;

import app.licensing.LicenseResultListenerStub;

public class LibraryChecker {
    public static int b;

    public void verify(int responseCode, String signedData, String signature) {
        Log.w("LibraryChecker", "Licence refused (response code " + responseCode + ")");
    }

    /** The listener that the licensing service calls back, holding its checker in e. */
    public static class ResultListener extends LicenseResultListenerStub {
        public final LibraryChecker e;

        public ResultListener(LibraryChecker checker) {
            this.e = checker;
        }
    }
}
