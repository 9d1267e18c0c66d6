/*
 * Runs the app once on the host and reports what it shows, either from main or as a normal JUnit
 * test. The test launches the app through HostedTest, prints the toolbar title, each laid-out home
 * row with its button word, and every drawer item, then draws the window into a bitmap and saves
 * it as a PNG. Native graphics mode is what makes the drawing produce real pixels.
 */
package com.ixtelio.ECGInterpreation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): Robolectric, the host here, starts the app as a device would,
 * then this prints what the screen shows and writes target/screen.png. Its screen is a tall phone's,
 * so that the home list shows all its rows at once.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1200dp")
public class StartApp extends HostedTest {

    /**
     * Runs only this class through JUnitCore, prints each failure's stack trace and exits with 1
     * if anything failed, 0 otherwise.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        // getChildCount counts only rows that are laid out, not all the adapter's items.
        RecyclerView rows = activity.findViewById(R.id.m_mainlay).findViewById(R.id.recycler_view);
        System.out.println("Home list (" + rows.getChildCount() + " rows shown):");
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.txtview)).getText()
                    + "  [" + ((TextView) row.findViewById(R.id.button1)).getText() + "]");
        }
        Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
        System.out.println("Drawer (" + drawer.size() + " items):");
        for (int i = 0; i < drawer.size(); i++) {
            System.out.println("  " + drawer.getItem(i).getTitle());
        }
        View window = activity.getWindow().getDecorView();
        // The bitmap takes the laid-out window's size in pixels, ARGB with 4 bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory; if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
