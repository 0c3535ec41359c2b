package trust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Date;
import org.junit.Test;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

public class IssuerIndexTest {
    private static KeyPair keys() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        return gen.generateKeyPair();
    }

    private static X509Certificate cert(String subject, PublicKey key, String issuer, PrivateKey signer) throws Exception {
        Date now = new Date();
        JcaX509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(new X500Name(issuer), BigInteger.ONE,
                new Date(now.getTime() - 60_000), new Date(now.getTime() + 3_600_000), new X500Name(subject), key);
        return new JcaX509CertificateConverter().getCertificate(
                b.build(new JcaContentSignerBuilder("SHA256withRSA").build(signer)));
    }

    @Test
    public void findsTheIssuerWhoseKeySignedTheCertificate() throws Exception {
        KeyPair caKeys = keys();
        KeyPair otherKeys = keys();
        KeyPair leafKeys = keys();
        X509Certificate ca = cert("CN=Root", caKeys.getPublic(), "CN=Root", caKeys.getPrivate());
        // same subject as the real CA, different key: must not be taken as the issuer
        X509Certificate impostor = cert("CN=Root", otherKeys.getPublic(), "CN=Root", otherKeys.getPrivate());
        X509Certificate leaf = cert("CN=leaf", leafKeys.getPublic(), "CN=Root", caKeys.getPrivate());

        assertEquals(ca, new IssuerIndex(impostor, ca).findIssuer(leaf));
        assertNull(new IssuerIndex(impostor).findIssuer(leaf));
        assertNull(new IssuerIndex(ca).findIssuer(cert("CN=x", leafKeys.getPublic(), "CN=Other", caKeys.getPrivate())));
    }
}
