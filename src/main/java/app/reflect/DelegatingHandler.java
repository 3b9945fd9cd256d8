/*
 * Forwards each call on a dynamic proxy to the held ViewInsetsHelper: invoke reloads the called
 * method's declaring class by name through the target's class loader, finds the method with the
 * same name and parameter types, and calls it on the target.
 */
package app.reflect;

import insets.ViewInsetsHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingHandler implements InvocationHandler {
    public final Object source;

    public DelegatingHandler(ViewInsetsHelper delegate) {
        this.source = delegate;
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
        // resolve the called method through the delegate's class loader and forward the call to it
        ClassLoader loader = source.getClass()
                .getClassLoader();
        try {
            Class<?> clazz = Class.forName(m.getDeclaringClass()
                    .getName(), true, loader);
            Class<?>[] parameters = m.getParameterTypes();
            Method method = clazz.getDeclaredMethod(m.getName(), parameters);
            return method.invoke(source, args);

        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception rather than the reflection wrapper around it.
            throw e.getTargetException();

        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + m, e);
        }
    }

}
