package c.l;

import androidx.databinding.DataBinderMapper;

/** Adapter for the obfuscated name c.l.c_2: androidx.databinding.DataBinderMapper. */
public abstract class c_2 extends DataBinderMapper {
}
