/*
 * Holds the details screen's navigation arguments in a map under one required key, "prayerId", and
 * derives equality, hash and text from that id.
 */
package app.history.details;

import android.os.Bundle;

import app.util.CommonUtils;

import java.util.HashMap;

public class DetailsFragmentArgs {
    public final HashMap arguments = new HashMap();

    public static DetailsFragmentArgs fromBundle(Bundle bundle) {
        DetailsFragmentArgs args = new DetailsFragmentArgs();
        bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("prayerId")) {
            long prayerId = bundle.getLong("prayerId");
            args.arguments.put("prayerId", prayerId);
            return args;
        } else {
            // A bundle without the key fails here, so every instance made by fromBundle holds a
            // prayerId.
            throw new IllegalArgumentException("Required argument \"prayerId\" is missing and does not have an android:defaultValue");
        }
    }

    public long getPrayerId() {
        // On an instance made by the constructor alone, the map is empty and unboxing the null
        // throws NullPointerException. hashCode and toString call this too.
        return (Long) this.arguments.get("prayerId");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && DetailsFragmentArgs.class == other.getClass()) {
            DetailsFragmentArgs that = (DetailsFragmentArgs) other;
            if (this.arguments.containsKey("prayerId") != that.arguments.containsKey("prayerId")) {
                return false;
            } else {
                return this.getPrayerId() == that.getPrayerId();
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the 64-bit id into an int. For example, prayerId 5 gives 5 ^ 0 = 5 and a hash of
        // 36, while prayerId 4294967296 gives 0x100000001, which casts to 1 for a hash of 32.
        return 31 + (int) (this.getPrayerId() ^ this.getPrayerId() >>> 32);
    }

    public String toString() {
        return CommonUtils.newBuilderWith("DetailsFragmentArgs{prayerId=").append(this.getPrayerId()).append("}").toString();
    }
}
