package butterknife;

import android.view.View;

import java.lang.reflect.Constructor;

/**
 * Replaces ButterKnife's runtime: binds a target's views through its generated
 * {@code <TargetClass>_ViewBinding(target, View)} class.
 */
public final class ButterKnife {
    private ButterKnife() {
    }

    /** bind(target, source): the target's binding, or EMPTY when its class has none. */
    public static Unbinder f(Object target, View source) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Class<?> binding;
            try {
                binding = Class.forName(c.getName() + "_ViewBinding", true, c.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                Constructor<?> ctor = binding.getConstructor(c, View.class);
                return (Unbinder) ctor.newInstance(target, source);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), cause);
            }
        }
        return Unbinder.EMPTY;
    }
}
