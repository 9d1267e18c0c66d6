// Stand-in for the PiracyChecker library (not served): it holds the settings MainActivity gives;
// nothing here starts a check, as nothing in the app does.
package com.github.javiersantos.piracychecker;

import android.content.Context;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

import java.util.ArrayList;
import java.util.List;

public class PiracyChecker {
    public Display a;
    public boolean e;
    public boolean f;
    public final List<InstallerID> g = new ArrayList<>();

    /**
     * The context is ignored here, while the library's checker keeps it for its checks.
     */
    public PiracyChecker(Context context) {
    }
}
