// Small working replacement for AndroidEventBus's EventBus: subscribers are the @Subscriber
// methods (any visibility, up the class hierarchy) of registered objects; an event reaches the
// methods whose tag equals the posted tag and whose parameter type accepts the event (supertypes,
// interfaces, primitive <-> wrapper).
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {

    public static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private static final Map<Class<?>, Class<?>> WRAPPERS = new HashMap<>();

    static {
        WRAPPERS.put(int.class, Integer.class);
        WRAPPERS.put(long.class, Long.class);
        WRAPPERS.put(boolean.class, Boolean.class);
        WRAPPERS.put(float.class, Float.class);
        WRAPPERS.put(double.class, Double.class);
        WRAPPERS.put(short.class, Short.class);
        WRAPPERS.put(byte.class, Byte.class);
        WRAPPERS.put(char.class, Character.class);
    }

    /** Registered object -> its subscriber methods. */
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();
    private Handler mainHandler;
    private ExecutorService asyncExecutor;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        List<Method> methods = findSubscriberMethods(subscriber.getClass());
        synchronized (subscribers) {
            subscribers.put(subscriber, methods);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscribers) {
            subscribers.remove(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) {
            return;
        }
        List<Object[]> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (Map.Entry<Object, List<Method>> entry : subscribers.entrySet()) {
                for (Method method : entry.getValue()) {
                    Subscriber annotation = method.getAnnotation(Subscriber.class);
                    if (annotation.tag().equals(tag) && accepts(method.getParameterTypes()[0], event.getClass())) {
                        targets.add(new Object[]{entry.getKey(), method, annotation.mode()});
                    }
                }
            }
        }
        for (Object[] target : targets) {
            deliver(target[0], (Method) target[1], (ThreadMode) target[2], event);
        }
    }

    private void deliver(final Object subscriber, final Method method, ThreadMode mode, final Object event) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (subscribers) {
                    registered = subscribers.containsKey(subscriber);
                }
                if (registered) {
                    invoke(subscriber, method, event);
                }
            }
        };
        if (mode == ThreadMode.POST) {
            call.run();
        } else if (mode == ThreadMode.ASYNC) {
            synchronized (this) {
                if (asyncExecutor == null) {
                    asyncExecutor = Executors.newCachedThreadPool();
                }
            }
            // Async subscribers run on a cached thread pool here, so several may run at once,
            // whereas AndroidEventBus queues them on one background handler thread.
            asyncExecutor.execute(call);
        } else {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
            mainHandler.post(call);
        }
    }

    /**
     * Exceptions thrown by a subscriber, and access failures, propagate out of delivery here (into
     * post() in POST mode), whereas AndroidEventBus catches them during delivery and only prints
     * the stack trace.
     */
    private static void invoke(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static boolean accepts(Class<?> paramType, Class<?> eventType) {
        if (paramType.isPrimitive()) {
            paramType = WRAPPERS.get(paramType);
        }
        return paramType.isAssignableFrom(eventType);
    }

    private static List<Method> findSubscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        List<String> signatures = new ArrayList<>();
        for (Class<?> c = type; c != null && !isFrameworkClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isBridge() || method.isSynthetic() || Modifier.isStatic(method.getModifiers())) {
                    continue;
                }
                if (method.getAnnotation(Subscriber.class) != null && method.getParameterTypes().length == 1) {
                    // An override found in a subclass already covers the superclass method.
                    String signature = method.getName() + "(" + method.getParameterTypes()[0].getName() + ")";
                    if (!Modifier.isPrivate(method.getModifiers()) && signatures.contains(signature)) {
                        continue;
                    }
                    signatures.add(signature);
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
        }
        return methods;
    }

    private static boolean isFrameworkClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }
}
