/*
 * Runs as a coroutine body that reverse-geocodes the held latitude and longitude with Geocoder,
 * asking for at most one Address. It stores the resulting list in the shared ObjectRef and also
 * returns it. create makes a fresh instance with the same coordinates and ref for each start.
 * invokeSuspend then does the whole blocking lookup in one step, with no suspension point. Errors
 * from the lookup, such as an IOException, reach the caller unwrapped through sneakyThrow.
 */
package app.prayer.viewmodel;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(
        c = "com.pelvivex.app.qibla.mianView.MainViewModel$setAddress$deferred$1",
        f = "MainViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class GeocoderSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrayerViewModel viewModel;
    // Shared with the code that launched the lambda, which can read the list from element after
    // the lambda has run.
    public final Ref.ObjectRef<List<Address>> addresses;
    public final double latitude;
    public final double longitude;

    // Does the same lookup directly instead of going through create and invokeSuspend. The
    // continuation is only asked for its context.
    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            Continuation completion = (Continuation) continuation;
            double latitude = this.latitude;
            double longitude = this.longitude;
            if (completion != null) {
                completion.getContext();
            }

            // Unit is not a failure result, so this check passes.
            ResultKt.throwOnFailure(Unit.INSTANCE);
            // The limit of 1 caps the list at one address. When nothing matches, the list can be
            // empty.
            List<Address> fromLocation = new Geocoder(viewModel.appContext, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNullExpressionValue(fromLocation, "geocoder.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
            addresses.element = fromLocation;
            return fromLocation;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed resume result is rethrown before any geocoding is attempted.
            ResultKt.throwOnFailure(result);
            Geocoder geocoder = new Geocoder(this.viewModel.appContext, Locale.getDefault());
            List<Address> fromLocation = geocoder.getFromLocation(this.latitude, this.longitude, 1);
            Intrinsics.checkNotNullExpressionValue(fromLocation, "geocoder.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
            addresses.element = fromLocation;
            // This returns the same list that was just stored, so the caller can read it either
            // from the return value or from the ref.
            return this.addresses.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GeocoderSuspendLambda(PrayerViewModel viewModel, Ref.ObjectRef<List<Address>> addresses, double latitude, double longitude, Continuation<? super GeocoderSuspendLambda> completion) {
        // Arity 2 matches Function2's two arguments, the scope and the continuation.
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.addresses = addresses;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GeocoderSuspendLambda(this.viewModel, this.addresses, this.latitude, this.longitude, (Continuation) completion);
    }

    // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
