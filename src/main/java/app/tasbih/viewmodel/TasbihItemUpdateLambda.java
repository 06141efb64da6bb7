package app.tasbih.viewmodel;

import app.prayer.data.TasbihPrayer;

import f.i_2;
import f.k.d_2;
import f.k.j.a.h_2;
import f.m.a.c_2;

/**
 * Coroutine body of TasbihViewModel.updateTasbih: hands the tasbih to the DAO.
 */
@f.k.j.a.e_2(c = "com.pelvivex.app.qibla.tasbih.TasbihViewModel$updateTasbih$2", f = "TasbihViewModel.kt", l = {}, m = "invokeSuspend")
public final class TasbihItemUpdateLambda extends h_2 implements c_2 {

    // The DAO receives the very instance passed to the constructor.
    public final TasbihPrayer tasbihItem;
    public final TasbihViewModel viewModel;

    // Mirrors h(): one updateTasbihPrayer call and nothing else, so keep the two bodies in step.
    @Override
    public Object e(Object scope, Object completion) {
        d_2 continuation = (d_2) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        i_2 unit = i_2.a;
        d.d.b.c.a.Z0(unit);
        this.viewModel.database.updateTasbihPrayer(this.tasbihItem);
        return unit;
    }

    public TasbihItemUpdateLambda(TasbihViewModel viewModel, TasbihPrayer tasbihPrayer, d_2<? super TasbihItemUpdateLambda> continuation) {
        super(2, (d_2) continuation);
        this.viewModel = viewModel;
        this.tasbihItem = tasbihPrayer;
    }

    // Returns a new instance bound to the given completion, reusing the captured view model and
    // tasbih.
    @Override
    public final d_2<i_2> a(Object obj, d_2<?> completion) {
        return (d_2<i_2>) (d_2) new TasbihItemUpdateLambda(this.viewModel, this.tasbihItem, (d_2) completion);
    }

    @Override
    public final Object h(Object o) {
        d.d.b.c.a.Z0(o);
        // Unlike the record path, this goes through updateTasbihPrayer.
        this.viewModel.database.updateTasbihPrayer(this.tasbihItem);
        return i_2.a;
    }
}
