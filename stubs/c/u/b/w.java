package c.u.b;

import android.view.ViewGroup;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import java.util.AbstractList;
import java.util.List;

/**
 * Adapter for the obfuscated name c.u.b.w: androidx.recyclerview.widget.ListAdapter (e onCreateViewHolder,
 * d onBindViewHolder, f submitList; c_4.f is the differ's current list).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class w extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final Differ c_4 = new Differ();

    protected w(q.d_2 callback) {
        super(callback);
    }

    public abstract RecyclerView.ViewHolder e(ViewGroup parent, int viewType);

    public abstract void d(RecyclerView.ViewHolder holder, int position);

    public void f(List list) {
        submitList(list);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return e(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d(holder, position);
    }

    public final class Differ {
        public final List f = new AbstractList() {
            @Override
            public Object get(int index) {
                return getCurrentList().get(index);
            }

            @Override
            public int size() {
                return getCurrentList().size();
            }
        };
    }
}
