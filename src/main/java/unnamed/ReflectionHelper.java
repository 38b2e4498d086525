/*
 * Gathers many unrelated callbacks in one class with no instance state, so each public static
 * instance is handed to callers through one of the implemented interfaces. The largest group
 * resolves template property names: resolveProperty chooses a built-in fetcher for maps, numeric
 * indexes, iterators and arrays, or falls back to reflection through findGetter, findField and
 * collectInterfaces, while iteratorOf and arrayTypeOf serve iteration. parseDescriptor and
 * getDescriptor convert between JVM type descriptors and JvmType objects, isValidUtf8 checks a
 * byte range, and getInstance lazily creates the shared ReaderRepository.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ResultReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;

import retrofit2.Converter;

import se.synenia.domain.account.service.UserDataProvider;
import se.synenia.media.reader.database.RepositoryIssueCacheProvider;
import se.synenia.media.reader.utils.ReaderAnalyticsProvider;
import se.synenia.media.reader.utils.RepositoryAppVariantConfigurationProvider;
import se.synenia.media.reader.utils.RepositoryCacheProvider;
import se.synenia.media.reader.utils.RepositoryEventBusProvider;
import se.synenia.media.reader.utils.RepositoryPackageInfoProvider;
import se.synenia.media.reader.utils.RepositoryStorageUtilsProvider;
import se.synenia.media.reader.utils.RepositoryTitleStorageUtilsProvider;

public final class ReflectionHelper implements Converter, FetcherCollector, TypeDescriptorFactory, RepositoryFactory, DeclarationFilter, StreamTransformer, Authenticator, ServiceComponent, BinderInterfaceFactory, EncoderConfigurator, CommandTarget, OpenHelperFactory {
    public static final ReflectionHelper UNIT_CONVERTER = new ReflectionHelper();
    public static final ReflectionHelper NO_AUTHENTICATOR = new ReflectionHelper();
    /**
     * resolveProperty returns mapAccessor for any Map, listAccessor and iteratorAccessor for
     * digit-leading names on lists and iterators, and nullKeyAccessor for the two special template
     * names.
     */
    public static final BuiltinFetcher mapAccessor = new BuiltinFetcher(0);
    public static final BuiltinFetcher listAccessor = new BuiltinFetcher(1);
    public static final BuiltinFetcher iteratorAccessor = new BuiltinFetcher(2);
    public static final BuiltinFetcher nullKeyAccessor = new BuiltinFetcher(3);
    public static final ArrayAccess objectArrayType = new ArrayAccess(5);
    public static final ArrayAccess booleanArrayType = new ArrayAccess(6);
    public static final ArrayAccess byteArrayType = new ArrayAccess(7);
    public static final ArrayAccess charArrayType = new ArrayAccess(8);
    public static final ArrayAccess shortArrayType = new ArrayAccess(0);
    public static final ArrayAccess intArrayType = new ArrayAccess(1);
    public static final ArrayAccess longArrayType = new ArrayAccess(2);
    public static final ArrayAccess floatArrayType = new ArrayAccess(3);
    public static final ArrayAccess doubleArrayType = new ArrayAccess(4);
    public static final ReflectionHelper OPEN_HELPER_FACTORY = new ReflectionHelper();
    public static final ReflectionHelper LOG_ENCODER_CONFIG = new ReflectionHelper();
    public static final ReflectionHelper PROPERTY_COLLECTOR = new ReflectionHelper();
    public static final ReflectionHelper TYPE_FACTORY = new ReflectionHelper();
    public static final ReflectionHelper PLATFORM_FILTER = new ReflectionHelper();
    public static final ReflectionHelper REVIEW_BINDER_FACTORY = new ReflectionHelper();
    public static final ReflectionHelper REPOSITORY_FACTORY = new ReflectionHelper();
    public static final ReflectionHelper STREAM_TRANSFORMER = new ReflectionHelper();
    public static final ReflectionHelper UTF8_VALIDATOR = new ReflectionHelper();

    public ReflectionHelper(String command, Bundle extras, ResultReceiver receiver) {
    }

    /**
     * A null binder gives null. When the binder's local interface already implements the service
     * type, that object is returned directly; otherwise the binder is wrapped in a proxy built
     * with the same descriptor string.
     */
    @Override
    public Object asInAppReviewService(IBinder iBinder) {
        InAppReviewService service;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        if (queryLocalInterface instanceof InAppReviewService) {
            service = (InAppReviewService) queryLocalInterface;
        } else {
            service = new InAppReviewServiceProxy(iBinder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService", 2);
        }
        return service;
    }

    /**
     * Copies the five configuration fields into a new FrameworkOpenHelper on every call; nothing
     * is cached.
     */
    @Override
    public OpenHelper create(OpenHelperConfiguration configuration) {
        return new FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    /**
     * Creates a fresh ResultBuffer per call, so each returned stream has its own buffer. The three
     * callbacks attached by the tap all write into that buffer, and the outermost stream is built
     * on the same buffer.
     */
    @Override
    public StreamSource apply(ObservableStream source) {
        ResultBuffer buffer = new ResultBuffer();
        // getClass() is called only for its side effect: a null source throws NullPointerException
        // here, before any wrapper is built.
        source.getClass();
        BufferCallback valueCallback = new BufferCallback(buffer, 1);
        BufferCallback errorCallback = new BufferCallback(buffer, 0);
        BufferCompleter completer = new BufferCompleter(buffer);
        TappedStream tappedStream = new TappedStream(source, valueCallback, errorCallback, completer);
        DiscardingStream discardingStream = new DiscardingStream(tappedStream);
        CompletionStream completionStream = new CompletionStream(discardingStream);
        return new BufferedResultStream(0, completionStream, buffer);
    }

    /**
     * Closes the body and discards its content; the result is always Unit.INSTANCE. Any other
     * argument type fails with ClassCastException.
     */
    @Override
    public Object convert(Object obj) {
        ((ResponseBody) obj).close();
        return Unit.INSTANCE;
    }

    /**
     * Each model type is registered twice, as X and as XImpl, with the same encoder, so lookups by
     * either class succeed. The cast requires an EncoderRegistry; anything else throws
     * ClassCastException before any registration.
     */
    public void configure(EncoderConfig encoderConfig) {
        EncoderRegistry registry = (EncoderRegistry) encoderConfig;
        registry.registerEncoder(BatchedLogRequest.class, BatchedLogRequestEncoder.INSTANCE);
        registry.registerEncoder(BatchedLogRequestImpl.class, BatchedLogRequestEncoder.INSTANCE);
        registry.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
        registry.registerEncoder(LogRequestImpl.class, LogRequestEncoder.INSTANCE);
        registry.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        registry.registerEncoder(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
        registry.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
        registry.registerEncoder(AndroidClientInfoImpl.class, AndroidClientInfoEncoder.INSTANCE);
        registry.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(LogEventImpl.class, LogEventEncoder.INSTANCE);
        registry.registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
        registry.registerEncoder(NetworkConnectionInfoImpl.class, NetworkConnectionInfoEncoder.INSTANCE);
    }

    /**
     * Resolution order, first hit wins: special names, built-in accessors by container type, a
     * getter searched from the concrete class up, a field, then a getter on any implemented
     * interface; null means nothing matched. Example: "2" on an int[] gives intArrayType, while
     * "title" on a bean tries title(), getTitle() and isTitle() on each class before looking for a
     * field.
     */
    public ValueFetcher resolveProperty(Object obj, String name) {
        ValueFetcher fetcher;
        // The special names are compared by identity.
        if (name != TemplateNames.DOT_NAME && name != TemplateNames.THIS_NAME) {
            // Any Map takes the map accessor whatever the name, so key lookup shadows the map's
            // own getters.
            if (obj instanceof Map) {
                fetcher = mapAccessor;
            } else {
                // Reached only for non-map objects with an ordinary name; an empty name throws
                // StringIndexOutOfBoundsException here.
                char first = name.charAt(0);
                // Only a leading digit marks an index, so "0" on a List picks listAccessor but
                // "size" on a List goes on to reflection.
                if (first >= '0' && first <= '9') {
                    if (obj instanceof List) {
                        fetcher = listAccessor;
                    } else if (obj instanceof Iterator) {
                        fetcher = iteratorAccessor;
                    } else if (obj.getClass().isArray()) {
                        // Every array is either Object[], which covers nested arrays too, or one
                        // of the eight primitive arrays, so arrayTypeOf does not return null here.
                        fetcher = arrayTypeOf(obj);
                    } else {
                        fetcher = null;
                    }
                } else {
                    fetcher = null;
                }
            }
        } else {
            fetcher = nullKeyAccessor;
        }
        if (fetcher != null) {
            return fetcher;
        }
        // The loop stops before Object, so Object's own methods such as getClass() are never
        // matched, and cls keeps the concrete class for the field and interface searches below.
        Class cls = obj.getClass();
        Class current = cls;
        Method method;
        while (true) {
            if (current == null || current == Object.class) {
                method = null;
                break;
            }
            method = findGetter(current, name);
            if (method != null) {
                break;
            }
            current = current.getSuperclass();
        }
        if (method != null) {
            // The second argument records how the member was found: 0 for a class getter, 2 for a
            // field and 1 for an interface getter.
            return new ReflectiveFetcher(method, 0);
        }
        Field field = findField(cls, name);
        if (field != null) {
            return new ReflectiveFetcher(field, 2);
        }
        // LinkedHashSet keeps discovery order, nearest class first, and drops interfaces reached
        // by more than one path, so each is probed once. This loop consumes cls, which ends as
        // null or Object.
        LinkedHashSet interfaces = new LinkedHashSet<>();
        for (; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            collectInterfaces(interfaces, cls, false);
        }
        Iterator it = interfaces.iterator();
        Method interfaceMethod;
        do {
            if (!it.hasNext()) {
                interfaceMethod = null;
                break;
            }
            interfaceMethod = findGetter((Class) it.next(), name);
        } while (interfaceMethod == null);
        if (interfaceMethod != null) {
            return new ReflectiveFetcher(interfaceMethod, 1);
        }
        return null;
    }

    /**
     * Double-checked locking on this helper: the unlocked read skips the lock once the repository
     * exists, and the second read inside the lock keeps two racing threads from both creating one.
     * Later calls return that repository and ignore the providers passed in.
     */
    public ReaderRepository getInstance(UserDataProvider userDataProvider, ReaderAnalyticsProvider readerAnalyticsProvider, RepositoryAppVariantConfigurationProvider repositoryAppVariantConfigurationProvider, RepositoryCacheProvider repositoryCacheProvider, RepositoryEventBusProvider repositoryEventBusProvider, RepositoryIssueCacheProvider repositoryIssueCacheProvider, RepositoryPackageInfoProvider repositoryPackageInfoProvider, RepositoryApiProvider repositoryApiProvider, RepositoryStorageUtilsProvider repositoryStorageUtilsProvider, RepositoryTitleStorageUtilsProvider repositoryTitleStorageUtilsProvider, RepositoryDispatcherProvider repositoryDispatcherProvider) {
        ReaderRepository repository = ReaderRepository.instance;
        if (repository == null) {
            synchronized (this) {
                repository = ReaderRepository.instance;
                if (repository == null) {
                    // The constructor takes the providers in a different order from this method's
                    // parameters; match them by type when editing.
                    ReaderRepository created = new ReaderRepository(repositoryIssueCacheProvider, repositoryStorageUtilsProvider, readerAnalyticsProvider, repositoryEventBusProvider, repositoryPackageInfoProvider, repositoryCacheProvider, repositoryApiProvider, userDataProvider, repositoryDispatcherProvider, repositoryTitleStorageUtilsProvider, repositoryAppVariantConfigurationProvider);
                    ReaderRepository.instance = created;
                    repository = created;
                }
            }
        }
        return repository;
    }

    /**
     * An Iterator is returned as is, so callers share its position; an array is wrapped with its
     * ArrayAccess. Anything else gives null, and a null obj throws NullPointerException at
     * getClass().
     */
    public Iterator iteratorOf(Object obj) {
        Iterator it;
        if (obj instanceof Iterable) {
            it = ((Iterable) obj).iterator();
        } else if (obj instanceof Iterator) {
            it = (Iterator) obj;
        } else if (obj.getClass().isArray()) {
            ArrayAccess arrayType = arrayTypeOf(obj);
            it = new ArrayIterator(arrayType, obj);
        } else {
            it = null;
        }
        return it;
    }

    /**
     * Only response is null-checked; route may be null. Returning null tells OkHttp not to retry
     * with credentials, so the challenge response reaches the caller.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    @Override
    public boolean shouldIncludeMember(ReflectClassDescriptor classDescriptor, ReflectFunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return !functionDescriptor.getAnnotations().hasAnnotation(PlatformAnnotationNames.PLATFORM_DEPENDENT);
    }

    /**
     * Walks superinterfaces depth first, adding each before its parents. includeSelf is false only
     * at the top call from resolveProperty, so the starting class itself is not added. An
     * interface already present is walked again but not duplicated.
     */
    public static void collectInterfaces(LinkedHashSet set, Class cls, boolean includeSelf) {
        if (includeSelf) {
            set.add(cls);
        }
        Class[] interfaces = cls.getInterfaces();
        for (Class clazz : interfaces) {
            collectInterfaces(set, clazz, true);
        }
    }

    /**
     * Returns true when bytes from index up to limit form complete, well-formed UTF-8. Bytes are
     * signed: 0 or more is ASCII, -65 or less (0x80 to 0xBF) is a continuation byte, a lead below
     * -32 starts two bytes, below -16 three bytes, otherwise four.
     */
    public static boolean isValidUtf8(int index, byte[] bytes, int limit) {
        // Skip the leading ASCII run.
        for (; index < limit && bytes[index] >= 0; index++) {
        }
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                int lead = bytes[index];
                if (lead < 0) {
                    // The lowest valid two-byte lead is -62 (0xC2); 0xC0, 0xC1 and stray
                    // continuation bytes fail the check below and return false.
                    if (lead < -32) {
                        // A two-byte lead as the last byte skips to the end check with lead still
                        // negative, so a truncated two-byte sequence returns false.
                        if (next < limit) {
                            if (lead >= -62) {
                                index += 2;
                                if (bytes[next] > -65) {
                                    return false;
                                }
                                continue;
                            }
                            return false;
                        }
                    } else {
                        if (lead < -16) {
                            if (next < limit - 1) {
                                int thirdIndex = index + 2;
                                byte second = bytes[next];
                                // The second byte must be a continuation byte; after lead 0xE0 it
                                // must be at least 0xA0 to reject overlong forms, and after lead
                                // 0xED below 0xA0 to reject UTF-16 surrogate code points.
                                if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
                                    index += 3;
                                    if (bytes[thirdIndex] > -65) {
                                        return false;
                                    }
                                    continue;
                                }
                                return false;
                            }
                        } else if (next < limit - 2) {
                            int thirdIndex = index + 2;
                            int second = bytes[next];
                            if (second <= -65) {
                                // Adding 112 and placing the lead's low four bits at the top makes
                                // the shift by 30 give 0 only for leads 0xF0 to 0xF4 with their
                                // allowed second bytes. Example: lead 0xF4 with second 0x90 gives
                                // 0x40000000, which shifts to 1 and is rejected as above U+10FFFF.
                                second += 112;
                                if (second + (lead << 28) >> 30 == 0) {
                                    int fourthIndex = index + 3;
                                    if (bytes[thirdIndex] <= -65) {
                                        index += 4;
                                        if (bytes[fourthIndex] > -65) {
                                            return false;
                                        }
                                        continue;
                                    }
                                    return false;
                                }
                            }
                            return false;
                        }
                        // Only a truncated three- or four-byte sequence reaches this call; a
                        // result of 0 ends the scan with true, anything else returns false.
                        lead = Utf8State.incompleteStateFor(next, bytes, limit);
                    }
                    if (lead == 0) {
                        break;
                    }
                    return false;
                }
                index = next;
            }
        }
        return true;
    }

    /**
     * Object[] matches every reference-element array, including nested ones such as int[][], so
     * the primitive checks see only one-dimensional primitive arrays; a non-array gives null.
     */
    public static ArrayAccess arrayTypeOf(Object obj) {
        if (obj instanceof Object[]) {
            return objectArrayType;
        }
        if (obj instanceof boolean[]) {
            return booleanArrayType;
        }
        if (obj instanceof byte[]) {
            return byteArrayType;
        }
        if (obj instanceof char[]) {
            return charArrayType;
        }
        if (obj instanceof short[]) {
            return shortArrayType;
        }
        if (obj instanceof int[]) {
            return intArrayType;
        }
        if (obj instanceof long[]) {
            return longArrayType;
        }
        if (obj instanceof float[]) {
            return floatArrayType;
        }
        if (obj instanceof double[]) {
            return doubleArrayType;
        }
        return null;
    }

    /**
     * Reads one JVM type descriptor: a primitive letter, 'V', '[' plus a recursively parsed
     * element, or an object type with its first and last characters stripped. Example:
     * "[Ljava/lang/String;" gives an ArrayJvmType holding ObjectJvmType("java/lang/String"). An
     * empty string throws StringIndexOutOfBoundsException.
     */
    public static JvmType parseDescriptor(String representation) {
        Intrinsics.checkNotNullParameter(representation, "representation");
        char first = representation.charAt(0);
        PrimitiveKind kind = null;
        // Primitive kinds are matched before 'V' and only on the first character, so anything
        // after a primitive letter is ignored.
        for (PrimitiveKind candidate : PrimitiveKind.values()) {
            if (candidate.getDesc().charAt(0) == first) {
                kind = candidate;
                break;
            }
        }
        if (kind != null) {
            return new PrimitiveJvmType(kind);
        }
        if (first == 'V') {
            return new PrimitiveJvmType(null);
        }
        if (first == '[') {
            String substring = representation.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
            return new ArrayJvmType(parseDescriptor(substring));
        }
        if (first == 'L' && representation.length() > 0) {
            // The result is not used; a missing trailing ';' is not rejected.
            CharsKt.equals(representation.charAt(StringsKt.getLastIndex(representation)), ';', false);
        }
        // Every other first character ends here, not just 'L': the first and last characters are
        // dropped, so "Ljava/lang/Object;" gives "java/lang/Object", and a one-character input
        // throws StringIndexOutOfBoundsException.
        String internalName = representation.substring(1, representation.length() - 1);
        Intrinsics.checkNotNullExpressionValue(internalName, "(this as java.lang.Strin…ing(startIndex, endIndex)");
        return new ObjectJvmType(internalName);
    }

    public static ObjectJvmType objectTypeOf(String internalName) {
        Intrinsics.checkNotNullParameter(internalName, "internalName");
        return new ObjectJvmType(internalName);
    }

    /**
     * Searches cls, then each superclass before Object, never interfaces. Any exception, including
     * a refused setAccessible, moves the search up; a returned field has been made accessible.
     */
    public static Field findField(Class cls, String name) {
        try {
            Field field = cls.getDeclaredField(name);
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field;
        } catch (Exception unused) {
            Class superclass = cls.getSuperclass();
            if (superclass != Object.class && superclass != null) {
                return findField(cls.getSuperclass(), name);
            }
            return null;
        }
    }

    /**
     * Looks only at methods declared directly on cls: name() with a non-void return, then getName()
     * with a non-void return, then isName() returning boolean or Boolean. For example, "title" tries
     * title(), getTitle() and isTitle().
     */
    public static Method findGetter(Class cls, String name) {
        try {
            Method method = cls.getDeclaredMethod(name);
            if (!method.getReturnType().equals(void.class)) {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            }
        } catch (Exception unused) {
        }
        String capitalized = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            Method getter = cls.getDeclaredMethod("get" + capitalized);
            if (!getter.getReturnType().equals(void.class)) {
                if (!getter.isAccessible()) {
                    getter.setAccessible(true);
                }
                return getter;
            }
        } catch (Exception unused) {
        }
        try {
            Method isGetter = cls.getDeclaredMethod("is" + capitalized);
            if (isGetter.getReturnType().equals(boolean.class) || isGetter.getReturnType().equals(Boolean.class)) {
                if (!isGetter.isAccessible()) {
                    isGetter.setAccessible(true);
                }
                return isGetter;
            }
        } catch (Exception unused) {
        }
        return null;
    }

    /**
     * Inverse of parseDescriptor: '[' + the element's descriptor for arrays, "V" for a null kind,
     * and "L" + internalName + ';' for object types, so "java/lang/String" gives
     * "Ljava/lang/String;". Any other JvmType subclass throws NoWhenBranchMatchedException.
     */
    public static String getDescriptor(JvmType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (type instanceof ArrayJvmType) {
            return Intrinsics.stringPlus("[", getDescriptor(((ArrayJvmType) type).elementType));
        }
        if (type instanceof PrimitiveJvmType) {
            PrimitiveKind kind = ((PrimitiveJvmType) type).kind;
            String desc = kind != null ? kind.getDesc() : null;
            return desc == null ? "V" : desc;
        } else if (type instanceof ObjectJvmType) {
            return StringBuilderUtils.appendWithSuffix(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public ReflectionHelper() {
    }
}
