package com.ixvano.mierudenwa;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

public class CryptoProviderFactory2 implements AlgorithmProviderSource {
    public final String provider;

    public CryptoProviderFactory2(String provider) {
        this.provider = provider;
    }

    @Override
    public MessageDigest createMessageDigest(String name) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return MessageDigest.getInstance(name);
        }
        return MessageDigest.getInstance(name, this.provider);
    }

    @Override
    public Mac createMac(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return Mac.getInstance(algorithm);
        }
        return Mac.getInstance(algorithm, this.provider);
    }

    @Override
    public Signature createSignature(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        try {
            if (this.provider == null) {
                return Signature.getInstance(algorithm);
            }
            return Signature.getInstance(algorithm, this.provider);
        } catch (ValidationException e) {
            return null;
        }
    }

    @Override
    public Cipher createCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException, NoSuchProviderException {
        try {
            if (this.provider == null) {
                return Cipher.getInstance(transformation);
            }
            return Cipher.getInstance(transformation, this.provider);
        } catch (ValidationException e) {
            return null;
        }
    }

    @Override
    public KeyGenerator createKeyGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return KeyGenerator.getInstance(algorithm);
        }
        return KeyGenerator.getInstance(algorithm, this.provider);
    }

    @Override
    public KeyPairGenerator createKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return KeyPairGenerator.getInstance(algorithm);
        }
        return KeyPairGenerator.getInstance(algorithm, this.provider);
    }

    @Override
    public KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        try {
            if (this.provider == null) {
                return KeyFactory.getInstance(algorithm);
            }
            return KeyFactory.getInstance(algorithm, this.provider);
        } catch (ValidationException e) {
            return null;
        }
    }

    @Override
    public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return SecretKeyFactory.getInstance(algorithm);
        }
        return SecretKeyFactory.getInstance(algorithm, this.provider);
    }

    @Override
    public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return AlgorithmParameters.getInstance(algorithm);
        }
        return AlgorithmParameters.getInstance(algorithm, this.provider);
    }

    @Override
    public AlgorithmParameterGenerator createAlgorithmParameterGenerator(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        if (this.provider == null) {
            return AlgorithmParameterGenerator.getInstance(algorithm);
        }
        return AlgorithmParameterGenerator.getInstance(algorithm, this.provider);
    }

    @Override
    public CertificateFactory createCertificateFactory(String algorithm) throws CertificateException, NoSuchProviderException {
        if (this.provider == null) {
            return CertificateFactory.getInstance(algorithm);
        }
        return CertificateFactory.getInstance(algorithm, this.provider);
    }

    @Override
    public KeyAgreement createKeyAgreement(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
        try {
            if (this.provider == null) {
                return KeyAgreement.getInstance(algorithm);
            }
            return KeyAgreement.getInstance(algorithm, this.provider);
        } catch (ValidationException e) {
            return null;
        }
    }
}
