/*
 * Coroutine body that passes one Location's latitude and longitude, together with the captured
 * token, to LocationRepository.updateLocation. It never suspends, so invokeSuspend finishes in a
 * single call. Any Exception from the update is logged instead of failing the coroutine.
 */
package app.dialog;

import android.location.Location;
import android.util.Log;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.location.LocationRepository;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class LocationUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Location $location;
    public final LocationFragment $outerFragment;
    public final String $token;

    public LocationUploadCoroutine(LocationFragment locationFragment, String str, Location location, Continuation continuation) {
        super(2, continuation);
        this.$outerFragment = locationFragment;
        this.$token = str;
        this.$location = location;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$token;
        Location location = this.$location;
        return new LocationUploadCoroutine(this.$outerFragment, str, location, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on a fresh instance and returns Unit rather than the body's
        // result.
        LocationUploadCoroutine locationUploadCoroutine = (LocationUploadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        locationUploadCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        Location location = this.$location;
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with carries a failure, before any work starts.
        Intrinsics.throwOnFailure(obj);
        try {
            ((LocationRepository) this.$outerFragment.prefs.getValue()).updateLocation(this.$token, location.getLatitude(), location.getLongitude());
            Log.d("LOCATION", "Location updated successfully");
        } catch (Exception e) {
            Log.e("LOCATION", "Error updating location", e);
        }
        return Unit.INSTANCE;
    }
}
