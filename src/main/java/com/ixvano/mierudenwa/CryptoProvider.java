package com.ixvano.mierudenwa;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

/**
 * Gives java.security and javax.crypto engines by algorithm name from the default providers.
 */
public interface CryptoProvider {
    AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithmName) throws NoSuchAlgorithmException;

    Mac getMac(String algorithmName) throws NoSuchAlgorithmException;

    KeyGenerator getKeyGenerator(String algorithmName) throws NoSuchAlgorithmException;

    MessageDigest getMessageDigest(String algorithmName) throws NoSuchAlgorithmException;

    KeyPairGenerator getKeyPairGenerator(String algorithmName) throws NoSuchAlgorithmException;

    Cipher getCipher(String transformationName) throws NoSuchAlgorithmException, NoSuchPaddingException;

    AlgorithmParameters getAlgorithmParameters(String algorithmName) throws NoSuchAlgorithmException;

    KeyAgreement getKeyAgreement(String algorithmName) throws NoSuchAlgorithmException;

    KeyFactory getKeyFactory(String algorithmName) throws NoSuchAlgorithmException;

    SecretKeyFactory getSecretKeyFactory(String algorithmName) throws NoSuchAlgorithmException;

    CertificateFactory getCertificateFactory(String type) throws CertificateException;

    Signature getSignature(String algorithmName) throws NoSuchAlgorithmException;
}
