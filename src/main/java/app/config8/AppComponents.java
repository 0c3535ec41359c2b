package app.config8;

import java.io.File;
import java.util.HashMap;

import kotlinx.coroutines.android.AndroidDispatcherFactory$1;

import appstore.AppStoreLauncher;
import app.camera2.ResourceRef;
import app.camera2.ScriptHost;
import app.codec.StringCodec;
import app.config2.SessionPayload;
import app.filecache.CacheDirectory;
import app.handlers.DefaultHandler;
import app.lookup.QueryRepository;
import app.scan.RequestTask;
import app.text.CryptoHelper;

import com.dorlevan.configuration.infrastructure.messaging.proto.MessageStrings;

import org.spongycastle.asn1.eac.CVCertificate$1;
import org.spongycastle.crypto.prng.drbg.HashSP800DRBG$1;
import org.spongycastle.dvcs.DVCSConstructionException$1;

public final class AppComponents {
    public final QueryRepository context;
    public final String namespace;
    public final NamedRef namedRef;
    public final Lookup lookup;
    public final KeyRef keyRef;
    public final ScopedRef scopedRef;
    public final ValueRef valueRef;
    public final CacheDirectory cacheDirectory;
    public final NamespaceRef namespaceRef;
    public final TagRef tagRef;
    public final ContextHolder contextHolder;
    public final PrefixedRef prefixedRef;
    public final ResourceRef resourceRef;
    public final RequestTask requestTask;
    public final SessionPayload sessionPayload;
    public final ObjectHolder objectHolder;
    public final PathRef pathRef;
    public final UrlRef urlRef;
    // The names the error branches and the translator read refs by
    public final NamedRef reference;
    public final KeyRef languageRef;
    public final UrlRef translationRef;

    public AppComponents(String namespaceName, QueryRepository contextHandle, File uriSink) {
        ScriptHost sink = new ScriptHost(uriSink);
        this.context = contextHandle;
        this.namespace = namespaceName.isEmpty() ? contextHandle.findFirstSelected().getName() : namespaceName;
        this.namedRef = new NamedRef(contextHandle, namespace);
        this.lookup = new Lookup(namespace, contextHandle);
        this.keyRef = new KeyRef(contextHandle, namespace);
        this.scopedRef = new ScopedRef(namespace, contextHandle);
        this.valueRef = new ValueRef(namespace, contextHandle);
        this.cacheDirectory = new CacheDirectory(namespace, contextHandle, sink);
        this.namespaceRef = new NamespaceRef(namespace, contextHandle);
        this.tagRef = new TagRef(namespace, contextHandle);
        AppStoreLauncher appLauncher = new AppStoreLauncher();
        this.contextHolder = new ContextHolder(contextHandle);
        this.prefixedRef = new PrefixedRef(namespace, contextHandle);
        DefaultHandler defaultHandler = new DefaultHandler();
        this.resourceRef = new ResourceRef(namespace, contextHandle, sink);
        this.requestTask = new RequestTask(namespace, contextHandle, sink);
        this.sessionPayload = new SessionPayload(namespace, contextHandle, sink);
        this.objectHolder = new ObjectHolder(contextHandle, namespace);
        this.pathRef = new PathRef(namespace, contextHandle);
        PathRef pathRef = this.pathRef;
        this.urlRef = new UrlRef(contextHandle, namespace);
        this.reference = this.namedRef;
        this.languageRef = this.keyRef;
        this.translationRef = this.urlRef;
        HashMap<String, Object> components = new HashMap<>();
        int chars = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(5, (chars * 4) % chars != 0 ? DVCSConstructionException$1.regionMatches("", 42, 122) : ""), this.lookup);
        int chars2 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(3, (chars2 * 4) % chars2 != 0 ? CVCertificate$1.getChars(42, "") : ""), this.scopedRef);
        int chars3 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(2, (chars3 * 4) % chars3 != 0 ? MessageStrings.concat(112, 85, "") : ""), this.valueRef);
        int chars4 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(3, (chars4 * 5) % chars4 != 0 ? StringCodec.decode(122, 83, "") : ""), this.cacheDirectory);
        int chars5 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(2, (chars5 * 3) % chars5 != 0 ? HashSP800DRBG$1.equals(81, "") : ""), this.namespaceRef);
        int chars6 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(1, (chars6 * 5) % chars6 != 0 ? CVCertificate$1.getChars(21, "") : ""), this.tagRef);
        int chars7 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(5, (chars7 * 5) % chars7 != 0 ? CVCertificate$1.getChars(110, "") : ""), appLauncher);
        int chars8 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(5, (chars8 * 2) % chars8 != 0 ? HashSP800DRBG$1.equals(15, "") : ""), this.prefixedRef);
        int chars9 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(5, (chars9 * 3) % chars9 != 0 ? AndroidDispatcherFactory$1.split(31, 71, "") : ""), defaultHandler);
        int chars10 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(6, (chars10 * 5) % chars10 != 0 ? StringCodec.decode(36, 78, "") : ""), this.resourceRef);
        int chars11 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(5, (chars11 * 2) % chars11 != 0 ? CryptoHelper.decryptString(123, 59, "") : ""), this.requestTask);
        int chars12 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(3, (chars12 * 3) % chars12 != 0 ? CVCertificate$1.getChars(88, "") : ""), this.sessionPayload);
        int chars13 = CVCertificate$1.getChars();
        components.put(CVCertificate$1.getChars(4, (chars13 * 3) % chars13 != 0 ? MessageStrings.concat(3, 19, "") : ""), pathRef);

    }

    // The queries ActionRouter reads processes and lambdas through; both look up this namespace's stored entries
    public final NamedRef getProcessQuery() {
        return namedRef;
    }

    public final KeyRef getLambdaQuery() {
        return keyRef;
    }
}
