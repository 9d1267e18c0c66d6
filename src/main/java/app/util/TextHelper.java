/*
 * Stateless static helpers for building strings and StringBuilders, mapping numbers linearly,
 * appending diagnostic text to a caller's builder, and reading an IObjectWrapper from a Parcel.
 * Some helpers return a fresh builder, while others mutate and then stringify the builder the
 * caller passes in.
 */
package app.util;

import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzarx;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper {

    /**
     * Shifts then scales then adds a base, e.g. interpolate(5, 2, 3, 1) = (5 − 2) × 3 + 1 = 10.
     */
    public static float interpolate(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /**
     * Integer arithmetic from left to right: multiply, then divide with truncation, then add. For
     * example scaleInt(7, 3, 2, 1) = 21 / 2 + 1 = 11. The product can overflow before dividing,
     * and a divisor of 0 throws ArithmeticException.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static String concat3(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends to and returns the contents of the caller's builder, so the builder keeps the added
     * text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns a new builder; a null initial is appended as the text "null".
     */
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    /**
     * For example buildWithIndexes("a", 1, "-", 2, "") gives "a1-2".
     */
    public static StringBuilder buildWithIndexes(String prefix, int arg1, String middle, int arg2, String suffix) {
        return new StringBuilder().append(prefix).append(arg1).append(middle).append(arg2).append(suffix);
    }

    public static StringBuilder buildThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Appends the fragment's string form to the caller's builder, then logs it at debug level
     * under tag.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Recycles the parcel after reading, so the caller must not use it afterwards.
     */
    public static IObjectWrapper readBinderAndRecycle(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    /**
     * Unlike readBinderAndRecycle, this leaves parcel unrecycled and hands reply to zzarx.b.
     */
    public static IObjectWrapper readBinderWithReply(Parcel parcel, Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        zzarx.b(reply);
        return wrapper;
    }

    /**
     * Capacity only presizes the buffer, e.g. buildSized(16, "n=", 3) returns "n=3".
     */
    public static String buildSized(int capacity, String suffix, int arg) {
        return new StringBuilder(capacity).append(suffix).append(arg).toString();
    }

    /**
     * Appends the recycler's adapter, layout manager and context to the caller's builder.
     */
    public static String appendViewInfo(RecyclerView recycler, StringBuilder builder) {
        builder.append(" ").append(recycler).append(", adapter:").append(recycler.getAdapter())
                .append(", layout:").append(recycler.getLayoutManager()).append(", context:").append(recycler.getContext());
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * For example concatMixed("x", 1, "y", 2) returns "x1y2".
     */
    public static String concatMixed(String prefix, int value, String suffix, int extra) {
        return prefix + value + suffix + extra;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concat2(String prefix, String suffix) {
        return prefix + suffix;
    }
}
