/*
 * Runs as a coroutine body that fetches the newest daily prayer record from the view model's DAO
 * and returns it only when it belongs to the current day, and null otherwise. invoke builds a
 * fresh instance through create and runs invokeSuspend on it at once. invokeSuspend makes no
 * suspending call, so the read finishes in one step on whichever dispatcher launched it.
 */
package app.prirafen.ui;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.prayer.data.TasbihRecord;
import kotlin.ResultKt;
import app.binding.AppHelpers;

@DebugMetadata(c = "com.pelvivex.app.qibla.priraFen.PriraFenViewModel$getCurrentFromDatabase$2", f = "PriraFenViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentPrayerFromDbCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super TasbihRecord>, Object> {
    // Supplies the DAO through its database field; create passes it on to each new instance.
    public final PriraFenViewModel viewModel;

    public CurrentPrayerFromDbCoroutine(PriraFenViewModel viewModel, Continuation<? super CurrentPrayerFromDbCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentPrayerFromDbCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super TasbihRecord> continuation) {
        return ((CurrentPrayerFromDbCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resume value; invoke passes Unit.INSTANCE, which
        // passes this check.
        ResultKt.throwOnFailure(result);
        // A null result means no stored record and also leads to null below.
        TasbihRecord latest = this.viewModel.database.getLatestDailyPrayer();
        // Only an entry from today counts as the current one.
    if(latest == null || AppHelpers.localDay(latest.timeMilli) != AppHelpers.localDay(System.currentTimeMillis()))return null;
        // Reached only when AppHelpers.localDay gives the same value for the record's timeMilli as
        // for the current time.
        return latest;
    }



}
