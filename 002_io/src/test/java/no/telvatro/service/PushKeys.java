package no.telvatro.service;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;

/** P-256 key pairs for VAPID and for a test browser's subscription (p256dh). */
final class PushKeys {

    private PushKeys() {}

    static KeyPair generate() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The public key as base64url of the uncompressed point 0x04 || X || Y. */
    static String uncompressed(KeyPair pair) {
        ECPublicKey key = (ECPublicKey) pair.getPublic();
        byte[] point = new byte[65];
        point[0] = 4;
        copy32(key.getW().getAffineX(), point, 1);
        copy32(key.getW().getAffineY(), point, 33);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(point);
    }

    private static void copy32(BigInteger value, byte[] target, int offset) {
        byte[] bytes = value.toByteArray();
        if (bytes.length > 32) bytes = Arrays.copyOfRange(bytes, bytes.length - 32, bytes.length);
        System.arraycopy(bytes, 0, target, offset + 32 - bytes.length, bytes.length);
    }
}
