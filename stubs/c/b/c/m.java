package c.b.c;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/** Adapter for the obfuscated name c.b.c.m: androidx.appcompat.app.AppCompatActivity (r getSupportActionBar). */
public class m extends AppCompatActivity {
    public final z r() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new z(bar);
    }
}
