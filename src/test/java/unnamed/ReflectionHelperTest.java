/*
 * Robolectric tests for ReflectionHelper's static utilities and for the roles of one shared
 * instance. The areas covered are JVM type descriptors, UTF-8 validation, property lookup by name,
 * the repository singleton, the in-app review binder, SQLite open helpers, buffering of an
 * observable, and a set of ready-made converters and configs. Small nested types give the property
 * lookup a field in a superclass, a default interface method and getter-style methods to find.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.ReflectionHelper.*;

import android.os.Binder;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.nio.charset.StandardCharsets;
import java.util.*;

import kotlin.Unit;

import okhttp3.*;
import okio.Buffer;
import okio.BufferedSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.synenia.domain.account.service.UserDataProvider;

@RunWith(RobolectricTestRunner.class)
public class ReflectionHelperTest {
    private static final ReflectionHelper H = new ReflectionHelper();

    interface Labelled { default String label() { return "L"; } }

    static class Base { private int count = 3; }

    /**
     * Bean covers each lookup path: a plain method, the get and is prefixes, a private field
     * inherited from Base, and a default method from Labelled.
     */
    static class Bean extends Base implements Labelled {
        String name() { return "n"; }
        String getTitle() { return "t"; }
        boolean isOpen() { return true; }
    }

    @Test
    public void descriptorsInvertEachOther() {
        for (String d : new String[] {"I", "V", "Ljava/lang/String;", "[I", "[[Ljava/lang/Object;"}) {
            // Parsing and then printing returns the input for primitives, void, object types and
            // nested arrays.
            assertEquals(d, getDescriptor(parseDescriptor(d)));
        }
        assertEquals("java/util/List", objectTypeOf("java/util/List").internalName);
    }

    @Test
    public void utf8Validation() {
        // Encodes to 11 bytes: x at 0, é at 1-2, € at 3-5, the emoji at 6-9 and y at 10.
        byte[] text = "x\u00e9\u20ac\ud83d\ude00y".getBytes(StandardCharsets.UTF_8);
        assertTrue(isValidUtf8(0, text, text.length));
        // Bytes 1 up to 3, with the end excluded, hold exactly é.
        assertTrue(isValidUtf8(1, text, 3));
        // Starting at index 2 begins on a continuation byte of é.
        assertFalse(isValidUtf8(2, text, text.length));
        // Ending at 5 cuts € after two of its three bytes; ending at 8 cuts the emoji after two of
        // its four.
        assertFalse(isValidUtf8(0, text, 5));
        assertFalse(isValidUtf8(0, text, 8));
        // ISO-8859-1 maps each char to one byte, which yields raw sequences: a lone continuation
        // byte, overlong two- and three-byte forms, an encoded surrogate, and a lead byte beyond
        // U+10FFFF.
        for (String bad : new String[] {"\u0080", "\u00c0\u00af", "\u00e0\u0080\u00af", "\u00ed\u00a0\u0080", "\u00f5\u0080\u0080\u0080"}) {
            byte[] bytes = bad.getBytes(StandardCharsets.ISO_8859_1);
            assertFalse(isValidUtf8(0, bytes, bytes.length));
        }
    }

    private static Object fetch(Object obj, String name) throws Exception {
        // resolveProperty returns an accessor, or null when nothing matches; the accessor then
        // reads the value.
        return H.resolveProperty(obj, name).get(obj, name);
    }

    @Test
    public void propertyLookup() throws Exception {
        assertEquals("v", fetch(Map.of("k", "v"), "k"));
        // A numeric name indexes lists and, by stepping forward, iterators.
        assertEquals("b", fetch(List.of("a", "b"), "1"));
        assertEquals("b", fetch(List.of("a", "b").iterator(), "1"));
        // One array per element type, each checked through both the indexed lookup and iteratorOf.
        Object[] arrays = {new String[] {"s"}, new boolean[] {true}, new byte[] {1}, new char[] {'c'}, new short[] {2}, new int[] {3}, new long[] {4}, new float[] {5}, new double[] {6}};
        Object[] firsts = {"s", true, (byte) 1, 'c', (short) 2, 3, 4L, 5f, 6d};
        for (int i = 0; i < arrays.length; i++) {
            assertEquals(firsts[i], fetch(arrays[i], "0"));
            Iterator<?> walk = H.iteratorOf(arrays[i]);
            assertEquals(firsts[i], walk.next());
            assertFalse(walk.hasNext());
        }
        Bean bean = new Bean();
        // Both "." and "this" name the object itself.
        assertSame(bean, fetch(bean, "."));
        assertSame(bean, fetch(bean, "this"));
        assertEquals("n", fetch(bean, "name"));
        // title and open come from getTitle and isOpen, count from a private field in the
        // superclass, and label from a default interface method.
        assertEquals("t", fetch(bean, "title"));
        assertEquals(true, fetch(bean, "open"));
        assertEquals(3, fetch(bean, "count"));
        assertEquals("L", fetch(bean, "label"));
        assertNull(H.resolveProperty(bean, "missing"));
        // Unknown names and "class" both resolve to null, so getClass is not exposed as a
        // property.
        assertNull(H.resolveProperty(bean, "class"));
        assertEquals("a", H.iteratorOf(List.of("a")).next());
        Iterator<String> it = List.of("a").iterator();
        // An iterator is returned as it is, not wrapped.
        assertSame(it, H.iteratorOf(it));
    }

    @Test
    public void repositoryIsCreatedOnce() {
        // The singleton is static and other test classes use it too, so it is cleared before and
        // after.
        ReaderRepository.instance = null;
        UserDataProvider user = new UserDataProvider() { };
        RepositoryApiProvider api = new RepositoryApiProvider() { };
        ReaderRepository repository = REPOSITORY_FACTORY.getInstance(user, null, null, null, null, null, null, api, null, null, null);
        assertSame(user, repository.userDataProvider);
        assertSame(api, repository.apiProvider);
        // Later calls return the first instance and ignore their arguments, even when all are
        // null.
        assertSame(repository, REPOSITORY_FACTORY.getInstance(null, null, null, null, null, null, null, null, null, null, null));
        ReaderRepository.instance = null;
    }

    @Test
    public void reviewBinder() {
        String descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
        // A null binder gives no service.
        assertNull(H.asInAppReviewService(null));
        Binder remote = new Binder();
        // A binder with no local interface is wrapped in a proxy that forwards to it under the
        // review service descriptor.
        InAppReviewServiceProxy proxy = (InAppReviewServiceProxy) H.asInAppReviewService(remote);
        assertSame(remote, proxy.asBinder());
        assertEquals(descriptor, proxy.descriptor);
        Binder local = new Binder();
        InAppReviewService service = () -> local;
        // attachInterface makes queryLocalInterface return the service for this descriptor, so the
        // helper hands back the local object instead of a proxy.
        local.attachInterface(service, descriptor);
        assertSame(service, H.asInAppReviewService(local));
    }

    @Test
    public void openHelperCreatesTheNamedDatabase() {
        var app = RuntimeEnvironment.getApplication();
        OpenHelper.Callback callback = created -> created.execSQL("CREATE TABLE t (x)");
        // The callback runs when the database is first created, so the table exists for the insert
        // below.
        var db = H.create(new OpenHelperConfiguration(app, "a.db", callback, false, false)).getWritableDatabase();
        // A plain file name resolves under the app's database directory.
        assertEquals(app.getDatabasePath("a.db").getPath(), db.getPath());
        db.execSQL("INSERT INTO t VALUES (1)");
        db.close();
    }

    @Test
    public void streamDeliversOnlyAfterTermination() {
        PublishSubject<Integer> subject = PublishSubject.create();
        TestObserver<Object> observer = new TestObserver<>();
        H.apply(new ObservableStream<>(subject)).subscribe(observer);
        subject.onNext(1);
        subject.onNext(2);
        // Items are held back while the source is still open.
        observer.assertEmpty();
        subject.onComplete();
        // Completion releases the items in arrival order, followed by the completion.
        observer.assertResult(1, 2);
        PublishSubject<Integer> failing = PublishSubject.create();
        TestObserver<Object> failed = new TestObserver<>();
        H.apply(new ObservableStream<>(failing)).subscribe(failed);
        failing.onNext(3);
        failing.onError(new IllegalStateException());
        // An error still delivers what was buffered, then the error.
        failed.assertFailure(IllegalStateException.class, 3);
    }

    @Test
    public void smallRoles() throws Exception {
        boolean[] closed = {false};
        ResponseBody body = new ResponseBody() {
            public MediaType contentType() { return null; }
            public long contentLength() { return 0; }
            public BufferedSource source() { return new Buffer(); }
            public void close() { closed[0] = true; }
        };
        assertSame(Unit.INSTANCE, UNIT_CONVERTER.convert(body));
        // Converting discards the body and closes it.
        assertTrue(closed[0]);
        EncoderConfig config = new EncoderConfig();
        LOG_ENCODER_CONFIG.configure(config);
        // Twelve encoders are registered, and the log event encoder is among them.
        assertEquals(12, config.objectEncoders.size());
        assertSame(LogEventEncoder.INSTANCE, config.objectEncoders.get(LogEventImpl.class));
        Request request = new Request.Builder().url("http://localhost/").build();
        // A 401 response gets null, which tells OkHttp not to retry with new credentials.
        assertNull(NO_AUTHENTICATOR.authenticate(null, new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("").build()));
        // A null response is not accepted and throws.
        assertThrows(NullPointerException.class, () -> NO_AUTHENTICATOR.authenticate(null, null));
        ReflectClassDescriptor cls = new ReflectClassDescriptor() { };
        // Members annotated as platform dependent are left out, and members with no annotations
        // are kept.
        assertFalse(H.shouldIncludeMember(cls, () -> new DescriptorAnnotations(Set.of(PlatformAnnotationNames.PLATFORM_DEPENDENT))));
        assertTrue(H.shouldIncludeMember(cls, () -> new DescriptorAnnotations(Set.of())));
    }
}
