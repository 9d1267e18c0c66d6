/*
 * Drives binder objects in-process through transact, as a caller in another process would: the
 * licensing result listener over LibraryChecker, the advertising-id service and its proxy.
 * Requests are built with the interface token first, since each stub checks it before reading
 * arguments, and a rejected token comes back as an exception written into the reply parcel. The
 * last test checks TextHelper's number scaling, parser position text and binder reading from a
 * parcel.
 */
package com.ixtelio.ECGInterpreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;
import android.util.Xml;

import app.util.TextHelper;

import com.github.javiersantos.licensing.LibraryChecker;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads_identifier.AdvertisingIdService;
import com.google.android.gms.internal.ads_identifier.zzd;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class BinderServicesTest extends HostedTest {
    /**
     * The descriptor the listener returns for INTERFACE_TRANSACTION, and the token a caller must
     * write first.
     */
    private static final String LICENSE_LISTENER = "com.android.vending.licensing.ILicenseResultListener";

    /**
     * Only the token is written; callers append the call's arguments after it in the order the
     * stub reads them.
     */
    private static Parcel request(String token) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        return data;
    }

    @Test
    public void verifyLicenseReachesCheckerWhichRefuses() throws Exception {
        LibraryChecker.ResultListener listener = new LibraryChecker.ResultListener(new LibraryChecker());
        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION asks the binder for its descriptor, which it writes into the reply
        // as a string.
        assertTrue(listener.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(LICENSE_LISTENER, reply.readString());

        Parcel data = request(LICENSE_LISTENER);
        // Arguments in the order the listener reads them: response code, signed data, signature.
        data.writeInt(0);
        data.writeString("signed data");
        data.writeString("signature");
        // Code 1 one-way takes no reply, so null is passed; the log line shows the response code 0
        // reached the checker's verify.
        assertTrue(listener.transact(1, data, null, IBinder.FLAG_ONEWAY));
        assertEquals("Licence refused (response code 0)", ShadowLog.getLogsForTag("LibraryChecker").get(0).msg);
    }

    /** A transaction's exception reaches the caller through the reply, as across processes. */
    @Test
    public void listenerAndServiceRejectAnotherInterfaceToken() throws Exception {
        Parcel reply = Parcel.obtain();
        new LibraryChecker.ResultListener(new LibraryChecker()).transact(1, request("other.Interface"), reply, 0);
        assertThrows(SecurityException.class, reply::readException);
        // The wrong token was rejected before the checker was called, so nothing was logged.
        assertTrue(ShadowLog.getLogsForTag("LibraryChecker").isEmpty());

        Parcel serviceReply = Parcel.obtain();
        new AdvertisingIdService().transact(1, request("other.Interface"), serviceReply, 0);
        assertThrows(SecurityException.class, serviceReply::readException);
    }

    @Test
    public void advertisingIdProxyReadsTheService() throws Exception {
        zzd proxy = new zzd(new AdvertisingIdService());
        // The id should be non-empty and the same on a second call; P(true) and f() are both
        // expected to return false.
        String id = proxy.b();
        assertFalse(id.isEmpty());
        assertEquals(id, proxy.b());
        assertFalse(proxy.P(true));
        assertFalse(proxy.f());
    }

    @Test
    public void textHelperRules() throws Exception {
        assertEquals(11f, TextHelper.interpolate(5, 1, 2, 3), 0f);
        assertEquals(11, TextHelper.scaleInt(7, 3, 2, 1));
        assertEquals(-10, TextHelper.scaleInt(-7, 3, 2, 0));

        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<page/>"));
        parser.next();
        StringBuilder builder = new StringBuilder("at ");
        // The described text is expected to be both what the builder now holds and what the call
        // returns.
        String described = TextHelper.appendPositionDescription(parser, builder, "!");
        assertEquals("at " + parser.getPositionDescription() + "!", described);
        assertEquals(described, builder.toString());

        Parcel parcel = Parcel.obtain();
        // The parcel is rewound to 0 before reading; the wrapped string must come back from the
        // binder that readBinderAndRecycle reads.
        parcel.writeStrongBinder(ObjectWrapper.wrap("wrapped").asBinder());
        parcel.setDataPosition(0);
        assertEquals("wrapped", ObjectWrapper.unwrap(TextHelper.readBinderAndRecycle(parcel)));
    }
}
