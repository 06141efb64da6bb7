/*
 * Coroutine body that reverse-geocodes one latitude and longitude pair with Android's Geocoder.
 * The Geocoder is built from the view model's activity's application context and the default
 * locale. The caller passes in a shared Ref.ObjectRef, and invokeSuspend both stores the address
 * list there and returns it. create copies the view model, ref and coordinates into a fresh
 * instance for each completion, and invoke runs create and then invokeSuspend. The lookup has no
 * suspension point, so it blocks whichever thread runs the coroutine.
 */
package app.qibla.compass;

import android.location.Address;
import android.location.Geocoder;


import java.io.IOException;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pelvivex.app.qibla.qibla.QiblaViewModel$setAddress$deferred$1", f = "QiblaViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Supplies the activity whose application context the Geocoder is built with.
  public final QiblaViewModel viewModel;
  // Shared holder the caller reads after the coroutine finishes; invokeSuspend overwrites its
  // element.
  public final Ref.ObjectRef<List<Address>> result;
  public final double latitude;
  public final double longitude;

  public AddressLookupTask(QiblaViewModel viewModel, Ref.ObjectRef<List<Address>> result, double latitude, double longitude,
                           Continuation<? super AddressLookupTask> continuation) {
    // Arity 2 matches the scope and continuation parameters of invoke.
    super(2, (Continuation) continuation);
    this.viewModel = viewModel;
    this.result = result;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new AddressLookupTask(viewModel, result, latitude, longitude, (Continuation) completion);
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
    return ((AddressLookupTask) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  // Asks for at most one match, so the list holds zero or one address. Geocoder's IOException, when
  // the lookup fails, leaves unchanged and unwrapped.
  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows a failure the coroutine was resumed with, before any lookup starts.
    ResultKt.throwOnFailure(value);
    Geocoder geocoder = new Geocoder(viewModel.activity.getApplicationContext(),
                                     Locale.getDefault());
    List<Address> fromLocation;
    try {
      fromLocation = geocoder.getFromLocation(
        latitude,
        longitude,
        1
      );
    } catch (IOException thrown) {
      throw sneakyThrow(thrown);
    }
    // Throws NullPointerException naming the call expression if the geocoder returned null instead
    // of a list.
    Intrinsics.checkNotNullExpressionValue(fromLocation,
        "geocoder.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
    result.element = fromLocation;
    return result.element;
  }

  // Rethrows the geocoder's checked exception without declaring it on invokeSuspend.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
