package app.core;

import android.content.Context;
import android.os.Build;

import com.google.android.gms.internal.measurement.l5_2;

import alloc.FailingConstructor;
import alloc.UnsafeConstructor;

import app.sync.AccessFilters;

import codec.Entry;
import codec.IntVisitor;
import codec.StreamHolder;
import codec.Writer;

import construct.EnumConstructor;
import construct.LinkedMapConstructor;
import construct.ObjectConstructor;

import creation.ConstructorInvoker;

import factory.CollectionSupplier;

import guard.Guards;

import reflection.ReflectionHelper;

import request.Request;

import shared.ActionHandler;

import stream.StreamIterator;
import stream.StreamQueue;

import supply.MemoizedSupplier;

import support.SupportHelper;

import tasks.Task;
import tasks.TaskListener;

import types.TypeToken;

import util.Snapshots;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ScheduledFuture;

/**
 * Multipurpose holder whose role is fixed by the constructor used and recorded in kind: 0
 * connectivity monitor, 2 request tracking, 5 comma-joined ints, 6 object constructors, 8 stream
 * iterator, 9 plain wrapper, others from the int constructor. A method works only for the kind
 * that set up the fields it casts.
 */
public class ObjectFactory implements IntVisitor, StreamIterator {
    // What store, items and paused hold depends on kind.
    public final Object store;
    public Object items;
    public boolean paused;
    public int kind;

    /**
     * Kind 0. items starts as an empty HashSet. store picks one implementation for API level 24
     * and above and another for older levels.
     */
    public ObjectFactory(Context context) {
        kind = 0;
        final MemoizedSupplier supplier = new MemoizedSupplier(new ConnectivitySupplier(this, context));
        items = new HashSet();

        final ConnectivityCallback identifier = new ConnectivityCallback(this);
        if (Build.VERSION.SDK_INT >= 24) {
            store = new com.bumptech.glide.m_2(supplier, identifier);
        } else {
            store = new LegacyConnectivityMonitor(context, supplier, identifier);
        }
    }

    /**
     * volatile so the double-checked read in getInstance sees a fully built object.
     */
    public static volatile ObjectFactory instance;


