/*
 * Reads the details screen's required tasbihId from a navigation bundle and stores it in a map.
 * Equality, hashing and the text form are all built from that one id. A new instance from the
 * constructor has no id, so getTasbihId on it throws when it unboxes null, and only fromBundle
 * fills the map.
 */
package app.tasbih.details;

import android.os.Bundle;

import java.util.HashMap;

import app.util.CommonUtils;

public class TasbihDetailsFragmentArgs{
    public final HashMap arguments;

    public static TasbihDetailsFragmentArgs fromBundle( Bundle bundle) {
        TasbihDetailsFragmentArgs __result = new TasbihDetailsFragmentArgs();
        bundle.setClassLoader(TasbihDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("tasbihId")) {
            long tasbihId =  bundle.getLong("tasbihId");
            __result.arguments.put("tasbihId", tasbihId);
        } else {
            throw new IllegalArgumentException("Required argument \"tasbihId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public long getTasbihId() {
        return (Long) this.arguments.get("tasbihId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null) {
                if (TasbihDetailsFragmentArgs.class == object.getClass()) {
                    TasbihDetailsFragmentArgs that = (TasbihDetailsFragmentArgs)object;
                    if (this.arguments.containsKey("tasbihId") != that.arguments.containsKey("tasbihId")) {
                        return false;
                    }

                    if (this.getTasbihId() != that.getTasbihId()) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, then adds 31. For id
        // 5 the result is 31 + (5 ^ 0) = 36.
        return 31 + (int) (this.getTasbihId() ^ this.getTasbihId() >>> 32);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderWith("TsabihDetailsFragmentArgs{")
                .append("tasbihId=").append(this.getTasbihId())
                .append("}").toString();
    }

    public TasbihDetailsFragmentArgs() {
        this.arguments = new HashMap();
    }
}
