/*
 * A foreground listener with no behaviour; its constructor ignores the manager passed in.
 */
package app.intro;

import com.ixtelio.ECGInterpreation.MyApplication;

public class AppOpenAdNoOpCallback implements MyApplication.ForegroundListener {
    public AppOpenAdNoOpCallback(MyApplication.AppOpenAdManager manager) {
    }
}