    /**
     * Returns a message for interfaces and abstract classes, and null otherwise. Interfaces carry
     * the abstract modifier too, so the interface test must come first to get its own message.
     */
    public static String checkInstantiable(final Class<?> rawType) {
        final int modifiers = rawType.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator"
                    + " or a TypeAdapter for this type. Interface name: "
                    + rawType.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Register an"
                    + " InstanceCreator or a TypeAdapter for this type. Class name: "
                    + rawType.getName();
        }
        return null;
    }

    /**
     * Created once per process. The application context is kept instead of the one passed in, so
     * the singleton does not hold on to an activity.
     */
    public static ObjectFactory getInstance(Context context) {
        if (instance == null) {
            synchronized (ObjectFactory.class) {
                if (instance == null) {
                    instance = new ObjectFactory(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Kind 9: only store is set; items stays null and paused stays false.
     */
    public ObjectFactory(Object obj) {
        this.kind = 9;
        this.store = obj;
    }

    /**
     * Kind 6: store maps types to creators and items is the list given to AccessFilters.check.
     * paused true allows the Unsafe fallback in getConstructor.
     */
    public ObjectFactory(Map map, List list) {
        this.kind = 6;
        this.store = map;
        this.paused = true;
        this.items = list;
    }

    /**
     * Kind 5: store receives the text. paused true means no value has been appended yet.
     */
    public ObjectFactory(Writer writer, StringBuilder sb) {
        this.kind = 5;
        this.items = writer;
        this.store = sb;
        this.paused = true;
    }

    /**
     * Kind 3: paused holds the given flag.
     */
    public ObjectFactory(String str, boolean enabled) {
        this.kind = 3;
        this.items = "com.google.android.gms";
        this.store = str;
        this.paused = enabled;
    }

    /**
     * Kind 2: items is a weak set of all requests and store a strong set of requests held back
     * while paused. Kind 4: store is only a lock and items stays null, as addListener expects. Any
     * other kind gets a host name in store and an empty list in items.
     */
    public ObjectFactory(int type) {
        this.kind = type;
        if (type == 2) {
            this.items = Collections.newSetFromMap(new WeakHashMap());
            this.store = new HashSet();
        } else if (type != 4) {
            this.store = "appassets.androidplatform.net";
            this.items = new ArrayList();
        } else {
            this.store = new Object();
        }
    }

    /**
     * flags is ignored.
     */
    public ObjectFactory(StreamHolder holder, Runnable runnable, int flags) {
        this(holder, runnable);
    }

    /**
     * Kind 8: paused false means the runnable has not run yet.
     */
    public ObjectFactory(StreamHolder holder, Runnable runnable) {
        this.kind = 8;
        this.items = holder;
        this.paused = false;
        this.store = runnable;
    }

    @Override // codec.IntVisitor
    public final void visit(int value, Entry entry) {
        StringBuilder sb;
        Object separator;
        // paused marks that nothing has been written yet
        if (this.paused) {
            this.paused = false;
            sb = (StringBuilder) this.store;
            separator = "";
        } else {
            sb = (StringBuilder) this.store;
            separator = ", ";
        }
        sb.append(separator);
        sb.append(value);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return super.toString() + "{numRequests=" + ((Set) this.items).size() + ", isPaused=" + this.paused + "}";
            case 6:
                return ((Map) this.store).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Locks on store, so it is only for kinds whose store is a lock. Once paused is set the future
     * is ignored.
     */
    public final void setFuture(ScheduledFuture scheduledFuture) {
        synchronized (this.store) {
            if (!this.paused) {
                this.items = scheduledFuture;
            }
        }
    }

    /**
     * Clears every request that is neither complete nor cleared, then restarts it, or parks it in
     * store while paused. It loops over a snapshot so the set can change during the loop.
     */
    public final void restartRequests() {
        for (Request request : (ArrayList<Request>) Snapshots.copyOf((Set) items)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!paused) {
                    request.begin();
                    continue;
                }
                ((Set) store).add(request);
            }
        }
    }

    /**
     * Begins every request that is neither complete nor running. Parked requests are still in
     * items, so the loop covers them and the parked set can be emptied afterwards.
     */
    public final void resumeRequests() {
        paused = false;
        for (Request request : (ArrayList<Request>) Snapshots.copyOf((Set) items)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        ((Set) store).clear();
    }

    /**
     * Removal is tried on both sets. null returns true. A request found in either set is cleared
     * and true is returned. One found in neither is left untouched and false is returned.
     */
    public final boolean clearAndRemove(Request request) {
        boolean removed = true;
        if (request == null) {
            return true;
        }
        boolean removedFromItems = ((Set) items).remove(request);
        if (!((Set) store).remove(request) && !removedFromItems) {
            removed = false;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    @Override // stream.StreamIterator
    public final InputStream next() {
        // the runnable is run once, before the first stream is taken
        if (!paused) {
            ((Runnable) store).run();
            paused = true;
        }
        // poll returns null once the queue is empty.
        return (InputStream) ((StreamQueue) ((StreamHolder) items).source).queue.poll();
    }

    /**
     * Order matters. Enum collections come first, because EnumSet is abstract and EnumMap has no
     * no-args constructor. Next is the type's own no-args constructor, then standard collection
     * and map types. Last is allocation without a constructor, only when paused allows it.
     */
    public final ObjectConstructor getConstructor(TypeToken token) {
        Type type = token.type;
        Map creators = (Map) this.store;
        Guards.inspect(creators.get(type));
        Class rawType = token.rawType;
        Guards.inspect(creators.get(rawType));
        ObjectConstructor enumConstructor;
        if (EnumSet.class.isAssignableFrom(rawType)) {
            enumConstructor = new EnumConstructor(type, 0);
        } else if (rawType == EnumMap.class) {
            enumConstructor = new EnumConstructor(type, 1);
        } else {
            enumConstructor = null;
        }
        if (enumConstructor != null) {
            return enumConstructor;
        }
        AccessFilters.check((List) items);
        // try the class's own no-args constructor
        ObjectConstructor defaultConstructor = null;
        // Abstract classes are skipped because their constructor cannot create an instance.
        if (!Modifier.isAbstract(rawType.getModifiers())) {
            Constructor declaredConstructor = null;
            try {
                declaredConstructor = rawType.getDeclaredConstructor();
            } catch (NoSuchMethodException e) {
                // no no-args constructor; other strategies follow
            }
            if (declaredConstructor != null) {
                SupportHelper recordHelper = ReflectionHelper.recordHelper;
                String failure;
                try {
                    declaredConstructor.setAccessible(true);
                    failure = null;
                } catch (Exception e) {
                    failure = "Failed making constructor '" + ReflectionHelper.describe(declaredConstructor)
                            + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: "
                            + e.getMessage();
                }
                // A failure to make the constructor accessible is not thrown here. Its message is
                // handed to the returned ActionHandler.
                if (failure != null) {
                    defaultConstructor = new ActionHandler(failure, 8, 0);
                } else {
                    defaultConstructor = new ConstructorInvoker(declaredConstructor);
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor;
        }
        ObjectConstructor collectionConstructor = null;
        if (Collection.class.isAssignableFrom(rawType)) {
            // SortedSet is tested before Set, and ConcurrentNavigableMap before ConcurrentMap and
            // SortedMap, because each earlier type is a subtype of the later ones.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                collectionConstructor = new CollectionSupplier(22);
            } else if (Set.class.isAssignableFrom(rawType)) {
                collectionConstructor = new CollectionSupplier(23);
            } else {
                collectionConstructor = Queue.class.isAssignableFrom(rawType) ? new CollectionSupplier(24) : new CollectionSupplier(25);
            }
        } else if (Map.class.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new CollectionSupplier(26);
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new CollectionSupplier(27);
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                collectionConstructor = new CollectionSupplier(28);
            } else {
                // maps whose key type is not a String get their own constructor
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (!String.class.isAssignableFrom(new TypeToken<>(keyType).rawType)) {
                        collectionConstructor = new CollectionSupplier(29);
                    }
                }
                // Raw maps and maps keyed by String use LinkedMapConstructor.
                if (collectionConstructor == null) {
                    collectionConstructor = new LinkedMapConstructor(0, null);
                }
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor;
        }
        // Interfaces and abstract classes get a constructor that fails with this message.
        String failure = checkInstantiable(rawType);
        if (failure != null) {
            return new FailingConstructor(this, failure, 20);
        }
        // paused is what enables Unsafe allocation. Only the kind 6 constructor sets it true.
        if (paused) {
            return new UnsafeConstructor(this, rawType, 19);
        }
        String message = "Unable to create instance of " + rawType
                + "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem.";
        return new l5_2(this, message, 19);
    }

    /**
     * The queue is created on first use, under store's lock.
     */
    public final void addListener(TaskListener listener) {
        synchronized (store) {
            if ((Queue) items == null) {
                items = new ArrayDeque<>();
            }
            ((Queue) items).add(listener);
        }
    }

    /**
     * Hands task to each queued listener, removing each one as it is delivered. Listeners run
     * outside the lock, so they may add listeners, and the same loop delivers those too. A call
     * made while a flush is running returns at once.
     */
    public final void flush(Task task) {
        // paused marks a flush that is already running
        synchronized (store) {
            if ((Queue) items == null || paused) {
                return;
            }
            paused = true;
        }
        while (true) {
            TaskListener listener;
            synchronized (store) {
                listener = (TaskListener) ((Queue) items).poll();
                // paused is cleared under the same lock that found the queue empty, so a listener
                // added afterwards waits for the next flush.
                if (listener == null) {
                    paused = false;
                    return;
                }
            }
            listener.onComplete(task);
        }
    }

}
