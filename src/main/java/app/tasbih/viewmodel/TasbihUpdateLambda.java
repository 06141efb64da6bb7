package app.tasbih.viewmodel;

import app.prayer.data.TasbihRecord;

import f.i_2;
import f.k.d_2;
import f.k.j.a.h_2;
import f.m.a.c_2;

/**
 * Coroutine body of TasbihViewModel.update: hands the record to the DAO.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$update$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class TasbihUpdateLambda extends h_2 implements c_2 {

    // The record handed over at construction is the one written; a() copies it into each new
    // instance.
    public final TasbihRecord tasbih;
    public final TasbihViewModel viewModel;

    // Runs the same single DAO write as h(), so a change to the write must be made in both places.
    @Override
    public Object e(Object scope, Object completion) {
        d_2 continuation = (d_2) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        i_2 unit = i_2.a;
        d.d.b.c.a.Z0(unit);
        this.viewModel.database.updateDailyPrayer(this.tasbih);
        return unit;
    }

    public TasbihUpdateLambda(TasbihViewModel viewModel, TasbihRecord tasbihRecord, d_2<? super TasbihUpdateLambda> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
        this.tasbih = tasbihRecord;
    }

    @Override
    public final d_2<i_2> a(Object obj, d_2<?> completion) {
        return (d_2<i_2>) (d_2) new TasbihUpdateLambda(this.viewModel, this.tasbih, (d_2) completion);
    }

    @Override
    public final Object h(Object o) {
        // The DAO write happens only after this call on the incoming value returns.
        d.d.b.c.a.Z0(o);
        this.viewModel.database.updateDailyPrayer(this.tasbih);
        return i_2.a;
    }
}
