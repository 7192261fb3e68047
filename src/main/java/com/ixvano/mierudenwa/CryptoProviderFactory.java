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
 * Factory implementation for creating cryptographic service providers.
 * Implements the CryptoProvider interface to provide standard Java Cryptography Architecture algorithm instances.
 */
public class CryptoProviderFactory implements CryptoProvider {

    @Override
    public AlgorithmParameterGenerator getAlgorithmParameterGenerator(String algorithmName) throws NoSuchAlgorithmException {
        return AlgorithmParameterGenerator.getInstance(algorithmName);
    }

    @Override
    public Mac getMac(String algorithmName) throws NoSuchAlgorithmException {
        return Mac.getInstance(algorithmName);
    }

    @Override
    public KeyGenerator getKeyGenerator(String algorithmName) throws NoSuchAlgorithmException {
        return KeyGenerator.getInstance(algorithmName);
    }

    @Override
    public MessageDigest getMessageDigest(String algorithmName) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance(algorithmName);
    }

    @Override
    public KeyPairGenerator getKeyPairGenerator(String algorithmName) throws NoSuchAlgorithmException {
        return KeyPairGenerator.getInstance(algorithmName);
    }

    @Override
    public Cipher getCipher(String transformationName) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformationName);
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algorithmName) throws NoSuchAlgorithmException {
        return AlgorithmParameters.getInstance(algorithmName);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algorithmName) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithmName);
    }

    @Override
    public KeyFactory getKeyFactory(String algorithmName) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithmName);
    }

    @Override
    public SecretKeyFactory getSecretKeyFactory(String algorithmName) throws NoSuchAlgorithmException {
        return SecretKeyFactory.getInstance(algorithmName);
    }

    @Override
    public CertificateFactory getCertificateFactory(String type) throws CertificateException {
        return CertificateFactory.getInstance(type);
    }

    @Override
    public Signature getSignature(String algorithmName) throws NoSuchAlgorithmException {
        return Signature.getInstance(algorithmName);
    }
}
