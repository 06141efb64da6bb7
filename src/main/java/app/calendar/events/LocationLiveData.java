package app.calendar.events;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import d.d.b.b.e.l.l.a0;
import d.d.b.b.e.l.l.c0;
import d.d.b.b.e.l.l.d0;
import d.d.b.b.e.l.l.o0;
import d.d.b.b.i.m0;
import d.d.b.b.n.f0;

/**
 * This publishes a LocationModel for each location received. The last known location is also
 * requested when g runs.
 */
public final class LocationLiveData extends LiveData<LocationModel> {

    /**
     * The request is built once in the static block and shared by every instance.
     */
    public static final LocationRequest LOCATION_REQUEST;

    public final Context appContext;

    public d.d.b.b.i.a locationClient;

    public final d.d.b.b.i.b_2 locationCallback;

    static {
        // 10 s interval, 5 s fastest interval, balanced power accuracy (102)
        LocationRequest request = new LocationRequest();
        request.v = true;
        LocationRequest.c(10000L);
        request.o = 10000L;
        if (!request.q) {
            request.p = (long) (10000L / 6.0);
        }
        LocationRequest.c(5000L);
        request.q = true;
        request.p = 5000L;
        request.n = 102;
        LOCATION_REQUEST = request;
    }

    public LocationLiveData(Context context) {
        super();
        appContext = context;
        d.d.b.b.e.l.a<d.d.b.b.e.l.a.c_2.c_3> locationApi = d.d.b.b.i.c_2.a;
        locationClient = new d.d.b.b.i.a(context);
        locationCallback = new d.d.b.b.i.b_2() {
            @Override
            public void a(LocationResult result) {
                // A null result is dropped without publishing anything.
                if (result == null) {
                    return;
                }

                // Every location in the batch is published, in list order.
                for (Location location : result.o) {
                    publishLocation(location);
                }
            }
        };
    }

    /**
     * Location permission is not checked in this method, so it must already be granted when g
     * runs.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void g() {
        // Ask for the last known location
        d.d.b.b.i.a client = this.locationClient;
        d.d.b.b.e.l.l.n.a readBuilder = d.d.b.b.e.l.l.n.a();
        readBuilder.a_4 = new m0(client);
        readBuilder.d_5 = 2414;
        d.d.b.b.e.l.l.n readCall = readBuilder.a();
        d.d.b.b.n.i_2 lastLocationTask = client.b(0, readCall);
        LastLocationListener lastLocationListener = new LastLocationListener(this);
        f0 lastLocationTaskImpl = (f0) lastLocationTask;
        lastLocationTaskImpl.c(d.d.b.b.n.k.a, lastLocationListener);

        // Register for location updates on the current thread's looper
        d.d.b.b.i.a updatesClient = this.locationClient;
        LocationRequest request = LOCATION_REQUEST;
        d.d.b.b.i.b_2 callback = this.locationCallback;
        d.d.b.b.h.g.t internalRequest = new d.d.b.b.h.g.t(request, d.d.b.b.h.g.t.n, null, false, false, false, null,
                false, false, null, Long.MAX_VALUE);
        // g has to run on a thread with a Looper, such as the main thread. Otherwise this check
        // fails before the update registration is built.
        d.d.b.b.c.a.k(Looper.myLooper() != null,
                "Can't create handler inside thread that has not called Looper.prepare()");
        Looper looper = Looper.myLooper();
        String listenerType = d.d.b.b.i.b_2.class.getSimpleName();
        d.d.b.b.c.a.i(callback, "Listener must not be null");
        d.d.b.b.c.a.i(looper, "Looper must not be null");
        d.d.b.b.c.a.i(listenerType, "Listener type must not be null");
        d.d.b.b.e.l.l.h_2 listenerHolder = new d.d.b.b.e.l.l.h_2<>(looper, callback, listenerType);
        d.d.b.b.i.j unregisterFunction = new d.d.b.b.i.j(updatesClient, listenerHolder);
        d.d.b.b.i.i_2 registerFunction = new d.d.b.b.i.i_2(updatesClient, unregisterFunction, callback, null,
                internalRequest, listenerHolder);
        d.d.b.b.e.l.l.l registration = new d.d.b.b.e.l.l.l<>(null);
        registration.a = registerFunction;
        registration.b = unregisterFunction;
        registration.c = listenerHolder;
        registration.d = 2436;
        d.d.b.b.c.a.b(true, "Must set register function");
        d.d.b.b.c.a.b(registration.b != null, "Must set unregister function");
        d.d.b.b.c.a.b(registration.c != null, "Must set holder");
        d.d.b.b.e.l.l.h_2.a listenerKey = registration.c.c;
        d.d.b.b.c.a.i(listenerKey, "Key must not be null");
        d.d.b.b.e.l.l.h_2 registeredHolder = registration.c;
        int methodKey = registration.d;
        d0 registerCall = new d0(registration, registeredHolder, null, true, methodKey);
        d.d.b.b.e.l.l.f0 unregisterCall = new d.d.b.b.e.l.l.f0(registration, listenerKey);
        Runnable onRegistered = c0.n;
        d.d.b.b.c.a.i(registeredHolder.c, "Listener has already been released.");
        d.d.b.b.c.a.i(listenerKey, "Listener has already been released.");
        d.d.b.b.e.l.l.e_2 apiManager = updatesClient.h;
        d.d.b.b.n.j<Void> completion = new d.d.b.b.n.j<>();
        apiManager.b(completion, methodKey, updatesClient);
        o0 registerTask = new o0(new a0(registerCall, unregisterCall, onRegistered), completion);
        Handler handler = apiManager.D;
        handler.sendMessage(handler.obtainMessage(8,
                new d.d.b.b.e.l.l.z(registerTask, apiManager.z.get(), updatesClient)));
    }

    @Override
    public void h() {
        // locationCallback is final and built once, so this is the same instance handed to the
        // registration in g.
        locationClient.c(locationCallback);
    }

    public final void publishLocation(Location location) {
        // The constructor takes longitude before latitude, and swapping them compiles but
        // publishes wrong coordinates. Android reports 0 for bearing and altitude when the fix has
        // none.
        LocationModel model = new LocationModel(location.getLongitude(), location.getLatitude(), location.getBearing(),
                location.getAltitude());
        k(model);
    }
}
