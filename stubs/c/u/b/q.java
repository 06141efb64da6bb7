package c.u.b;

import androidx.recyclerview.widget.DiffUtil;

/** Adapter for the obfuscated name c.u.b.q: DiffUtil; d_2 is DiffUtil.ItemCallback (a contents, b items). */
public final class q {
    private q() {
    }

    public abstract static class d_2<T> extends DiffUtil.ItemCallback<T> {
        public abstract boolean a(T oldItem, T newItem);

        public abstract boolean b(T oldItem, T newItem);

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            return a(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            return b(oldItem, newItem);
        }
    }
}
