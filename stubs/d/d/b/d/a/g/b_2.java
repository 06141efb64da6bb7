package d.d.b.d.a.g;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Adapter for the obfuscated name d.d.b.d.a.g.b_2: the result receiver that completes the review flow's task. */
public class b_2 extends ResultReceiver {
    private final d.d.b.d.a.i.n<Object> completion;

    @SuppressWarnings("unchecked")
    public b_2(Handler handler, d.d.b.d.a.i.n completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.setResult(null);
    }
}
