package c.q;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Adapter for the obfuscated name c.q.a0: androidx.lifecycle.ViewModelProvider (a is get; a.a is Factory.create). */
public class a0 extends ViewModelProvider {
    public a0(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }

    public interface a extends ViewModelProvider.Factory {
        <T extends z> T a(Class<T> modelClass);

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        default <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) a((Class) modelClass);
        }
    }
}
