package app.qibla.compass;

import android.location.Address;
import android.location.Geocoder;

import g.a.y;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.qibla.QiblaViewModel$setAddress$deferred$1", f = "QiblaViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddressLookupTask extends f.k.j.a.h_2 implements f.m.a.c_2 {
  public final QiblaViewModel viewModel;
  public final f.m.b.k<List<Address>> result;
  public final double latitude;
  public final double longitude;

  public AddressLookupTask(QiblaViewModel viewModel, f.m.b.k<List<Address>> result, double latitude, double longitude,
                           f.k.d_2<? super AddressLookupTask> continuation) {
    super(2, (f.k.d_2) continuation);
    this.viewModel = viewModel;
    this.result = result;
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final f.k.d_2<f.i_2> a(Object obj, f.k.d_2<?> dVar) {
    return (f.k.d_2<f.i_2>) (f.k.d_2) new AddressLookupTask(viewModel, result, latitude, longitude, (f.k.d_2) dVar);
  }

  @Override
  public Object e(Object obj, Object obj2) {
    // Any throwable, including the geocoder's IOException, leaves e unchanged and unwrapped.
    try {
      return ((AddressLookupTask) (f.k.d_2) a((y) obj, (f.k.d_2<?>) obj2)).h(f.i_2.a);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Asks for at most one match, so the list holds zero or one address. Geocoder throws IOException
  // when the lookup fails.
  @Override
  public final Object h(Object obj) throws IOException {
    d.d.b.c.a.Z0(obj);
    Geocoder geocoder = new Geocoder(viewModel.activity.getApplicationContext(),
                                     Locale.getDefault());
    f.m.b.k<List<Address>> result = this.result;
    List<Address> fromLocation = geocoder.getFromLocation(
      latitude,
      longitude,
      1
    );
    Intrinsics.checkNotNullExpressionValue(fromLocation,
        "geocoder.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
    // The shared holder keeps the list, so code holding result sees it as well as the return
    // value.
    result.n = fromLocation;
    return result.n;
  }

  // Rethrows the geocoder's checked exception without declaring it on the invoke method.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
