/*
 * Receives the licensing result callback as a Binder under a fixed interface descriptor. It
 * answers descriptor queries, and for transaction 1 it reads a response code, signed data and
 * signature, in that order, then passes them to the checker's verify. Subclasses must also be
 * LibraryChecker.ResultListener, because the stub casts itself to that type.
 */
package app.licensing;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.github.javiersantos.licensing.LibraryChecker;

import java.util.Objects;

public abstract class LicenseResultListenerStub extends Binder implements IInterface {

    private static final String DESCRIPTOR = "com.android.vending.licensing.ILicenseResultListener";
    private static final int TRANSACTION_VERIFY_LICENSE = 1;

    public LicenseResultListenerStub() {
        super();
        // Registers this object under DESCRIPTOR so queryLocalInterface can return it for callers
        // in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }

        if (code == TRANSACTION_VERIFY_LICENSE) {
            // Rejects a parcel that does not carry the same interface token. The reads below must
            // match the sender's write order.
            data.enforceInterface(DESCRIPTOR);
            int responseCode = data.readInt();
            String signedDataString = data.readString();
            String signatureString = data.readString();

            // This cast throws for any subclass that is not a LibraryChecker.ResultListener.
            LibraryChecker checker = ((LibraryChecker.ResultListener) this).e;
            int checkerValue = LibraryChecker.b;
            Objects.requireNonNull(checker);
            checker.verify(responseCode, signedDataString, signatureString);
            return true;
        }

        // Any other transaction code is handled by Binder's default behaviour.
        return super.onTransact(code, data, reply, flags);
    }
}
