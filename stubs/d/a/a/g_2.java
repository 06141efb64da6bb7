package d.a.a;

import com.airbnb.lottie.LottieComposition;

/** Adapter for the obfuscated name d.a.a.g_2: com.airbnb.lottie.LottieComposition (k start frame, c duration in frames). */
public class g_2 {
    public final LottieComposition real;
    public final float k;

    public g_2(LottieComposition real) {
        this.real = real;
        this.k = real.getStartFrame();
    }

    public float c() {
        return real.getDurationFrames();
    }
}
